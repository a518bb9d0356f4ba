/*
 * Part of the backend stand-in: the user's own profile, verification and greetings:
 * profile fields, photo wall and video, tags, social info, the real-name check (the manual route
 * checks the ID number itself; the face route needs a liveness result this machine never has),
 * the real-avatar check, phone binding, the WeChat ID and its view requests, greeting templates
 * ("hellos": id, user_id, msg_type text|image|voice, content, duration, status) and host
 * applications with skills.
 */
package com.tallerix.server;

import com.tallerix.chat.base.api.ApiConstants;
import com.tallerix.chat.base.api.ApiUrls;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Registers server handlers that read and change the calling user's map and rows in shared Store
 * tables. Handlers first fetch the user through c.user(), then check parameters and throw ApiError
 * with a code and message on bad input. Face and avatar checks take two calls: token adds a
 * verifications row keyed by biz_no, facePassed marks that row passed, and the result handler
 * accepts it only once it is marked and belongs to the same user. Greeting handlers add or remove
 * hellos rows and answer with the user's current list of that type.
 */
final class ProfileApi {
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECKS = "10X98765432";

    static void register(ChatServer s) {
        Store st = s.store;
        s.on(ApiUrls.UPDATE_USER_INFO, c -> {
            Map<String, Object> me = c.user();
            boolean registering = CallApi.num(me.get("_fix_profile")) == 1;
            for (String key : new String[] {"nick_name", "self_intro", "city", "birthday", "gender", "poster", "avatar",
                    "voice", "invite_code", "channel_code"}) {
                if (!c.params.containsKey(key)) {
                    continue;
                }
                String v = c.get(key).trim();
                switch (key) {
                    case "nick_name":
                        if (v.isEmpty() || v.length() > 12) {
                            throw new ChatServer.ApiError(400001, "昵称需为1-12个字");
                        }
                        me.put("nick_name", v);
                        break;
                    case "self_intro":
                        if (v.length() > 60) {
                            throw new ChatServer.ApiError(400001, "签名不能超过60个字");
                        }
                        me.put("self_intro", v);
                        if (c.getInt("sync_moment", 0) == 1 && !v.isEmpty()) {
                            Map<String, Object> m = new LinkedHashMap<>();
                            m.put("moment_id", st.newId());
                            m.put("user_id", me.get("user_id"));
                            m.put("words", v);
                            m.put("images", new ArrayList<>());
                            m.put("time", System.currentTimeMillis());
                            st.table("moments").add(m);
                        }
                        break;
                    case "birthday":
                        try {
                            LocalDate b = LocalDate.parse(v);
                            me.put("birthday", v);
                            me.put("age", java.time.Period.between(b, LocalDate.now()).getYears());
                        } catch (RuntimeException e) {
                            throw new ChatServer.ApiError(400001, "生日格式不正确");
                        }
                        break;
                    case "gender":
                        me.put("gender", c.getInt("gender", 1) == 0 ? 0 : 1);
                        break;
                    case "poster":
                    case "avatar":
                        if (!v.isEmpty()) {
                            me.put("avatar", MomentApi.local(v));
                            me.put("avatar_status", 1);
                        }
                        break;
                    case "voice":
                        if (v.isEmpty()) {
                            me.remove("voice");
                        } else {
                            Map<String, Object> voice = new LinkedHashMap<>();
                            voice.put("link", MomentApi.local(v));
                            voice.put("duration", c.getInt("voice_duration", 0));
                            voice.put("status", 1);
                            me.put("voice", voice);
                        }
                        break;
                    case "invite_code":
                        Map<String, Object> inviter = v.isEmpty() ? null : st.find("users", "user_profile_id", v);
                        if (inviter != null && inviter != me && me.get("_inviter") == null) {
                            me.put("_inviter_code", v);
                            me.put("_inviter", inviter.get("user_id"));
                            me.put("_invited_at", System.currentTimeMillis());
                        }
                        break;
                    case "channel_code":
                        me.put("_channel", v);
                        break;
                    default:
                        me.put(key, v);
                        break;
                }
            }
            if (me.containsKey("_fix_profile") && CallApi.num(me.get("_fix_profile")) == 1 && c.params.containsKey("nick_name")
                    && c.params.containsKey("gender")) {
                me.put("_fix_profile", 0);
            }
            if (!registering) {
                MoneyApi.taskDone(st, me, "profile");
            }
            return MomentApi.result(1);
        });
        s.on(ApiConstants.UPDATE_USER_EXTRA_INFO, c -> {
            Map<String, Object> me = c.user();
            if (c.params.containsKey("poster")) {
                List<Object> photos = new ArrayList<>();
                for (String p : c.get("poster").split(",")) {
                    if (!p.trim().isEmpty()) {
                        photos.add(MomentApi.local(p.trim()));
                    }
                }
                if (photos.size() > 8) {
                    throw new ChatServer.ApiError(400001, "最多上传8张照片");
                }
                me.put("photos", photos);
                me.put("big_poster", new ArrayList<>(photos));
            }
            if (c.params.containsKey("poster_video")) {
                if (c.get("poster_video").isEmpty()) {
                    me.remove("_poster_video");
                } else {
                    Map<String, Object> video = new LinkedHashMap<>();
                    video.put("link", MomentApi.local(c.get("poster_video")));
                    video.put("duration", c.getInt("poster_video_duration", 0));
                    me.put("_poster_video", video);
                }
            }
            for (String key : new String[] {"tags", "love_tags"}) {
                if (!c.params.containsKey(key)) {
                    continue;
                }
                List<Object> ids = new ArrayList<>();
                List<Object> names = new ArrayList<>();
                for (String id : c.get(key).split(",")) {
                    String name = tagName(st, id.trim());
                    if (name != null) {
                        ids.add(CallApi.num(id.trim()));
                        names.add(name);
                    }
                }
                me.put("_" + key + "_ids", ids);
                me.put(key, names);
            }
            return MomentApi.result(1);
        });
        s.on(ApiConstants.GET_OTHER_INFO, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> u = c.get("profile_user_id").isEmpty() ? me : CallApi.peer(st, c.get("profile_user_id"));
            List<Object> poster = new ArrayList<>();
            for (Object p : (List<?>) u.getOrDefault("photos", new ArrayList<>())) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("type", 1);
                row.put("link", Store.address(p));
                row.put("name", Store.address(p));
                row.put("status", 1);
                poster.add(row);
            }
            Map<String, Object> video = Store.castMap(u.get("_poster_video"));
            if (!video.isEmpty()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("type", 2);
                row.put("link", Store.address(video.get("link")));
                row.put("name", Store.address(video.get("link")));
                row.put("status", 1);
                poster.add(row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("poster", poster);
            out.put("tags", u.getOrDefault("_tags_ids", new ArrayList<>()));
            out.put("tags_name", u.getOrDefault("tags", new ArrayList<>()));
            out.put("love_tags", u.getOrDefault("_love_tags_ids", new ArrayList<>()));
            out.put("love_tags_name", u.getOrDefault("love_tags", new ArrayList<>()));
            return out;
        });
        s.on(ApiUrls.TAG_LIST, c -> {
            c.user();
            int type = c.getInt("type", 0);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> g : st.table("tag_groups")) {
                if (CallApi.num(g.get("type")) == type) {
                    list.add(Store.visible(g));
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", list);
            out.put("select_max", type == 0 ? 5 : 3);
            return out;
        });
        s.on(ApiConstants.USER_SOCIAL_INFO, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> out = new LinkedHashMap<>();
            for (String k : new String[] {"height", "weight", "income", "job", "marriage", "want"}) {
                out.put(k, String.valueOf(me.getOrDefault(k, "")));
            }
            return out;
        });
        s.on(ApiConstants.EDIT_USER_SOCIAL, c -> {
            Map<String, Object> me = c.user();
            boolean any = false;
            for (String k : new String[] {"height", "weight", "income", "job", "marriage", "want"}) {
                if (c.params.containsKey(k)) {
                    me.put(k, c.get(k).trim());
                    any = true;
                }
            }
            if (!any) {
                throw new ChatServer.ApiError(400001, "参数错误");
            }
            return new LinkedHashMap<>();
        });

        // ---- real name ----
        s.on(ApiUrls.IDENTITY_STATUS, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("result", (int) CallApi.num(me.get("_real_status")));
            out.put("phone", String.valueOf(me.getOrDefault("phone", "")));
            out.put("isIdentityHead", (int) CallApi.num(me.get("real_avatar")));
            return out;
        });
        s.on(ApiUrls.MANUAL_REAL_NAME, c -> {
            Map<String, Object> me = c.user();
            if (realNamed(me)) {
                throw new ChatServer.ApiError(400001, "已完成实名认证");
            }
            String name = c.get("real_name").trim();
            String card = c.get("id_card").trim().toUpperCase();
            if (!name.matches("[\\u4e00-\\u9fa5·]{2,15}")) {
                throw new ChatServer.ApiError(400001, "请输入正确的姓名");
            }
            checkIdCard(card);
            List<Object> pics = new ArrayList<>();
            for (String p : c.get("id_card_pics").split(",")) {
                if (!p.trim().isEmpty()) {
                    pics.add(MomentApi.local(p.trim()));
                }
            }
            if (pics.size() < 2) {
                throw new ChatServer.ApiError(400001, "请上传身份证正反面照片");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("name", name);
            info.put("id_card", card);
            info.put("pics", pics);
            me.put("_real_name", info);
            me.put("_real_status", 1);
            me.put("real_person", 1);
            MoneyApi.taskDone(st, me, "real_person");
            return new LinkedHashMap<>();
        });
        s.on(ApiUrls.REAL_NAME_TOKEN, c -> {
            Map<String, Object> me = c.user();
            if (!c.get("real_name").trim().matches("[\\u4e00-\\u9fa5·]{2,15}")) {
                throw new ChatServer.ApiError(400001, "请输入正确的姓名");
            }
            checkIdCard(c.get("id_card").trim().toUpperCase());
            return token(st, me, "real_name");
        });
        s.on(ApiUrls.IDENTITY_TOKEN, c -> token(st, c.user(), "avatar"));
        ChatServer.Handler result = c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> v = st.find("verifications", "biz_no", c.get("biz_no"));
            if (v == null || Store.id(v.get("user_id")) != Store.id(me.get("user_id"))) {
                throw new ChatServer.ApiError(400001, "认证记录不存在");
            }
            // Only the face check's vendor reports a pass (facePassed).
            if (!Boolean.TRUE.equals(v.get("_passed"))) {
                throw new ChatServer.ApiError(400001, "未完成人脸认证，请重试");
            }
            if ("avatar".equals(v.get("kind"))) {
                me.put("real_avatar", 1);
            } else {
                me.put("_real_status", 1);
                me.put("real_person", 1);
            }
            return MomentApi.result(1);
        };
        s.on(ApiUrls.REAL_NAME_RESULT, result);
        s.on(ApiUrls.IDENTITY_RESULT, result);
        s.on(ApiUrls.UPDATE_AVATAR, c -> {
            Map<String, Object> me = c.user();
            if (c.get("poster").isEmpty()) {
                throw new ChatServer.ApiError(400001, "请上传头像");
            }
            me.put("avatar", MomentApi.local(c.get("poster")));
            me.put("avatar_status", 1);
            me.put("real_avatar", 0);
            return MomentApi.result(1);
        });
        s.on(ApiConstants.IDENTITY_SHARE, c -> {
            Map<String, Object> me = c.user();
            MoneyApi.taskDone(st, me, "share");
            return new LinkedHashMap<>();
        });
        s.on(ApiUrls.BIND_PHONE, c -> {
            Map<String, Object> me = c.user();
            String phone = c.get("phone").trim();
            if (!phone.matches("1\\d{10}")) {
                throw new ChatServer.ApiError(400001, "请输入正确的手机号");
            }
            String code = st.smsCodes.get(phone);
            if (code == null || !code.equals(c.get("captcha").trim())) {
                throw new ChatServer.ApiError(400002, "验证码错误");
            }
            Map<String, Object> other = st.find("users", "phone", phone);
            if (other != null && other != me) {
                throw new ChatServer.ApiError(400001, "该手机号已绑定其他账号");
            }
            st.smsCodes.remove(phone);
            me.put("phone", phone);
            return MomentApi.result(1);
        });

