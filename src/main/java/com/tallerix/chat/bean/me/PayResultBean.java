/*
 * Models one payment result: an order id, a numeric status, status text and an amount. Static Gson
 * helpers build one result, or a list of them, from JSON text, either directly or from the value
 * stored under a given key of an outer JSON object.
 */
package com.tallerix.chat.bean.me;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PayResultBean {
    private String order_id;    //订单id
    private int status;
    private String status_desc; //订单状态描述
    /**
     * A float, so amounts with many significant digits may not be exact; it reads 0 when the key
     * is absent.
     */
    private float pay_money;

    /**
     * json解析后获取结果
     *
     * @param strJson json串
     * @return 对应实体类
     */
    public static PayResultBean objectFromData(String strJson) {
        return new Gson().fromJson(strJson, PayResultBean.class);
    }

    /**
     * The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
     * PayResultBean elements rather than generic maps.
     */
    public static List<PayResultBean> arrayPayResultBeanFromData(String strJson) {
        Type listType = new TypeToken<ArrayList<PayResultBean>>() {
        }.getType();
        return new Gson().fromJson(strJson, listType);
    }

    /**
     * Parses str as a JSONObject, takes the String stored under key and parses that with Gson.
     * Malformed outer JSON or a missing key raises a JSONException, which is caught and yields
     * null. A Gson parse error on the inner text is a different exception and is not caught here.
     */
    public static PayResultBean objectFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(key), PayResultBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Follows the same path as the keyed objectFromData, but a JSONException yields an empty list
     * instead of null.
     */
    public static List<PayResultBean> arrayPayResultBeanFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<PayResultBean>>() {
            }.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public float getPay_money() {
        return pay_money;
    }

    public void setPay_money(float pay_money) {
        this.pay_money = pay_money;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }
}
