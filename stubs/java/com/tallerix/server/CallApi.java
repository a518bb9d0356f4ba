/*
 * Part of the backend stand-in: one-to-one video and voice calls, their per-minute billing, missed
 * calls, fast match and the quick heartbeat call. A call is a row of the "calls"
 * table: caller, callee, video (1/0), status ringing|talking|ended|missed|refused, created,
 * started, minutes (billed), coins, payer, host. The male side pays the host's price per minute.
 */
package com.tallerix.server;

import com.tallerix.chat.base.api.ApiConstants;
import com.tallerix.chat.base.api.ApiUrls;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CallApi {
    /** A ringing call not answered within this time is a missed one. */
    static final long RING_MS = 60_000;
    /** A talking call that nobody refreshed within this time has ended. */
    static final long IDLE_MS = 60_000;

    static void register(ChatServer s) {
        Store st = s.store;
        ChatServer.Handler video = c -> start(st, c, true);
        ChatServer.Handler voice = c -> start(st, c, false);
        s.on(ApiUrls.VIDEO_CALL, video);
        s.on(ApiUrls.INDEX_CALL, video);
        s.on(ApiUrls.CALL_VIDEO, video);
        s.on(ApiUrls.S1, video);
        s.on(ApiUrls.VOICE_CALL, voice);
        s.on(ApiUrls.SOUND_CALL, voice);
        s.on(ApiUrls.N0, voice);
        s.on(ApiUrls.COIN_SETTING, c -> {
            c.user();
            Map<String, Object> host = peer(st, c.get("host_id"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("host_id", host.get("user_id"));
            out.put("video_coin_setting", String.valueOf(price(host, true)));
            out.put("coin_setting", String.valueOf(price(host, false)));
            return out;
        });
        s.on(ApiConstants.CALL_USER_INFO, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> peer = peer(st, c.get("chat_user_id"));
            Map<String, Object> call = active(st, me, peer);
            if (call == null && c.getInt("is_caller", 1) == 0) {
                // The callee's screen asks as it rings: a call the relay alone carried is known
                // from here on, and is missed if nobody answers it.
                call = newCall(st, peer, me, true);
                call.put("_rung", true);
            }
            boolean isVideo = call == null || num(call.get("video")) == 1;
            Map<String, Object> out = new LinkedHashMap<>();
            Map<String, Object> v = Store.visible(peer);
            for (String k : new String[] {"age", "avatar", "city", "gender", "level", "nick_name", "self_intro"}) {
                out.put(k, v.get(k));
            }
            out.put("tags", v.getOrDefault("tags", new ArrayList<>()));
            out.put("bg_image", v.get("avatar"));
            out.put("bg_video", "");
            Map<String, Object> host = call != null ? st.user(call.get("host")) : num(peer.get("gender")) == 0 ? peer : me;
            out.put("coin_setting", String.valueOf(price(host, isVideo)));
            out.put("close_value", closeValue(st, me, peer));
            out.put("max_close_value", 100);
            List<String> tips = new ArrayList<>();
            tips.add("通话中请文明用语，禁止涉黄涉政");
            out.put("call_tip", tips);
            List<Object> pics = new ArrayList<>();
            for (Map<String, Object> m : st.table("moments")) {
                if (Store.id(m.get("user_id")) == Store.id(peer.get("user_id")) && m.get("images") instanceof List) {
                    pics.addAll((List<?>) Store.address(m.get("images")));
                }
            }
            out.put("moment_pics", pics);
            return out;
        });
        s.on(ApiConstants.CHECK_CALL_MONEY, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> caller = peer(st, c.get("caller_user_id"));
            Map<String, Object> call = active(st, caller, me);
            if (call == null) {
                // The caller rang through the relay alone: the call starts here.
                call = newCall(st, caller, me, true);
            }
            Map<String, Object> payer = st.user(call.get("payer"));
            if (num(payer.get("coin")) < num(call.get("price")) && num(call.get("free_minutes")) == 0) {
                if (payer == me) {
                    throw new ChatServer.ApiError(100009, "余额不足，请先充值");
                }
                throw new ChatServer.ApiError(100013, "对方余额不足，无法接通");
            }
            talk(call);
            return new LinkedHashMap<>();
        });
        s.on(ApiUrls.REFRESH_CALL, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> peer = peer(st, c.get("chat_user_id"));
            Map<String, Object> call = active(st, me, peer);
            if (call == null) {
                // A ring answered late may have been counted missed; the refresh shows it is live.
                call = last(st, me, peer);
                if (call == null || !"missed".equals(call.get("status")) || num(call.get("minutes")) > 0) {
                    throw new ChatServer.ApiError(100013, "通话已结束");
                }
                call.put("status", "ringing");
                call.remove("_told");
            }
            if (!c.get("call_type").isEmpty() && num(call.get("minutes")) == 0) {
                call.put("video", c.getInt("call_type", 1) == 1 ? 1 : 0);
                call.put("price", price(st.user(call.get("host")), c.getInt("call_type", 1) == 1));
            }
            talk(call);
            call.put("refreshed", System.currentTimeMillis());
            bill(st, call, false);
            return null;
        });
        ChatServer.Handler end = c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> peer = peer(st, c.get("chat_user_id"));
            Map<String, Object> call = active(st, me, peer);
            Map<String, Object> out = new LinkedHashMap<>();
            if (call == null) {
                call = last(st, me, peer);
            } else if ("talking".equals(call.get("status"))) {
                bill(st, call, true);
                call.put("status", "ended");
                call.put("ended", System.currentTimeMillis());
            } else {
                call.put("status", "missed");
            }
            if (call != null && !c.get("channel_id").isEmpty()) {
                call.put("channel_id", c.get("channel_id"));
            }
            out.put("call_minutes", call == null ? 0 : num(call.get("minutes")));
            return out;
        };
        s.on(ApiUrls.END_CALL, end);
        s.on(ApiUrls.END_TYPED_CALL, end);
        s.on(ApiUrls.STOP_CALL, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> peer = peer(st, c.get("chat_user_id"));
            Map<String, Object> call = active(st, me, peer);
            Map<String, Object> out = new LinkedHashMap<>();
            if (call != null) {
                stop(call, Store.id(call.get("caller")) == Store.id(me.get("user_id")));
            }
            out.put("result", call == null ? 0 : 1);
            out.put("tip", "");
            return out;
        });
        s.on(ApiUrls.CHECK_CALL_STATE, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> out = new LinkedHashMap<>();
            boolean busy = busy(st, me);
            out.put("call_status", busy ? 1 : 0);
            out.put("tip", busy ? "您正在通话中，请稍后再试" : "");
            return out;
        });
        s.on(ApiUrls.MISS_CALL, c -> {
            Map<String, Object> me = c.user();
            List<Object> list = new ArrayList<>();
            Map<Long, Boolean> seen = new LinkedHashMap<>();
            List<Map<String, Object>> calls = new ArrayList<>(st.table("calls"));
            Collections.reverse(calls);
            for (Map<String, Object> call : calls) {
                expire(call);
                if (Store.id(call.get("callee")) != Store.id(me.get("user_id")) || !"missed".equals(call.get("status"))
                        || Boolean.TRUE.equals(call.get("_told"))) {
                    continue;
                }
                call.put("_told", true);
                long from = Store.id(call.get("caller"));
                Map<String, Object> u = st.user(from);
                if (u == null || seen.put(from, true) != null) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("user_id", from);
                row.put("im_account", String.valueOf(from));
                row.put("nick_name", u.get("nick_name"));
                row.put("avatar", Store.address(u.get("avatar")));
                row.put("age", u.get("age"));
                row.put("gender", u.get("gender"));
                row.put("call_type", num(call.get("video")));
                row.put("call_time", new SimpleDateFormat("HH:mm").format(new Date(num(call.get("created")))));
                list.add(row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", list);
            return out;
        });
        s.on(ApiUrls.MATCH_CALL, c -> match(st, c, null));
        s.on(ApiUrls.FAST_MATCH_NEXT_CALL, c -> {
            Map<String, Object> me = c.user();
            Object lastPeer = null;
            for (Map<String, Object> call : st.table("calls")) {
                if (Store.id(call.get("caller")) == Store.id(me.get("user_id"))) {
                    lastPeer = call.get("callee");
                }
            }
            // The unanswered match rings no longer.
            for (Map<String, Object> call : st.table("calls")) {
                if (Store.id(call.get("caller")) == Store.id(me.get("user_id")) && "ringing".equals(call.get("status"))) {
                    call.put("status", "missed");
                }
            }
            return match(st, c, lastPeer);
        });
        s.on(ApiUrls.FAST_POLL, c -> {
            Map<String, Object> me = c.user();
            List<String> list = new ArrayList<>();
            for (Map<String, Object> u : st.table("users")) {
                if (!u.get("gender").equals(me.get("gender")) && Store.id(u.get("user_id")) != Store.id(me.get("user_id"))) {
                    list.add(u.get("nick_name") + (busy(st, u) ? " 正在通话中" : " 正在等待速配"));
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", list);
            return out;
        });
        s.on(ApiUrls.MATCH_PHOTO, c -> {
            Map<String, Object> me = c.user();
            boolean isVideo = c.getInt("call_type", 1) != 0;
            List<Object> list = new ArrayList<>();
            long min = Long.MAX_VALUE;
            for (Map<String, Object> u : candidates(st, me, null)) {
                list.add(Store.address(u.get("avatar")));
                Map<String, Object> host = num(me.get("gender")) == 0 ? me : u;
                min = Math.min(min, price(host, isVideo));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", list);
            out.put("coin_setting", String.valueOf(min == Long.MAX_VALUE ? price(me, isVideo) : min));
            return out;
        });
        s.on(ApiUrls.QUICK_CALL, c -> {
            Map<String, Object> me = c.user();
            boolean isVideo = c.getInt("call_type", 0) != 0;
            List<Map<String, Object>> list = candidates(st, me, null);
            if (list.isEmpty()) {
                throw new ChatServer.ApiError(100013, "暂时没有可以速配的主播，请稍后再试");
            }
            Map<String, Object> host = list.get(0);
            long price = price(host, isVideo);
            if (num(me.get("coin")) < price) {
                throw new ChatServer.ApiError(100009, "余额不足，请先充值");
            }
            newCall(st, me, host, isVideo);
            Map<String, Object> info = card(st, host, me);
            info.put("role", num(host.get("gender")) == 0 ? 1 : 0);
            info.put("video_coin_setting", price(host, true));
            Map<String, Object> intro = Store.castMap(host.get("voice"));
            Map<String, Object> voiceIntro = new LinkedHashMap<>();
            voiceIntro.put("link", Store.address(intro.getOrDefault("link", "")));
            voiceIntro.put("duration", String.valueOf(CallApi.num(intro.get("duration"))));
            info.put("voice", voiceIntro);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("user_info", info);
            out.put("coin_setting", price);
            out.put("check_break", 0);
            out.put("support_face", 1);
            return out;
        });
    }

    /** VIDEO_CALL and the voice calls: checks the callee and the payer, then rings. */
    private static Object start(Store st, ChatServer.Call c, boolean isVideo) throws ChatServer.ApiError {
        Map<String, Object> me = c.user();
        Map<String, Object> peer = peer(st, c.get("host_user_id"));
        if (Store.id(peer.get("user_id")) == Store.id(me.get("user_id"))) {
            throw new ChatServer.ApiError(100013, "不能呼叫自己");
        }
        if (String.valueOf(me.getOrDefault("phone", "")).isEmpty()) {
            throw new ChatServer.ApiError(100010, "通话前请先绑定手机号");
        }
        if (SettingApi.blocked(st, peer, me)) {
            throw new ChatServer.ApiError(100013, "对方已将你拉黑，无法通话");
        }
        if (busy(st, me)) {
            throw new ChatServer.ApiError(100013, "您正在通话中，请稍后再试");
        }
        if (busy(st, peer)) {
            throw new ChatServer.ApiError(100014, "对方忙线中，请稍后再拨");
        }
        Map<String, Object> call = newCall(st, me, peer, isVideo);
        if (c.getInt("use_free", 0) == 1 && num(me.get("free_call_coupon")) > 0) {
            // A free call coupon pays the first minute.
            me.put("free_call_coupon", num(me.get("free_call_coupon")) - 1);
            call.put("free_minutes", 1L);
        }
        Map<String, Object> payer = st.user(call.get("payer"));
        if (num(payer.get("coin")) < num(call.get("price")) && payer == me && num(call.get("free_minutes")) == 0) {
            st.table("calls").remove(call);
            throw new ChatServer.ApiError(100009, "余额不足，请先充值");
        }
        return callBean(st, call, peer, me);
    }

    /** MATCH_CALL and the next match: a random free user of the other sex is rung. */
    private static Object match(Store st, ChatServer.Call c, Object skip) throws ChatServer.ApiError {
        Map<String, Object> me = c.user();
        if (String.valueOf(me.getOrDefault("phone", "")).isEmpty()) {
            throw new ChatServer.ApiError(100010, "请先绑定手机号");
        }
        if (num(me.get("gender")) == 0 && !ProfileApi.realNamed(me)) {
            throw new ChatServer.ApiError(400006, "速配前请先完成实名认证");
        }
        boolean isVideo = c.getInt("call_type", 0) != 0;
        List<Map<String, Object>> list = candidates(st, me, skip);
        if (list.isEmpty()) {
            throw new ChatServer.ApiError(100013, "暂时没有匹配到用户，请稍后再试");
        }
        Map<String, Object> peer = list.get(0);
        Map<String, Object> call = newCall(st, me, peer, isVideo);
        return callBean(st, call, peer, me);
    }

    private static Map<String, Object> callBean(Store st, Map<String, Object> call, Map<String, Object> peer,
                                                Map<String, Object> me) {
        Map<String, Object> payer = st.user(call.get("payer"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("permit", 1);
        out.put("tip", "");
        out.put("user_info", card(st, peer, me));
        out.put("support_face", 1);
        out.put("coin_lack", num(payer.get("coin")) < 2 * num(call.get("price")) ? 1 : 0);
        out.put("check_break", 0);
        return out;
    }

    /** The other party as ConversationBean reads it (the chat and call screens' user card). */
    static Map<String, Object> card(Store st, Map<String, Object> u, Map<String, Object> me) {
        Map<String, Object> v = Store.visible(u);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("user_id", u.get("user_id"));
        out.put("im_account", String.valueOf(u.get("user_id")));
        for (String k : new String[] {"nick_name", "avatar", "age", "gender", "city", "self_intro", "level", "is_vip"}) {
            out.put(k, v.get(k));
        }
        out.put("tags", v.getOrDefault("tags", new ArrayList<>()));
        out.put("coin_setting", price(u, false));
        out.put("online_status", Relay.isOnline(String.valueOf(u.get("user_id"))) || num(u.get("online")) == 1 ? 1 : 0);
        out.put("followed", me != null && MomentApi.follows(st, me, u) ? 1 : 0);
        return out;
    }

    static Map<String, Object> peer(Store st, String id) throws ChatServer.ApiError {
        Map<String, Object> u = id.isEmpty() ? null : st.user(id);
        if (u == null) {
            throw new ChatServer.ApiError(100013, "用户不存在");
        }
        return u;
    }

    static long num(Object v) {
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        try {
            return v == null ? 0 : (long) Double.parseDouble(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The host's price per minute: video_coin_setting for video, coin_setting for voice; a host
     * who never set one has the lowest of the price lists (60 and 30).
     */
    static long price(Map<String, Object> host, boolean isVideo) {
        Object set = host.get(isVideo ? "video_coin_setting" : "coin_setting");
        return set == null ? (isVideo ? 60 : 30) : num(set);
    }

    private static Map<String, Object> newCall(Store st, Map<String, Object> caller, Map<String, Object> callee, boolean isVideo) {
        // The man pays the woman; between two of one sex the caller pays.
        boolean callerPays = num(caller.get("gender")) == 1 || num(callee.get("gender")) != 1;
        Map<String, Object> payer = callerPays ? caller : callee;
        Map<String, Object> host = callerPays ? callee : caller;
        Map<String, Object> call = new LinkedHashMap<>();
        call.put("id", st.newId());
        call.put("caller", caller.get("user_id"));
        call.put("callee", callee.get("user_id"));
        call.put("video", isVideo ? 1 : 0);
        call.put("status", "ringing");
        call.put("created", System.currentTimeMillis());
        call.put("started", 0L);
        call.put("minutes", 0L);
        call.put("coins", 0L);
        call.put("payer", payer.get("user_id"));
        call.put("host", host.get("user_id"));
        call.put("price", price(host, isVideo));
        st.table("calls").add(call);
        return call;
    }

    /** STOP_CALL on a call still ringing: the caller gave up, so the callee missed it; or the callee refused it. */
    static void stop(Map<String, Object> call, boolean byCaller) {
        if ("ringing".equals(call.get("status"))) {
            call.put("status", byCaller ? "missed" : "refused");
        }
    }

    static void talk(Map<String, Object> call) {
        if ("ringing".equals(call.get("status"))) {
            call.put("status", "talking");
            call.put("started", System.currentTimeMillis());
            call.put("refreshed", System.currentTimeMillis());
        }
    }

    /** A ringing call past its time is missed; a talking one nobody refreshes has ended. */
    private static void expire(Map<String, Object> call) {
        long now = System.currentTimeMillis();
        if ("ringing".equals(call.get("status")) && now - num(call.get("created")) > RING_MS) {
            call.put("status", "missed");
        } else if ("talking".equals(call.get("status")) && now - num(call.get("refreshed")) > IDLE_MS) {
            call.put("status", "ended");
        }
    }

    /** The open (ringing or talking) call between two users, in either direction. */
    static Map<String, Object> active(Store st, Map<String, Object> a, Map<String, Object> b) {
        Map<String, Object> found = null;
        for (Map<String, Object> call : st.table("calls")) {
            expire(call);
            if (between(call, a, b) && ("ringing".equals(call.get("status")) || "talking".equals(call.get("status")))) {
                found = call;
            }
        }
        return found;
    }

    private static Map<String, Object> last(Store st, Map<String, Object> a, Map<String, Object> b) {
        Map<String, Object> found = null;
        for (Map<String, Object> call : st.table("calls")) {
            if (between(call, a, b)) {
                found = call;
            }
        }
        return found;
    }

    private static boolean between(Map<String, Object> call, Map<String, Object> a, Map<String, Object> b) {
        long x = Store.id(a.get("user_id"));
        long y = Store.id(b.get("user_id"));
        long caller = Store.id(call.get("caller"));
        long callee = Store.id(call.get("callee"));
        return (caller == x && callee == y) || (caller == y && callee == x);
    }

    static boolean busy(Store st, Map<String, Object> u) {
        long id = Store.id(u.get("user_id"));
        for (Map<String, Object> call : st.table("calls")) {
            expire(call);
            // A ring known only from the callee's screen may have been cancelled unseen.
            boolean rung = "ringing".equals(call.get("status")) && Boolean.TRUE.equals(call.get("_rung"));
            if ((Store.id(call.get("caller")) == id || Store.id(call.get("callee")) == id) && !rung
                    && ("ringing".equals(call.get("status")) || "talking".equals(call.get("status")))) {
                return true;
            }
        }
        return false;
    }

    /** Users of the other sex who are free to be rung, online ones first. */
    private static List<Map<String, Object>> candidates(Store st, Map<String, Object> me, Object skip) {
        List<Map<String, Object>> online = new ArrayList<>();
        List<Map<String, Object>> rest = new ArrayList<>();
        for (Map<String, Object> u : st.table("users")) {
            if (num(u.get("gender")) == num(me.get("gender")) || busy(st, u) || SettingApi.blocked(st, u, me)
                    || SettingApi.blocked(st, me, u) || Boolean.TRUE.equals(u.get("_cancelled"))
                    || (skip != null && Store.id(u.get("user_id")) == Store.id(skip))) {
                continue;
            }
            boolean on = Relay.isOnline(String.valueOf(u.get("user_id"))) || num(u.get("online")) == 1;
            (on ? online : rest).add(u);
        }
        Collections.shuffle(online);
        Collections.shuffle(rest);
        online.addAll(rest);
        return online;
    }

    /** Charges every begun minute of a talking call; ends it when the payer runs dry. */
    private static void bill(Store st, Map<String, Object> call, boolean ending) {
        long started = num(call.get("started"));
        if (started == 0) {
            return;
        }
        long elapsed = System.currentTimeMillis() - started;
        long due = elapsed / 60_000 + 1;
        if (ending) {
            due = Math.max(1, (elapsed + 59_999) / 60_000);
        }
        Map<String, Object> payer = st.user(call.get("payer"));
        Map<String, Object> host = st.user(call.get("host"));
        long price = num(call.get("price"));
        while (num(call.get("minutes")) < due) {
            if (num(call.get("minutes")) < num(call.get("free_minutes"))) {
                call.put("minutes", num(call.get("minutes")) + 1);
                continue;
            }
            if (num(payer.get("coin")) < price) {
                if (!ending) {
                    call.put("status", "ended");
                    call.put("ended", System.currentTimeMillis());
                    command(payer, "msg_no_coin");
                    command(host, "msg_hangup_call");
                }
                return;
            }
            boolean isVideo = num(call.get("video")) == 1;
            MoneyApi.spend(st, payer, price, (isVideo ? "视频" : "语音") + "通话");
            MoneyApi.earn(st, host, price, (isVideo ? "视频" : "语音") + "通话收益", isVideo ? "video" : "voice");
            call.put("minutes", num(call.get("minutes")) + 1);
            call.put("coins", num(call.get("coins")) + price);
        }
        if (!ending && num(payer.get("coin")) < price && !Boolean.TRUE.equals(call.get("_lack"))) {
            call.put("_lack", true);
            command(payer, "msg_lack_coin");
        }
    }

    /** A command message (RC:CmdMsg) from the system account, as MessageEvent reads it. */
    static void command(Map<String, Object> to, String msgType) {
        command(to, msgType, null);
    }

    /** The same with the msg_obj that some commands carry. */
    static void command(Map<String, Object> to, String msgType, Map<String, Object> obj) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("msg_type", msgType);
        if (obj != null) {
            data.put("msg_obj", obj);
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("name", msgType);
        content.put("data", ChatServer.GSON.toJson(data));
        Relay.sendMessage(ApiUrls.SYSTEM_IM_ACCOUNT, String.valueOf(to.get("user_id")), "PRIVATE", "RC:CmdMsg",
                ChatServer.GSON.toJson(content), null);
    }

    /** Intimacy between two users: the coins of their calls. */
    private static long closeValue(Store st, Map<String, Object> a, Map<String, Object> b) {
        long sum = 0;
        for (Map<String, Object> call : st.table("calls")) {
            if (between(call, a, b)) {
                sum += num(call.get("coins"));
            }
        }
        return sum;
    }
}
