package com.tallerix.chat.bean.dynamic;

import java.util.List;

/**
 * The likes of a moment and their number.
 */
public class LikeInfoBean {

    private List<LikeBean> list;
    private int like_num;

    public List<LikeBean> getList() {
        return list;
    }

    public int getLike_num() {
        return like_num;
    }
}
