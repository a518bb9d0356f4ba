/*
 * Holds payment parameters as Gson-bound fields: a top-level object with one field per payment
 * variant, with nested types PayInfoBean, WeChatBean and AdaBean (with its Expend) for the
 * structured ones, while alipay_info stays a raw String. Gson matches JSON keys to field names, so
 * the keys are the snake_case field names even where accessors are camelCase. The one exception is
 * WeChatBean.packageX, which is mapped by @SerializedName. The class only stores data: it does not
 * choose among the variants, and which fields are filled, and how pay_from relates to them, is
 * left to the code that reads it.
 */
package com.tallerix.chat.bean.me;

import com.google.gson.annotations.SerializedName;

public class PayParameterBean {

    /**
     * Typed PayInfoBean, whose fields are all Strings, so any amounts or times it carries have to
     * be parsed by the caller.
     */
    private PayInfoBean pay_info;
    /**
     * adapay_wx and adapay_ali share the AdaBean shape but are two separate instances, and either
     * can be null on its own, so check each one before use.
     */
    private AdaBean adapay_wx;
    private AdaBean adapay_ali;
    /**
     * Unlike the other payment fields this one is a plain String rather than a nested object, so
     * any structure inside it is not parsed here and passes through as text.
     */
    private String alipay_info;
    private WeChatBean wechatpay_info;
    /**
     * A primitive int, so a missing value reads as 0 rather than null, and callers cannot tell an
     * absent value from an explicit 0.
     */
    private int pay_from;

    public AdaBean getAdapay_ali() {
        return adapay_ali;
    }

    public AdaBean getAdapay_wx() {
        return adapay_wx;
    }

    public void setAdapay_ali(AdaBean adapay_ali) {
        this.adapay_ali = adapay_ali;
    }

    public void setAdapay_wx(AdaBean adapay_wx) {
        this.adapay_wx = adapay_wx;
    }

    public PayInfoBean getPay_info() {
        return pay_info;
    }

    public void setPay_info(PayInfoBean pay_info) {
        this.pay_info = pay_info;
    }

    /**
     * The accessor name differs from the field it reads. Gson binds alipay_info by the field name,
     * so renaming this method leaves parsing unchanged, but renaming the field changes which key
     * is read.
     */
    public String getAlipayInfo() {
        return alipay_info;
    }

    public void setAlipayInfo(String alipay_info) {
        this.alipay_info = alipay_info;
    }

    public WeChatBean getWechatInfo() {
        return wechatpay_info;
    }

    public void setWechatInfo(WeChatBean wechatpay_info) {
        this.wechatpay_info = wechatpay_info;
    }

    public int getPayFrom() {
        return pay_from;
    }

    public void setPayFrom(int pay_from) {
        this.pay_from = pay_from;
    }

    /**
     * A flat set of nineteen String fields with plain accessors. Nothing is converted or validated
     * here, so order_amt, expire_time and create_time stay as text and may be null.
     */
    public static class PayInfoBean {

        private String mer_no;
        private String accsplit_flag;
        private String jump_scheme;
        private String clear_cycle;
        private String return_url;
        private String store_id;
        private String sign_type;
        private String goods_name;
        private String mer_key;
        private String order_amt;
        private String create_ip;
        private String version;
        private String mer_order_no;
        private String expire_time;
        private String notify_url;
        private String pay_extra;
        private String sign;
        private String create_time;
        private String product_code;

        public String getMer_no() {
            return mer_no;
        }

        public void setMer_no(String mer_no) {
            this.mer_no = mer_no;
        }

        public String getAccsplit_flag() {
            return accsplit_flag;
        }

        public void setAccsplit_flag(String accsplit_flag) {
            this.accsplit_flag = accsplit_flag;
        }

        public String getJump_scheme() {
            return jump_scheme;
        }

        public void setJump_scheme(String jump_scheme) {
            this.jump_scheme = jump_scheme;
        }

        public String getClear_cycle() {
            return clear_cycle;
        }

