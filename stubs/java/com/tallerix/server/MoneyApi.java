/*
 * Part of the backend stand-in: coins and money: coin and VIP products and their
 * orders, which stay unpaid (no payment service answers here; a test alone may set an order's
 * status to 1, and the next balance or result query then credits it once), earnings and
 * withdrawal with its accounts, the money log, call and message prices, sign-in, tasks and their
 * rewards, the wish tree and its ranks, invites and inviter codes, and the guild centre. A user's
 * "coin" is what can be spent; "_income" is what was earned and can be withdrawn. Every change is
 * a row of "money_logs" (user_id, title, kind, coin, income, remain, time).
 */
package com.tallerix.server;

import com.tallerix.chat.base.api.ApiConstants;
import com.tallerix.chat.base.api.ApiUrls;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class MoneyApi {
    private static final Random RANDOM = new Random();
    /** Income coins per yuan withdrawn. */
    static final int COINS_PER_YUAN = 100;

    static void register(ChatServer s) {
        Store st = s.store;

        // ---- recharge and VIP ----
        ChatServer.Handler subjects = c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> out = new LinkedHashMap<>();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> row : st.table("coin_subjects")) {
                Map<String, Object> v = Store.visible(row);
                v.put("isSelect", list.isEmpty() ? 1 : 0);
                list.add(v);
            }
            out.put("first_text", CallApi.num(me.get("first_pay")) == 1 ? "" : "首充享额外赠送");
            out.put("is_vip", CallApi.num(me.get("is_vip")));
            out.put("show_hint", "当前余额：" + CallApi.num(me.get("coin")) + "金币");
            out.put("list", list);
            out.put("pay_channel", channels());
            out.put("protocol", "/files/recharge_protocol.html");
            out.put("tip", "充值遇到问题请联系在线客服");
            return Store.visible(out);
        };
        s.on(ApiUrls.URL_COIN_SUBJECTS, subjects);
        s.on(ApiUrls.subjectsUrl, subjects);
        ChatServer.Handler coins = c -> {
            Map<String, Object> me = c.user();
            settle(st, me);
            return coinInfo(me);
        };
        s.on(ApiUrls.URL_MY_ACCOUNT, coins);
        s.on(ApiUrls.totalCoinUrl, coins);
        s.on(ApiUrls.COIN_INFO, coins);
        s.on(ApiUrls.USER_COIN, coins);
        s.on(ApiUrls.MY_ACCOUNT, coins);
        s.on(ApiUrls.ACCOUNT_BANNER, c -> {
            c.user();
            List<Object> lines = new ArrayList<>();
            String link = "";
            for (Map<String, Object> b : st.table("account_lines")) {
                lines.add(String.valueOf(b.get("text")));
                Object l = b.get("link");
                if (link.isEmpty() && l != null) {
                    link = String.valueOf(Store.address(l));
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("is_show", lines.isEmpty() ? 0 : 1);
            out.put("url_link", link);
            out.put("list", lines);
            return out;
        });
        ChatServer.Handler coinOrder = c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> subject = st.find("coin_subjects", "subject_id", c.get("subject_id"));
            if (subject == null) {
                throw new ChatServer.ApiError(400001, "请选择充值金额");
            }
            return order(st, me, "coin", subject.get("subject_id"), CallApi.num(subject.get("coin")),
                    String.valueOf(subject.get("rmb")), c.get("pay_channel"), 0);
        };
        s.on(ApiUrls.URL_CREATE_ORDER, coinOrder);
        s.on(ApiUrls.payParamsUrl, coinOrder);
        s.on(ApiUrls.CREATE_ORDER, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> vip = st.find("vip_subjects", "id", c.get("subject_id"));
            if (vip == null) {
                throw new ChatServer.ApiError(400001, "请选择会员套餐");
            }
            return order(st, me, "vip", vip.get("id"), 0, String.valueOf(vip.get("price")), c.get("pay_channel"),
                    CallApi.num(vip.get("day")));
        });
        ChatServer.Handler payResult = c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> o = st.find("orders", "out_trade_no", c.get("out_trade_no"));
            if (o == null || Store.id(o.get("user_id")) != Store.id(me.get("user_id"))) {
                throw new ChatServer.ApiError(400001, "订单不存在");
            }
            boolean paid = CallApi.num(o.get("status")) == 1;
            settle(st, me);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("order_id", o.get("out_trade_no"));
            out.put("status", paid ? 1 : 0);
            out.put("status_desc", paid ? "支付成功" : "订单未支付");
            out.put("pay_money", Double.parseDouble(String.valueOf(o.get("pay_money"))));
            return out;
        };
        s.on(ApiUrls.URL_PAY_RESULT, payResult);
        s.on(ApiUrls.queryOrderUrl, payResult);
        s.on(ApiUrls.PAY_RESULT, payResult);
        s.on(ApiUrls.VIP_INFO, c -> {
            Map<String, Object> me = c.user();
            settle(st, me);
            vipExpire(me);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> row : st.table("vip_subjects")) {
                list.add(Store.visible(row));
            }
            Map<String, Object> userVip = new LinkedHashMap<>();
            userVip.put("user_id", me.get("user_id"));
            userVip.put("nick_name", me.get("nick_name"));
            userVip.put("avatar", Store.address(me.get("avatar")));
            userVip.put("gender", me.get("gender"));
            userVip.put("is_vip", CallApi.num(me.get("is_vip")));
            userVip.put("expire_time", CallApi.num(me.get("_vip_until")) == 0 ? ""
                    : new SimpleDateFormat("yyyy-MM-dd").format(new Date(CallApi.num(me.get("_vip_until")))));
            List<Object> interests = new ArrayList<>();
            for (Map<String, Object> row : st.table("vip_interests")) {
                interests.add(Store.visible(row));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", list);
            out.put("pay_channel", channels());
            out.put("protocol", "/files/vip_protocol.html");
            out.put("user_vip", userVip);
            out.put("vip_interest", interests);
            return Store.visible(out);
        });

        // ---- earnings and withdrawal ----
        s.on(ApiUrls.AUTHOR_DETAIL, c -> {
            Map<String, Object> me = c.user();
            String day = c.get("check_dt").isEmpty() ? LocalDate.now().toString() : c.get("check_dt");
            long call = 0;
            long gift = 0;
            long msg = 0;
            long other = 0;
            for (Map<String, Object> l : logs(st, me)) {
                if (!Boolean.TRUE.equals(l.get("income")) || !day(l.get("time")).equals(day)) {
                    continue;
                }
                String kind = String.valueOf(l.get("kind"));
                long v = CallApi.num(l.get("coin"));
                if (kind.equals("video") || kind.equals("voice")) {
                    call += v;
                } else if (kind.equals("gift")) {
                    gift += v;
                } else if (kind.equals("msg")) {
                    msg += v;
                } else {
                    other += v;
                }
            }
            List<Object> list = new ArrayList<>();
            list.add(pair("通话收益", call));
            list.add(pair("礼物收益", gift));
            list.add(pair("私信收益", msg));
            list.add(pair("其他收益", other));
            list.add(pair("当日总收益", call + gift + msg + other));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("tip", day + " 收益明细（金币）");
            out.put("list", list);
            return out;
        });
        s.on(ApiUrls.AUTHOR_RANK, c -> {
            Map<String, Object> me = c.user();
            LocalDate today = LocalDate.now();
            LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
            Map<Long, Long> sums = new LinkedHashMap<>();
            for (Map<String, Object> l : st.table("money_logs")) {
                if (Boolean.TRUE.equals(l.get("income")) && day(l.get("time")).compareTo(monday.toString()) >= 0) {
                    sums.merge(Store.id(l.get("user_id")), CallApi.num(l.get("coin")), Long::sum);
                }
            }
            List<Map.Entry<Long, Long>> ranked = new ArrayList<>(sums.entrySet());
            ranked.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            List<Object> list = new ArrayList<>();
            int myRank = 0;
            for (int i = 0; i < ranked.size(); i++) {
                Map<String, Object> u = st.user(ranked.get(i).getKey());
                if (u == null) {
                    continue;
                }
                if (ranked.get(i).getKey() == Store.id(me.get("user_id"))) {
                    myRank = i + 1;
                }
                if (list.size() < 20) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("user_id", u.get("user_id"));
                    row.put("nick_name", u.get("nick_name"));
                    row.put("avatar", Store.address(u.get("avatar")));
                    row.put("rank_text", String.valueOf(i + 1));
                    row.put("extra_tip", ranked.get(i).getValue() + "金币");
                    list.add(row);
                }
            }
            Map<String, Object> mine = new LinkedHashMap<>();
            mine.put("nick_name", me.get("nick_name"));
            mine.put("avatar", Store.address(me.get("avatar")));
            mine.put("rank_text", myRank == 0 ? "未上榜" : String.valueOf(myRank));
            mine.put("extra_tip", sums.getOrDefault(Store.id(me.get("user_id")), 0L) + "金币");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("is_display", 1);
            out.put("rules", "按本周收益金币排名，每周一零点重新计算。");
            out.put("time_range", monday + " 至 " + monday.plusDays(6));
            out.put("my_info", mine);
            out.put("list", list);
            return out;
        });
        s.on(ApiUrls.WITHDRAW_CHECK, c -> {
            Map<String, Object> me = c.user();
            if (!ProfileApi.realNamed(me)) {
                throw new ChatServer.ApiError(400005, "提现前请先完成实名认证");
            }
            if (String.valueOf(me.getOrDefault("phone", "")).isEmpty()) {
                throw new ChatServer.ApiError(100010, "提现前请先绑定手机号");
            }
            return MomentApi.result(1);
        });
        ChatServer.Handler withdrawInfo = c -> {
            Map<String, Object> me = c.user();
            List<Object> accounts = new ArrayList<>();
            Map<String, Object> name = Store.castMap(me.get("_real_name"));
            for (int type = 0; type < 3; type++) {
                Object bound = null;
                for (Map<String, Object> a : st.table("pay_accounts")) {
                    if (Store.id(a.get("user_id")) == Store.id(me.get("user_id")) && !"guild".equals(a.get("scope"))
                            && CallApi.num(a.get("account_type")) == type) {
                        bound = a.get("account");
                    }
                }
                // Alipay and bank card are always offered (an empty account is an unbound channel).
                if (bound != null || type < 2) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("real_name", name.getOrDefault("name", ""));
                    row.put("title", type == 0 ? "支付宝" : type == 1 ? "银行卡" : "微信");
                    row.put("account", bound == null ? "" : bound);
                    row.put("type", String.valueOf(type));
                    accounts.add(row);
                }
            }
            List<Object> cash = new ArrayList<>();
            for (int rmb : new int[] {10, 50, 100, 200, 500, 1000}) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("vip", 0);
                item.put("rmb", String.valueOf(rmb));
                item.put("cost_coin", String.valueOf(rmb * COINS_PER_YUAN));
                item.put("isChoice", false);
                cash.add(item);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("fee_tip", "手续费7%");
            out.put("fee_percent", 0.07);
            out.put("withdraw_unit", 1.0 / COINS_PER_YUAN);
            out.put("withdraw_limit", 10);
            out.put("account_list", accounts);
            out.put("real_name", name.getOrDefault("name", ""));
            out.put("account", accounts.isEmpty() ? "" : ((Map<?, ?>) accounts.get(0)).get("account"));
            out.put("account_type", accounts.isEmpty() ? 0 : Integer.parseInt(String.valueOf(((Map<?, ?>) accounts.get(0)).get("type"))));
            out.put("withdraw_list", cash);
            out.put("rules", COINS_PER_YUAN + "收益金币可提现1元，每笔最低10元，1-3个工作日到账。");
            out.put("income_coin", (double) CallApi.num(me.get("_income")));
            out.put("protocol_link", "/files/withdraw_protocol.html");
            return Store.visible(out);
        };
        s.on(ApiConstants.URL_WITHDRAW_INFO, withdrawInfo);
        ChatServer.Handler bind = c -> {
            Map<String, Object> me = c.user();
            String account = c.get("account").trim();
            if (account.isEmpty()) {
                throw new ChatServer.ApiError(400001, "请输入账号");
            }
            int type = c.getInt("account_type", 0);
            st.table("pay_accounts").removeIf(a -> Store.id(a.get("user_id")) == Store.id(me.get("user_id"))
                    && CallApi.num(a.get("account_type")) == type && !"guild".equals(a.get("scope")));
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", st.newId());
            a.put("user_id", me.get("user_id"));
            a.put("account_type", type);
            a.put("account", account);
            st.table("pay_accounts").add(a);
            return new LinkedHashMap<>();
        };
        s.on(ApiConstants.URL_BIND_ACCOUNT, bind);
        s.on(ApiUrls.ACCOUNT_BIND, bind);
        s.on(ApiConstants.URL_UNBIND_ACCOUNT, c -> {
            Map<String, Object> me = c.user();
            int type = c.getInt("account_type", 0);
            if (!st.table("pay_accounts").removeIf(a -> Store.id(a.get("user_id")) == Store.id(me.get("user_id"))
                    && CallApi.num(a.get("account_type")) == type && !"guild".equals(a.get("scope")))) {
                throw new ChatServer.ApiError(400001, "未绑定该账号");
            }
            return new LinkedHashMap<>();
        });
        s.on(ApiConstants.URL_WITHDRAW, c -> {
            Map<String, Object> me = c.user();
            long rmb = CallApi.num(c.get("withdraw_rmb"));
            int type = c.getInt("account_type", 0);
            if (rmb < 10) {
                throw new ChatServer.ApiError(400001, "请选择提现金额");
            }
            Map<String, Object> account = null;
            for (Map<String, Object> a : st.table("pay_accounts")) {
                if (Store.id(a.get("user_id")) == Store.id(me.get("user_id")) && CallApi.num(a.get("account_type")) == type
                        && !"guild".equals(a.get("scope"))) {
                    account = a;
                }
            }
            if (account == null) {
                throw new ChatServer.ApiError(400001, "请先绑定提现账号");
            }
            long cost = rmb * COINS_PER_YUAN;
            if (CallApi.num(me.get("_income")) < cost) {
                throw new ChatServer.ApiError(400001, "可提现收益不足");
            }
            me.put("_income", CallApi.num(me.get("_income")) - cost);
            log(st, me, "提现" + rmb + "元", "withdraw", -cost, true);
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("id", st.newId());
            w.put("user_id", me.get("user_id"));
            w.put("rmb", rmb);
            w.put("account_type", type);
            w.put("account", account.get("account"));
            w.put("status", 0);
            w.put("time", System.currentTimeMillis());
            st.table("withdrawals").add(w);
            Map<String, Object> out = MomentApi.result(1);
            out.put("tip", "提现申请已提交，预计1-3个工作日到账");
            return out;
        });
        s.on(ApiUrls.WITHDRAW_LIST, c -> {
            Map<String, Object> me = c.user();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> w : st.table("withdrawals")) {
                if (Store.id(w.get("user_id")) != Store.id(me.get("user_id"))) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("title", "提现" + w.get("rmb") + "元");
                row.put("desc", (CallApi.num(w.get("account_type")) == 0 ? "支付宝 " : "银行卡 ") + w.get("account"));
                row.put("time", time(w.get("time")));
                row.put("mark", "-" + CallApi.num(w.get("rmb")) * COINS_PER_YUAN + "金币");
                row.put("status_desc", CallApi.num(w.get("status")) == 0 ? "审核中" : "已到账");
                row.put("status_color", CallApi.num(w.get("status")) == 0 ? "#FF9900" : "#33CC66");
                list.add(0, row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", list);
            return out;
        });
        s.on(ApiUrls.MONEY_DETAIL, c -> {
            Map<String, Object> me = c.user();
            List<Map<String, Object>> mine = logs(st, me);
            Collections.reverse(mine);
            int page = Math.max(1, c.getInt("page", 1));
            List<Object> list = new ArrayList<>();
            for (int i = (page - 1) * 20; i < mine.size() && i < page * 20; i++) {
                Map<String, Object> l = mine.get(i);
                Map<String, Object> row = new LinkedHashMap<>();
                long v = CallApi.num(l.get("coin"));
                row.put("title", l.get("title"));
                row.put("coin", (v > 0 ? "+" : "") + v);
                row.put("log_time", time(l.get("time")));
                row.put("total_remain", (double) CallApi.num(l.get("remain")));
                list.add(row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", list);
            return out;
        });

        // ---- prices and call permits ----
        s.on(ApiUrls.IS_IDENTITY, c -> {
            Map<String, Object> me = c.user();
            if (CallApi.num(me.get("gender")) == 0 && !ProfileApi.realNamed(me)) {
                throw new ChatServer.ApiError(400005, "设置收费前请先完成实名认证");
            }
            return MomentApi.result(1);
        });
        s.on(ApiUrls.USER_COIN_SET_DETAIL, c -> {
            Map<String, Object> me = c.user();
            String key = priceKey(c.get("coin_type"));
            long[] prices = c.get("coin_type").equals("2") ? new long[] {0, 10, 20, 30, 50}
                    : c.get("coin_type").equals("1") ? new long[] {60, 80, 100, 150, 200} : new long[] {30, 40, 60, 80, 100};
            long charm = CallApi.num(me.get("charm_value"));
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < prices.length; i++) {
                Map<String, Object> row = new LinkedHashMap<>();
                int limit = i * 500;
                row.put("coin", (double) prices[i]);
                row.put("text", prices[i] + (key.equals("chat_coin_setting") ? "金币/条" : "金币/分钟"));
                row.put("sub_text", limit == 0 ? "" : "魅力值" + limit + "以上");
                row.put("level_limit", limit);
                row.put("charm_limit", limit);
                row.put("selected", CallApi.num(me.get(key)) == prices[i] ? 1 : 0);
                list.add(row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", list);
            out.put("my_level", charm);
            out.put("setting_link", "/files/charge_rule.html");
            out.put("setting_text", "收费说明");
            return Store.visible(out);
        });
        s.on(ApiUrls.USER_COIN_SET, c -> {
            Map<String, Object> me = c.user();
            long coin = CallApi.num(c.get("my_coin_set"));
            if (coin < 0 || c.get("my_coin_set").isEmpty()) {
                throw new ChatServer.ApiError(400001, "请选择价格");
            }
            if (coin > 0 && CallApi.num(me.get("gender")) == 0 && !ProfileApi.realNamed(me)) {
                throw new ChatServer.ApiError(400005, "设置收费前请先完成实名认证");
            }
            me.put(priceKey(c.get("coin_type")), String.valueOf(coin));
            return MomentApi.result(1);
        });
        s.on(ApiUrls.USER_CALL_PERMIT, c -> {
            c.user().put("call_permit", c.getInt("op", 0) == 1 ? 1 : 0);
            return MomentApi.result(1);
        });
        s.on(ApiUrls.USER_VIDEO_PERMIT, c -> {
            c.user().put("video_permit", c.getInt("op", 0) == 1 ? 1 : 0);
            return MomentApi.result(1);
        });
        s.on(ApiUrls.SET_SHOW, c -> {
            Map<String, Object> me = c.user();
            String type = c.get("show_type");
            if (!type.matches("gift|charm|location|wealth")) {
                throw new ChatServer.ApiError(400001, "参数错误");
            }
            me.put("show_" + type, c.getInt("op", 0) == 1 ? 1 : 0);
            return new LinkedHashMap<>();
        });

        // ---- sign-in, tasks and welfare ----
        ChatServer.Handler signInfo = c -> {
            Map<String, Object> me = c.user();
            int days = signDays(me);
            boolean today = LocalDate.now().toString().equals(me.get("_sign_last"));
            List<Object> list = new ArrayList<>();
            int i = 0;
            for (Map<String, Object> r : st.table("sign_rewards")) {
                Map<String, Object> row = Store.visible(r);
                row.put("signined", i < days ? 1 : 0);
                list.add(row);
                i++;
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("signin_days", days);
            out.put("signin_today", today ? 1 : 0);
            out.put("signin_list", list);
            return out;
        };
        s.on(ApiUrls.RED_PACK_SIGN_INFO, signInfo);
        s.on(ApiUrls.SIGN_INFO, signInfo);
        ChatServer.Handler sign = c -> {
            Map<String, Object> me = c.user();
            String today = LocalDate.now().toString();
            if (today.equals(me.get("_sign_last"))) {
                throw new ChatServer.ApiError(400001, "今天已经签到过了");
            }
            int days = signDays(me);
            List<Map<String, Object>> rewards = st.table("sign_rewards");
            if (days >= rewards.size()) {
                days = 0;
            }
            Map<String, Object> reward = rewards.get(days);
            me.put("_sign_days", days + 1);
            me.put("_sign_last", today);
            long num = CallApi.num(reward.get("num"));
            me.put("coin", CallApi.num(me.get("coin")) + num);
            log(st, me, "签到奖励", "task", num, false);
            taskDone(st, me, "sign");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("result", 1);
            out.put("reward_tip", "签到成功，获得" + num + "金币");
            out.put("reward_icon", Store.address(reward.get("icon")));
            out.put("extra_tip", "已连续签到" + (days + 1) + "天");
            return out;
        };
        s.on(ApiUrls.RED_PACK_SIGN, sign);
        s.on(ApiUrls.SIGN_IN, sign);
        s.on(ApiUrls.RED_PACK_TASK, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("day_task", tasks(st, me, 1));
            out.put("new_task", tasks(st, me, 2));
            out.put("limit_task", tasks(st, me, 3));
            return out;
        });
        ChatServer.Handler receive = c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> task = st.find("tasks", "id", c.get("task_id"));
            if (task == null) {
                throw new ChatServer.ApiError(400001, "任务不存在");
            }
            Map<String, Object> p = progress(st, me, task);
            if (CallApi.num(p.get("claimed")) == 1) {
                throw new ChatServer.ApiError(400001, "奖励已领取");
            }
            if (CallApi.num(p.get("count")) < Math.max(1, CallApi.num(task.get("task_num")))) {
                throw new ChatServer.ApiError(400001, "任务还未完成");
            }
            p.put("claimed", 1);
            long num = CallApi.num(task.get("reward_num"));
            me.put("coin", CallApi.num(me.get("coin")) + num);
            log(st, me, "任务奖励：" + task.get("task_title"), "task", num, false);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("reward_num", String.valueOf(num));
            return out;
        };
        s.on(ApiConstants.RECEIVE_TASK_REWARD, receive);
        s.on(ApiConstants.GET_TASK_REWARD, receive);
        s.on(ApiUrls.WELFARE_DETAIL, c -> {
            c.user();
            return new LinkedHashMap<>();
        });

        // ---- wish tree ----
        s.on(ApiUrls.TREE_INFO, c -> {
            c.user();
            List<Object> tips = new ArrayList<>();
            List<Map<String, Object>> wishes = st.table("tree_wishes");
            for (int i = wishes.size() - 1; i >= 0 && tips.size() < 10; i--) {
                Map<String, Object> u = st.user(wishes.get(i).get("user_id"));
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("nick_name", u == null ? "" : u.get("nick_name"));
                t.put("tip", "许愿获得了" + wishes.get(i).get("gift_name"));
                tips.add(t);
            }
            List<Object> choices = new ArrayList<>();
            for (int times : new int[] {1, 10, 100}) {
                Map<String, Object> ch = new LinkedHashMap<>();
                ch.put("times", times);
                ch.put("coin", String.valueOf(times * wishPrice(st)));
                choices.add(ch);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("tips", tips);
            out.put("wish_coin", choices);
            return out;
        });
        s.on(ApiUrls.TREE_WISH, c -> {
            Map<String, Object> me = c.user();
            int times = c.getInt("times", 0);
            if (times < 1 || times > 100) {
                throw new ChatServer.ApiError(400001, "请选择许愿次数");
            }
            List<Map<String, Object>> gifts = st.table("tree_gifts");
            if (gifts.isEmpty()) {
                throw new ChatServer.ApiError(400001, "许愿树暂未开放");
            }
            spendOrRefuse(st, me, (long) times * wishPrice(st), "许愿树许愿");
            Map<String, Map<String, Object>> won = new LinkedHashMap<>();
            for (int i = 0; i < times; i++) {
                Map<String, Object> g = gifts.get(RANDOM.nextInt(gifts.size()));
                Map<String, Object> row = won.computeIfAbsent(String.valueOf(g.get("gift_name")), k -> {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("gift_name", g.get("gift_name"));
                    r.put("gift_icon", Store.address(g.get("gift_icon")));
                    r.put("coin", String.valueOf(g.get("coin")));
                    r.put("num", 0);
                    return r;
                });
                row.put("num", (int) CallApi.num(row.get("num")) + 1);
            }
            for (Map<String, Object> r : won.values()) {
                Map<String, Object> w = new LinkedHashMap<>();
                w.put("user_id", me.get("user_id"));
                w.put("to_user_id", c.getInt("to_user_id", 0));
                w.put("gift_name", r.get("gift_name"));
                w.put("gift_icon", MomentApi.local(String.valueOf(r.get("gift_icon"))));
                w.put("num", r.get("num"));
                w.put("times", times);
                w.put("time", System.currentTimeMillis());
                st.table("tree_wishes").add(w);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("result", 1);
            out.put("tip", "许愿成功，获得" + won.size() + "种礼物");
            out.put("list", new ArrayList<>(won.values()));
            return out;
        });
        s.on(ApiUrls.TREE_WISH_LIST, c -> {
            Map<String, Object> me = c.user();
            Map<Long, Long> sums = new LinkedHashMap<>();
            for (Map<String, Object> w : st.table("tree_wishes")) {
                sums.merge(Store.id(w.get("user_id")), CallApi.num(w.get("num")), Long::sum);
            }
            List<Map.Entry<Long, Long>> ranked = new ArrayList<>(sums.entrySet());
            ranked.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            List<Object> list = new ArrayList<>();
            Map<String, Object> mine = new LinkedHashMap<>();
            mine.put("rank", 0);
            mine.put("wish_num", sums.getOrDefault(Store.id(me.get("user_id")), 0L));
            for (int i = 0; i < ranked.size(); i++) {
                Map<String, Object> u = st.user(ranked.get(i).getKey());
                if (u == null) {
                    continue;
                }
                if (ranked.get(i).getKey() == Store.id(me.get("user_id"))) {
                    mine.put("rank", i + 1);
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("user_id", u.get("user_id"));
                row.put("nick_name", u.get("nick_name"));
                row.put("avatar", Store.address(u.get("avatar")));
                row.put("rank", i + 1);
                row.put("wish_num", ranked.get(i).getValue());
                list.add(row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", list);
            out.put("my_info", mine);
            return out;
        });
        s.on(ApiUrls.TREE_RANK_HISTORY, c -> {
            Map<String, Object> me = c.user();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> w : st.table("tree_wishes")) {
                if (Store.id(w.get("user_id")) == Store.id(me.get("user_id"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("gift_name", w.get("gift_name"));
                    row.put("gift_icon", Store.address(w.get("gift_icon")));
                    row.put("num", w.get("num"));
                    row.put("time", time(w.get("time")));
                    list.add(0, row);
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", list);
            return out;
        });
        s.on(ApiUrls.TREE_RANK_RULE, c -> {
            List<Object> gifts = new ArrayList<>();
            for (Map<String, Object> g : st.table("tree_gifts")) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("gift_name", g.get("gift_name"));
                row.put("gift_icon", Store.address(g.get("gift_icon")));
                row.put("coin", String.valueOf(g.get("coin")));
                row.put("num", 1);
                gifts.add(row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("gift_list", gifts);
            out.put("rules", "每次许愿消耗" + wishPrice(st) + "金币，随机获得以下礼物之一；按许愿获得礼物数量排名。");
            return out;
        });

        // ---- invites ----
        s.on(ApiUrls.INVITE_INFO, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("invite_code", String.valueOf(me.get("user_profile_id")));
            out.put("invite_link", inviteLink(me));
            return out;
        });
        s.on(ApiUrls.INVITATION_BIND_INFO, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("invite_code", String.valueOf(me.getOrDefault("_inviter_code", "")));
            out.put("expired", 0);
            out.put("expired_text", "");
            out.put("rules", "填写好友的邀请码，绑定后不可更改。");
            return out;
        });
        s.on(ApiUrls.INVITATION_BIND, c -> {
            Map<String, Object> me = c.user();
            String code = c.get("invite_code").trim();
            if (code.isEmpty()) {
                throw new ChatServer.ApiError(400001, "请输入邀请码");
            }
            if (!String.valueOf(me.getOrDefault("_inviter_code", "")).isEmpty()) {
                throw new ChatServer.ApiError(400001, "已绑定邀请人");
            }
            Map<String, Object> inviter = st.find("users", "user_profile_id", code);
            if (inviter == null) {
                throw new ChatServer.ApiError(400001, "邀请码不存在");
            }
            if (inviter == me) {
                throw new ChatServer.ApiError(400001, "不能填写自己的邀请码");
            }
            me.put("_inviter_code", code);
            me.put("_inviter", inviter.get("user_id"));
            me.put("_invited_at", System.currentTimeMillis());
            return new LinkedHashMap<>();
        });

        // ---- guild centre ----
        s.on(ApiUrls.APPLY_GUILD, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> g = guildState(st, me);
            if (CallApi.num(g.get("is_guild")) != 1) {
                throw new ChatServer.ApiError(400001, CallApi.num(g.get("is_guild")) == 2 ? "已提交申请" : "暂不能申请");
            }
            g.put("is_guild", 2);
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("user_id", me.get("user_id"));
            a.put("time", System.currentTimeMillis());
            st.table("guild_applies").add(a);
            return null;
        });
        s.on(ApiUrls.TRADE_LIST, c -> {
            Map<String, Object> me = c.user();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> g : guilds(st, me)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", String.valueOf(g.get("id")));
                row.put("name", g.get("name"));
                list.add(row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", list);
            return out;
        });
        s.on(ApiUrls.TRADE_INFO, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> g = guild(st, me, "");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", String.valueOf(g.get("id")));
            out.put("guild_id", String.valueOf(g.get("guild_id")));
            out.put("name", g.get("name"));
            out.put("created_at", g.get("created_at"));
            out.put("is_account", guildAccount(st, me) == null ? 0 : 1);
            return out;
        });
        s.on(ApiUrls.TRADE_INVITE, c -> {
            Map<String, Object> me = c.user();
            String yesterday = LocalDate.now().minusDays(1).toString();
            int total = 0;
            int y = 0;
            for (Map<String, Object> u : st.table("users")) {
                if (u.get("_inviter") != null && Store.id(u.get("_inviter")) == Store.id(me.get("user_id"))) {
                    total++;
                    if (day(u.get("_invited_at")).equals(yesterday)) {
                        y++;
                    }
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("yesterday_reg", String.valueOf(y));
            out.put("total_reg", String.valueOf(total));
            out.put("invite_url", inviteLink(me));
            out.put("poster_img", Store.address("/files/invite_poster.png"));
            return out;
        });
        s.on(ApiUrls.extensionAccountUrl, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> a = guildAccount(st, me);
            Map<String, Object> cash = new LinkedHashMap<>();
            cash.put("id", a == null ? "" : String.valueOf(a.get("id")));
            cash.put("account_type", a == null ? "" : String.valueOf(a.get("account_type")));
            cash.put("account", a == null ? "" : a.get("account"));
            cash.put("account_name", a == null ? "" : a.get("account_name"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("guild_coin", String.valueOf(CallApi.num(me.get("_guild_coin"))));
            out.put("remarks", "公会收益按成员收益的10%结算");
            out.put("cash_account", cash);
            out.put("rules", "公会余额可提现至绑定的账户，1-3个工作日到账。");
            return out;
        });
        s.on(ApiUrls.withDrawUrl, c -> {
            Map<String, Object> me = c.user();
            if (guildAccount(st, me) == null) {
                throw new ChatServer.ApiError(400001, "请先绑定提现账户");
            }
            long coin = CallApi.num(me.get("_guild_coin"));
            if (coin <= 0) {
                throw new ChatServer.ApiError(400001, "暂无可提现余额");
            }
            me.put("_guild_coin", 0L);
            guildLog(st, me, "提现", -coin);
            return new LinkedHashMap<>();
        });
        s.on(ApiUrls.extensionDetailUrl, c -> {
            Map<String, Object> me = c.user();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> l : st.table("guild_logs")) {
                if (Store.id(l.get("user_id")) == Store.id(me.get("user_id"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("business_type", l.get("title"));
                    row.put("change_value", String.valueOf(l.get("change")));
                    row.put("after_change_value", String.valueOf(l.get("after")));
                    row.put("updated_at", time(l.get("time")));
                    list.add(0, row);
                }
            }
            int page = Math.max(1, c.getInt("page", 1));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", new ArrayList<>(list.subList(Math.min(list.size(), (page - 1) * 20), Math.min(list.size(), page * 20))));
            return out;
        });
        s.on(ApiUrls.TRADE_BIND_TYPE, c -> {
            c.user();
            Map<String, Object> out = new LinkedHashMap<>();
            List<String> ways = new ArrayList<>();
            ways.add("alipay");
            ways.add("bank");
            out.put("cash_way", ways);
            return out;
        });
        s.on(ApiUrls.BIND_PAY_ACCOUNT, c -> {
            Map<String, Object> me = c.user();
            if (c.get("account").trim().isEmpty() || c.get("account_name").trim().isEmpty()) {
                throw new ChatServer.ApiError(400001, "请填写完整的账户信息");
            }
            st.table("pay_accounts").removeIf(a -> Store.id(a.get("user_id")) == Store.id(me.get("user_id")) && "guild".equals(a.get("scope")));
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", st.newId());
            a.put("user_id", me.get("user_id"));
            a.put("scope", "guild");
            a.put("account_type", c.get("account_type"));
            a.put("account", c.get("account").trim());
            a.put("account_name", c.get("account_name").trim());
            a.put("id_card", c.get("id_card"));
            a.put("phone", c.get("phone"));
            st.table("pay_accounts").add(a);
            return new LinkedHashMap<>();
        });
        s.on(ApiUrls.TRADE_UNBIND_ACCOUNT, c -> {
            Map<String, Object> me = c.user();
            if (!st.table("pay_accounts").removeIf(a -> Store.id(a.get("user_id")) == Store.id(me.get("user_id"))
                    && "guild".equals(a.get("scope")) && String.valueOf(a.get("id")).equals(c.get("id")))) {
                throw new ChatServer.ApiError(400001, "账户不存在");
            }
            return new LinkedHashMap<>();
        });
        s.on(ApiUrls.TRADE_DAILY_DATA, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> g = guild(st, me, c.get("guild_manage_id"));
            String day = c.get("date").isEmpty() ? LocalDate.now().minusDays(1).toString() : c.get("date");
            return stringValues(income(st, g, day, day));
        });
        s.on(ApiUrls.TRADE_TOTAL_DATA, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> g = guild(st, me, c.get("guild_manage_id"));
            LocalDate today = LocalDate.now();
            LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("yesterday_income", String.valueOf(income(st, g, today.minusDays(1).toString(), today.minusDays(1).toString()).get("total_income")));
            out.put("weeks_income", String.valueOf(income(st, g, monday.toString(), today.toString()).get("total_income")));
            out.put("last_weeks_income", String.valueOf(income(st, g, monday.minusDays(7).toString(), monday.minusDays(1).toString()).get("total_income")));
            out.put("month_income", String.valueOf(income(st, g, today.withDayOfMonth(1).toString(), today.toString()).get("total_income")));
            out.put("total_income", String.valueOf(income(st, g, "0000", "9999").get("total_income")));
            return out;
        });
        s.on(ApiUrls.TRADE_MEM_DATA, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> g = guild(st, me, c.get("guild_manage_id"));
            String yesterday = LocalDate.now().minusDays(1).toString();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("host_count", String.valueOf(members(st, g).size()));
            out.put("active_host_num", String.valueOf(income(st, g, LocalDate.now().toString(), LocalDate.now().toString()).get("active_host_num")));
            out.put("yesterday_host_count", String.valueOf(income(st, g, yesterday, yesterday).get("active_host_num")));
            return out;
        });
        s.on(ApiUrls.TRADE_MEMBER_LIST, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> g = guild(st, me, c.get("guild_manage_id"));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> u : members(st, g)) {
                if (!c.get("host_profile_id").isEmpty() && !c.get("host_profile_id").equals(String.valueOf(u.get("user_profile_id")))) {
                    continue;
                }
                list.add(memberRow(st, g, u, "0000", "9999"));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("count", String.valueOf(list.size()));
            out.put("list", pageOf(list, c.getInt("page", 1)));
            return out;
        });
        s.on(ApiUrls.TRADE_MEM_INCOME, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> g = guild(st, me, c.get("guild_manage_id"));
            String day = c.get("day_time").isEmpty() ? LocalDate.now().toString() : c.get("day_time");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> u : members(st, g)) {
                if (!c.get("host_profile_id").isEmpty() && !c.get("host_profile_id").equals(String.valueOf(u.get("user_profile_id")))) {
                    continue;
                }
                list.add(memberRow(st, g, u, day, day));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", pageOf(list, c.getInt("page", 1)));
            return out;
        });
        s.on(ApiUrls.MEMBER_DETAIL, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> u = CallApi.peer(st, c.get("user_id"));
            Map<String, Object> g = null;
            for (Map<String, Object> x : guilds(st, me)) {
                if (members(st, x).contains(u)) {
                    g = x;
                }
            }
            if (g == null) {
                throw new ChatServer.ApiError(400001, "该用户不是你的公会成员");
            }
            List<Object> list = new ArrayList<>();
            LocalDate d = LocalDate.now();
            for (int i = 0; i < 7; i++, d = d.minusDays(1)) {
                Map<String, Object> row = new LinkedHashMap<>(memberRow(st, g, u, d.toString(), d.toString()));
                row.put("host_id", String.valueOf(u.get("user_id")));
                row.put("dt", d.toString());
                list.add(row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("total", memberRow(st, g, u, "0000", "9999"));
            out.put("list", pageOf(list, c.getInt("page", 1)));
            return out;
        });
        s.on(ApiUrls.SETTLE_DAILY, c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> g = guild(st, me, c.get("guild_manage_id"));
            LocalDate end = parse(c.get("end_time"), LocalDate.now());
            LocalDate start = parse(c.get("start_time"), end.minusDays(6));
            List<Object> list = new ArrayList<>();
            for (LocalDate d = end; !d.isBefore(start); d = d.minusDays(1)) {
                Map<String, Object> row = stringValues(income(st, g, d.toString(), d.toString()));
                row.put("dt", d.toString());
                row.put("guild_manage_id", String.valueOf(g.get("id")));
                row.put("name", g.get("name"));
                list.add(row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", pageOf(list, c.getInt("page", 1)));
            return out;
        });
        s.on(ApiUrls.TRADE_FILE, c -> {
            Map<String, Object> me = c.user();
            String from = c.get("day_time").isEmpty() ? LocalDate.now().toString() : c.get("day_time");
            String to = c.get("end_day_time").isEmpty() ? from : c.get("end_day_time");
            StringBuilder csv = new StringBuilder("公会,成员ID,昵称,总收益\n");
            for (Map<String, Object> g : guilds(st, me)) {
                for (Map<String, Object> u : members(st, g)) {
                    Map<String, Object> row = memberRow(st, g, u, from, to);
                    csv.append(g.get("name")).append(',').append(row.get("user_profile_id")).append(',')
                            .append(row.get("nick_name")).append(',').append(row.get("total_income")).append('\n');
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("url", ChatServer.get().baseUrl() + Files.put("guild_" + from + "_" + to + ".csv", csv.toString().getBytes(StandardCharsets.UTF_8)));
            return out;
        });
    }

    // ---- shared by the other areas ----

    /** Takes coins the user has; the caller has checked the balance. */
    static void spend(Store st, Map<String, Object> u, long coin, String title) {
        u.put("coin", CallApi.num(u.get("coin")) - coin);
        log(st, u, title, "spend", -coin, false);
    }

    /** Takes coins, or refuses with 100009 (the app opens PayDialog) when there are too few. */
    static void spendOrRefuse(Store st, Map<String, Object> u, long coin, String title) throws ChatServer.ApiError {
        if (CallApi.num(u.get("coin")) < coin) {
            throw new ChatServer.ApiError(100009, "金币不足，请先充值");
        }
        spend(st, u, coin, title);
    }

    /** Adds earned coins (kind video, voice, gift, msg) to the user's withdrawable income. */
    static void earn(Store st, Map<String, Object> u, long coin, String title, String kind) {
        u.put("_income", CallApi.num(u.get("_income")) + coin);
        u.put("_total_income", CallApi.num(u.get("_total_income")) + coin);
        u.put("charm_value", String.valueOf(CallApi.num(u.get("charm_value")) + coin));
        log(st, u, title, kind, coin, true);
        // The guild owner's share of a member's income.
        for (Map<String, Object> g : st.table("guilds")) {
            Map<String, Object> owner = st.user(g.get("owner"));
            if (owner != null && members(st, g).contains(u) && coin / 10 > 0) {
                owner.put("_guild_coin", CallApi.num(owner.get("_guild_coin")) + coin / 10);
                guildLog(st, owner, "成员" + u.get("nick_name") + title, coin / 10);
            }
        }
    }

    /** One step of every task with this mark that the user has not finished yet. */
    static void taskDone(Store st, Map<String, Object> u, String mark) {
        for (Map<String, Object> t : st.table("tasks")) {
            if (mark.equals(t.get("task_mark"))) {
                Map<String, Object> p = progress(st, u, t);
                p.put("count", CallApi.num(p.get("count")) + 1);
                if (CallApi.num(p.get("count")) == Math.max(1, CallApi.num(t.get("task_num"))) && CallApi.num(p.get("claimed")) == 0) {
                    // The app offers the reward card (TaskRewardActivity) on this command.
                    Map<String, Object> obj = new LinkedHashMap<>();
                    obj.put("task_id", String.valueOf(t.get("id")));
                    obj.put("title", t.get("task_title"));
                    CallApi.command(u, "receive_task_reward", obj);
                }
            }
        }
    }

    // ---- helpers ----

    private static Map<String, Object> coinInfo(Map<String, Object> me) {
        Map<String, Object> tip = new LinkedHashMap<>();
        tip.put("gift_describe", "收到礼物的金币计入收益");
        tip.put("tip_text", COINS_PER_YUAN + "收益金币可提现1元");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("recharge_coin", String.valueOf(CallApi.num(me.get("coin"))));
        out.put("income_coin", String.valueOf(CallApi.num(me.get("_income"))));
        out.put("total_coin", String.valueOf(CallApi.num(me.get("coin")) + CallApi.num(me.get("_income"))));
        out.put("total_income_coin", String.valueOf(CallApi.num(me.get("_total_income"))));
        out.put("tip", tip);
        return out;
    }

    private static List<Object> channels() {
        List<Object> list = new ArrayList<>();
        String[][] all = {{"wechat", "微信支付"}, {"alipay", "支付宝支付"}};
        for (String[] ch : all) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("channel", ch[0]);
            row.put("name", ch[1]);
            row.put("selected", list.isEmpty() ? 1 : 0);
            list.add(row);
        }
        return list;
    }

    /** A new unpaid order, answered as the cashier route (pay_from 1) asks for it. */
    private static Map<String, Object> order(Store st, Map<String, Object> me, String kind, Object subject, long coin,
                                             String money, String channel, long days) {
        String no = "T" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + st.newId();
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("out_trade_no", no);
        o.put("user_id", me.get("user_id"));
        o.put("kind", kind);
        o.put("subject_id", subject);
        o.put("coin", coin);
        o.put("days", days);
        o.put("pay_money", money);
        o.put("pay_channel", channel);
        o.put("status", 0);
        o.put("created", System.currentTimeMillis());
        st.table("orders").add(o);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("version", "10");
        info.put("mer_no", "");
        info.put("mer_order_no", no);
        info.put("create_time", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        info.put("expire_time", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis() + 30 * 60_000L)));
        info.put("order_amt", money);
        info.put("goods_name", "vip".equals(kind) ? "会员" + days + "天" : coin + "金币");
        info.put("product_code", "wechat".equals(channel) ? "02010005" : "02020004");
        info.put("notify_url", ChatServer.get().baseUrl() + "/api/pay_notify");
        info.put("return_url", "");
        info.put("create_ip", "127.0.0.1");
        info.put("store_id", "000000");
        info.put("accsplit_flag", "NO");
        info.put("sign_type", "MD5");
        info.put("clear_cycle", "0");
        info.put("jump_scheme", "");
        info.put("pay_extra", "");
        info.put("mer_key", "");
        info.put("sign", "");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("pay_from", 1);
        out.put("pay_info", info);
        out.put("alipay_info", "");
        out.put("wechatpay_info", null);
        out.put("adapay_wx", null);
        out.put("adapay_ali", null);
        return out;
    }

    /**
     * Credits the user's orders that were paid (status 1) and not yet credited: no payment
     * service notifies this server, so only a test ever marks an order paid.
     */
    private static void settle(Store st, Map<String, Object> me) {
        for (Map<String, Object> o : st.table("orders")) {
            if (Store.id(o.get("user_id")) != Store.id(me.get("user_id")) || CallApi.num(o.get("status")) != 1
                    || Boolean.TRUE.equals(o.get("_credited"))) {
                continue;
            }
            o.put("_credited", true);
            if ("vip".equals(o.get("kind"))) {
                long from = Math.max(System.currentTimeMillis(), CallApi.num(me.get("_vip_until")));
                me.put("_vip_until", from + CallApi.num(o.get("days")) * 86_400_000L);
                me.put("is_vip", 1);
                log(st, me, "开通会员", "vip", 0, false);
            } else {
                me.put("coin", CallApi.num(me.get("coin")) + CallApi.num(o.get("coin")));
                me.put("first_pay", 1);
                log(st, me, "充值", "recharge", CallApi.num(o.get("coin")), false);
                taskDone(st, me, "recharge");
            }
        }
    }

    private static void vipExpire(Map<String, Object> me) {
        long until = CallApi.num(me.get("_vip_until"));
        if (until != 0 && until < System.currentTimeMillis()) {
            me.put("is_vip", 0);
        }
    }

    static void log(Store st, Map<String, Object> u, String title, String kind, long coin, boolean income) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("user_id", u.get("user_id"));
        l.put("title", title);
        l.put("kind", kind);
        l.put("coin", coin);
        l.put("income", income);
        l.put("remain", CallApi.num(u.get(income ? "_income" : "coin")));
        l.put("time", System.currentTimeMillis());
        st.table("money_logs").add(l);
    }

    private static List<Map<String, Object>> logs(Store st, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : st.table("money_logs")) {
            if (Store.id(l.get("user_id")) == Store.id(u.get("user_id"))) {
                out.add(l);
            }
        }
        return out;
    }

    static String day(Object time) {
        long t = CallApi.num(time);
        return t == 0 ? "" : new Date(t).toInstant().atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    static String time(Object time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(CallApi.num(time)));
    }

    private static LocalDate parse(String s, LocalDate def) {
        try {
            return LocalDate.parse(s.trim().length() > 10 ? s.trim().substring(0, 10) : s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static Map<String, Object> pair(String title, long value) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("title", title);
        row.put("value", String.valueOf(value));
        return row;
    }

    private static String priceKey(String coinType) {
        return coinType.equals("2") ? "chat_coin_setting" : coinType.equals("1") ? "video_coin_setting" : "coin_setting";
    }

    /** Consecutive sign-in days, reset when a day was missed. */
    private static int signDays(Map<String, Object> me) {
        String last = String.valueOf(me.getOrDefault("_sign_last", ""));
        LocalDate today = LocalDate.now();
        if (last.equals(today.toString()) || last.equals(today.minusDays(1).toString())) {
            return (int) CallApi.num(me.get("_sign_days"));
        }
        return 0;
    }

    /** The user's progress on a task; daily tasks (task_type 1) start again each day. */
    private static Map<String, Object> progress(Store st, Map<String, Object> u, Map<String, Object> task) {
        String period = CallApi.num(task.get("task_type")) == 1 ? LocalDate.now().toString() : "";
        for (Map<String, Object> p : st.table("task_progress")) {
            if (Store.id(p.get("user_id")) == Store.id(u.get("user_id")) && Store.id(p.get("task_id")) == Store.id(task.get("id"))
                    && period.equals(p.get("period"))) {
                return p;
            }
        }
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("user_id", u.get("user_id"));
        p.put("task_id", task.get("id"));
        p.put("period", period);
        p.put("count", 0L);
        p.put("claimed", 0);
        st.table("task_progress").add(p);
        return p;
    }

    private static List<Object> tasks(Store st, Map<String, Object> me, int type) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> t : st.table("tasks")) {
            long gender = CallApi.num(t.getOrDefault("task_gender", 2));
            if (CallApi.num(t.get("task_type")) != type || (gender != 2 && gender != CallApi.num(me.get("gender")))) {
                continue;
            }
            Map<String, Object> p = progress(st, me, t);
            Map<String, Object> row = Store.visible(t);
            row.put("task_status", CallApi.num(p.get("claimed")) == 1 ? 2
                    : CallApi.num(p.get("count")) >= Math.max(1, CallApi.num(t.get("task_num"))) ? 1 : 0);
            list.add(row);
        }
        return list;
    }

    private static long wishPrice(Store st) {
        return Math.max(1, CallApi.num(st.config.getOrDefault("tree_wish_coin", 20)));
    }

    static String inviteLink(Map<String, Object> me) {
        return ChatServer.get().baseUrl() + "/files/invite.html?code=" + me.get("user_profile_id");
    }

    // ---- guilds: rows of "guilds" (id, guild_id, name, created_at, owner, members) ----

    /** The user's guild flags as UserInfoBean.guild reads them; is_guild 3 for an owner. */
    static Map<String, Object> guildState(Store st, Map<String, Object> me) {
        Map<String, Object> g = Store.castMap(me.get("guild"));
        if (!me.containsKey("guild")) {
            g.put("is_guild", guilds(st, me).isEmpty() ? 1 : 3);
            g.put("join_guild_rule", "主播达到一定收益后可申请成为公会长，带领成员共同获得收益分成。");
            me.put("guild", g);
        }
        return g;
    }

    private static List<Map<String, Object>> guilds(Store st, Map<String, Object> me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : st.table("guilds")) {
            if (Store.id(g.get("owner")) == Store.id(me.get("user_id"))) {
                out.add(g);
            }
        }
        return out;
    }

    private static Map<String, Object> guild(Store st, Map<String, Object> me, String id) throws ChatServer.ApiError {
        for (Map<String, Object> g : guilds(st, me)) {
            if (id.isEmpty() || id.equals(String.valueOf(g.get("id")))) {
                return g;
            }
        }
        throw new ChatServer.ApiError(400001, "你还不是公会长");
    }

    private static Map<String, Object> guildAccount(Store st, Map<String, Object> me) {
        for (Map<String, Object> a : st.table("pay_accounts")) {
            if (Store.id(a.get("user_id")) == Store.id(me.get("user_id")) && "guild".equals(a.get("scope"))) {
                return a;
            }
        }
        return null;
    }

    private static void guildLog(Store st, Map<String, Object> me, String title, long change) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("user_id", me.get("user_id"));
        l.put("title", title);
        l.put("change", change);
        l.put("after", CallApi.num(me.get("_guild_coin")));
        l.put("time", System.currentTimeMillis());
        st.table("guild_logs").add(l);
    }

    private static List<Map<String, Object>> members(Store st, Map<String, Object> g) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object id : (List<?>) g.getOrDefault("members", new ArrayList<>())) {
            Map<String, Object> u = st.user(id);
            if (u != null) {
                out.add(u);
            }
        }
        return out;
    }

    /** Income of the guild's members between two days (inclusive), by kind. */
    private static Map<String, Object> income(Store st, Map<String, Object> g, String from, String to) {
        return incomeOf(st, members(st, g), from, to);
    }

    private static Map<String, Object> incomeOf(Store st, List<Map<String, Object>> users, String from, String to) {
        long video = 0, voice = 0, gift = 0, msg = 0, invite = 0;
        java.util.Set<Object> active = new java.util.HashSet<>();
        for (Map<String, Object> l : st.table("money_logs")) {
            String d = day(l.get("time"));
            if (!Boolean.TRUE.equals(l.get("income")) || d.compareTo(from) < 0 || d.compareTo(to) > 0) {
                continue;
            }
            boolean member = false;
            for (Map<String, Object> u : users) {
                member |= Store.id(u.get("user_id")) == Store.id(l.get("user_id"));
            }
            if (!member) {
                continue;
            }
            long v = CallApi.num(l.get("coin"));
            if (v > 0) {
                active.add(Store.id(l.get("user_id")));
            }
            switch (String.valueOf(l.get("kind"))) {
                case "video": video += v; break;
                case "voice": voice += v; break;
                case "gift": gift += v; break;
                case "msg": msg += v; break;
                case "invite": invite += v; break;
                default: break;
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("video_income", video);
        out.put("voice_income", voice);
        out.put("gift_income", gift);
        out.put("msg_income", msg);
        out.put("invite_recharge_income", invite);
        out.put("total_income", video + voice + gift + msg + invite);
        out.put("active_host_num", active.size());
        out.put("income_host_num", active.size());
        return out;
    }

    private static Map<String, Object> stringValues(Map<String, Object> in) {
        Map<String, Object> out = new LinkedHashMap<>();
        in.forEach((k, v) -> out.put(k, String.valueOf(v)));
        return out;
    }

    private static Map<String, Object> memberRow(Store st, Map<String, Object> g, Map<String, Object> u, String from, String to) {
        List<Map<String, Object>> one = new ArrayList<>();
        one.add(u);
        Map<String, Object> inc = incomeOf(st, one, from, to);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", String.valueOf(u.get("user_id")));
        row.put("user_profile_id", String.valueOf(u.get("user_profile_id")));
        row.put("avatar", Store.address(u.get("avatar")));
        row.put("nick_name", u.get("nick_name"));
        row.put("guild_name", g.get("name"));
        row.put("online_status", String.valueOf(Relay.isOnline(String.valueOf(u.get("user_id"))) || CallApi.num(u.get("online")) == 1 ? 1 : 0));
        row.put("role", String.valueOf(CallApi.num(u.get("gender")) == 0 ? 1 : 0));
        row.put("created_at", String.valueOf(g.get("created_at")));
        row.put("total_income", String.valueOf(inc.get("total_income")));
        row.put("gift_share_income", String.valueOf(inc.get("gift_income")));
        row.put("video_share_income", String.valueOf(inc.get("video_income")));
        row.put("voice_share_income", String.valueOf(inc.get("voice_income")));
        row.put("msg_share_income", String.valueOf(inc.get("msg_income")));
        row.put("invite_recharge_income", String.valueOf(inc.get("invite_recharge_income")));
        return row;
    }

    private static List<Object> pageOf(List<Object> list, int page) {
        page = Math.max(1, page);
        return new ArrayList<>(list.subList(Math.min(list.size(), (page - 1) * 20), Math.min(list.size(), page * 20)));
    }
}
