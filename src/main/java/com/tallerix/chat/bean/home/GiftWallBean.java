package com.tallerix.chat.bean.home;

import java.util.List;

/**
 * A user's gift wall: the user and the gifts received.
 */
public class GiftWallBean {

    private String nick_name;
    private String avatar;
    private int gift_num;
    private List<UserDetailGiftBean> list;

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGift_num() {
        return gift_num;
    }

    public List<UserDetailGiftBean> getList() {
        return list;
    }
}
