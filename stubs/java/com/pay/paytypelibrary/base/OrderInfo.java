// Stand-in for the Sand pay cashier's com.pay.paytypelibrary.base.OrderInfo: the payment order the
// cashier hands back (WeChat mini program fields and app-pay fields).
package com.pay.paytypelibrary.base;

public class OrderInfo {

    private String tokenId;
    private String wxAppId;
    private String ghOriId;
    private String pathUrl;
    private String miniProgramType;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getTokenId() {
        return tokenId;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getGhOriId() {
        return ghOriId;
    }

    public String getGh_ori_id() {
        return ghOriId;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public String getPath_url() {
        return pathUrl;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    @Override
    public String toString() {
        return "tokenId=" + tokenId + "&wxAppId=" + wxAppId + "&ghOriId=" + ghOriId + "&pathUrl=" + pathUrl
                + "&miniProgramType=" + miniProgramType + "&appid=" + appid + "&partnerid=" + partnerid
                + "&prepayid=" + prepayid + "&package=" + packageX + "&noncestr=" + noncestr
                + "&timestamp=" + timestamp + "&sign=" + sign;
    }
}
