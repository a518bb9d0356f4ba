/*
 * Part of the backend stand-in: messages. Profiles for the conversation list and its
 * sorting, the chat page's state and the per-message check and price, quick topics, gifts and
 * coins, remarks, blocks, reports, friends and intimacy, call history, customer service and
 * official notices. Rows it keeps: remarks, blacks, msg_sends, bags and reports; gift_sends as the
 * other areas read them.
 */
package com.tallerix.server;

import com.google.gson.reflect.TypeToken;
import com.tallerix.chat.base.api.ApiUrls;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.tallerix.server.HomeApi.card;
import static com.tallerix.server.HomeApi.im;
import static com.tallerix.server.HomeApi.map;
import static com.tallerix.server.HomeApi.str;
import static com.tallerix.server.HomeApi.uid;

final class MessageApi {

    /** Messages a man may send each day to one woman before each costs her chat price. */
    static final int FREE_MSGS = 3;
    /** Messages a VIP may send each day without paying. */
    static final int VIP_MSGS = 50;

    static void register(ChatServer s) {
        Store st = s.store;
        // Conversations that never became chats: no chat started, accost, follow, gift or call.
        s.on(ApiUrls.FILTER_CHAT_ACCOUNTS, c -> {
            Map<String, Object> me = c.user();
            List<Object> out = new ArrayList<>();
            for (String account : accounts(c.get("im_accounts_new"))) {
                Map<String, Object> u = st.user(account);
                if (u == null ? !isOfficial(account) : !knows(st, uid(me), uid(u))) {
                    out.add(account);
                }
            }
            return map("list", out);
        });
        s.on(ApiUrls.USERS_INFO_LIST, c -> {
            Map<String, Object> me = c.user();
            List<Object> out = new ArrayList<>();
            for (String account : accounts(c.get("im_accounts"))) {
                Map<String, Object> u = st.user(account);
                if (u != null) {
                    out.add(card(st, me, u));
                } else if (isOfficial(account)) {
                    out.add(map("im_account", account, "nick_name", account.equals(ApiUrls.SERVICE_IM_ACCOUNT) ? "在线客服" : "系统通知",
                            "avatar", Store.address("/files/" + account + ".png"), "user_id", 0, "gender", 0, "age", 0,
                            "tags", new ArrayList<>(), "user_remark", ""));
                }
            }
            return map("list", out);
        });
        // Frequent: people I chat with (a started chat, follow, gift or call either way); the rest
        // are strangers.
        s.on(ApiUrls.CHAT_MSG_SORT, c -> {
            Map<String, Object> me = c.user();
            List<Object> frequent = new ArrayList<>();
            List<Object> infrequent = new ArrayList<>();
            for (String account : accounts(c.get("im_accounts"))) {
                Map<String, Object> u = st.user(account);
                boolean close = u == null ? isOfficial(account)
                        : HomeApi.has(st, "chats", uid(me), uid(u)) || HomeApi.follows(st, uid(me), uid(u))
                        || HomeApi.has(st, "msg_sends", uid(me), uid(u)) || closeValue(st, uid(me), uid(u)) > 0;
                (close ? frequent : infrequent).add(account);
            }
            return map("frequent", frequent, "infrequent", infrequent);
        });
        s.on(ApiUrls.USER_ONLINE_LIST, c -> {
            c.user();
            List<Object> online = new ArrayList<>();
            List<Object> offline = new ArrayList<>();
            for (String account : accounts(c.get("im_accounts"))) {
                Map<String, Object> u = st.user(account);
                (u != null && HomeApi.online(u) ? online : offline).add(account);
            }
            return map("online", online, "offline", offline);
        });
        s.on(ApiUrls.CHAT_SETTING_INFO, c -> chatInfo(st, c.user(), c.get("chat_im_account")));
        // Before a message is sent: a man writing to a woman pays her chat price after the day's
        // free messages (a VIP has more); a blocked sender is refused.
        s.on(ApiUrls.CHAT_CHECK, c -> {
            Map<String, Object> me = c.user();
            String account = c.get("chat_im_account");
            Map<String, Object> u = st.user(account);
            if (u == null) {
                if (!isOfficial(account)) {
                    throw new ChatServer.ApiError(400022, "用户不存在");
                }
                return map("extra_msg", "", "msg_price", "0", "new_free_msg", 0);
            }
            if (HomeApi.blocked(st, uid(u), uid(me))) {
                throw new ChatServer.ApiError(400026, "对方已将你拉黑，消息无法发送");
            }
            long price = HomeApi.gender(me) == 1 && HomeApi.gender(u) == 0 ? CallApi.num(u.get("chat_coin_setting")) : 0;
            int sentToday = sentToday(st, uid(me), uid(u));
            boolean vip = CallApi.num(me.get("is_vip")) == 1;
            int freeLeft = Math.max(0, FREE_MSGS - sentToday);
            String extra = "";
            if (price > 0 && freeLeft == 0) {
                if (vip && sentToday(st, uid(me), -1) < FREE_MSGS + VIP_MSGS) {
                    extra = "";
                } else {
                    HomeApi.spend(st, me, price, "私信");
                    MoneyApi.earn(st, u, price, "私信收益", "msg");
                    extra = "本条消息消耗" + price + "金币";
                }
            }
            st.table("msg_sends").add(map("from", uid(me), "to", uid(u), "object_name", c.get("object_name"),
                    "coin", freeLeft > 0 ? 0 : price, "time", System.currentTimeMillis()));
            return map("extra_msg", extra, "msg_price", String.valueOf(price), "new_free_msg", Math.max(0, freeLeft - 1));
        });
        s.on(ApiUrls.CHAT_TOPIC, c -> {
            Map<String, Object> me = c.user();
            List<Object> sys = new ArrayList<>();
            for (Map<String, Object> t : st.table("chat_topics")) {
                sys.add(t.get("text"));
            }
            List<Object> mine = new ArrayList<>();
            for (Map<String, Object> h : st.table("hellos")) {
                if (CallApi.num(h.get("user_id")) == uid(me) && "text".equals(str(h.get("msg_type"))) && h.get("content") != null) {
                    mine.add(h.get("content"));
                }
            }
            return map("set_list", mine, "sys_list", sys, "auto_list", sys);
        });
        s.on(ApiUrls.VIP_MSG_NUM, c -> {
            Map<String, Object> me = c.user();
            boolean vip = CallApi.num(me.get("is_vip")) == 1;
            return map("is_view", vip ? 1 : 0, "surplus_num", vip ? Math.max(0, VIP_MSGS - Math.max(0, sentToday(st, uid(me), -1) - FREE_MSGS)) : 0);
        });
        s.on(ApiUrls.CALL_COUPON_NUM, c -> map("free_call_coupon", CallApi.num(c.user().get("free_call_coupon"))));
        s.on(ApiUrls.GIFT_PACK, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> out = new LinkedHashMap<>();
            List<Object> tabs = new ArrayList<>();
            for (Map<String, Object> tab : st.table("gift_tabs")) {
                String tag = str(tab.get("value"));
                List<Object> gifts = new ArrayList<>();
                for (Map<String, Object> g : st.table("gifts")) {
                    if (tag.equals(str(g.get("tag")))) {
                        gifts.add(gift(g, 0));
                    }
                }
                out.put(tag, gifts);
                tabs.add(map("name", tab.get("name"), "value", tag, "check", tabs.isEmpty()));
            }
            List<Object> bag = new ArrayList<>();
            for (Map<String, Object> b : st.table("bags")) {
                Map<String, Object> g = st.find("gifts", "id", b.get("gift_id"));
                if (CallApi.num(b.get("user_id")) == uid(me) && g != null && CallApi.num(b.get("num")) > 0) {
                    bag.add(gift(g, CallApi.num(b.get("num"))));
                }
            }
            out.put("bag_list", bag);
            tabs.add(map("name", "背包", "value", "bag_list", "check", false));
            out.put("gift_tag_list", tabs);
            List<Object> nums = new ArrayList<>();
            for (int n : new int[] {1, 10, 66, 99, 188, 520}) {
                nums.add(map("num", n, "text", n == 520 ? "我爱你" : n == 188 ? "要抱抱" : n == 99 ? "长长久久" : n == 66 ? "一切顺利" : n == 10 ? "十全十美" : "一心一意"));
            }
            out.put("gift_num", nums);
            return out;
        });
        // A gift from the bag (is_free_gift, or one the bag holds) costs no coins; others cost
        // their price times the number, which the receiver earns.
        s.on(ApiUrls.SEND_GIFT, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> u = HomeApi.target(st, c.get("chat_user_id"));
            Map<String, Object> g = st.find("gifts", "id", c.get("gift_id"));
            if (g == null) {
                throw new ChatServer.ApiError(400030, "礼物不存在");
            }
            if (uid(u) == uid(me)) {
                throw new ChatServer.ApiError(400031, "不能给自己送礼物");
            }
            long num = Math.max(1, c.getInt("gift_num", 1));
            long cost = CallApi.num(g.get("coin")) * num;
            Map<String, Object> bag = null;
            for (Map<String, Object> b : st.table("bags")) {
                if (CallApi.num(b.get("user_id")) == uid(me) && CallApi.num(b.get("gift_id")) == CallApi.num(g.get("id"))) {
                    bag = b;
                }
            }
            if (bag != null && CallApi.num(bag.get("num")) >= num) {
                bag.put("num", CallApi.num(bag.get("num")) - num);
            } else if (c.getInt("is_free_gift", 0) == 1) {
                throw new ChatServer.ApiError(400032, "免费礼物已领取过了");
            } else {
                HomeApi.spend(st, me, cost, "送礼物");
            }
            MoneyApi.earn(st, u, cost, "收到礼物", "gift");
            st.table("gift_sends").add(map("from_user_id", uid(me), "to_user_id", uid(u), "gift_id", g.get("id"),
                    "gift_name", g.get("name"), "gift_icon", g.get("icon"), "gift_coin", g.get("coin"), "num", num,
                    "send_from", c.get("send_from"), "time", System.currentTimeMillis()));
            return coins(me, map("gift_describe", g.get("name") + " x" + num, "tip_text", "亲密度+" + String.format("%.1f", cost / 10.0)));
        });
        s.on(ApiUrls.SET_REMARK, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> u = HomeApi.target(st, c.get("to_user_id"));
            String remark = c.get("remark_name").trim();
            if (remark.length() > 12) {
                throw new ChatServer.ApiError(400033, "备注最多12个字");
            }
            st.table("remarks").removeIf(r -> str(r.get("key")).equals(uid(me) + ">" + uid(u)));
            if (!remark.isEmpty()) {
                st.table("remarks").add(map("key", uid(me) + ">" + uid(u), "remark", remark));
            }
            return new LinkedHashMap<>();
        });
        s.on(ApiUrls.BLACK_ADD, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> u = HomeApi.target(st, c.get("black_user_id"));
            if (uid(u) == uid(me)) {
                throw new ChatServer.ApiError(400034, "不能拉黑自己");
            }
            HomeApi.link(st, "blacks", uid(me), uid(u), true);
            HomeApi.link(st, "follows", uid(me), uid(u), false);
            return map("result", 1, "tip", "已拉黑");
        });
        s.on(ApiUrls.BLACK_REMOVE, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> u = HomeApi.target(st, c.get("black_user_id"));
            HomeApi.link(st, "blacks", uid(me), uid(u), false);
            return map("result", 1, "tip", "已移出黑名单");
        });
        // Close friends: everyone with intimacy with me, closest first.
        s.on(ApiUrls.FRIEND_LIST, c -> {
            Map<String, Object> me = c.user();
            List<Map<String, Object>> friends = new ArrayList<>();
            for (Map<String, Object> u : st.table("users")) {
                if (uid(u) != uid(me) && closeValue(st, uid(me), uid(u)) > 0 && !HomeApi.blocked(st, uid(me), uid(u))) {
                    friends.add(u);
                }
            }
            friends.sort((a, b) -> Double.compare(closeValue(st, uid(me), uid(b)), closeValue(st, uid(me), uid(a))));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : HomeApi.page(friends, c.getInt("page", 1))) {
                out.add(map("user_id", uid(u), "im_account", im(u), "nick_name", u.get("nick_name"), "avatar", Store.address(u.get("avatar")),
                        "user_remark", HomeApi.remark(st, uid(me), uid(u)), "online_time", HomeApi.online(u) ? "在线" : "最近来过",
                        "close_value", (int) closeValue(st, uid(me), uid(u))));
            }
            return map("list", out);
        });
        ChatServer.Handler history = c -> {
            Map<String, Object> me = c.user();
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> call : st.table("calls")) {
                if (CallApi.num(call.get("caller")) == uid(me) || CallApi.num(call.get("callee")) == uid(me)) {
                    mine.add(0, call);
                }
            }
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> call : HomeApi.page(mine, c.getInt("page", 1))) {
                boolean outgoing = CallApi.num(call.get("caller")) == uid(me);
                Map<String, Object> u = st.user(call.get(outgoing ? "callee" : "caller"));
                if (u == null) {
                    continue;
                }
                boolean talked = CallApi.num(call.get("started")) > 0;
                Map<String, Object> row = card(st, me, u);
                row.put("status", talked ? 1 : 0);
                row.put("call_type", (int) CallApi.num(call.get("video")));
                row.put("call_time", time(CallApi.num(call.get("created"))));
                row.put("call_status", talked ? "通话时长 " + duration(call) : outgoing ? "对方未接听" : "未接来电");
                row.put("call_from", outgoing ? "呼出" : "呼入");
                row.put("can_call", 1);
                row.put("button_status", 1);
                row.put("button_text", "回拨");
                row.put("comment_tags", new ArrayList<>());
                row.put("channel_id", channel(call));
                out.add(row);
            }
            return map("list", out);
        };
        s.on(ApiUrls.callHistoryUrl, history);
        s.on(ApiUrls.CALL_HISTORIES_LIST, history);
        s.on(ApiUrls.CALL_DETAIL, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> call = null;
            for (Map<String, Object> r : st.table("calls")) {
                if (channel(r).equals(c.get("channel_id"))
                        && (CallApi.num(r.get("caller")) == uid(me) || CallApi.num(r.get("callee")) == uid(me))) {
                    call = r;
                }
            }
            if (call == null) {
                throw new ChatServer.ApiError(400035, "通话记录不存在");
            }
            boolean caller = CallApi.num(call.get("caller")) == uid(me);
            Map<String, Object> u = st.user(call.get(caller ? "callee" : "caller"));
            boolean paid = CallApi.num(call.get("payer")) == uid(me);
            long started = CallApi.num(call.get("started"));
            long ended = CallApi.num(call.get("ended"));
            return map("call_id", String.valueOf(call.get("id")), "call_role", caller ? 1 : 2, "call_type", (int) CallApi.num(call.get("video")),
                    "cost_coin", paid ? String.valueOf(CallApi.num(call.get("coins"))) : "0",
                    "gain_coin", paid ? "0" : String.valueOf(CallApi.num(call.get("coins"))),
                    "start_time", started > 0 ? time(started) : "", "end_time", ended > 0 ? time(ended) : "",
                    "call_duration", duration(call), "chat_user_id", u == null ? 0 : uid(u),
                    "chat_avatar", u == null ? "" : Store.address(u.get("avatar")), "chat_nick_name", u == null ? "" : u.get("nick_name"),
                    "can_comment", 0);
        });
        // Intimacy with one user, its level and what each level unlocks.
        s.on(ApiUrls.HEART_DETAIL, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> u = HomeApi.target(st, c.get("chat_user_id"));
            double close = closeValue(st, uid(me), uid(u));
            List<Map<String, Object>> levels = st.table("heart_levels");
            int grade = level(st, close);
            List<Object> detail = new ArrayList<>();
            for (int i = 0; i < levels.size(); i++) {
                Map<String, Object> l = levels.get(i);
                detail.add(map("close_value", l.get("close_value"), "level", "Lv" + (i + 1), "level_num", i + 1,
                        "unlock_content", l.get("unlock_content")));
            }
            double next = grade < levels.size() ? CallApi.num(levels.get(grade).get("close_value")) : close;
            return map("close_value", String.format("%.1f", close), "level", "Lv" + grade,
                    "level_next", "Lv" + Math.min(grade + 1, levels.size()), "off_close_value", String.format("%.1f", Math.max(0, next - close)),
                    "rule", "互送礼物、视频或语音通话可以增加亲密度，每消费10金币增加1C°", "level_grade", grade,
                    "user_info", card(st, me, u), "detail", detail);
        });
        // A report on a user, kept for the operators: one of the listed reasons, words and screenshots.
        s.on(ApiUrls.BASE_URL + "/api/user_report", c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> u = HomeApi.target(st, c.get("report_user_id"));
            if (uid(u) == uid(me)) {
                throw new ChatServer.ApiError(400039, "不能举报自己");
            }
            if (c.getInt("report_type", 0) < 1) {
                throw new ChatServer.ApiError(400040, "请选择举报原因");
            }
            st.table("reports").add(map("from", uid(me), "to", uid(u), "report_type", c.getInt("report_type", 0),
                    "report_reason", c.get("report_reason"), "content", c.get("content").trim(), "images", c.get("images"),
                    "time", System.currentTimeMillis()));
            return map("result", 1, "tip", "举报成功，我们会尽快处理");
        });
        // A question picked in the customer-service chat: the service account answers it. Index -1
        // (the chat opened) greets and follows with the questions, one text "Q1;Q2" marked
        // auto_msg 5, which the chat shows as buttons.
        s.on(ApiUrls.SERVICE_HELP, c -> {
            Map<String, Object> me = c.user();
            int index = c.getInt("index", -1);
            Map<String, Object> answer = st.find("service_answers", "index", index);
            if (answer != null) {
                Relay.sendText(ApiUrls.SERVICE_IM_ACCOUNT, im(me), str(answer.get("text")));
            }
            if (index == -1) {
                List<String> questions = new ArrayList<>();
                for (Map<String, Object> a : st.table("service_answers")) {
                    if (a.get("question") != null) {
                        questions.add(str(a.get("question")));
                    }
                }
                Relay.sendText(ApiUrls.SERVICE_IM_ACCOUNT, im(me), String.join(";", questions), "{\"auto_msg\":5}");
            }
            return new LinkedHashMap<>();
        });
    }

    // ---- helpers -------------------------------------------------------------------------------

    static boolean isOfficial(String account) {
        return ApiUrls.SERVICE_IM_ACCOUNT.equals(account) || ApiUrls.SYSTEM_IM_ACCOUNT.equals(account);
    }

    /** IM accounts sent as a JSON array or as text joined by commas. */
    static List<String> accounts(String text) {
        List<String> out = new ArrayList<>();
        String t = text.trim();
        if (t.startsWith("[")) {
            List<String> list = ChatServer.GSON.fromJson(t, new TypeToken<List<String>>() {}.getType());
            for (String a : list) {
                if (a != null && !a.trim().isEmpty()) {
                    out.add(a.trim());
                }
            }
            return out;
        }
        for (String a : t.split(",")) {
            if (!a.trim().isEmpty()) {
                out.add(a.trim());
            }
        }
        return out;
    }

    /** Whether two users have anything between them that makes a conversation a chat. */
    static boolean knows(Store st, long a, long b) {
        return HomeApi.has(st, "chats", a, b) || HomeApi.has(st, "chats", b, a) || HomeApi.has(st, "accosts", a, b)
                || HomeApi.has(st, "accosts", b, a) || HomeApi.follows(st, a, b) || HomeApi.follows(st, b, a)
                || closeValue(st, a, b) > 0;
    }

    /** Intimacy between two users: a tenth of the coins of their gifts and calls, either way. */
    static double closeValue(Store st, long a, long b) {
        long coins = 0;
        for (Map<String, Object> g : st.table("gift_sends")) {
            long from = CallApi.num(g.get("from_user_id"));
            long to = CallApi.num(g.get("to_user_id"));
            if (from == a && to == b || from == b && to == a) {
                coins += CallApi.num(g.get("gift_coin")) * Math.max(1, CallApi.num(g.get("num")));
            }
        }
        for (Map<String, Object> call : st.table("calls")) {
            long from = CallApi.num(call.get("caller"));
            long to = CallApi.num(call.get("callee"));
            if (from == a && to == b || from == b && to == a) {
                coins += CallApi.num(call.get("coins"));
            }
        }
        return coins / 10.0;
    }

    /** The intimacy level (1 and up) a value reaches on the seed's heart_levels. */
    static int level(Store st, double close) {
        int grade = 0;
        for (Map<String, Object> l : st.table("heart_levels")) {
            if (close >= CallApi.num(l.get("close_value"))) {
                grade++;
            }
        }
        return Math.max(1, grade);
    }

    /** Messages a user sent today to another (or to anyone, for -1). */
    static int sentToday(Store st, long from, long to) {
        long start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        int n = 0;
        for (Map<String, Object> m : st.table("msg_sends")) {
            if (CallApi.num(m.get("from")) == from && (to < 0 || CallApi.num(m.get("to")) == to) && CallApi.num(m.get("time")) >= start) {
                n++;
            }
        }
        return n;
    }

    /** The chat page's state with one user (ChatBean). */
    static Map<String, Object> chatInfo(Store st, Map<String, Object> me, String account) throws ChatServer.ApiError {
        Map<String, Object> u = st.user(account);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("self_user_id", uid(me));
        out.put("is_vip", CallApi.num(me.get("is_vip")));
        if (u == null) {
            if (!isOfficial(account)) {
                throw new ChatServer.ApiError(400022, "用户不存在");
            }
            out.put("chat_user_id", 0);
            out.put("can_call", 0);
            out.put("can_video", 0);
            out.put("profile_card_show", 0);
            out.put("functions", new ArrayList<>());
            return out;
        }
        double close = closeValue(st, uid(me), uid(u));
        out.put("chat_user_id", uid(u));
        out.put("user_info", card(st, me, u));
        out.put("close_value", close);
        out.put("max_close_value", 999);
        out.put("is_blocked", HomeApi.blocked(st, uid(u), uid(me)) ? 1 : 0);
        out.put("is_blocking", HomeApi.blocked(st, uid(me), uid(u)) ? 1 : 0);
        boolean canCall = HomeApi.gender(me) != HomeApi.gender(u) && !HomeApi.blocked(st, uid(u), uid(me));
        out.put("can_call", canCall ? 1 : 0);
        out.put("can_video", canCall ? 1 : 0);
        long price = HomeApi.gender(me) == 1 && HomeApi.gender(u) == 0 ? CallApi.num(u.get("chat_coin_setting")) : 0;
        out.put("chat_charge", price > 0 ? 1 : 0);
        out.put("msg_num", Math.max(0, FREE_MSGS - sentToday(st, uid(me), uid(u))));
        out.put("chat_msg_num", sentToday(st, uid(me), uid(u)));
        out.put("msg_limit", 0);
        out.put("msg_limit_tip", "");
        out.put("pic_limit", 0);
        out.put("pic_limit_tip", "");
        out.put("forbid_paste", 0);
        out.put("show_card", 1);
        out.put("profile_card_show", 1);
        Map<String, Object> profile = card(st, me, u);
        profile.put("posters", Store.address(u.getOrDefault("photos", new ArrayList<>())));
        profile.put("level_info", "Lv." + CallApi.num(u.get("level")));
        profile.put("show_wechat", 0);
        out.put("profile_card", profile);
        out.put("top_tip", price > 0 ? map("text", "每天前" + FREE_MSGS + "条消息免费，之后每条" + price + "金币", "is_close", 0) : null);
        List<Object> locks = new ArrayList<>();
        for (Map<String, Object> l : st.table("chat_locks")) {
            double need = Double.parseDouble(str(l.get("lock_close_value")));
            boolean locked = close < need;
            locks.add(map("type", l.get("type"), "show", 1, "locked", locked ? 1 : 0,
                    "tip", locked ? "亲密度达到" + l.get("lock_close_value") + "C°后解锁" : "", "lock_close_value", str(l.get("lock_close_value"))));
        }
        out.put("functions", locks);
        return out;
    }

    static Map<String, Object> gift(Map<String, Object> g, long num) {
        return map("id", g.get("id"), "name", g.get("name"), "coin", g.get("coin"), "icon", Store.address(g.get("icon")),
                "show_image", Store.address(g.get("show_image")), "image_host", "", "num", num,
                "gift_describe", str(g.get("describe")), "tip_text", "", "icon_text", str(g.get("icon_text")), "icon_bg", "");
    }

    /** A user's balance (CoinBean). */
    static Map<String, Object> coins(Map<String, Object> u, Map<String, Object> tip) {
        long coin = CallApi.num(u.get("coin"));
        long income = CallApi.num(u.get("_income"));
        return map("recharge_coin", String.valueOf(coin), "income_coin", String.valueOf(income),
                "total_coin", String.valueOf(coin), "total_income_coin", String.valueOf(income), "tip", tip);
    }

    static String channel(Map<String, Object> call) {
        Object ch = call.get("channel_id");
        return ch == null || str(ch).isEmpty() ? String.valueOf(call.get("id")) : str(ch);
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    static String duration(Map<String, Object> call) {
        long started = CallApi.num(call.get("started"));
        long ended = CallApi.num(call.get("ended"));
        long sec = started > 0 ? Math.max(0, ((ended > 0 ? ended : System.currentTimeMillis()) - started) / 1000) : 0;
        return String.format("%02d:%02d", sec / 60, sec % 60);
    }

    /**
     * An official notice (JT:OFFICIAL_MSG) from the system account to a user; a TEXT_LINK notice
     * carries its jump (jump_type, jump_text, jump_link).
     */
    static void official(String to, String type, String title, String text, String... jump) {
        Map<String, Object> content = map("msg_type", type, "title", title, "text", text, "pic", "", "msg_user_id", 0, "op_result", "");
        if (jump.length == 3) {
            content.put("jump_info", map("jump_type", jump[0], "jump_text", jump[1], "jump_link", jump[2]));
        }
        Relay.sendMessage(ApiUrls.SYSTEM_IM_ACCOUNT, to, "PRIVATE", "JT:OFFICIAL_MSG", ChatServer.GSON.toJson(content), null);
    }
}
