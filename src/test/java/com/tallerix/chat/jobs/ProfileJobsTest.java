/*
 * Exercises profile editing, wall photos, avatar upload, the real-name and face checks, changing
 * the phone, WeChat submission, greetings and the host application through the app's screens,
 * checking the server store after each. signIn here also opens the Me tab, so each test starts
 * there. The face-check result is steered by the rpverify.result system property, which is set
 * before a test and cleared in finally so it does not reach other tests. Tests that pick a photo
 * call Phone.galleryPhoto first.
 */
package com.tallerix.chat.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tallerix.chat.AppTestRunner;
import com.tallerix.chat.Phone;
import com.tallerix.chat.dialog.FemaleGuideDialog;
import com.tallerix.chat.ui.identity.IdentifyWechatActivity;
import com.tallerix.chat.ui.identity.IdentityCardActivity;
import com.tallerix.chat.ui.identity.IdentityCenterActivity;
import com.tallerix.chat.ui.login.BindPhoneActivity;
import com.tallerix.chat.ui.me.activity.SkillActivity;
import com.tallerix.chat.ui.message.activity.HelloSettingActivity;
import com.tallerix.chat.ui.wechat.WeChatCustomerActivity;
import com.tallerix.server.ChatServer;
import com.tallerix.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Profile, verification and greetings, from the launcher through the app's own screens. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobsTest {

    /**
     * Signs in, closes the pop-ups, opens the Me tab and closes any pop-ups it shows.
     */
    private static Phone signIn(String phone) throws Exception {
        return Phone.signIn(phone).closeDialogs().tap("ll_me").waitSeconds(1).closeDialogs();
    }

    private static Map<String, Object> user(int id) {
        return ChatServer.get().store.user(id);
    }

    /**
     * String.valueOf turns a missing toast into the text null, so a missing toast fails the
     * assertEquals with a plain text mismatch.
     */
    private static String lastToast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job44_nicknameAndSignatureAreSavedFromTheEditScreen() throws Exception {
        // mTvEdit, then fl_edit, reach the edit-info screen; the two-second waits let it load the
        // user's data.
        Phone p = signIn("13800000007").tap("mTvEdit").waitSeconds(2).tap("fl_edit").waitSeconds(2);
        // Saving the nickname can leave a screen above the edit screen; the loop below backs out
        // until the edit screen is on top.
        p.tap("rl_nick").type("edit_nickname", "墨墨").tap("tv_save").waitSeconds(2);
        while (!(p.top() instanceof com.tallerix.chat.ui.home.UserEditInfoActivity)) {
            p.back();
        }
        p.tap("rl_sign").type("edit_signature", "喜欢爬山和摄影").tap("tv_save").waitSeconds(2);
        // Both fields are read back from the store row, as nick_name and self_intro.
        assertEquals("墨墨", user(100007).get("nick_name"));
        assertEquals("喜欢爬山和摄影", user(100007).get("self_intro"));
        // The edit screen's tv_nick must show the new name too.
        assertEquals("墨墨", p.text("tv_nick"));
    }

    @Test
    public void deletingBothWallPhotosWithAVisitElsewhereBetweenLeavesTheWallEmpty() throws Exception {
        Phone p = signIn("13800000006").tap("mTvEdit").waitSeconds(2).tap("fl_edit").waitSeconds(2);
        // Deletes the first wall photo and confirms the dialog; the store then keeps only the
        // user's second photo.
        p.tap("iv_del").tap("删除").waitSeconds(2);
        assertEquals("[/files/photo_100006_2.png]", String.valueOf(user(100006).get("photos")));
        // To the nickname screen and back: the edit screen reloads the wall from the server.
        p.tap("rl_nick").waitSeconds(1).back().waitSeconds(2);
        assertTrue(p.top() instanceof com.tallerix.chat.ui.home.UserEditInfoActivity);
        // This delete works on the wall reloaded from the server, so the list must end up empty
        // and not with a stale entry.
        p.tap("iv_del").tap("删除").waitSeconds(2);
        assertEquals("[]", String.valueOf(user(100006).get("photos")));
    }

    @Test
    public void job44_aNewUserUploadsAnAvatarFromTheMeTabGuide() throws Exception {
        Phone.galleryPhoto();
        // A phone number with no account goes through registration: gender, nickname, birthday,
        // submit, then the Me tab.
        Phone p = Phone.signIn("13912345678").tap("fl_girl").type("ed_nick", "小鹿").tap("tv_birthday").tap("确定")
                .tap("tv_submit").waitSeconds(3).closeDialogs().tap("ll_me").waitSeconds(2);
        // On the Me tab a new user without an avatar gets the upload-avatar guide dialog.
        assertTrue(p.topDialog() instanceof com.tallerix.chat.dialog.userGuide.GuideUpHeadDialog);
        // tv_sure in the guide opens the picker, where photo.png is chosen and confirmed.
        p.tap("tv_sure").waitSeconds(1).tap("photo.png").tap("确定").waitSeconds(3);
        Map<String, Object> u = ChatServer.get().store.find("users", "phone", "13912345678");
        assertFalse(String.valueOf(u.get("avatar")).isEmpty());
        // avatar_status becomes 1 after the upload, the same value job46 checks before the face
        // check is held back for review.
        assertEquals(1L, Store.id(u.get("avatar_status")));
        // Either of two texts passes, because the screen left on top after the upload can vary.
        assertTrue(p.shows("金币可用于私信聊天、视频通话和赠送礼物") || p.shows("充值遇到问题请联系在线客服"));
    }

    @Test
    public void job45_theManualRealNameFormSendsNameCardAndPhotos() throws Exception {
        Phone.galleryPhoto();
        // tv_card_no opens the identity-card screen from the verification center.
        Phone p = signIn("13800000004").tap("认证中心").waitSeconds(2).tap("tv_card_no").waitSeconds(3);
        // realNameByHand fills in and sends the manual form; the withdraw and greeting tests use
        // it as well.
        p.realNameByHand("王晴天", "11010519491231002X");
        assertEquals("提交资料成功！", lastToast());
        // real_person becomes 1 once the manual form is accepted.
        assertEquals(1L, Store.id(user(100004).get("real_person")));
    }

    @Test
    public void job45_theManualFormRefusesAnEmptyNameOrAMalformedCardWithoutSending() throws Exception {
        Phone p = signIn("13800000005").tap("认证中心").waitSeconds(2).tap("tv_card_no").waitSeconds(3);
        // The manual route is picked by its visible text; a card number with no name is refused
        // first.
        p.tap("人工认证").waitSeconds(1).type("ed_card", "11010519491231002X").tap("tv_next").waitSeconds(1);
        assertEquals("请输入姓名", lastToast());
        // This card number differs from the accepted one only in its last character, yet it is
        // refused, so a number of the right length can still fail the check.
        p.type("ed_name", "王晴天").type("ed_card", "110105194912310021").tap("tv_next").waitSeconds(1);
        assertEquals("请输入正确的身份证号", lastToast());
        // Neither refusal leaves the identity-card screen.
        assertTrue(p.top() instanceof IdentityCardActivity);
    }

    @Test
    public void job45_theQuickRouteMarksTheUserOnceTheFaceCheckPasses() throws Exception {
        // Makes the face check pass; the finally block clears the property so later tests get the
        // default result.
        System.setProperty("rpverify.result", "pass");
        try {
            Phone p = signIn("13800000001").tap("认证中心").waitSeconds(2).tap("tv_card_no").waitSeconds(3);
            // The quick route is the form shown first: name and card, then tv_next, without
            // switching to the manual route.
            p.type("ed_name", "林小雨").type("ed_card", "11010519491231002X").tap("tv_next").waitSeconds(3);
            assertTrue(p.top() instanceof IdentityCenterActivity);
            assertEquals(1L, Store.id(user(100001).get("real_person")));
            assertEquals("已认证", p.text("tv_card_no"));
        } finally {
            System.clearProperty("rpverify.result");
        }
    }

    @Test
    public void job46_aNewAvatarIsUploadedAndTheFaceCheckWaitsForItsReview() throws Exception {
        Phone.galleryPhoto();
        // The avatar before the upload, kept to show that a new one replaces it.
        Object before = user(100003).get("avatar");
        Phone p = signIn("13800000003").tap("认证中心").waitSeconds(2).tap("tv_head_not").waitSeconds(1);
        // tv_undate_head starts the upload from the face-check screen.
        p.tap("tv_undate_head").waitSeconds(1).tap("photo.png").tap("确定").waitSeconds(3);
        assertFalse(before.equals(user(100003).get("avatar")));
        assertEquals(1L, Store.id(user(100003).get("avatar_status")));
        // The face check is refused while the new avatar is still waiting for review.
        p.tap("tv_to_identity_head").waitSeconds(1);
        assertEquals("您的头像正在审核中，请等待人工审核通过后再认证", lastToast());
    }

    @Test
    public void job46_aReviewedAvatarPassesTheFaceCheck() throws Exception {
        System.setProperty("rpverify.result", "pass");
        try {
            // This test expects user 100005's avatar to be reviewed already, so with a passing
            // result the check succeeds and real_avatar is set.
            Phone p = signIn("13800000005").tap("认证中心").waitSeconds(2).tap("tv_head_not").waitSeconds(1);
            p.tap("tv_to_identity_head").waitSeconds(3);
            assertEquals("真人认证成功", p.text("tv_status"));
            assertEquals(1L, Store.id(user(100005).get("real_avatar")));
        } finally {
            System.clearProperty("rpverify.result");
        }
    }

    @Test
    public void job47_thePhoneIsChangedWithTheCodeSentToTheNewNumber() throws Exception {
        Phone p = signIn("13800000002").tap("认证中心").waitSeconds(2).tap("tv_phone_no");
        assertTrue(p.top() instanceof BindPhoneActivity);
        p.type("ed_phone", "13912340002").tap("tv_send_code").type("mTvVerify", "{sms}").tap("mTvLogin").waitSeconds(2);
        assertTrue(p.top() instanceof IdentityCenterActivity);
        assertEquals("13912340002", user(100002).get("phone"));
        // The center shows the new number masked, keeping the first three and last four digits:
        // 13912340002 becomes 139****0002.
        assertEquals("139****0002", p.text("tv_phone"));
    }

    @Test
    public void job47_aWrongCodeLeavesThePhoneAsItWas() throws Exception {
        Phone p = signIn("13800000005").tap("认证中心").waitSeconds(2).tap("tv_phone_no");
        p.type("ed_phone", "13912340005").tap("tv_send_code");
        // Picks a code that differs from the last one sent: 1111 if that code was 0000, otherwise
        // 0000.
        String wrong = ChatServer.get().store.lastSms().equals("0000") ? "1111" : "0000";
        p.type("mTvVerify", wrong).tap("mTvLogin").waitSeconds(2);
        // The bind screen stays open and the user row keeps the old number.
        assertTrue(p.top() instanceof BindPhoneActivity);
        assertEquals("13800000005", user(100005).get("phone"));
    }

    @Test
    public void job48_theWechatIdIsSubmittedAndTheServiceScreenOpens() throws Exception {
        Phone p = signIn("13800000006");
        // The official message row that opens this screen has no list host in the app.
        IdentifyWechatActivity.toActivity(p.top());
        p.waitSeconds(1).tap("tv_submit").waitSeconds(1);
        assertEquals("请输入微信号", lastToast());
        // The id is stored under _wechat, as a map that holds it under account.
        p.type("ed_wechat", "ajie_2024").tap("tv_submit").waitSeconds(2);
        assertTrue(p.top() instanceof WeChatCustomerActivity);
        assertEquals("ajie_2024", ((Map<?, ?>) user(100006).get("_wechat")).get("account"));
    }

    @Test
    public void job49_aRealPersonAddsATextGreeting() throws Exception {
        Phone.galleryPhoto();
        Phone p = signIn("13800000003").tap("认证中心").waitSeconds(2).tap("tv_card_no").waitSeconds(3);
        p.realNameByHand("唐糖糖", "11010519491231002X").closeDialogs();
        // The Me grid is built, as the app starts, from the user info it held before fetching it
        // anew: the user leaves the app and opens it again, twice.
        for (int run = 0; run < 2; run++) {
            // Up to eight backs, stopping early once no activity is left, empty the stack before
            // launch starts the app again.
            for (int i = 0; i < 8 && p.top() != null; i++) {
                p.back();
            }
            p.launch().closeDialogs();
        }
        p.tap("ll_me").waitSeconds(1).closeDialogs().tap("打招呼设置").waitSeconds(2);
        assertTrue(p.top() instanceof HelloSettingActivity);
        // mTvAdd opens the text greeting editor, stv_save_text saves it, and the greeting settings
        // screen must stay on top.
        p.tap("mTvAdd").type("edt_input_text_sh", "你好呀，很高兴认识你").tap("stv_save_text").waitSeconds(2);
        boolean saved = false;
        for (Map<String, Object> h : ChatServer.get().store.table("hellos")) {
            // |= keeps saved true once any row matches both the content and user 100003.
            saved |= "你好呀，很高兴认识你".equals(h.get("content")) && Store.id(h.get("user_id")) == 100003;
        }
        assertTrue(saved);
        assertTrue(p.top() instanceof HelloSettingActivity);
        assertTrue(p.shows("你好呀，很高兴认识你"));
    }

    @Test
    public void job50_aWomanAppliesAsHostWithHerSkills() throws Exception {
        Phone p = signIn("13800000003");
        new FemaleGuideDialog(p.top()).show(); // its only opener; nothing in the app shows this guide
        p.waitSeconds(1).tap("btn_open_skill").waitSeconds(2);
        assertTrue(p.top() instanceof SkillActivity);
        // The host form takes a WeChat id and one skill picked by text; the application row must
        // store both.
        p.type("edt_weixin", "tangtang88").tap("唱歌").tap("提交").waitSeconds(2);
        assertTrue(p.shows("提交成功"));
        Map<String, Object> apply = ChatServer.get().store.find("host_applies", "user_id", 100003L);
        assertEquals("唱歌", apply.get("skills"));
        assertEquals("tangtang88", apply.get("wechat_account"));
    }
}
