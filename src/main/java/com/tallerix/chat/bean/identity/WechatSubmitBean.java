package com.tallerix.chat.bean.identity;

import java.io.Serializable;

/**
 * The customer-service WeChat shown after a WeChat verification: the id, its QR code and a tip. Passed in an Intent.
 */
public class WechatSubmitBean implements Serializable {

    private String wechat;
    private String qrcode;
    private String tip;

    public String getWechat() {
        return wechat;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getTip() {
        return tip;
    }
}
