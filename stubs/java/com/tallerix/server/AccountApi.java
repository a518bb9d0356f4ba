/* Part of the backend stand-in: app config, sign-in and the signed-in user's profile (jobs 1-6). */
package com.tallerix.server;

import com.tallerix.chat.base.api.ApiConstants;
import com.tallerix.chat.base.api.ApiUrls;

import java.util.Map;

final class AccountApi {

    static void register(ChatServer s) {
        Store st = s.store;
        s.on(ApiUrls.APP_CONFIG, c -> st.config);
        s.on(ApiConstants.appConfigInfoUrl, c -> st.config);
        s.on(ApiUrls.PHONE_CHECK, c -> {
            String phone = c.get("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new ChatServer.ApiError(400001, "请输入正确的手机号");
            }
            return null;
        });
        s.on(ApiUrls.SEND_CODE, c -> {
            st.sendSms(c.get("phone"));
            return null;
        });
        s.on(ApiUrls.LOGIN_PHONE, c -> {
            String phone = c.get("phone");
            String code = st.smsCodes.get(phone);
            if (code == null || !code.equals(c.get("captcha"))) {
                throw new ChatServer.ApiError(400002, "验证码错误");
            }
            st.smsCodes.remove(phone);
            Map<String, Object> u = st.find("users", "phone", phone);
            return st.session(u != null ? u : st.newUser("phone", phone));
        });
        ChatServer.Handler social = c -> {
            String provider = c.get("provider");
            String openid = c.get("openid");
            if (openid.isEmpty() || !(provider.equals("weixin") || provider.equals("qq"))) {
                throw new ChatServer.ApiError(400003, "授权失败");
            }
            String key = "_openid_" + provider;
            Map<String, Object> u = st.find("users", key, openid);
            return st.session(u != null ? u : st.newUser(key, openid));
        };
        s.on(ApiUrls.THIRD_LOGIN, social);
        s.on(ApiUrls.OPEN_ID_LOGIN, social);
        s.on(ApiUrls.SOCIAL_LOGIN, social);
        s.on(ApiUrls.FLASH_LOGIN, c -> {
            // The carrier's one-key token cannot be checked without the carrier.
            throw new ChatServer.ApiError(400004, "一键登录不可用，请使用手机号登录");
        });
        s.on(ApiUrls.USER_INFO, c -> Store.visible(c.user()));
    }
}
