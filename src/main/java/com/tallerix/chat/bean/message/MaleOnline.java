package com.tallerix.chat.bean.message;

/**
 * A male user who came online (msg_obj of a msg_online_tip command), read by Gson and shown in
 * MaleOnlineDialog.
 */
public class MaleOnline {

    private int user_id;
    private String nick_name;
    private String avatar;
    private String im_account;

    public int getUser_id() {
        return user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIm_account() {
        return im_account;
    }
}
