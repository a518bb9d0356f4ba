/*
 * Bundles a list of tip entries, each a nickname with tip text, and a list of TreeChoiceBean coin
 * choices stored under the field name wish_coin.
 */
package com.tallerix.chat.bean.tree;

import java.util.List;

public class TreeInfoBean {
    private List<TreeTextBean> tips;
    private List<TreeChoiceBean> wish_coin;

    /**
     * Non-static inner class, so creating one directly in Java needs an enclosing TreeInfoBean
     * instance; both of its fields are plain strings.
     */
    public class TreeTextBean {
        private String nick_name;
        private String tip;

        public String getNick_name() {
            return this.nick_name;
        }

        public String getTip() {
            return this.tip;
        }

        public void setNick_name(String str) {
            this.nick_name = str;
        }

        public void setTip(String str) {
            this.tip = str;
        }
    }

    public List<TreeTextBean> getTips() {
        return this.tips;
    }

    public List<TreeChoiceBean> getWish_coin() {
        return this.wish_coin;
    }

    public void setTips(List<TreeTextBean> list) {
        this.tips = list;
    }

    public void setWish_coin(List<TreeChoiceBean> list) {
        this.wish_coin = list;
    }
}
