/*
 * Part of the backend stand-in: discovery on the home tab. Home lists for each sex,
 * action entries, notices and pop-up dialogs, search by id, a user's profile and its extra,
 * follows with the following and fans lists, visitors, accosts one by one or many at once, and
 * starting a chat. Rows it keeps: follows, visits, accosts and chats ({from, to, time}).
 */
package com.tallerix.server;

import com.tallerix.chat.base.api.ApiUrls;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeApi {

    static final int PAGE_SIZE = 10;
    /** Accosts a man may send each day before each one costs the accost gift. */
    static final int FREE_ACCOSTS = 3;

    static void register(ChatServer s) {
        Store st = s.store;
        // Women (gender 0) get the men list, men the women list; "city" puts the viewer's city first.
        ChatServer.Handler homeList = c -> {
            Map<String, Object> me = c.user();
            List<Map<String, Object>> rows = others(st, me, gender(me) == 0 ? 1 : 0);
            if ("city".equals(c.get("type")) || "near".equals(c.get("type"))) {
                String city = str(me.get("city"));
                rows.sort((a, b) -> Boolean.compare(!city.equals(str(b.get("city"))), !city.equals(str(a.get("city")))));
            } else {
                rows.sort((a, b) -> Boolean.compare(online(b), online(a)));
            }
            return list(cards(st, me, page(rows, c.getInt("page", 1))), rows.size(), 1);
        };
        s.on(ApiUrls.HOME_USER_LIST, homeList);
        s.on(ApiUrls.HOME_USER_LIST_MAN, homeList);
        s.on(ApiUrls.HOME_LIST_DEFAULT, homeList);
        s.on(ApiUrls.HOME_LIST_MAN, homeList);
        s.on(ApiUrls.ACTION_ENTRY_LIST, c -> rows(st, "action_entries"));
        // Each notice is shown to a user once.
        s.on(ApiUrls.BACK_NOTICE, c -> {
            Map<String, Object> me = c.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> n : st.table("notices")) {
                String key = uid(me) + ":" + n.get("_id");
                if (st.find("notices_seen", "key", key) == null) {
                    st.table("notices_seen").add(map("key", key));
                    out.add(Store.visible(n));
                }
            }
            return map("list", out);
        });
        // The pop-up queue: the seed's dialogs for the viewer's sex, each shown once unless it
        // triggers many times; a host who has not completed her profile gets the profile guide.
        ChatServer.Handler allDialogs = c -> {
            Map<String, Object> me = c.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : st.table("dialogs")) {
                Object g = d.get("_gender");
                if (g != null && Store.id(g) != gender(me)) {
                    continue;
                }
                String type = str(d.get("type"));
                boolean shown = st.find("dialogs_shown", "key", uid(me) + ":" + type) != null;
                int trigger = (int) Store.id(d.get("trigger_num"));
                if (type.startsWith("host_fix_profile") && !(gender(me) == 0 && str(me.get("avatar")).isEmpty())) {
                    continue;
                }
                Map<String, Object> row = Store.visible(d);
                row.put("show", trigger == 0 && shown ? 0 : 1);
                out.add(row);
                if (trigger == 0 && !shown) {
                    st.table("dialogs_shown").add(map("key", uid(me) + ":" + type));
                }
            }
            return map("show_list", out);
        };
        s.on(ApiUrls.ALL_DIALOG_LIST, allDialogs);
        s.on(ApiUrls.ALL_DIALOG, allDialogs);
        ChatServer.Handler dialogDetail = c -> {
            Map<String, Object> me = c.user();
            String type = c.get("pop_type");
            Map<String, Object> out = new LinkedHashMap<>();
            switch (type) {
                case "call_video": {
                    List<Object> hosts = new ArrayList<>();
                    for (Map<String, Object> u : others(st, me, gender(me) == 0 ? 1 : 0)) {
                        if (online(u) && hosts.size() < 3) {
                            hosts.add(card(st, me, u));
                        }
                    }
                    out.put(type, map("text", "她们正在线，和她视频聊聊吧", "list", hosts));
                    break;
                }
                case "host_new":
                    out.put(type, map("task_list", new ArrayList<>(List.of("上传头像", "完成真人认证", "录制语音介绍"))));
                    break;
                case "fraud_prevention":
                    out.put(type, map("image", Store.address("/files/fraud_prevention.png")));
                    break;
                default: {
                    Map<String, Object> d = st.find("dialogs", "type", type);
                    if (d == null) {
                        throw new ChatServer.ApiError(400020, "弹窗不存在");
                    }
                    Map<String, Object> detail = Store.castMap(d.get("_detail"));
                    out.put(type, Store.visible(detail));
                }
            }
            return out;
        };
        s.on(ApiUrls.DIALOG_DETAIL, dialogDetail);
        s.on(ApiUrls.POP_DIALOG_DETAIL, dialogDetail);
        // The Me tab's avatar guide: offered while the user's avatar is missing or not passed by review.
        s.on(ApiUrls.POP_DIALOG, c -> {
            Map<String, Object> me = c.user();
            boolean offer = str(me.get("avatar")).isEmpty() || Store.id(me.getOrDefault("avatar_status", 0)) != 0;
            return "user_avatar".equals(c.get("pop_type")) && offer ? map("user_avatar", map()) : map();
        });
        s.on(ApiUrls.fraudPreventionUrl, c -> {
            c.user();
            return map("fraud_prevention", map("image", Store.address("/files/fraud_prevention.png")));
        });
        // A woman who joined through an invite code and has not passed the real-name check is
        // asked to apply as a host; a pending cancellation is offered to be undone.
        s.on(ApiUrls.INDEX_POP_DETAIL, c -> {
            Map<String, Object> me = c.user();
            int apply = gender(me) == 0 && me.get("_inviter") != null && Store.id(me.getOrDefault("real_person", 0)) != 1 ? 1 : 0;
            return map("apply_host", map("show", apply),
                    "cancel_info", Boolean.TRUE.equals(me.get("_cancelled")) ? "你的账号已申请注销，是否撤销注销申请？" : "");
        });
        s.on(ApiUrls.CANCEL_LOGOUT, c -> {
            Map<String, Object> me = c.user();
            boolean pending = Boolean.TRUE.equals(me.remove("_cancelled"));
            return map("result", pending ? 1 : 0);
        });
        s.on(ApiUrls.SEARCH_ID, c -> {
            c.user();
            String id = c.get("profile_id").trim();
            if (id.isEmpty()) {
                throw new ChatServer.ApiError(400021, "请输入用户ID");
            }
            Map<String, Object> u = st.find("users", "user_profile_id", id);
            if (u == null) {
                throw new ChatServer.ApiError(400022, "用户不存在");
            }
            return map("user_id", u.get("user_id"));
        });
        s.on(ApiUrls.USER_DETAIL, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> u = target(st, c.get("profile_user_id"));
            if (uid(u) != uid(me)) {
                link(st, "visits", uid(me), uid(u), true);
            }
            return detail(st, me, u);
        });
        s.on(ApiUrls.USER_DETAIL_EXTRA, c -> extra(st, c.user(), target(st, c.get("profile_user_id"))));
        s.on(ApiUrls.FOLLOW_USER_URL, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> u = target(st, c.get("profile_user_id"));
            if (uid(u) == uid(me)) {
                throw new ChatServer.ApiError(400023, "不能关注自己");
            }
            boolean on = c.getInt("op", 1) == 1;
            link(st, "follows", uid(me), uid(u), on);
            return map("result", 1, "tip", on ? "关注成功" : "已取消关注");
        });
        s.on(ApiUrls.MY_ATTENTION_LIST, c -> {
            Map<String, Object> me = c.user();
            List<Map<String, Object>> rows = related(st, "follows", true, uid(me));
            return list(cards(st, me, page(rows, c.getInt("page", 1))), rows.size(), 1);
        });
        s.on(ApiUrls.MY_FANS_LIST, c -> {
            Map<String, Object> me = c.user();
            List<Map<String, Object>> rows = related(st, "follows", false, uid(me));
            return list(cards(st, me, page(rows, c.getInt("page", 1))), rows.size(), 1);
        });
        // Type "1": whom I viewed; otherwise who viewed me. Only VIPs see the people.
        s.on(ApiUrls.VISITOR_LIST, c -> {
            Map<String, Object> me = c.user();
            List<Map<String, Object>> rows = "1".equals(c.get("type"))
                    ? related(st, "visits", true, uid(me))
                    : related(st, "visits", false, uid(me));
            boolean vip = Store.id(me.getOrDefault("is_vip", 0)) == 1;
            return list(vip ? cards(st, me, page(rows, c.getInt("page", 1))) : new ArrayList<>(), rows.size(), vip ? 1 : 0);
        });
        // One accost: free while the day's free accosts last, then the accost dialog offers the
        // accost gift (400015), which START_ACCOST pays for; one who cannot pay for the gift is
        // asked to recharge (100009, AccostNoteDialog).
        ChatServer.Handler chatAccost = c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> u = target(st, c.get("chat_user_id"));
            if (!accosted(st, me, u) && accostsToday(st, me) >= FREE_ACCOSTS) {
                if (CallApi.num(me.get("coin")) < accostCoin(st)) {
                    throw new ChatServer.ApiError(100009, "金币不足，请先充值");
                }
                throw new ChatServer.ApiError(400015, "今日免费搭讪次数已用完，送个礼物搭讪吧", accostBean(st, u, true));
            }
            accost(st, me, u, false);
            return accostBean(st, u, false);
        };
        s.on(ApiUrls.CHAT_ACCOST, chatAccost);
        s.on(ApiUrls.ACCOST, chatAccost);
        s.on(ApiUrls.ACCOST_URL, chatAccost);
        s.on(ApiUrls.START_ACCOST, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> u = target(st, c.get("chat_user_id"));
            accost(st, me, u, true);
            return accostBean(st, u, true);
        });
        s.on(ApiUrls.GREET_WORDS, c -> {
            c.user();
            List<Object> words = new ArrayList<>();
            for (Map<String, Object> w : st.table("greet_words")) {
                words.add(w.get("text"));
            }
            return map("list", words);
        });
        // Candidates for the one-key accost: online people of the other sex not yet greeted.
        ChatServer.Handler candidates = c -> {
            Map<String, Object> me = c.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : others(st, me, gender(me) == 0 ? 1 : 0)) {
                if (!accosted(st, me, u) && out.size() < 6) {
                    out.add(map("user_id", uid(u), "im_account", im(u), "nick_name", u.get("nick_name"),
                            "avatar", Store.address(u.get("avatar")), "gender", gender(u), "online_status", online(u) ? 1 : 0));
                }
            }
            return map("list", out);
        };
        s.on(ApiUrls.MAN_ACCOST_LIST, candidates);
        // The recommend list is the hosts' one (AccostWomenDialog): men get none.
        s.on(ApiUrls.RECOMMEND_LIST, c -> gender(c.user()) == 0 ? candidates.handle(c) : map("list", new ArrayList<>()));
        s.on(ApiUrls.URL_ONE_ACCOST_LIST, candidates);
        ChatServer.Handler quick = c -> {
            Map<String, Object> me = c.user();
            String words = c.get("greet_words");
            if (words.isEmpty() && !st.table("greet_words").isEmpty()) {
                words = str(st.table("greet_words").get(0).get("text"));
            }
            List<Map<String, Object>> targets = new ArrayList<>();
            for (String id : c.get("chat_userids").split(",")) {
                if (!id.trim().isEmpty()) {
                    targets.add(target(st, id.trim()));
                }
            }
            if (targets.isEmpty()) {
                throw new ChatServer.ApiError(400024, "请选择要打招呼的人");
            }
            // A host greets with her own greetings: without any she is sent to set them (HelloSettingActivity).
            if (gender(me) == 0 && ProfileApi.hellos(st, me, "text").isEmpty() && ProfileApi.hellos(st, me, "image").isEmpty()
                    && ProfileApi.hellos(st, me, "voice").isEmpty()) {
                throw new ChatServer.ApiError(3000003, "请先设置打招呼内容");
            }
            int paid = 0;
            int free = Math.max(0, FREE_ACCOSTS - accostsToday(st, me));
            for (Map<String, Object> u : targets) {
                if (!accosted(st, me, u) && free-- <= 0) {
                    paid++;
                }
            }
            if (gender(me) == 1 && paid > 0) {
                spend(st, me, (long) paid * accostCoin(st), "一键搭讪");
            }
            List<Object> accounts = new ArrayList<>();
            for (Map<String, Object> u : targets) {
                if (!accosted(st, me, u)) {
                    link(st, "accosts", uid(me), uid(u), true);
                }
                accounts.add(im(u));
            }
            List<Object> msgs = new ArrayList<>();
            msgs.add(map("msg_type", "text", "content", words.isEmpty() ? "你好呀" : words, "duration", 0));
            return map("auto_msgs", msgs, "list", accounts);
        };
        s.on(ApiUrls.CHAT_QUICK, quick);
        s.on(ApiUrls.QUICK_ACCOST, quick);
        s.on(ApiUrls.URL_ONE_ACCOST, quick);
        s.on(ApiUrls.URL_FLLOW_INFO, c -> {
            c.user();
            return new LinkedHashMap<>();
        });
        ChatServer.Handler startChat = c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> u = target(st, c.get("chat_user_id"));
            if (uid(u) == uid(me)) {
                throw new ChatServer.ApiError(400025, "不能和自己聊天");
            }
            if (blocked(st, uid(u), uid(me))) {
                throw new ChatServer.ApiError(400026, "对方已将你拉黑");
            }
            // A host opening a new chat has her greetings sent first (ChatActivity sends auto_msgs).
            List<Object> auto = new ArrayList<>();
            if (st.find("chats", "key", uid(me) + ">" + uid(u)) == null) {
                st.table("chats").add(map("key", uid(me) + ">" + uid(u), "from", uid(me), "to", uid(u),
                        "from_type", c.get("from"), "time", System.currentTimeMillis()));
                for (Map<String, Object> h : st.table("hellos")) {
                    if (gender(me) == 0 && Store.id(h.get("user_id")) == uid(me)) {
                        auto.add(map("msg_type", h.get("msg_type"), "content", Store.address(h.get("content")), "duration", h.getOrDefault("duration", 0)));
                    }
                }
            }
            return map("chat_im_account", im(u), "auto_msgs", auto);
        };
        s.on(ApiUrls.START_CHAT, startChat);
        s.on(ApiUrls.START_CHAT_URL, startChat);
        s.on(ApiUrls.START_ONE_CHAT, startChat);
    }

    // ---- users ---------------------------------------------------------------------------------

    static long uid(Map<String, Object> u) {
        return Store.id(u.get("user_id"));
    }

    /** The IM account of a user: the user id, as the sign-in hands it out. */
    static String im(Map<String, Object> u) {
        return String.valueOf(uid(u));
    }

    static int gender(Map<String, Object> u) {
        return (int) Store.id(u.getOrDefault("gender", 1));
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static boolean online(Map<String, Object> u) {
        return Relay.isOnline(im(u)) || Store.id(u.getOrDefault("online", 0)) == 1;
    }

    /** The user an id or IM account names, or an error the app shows. */
    static Map<String, Object> target(Store st, String id) throws ChatServer.ApiError {
        Map<String, Object> u = id.trim().isEmpty() ? null : st.user(id.trim());
        if (u == null) {
            throw new ChatServer.ApiError(400022, "用户不存在");
        }
        return u;
    }

    /**
     * Users of one sex other than me, without those I blocked or who blocked me and without
     * accounts being cancelled, newest first.
     */
    static List<Map<String, Object>> others(Store st, Map<String, Object> me, int gender) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : st.table("users")) {
            if (uid(u) != uid(me) && gender(u) == gender && !blocked(st, uid(me), uid(u)) && !blocked(st, uid(u), uid(me))
                    && !Boolean.TRUE.equals(u.get("_cancelled"))) {
                out.add(u);
            }
        }
        Collections.reverse(out);
        return out;
    }

    static boolean follows(Store st, long from, long to) {
        return has(st, "follows", from, to);
    }

    static boolean blocked(Store st, long from, long to) {
        return has(st, "blacks", from, to);
    }

    /**
     * The two user columns of a table of links between users: follows (user_id follows
     * profile_user_id) and blacks (user_id blocks black_user_id) as the other areas read them,
     * from and to elsewhere.
     */
    static String[] columns(String table) {
        switch (table) {
            case "follows":
                return new String[] {"user_id", "profile_user_id"};
            case "blacks":
                return new String[] {"user_id", "black_user_id"};
            default:
                return new String[] {"from", "to"};
        }
    }

    static boolean has(Store st, String table, long from, long to) {
        String[] k = columns(table);
        for (Map<String, Object> r : st.table(table)) {
            if (Store.id(r.get(k[0])) == from && Store.id(r.get(k[1])) == to) {
                return true;
            }
        }
        return false;
    }

    /** Drops the link from one user to another and, when on, adds it again as the newest. */
    static void link(Store st, String table, long from, long to, boolean on) {
        String[] k = columns(table);
        st.table(table).removeIf(r -> Store.id(r.get(k[0])) == from && Store.id(r.get(k[1])) == to);
        if (on) {
            st.table(table).add(map(k[0], from, k[1], to, "time", System.currentTimeMillis()));
        }
    }

    /** The users on the other side of my links (mine from me when outgoing), newest first. */
    static List<Map<String, Object>> related(Store st, String table, boolean outgoing, long me) {
        String[] k = columns(table);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : st.table(table)) {
            if (Store.id(r.get(k[outgoing ? 0 : 1])) == me) {
                Map<String, Object> u = st.user(r.get(k[outgoing ? 1 : 0]));
                if (u != null) {
                    out.add(0, u);
                }
            }
        }
        return out;
    }

    static String remark(Store st, long me, long other) {
        Map<String, Object> r = st.find("remarks", "key", me + ">" + other);
        return r == null ? "" : str(r.get("remark"));
    }

    /** A user as the list rows read it (ItemUserInfoBean, ConversationBean, RecListBean). */
    static Map<String, Object> card(Store st, Map<String, Object> me, Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", uid(u));
        m.put("im_account", im(u));
        m.put("nick_name", u.get("nick_name"));
        m.put("avatar", Store.address(u.get("avatar")));
        m.put("gender", gender(u));
        m.put("age", u.getOrDefault("age", 0));
        m.put("city", str(u.get("city")));
        m.put("self_intro", str(u.get("self_intro")));
        m.put("tags", u.getOrDefault("tags", new ArrayList<>()));
        m.put("love_tags", u.getOrDefault("love_tags", new ArrayList<>()));
        m.put("level", u.getOrDefault("level", 0));
        m.put("is_vip", u.getOrDefault("is_vip", 0));
        m.put("role", u.getOrDefault("role", 0));
        m.put("real_avatar", u.getOrDefault("real_avatar", 0));
        m.put("real_name", u.getOrDefault("real_person", 0));
        m.put("rich_value", u.getOrDefault("rich_value", 0));
        m.put("coin_setting", u.getOrDefault("coin_setting", "0"));
        m.put("online_status", online(u) ? 1 : 0);
        m.put("online_time", online(u) ? "在线" : "最近来过");
        boolean followed = follows(st, uid(me), uid(u));
        m.put("is_followed", followed ? 1 : 0);
        m.put("followed", followed ? 1 : 0);
        m.put("user_remark", remark(st, uid(me), uid(u)));
        m.put("chat_type", accosted(st, me, u) || st.find("chats", "key", uid(me) + ">" + uid(u)) != null ? 1 : 0);
        m.put("moment_pics", Store.address(u.getOrDefault("photos", new ArrayList<>())));
        m.put("show_level", 1);
        m.put("distance", "");
        return m;
    }

    static List<Object> cards(Store st, Map<String, Object> me, List<Map<String, Object>> users) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : users) {
            out.add(card(st, me, u));
        }
        return out;
    }

    /** A profile (UserDetailsBean). */
    static Map<String, Object> detail(Store st, Map<String, Object> me, Map<String, Object> u) {
        Map<String, Object> m = card(st, me, u);
        m.put("user_profile_id", str(u.getOrDefault("user_profile_id", uid(u))));
        m.put("real_person", u.getOrDefault("real_person", 0));
        m.put("charm_value", u.getOrDefault("charm_value", 0));
        m.put("show_wealth", gender(u) == 1 ? 1 : 0);
        m.put("show_charm", gender(u) == 0 ? 1 : 0);
        m.put("fans_num", related(st, "follows", false, uid(u)).size());
        m.put("follow_num", related(st, "follows", true, uid(u)).size());
        List<Object> rotation = new ArrayList<>();
        Object avatar = u.get("avatar");
        if (!str(avatar).isEmpty()) {
            rotation.add(map("link", Store.address(avatar), "type", 0));
        }
        for (Object p : (List<?>) u.getOrDefault("photos", new ArrayList<>())) {
            rotation.add(map("link", Store.address(p), "type", 0));
        }
        m.put("rotation", rotation);
        Object voice = u.get("voice");
        m.put("voice", voice instanceof Map ? Store.visible(Store.castMap(voice)) : null);
        List<Object> social = new ArrayList<>();
        social.add(map("name", "城市", "value", str(u.get("city")).isEmpty() ? "保密" : u.get("city")));
        social.add(map("name", "年龄", "value", u.getOrDefault("age", 0) + "岁"));
        m.put("social_profile", social);
        return m;
    }

    /** The extra blocks of a profile (UserDetailExtraBean): intimacy, gifts, moments, tags. */
    static Map<String, Object> extra(Store st, Map<String, Object> me, Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<>();
        double close = MessageApi.closeValue(st, uid(me), uid(u));
        int grade = MessageApi.level(st, close);
        List<Map<String, Object>> levels = st.table("heart_levels");
        double next = grade < levels.size() ? Store.id(levels.get(grade).get("close_value")) : close;
        m.put("close_info", map("level", "Lv" + grade, "level_next", "Lv" + Math.min(grade + 1, levels.size()),
                "off_close_value", String.format("%.1f", Math.max(0, next - close))));
        m.put("free_call_coupon", Store.id(me.getOrDefault("free_call_coupon", 0)));
        Map<Object, Integer> gifts = new LinkedHashMap<>();
        Map<Object, Object> icons = new LinkedHashMap<>();
        for (Map<String, Object> g : st.table("gift_sends")) {
            if (Store.id(g.get("to_user_id")) == uid(u)) {
                gifts.merge(g.get("gift_name"), (int) Math.max(1, Store.id(g.get("num"))), Integer::sum);
                icons.put(g.get("gift_name"), g.get("gift_icon"));
            }
        }
        List<Object> giftList = new ArrayList<>();
        for (Map.Entry<Object, Integer> e : gifts.entrySet()) {
            giftList.add(map("name", e.getKey(), "icon", Store.address(icons.get(e.getKey())), "num", e.getValue()));
        }
        m.put("gift_info", map("show", 1, "has_more", 0, "list", giftList));
        List<Object> pics = new ArrayList<>();
        for (Map<String, Object> mo : st.table("moments")) {
            if (Store.id(mo.getOrDefault("user_id", 0)) == uid(u) && mo.get("images") instanceof List) {
                for (Object p : (List<?>) mo.get("images")) {
                    pics.add(Store.address(p));
                }
            }
        }
        m.put("moment_info", map("show", 1, "has_more", pics.size() > 4 ? 1 : 0, "list", pics.size() > 4 ? pics.subList(0, 4) : pics));
        m.put("tag_info", map("show", 1, "list", u.getOrDefault("tags", new ArrayList<>())));
        m.put("love_tag_info", map("show", 1, "list", u.getOrDefault("love_tags", new ArrayList<>())));
        m.put("qa_info", map("show", 0, "list", new ArrayList<>()));
        m.put("verfy_info", map("show", 1, "list", List.of(
                map("text", "真人认证", "verfied", u.getOrDefault("real_avatar", 0), "show", 1, "type", "real_avatar"),
                map("text", "实名认证", "verfied", u.getOrDefault("real_person", 0), "show", 1, "type", "real_person"))));
        m.put("show_dashan", gender(me) == 1 && gender(u) == 0 && !accosted(st, me, u) ? 1 : 0);
        m.put("show_wechat", 0);
        m.put("fix_wechat_account", 0);
        m.put("text_intro", str(u.get("self_intro")));
        m.put("pop_fixprofile", map("show", 0));
        m.put("pop_recharge", map("show", 0));
        return m;
    }

    // ---- accosts -------------------------------------------------------------------------------

    static boolean accosted(Store st, Map<String, Object> me, Map<String, Object> u) {
        return has(st, "accosts", uid(me), uid(u));
    }

    static int accostsToday(Store st, Map<String, Object> me) {
        long start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        int n = 0;
        for (Map<String, Object> a : st.table("accosts")) {
            if (Store.id(a.get("from")) == uid(me) && Store.id(a.get("time")) >= start) {
                n++;
            }
        }
        return n;
    }

    /** The gift an accost sends: the seed gift marked "_accost". */
    static Map<String, Object> accostGift(Store st) {
        Map<String, Object> g = st.find("gifts", "_accost", 1);
        return g != null ? g : st.table("gifts").get(0);
    }

    static int accostCoin(Store st) {
        return (int) Store.id(accostGift(st).get("coin"));
    }

    /** Records an accost (paying the gift when asked) and delivers its greeting to the user. */
    static void accost(Store st, Map<String, Object> me, Map<String, Object> u, boolean paid) throws ChatServer.ApiError {
        if (uid(u) == uid(me)) {
            throw new ChatServer.ApiError(400025, "不能和自己打招呼");
        }
        if (blocked(st, uid(u), uid(me))) {
            throw new ChatServer.ApiError(400026, "对方已将你拉黑");
        }
        if (paid) {
            Map<String, Object> g = accostGift(st);
            spend(st, me, accostCoin(st), "搭讪礼物");
            MoneyApi.earn(st, u, accostCoin(st), "搭讪礼物收益", "gift");
            st.table("gift_sends").add(map("from_user_id", uid(me), "to_user_id", uid(u), "gift_id", g.get("id"),
                    "gift_name", g.get("name"), "gift_icon", g.get("icon"), "gift_coin", g.get("coin"), "num", 1,
                    "send_from", "accost", "time", System.currentTimeMillis()));
        }
        if (!accosted(st, me, u)) {
            link(st, "accosts", uid(me), uid(u), true);
            String words = st.table("greet_words").isEmpty() ? "你好呀" : str(st.table("greet_words").get(0).get("text"));
            Relay.sendText(im(me), im(u), words);
        }
    }

    static Map<String, Object> accostBean(Store st, Map<String, Object> u, boolean paid) {
        Map<String, Object> g = accostGift(st);
        return map("chat_im_account", im(u), "gift_coin", str(g.get("coin")), "gift_icon", Store.address(g.get("icon")),
                "gift_show_image", paid ? Store.address(g.get("show_image")) : "");
    }

    /** Takes coins from the user's balance, or code 100009 (PayDialog) when it has too few. */
    static void spend(Store st, Map<String, Object> me, long coins, String reason) throws ChatServer.ApiError {
        MoneyApi.spendOrRefuse(st, me, coins, reason);
    }

    // ---- shapes --------------------------------------------------------------------------------

    static List<Map<String, Object>> page(List<Map<String, Object>> rows, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    static Map<String, Object> list(List<Object> rows, int total, int isView) {
        return map("list", rows, "total", total, "is_view", isView);
    }

    static List<Object> rows(Store st, String table) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : st.table(table)) {
            out.add(Store.visible(r));
        }
        return out;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
