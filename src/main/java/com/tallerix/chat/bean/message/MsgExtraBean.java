package com.tallerix.chat.bean.message;

/**
 * The JSON extra of a text message; official 1 marks a message of the official account.
 */
public class MsgExtraBean {

    private int official;

    public int getOfficial() {
        return official;
    }
}