        // ---- WeChat ID ----
        s.on(ApiUrls.WECHAT_SUBMIT, c -> {
            Map<String, Object> me = c.user();
            String account = c.get("wechat_account").trim();
            if (account.isEmpty() && c.get("wechat_qrcode").isEmpty()) {
                throw new ChatServer.ApiError(400001, "请填写微信号或上传微信二维码");
            }
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("account", account);
            w.put("qrcode", c.get("wechat_qrcode").isEmpty() ? "" : MomentApi.local(c.get("wechat_qrcode")));
            me.put("_wechat", w);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("wechat", account);
            out.put("qrcode", Store.address(w.get("qrcode")));
            out.put("tip", "提交成功，用户申请查看时需经你同意");
            return out;
        });
        s.on(ApiUrls.WECHAT_APPLY_OP, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> applicant = CallApi.peer(st, c.get("apply_user_id"));
            Map<String, Object> w = Store.castMap(me.get("_wechat"));
            boolean agree = c.getInt("op", 0) == 1;
            if (agree && String.valueOf(w.getOrDefault("account", "")).isEmpty()) {
                throw new ChatServer.ApiError(400013, "请先提交你的微信号");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", me.get("user_id"));
            row.put("apply_user_id", applicant.get("user_id"));
            row.put("im_msg_id", c.get("im_msg_id"));
            row.put("op", agree ? 1 : 2);
            row.put("time", System.currentTimeMillis());
            st.table("wechat_applies").add(row);
            Relay.sendText(String.valueOf(me.get("user_id")), String.valueOf(applicant.get("user_id")),
                    agree ? "我同意了你查看微信的申请，我的微信号：" + w.get("account") : "我拒绝了你查看微信的申请");
            return new LinkedHashMap<>();
        });

