package com.tallerix.chat.bean.home;

/**
 * An action entry of the home banner: icon, action name and link.
 */
public class ActionEntryBean {

    private String action;
    private String act_icon;
    private String jump_link;

    public String getAction() {
        return action;
    }

    public String getAct_icon() {
        return act_icon;
    }

    public String getJump_link() {
        return jump_link;
    }
}
