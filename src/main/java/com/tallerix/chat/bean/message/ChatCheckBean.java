package com.tallerix.chat.bean.message;

/**
 * Result of a message check. msg_price is a String, so it needs parsing before any arithmetic.
 */
public class ChatCheckBean {
    private String extra_msg;                   //额外信息
    private String msg_price;                   //需要的聊天花费
    private int new_free_msg;                   //是否有新的信息

    /**
     * 获取额外信息
     * @return extraMsg
     */
    public String getExtraMsg() {
        // Exposed as getExtraMsg and setExtraMsg, not under the field name extra_msg.
        return extra_msg;
    }

    /**
     * 获取对话价格
     * @return msgPrice
     */
    public String getMsg_price() {
        return msg_price;
    }

    /**
     * 获取是否有新的信息
     * @return newFreeMsg
     */
    public int getNew_free_msg() {
        return new_free_msg;
    }

    /**
     * 设置额外信息
     * @param extraMsg 额外信息
     */
    public void setExtraMsg(String extraMsg) {
        this.extra_msg = extraMsg;
    }

    /**
     * 设置对话价格
     * @param msgPrice 对话价格
     */
    public void setMsg_price(String msgPrice) {
        this.msg_price = msgPrice;
    }

    /**
     * 设置是否有新信息
     * @param newFreeMsg 是否有新信息
     */
    public void setNew_free_msg(int newFreeMsg) {
        this.new_free_msg = newFreeMsg;
    }
}