        // ---- greetings ----
        s.on(ApiUrls.SAY_HELLO_SETTING, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("intro_title", "设置招呼语");
            out.put("intro_desc", "男用户搭讪你时，系统会自动发送你设置的招呼语");
            for (String type : new String[] {"text", "image", "voice", "video"}) {
                Map<String, Object> group = new LinkedHashMap<>();
                List<Object> arr = hellos(st, me, type);
                group.put("msg_arr", arr);
                group.put("msg_num", arr.size());
                group.put("status", arr.isEmpty() ? 0 : 1);
                out.put("msg_" + type, group);
            }
            return out;
        });
        ChatServer.Handler saveHello = c -> {
            Map<String, Object> me = c.user();
            String type = helloType(c);
            String content = c.get("msg_content").trim();
            if (content.isEmpty()) {
                throw new ChatServer.ApiError(400001, "请输入招呼内容");
            }
            int max = type.equals("text") ? 5 : 3;
            if (hellos(st, me, type).size() >= max) {
                throw new ChatServer.ApiError(400001, "最多设置" + max + "条");
            }
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("id", st.newId());
            h.put("user_id", me.get("user_id"));
            h.put("msg_type", type);
            h.put("content", type.equals("text") ? content : MomentApi.local(content));
            h.put("duration", c.getInt("duration", 0));
            h.put("status", 1);
            st.table("hellos").add(h);
            return helloAnswer(st, me, type, CallApi.num(h.get("id")));
        };
        s.on(ApiUrls.SAVE_HELLO_INFO, saveHello);
        s.on(ApiUrls.SAVE_SAY_HELLO, saveHello);
        s.on(ApiUrls.SAY_HELLO_SAVE, saveHello);
        ChatServer.Handler deleteHello = c -> {
            Map<String, Object> me = c.user();
            String type = helloType(c);
            Map<String, Object> h = st.find("hellos", "id", c.get("record_id"));
            if (h == null || Store.id(h.get("user_id")) != Store.id(me.get("user_id"))) {
                throw new ChatServer.ApiError(400001, "招呼语不存在");
            }
            st.table("hellos").remove(h);
            return helloAnswer(st, me, type, CallApi.num(h.get("id")));
        };
        s.on(ApiUrls.DELETE_HELLO_INFO, deleteHello);
        s.on(ApiUrls.DELETE_SAY_HELLO, deleteHello);
        s.on(ApiUrls.SAY_HELLO_DELETE, deleteHello);
        ChatServer.Handler voiceText = c -> {
            Map<String, Object> me = c.user();
            List<Object> texts = new ArrayList<>();
            for (Map<String, Object> t : st.table("voice_texts")) {
                texts.add(t.get("text"));
            }
            List<Object> voices = hellos(st, me, "voice");
            Map<String, Object> first = voices.isEmpty() ? new LinkedHashMap<>() : Store.castMap(voices.get(0));
            Map<String, Object> intro = Store.castMap(me.get("voice"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("auto_msg_text", texts.isEmpty() ? "" : texts.get(0));
            out.put("auto_msg_voice", first.isEmpty() ? Store.address(intro.getOrDefault("link", "")) : first.get("content"));
            out.put("auto_voice_duration", String.valueOf(first.isEmpty() ? CallApi.num(intro.get("duration")) : first.get("duration")));
            out.put("voice_text", texts);
            return out;
        };
        s.on(ApiUrls.GET_VOICE_TEXT, voiceText);
        s.on(ApiUrls.AUTO_VOICE_TEXT, voiceText);

        // ---- host application ----
        s.on(ApiUrls.SKILL_LIST, c -> {
            Map<String, Object> me = c.user();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> k : st.table("skills")) {
                Map<String, Object> row = Store.visible(k);
                boolean mine = false;
                for (Object o : (List<?>) me.getOrDefault("skills", new ArrayList<>())) {
                    mine |= String.valueOf(k.get("skill")).equals(String.valueOf(Store.castMap(o).get("skill")));
                }
                row.put("selected", mine ? 1 : 0);
                list.add(row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", list);
            return out;
        });
        s.on(ApiUrls.USER_APPLY_HOST, c -> {
            Map<String, Object> me = c.user();
            List<Object> skills = new ArrayList<>();
            for (String name : c.get("skills").split(",")) {
                Map<String, Object> k = st.find("skills", "skill", name.trim());
                if (k != null) {
                    skills.add(Store.visible(k));
                }
            }
            if (skills.isEmpty()) {
                throw new ChatServer.ApiError(400001, "请选择技能");
            }
            me.put("skills", skills);
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("user_id", me.get("user_id"));
            a.put("wechat_account", c.get("wechat_account").trim());
            a.put("skills", c.get("skills"));
            a.put("status", 0);
            a.put("time", System.currentTimeMillis());
            st.table("host_applies").add(a);
            return null;
        });
    }

    /** Whether the user passed the real-name check. */
    static boolean realNamed(Map<String, Object> u) {
        return CallApi.num(u.get("_real_status")) == 1;
    }

    /** Mainland ID number: 18 characters, a real birth date, adult, and the GB 11643 check digit. */
    static void checkIdCard(String card) throws ChatServer.ApiError {
        if (!card.matches("\\d{17}[\\dX]")) {
            throw new ChatServer.ApiError(400001, "请输入正确的身份证号");
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (card.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        LocalDate birth;
        try {
            birth = LocalDate.parse(card.substring(6, 10) + "-" + card.substring(10, 12) + "-" + card.substring(12, 14));
        } catch (RuntimeException e) {
            throw new ChatServer.ApiError(400001, "请输入正确的身份证号");
        }
        if (ID_CHECKS.charAt(sum % 11) != card.charAt(17)) {
            throw new ChatServer.ApiError(400001, "请输入正确的身份证号");
        }
        if (birth.plusYears(18).isAfter(LocalDate.now())) {
            throw new ChatServer.ApiError(400001, "未满18周岁不能认证");
        }
    }

    private static Map<String, Object> token(Store st, Map<String, Object> me, String kind) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("biz_no", UUID.randomUUID().toString().replace("-", ""));
        v.put("user_id", me.get("user_id"));
        v.put("kind", kind);
        v.put("time", System.currentTimeMillis());
        v.put("verfy_token", "vt" + v.get("biz_no"));
        st.table("verifications").add(v);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("biz_no", v.get("biz_no"));
        out.put("verfy_token", v.get("verfy_token"));
        return out;
    }

    /** The face-check vendor reports the check of this token as passed; false when no check has it. */
    static boolean facePassed(Store st, String token) {
        synchronized (st) {
            Map<String, Object> v = st.find("verifications", "verfy_token", token);
            if (v != null) {
                v.put("_passed", true);
            }
            return v != null;
        }
    }

    private static String tagName(Store st, String id) {
        for (Map<String, Object> g : st.table("tag_groups")) {
            for (Object t : (List<?>) g.getOrDefault("tags", new ArrayList<>())) {
                Map<String, Object> tag = Store.castMap(t);
                if (String.valueOf(CallApi.num(tag.get("tag_id"))).equals(id)) {
                    return String.valueOf(tag.get("tag_name"));
                }
            }
        }
        return null;
    }

    private static String helloType(ChatServer.Call c) throws ChatServer.ApiError {
        String type = c.get("msg_type");
        if (!type.matches("text|image|voice|video")) {
            throw new ChatServer.ApiError(400001, "参数错误");
        }
        return type;
    }

    static List<Object> hellos(Store st, Map<String, Object> me, String type) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> h : st.table("hellos")) {
            if (Store.id(h.get("user_id")) == Store.id(me.get("user_id")) && type.equals(h.get("msg_type"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", h.get("id"));
                row.put("content", Store.address(h.get("content")));
                row.put("duration", h.get("duration"));
                row.put("status", h.get("status"));
                out.add(row);
            }
        }
        return out;
    }

    private static Map<String, Object> helloAnswer(Store st, Map<String, Object> me, String type, long id) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("msg_type", type);
        out.put("record_id", id);
        out.put("msg_content", hellos(st, me, type));
        return out;
    }
}
