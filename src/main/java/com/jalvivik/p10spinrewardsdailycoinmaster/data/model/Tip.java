/*
 * Holds one tip entry as six strings that can each be read and replaced, and reports blog_title as
 * its OfflineData title.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.data.model;

import androidx.annotation.Keep;

@Keep
public class Tip extends OfflineData {

    private String blog_id, blog_title, blog_description, blog_image, blog_date, blog_time;

    /**
     * Arguments follow the order id, title, description, image, date, time. All are stored as
     * given with no checks, so nulls are kept.
     */
    public Tip(String blog_id, String blog_title, String blog_description, String blog_image, String blog_date, String blog_time) {
        this.blog_id = blog_id;
        this.blog_title = blog_title;
        this.blog_description = blog_description;
        this.blog_image = blog_image;
        this.blog_date = blog_date;
        this.blog_time = blog_time;
    }

    public String getBlog_id() {
        return blog_id;
    }

    public String getBlog_title() {
        return blog_title;
    }

    public String getBlog_description() {
        return blog_description;
    }

    public String getBlog_image() {
        return blog_image;
    }

    public String getBlog_date() {
        return blog_date;
    }

    public String getBlog_time() {
        return blog_time;
    }

    @Override
    public String getTitle() {
        // Same field as getBlog_title, so setBlog_title also changes this title.
        return blog_title;
    }

    /**
     * Each setter writes the field its name states, whatever its parameter is called. For example,
     * setBlog_time stores its argument in blog_time.
     */
    public void setBlog_id(String id) {
        this.blog_id = id;
    }

    public void setBlog_title(String name) {
        this.blog_title = name;
    }

    public void setBlog_description(String link) {
        this.blog_description = link;
    }

    public void setBlog_image(String image) {
        this.blog_image = image;
    }

    public void setBlog_date(String created_at) {
        this.blog_date = created_at;
    }

    public void setBlog_time(String created_at_format) {
        this.blog_time = created_at_format;
    }
}
