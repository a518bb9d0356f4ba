/*
 * Holds a list of ListEntity records and turns JSON text into these beans with Gson, both for the
 * wrapper and for single entries. Each of the two classes offers four factories: an object parser
 * and a list parser that take the whole string, plus keyed versions that read str as a JSON
 * object, take the text under key and parse that. The keyed object factories return null on a
 * JSONException, and the keyed list factories return an empty list. Gson parse errors propagate to
 * the caller. Gson fills fields by name, so field names must match the JSON keys.
 */
package com.tallerix.chat.bean.me;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MoneyDetailBean {


    private List<ListEntity> list;

    /**
     * Expects a JSON array of wrapper objects; the TypeToken subclass keeps the generic list type
     * that erasure would drop.
     */
    public static List<MoneyDetailBean> arrayMoneyDetailBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<MoneyDetailBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static MoneyDetailBean objectFromData(String str) {

        return new Gson().fromJson(str, MoneyDetailBean.class);
    }


    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * Static nested, so Gson can build a ListEntity without an enclosing MoneyDetailBean.
     */
    public static class ListEntity {

        /**
         * coin and log_time stay strings while total_remain is a double, so only total_remain is a
         * number after parsing; a missing total_remain reads as 0.0.
         */
        private String coin;
        private String log_time;
        private String title;
        private double total_remain;

        public static List<ListEntity> arrayListEntityFromData(String str) {

            Type listType = new TypeToken<ArrayList<ListEntity>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ListEntity objectFromData(String str) {

            return new Gson().fromJson(str, ListEntity.class);
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getLog_time() {
            return log_time;
        }

        public void setLog_time(String log_time) {
            this.log_time = log_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getTotal_remain() {
            return total_remain;
        }

        public void setTotal_remain(double total_remain) {
            this.total_remain = total_remain;
        }


        public static ListEntity objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                // A missing key throws JSONException, which is caught below, so the method then
                // returns null.
                return new Gson().fromJson(jsonObject.getString(key), ListEntity.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        public static List<ListEntity> arrayListEntityFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<ListEntity>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // A failure yields a new empty list rather than null, so callers can iterate without a
            // null check.
            return new ArrayList<>();
        }
    }


    public static MoneyDetailBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), MoneyDetailBean.class);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<MoneyDetailBean> arrayMoneyDetailBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<MoneyDetailBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }
}
