package com.tallerix.chat.bean.login;

/**
 * Guild membership (is_guild 1) and the rule for joining one.
 */
public class Guild {

    private int is_guild;
    private String join_guild_rule;

    public int getIs_guild() {
        return is_guild;
    }

    public void setIs_guild(int is_guild) {
        this.is_guild = is_guild;
    }

    public String getJoin_guild_rule() {
        return join_guild_rule;
    }
}
