/*
 * Carries three values as strings, so callers must parse them before any arithmetic; nothing here
 * validates or converts them.
 */
package com.tallerix.chat.bean.accost;

/**
 * 搭讪助手bean
 */
public class AccostMainBean{


    /**
     * charm_value : 89683
     * rec_score : 9746
     * today_income : 6.0105
     */

    private String charm_value;
    /**
     * Stored as a String rather than a number, so its getter returns null unchanged when the field
     * was never set.
     */
    private String rec_score;
    private String today_income;

    public String getCharm_value() {
        return charm_value;
    }

    public String getRec_score() {
        return rec_score;
    }

    public String getToday_income() {
        return today_income;
    }

    public void setCharm_value(String charm_value) {
        this.charm_value = charm_value;
    }

    public void setRec_score(String rec_score) {
        this.rec_score = rec_score;
    }

    public void setToday_income(String today_income) {
        this.today_income = today_income;
    }
}
