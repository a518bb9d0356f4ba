/*
 * Holds guild_coin, remarks and rules strings and one nested cashBean with an account's id,
 * account_type, account and account_name. Both classes implement Serializable, and every field is
 * either a String or a cashBean, so the whole bean can go through Java serialization. Getters
 * return fields as stored, so each can read as null.
 */
package com.tallerix.chat.bean.me;

import java.io.Serializable;

public class ExtensionAccountBean implements Serializable {

    private String guild_coin;
    private String remarks;
    /**
     * Null until set; check it before reading the account fields.
     */
    private cashBean cash_account;
    private String rules;

    public String getGuild_coin() {
        return guild_coin;
    }

    public String getRemarks() {
        return remarks;
    }

    public cashBean getCash_account() {
        return cash_account;
    }

    public String getRules() {
        return rules;
    }

    public void setGuild_coin(String guild_coin) {
        this.guild_coin = guild_coin;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setCash_account(cashBean cash_account) {
        this.cash_account = cash_account;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    /**
     * Static nested, so a cashBean can be created without an ExtensionAccountBean; its id is a
     * String, not a number.
     */
    public static class cashBean implements Serializable {

        private String id;
        private String account_type;
        private String account;
        private String account_name;

        public String getId() {
            return id;
        }

        public String getAccount_type() {
            return account_type;
        }

        public String getAccount() {
            return account;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAccount_type(String account_type) {
            this.account_type = account_type;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }
    }
}
