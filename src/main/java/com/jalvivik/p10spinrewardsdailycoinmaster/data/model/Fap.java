/*
 * Holds one FAQ entry as three strings that can each be read and replaced, and gives its title to
 * OfflineData users through getTitle.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.data.model;

import androidx.annotation.Keep;

@Keep
public class Fap extends OfflineData {
    
    private String faqs_id, faqs_description, faqs_title;
    /**
     * Arguments run id, title, description, which differs from the field declaration order, so
     * swapping the last two at a call site mixes up title and description.
     */
    public Fap(String faqs_id, String faqs_title, String faqs_description) {
        this.faqs_id = faqs_id;
        this.faqs_title = faqs_title;
        this.faqs_description = faqs_description;
    }

    public String getFaqs_id() {
        return faqs_id;
    }

    public String getFaqs_title() {
        return faqs_title;
    }

    public String getFaqs_description() {
        return faqs_description;
    }

    public void setFaqs_id(String faqs_id) {
        this.faqs_id = faqs_id;
    }

    public void setFaqs_title(String faqs_title) {
        this.faqs_title = faqs_title;
    }

    public void setFaqs_description(String faqs_description) {
        this.faqs_description = faqs_description;
    }

    @Override
    public String getTitle() {
        // Returns the same field as getFaqs_title, so setFaqs_title changes this result too.
        return this.faqs_title;
    }
}
