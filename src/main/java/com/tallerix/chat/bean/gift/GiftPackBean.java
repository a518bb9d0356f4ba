/*
 * Groups gift lists: a bag list and five numbered tag lists of HSvgaBean, a list of GiftNumBean
 * and a list of GiftSHowBean. Each list is stored and returned as given with no null substitution,
 * so a list that was never set reads as null and callers must check before iterating.
 */
package com.tallerix.chat.bean.gift;

import java.util.List;

public class GiftPackBean {

    private List<HSvgaBean> bag_list;
    private List<GiftNumBean> gift_num;
    /**
     * The five tag lists are separate fields, so code that walks all of them must call each getter
     * by name.
     */
    private List<HSvgaBean> gift_tag1;
    private List<HSvgaBean> gift_tag2;
    private List<HSvgaBean> gift_tag3;
    private List<HSvgaBean> gift_tag4;
    private List<HSvgaBean> gift_tag5;
    /**
     * Its element type differs from the numbered lists, and nothing in this class ties its entries
     * to gift_tag1 through gift_tag5.
     */
    private List<GiftSHowBean> gift_tag_list;

    public List<HSvgaBean> getBag_list() {
        return bag_list;
    }

    public List<GiftNumBean> getGift_num() {
        return gift_num;
    }

    public List<HSvgaBean> getGift_tag1() {
        return gift_tag1;
    }

    public List<HSvgaBean> getGift_tag2() {
        return gift_tag2;
    }

    public List<HSvgaBean> getGift_tag3() {
        return gift_tag3;
    }

    public List<HSvgaBean> getGift_tag4() {
        return gift_tag4;
    }

    public List<HSvgaBean> getGift_tag5() {
        return gift_tag5;
    }

    public List<GiftSHowBean> getGift_tag_list() {
        return gift_tag_list;
    }

    public void setBag_list(List<HSvgaBean> bag_list) {
        this.bag_list = bag_list;
    }

    public void setGift_num(List<GiftNumBean> gift_num) {
        this.gift_num = gift_num;
    }

    public void setGift_tag1(List<HSvgaBean> gift_tag1) {
        this.gift_tag1 = gift_tag1;
    }

    public void setGift_tag2(List<HSvgaBean> gift_tag2) {
        this.gift_tag2 = gift_tag2;
    }

    public void setGift_tag3(List<HSvgaBean> gift_tag3) {
        this.gift_tag3 = gift_tag3;
    }

    public void setGift_tag4(List<HSvgaBean> gift_tag4) {
        this.gift_tag4 = gift_tag4;
    }

    public void setGift_tag5(List<HSvgaBean> gift_tag5) {
        this.gift_tag5 = gift_tag5;
    }

    public void setGift_tag_list(List<GiftSHowBean> gift_tag_list) {
        this.gift_tag_list = gift_tag_list;
    }

}
