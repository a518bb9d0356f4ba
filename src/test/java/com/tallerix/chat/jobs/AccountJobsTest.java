/*
 * Drives the app from its launcher through the agreement, login and profile screens with Phone,
 * checking the top activity or dialog, toasts, the user id kept in Shareds and the rows in the
 * server's store. Under AppTestRunner each test has its own app process, the store is reloaded
 * from the seed data once per class, and every session is signed out after each test. Tests that
 * set the shanyan.test.phone or umeng.test.openid system properties clear them in finally, because
 * system properties belong to the JVM and would otherwise reach later tests.
 */
package com.tallerix.chat.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.chuanglan.shanyan_sdk.ShanYanOneKeyActivity;
import com.tallerix.chat.AppTestRunner;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.Phone;
import com.tallerix.chat.R;
import com.tallerix.chat.dialog.LogoutDialog;
import com.tallerix.chat.dialog.ProtocolDialog;
import com.tallerix.chat.dialog.ProtocolDialog2;
import com.tallerix.chat.ui.login.LoginActivity;
import com.tallerix.chat.ui.login.LoginPhoneActivity;
import com.tallerix.chat.ui.login.LoginRegisterActivity;
import com.tallerix.chat.ui.main.MainActivity;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.server.ChatServer;
import com.tallerix.server.Relay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Start and account, from the launcher through the app's own screens. */
@RunWith(AppTestRunner.class)
public class AccountJobsTest {

    /**
     * A first launch stores nothing, so the agreement dialog comes up over the launcher screen
     * before any login screen.
     */
    @Test
    public void job1_firstLaunchAsksForTheAgreementAndAcceptingOpensLogin() throws Exception {
        assertNotNull(MyApplication.getInstance());
        Phone phone = new Phone().launch();
        assertTrue(phone.topDialog() instanceof ProtocolDialog);
        phone.tap("tv_agree");
        assertTrue(phone.top() instanceof LoginActivity);
    }

    /**
     * The seed data ties this phone to user 100006, so the sign-in ends on MainActivity with that
     * id stored.
     */
    @Test
    public void job3_aKnownPhoneSignsInWithItsSmsCodeAndSeesTheHomeList() throws Exception {
        Phone phone = Phone.signIn("13800000006");
        assertTrue(phone.top() instanceof MainActivity);
        assertEquals(100006, Shareds.getInstance().getUserId());
        // Home may open with dialogs over it; each back closes the top one until the list below is
        // the top window.
        while (phone.topDialog() != null) {
            phone.back();
        }
        assertTrue(phone.shows("小雨"));
    }

    /**
     * A phone absent from the seed data is registered by the server during sign-in and sent to
     * LoginRegisterActivity.
     */
    @Test
    public void job3_aNewPhoneIsRegisteredAndSentToCompleteItsProfile() throws Exception {
        Phone phone = Phone.signIn("13911112222");
        assertTrue(phone.top() instanceof LoginRegisterActivity);
        assertNotNull(ChatServer.get().store.find("users", "phone", "13911112222"));
    }

    @Test
    public void job3_aWrongCodeIsRefusedAndLeavesTheUserOnTheLoginScreen() throws Exception {
        Phone phone = new Phone().launch().tap("tv_agree").tap("cb_check").tap("tv_login_phone")
                .type("ed_phone", "13800000007").tap("tv_send_code");
        // Picks a code that cannot match: "1111" when the server sent "0000", otherwise "0000" (a
        // sent "4821" gives "0000").
        String wrong = ChatServer.get().store.lastSms().equals("0000") ? "1111" : "0000";
        phone.type("mTvVerify", wrong).tap("mTvLogin").waitSeconds(2);
        assertTrue(phone.top() instanceof LoginPhoneActivity);
        // A user id of 0 means no sign-in was stored.
        assertEquals(0, Shareds.getInstance().getUserId());
    }

    /**
     * With shanyan.test.phone unset the one-key page does not open, so accepting the agreement
     * leads straight to LoginActivity, with no dialog over it.
     */
    @Test
    public void job2_theOneKeyPageCannotOpenSoTheSplashHandsOnToLoginWithNothingStored() throws Exception {
        Phone phone = new Phone().launch().tap("tv_agree");
        assertTrue(phone.top() instanceof LoginActivity);
        assertEquals(0, Shareds.getInstance().getUserId());
        assertTrue(phone.shows("微信") && phone.topDialog() == null);
    }

    @Test
    public void job2_theSimsNumberSignsInWithOneKey() throws Exception {
        // Set before launch so the one-key page opens for this number and shows it masked, first
        // three and last four digits.
        System.setProperty("shanyan.test.phone", "13800000004");
        try {
            Phone phone = new Phone().launch().tap("tv_agree");
            assertTrue(phone.top() instanceof ShanYanOneKeyActivity && phone.shows("138****0004"));
            phone.tap("本机号码一键登录").waitSeconds(3);
            assertTrue(phone.top() instanceof MainActivity);
            assertEquals(100004, Shareds.getInstance().getUserId());
        } finally {
            System.clearProperty("shanyan.test.phone");
        }
    }

