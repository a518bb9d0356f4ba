package com.tallerix.chat.bean.guide;

/**
 * Host invitation: the rebate on recharges and the share of income offered.
 */
public class DialogAuchorInviteBean {

    private String recharge_percent;
    private String income_percent;

    public String getRecharge_percent() {
        return recharge_percent;
    }

    public String getIncome_percent() {
        return income_percent;
    }
}
