/*
 * Pairs an int type with an optional imAccount; the one-argument constructor leaves imAccount
 * null, while the two-argument form sets both.
 */
package com.tallerix.chat.event;

public class MsgPopMoreEvent {

    /**
     * The type constants run from 1 to 5, but the constructors and setType store any int without
     * checking it against them.
     */
    public static int TYPE_READ = 1;           //全部已读
    public static int TYPE_DEL = 2;            //删除所有会话
    public static int TYPE_READ_STRANGER = 3;  //全部已读
    public static int TYPE_DEL_STRANGER = 4;   //删除所有陌生人会话
    public static int TYPE_DEL_ONE_STRANGER = 5;   //删除一个陌生人会话

    private String imAccount;
    private int type;

    public MsgPopMoreEvent(int type) {
        this.type = type;
    }

    public String getImAccount() {
        return imAccount;
    }

    public int getType() {
        return type;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MsgPopMoreEvent(int type, String imAccount) {
        this.type = type;
        this.imAccount = imAccount;
    }

}
