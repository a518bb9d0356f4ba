/*
 * Drives the signed-in app through its settings, safety and help screens by tapping view ids or
 * visible text, then checks the screen reached, toasts and labels, and the server-side store
 * inside ChatServer. Each test signs a phone number in, opens the me tab through the helpers and
 * works from there. Some tests write into a user's map or a store table before the UI runs, and
 * each reads the store afterwards to confirm that the app's requests changed it. Phone numbers
 * pair with user ids by their last digit: 13800000006 is user 100006.
 */
package com.tallerix.chat.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tallerix.chat.AppTestRunner;
import com.tallerix.chat.Phone;
import com.tallerix.chat.dialog.CommonDialog;
import com.tallerix.chat.ui.login.BindOtherAccountActivity;
import com.tallerix.chat.ui.login.LoginActivity;
import com.tallerix.chat.ui.me.activity.BlackListActivity;
import com.tallerix.chat.ui.me.activity.TeenagerActivity;
import com.tallerix.chat.ui.me.activity.TeenagerCodCloseActivity;
import com.tallerix.chat.ui.me.activity.TeenagerCodeOpenActivity;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.server.ChatServer;
import com.tallerix.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** Settings and safety, from the launcher through the app's own screens. */
@RunWith(AppTestRunner.class)
public class SettingJobsTest {

    /**
     * Signs in and dismisses whatever dialogs are open, returning the Phone that closeDialogs
     * hands back so callers can keep chaining.
     */
    private static Phone signInByPhone(String phone) throws Exception {
        Phone p = Phone.signIn(phone);
        return p.closeDialogs();
    }

    /**
     * Opens the me tab, waits a second, then closes dialogs again before handing the Phone on.
     */
    private static Phone me(String phone) throws Exception {
        return signInByPhone(phone).tap("ll_me").waitSeconds(1).closeDialogs();
    }

    /**
     * Tests both read this map and put values into it directly, so seeded values and the app's
     * changes meet in the same store.
     */
    private static Map<String, Object> user(int id) {
        return ChatServer.get().store.user(id);
    }

    @Test
    public void job51_logoutEndsTheSessionOnTheServerAndOpensLogin() throws Exception {
        Phone phone = me("13800000006").tap("设置");
        // The token is read before logout because afterwards the client holds no session; it is
        // then looked up on the server to show the session is gone.
        String token = Shareds.getInstance().getToken();
        // tv_logout opens a confirmation, and mTvRight accepts it.
        phone.tap("tv_logout").tap("mTvRight").waitSeconds(2);
        assertTrue(phone.top() instanceof LoginActivity);
        assertEquals(0, Shareds.getInstance().getUserId());
        assertNull(ChatServer.get().store.userByToken(token));
    }

    @Test
    public void job52_cancellingTheAccountLogsOffAndTheNextSignInUndoesIt() throws Exception {
        // Walks from settings through account binding into the cancellation flow and confirms it
        // with tvLoginOff.
        Phone phone = me("13800000007").tap("设置").tap("rl_bind_account").tap("tvzhuxiao").tap("tv_cancel")
                .tap("tvLoginOff").waitSeconds(2);
        assertTrue(phone.top() instanceof LoginActivity);
        // 13800000007 is user 100007, so this flag marks that account as cancelled on the server.
        assertEquals(Boolean.TRUE, user(100007).get("_cancelled"));
        phone.tap("cb_check").tap("tv_login_phone").type("ed_phone", "13800000007").tap("tv_send_code")
                .type("mTvVerify", "{sms}").tap("mTvLogin").waitSeconds(3);
        // The loop has no limit, so it ends only once a CommonDialog is the top dialog.
        while (!(phone.topDialog() instanceof CommonDialog)) {
            phone.back();
        }
        phone.tap("tv_ok").waitSeconds(1);
        assertEquals("提交成功~", ShadowToast.getTextOfLatestToast());
        // Accepting the dialog after signing in again removes the cancelled flag.
        assertNull(user(100007).get("_cancelled"));
    }

