/*
 * Holds three count values as Strings (host_count, active_host_num, yesterday_host_count) with
 * plain accessors. Because they are text, comparing or adding them needs parsing first, and each
 * one is null until set.
 */
package com.tallerix.chat.bean.me;

public class TradeMemDataBean {
    private String host_count;
    private String active_host_num;
    private String yesterday_host_count;

    public String getHost_count() {
        return host_count;
    }

    public void setHost_count(String host_count) {
        this.host_count = host_count;
    }

    public String getActive_host_num() {
        return active_host_num;
    }

    public void setActive_host_num(String active_host_num) {
        this.active_host_num = active_host_num;
    }

    public String getYesterday_host_count() {
        return yesterday_host_count;
    }

    public void setYesterday_host_count(String yesterday_host_count) {
        this.yesterday_host_count = yesterday_host_count;
    }
}