    /**
     * Back finishes the one-key page; Phone.pump takes it down and, with nothing under it, top()
     * becomes null.
     */
    @Test
    public void job2_backOnTheOneKeyPageCancelsAndSignsNobodyIn() throws Exception {
        System.setProperty("shanyan.test.phone", "13800000004");
        try {
            Phone phone = new Phone().launch().tap("tv_agree").back().waitSeconds(1);
            assertNull(phone.top());
            assertEquals(0, Shareds.getInstance().getUserId());
        } finally {
            System.clearProperty("shanyan.test.phone");
        }
    }

    /**
     * The QQ button refuses with a toast until the agreement line is ticked; once ticked, QQ
     * sign-in uses umeng.test.openid as the openid and registers a new user.
     */
    @Test
    public void job4_theOneKeyPagesQqButtonAsksForTheAgreementsThenSignsInByQq() throws Exception {
        System.setProperty("shanyan.test.phone", "13800000004");
        System.setProperty("umeng.test.openid", "qq-onekey-test");
        try {
            Phone phone = new Phone().launch().tap("tv_agree").tap("tv_qq");
            assertEquals("请先阅读并勾选《用户协议》及《隐私政策》", ShadowToast.getTextOfLatestToast());
            phone.tap("我已阅读并同意《用户协议》和《隐私政策》").tap("tv_qq").waitSeconds(3);
            assertTrue(phone.top() instanceof LoginRegisterActivity);
            assertNotNull(ChatServer.get().store.find("users", "_openid_qq", "qq-onekey-test"));
        } finally {
            System.clearProperty("shanyan.test.phone");
            System.clearProperty("umeng.test.openid");
        }
    }

    /**
     * The same Phone launches again in the same process after back closed the app; the second
     * one-key page must still ask for the agreement.
     */
    @Test
    public void theAgreementTickedOnAnEarlierOneKeyPageDoesNotCarryOverToTheNextOne() throws Exception {
        System.setProperty("shanyan.test.phone", "13800000004");
        try {
            Phone phone = new Phone().launch().tap("tv_agree").tap("我已阅读并同意《用户协议》和《隐私政策》").back().waitSeconds(1);
            assertNull(phone.top());
            phone.launch().tap("tv_agree").tap("tv_qq").waitSeconds(1);
            assertEquals("请先阅读并勾选《用户协议》及《隐私政策》", ShadowToast.getTextOfLatestToast());
            assertTrue(phone.top() instanceof ShanYanOneKeyActivity);
        } finally {
            System.clearProperty("shanyan.test.phone");
        }
    }

