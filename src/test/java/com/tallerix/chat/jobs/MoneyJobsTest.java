/*
 * Walks money flows through the app and checks the server store after each one: recharge and VIP
 * orders, the money log, withdrawal, the message price limit, the daily sign-in, wishes, the
 * invite link and binding an inviter. Each test signs in by phone, moves through tabs with Phone
 * taps and waits, then reads the users, orders, withdrawals and other tables from ChatServer's
 * store. Payment does not complete through the app: orders stay unpaid until a test sets their
 * status, and the balance is checked for the credit afterwards. Stored numbers are read through
 * num, so an int, a long or a whole double compare the same.
 */
package com.tallerix.chat.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.AppTestRunner;
import com.tallerix.chat.Phone;
import com.tallerix.chat.R;
import com.tallerix.chat.ui.main.MainActivity;
import com.tallerix.chat.ui.me.activity.InvitationManActivity;
import com.tallerix.chat.ui.me.activity.MemberActivity;
import com.tallerix.chat.ui.me.activity.SettingActivity;
import com.tallerix.chat.ui.me.activity.WithDrawCashActivity;
import com.tallerix.chat.ui.redPack.EveryRedPackActivity;
import com.tallerix.chat.ui.tree.TreeRankActivity;
import com.tallerix.chat.ui.web.WebViewActivity;
import com.tallerix.server.ChatServer;
import com.tallerix.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Money, rewards and promotion, from the launcher through the app's own screens. */
@RunWith(AppTestRunner.class)
public class MoneyJobsTest {


    /** Signs in by phone and closes the home pop-ups; the home tab is shown. */
    private static Phone signIn(String phone) throws Exception {
        Phone p = Phone.signIn(phone);
        return p.closeDialogs();
    }

    /**
     * Tests put fields into the returned map, such as _income or _real_status, to set up a case
     * before signing in.
     */
    private static Map<String, Object> user(long id) {
        return ChatServer.get().store.user(id);
    }

    private static long num(Object v) {
        // Parses a stored number that may appear as 6000 or 6000.0: the trailing .0 is stripped
        // before Long.parseLong, so 6000.0 gives 6000. A null value becomes the text null and,
        // like 1.5, makes parseLong throw NumberFormatException.
        return Long.parseLong(String.valueOf(v).replaceAll("\\.0$", ""));
    }

