/*
 * A question-and-answer entry that Gson fills by field name, whose title is its question.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.data.model;

import androidx.annotation.Keep;

@Keep
public class Gui extends OfflineData {

    private String question, answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    @Override
    public String getTitle() {
        return question;
    }
}
