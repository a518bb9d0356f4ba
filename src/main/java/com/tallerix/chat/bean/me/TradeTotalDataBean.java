/*
 * Holds five income figures under period names (yesterday, week, last week, month and total) as
 * strings, which the setters store and the getters return unchanged with no parsing or checks.
 */
package com.tallerix.chat.bean.me;

public class TradeTotalDataBean {
    /**
     * Each getter returns null until its setter runs, and nothing here relates the period values
     * to total_income.
     */
    private String month_income;
    private String last_weeks_income;
    private String total_income;
    private String yesterday_income;
    private String weeks_income;

    public String getLast_weeks_income() {
        return last_weeks_income;
    }

    public String getMonth_income() {
        return month_income;
    }

    public String getTotal_income() {
        return total_income;
    }

    public String getWeeks_income() {
        return weeks_income;
    }

    public String getYesterday_income() {
        return yesterday_income;
    }

    public void setLast_weeks_income(String last_weeks_income) {
        this.last_weeks_income = last_weeks_income;
    }

    public void setMonth_income(String month_income) {
        this.month_income = month_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public void setWeeks_income(String weeks_income) {
        this.weeks_income = weeks_income;
    }

    public void setYesterday_income(String yesterday_income) {
        this.yesterday_income = yesterday_income;
    }
}
