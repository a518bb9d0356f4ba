/*
 * Holds coin amounts as strings plus an optional Tip, and turns JSON text into one bean or a list
 * of beans with Gson. The one-argument factories parse the whole string. The two-argument ones
 * first read str as a JSON object, take the value under key as text and parse that. On a
 * JSONException the keyed object factory returns null, while the keyed list factory returns an
 * empty list. Gson fills fields by name, so each field name must match its JSON key.
 */
package com.tallerix.chat.bean.me;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CoinBean implements Serializable {

    /**
     * Amounts stay strings exactly as parsed; convert them before doing arithmetic.
     */
    private String recharge_coin;
    private String income_coin;
    private String total_coin;

    private String total_income_coin;
    private Tip tip;


    public static List<CoinBean> arrayCoinBeanFromData(String str) {

        // An anonymous TypeToken subclass keeps the generic type ArrayList<CoinBean>, which
        // erasure would otherwise lose.
        Type listType = new TypeToken<ArrayList<CoinBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static CoinBean objectFromData(String str) {

        return new Gson().fromJson(str, CoinBean.class);
    }

    public String getRecharge_coin() {
        return recharge_coin;
    }

    public String getIncome_coin() {
        return income_coin;
    }

    public String getTotal_coin() {
        return total_coin;
    }

    public Tip getTip() {
        return tip;
    }

    public String getTotal_income_coin() {
        return total_income_coin;
    }

    public void setIncome_coin(String income_coin) {
        this.income_coin = income_coin;
    }

    public void setRecharge_coin(String recharge_coin) {
        this.recharge_coin = recharge_coin;
    }

    public void setTip(Tip tip) {
        this.tip = tip;
    }

    public void setTotal_coin(String total_coin) {
        this.total_coin = total_coin;
    }

    public void setTotal_income_coin(String total_income_coin) {
        this.total_income_coin = total_income_coin;
    }

    /**
     * Non-static inner class, so creating a Tip with new needs an enclosing CoinBean instance.
     */
    public class Tip implements Serializable {
        private String gift_describe;
        private String tip_text;

        public String getGift_describe() {
            return gift_describe;
        }

        public String getTip_text() {
            return tip_text;
        }

        public void setGift_describe(String gift_describe) {
            this.gift_describe = gift_describe;
        }

        public void setTip_text(String tip_text) {
            this.tip_text = tip_text;
        }
    }


    public static CoinBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            // getString throws JSONException when key is missing, and the catch below handles it;
            // Gson parse errors are not caught and reach the caller.
            return new Gson().fromJson(jsonObject.getString(key), CoinBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<CoinBean> arrayCoinBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<CoinBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }
}
