package com.tallerix.chat.bean.home;

/**
 * A question of the profile and its answer.
 */
public class UserDetailQuestionBean {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
