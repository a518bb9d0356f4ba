/*
 * Holds five values with plain accessors and no logic: id, guild_id, name and created_at as
 * Strings, and is_account as an int.
 */
package com.tallerix.chat.bean.me;

public class TradeInfoBean {
    private String id;
    private String guild_id;
    private String name;
    private String created_at;
    /**
     * An int, not a boolean, so it reads 0 when never set; what the other values mean is left to
     * callers.
     */
    private int is_account;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGuild_id() {
        return guild_id;
    }

    public void setGuild_id(String guild_id) {
        this.guild_id = guild_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getIs_account() {
        return is_account;
    }

    public void setIs_account(int is_account) {
        this.is_account = is_account;
    }
}
