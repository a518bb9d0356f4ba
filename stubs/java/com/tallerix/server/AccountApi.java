/*
 * Part of the backend stand-in: app config, sign-in, the signed-in user's profile with its
 * counters, and the version check.
 */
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
            return HomeApi.map("is_register", st.find("users", "phone", phone) != null ? 1 : 0);
        });
        s.on(ApiUrls.SEND_CODE, c -> {
            if (!c.get("phone").matches("1\\d{10}")) {
                throw new ChatServer.ApiError(400001, "请输入正确的手机号");
            }
            st.sendSms(c.get("phone"));
            return new java.util.LinkedHashMap<>();
        });
        s.on(ApiUrls.LOGIN_PHONE, c -> {
            String phone = c.get("phone");
            String code = st.smsCodes.get(phone);
            if (code == null || !code.equals(c.get("captcha"))) {
                throw new ChatServer.ApiError(400002, "验证码错误");
            }
            st.smsCodes.remove(phone);
            Map<String, Object> u = st.find("users", "phone", phone);
            return signIn(st, u != null ? u : st.newUser("phone", phone));
        });
        ChatServer.Handler social = c -> {
            String provider = c.get("provider");
            String openid = c.get("openid");
            if (openid.isEmpty() || !(provider.equals("weixin") || provider.equals("qq"))) {
                throw new ChatServer.ApiError(400003, "授权失败");
            }
            String key = "_openid_" + provider;
            Map<String, Object> u = st.find("users", key, openid);
            return signIn(st, u != null ? u : st.newUser(key, openid));
        };
        s.on(ApiUrls.THIRD_LOGIN, social);
        s.on(ApiUrls.OPEN_ID_LOGIN, social);
        s.on(ApiUrls.SOCIAL_LOGIN, social);
        s.on(ApiUrls.FLASH_LOGIN, c -> {
            String phone = st.flashTokens.remove(c.get("flash_token"));
            if (phone == null) {
                throw new ChatServer.ApiError(400004, "一键登录失败，请使用手机号登录");
            }
            Map<String, Object> u = st.find("users", "phone", phone);
            return signIn(st, u != null ? u : st.newUser("phone", phone));
        });
        s.on(ApiUrls.USER_INFO, c -> {
            Map<String, Object> u = c.user();
            long id = HomeApi.uid(u);
            Map<String, Object> out = Store.visible(u);
            out.put("fans_num", HomeApi.related(st, "follows", false, id).size());
            out.put("follow_num", HomeApi.related(st, "follows", true, id).size());
            out.put("visit_num", HomeApi.related(st, "visits", false, id).size());
            out.put("my_visit_num", HomeApi.related(st, "visits", true, id).size());
            out.put("big_poster", Store.address(u.getOrDefault("photos", new java.util.ArrayList<>())));
            out.put("invite_link", MoneyApi.inviteLink(u));
            out.put("charm_value", String.valueOf(CallApi.num(u.get("charm_value"))));
            if (u.put("_welcomed", 1) == null) {
                MessageApi.official(HomeApi.im(u), "TEXT_LINK", "欢迎加入", "欢迎来到这里，完善资料可以让更多人认识你哦~",
                        "profile", "去完善资料", "");
            }
            return out;
        });
        // A newer version is offered when the setting names one above the app's own.
        s.on(ApiUrls.CHECK_VERSION, c -> {
            String latest = HomeApi.str(st.config.get("latest_version"));
            boolean newer = !latest.isEmpty() && compareVersions(latest, c.get("version")) > 0;
            return HomeApi.map("update", newer ? 1 : 0, "force", 0, "version", latest, "title", "", "desc",
                    newer ? "发现新版本" + latest : "", "link", newer ? ChatServer.get().baseUrl() + "/files/app.apk" : "", "new_guide", 0);
        });
    }

    /**
     * A login's answer. A new user's profile counts as complete once the registration screen
     * (LoginRegisterActivity, through UPDATE_USER_INFO) has stored a birthday.
     */
    static Map<String, Object> signIn(Store st, Map<String, Object> u) {
        if (!HomeApi.str(u.get("birthday")).isEmpty()) {
            u.put("_fix_profile", 0);
        }
        return st.session(u);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
