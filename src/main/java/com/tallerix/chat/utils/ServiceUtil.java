package com.tallerix.chat.utils;

import com.tallerix.chat.bean.login.LoginBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ServiceUtil {
    private static ServiceUtil mInstance;

    public static synchronized ServiceUtil getInstance() {

        if (mInstance == null) {
            mInstance = new ServiceUtil();
        }
        return mInstance;
    }
    private LoginBean.UserInfoBean infoBean;
    private String base = "https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/1";

    public String getService(){
        // User info is fetched on every call so the current user is always used.
        infoBean = TxUserControl.getInstance().getUserInfo();
        if (infoBean == null){
            // Without user info, the bare base address is returned.
            return base;
        }
        // Example: nick Amy, id 12, gender 0, real_person 1 gives u_cust_name=Amy_12_女_实名,
        // URL-encoded. Any gender other than 0 reads 男.
        return String.format(base + "?u_cust_id=%1s&u_cust_name=%2s", infoBean.getUser_profile_id(),
                encode(infoBean.getNick_name() + "_" + infoBean.getUser_profile_id() + "_" + (infoBean.getGender() == 0 ? "女_" : "男_") + (infoBean.getReal_person() == 1 ? "实名" : "未实名")));

    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
