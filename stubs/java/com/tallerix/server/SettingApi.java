/*
 * Part of the backend stand-in: settings and safety: log out, cancelling the account
 * (HomeApi's CANCEL_LOGOUT undoes it), the blacklist ("blacks": user_id, black_user_id, time;
 * MessageApi adds and removes from the chat settings), bound WeChat/QQ accounts, teenager mode and
 * its password, the privacy and recommendation switches, and the help centre.
 */
package com.tallerix.server;

import com.tallerix.chat.base.api.ApiUrls;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Most handlers first call c.user() and then read or change that user's map in the Store, so every
 * change lasts only as long as the in-memory data. Server-only keys starting with "_" (cancel
 * flags, openids, the teenager password and its reset flag) are kept on that same map. Resetting
 * the teenager password needs calls in a set order: SEND_VERIFY_CODE to the bound phone, then
 * CHECK_VERIFY_CODE, which consumes the code and sets _teen_reset, then SET_TEENAGER type 2, which
 * consumes that flag. The blacklist is shared rows in the "blacks" table. BLACK_LIST returns them
 * in reverse table order, and blocked checks them.
 */
final class SettingApi {

    static void register(ChatServer s) {
        Store st = s.store;
        s.on(ApiUrls.AUTH_LOGOUT, c -> {
            c.user();
            st.signOut(c.token);
            return null;
        });
        s.on(ApiUrls.CANCEL_ACCOUNT, c -> {
            Map<String, Object> me = c.user();
            int option = c.getInt("option", 1);
            if (option != 1 && option != 2) {
                throw new ChatServer.ApiError(400001, "参数错误");
            }
            // 1 files the request; 2 also signs out now. Either is undone by CANCEL_LOGOUT (the
            // home cancel_info offer) at the next sign-in.
            me.put("_cancelled", true);
            me.put("_cancel_at", System.currentTimeMillis());
            if (option == 2) {
                st.signOut(c.token);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("result", 1);
            return out;
        });

        // ---- blacklist ----
        ChatServer.Handler remove = c -> {
            Map<String, Object> me = c.user();
            String id = c.get("black_user_id");
            boolean removed = st.table("blacks").removeIf(b -> Store.id(b.get("user_id")) == Store.id(me.get("user_id"))
                    && String.valueOf(Store.id(b.get("black_user_id"))).equals(id));
            if (!removed) {
                throw new ChatServer.ApiError(400001, "该用户不在黑名单中");
            }
            return MomentApi.result(1);
        };
        s.on(ApiUrls.USER_BLACK_REMOVE, remove);
        s.on(ApiUrls.BLACK_LIST, c -> {
            Map<String, Object> me = c.user();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> b : st.table("blacks")) {
                Map<String, Object> u = st.user(b.get("black_user_id"));
                if (Store.id(b.get("user_id")) != Store.id(me.get("user_id")) || u == null) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("user_id", u.get("user_id"));
                row.put("nick_name", u.get("nick_name"));
                row.put("avatar", Store.address(u.get("avatar")));
                row.put("gender", u.get("gender"));
                row.put("age", u.get("age"));
                row.put("add_time", MoneyApi.time(b.get("time")));
                list.add(0, row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", list);
            return out;
        });

        // ---- bound accounts ----
        s.on(ApiUrls.BIND_OTHER_INFO, c -> {
            Map<String, Object> me = c.user();
            List<Object> list = new ArrayList<>();
            for (String provider : new String[] {"weixin", "qq"}) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("type", provider);
                row.put("status", me.get("_openid_" + provider) == null ? 0 : 1);
                list.add(row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", list);
            return out;
        });
        ChatServer.Handler identity = c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("result", (int) CallApi.num(me.get("_real_status")));
            out.put("phone", String.valueOf(me.getOrDefault("phone", "")));
            out.put("isIdentityHead", (int) CallApi.num(me.get("real_avatar")));
            return out;
        };
        s.on(ApiUrls.IDENTITY_INFO, identity);
        s.on(ApiUrls.USER_IDENTITY, identity);
        s.on(ApiUrls.BIND_OPEN_ID, c -> {
            Map<String, Object> me = c.user();
            String provider = c.get("provider");
            String openid = c.get("openid");
            if (openid.isEmpty() || !(provider.equals("weixin") || provider.equals("qq"))) {
                throw new ChatServer.ApiError(400003, "授权失败");
            }
            Map<String, Object> other = st.find("users", "_openid_" + provider, openid);
            if (other != null && other != me) {
                throw new ChatServer.ApiError(400001, "该账号已绑定其他用户");
            }
            me.put("_openid_" + provider, openid);
            return new LinkedHashMap<>();
        });
        s.on(ApiUrls.UNBIND_OPEN_ID, c -> {
            Map<String, Object> me = c.user();
            if (me.remove("_openid_" + c.get("provider")) == null) {
                throw new ChatServer.ApiError(400001, "未绑定该账号");
            }
            return null;
        });

        // ---- teenager mode ----
        s.on(ApiUrls.TEENAGER_INFO, c -> {
            Map<String, Object> me = c.user();
            boolean on = me.get("_teen_password") != null;
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("status", on ? 1 : 0);
            out.put("content", on ? "青少年模式已开启，部分功能将受到限制，每日使用时长不超过40分钟。"
                    : "开启青少年模式后，将无法进行充值、打赏、通话等操作，需输入密码才能关闭。");
            return out;
        });
        s.on(ApiUrls.SET_TEENAGER, c -> {
            Map<String, Object> me = c.user();
            int type = c.getInt("type", 0);
            String password = c.get("password").trim();
            if (!password.matches("\\d{4}")) {
                throw new ChatServer.ApiError(400001, "请输入4位数字密码");
            }
            switch (type) {
                case 1:
                    if (me.get("_teen_password") != null) {
                        throw new ChatServer.ApiError(400001, "青少年模式已开启");
                    }
                    me.put("_teen_password", password);
                    break;
                case 2:
                    if (!Boolean.TRUE.equals(me.remove("_teen_reset"))) {
                        throw new ChatServer.ApiError(400001, "请先完成手机验证");
                    }
                    me.put("_teen_password", password);
                    break;
                case 3:
                    if (!password.equals(me.get("_teen_password"))) {
                        throw new ChatServer.ApiError(400001, "密码错误");
                    }
                    me.remove("_teen_password");
                    break;
                default:
                    throw new ChatServer.ApiError(400001, "参数错误");
            }
            return new LinkedHashMap<>();
        });
        s.on(ApiUrls.SEND_VERIFY_CODE, c -> {
            Map<String, Object> me = c.user();
            if (!c.get("phone").equals(String.valueOf(me.getOrDefault("phone", "")))) {
                throw new ChatServer.ApiError(400001, "请使用绑定的手机号");
            }
            st.sendSms(c.get("phone"));
            return null;
        });
        s.on(ApiUrls.CHECK_VERIFY_CODE, c -> {
            Map<String, Object> me = c.user();
            String phone = c.get("phone");
            String code = st.smsCodes.get(phone);
            if (!phone.equals(String.valueOf(me.getOrDefault("phone", ""))) || code == null || !code.equals(c.get("captcha").trim())) {
                throw new ChatServer.ApiError(400002, "验证码错误");
            }
            st.smsCodes.remove(phone);
            me.put("_teen_reset", true);
            return new LinkedHashMap<>();
        });

        // ---- switches ----
        s.on(ApiUrls.SETTING_SHOW, c -> {
            Map<String, Object> me = c.user();
            String type = c.get("show_type");
            if (!type.matches("gift|charm|location|wealth")) {
                throw new ChatServer.ApiError(400001, "参数错误");
            }
            me.put("show_" + type, c.getInt("op", 0) == 1 ? 1 : 0);
            return new LinkedHashMap<>();
        });
        s.on(ApiUrls.SET_GIRL_SYS_REC, c -> {
            Map<String, Object> me = c.user();
            String type = c.get("show_type");
            if (!type.equals("sys_rec") && !type.equals("sys_call")) {
                throw new ChatServer.ApiError(400001, "参数错误");
            }
            me.put("show_" + type, c.getInt("op", 0) == 1 ? 1 : 0);
            return new LinkedHashMap<>();
        });

        // ---- help centre ----
        s.on(ApiUrls.HELP_CENTER, c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> h : st.table("help_topics")) {
                list.add(Store.visible(h));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", list);
            return out;
        });
    }

    /** Whether a has put b on a's blacklist. */
    static boolean blocked(Store st, Map<String, Object> a, Map<String, Object> b) {
        for (Map<String, Object> row : st.table("blacks")) {
            if (Store.id(row.get("user_id")) == Store.id(a.get("user_id"))
                    && Store.id(row.get("black_user_id")) == Store.id(b.get("user_id"))) {
                return true;
            }
        }
        return false;
    }
}