        public void setClear_cycle(String clear_cycle) {
            this.clear_cycle = clear_cycle;
        }

        public String getReturn_url() {
            return return_url;
        }

        public void setReturn_url(String return_url) {
            this.return_url = return_url;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getSign_type() {
            return sign_type;
        }

        public void setSign_type(String sign_type) {
            this.sign_type = sign_type;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getMer_key() {
            return mer_key;
        }

        public void setMer_key(String mer_key) {
            this.mer_key = mer_key;
        }

        public String getOrder_amt() {
            return order_amt;
        }

        public void setOrder_amt(String order_amt) {
            this.order_amt = order_amt;
        }

        public String getCreate_ip() {
            return create_ip;
        }

        public void setCreate_ip(String create_ip) {
            this.create_ip = create_ip;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getMer_order_no() {
            return mer_order_no;
        }

        public void setMer_order_no(String mer_order_no) {
            this.mer_order_no = mer_order_no;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public String getNotify_url() {
            return notify_url;
        }

        public void setNotify_url(String notify_url) {
            this.notify_url = notify_url;
        }

        public String getPay_extra() {
            return pay_extra;
        }

        public void setPay_extra(String pay_extra) {
            this.pay_extra = pay_extra;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }
    }

    /**
     * Fields keep their key names, except packageX; timestamp is the only primitive, and two
     * fields are typed Object.
     */
    public static class WeChatBean {

        private String partnerid;
        private String noncestr;
        /**
         * package is a Java keyword, so the field is named packageX, and this annotation makes
         * Gson read and write it under the key package. Without the annotation the field would no
         * longer match that key.
         */
        @SerializedName("package")
        private String packageX;
        private String prepayid;
        private String appid;
        /**
         * Typed Object, so Gson stores whatever JSON value arrives (a String, a Double, a Map, a
         * List or null). Callers must check the runtime type before casting; sub_mch_id below
         * works the same way.
         */
        private Object sub_appid;
        private Object sub_mch_id;
        /**
         * A primitive int, so an absent timestamp reads as 0 rather than null.
         */
        private int timestamp;
        private String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public Object getSub_appid() {
            return sub_appid;
        }

        public void setSub_appid(Object sub_appid) {
            this.sub_appid = sub_appid;
        }

        public Object getSub_mch_id() {
            return sub_mch_id;
        }

        public void setSub_mch_id(Object sub_mch_id) {
            this.sub_mch_id = sub_mch_id;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }

    /**
     * One shape shared by adapay_wx and adapay_ali. Every value is a String except expend, which
     * wraps one more String inside Expend.
     */
    public static class AdaBean{

        private String order_no;
        private Expend expend;
        private String wx_app_id;
        private String gh_ori_id;
        private String path_url;
        /**
         * This field is camelCase while its siblings are snake_case. Gson matches field names
         * exactly, so the incoming key must use this same spelling.
         */
        private String miniProgramType;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public Expend getExpend() {
            return expend;
        }

        public void setExpend(Expend expend) {
            this.expend = expend;
        }

        public String getWx_app_id() {
            return wx_app_id;
        }

        public void setWx_app_id(String wx_app_id) {
            this.wx_app_id = wx_app_id;
        }

        public String getGh_ori_id() {
            return gh_ori_id;
        }

        public void setGh_ori_id(String gh_ori_id) {
            this.gh_ori_id = gh_ori_id;
        }

        public String getPath_url() {
            return path_url;
        }

        public void setPath_url(String path_url) {
            this.path_url = path_url;
        }

        public String getMiniProgramType() {
            return miniProgramType;
        }

        public void setMiniProgramType(String miniProgramType) {
            this.miniProgramType = miniProgramType;
        }

        /**
         * Expend.pay_info is a String and is unrelated to the outer PayParameterBean.pay_info,
         * which is a PayInfoBean object; the shared name does not mean shared data.
         */
        public static class Expend {

            private String pay_info;

            public String getPay_info() {
                return pay_info;
            }

            public void setPay_info(String pay_info) {
                this.pay_info = pay_info;
            }
        }
    }
}