    @Test
    public void job53_theBlacklistShowsWhomIBlockedAndUnblocksThem() throws Exception {
        // Seeds the block directly in the blacks table: user 100005 has blocked 100002, with the
        // time in seconds.
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", 100005);
        row.put("black_user_id", 100002);
        row.put("time", System.currentTimeMillis() / 1000);
        ChatServer.get().store.table("blacks").add(row);
        Phone phone = me("13800000005").tap("设置").tap("tv_black").waitSeconds(1);
        assertTrue(phone.top() instanceof BlackListActivity);
        // The blocked user is expected to be listed under the name 阿月.
        assertTrue(phone.shows("阿月"));
        phone.tap("tv_remove_black").waitSeconds(1);
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.shows("阿月"));
        // Store.id turns each stored id into a number, so the check matches whether the row holds
        // an Integer or a Long.
        assertTrue(ChatServer.get().store.table("blacks").stream().noneMatch(
                b -> Store.id(b.get("user_id")) == 100005 && Store.id(b.get("black_user_id")) == 100002));
    }

    @Test
    public void job54_bindingWeChatAndUnbindingItAgain() throws Exception {
        // The bind flow is expected to store this value as the user's WeChat openid.
        System.setProperty("umeng.test.openid", "wx-setting-100006");
        Phone phone = me("13800000006").tap("设置").tap("rl_bind_account").waitSeconds(1);
        assertTrue(phone.top() instanceof BindOtherAccountActivity);
        phone.tap("微信").waitSeconds(1);
        assertEquals("wx-setting-100006", user(100006).get("_openid_weixin"));
        assertTrue(phone.shows("已绑定"));
        // Tapping WeChat again while it is bound asks for confirmation, and tv_sure unbinds it.
        phone.tap("微信").tap("tv_sure").waitSeconds(1);
        assertNull(user(100006).get("_openid_weixin"));
        assertFalse(phone.shows("已绑定"));
    }

    @Test
    public void job54_aQqAccountThatAnotherUserHoldsIsRefusedWithTheServersMessage() throws Exception {
        // User 100001 already holds this QQ openid, so the bind attempt by user 100004 below must
        // be refused.
        user(100001).put("_openid_qq", "qq-held-by-100001");
        System.setProperty("umeng.test.openid", "qq-held-by-100001");
        try {
            Phone phone = me("13800000004").tap("设置").tap("rl_bind_account").waitSeconds(1).tap("QQ").waitSeconds(1);
            assertEquals("该账号已绑定其他用户", ShadowToast.getTextOfLatestToast());
            assertNull(user(100004).get("_openid_qq"));
            assertFalse(phone.shows("已绑定"));
        } finally {
            // Clearing the property in finally keeps it out of later tests even when an assertion
            // fails.
            System.clearProperty("umeng.test.openid");
        }
    }

    @Test
    public void job55_teenagerModeIsTurnedOnWithAPasswordAndOffWithIt() throws Exception {
        // Opens the screen, enters 2580, confirms it by entering 2580 again, then submits.
        Phone phone = me("13800000005").tap("青少年模式").tap("mTvButton")
                .type("viv_code", "2580").tap("mTvButton").type("viv_code", "2580").tap("mTvButton").waitSeconds(1);
        assertTrue(phone.top() instanceof TeenagerActivity);
        assertEquals("关闭青少年模式", phone.text("mTvButton"));
        // The server stores the teenager password as the plain string.
        assertEquals("2580", user(100005).get("_teen_password"));
        phone.tap("mTvButton").type("viv_code", "2580").tap("mTvButton").waitSeconds(1);
        assertEquals("开启青少年模式", phone.text("mTvButton"));
        assertNull(user(100005).get("_teen_password"));
    }

    @Test
    public void job55_aConfirmationThatDiffersFromTheFirstPasswordIsRefused() throws Exception {
        // The confirmation 4321 differs from the first entry 1234, so no password is saved and the
        // open screen stays on top.
        Phone phone = me("13800000001").tap("青少年模式").tap("mTvButton")
                .type("viv_code", "1234").tap("mTvButton").type("viv_code", "4321").tap("mTvButton");
        assertEquals("请输入正确的密码哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof TeenagerCodeOpenActivity);
        assertNull(user(100001).get("_teen_password"));
    }

    @Test
    public void job55_aWrongPasswordDoesNotTurnTeenagerModeOff() throws Exception {
        // Seeding a password means teenager mode is already on, so the same button leads to the
        // close screen, where 2222 is entered.
        user(100002).put("_teen_password", "1111");
        Phone phone = me("13800000002").tap("青少年模式").tap("mTvButton")
                .type("viv_code", "2222").tap("mTvButton").waitSeconds(1);
        assertTrue(phone.top() instanceof TeenagerCodCloseActivity);
        assertEquals("1111", user(100002).get("_teen_password"));
    }

    @Test
    public void aWrongCodeOnTheForgotPasswordScreenLetsANewCodeBeSent() throws Exception {
        user(100002).put("_teen_password", "1111");
        Phone phone = me("13800000002").tap("青少年模式").tap("mTvButton").tap("mTvForget").waitSeconds(1);
        // Picks a code that cannot match the last SMS: if it was 0000, 1111 is typed; otherwise
        // 0000.
        String wrong = ChatServer.get().store.lastSms().equals("0000") ? "1111" : "0000";
        phone.type("viv_code", wrong).tap("mTvButton").waitSeconds(1);
        // After a wrong code the button offers to send again, and tapping it sends a new code and
        // changes the label.
        assertEquals("重新发送", phone.text("mTvButton"));
        phone.tap("mTvButton").waitSeconds(1);
        assertEquals("已发送验证码至您的手机~", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.text("mTvButton").startsWith("输入验证码("));
    }

    @Test
    public void job56_privacyAndRecommendationSwitchesAreSavedOnTheServer() throws Exception {
        Map<String, Object> u = user(100003);
        // An absent show_charm counts as 0, so the toggle should leave 1; a stored 1 should become
        // 0.
        long charm = Store.id(u.getOrDefault("show_charm", 0));
        Phone phone = me("13800000003").tap("隐私设置").tap("iv_ml_on").waitSeconds(1);
        assertEquals(charm == 1 ? 0 : 1, Store.id(u.get("show_charm")));
        // Each of the two switches is tapped once, and both are expected to end at 1 on the
        // server.
        phone.back().tap("设置").tap("mLlSystem").tap("mLlCall").waitSeconds(1);
        assertEquals(1, Store.id(u.get("show_sys_rec")));
        assertEquals(1, Store.id(u.get("show_sys_call")));
        phone.tap("tv_sys_setting");
        assertTrue(phone.shows("已允许"));
    }

    @Test
    public void job57_theHelpCentreShowsAnAnswerWhenItsQuestionIsTapped() throws Exception {
        Phone phone = me("13800000004").tap("帮助中心").waitSeconds(1);
        // The answer is hidden until its question is tapped.
        assertFalse(phone.shows("在“设置-账号与绑定”中点击“注销账号”，再次登录时可撤销注销申请。"));
        phone.tap("如何注销账号？");
        assertTrue(phone.shows("在“设置-账号与绑定”中点击“注销账号”，再次登录时可撤销注销申请。"));
    }
}
