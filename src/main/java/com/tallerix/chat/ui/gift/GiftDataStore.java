/*
 * Holds the gift popup's shared state in static fields: the gift the user has currently chosen,
 * one gift list per tab key, and the bag list. Any code in the process reads and writes the same
 * values. setGiftData takes the list that matches a key out of a GiftPackBean and stores it.
 * getGiftData returns the list stored under that key. GIftItemListAdapter reads the chosen gift to
 * decide which cell to highlight and replaces it when a cell is tapped.
 */
package com.tallerix.chat.ui.gift;

import com.tallerix.chat.bean.gift.GiftNumBean;
import com.tallerix.chat.bean.gift.GiftPackBean;
import com.tallerix.chat.bean.gift.HSvgaBean;

import java.util.List;

/**
 * Description:礼物弹窗中的公共数据
 */

public class GiftDataStore {

    private static HSvgaBean choiceBean;//当前选中的礼物
    public static List<HSvgaBean> giftTag1List; //gift_tag1
    public static List<HSvgaBean> giftTag2List; //gift_tag2
    public static List<HSvgaBean> giftTag3List; //gift_tag3
    public static List<HSvgaBean> giftTag4List; //gift_tag4
    public static List<HSvgaBean> giftTag5List; //gift_tag5

    public static List<HSvgaBean> bagList; //bag_list

    public static List<GiftNumBean> giftNumList;//送礼数量list

    /**
     * These strings are the only keys that getGiftData and setGiftData recognise. Each key maps to
     * exactly one of the static list fields above.
     */
    public static final String GIFT_TAG1 = "gift_tag1";
    public static final String GIFT_TAG2 = "gift_tag2";
    public static final String GIFT_TAG3 = "gift_tag3";
    public static final String GIFT_TAG4 = "gift_tag4";
    public static final String GIFT_TAG5 = "gift_tag5";
    public static final String BAG_LIST = "bag_list";


    public static HSvgaBean getChoiceBean() {
        return choiceBean;
    }

    /**
     * Passing null clears the selection, so no cell is highlighted, because GIftItemListAdapter
     * only highlights a cell when the chosen bean is non-null.
     */
    public static void setChoiceBean(HSvgaBean choiceBean) {
        GiftDataStore.choiceBean = choiceBean;
    }

    /**
     * Returns null for a key it does not know, and also for a known key whose list has not been
     * stored yet. A null fieldName throws NullPointerException, because a switch on a String
     * dereferences it.
     */
    public static List<HSvgaBean> getGiftData(String fieldName) {
        switch (fieldName) {
            case GIFT_TAG1:
                return giftTag1List;
            case GIFT_TAG2:
                return giftTag2List;
            case GIFT_TAG3:
                return giftTag3List;
            case GIFT_TAG4:
                return giftTag4List;
            case GIFT_TAG5:
                return giftTag5List;
            case BAG_LIST:
                return bagList;
        }
        return null;
    }


    /**
     * An unknown key does nothing. A known key with a null giftPackBean throws
     * NullPointerException. Each call replaces only the one field that matches the key and leaves
     * the other lists as they were.
     */
    public static void setGiftData(String fieldName, GiftPackBean giftPackBean) {
        switch (fieldName) {
            case GIFT_TAG1:
                giftTag1List = giftPackBean.getGift_tag1();
                break;
            case GIFT_TAG2:
                giftTag2List = giftPackBean.getGift_tag2();
                break;
            case GIFT_TAG3:
                giftTag3List = giftPackBean.getGift_tag3();
                break;
            case GIFT_TAG4:
                giftTag4List = giftPackBean.getGift_tag4();
                break;
            case GIFT_TAG5:
                giftTag5List = giftPackBean.getGift_tag5();
                break;
            case BAG_LIST:
                bagList = giftPackBean.getBag_list();
                break;
        }
    }
}
