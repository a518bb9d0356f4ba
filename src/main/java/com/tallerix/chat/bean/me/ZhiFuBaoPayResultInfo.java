/*
 * Maps a JSON payment result into Java objects with Gson. The top level holds a nested response
 * object, a sign and a sign_type; the nested entity holds code, msg, ids, a timestamp, trade
 * numbers and total_amount, all as strings. @SerializedName fixes each JSON key, so Java field
 * names and the snake_case accessors can change without affecting parsing. Each class offers
 * static factories in two forms: one parses the whole string, and the other first opens it with
 * org.json and parses only the value under a given key.
 */
package com.tallerix.chat.bean.me;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhiFuBaoPayResultInfo {

    /**
     * Gson reads and writes these fields directly by the annotated names, not through the getters
     * and setters, so a key must change here if the JSON changes.
     */
    @SerializedName("alipay_trade_app_pay_response")
    private AlipayTradeAppPayResponseEntity alipayTradeAppPayResponse;
    @SerializedName("sign")
    private String sign;
    @SerializedName("sign_type")
    private String signType;

    /**
     * The anonymous TypeToken subclass keeps the generic element type that erasure would drop;
     * with a plain List class Gson would fill the list with maps instead of ZhiFuBaoPayResultInfo
     * objects. A new Gson instance is built on every call.
     */
    public static List<ZhiFuBaoPayResultInfo> arrayZhiFuBaoPayResultInfoFromData(String str) {

        Type listType = new TypeToken<ArrayList<ZhiFuBaoPayResultInfo>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Malformed JSON makes Gson throw an unchecked exception that is not caught here, while a key
     * absent from the JSON simply leaves its field null.
     */
    public static ZhiFuBaoPayResultInfo objectFromData(String str) {

        return new Gson().fromJson(str, ZhiFuBaoPayResultInfo.class);
    }

    public AlipayTradeAppPayResponseEntity getAlipay_trade_app_pay_response() {
        return alipayTradeAppPayResponse;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return signType;
    }

    public void setAlipay_trade_app_pay_response(AlipayTradeAppPayResponseEntity alipayTradeAppPayResponse) {
        this.alipayTradeAppPayResponse = alipayTradeAppPayResponse;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String signType) {
        this.signType = signType;
    }

    /**
     * Nested response entity; total_amount stays a string, so a value such as "0.01" must be
     * parsed by the caller before amounts are compared.
     */
    public static class AlipayTradeAppPayResponseEntity {
        @SerializedName("code")
        private String code;
        @SerializedName("msg")
        private String msg;
        @SerializedName("app_id")
        private String appId;
        @SerializedName("auth_app_id")
        private String authAppId;
        @SerializedName("charset")
        private String charset;
        @SerializedName("timestamp")
        private String timestamp;
        @SerializedName("out_trade_no")
        private String outTradeNo;
        @SerializedName("trade_no")
        private String tradeNo;
        @SerializedName("seller_id")
        private String sellerId;
        @SerializedName("total_amount")
        private String totalAmount;

        /**
         * Uses the same TypeToken pattern as the outer list factory, with this entity as the
         * element type.
         */
        public static List<AlipayTradeAppPayResponseEntity> arrayAlipayTradeAppPayResponseEntityFromData(String str) {

            Type listType = new TypeToken<ArrayList<AlipayTradeAppPayResponseEntity>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static AlipayTradeAppPayResponseEntity objectFromData(String str) {

            return new Gson().fromJson(str, AlipayTradeAppPayResponseEntity.class);
        }

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public String getApp_id() {
            return appId;
        }

        public String getAuth_app_id() {
            return authAppId;
        }

        public String getCharset() {
            return charset;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getOut_trade_no() {
            return outTradeNo;
        }

        public String getTrade_no() {
            return tradeNo;
        }

        public String getSeller_id() {
            return sellerId;
        }

        public String getTotal_amount() {
            return totalAmount;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setApp_id(String appId) {
            this.appId = appId;
        }

        public void setAuth_app_id(String authAppId) {
            this.authAppId = authAppId;
        }

        public void setCharset(String charset) {
            this.charset = charset;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setOut_trade_no(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public void setTrade_no(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public void setSeller_id(String sellerId) {
            this.sellerId = sellerId;
        }

        public void setTotal_amount(String totalAmount) {
            this.totalAmount = totalAmount;
        }


        /**
         * Parses str as a JSON object, reads the string value under key cls, and parses that value
         * as a list. A malformed str or a missing key raises JSONException, which is printed and
         * turned into an empty list, so an empty result may mean either failure or an empty array;
         * Gson errors on the inner value are not caught.
         */
        public static List<AlipayTradeAppPayResponseEntity> arrayAlipayTradeAppPayResponseEntityFromData(String str, String cls) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<AlipayTradeAppPayResponseEntity>>() {
                }.getType();
                return new Gson().fromJson(jsonObject.getString(cls), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }

        /**
         * Takes the same steps as the keyed list form, but a JSONException yields null, so callers
         * must check for null.
         */
        public static AlipayTradeAppPayResponseEntity objectFromData(String str, String cls) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                return new Gson().fromJson(jsonObject.getString(cls), AlipayTradeAppPayResponseEntity.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

    }

    /**
     * Outer-class keyed lookup: given str {"k": "..."} and cls "k", only the string under "k" is
     * handed to Gson; a malformed str or missing key yields null.
     */
    public static ZhiFuBaoPayResultInfo objectFromData(String str, String cls) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(cls), ZhiFuBaoPayResultInfo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * On JSONException this returns a new empty list rather than null, unlike the keyed
     * objectFromData above.
     */
    public static List<ZhiFuBaoPayResultInfo> arrayZhiFuBaoPayResultInfoFromData(String str, String cls) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<ZhiFuBaoPayResultInfo>>() {
            }.getType();
            return new Gson().fromJson(jsonObject.getString(cls), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();

    }

}