    /**
     * Ten digits leave the send button disabled, yet a tap still reaches its handler, which
     * answers with a toast and sends no SMS, as the unchanged lastSms shows.
     */
    @Test
    public void job3_aShortPhoneOrCodeLeavesTheLoginUnavailable() throws Exception {
        Phone phone = new Phone().launch().tap("tv_agree").tap("cb_check").tap("tv_login_phone")
                .type("ed_phone", "1380000000");
        assertFalse(phone.top().findViewById(R.id.tv_send_code).isEnabled());
        String before = ChatServer.get().store.lastSms();
        phone.tap("tv_send_code");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ChatServer.get().store.lastSms());
        // Only the first three characters of the real code: the login button stays unselected and
        // its tap is refused with a toast.
        phone.type("ed_phone", "13800000003").tap("tv_send_code").type("mTvVerify", ChatServer.get().store.lastSms().substring(0, 3));
        assertFalse(phone.top().findViewById(R.id.mTvLogin).isSelected());
        phone.tap("mTvLogin").waitSeconds(2);
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof LoginPhoneActivity);
        assertEquals(0, Shareds.getInstance().getUserId());
    }

    /**
     * WeChat sign-in with an openid registers a user under _openid_weixin, and that row's user_id
     * is the one stored on the phone.
     */
    @Test
    public void job4_weChatSignsInItsAccountAsANewUserWhoMustCompleteTheProfile() throws Exception {
        System.setProperty("umeng.test.openid", "wx-j15-test");
        try {
            Phone phone = new Phone().launch().tap("tv_agree").tap("cb_check").tap("tv_wechat").waitSeconds(3);
            assertTrue(phone.top() instanceof LoginRegisterActivity);
            Map<String, Object> u = ChatServer.get().store.find("users", "_openid_weixin", "wx-j15-test");
            assertEquals(((Number) u.get("user_id")).intValue(), Shareds.getInstance().getUserId());
        } finally {
            System.clearProperty("umeng.test.openid");
        }
    }

    /**
     * With the box unticked, tapping QQ opens ProtocolDialog2 instead of signing in; its tv_agree
     * is found inside the dialog, the top window, and carries on to QQ sign-in.
     */
    @Test
    public void job4_anUntickedBoxAsksFirstAndItsAgreeGoesOnToQq() throws Exception {
        System.setProperty("umeng.test.openid", "qq-j15-test");
        try {
            Phone phone = new Phone().launch().tap("tv_agree").tap("tv_qq");
            assertTrue(phone.topDialog() instanceof ProtocolDialog2);
            assertEquals(0, Shareds.getInstance().getUserId());
            phone.tap("tv_agree").waitSeconds(3);
            assertNotNull(ChatServer.get().store.find("users", "_openid_qq", "qq-j15-test"));
            assertTrue(phone.top() instanceof LoginRegisterActivity);
        } finally {
            System.clearProperty("umeng.test.openid");
        }
    }

    /**
     * With umeng.test.openid unset the WeChat authorization yields no account, so the app stays on
     * LoginActivity.
     */
    @Test
    public void job4_withoutAnAuthorizedAccountNobodyIsSignedIn() throws Exception {
        Phone phone = new Phone().launch().tap("tv_agree").tap("cb_check").tap("tv_wechat").waitSeconds(2);
        assertTrue(phone.top() instanceof LoginActivity);
        assertEquals(0, Shareds.getInstance().getUserId());
    }

    /**
     * fl_girl is stored as gender 0; the birthday is confirmed in the picker opened by
     * tv_birthday, and a full submit reaches MainActivity.
     */
    @Test
    public void job5_aNewUserCompletesSexNicknameAndBirthdayAndReachesHome() throws Exception {
        Phone phone = Phone.signIn("13922223333").tap("fl_girl").type("ed_nick", "小鹿")
                .tap("tv_birthday").tap("确定").tap("tv_submit").waitSeconds(3);
        assertTrue(phone.top() instanceof MainActivity);
        Map<String, Object> u = ChatServer.get().store.find("users", "phone", "13922223333");
        assertEquals("小鹿", u.get("nick_name"));
        assertEquals(0, ((Number) u.get("gender")).intValue());
        assertFalse(String.valueOf(u.get("birthday")).isEmpty());
    }

    /**
     * Submit checks sex, then nickname, then birthday, one toast per missing field, and leaves the
     * server row with _fix_profile at 1.
     */
    @Test
    public void job5_submitAsksForSexThenNicknameThenBirthday() throws Exception {
        Phone phone = Phone.signIn("13922224444").tap("tv_submit");
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        phone.tap("fl_boy").tap("tv_submit");
        assertEquals("请填写昵称", ShadowToast.getTextOfLatestToast());
        phone.type("ed_nick", "阿木").tap("tv_submit");
        assertEquals("请选择生日", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof LoginRegisterActivity);
        assertEquals(1, ((Number) ChatServer.get().store.find("users", "phone", "13922224444").get("_fix_profile")).intValue());
    }

    /**
     * A new Phone in the same process stands for the next launch; the sign-in kept from the first
     * one sends it to MainActivity with no agreement dialog.
     */
    @Test
    public void job6_aSignedInUserOpensStraightOnHomeAtTheNextLaunch() throws Exception {
        Phone.signIn("13800000005");
        Phone next = new Phone().launch();
        assertTrue(next.top() instanceof MainActivity);
        assertFalse(next.topDialog() instanceof ProtocolDialog);
        assertEquals(100005, Shareds.getInstance().getUserId());
    }

    /**
     * Relay.act sends user 100002 an IM login event; within three seconds the app clears the
     * stored id and shows LogoutDialog, whose btnOk returns to LoginActivity.
     */
    @Test
    public void job6_aSignInOnAnotherPhoneKicksThisOneThroughTheImBackToLogin() throws Exception {
        Phone phone = Phone.signIn("13800000002");
        Relay.act("100002", "login");
        phone.waitSeconds(3);
        assertTrue(phone.topDialog() instanceof LogoutDialog);
        assertEquals("登录过期,请重新登录", phone.text("tv_content"));
        assertEquals(0, Shareds.getInstance().getUserId());
        phone.tap("btnOk");
        assertTrue(phone.top() instanceof LoginActivity);
    }

    /**
     * signOutAll ends user 100007's server sessions, so the next request, made by opening the me
     * tab, is refused and the app clears the stored id behind its dialog.
     */
    @Test
    public void job6_aRequestWithAnEndedSessionGets99999AndLeadsBackToLogin() throws Exception {
        Phone phone = Phone.signIn("13800000007");
        while (phone.topDialog() != null) {
            phone.back();
        }
        ChatServer.get().store.signOutAll(100007);
        phone.tap("ll_me").waitSeconds(2);
        assertEquals("用户验证失败，请重新登录~", phone.text("tv_content"));
        assertEquals(0, Shareds.getInstance().getUserId());
        phone.tap("btnOk");
        assertTrue(phone.top() instanceof LoginActivity);
    }
}
