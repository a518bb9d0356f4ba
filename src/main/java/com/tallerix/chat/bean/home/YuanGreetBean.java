package com.tallerix.chat.bean.home;

import java.util.List;

/**
 * Greetings offered for a quick accost.
 */
public class YuanGreetBean {

    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
