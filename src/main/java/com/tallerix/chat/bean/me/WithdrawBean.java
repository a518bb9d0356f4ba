/*
 * Holds withdrawal settings and account data: fee values, unit and limit amounts, income_coin, a
 * list of Account entries, a list of CashItemBean items, and text for rules, real name and
 * account. The numbers are doubles and an int, so unset ones read as 0 rather than null, while
 * strings and lists read as null, except fee_tip. Nothing here computes a fee or enforces the
 * limit or the unit.
 */
package com.tallerix.chat.bean.me;

import java.util.List;

public class WithdrawBean {
    private String fee_tip;
    /**
     * withdraw_unit, withdraw_limit, fee_percent and income_coin are doubles, so a value such as
     * 0.1 is not stored exactly; compare with a tolerance or convert before doing money
     * arithmetic.
     */
    private double withdraw_unit;
    private double withdraw_limit;
    private List<Account> account_list;
    private String real_name;
    private String account;
    private List<CashItemBean> withdraw_list;
    private String rules;
    private double fee_percent;
    /**
     * account_type is an int while Account.type is a String, and no code here maps one to the
     * other.
     */
    private int account_type;
    private double income_coin;
    private String protocol_link;

    public String getAccount() {
        return account;
    }

    public List<Account> getAccount_list() {
        return account_list;
    }

    public int getAccount_type() {
        return account_type;
    }

    public double getFee_percent() {
        return fee_percent;
    }

    /**
     * This is the only getter that guards against null: an unset fee_tip comes back as an empty
     * string, so it can be shown directly, while the other string getters still need a null check.
     */
    public String getFee_tip() {
        return fee_tip == null ? "" : fee_tip;
    }

    public double getIncome_coin() {
        return income_coin;
    }

    public String getProtocol_link() {
        return protocol_link;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getRules() {
        return rules;
    }

    public double getWithdraw_limit() {
        return withdraw_limit;
    }

    public List<CashItemBean> getWithdraw_list() {
        return withdraw_list;
    }

    public double getWithdraw_unit() {
        return withdraw_unit;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccount_list(List<Account> account_list) {
        this.account_list = account_list;
    }

    public void setAccount_type(int account_type) {
        this.account_type = account_type;
    }

    public void setFee_percent(double fee_percent) {
        this.fee_percent = fee_percent;
    }

    public void setFee_tip(String fee_tip) {
        this.fee_tip = fee_tip;
    }

    public void setIncome_coin(double income_coin) {
        this.income_coin = income_coin;
    }

    public void setProtocol_link(String protocol_link) {
        this.protocol_link = protocol_link;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public void setWithdraw_limit(double withdraw_limit) {
        this.withdraw_limit = withdraw_limit;
    }

    public void setWithdraw_list(List<CashItemBean> withdraw_list) {
        this.withdraw_list = withdraw_list;
    }

    public void setWithdraw_unit(double withdraw_unit) {
        this.withdraw_unit = withdraw_unit;
    }

    /**
     * One entry of account_list. Its real_name and account fields are separate from the outer
     * fields with the same names, so setting one does not change the other.
     */
    public static class Account {
        private String real_name;
        private String title;
        private String account;
        private String type;

        public String getAccount() {
            return account;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