    /**
     * Walks the orders table from its end, so the row added last for the user is returned; null
     * when the user has no order.
     */
    private static Map<String, Object> lastOrder(long userId) {
        List<Map<String, Object>> orders = ChatServer.get().store.table("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (Store.id(orders.get(i).get("user_id")) == userId) {
                return orders.get(i);
            }
        }
        return null;
    }

    @Test
    public void job35_rechargeOrderStaysUnpaidAndIsCreditedOnceMarkedPaid() throws Exception {
        // closeDialogs runs again on the Me tab before the recharge entry is tapped, so a pop-up
        // there does not take the tap.
        Phone phone = signIn("13800000006").tap("ll_me").waitSeconds(1).closeDialogs().tap("mLlRecharge").waitSeconds(1);
        long before = num(user(100006).get("coin"));
        // Amount and payment method are picked by visible text; the cashier is unavailable, so the
        // order is created but not paid.
        phone.tap("¥ 30").tap("支付宝支付").waitSeconds(1);
        assertEquals("收银台不可用，未支付", ShadowToast.getTextOfLatestToast());
        Map<String, Object> order = lastOrder(100006);
        assertEquals("coin", order.get("kind"));
        assertEquals(0L, num(order.get("status")));
        // The 30 option is expected to create an order worth 300 coins.
        assertEquals(300L, num(order.get("coin")));
        assertEquals(before, num(user(100006).get("coin")));

        order.put("status", 1); // a test alone marks the order paid
        // Going to the details screen and back makes the recharge screen resume.
        phone.tap("tv_detail").waitSeconds(1).back().waitSeconds(1);
        assertEquals(before + 300, num(user(100006).get("coin"))); // credited on the balance query at resume
    }

    @Test
    public void theMoneyDetailsOpenedAgainShowEachEntryOnce() throws Exception {
        // Opens the daily sign-in and signs in first, so the money log has at least one entry for
        // 100006 before the details screen is read.
        Phone phone = signIn("13800000006").waitSeconds(1).tap("mIvRed").waitSeconds(1).tap("tv_sign_title").waitSeconds(1);
        // Goes back one screen at a time until the main screen is on top, however deep the sign-in
        // flow left the stack.
        while (!(phone.top() instanceof MainActivity)) {
            phone.back();
        }
        // The details screen is opened, left and opened again; the list must then hold one item
        // per log entry, not a doubled list.
        phone.tap("ll_me").waitSeconds(1).closeDialogs().tap("mLlRecharge").waitSeconds(1)
                .tap("tv_detail").waitSeconds(1).back().tap("tv_detail").waitSeconds(2);
        // Counts this user's rows across the whole money_logs table, including any left by earlier
        // tests, and the adapter's item count must equal it.
        long mine = ChatServer.get().store.table("money_logs").stream().filter(l -> Store.id(l.get("user_id")) == 100006).count();
        assertTrue(mine > 0);
        assertEquals(mine, ((RecyclerView) phone.top().findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    @Test
    public void job36_vipOrderStaysUnpaidAndTheUserStaysWithoutVip() throws Exception {
        Phone phone = signIn("13800000007").tap("ll_me").waitSeconds(1).closeDialogs().tap("mLlVip").waitSeconds(1);
        assertTrue(phone.top() instanceof MemberActivity);
        assertTrue(phone.shows("¥1/天"));
        phone.tap("支付宝支付").waitSeconds(1);
        assertEquals("收银台不可用，未支付", ShadowToast.getTextOfLatestToast());
        Map<String, Object> order = lastOrder(100007);
        assertEquals("vip", order.get("kind"));
        assertEquals(0L, num(order.get("status")));
        // is_vip stays 0 because the order was never paid.
        assertEquals(0L, num(user(100007).get("is_vip")));
    }

    @Test
    public void job37_aVerifiedEarnerBindsAlipayAndWithdraws() throws Exception {
        user(100002).put("_income", 6000L); // earned from calls and gifts before this job
        // Called before flows that pick a photo, here the photo steps of the real-name form.
        Phone.galleryPhoto();
        // tv_sure confirms the prompt that the withdraw entry raises before the real-name form is
        // filled in by hand on the next line.
        Phone phone = signIn("13800000002").tap("ll_me").waitSeconds(1).closeDialogs().tap("mRlAccount").waitSeconds(1)
                .tap("tv_withdraw").waitSeconds(1).tap("tv_sure").waitSeconds(3);
        phone.realNameByHand("王阿月", "11010519491231002X").closeDialogs();
        // Backs out of the verification screens to the account screen before the withdraw entry is
        // tapped again.
        while (!(phone.top() instanceof com.tallerix.chat.ui.account.activity.MyNewAccountActivity)) {
            phone.back();
        }
        phone.tap("tv_withdraw").waitSeconds(1);
        assertTrue(phone.top() instanceof WithDrawCashActivity);
        // Adds a withdrawal account through mTvAddAccount and saves it; the screen must then show
        // the bound account.
        phone.tap("mTvAddAccount").type("ed_acount", "ayue@example.com").tap("tv_save").waitSeconds(1);
        assertTrue(phone.shows("账号：ayue@example.com"));
        phone.tap("50元").tap("cb_check").tap("tv_sub").waitSeconds(1);
        assertEquals("提现申请已提交，预计1-3个工作日到账", ShadowToast.getTextOfLatestToast());
        // Income drops from 6000 to 1000 after the 50 option, so this withdrawal takes 5000 income
        // units: 6000 - 5000 = 1000.
        assertEquals(1000L, num(user(100002).get("_income")));
        Map<String, Object> w = ChatServer.get().store.find("withdrawals", "user_id", 100002L);
        // The withdrawal row records 50 as rmb together with the bound account.
        assertEquals(50L, num(w.get("rmb")));
        assertEquals("ayue@example.com", w.get("account"));
    }

    @Test
    public void job38_aMessagePriceWithinTheCharmLimitIsSavedAndOneAboveIsRefused() throws Exception {
        Phone phone = signIn("13800000006").tap("ll_me").waitSeconds(1).closeDialogs().tap("收费设置").waitSeconds(1);
        // The 30-coin price is refused because the user's charm value is under the 1500 named in
        // the toast, and the label keeps the earlier 10.
        phone.tap("layout_private_msg").tap("30金币/条").tap("确定").waitSeconds(1);
        assertEquals("魅力值不足，魅力值1500以上可设置该金额", ShadowToast.getTextOfLatestToast());
        assertEquals("10金币/条", phone.text("tv_private_msg"));
        // A price of 0 passes the charm check and is saved to chat_coin_setting.
        phone.tap("layout_private_msg").tap("0金币/条").tap("确定").waitSeconds(1);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", String.valueOf(user(100006).get("chat_coin_setting")));
    }

    @Test
    public void job39_theDailySignInPaysItsReward() throws Exception {
        Phone phone = signIn("13800000007").waitSeconds(1).tap("mIvRed").waitSeconds(1);
        assertTrue(phone.top() instanceof EveryRedPackActivity);
        long before = num(user(100007).get("coin"));
        phone.tap("tv_sign_title").waitSeconds(1);
        assertTrue(num(user(100007).get("coin")) > before);
        // _sign_last must equal LocalDate.now().toString(), today in yyyy-MM-dd form in the JVM's
        // default time zone.
        assertEquals(java.time.LocalDate.now().toString(), user(100007).get("_sign_last"));
    }

    @Test
    public void job40_aWishForTheChatPartnerCostsCoinsWinsAGiftAndRanksMe() throws Exception {
        Phone phone = signIn("13800000005");
        // Opens a chat as if user 100001 had sent a message to 100005; iv_tree_entry on that
        // screen opens the wish screen for the partner.
        phone.openIncomingChat("100001", "100005", "你好呀").tap("iv_tree_entry").waitSeconds(1);
        assertEquals("为小雨许愿", phone.text("tv_title"));
        long before = num(user(100005).get("coin"));
        phone.tap("许愿1次").waitSeconds(1);
        assertEquals("许愿成功，获得1种礼物", phone.text("tv_tip"));
        // One wish costs 20 coins, so the balance must drop by exactly 20.
        assertEquals(before - 20, num(user(100005).get("coin")));
        // The wish row names the chat partner, 100001, as to_user_id.
        assertEquals(100001L, Store.id(ChatServer.get().store.find("tree_wishes", "user_id", 100005L).get("to_user_id")));
        phone.tap("tv_rank").waitSeconds(1);
        assertTrue(phone.top() instanceof TreeRankActivity);
        assertEquals("大海", phone.text("tv_name_one"));
    }

    @Test
    public void job41_theInviteEntryOpensMyInviteLink() throws Exception {
        Phone phone = signIn("13800000006").tap("ll_me").waitSeconds(1).closeDialogs().tap("mRlInvite").waitSeconds(1);
        assertTrue(phone.top() instanceof WebViewActivity);
        // The link carries the user's own id as its code, so user 100006 gets a url ending in
        // invite.html?code=100006.
        assertTrue(phone.top().getIntent().getStringExtra("url").endsWith("/files/invite.html?code=100006"));
    }

    @Test
    public void job42_anInviterCodeIsBoundFromSettingsOnce() throws Exception {
        Phone phone = signIn("13800000007").tap("ll_me").waitSeconds(1).closeDialogs().tap("设置").waitSeconds(1);
        // With the box still empty, tv_sure is refused with a toast.
        phone.tap("ll_invitation").tap("tv_sure");
        assertEquals("请填写邀请人ID", ShadowToast.getTextOfLatestToast());
        // 999999 is not a known user here: the screen stays open and no _inviter is stored.
        phone.type("ed_code", "999999").tap("tv_sure").waitSeconds(1);
        assertTrue(phone.top() instanceof InvitationManActivity);
        assertNull(user(100007).get("_inviter"));
        // A known id is bound: the screen closes back to settings, which shows the id, and the
        // user row gets _inviter.
        phone.type("ed_code", "100002").tap("tv_sure").waitSeconds(1);
        assertTrue(phone.top() instanceof SettingActivity);
        assertEquals("100002", phone.text("tv_invitation_id"));
        assertEquals(100002L, Store.id(user(100007).get("_inviter")));
    }

    @Test
    public void withdrawAsksForTheAgreementAndAnAmountBeforeSendingAnything() throws Exception {
        Map<String, Object> me = user(100006);
        me.put("_real_status", 1); // verified by the real-name check
        Phone phone = signIn("13800000006").tap("ll_me").waitSeconds(1).closeDialogs().tap("mRlAccount").waitSeconds(1)
                .tap("tv_withdraw").waitSeconds(1);
        assertTrue(phone.top() instanceof WithDrawCashActivity);
        // Counted before the taps, so the last assert shows that none of the three refusals
        // created a withdrawal.
        int before = ChatServer.get().store.table("withdrawals").size();
        // Each tap of tv_sub meets one check in turn: the agreement box, then the amount, then a
        // bound account, which this user lacks.
        phone.tap("tv_sub");
        assertEquals("请先阅读并勾选《自由职业者服务协议》", ShadowToast.getTextOfLatestToast());
        phone.tap("cb_check").tap("tv_sub").waitSeconds(1);
        assertEquals("请选择提现金额", ShadowToast.getTextOfLatestToast());
        phone.tap("10元").tap("tv_sub").waitSeconds(1);
        assertEquals("请先绑定提现账号", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ChatServer.get().store.table("withdrawals").size());
    }
}
