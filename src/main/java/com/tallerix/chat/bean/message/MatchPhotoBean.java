package com.tallerix.chat.bean.message;

import java.util.List;

/**
 * Photos shown while matching, and the price per minute of the match call.
 */
public class MatchPhotoBean {

    private List<String> list;
    private String coin_setting;

    public List<String> getList() {
        return list;
    }

    public String getCoin_setting() {
        return coin_setting;
    }
}
