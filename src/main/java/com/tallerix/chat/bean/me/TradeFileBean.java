package com.tallerix.chat.bean.me;

/**
 * Download address of the trade file.
 */
public class TradeFileBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
