/*
 * Holds one list of Strings in cash_way, which is reached through getList and setList despite the
 * different name.
 */
package com.tallerix.chat.bean.me;

import java.util.List;

public class TradeBindTypeBean {
    private List<String> cash_way;

    public List<String> getList() {
        return cash_way;
    }

    public void setList(List<String> cash_way) {
        this.cash_way = cash_way;
    }
}
