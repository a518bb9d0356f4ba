package com.tallerix.chat.bean.message;

import java.io.Serializable;
import java.util.List;

/**
 * Quick-reply phrases of the chat: the user's own (set_list), the system's (sys_list) and the
 * topics offered above the input (auto_list). Passed to QuickTopicDialog in a Bundle.
 */
public class QuickTextBean implements Serializable {

    private List<String> set_list;
    private List<String> sys_list;
    private List<String> auto_list;

    public List<String> getSet_list() {
        return set_list;
    }

    public List<String> getSys_list() {
        return sys_list;
    }

    public List<String> getAuto_list() {
        return auto_list;
    }
}
