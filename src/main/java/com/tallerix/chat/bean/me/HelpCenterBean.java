/*
 * Holds help entries as a list of nested ListBean question and answer pairs, each string read
 * through a getter only.
 */
package com.tallerix.chat.bean.me;

import java.util.List;

/**
 * Questions and answers of the help centre.
 */
public class HelpCenterBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
