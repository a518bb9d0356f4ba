/*
 * Part of the backend stand-in: moments: the feeds, publishing with uploaded media,
 * details, comments and their likes, moment likes and likers, interaction notices, and the gift
 * walls. Tables: "moments", "moment_likes", "comments", "comment_likes", "moment_notices", "banners"
 * and "gift_sends" (one row per gift sent: from_user_id, to_user_id, gift_name, gift_icon,
 * gift_coin, num, time).
 */
package com.tallerix.server;

import com.tallerix.chat.base.api.ApiConstants;
import com.tallerix.chat.base.api.ApiUrls;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MomentApi {
    static final int PAGE = 10;

    static void register(ChatServer s) {
        Store st = s.store;
        s.on(ApiUrls.UPLOAD_FILE, c -> {
            c.user();
            byte[] bytes = c.files.get("file");
            if (bytes == null) {
                throw new ChatServer.ApiError(400001, "上传失败");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            String type = c.get("type");
            String name = type.equals("image") ? "image.jpg" : type.equals("video") ? "video.mp4" : type + ".dat";
            out.put("path", ChatServer.get().baseUrl() + Files.put(name, bytes));
            return out;
        });
        s.on(ApiUrls.DYNAMIC_LIST, c -> {
            Map<String, Object> me = c.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : newestFirst(st)) {
                Map<String, Object> u = st.user(m.get("user_id"));
                if (u == null || SettingApi.blocked(st, me, u) || SettingApi.blocked(st, u, me)) {
                    continue;
                }
                if ("nearby".equals(c.get("type")) && !String.valueOf(me.getOrDefault("city", "")).isEmpty()
                        && !String.valueOf(me.get("city")).equals(String.valueOf(u.get("city")))) {
                    continue;
                }
                rows.add(m);
            }
            return page(st, me, rows, c.getInt("page", 1));
        });
        s.on(ApiUrls.USER_DYNAMIC_LIST, c -> {
            Map<String, Object> me = c.user();
            String who = c.get("profile_user_id").isEmpty() ? String.valueOf(me.get("user_id")) : c.get("profile_user_id");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : newestFirst(st)) {
                if (String.valueOf(Store.id(m.get("user_id"))).equals(who)) {
                    rows.add(m);
                }
            }
            return page(st, me, rows, c.getInt("page", 1));
        });
        s.on(ApiUrls.BANNER_LIST, c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> b : st.table("banners")) {
                Map<String, Object> row = Store.visible(b);
                row.put("jump_info", Store.visible(Store.castMap(b.get("jump_info"))));
                list.add(row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", list);
            return out;
        });
        s.on(ApiUrls.PUBLISH_DYNAMIC, c -> {
            Map<String, Object> me = c.user();
            List<Object> images = new ArrayList<>();
            for (String p : c.get("images").split(",")) {
                if (!p.trim().isEmpty()) {
                    images.add(local(p.trim()));
                }
            }
            if (c.get("words").trim().isEmpty() && images.isEmpty() && c.get("voice").isEmpty() && c.get("video").isEmpty()) {
                throw new ChatServer.ApiError(400001, "请输入内容");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("moment_id", st.newId());
            m.put("user_id", me.get("user_id"));
            m.put("words", c.get("words").trim());
            m.put("images", images);
            if (!c.get("voice").isEmpty()) {
                Map<String, Object> voice = new LinkedHashMap<>();
                voice.put("link", local(c.get("voice")));
                voice.put("duration", c.getInt("voice_duration", 0));
                m.put("voice", voice);
            }
            if (!c.get("video").isEmpty()) {
                Map<String, Object> video = new LinkedHashMap<>();
                String[] size = c.get("video_size").split(",");
                video.put("link", local(c.get("video")));
                video.put("width", size.length == 2 ? CallApi.num(size[0]) : 0);
                video.put("height", size.length == 2 ? CallApi.num(size[1]) : 0);
                video.put("duration", c.getInt("video_duration", 0));
                m.put("video", video);
            }
            m.put("time", System.currentTimeMillis());
            st.table("moments").add(m);
            MoneyApi.taskDone(st, me, "moment");
            return result(1);
        });
        s.on(ApiUrls.DELETE_MOMENT, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> m = mine(st, c, me);
            st.table("moments").remove(m);
            long id = Store.id(m.get("moment_id"));
            for (String t : new String[] {"moment_likes", "comments", "moment_notices"}) {
                st.table(t).removeIf(r -> Store.id(r.get("moment_id")) == id);
            }
            return null;
        });
        s.on(ApiUrls.MOMENT_DETAIL, c -> {
            Map<String, Object> me = c.user();
            return item(st, me, moment(st, c.get("moment_id")));
        });
        ChatServer.Handler like = c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> m = moment(st, c.get("moment_id"));
            Map<String, Object> row = liked(st, "moment_likes", "moment_id", m.get("moment_id"), me);
            // PRAISE_MOMENT says which way (option 1 like, 0 unlike); MOMENT_LIKE flips.
            boolean want = c.params.containsKey("option") ? c.getInt("option", 1) == 1 : row == null;
            if (want && row == null) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("moment_id", m.get("moment_id"));
                r.put("user_id", me.get("user_id"));
                r.put("time", System.currentTimeMillis());
                st.table("moment_likes").add(r);
                notice(st, me, m, "like", "赞了你的动态");
            } else if (!want && row != null) {
                st.table("moment_likes").remove(row);
            }
            return result(1);
        };
        s.on(ApiUrls.PRAISE_MOMENT, like);
        s.on(ApiUrls.MOMENT_LIKE, like);
        s.on(ApiUrls.COMMENT_LIST, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> m = moment(st, c.get("moment_id"));
            List<Object> all = new ArrayList<>();
            for (Map<String, Object> cm : st.table("comments")) {
                if (Store.id(cm.get("moment_id")) == Store.id(m.get("moment_id"))) {
                    all.add(comment(st, me, cm));
                }
            }
            int page = Math.max(1, c.getInt("page", 1));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * PAGE), Math.min(all.size(), page * PAGE))));
            return out;
        });
        s.on(ApiUrls.MOMENT_COMMENT, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> m = moment(st, c.get("moment_id"));
            String content = c.get("content").trim();
            if (content.isEmpty()) {
                throw new ChatServer.ApiError(400001, "请输入评论内容");
            }
            Map<String, Object> cm = new LinkedHashMap<>();
            cm.put("comment_id", st.newId());
            cm.put("moment_id", m.get("moment_id"));
            cm.put("user_id", me.get("user_id"));
            cm.put("content", content);
            cm.put("reply_to", c.getInt("comment_id", 0));
            cm.put("time", System.currentTimeMillis());
            st.table("comments").add(cm);
            notice(st, me, m, "comment", content);
            return result(1);
        });
        s.on(ApiUrls.COMMENT_LIKE, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> cm = st.find("comments", "comment_id", c.get("comment_id"));
            if (cm == null) {
                throw new ChatServer.ApiError(400001, "评论不存在");
            }
            Map<String, Object> row = liked(st, "comment_likes", "comment_id", cm.get("comment_id"), me);
            boolean want = c.params.containsKey("option") ? c.getInt("option", 1) == 1 : row == null;
            if (want && row == null) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("comment_id", cm.get("comment_id"));
                r.put("user_id", me.get("user_id"));
                st.table("comment_likes").add(r);
            } else if (!want && row != null) {
                st.table("comment_likes").remove(row);
            }
            return result(1);
        });
        s.on(ApiConstants.COMMENT_DEL, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> cm = st.find("comments", "comment_id", c.get("comment_id"));
            if (cm == null) {
                throw new ChatServer.ApiError(400001, "评论不存在");
            }
            Map<String, Object> m = moment(st, String.valueOf(cm.get("moment_id")));
            long uid = Store.id(me.get("user_id"));
            if (Store.id(cm.get("user_id")) != uid && Store.id(m.get("user_id")) != uid) {
                throw new ChatServer.ApiError(400001, "只能删除自己的评论");
            }
            st.table("comments").remove(cm);
            return result(1);
        });
        s.on(ApiUrls.DYNAMIC_LIKE_LIST, c -> {
            c.user();
            Map<String, Object> m = moment(st, c.get("moment_id"));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> r : st.table("moment_likes")) {
                Map<String, Object> u = st.user(r.get("user_id"));
                if (Store.id(r.get("moment_id")) == Store.id(m.get("moment_id")) && u != null) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("user_id", u.get("user_id"));
                    row.put("nick_name", u.get("nick_name"));
                    row.put("avatar", Store.address(u.get("avatar")));
                    row.put("msg_time", when(r.get("time")));
                    list.add(0, row);
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", list);
            out.put("like_num", list.size());
            return out;
        });
        s.on(ApiUrls.DYNAMIC_NOTIFY, c -> {
            Map<String, Object> me = c.user();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> n : st.table("moment_notices")) {
                Map<String, Object> u = st.user(n.get("from_user_id"));
                Map<String, Object> m = st.find("moments", "moment_id", n.get("moment_id"));
                if (Store.id(n.get("to_user_id")) != Store.id(me.get("user_id")) || u == null || m == null) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("moment_id", m.get("moment_id"));
                row.put("nick_name", u.get("nick_name"));
                row.put("avatar", Store.address(u.get("avatar")));
                row.put("content", n.get("content"));
                row.put("msg_time", when(n.get("time")));
                Map<String, Object> info = new LinkedHashMap<>();
                List<?> images = (List<?>) m.getOrDefault("images", new ArrayList<>());
                Map<String, Object> video = Store.castMap(m.get("video"));
                Map<String, Object> voice = Store.castMap(m.get("voice"));
                if (!video.isEmpty()) {
                    info.put("type", "video");
                    info.put("content", Store.address(video.get("link")));
                } else if (!images.isEmpty()) {
                    info.put("type", "images");
                    info.put("content", Store.address(images.get(0)));
                } else if (!voice.isEmpty()) {
                    info.put("type", "voice");
                    info.put("content", String.valueOf(voice.get("duration")));
                } else {
                    info.put("type", "text");
                    info.put("content", m.get("words"));
                }
                row.put("moment_info", info);
                list.add(0, row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", list);
            return out;
        });
        s.on(ApiUrls.GIFT_WALL, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> u = c.get("profile_user_id").isEmpty() ? me : CallApi.peer(st, c.get("profile_user_id"));
            Map<String, Map<String, Object>> byGift = new LinkedHashMap<>();
            long total = 0;
            for (Map<String, Object> g : st.table("gift_sends")) {
                if (Store.id(g.get("to_user_id")) != Store.id(u.get("user_id"))) {
                    continue;
                }
                long n = Math.max(1, CallApi.num(g.get("num")));
                total += n;
                Map<String, Object> row = byGift.computeIfAbsent(String.valueOf(g.get("gift_name")), k -> {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("name", g.get("gift_name"));
                    r.put("icon", Store.address(g.get("gift_icon")));
                    r.put("num", 0L);
                    return r;
                });
                row.put("num", CallApi.num(row.get("num")) + n);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("nick_name", u.get("nick_name"));
            out.put("avatar", Store.address(u.get("avatar")));
            out.put("gift_num", total);
            out.put("list", new ArrayList<>(byGift.values()));
            return out;
        });
        ChatServer.Handler wall = c -> {
            long min = CallApi.num(st.config.getOrDefault("wall_min_coin", 520));
            List<Map<String, Object>> sends = new ArrayList<>();
            for (Map<String, Object> g : st.table("gift_sends")) {
                if (CallApi.num(g.get("gift_coin")) >= min) {
                    sends.add(g);
                }
            }
            sends.sort((a, b) -> Long.compare(CallApi.num(b.get("gift_coin")) * Math.max(1, CallApi.num(b.get("num"))),
                    CallApi.num(a.get("gift_coin")) * Math.max(1, CallApi.num(a.get("num")))));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> g : sends) {
                Map<String, Object> from = st.user(g.get("from_user_id"));
                Map<String, Object> to = st.user(g.get("to_user_id"));
                if (from == null || to == null || list.size() >= 20) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("sender_name", from.get("nick_name"));
                row.put("sender_avatar", Store.address(from.get("avatar")));
                row.put("receiver_name", to.get("nick_name"));
                row.put("gift_name", g.get("gift_name"));
                row.put("gift_icon", Store.address(g.get("gift_icon")));
                row.put("gift_coin", CallApi.num(g.get("gift_coin")));
                row.put("show_gift_coin", 1);
                list.add(row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("rules", "送出单个价值不低于" + min + "金币的礼物即可登上礼物墙，按礼物价值排序。");
            out.put("list", list);
            return out;
        };
        s.on(ApiUrls.GIFT_WALL_LIST, wall);
        s.on(ApiUrls.P2, wall);
    }

    /** Whether a follows b (the "follows" table: user_id follows profile_user_id). */
    static boolean follows(Store st, Map<String, Object> a, Map<String, Object> b) {
        for (Map<String, Object> f : st.table("follows")) {
            if (Store.id(f.get("user_id")) == Store.id(a.get("user_id"))
                    && Store.id(f.get("profile_user_id")) == Store.id(b.get("user_id"))) {
                return true;
            }
        }
        return false;
    }

    /** An uploaded file's whole address back to its /files/ path; an OSS object key to one. */
    static String local(String p) {
        String base = ChatServer.get().baseUrl();
        if (p.startsWith(base)) {
            return p.substring(base.length());
        }
        if (p.startsWith("http") || p.startsWith(Files.PREFIX)) {
            return p;
        }
        return Files.PREFIX + p.replaceAll("^/+", "");
    }

    static Map<String, Object> result(int r) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("result", r);
        out.put("tip", "");
        return out;
    }

    /** Relative time as the lists show it. */
    static String when(Object time) {
        long t = CallApi.num(time);
        long d = (System.currentTimeMillis() - t) / 60_000;
        if (d < 1) {
            return "刚刚";
        }
        if (d < 60) {
            return d + "分钟前";
        }
        if (d < 24 * 60) {
            return d / 60 + "小时前";
        }
        return new SimpleDateFormat("MM-dd").format(new Date(t));
    }

    private static List<Map<String, Object>> newestFirst(Store st) {
        List<Map<String, Object>> rows = new ArrayList<>(st.table("moments"));
        rows.sort((a, b) -> Long.compare(CallApi.num(b.get("time")), CallApi.num(a.get("time"))));
        return rows;
    }

    private static Map<String, Object> page(Store st, Map<String, Object> me, List<Map<String, Object>> rows, int page) {
        page = Math.max(1, page);
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < rows.size() && i < page * PAGE; i++) {
            list.add(item(st, me, rows.get(i)));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", list);
        return out;
    }

    static Map<String, Object> moment(Store st, String id) throws ChatServer.ApiError {
        Map<String, Object> m = id.isEmpty() ? null : st.find("moments", "moment_id", id);
        if (m == null) {
            throw new ChatServer.ApiError(400001, "动态不存在或已删除");
        }
        return m;
    }

    private static Map<String, Object> mine(Store st, ChatServer.Call c, Map<String, Object> me) throws ChatServer.ApiError {
        Map<String, Object> m = moment(st, c.get("moment_id"));
        if (Store.id(m.get("user_id")) != Store.id(me.get("user_id"))) {
            throw new ChatServer.ApiError(400001, "只能删除自己的动态");
        }
        return m;
    }

    private static Map<String, Object> liked(Store st, String table, String key, Object id, Map<String, Object> me) {
        for (Map<String, Object> r : st.table(table)) {
            if (Store.id(r.get(key)) == Store.id(id) && Store.id(r.get("user_id")) == Store.id(me.get("user_id"))) {
                return r;
            }
        }
        return null;
    }

    private static int count(Store st, String table, String key, Object id) {
        int n = 0;
        for (Map<String, Object> r : st.table(table)) {
            if (Store.id(r.get(key)) == Store.id(id)) {
                n++;
            }
        }
        return n;
    }

    /** One moment as DynamicListBean.ListBean reads it. */
    static Map<String, Object> item(Store st, Map<String, Object> me, Map<String, Object> m) {
        Map<String, Object> u = st.user(m.get("user_id"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("moment_id", m.get("moment_id"));
        out.put("user_id", m.get("user_id"));
        out.put("im_account", String.valueOf(m.get("user_id")));
        out.put("nick_name", u == null ? "" : u.get("nick_name"));
        out.put("avatar", u == null ? "" : Store.address(u.get("avatar")));
        out.put("gender", u == null ? 0 : u.get("gender"));
        out.put("age", u == null ? 0 : u.get("age"));
        out.put("is_vip", u == null ? 0 : u.get("is_vip"));
        out.put("words", m.getOrDefault("words", ""));
        Object images = Store.address(m.getOrDefault("images", new ArrayList<>()));
        out.put("images", images);
        out.put("thumb_images", images);
        out.put("video", m.get("video") == null ? null : Store.visible(Store.castMap(m.get("video"))));
        out.put("voice", m.get("voice") == null ? null : Store.visible(Store.castMap(m.get("voice"))));
        out.put("pub_time", when(m.get("time")));
        out.put("like_num", count(st, "moment_likes", "moment_id", m.get("moment_id")));
        out.put("is_liked", liked(st, "moment_likes", "moment_id", m.get("moment_id"), me) != null ? 1 : 0);
        out.put("comment_num", count(st, "comments", "moment_id", m.get("moment_id")));
        out.put("show_comment", 1);
        out.put("is_followed", u != null && follows(st, me, u) ? 1 : 0);
        // 1 once a chat with the author was started (START_ONE_CHAT keeps "chats" rows).
        out.put("chat_type", st.find("chats", "key", Store.id(me.get("user_id")) + ">" + Store.id(m.get("user_id"))) != null ? 1 : 0);
        return out;
    }

    private static Map<String, Object> comment(Store st, Map<String, Object> me, Map<String, Object> cm) {
        Map<String, Object> u = st.user(cm.get("user_id"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("comment_id", cm.get("comment_id"));
        out.put("user_id", cm.get("user_id"));
        out.put("nickname", u == null ? "" : u.get("nick_name"));
        out.put("avatar", u == null ? "" : Store.address(u.get("avatar")));
        out.put("content", cm.get("content"));
        out.put("comment_time", when(cm.get("time")));
        out.put("like_num", count(st, "comment_likes", "comment_id", cm.get("comment_id")));
        out.put("is_liked", liked(st, "comment_likes", "comment_id", cm.get("comment_id"), me) != null ? 1 : 0);
        Map<String, Object> replied = CallApi.num(cm.get("reply_to")) == 0 ? null : st.find("comments", "comment_id", cm.get("reply_to"));
        Map<String, Object> ru = replied == null ? null : st.user(replied.get("user_id"));
        if (ru != null) {
            Map<String, Object> cu = new LinkedHashMap<>();
            cu.put("nickname", ru.get("nick_name"));
            out.put("commented_user", cu);
        } else {
            out.put("commented_user", null);
        }
        return out;
    }

    /** An interaction notice to the moment's owner (not for one's own moment). */
    private static void notice(Store st, Map<String, Object> me, Map<String, Object> m, String kind, String content) {
        if (Store.id(m.get("user_id")) == Store.id(me.get("user_id"))) {
            return;
        }
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("to_user_id", m.get("user_id"));
        n.put("from_user_id", me.get("user_id"));
        n.put("moment_id", m.get("moment_id"));
        n.put("kind", kind);
        n.put("content", content);
        n.put("time", System.currentTimeMillis());
        st.table("moment_notices").add(n);
    }
}
