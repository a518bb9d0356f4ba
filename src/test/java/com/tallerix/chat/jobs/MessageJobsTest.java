/*
 * End-to-end tests for the message tab and chats: the conversation list, stranger folding,
 * read-all and delete-all, sending text, emoji, topics, media and gifts, chat settings, the
 * friends tab, call history, the service chat and official notices. Incoming traffic is injected
 * through Relay.sendText and Relay.sendMessage or written into the server store. The user then
 * acts through Phone, and the test checks screens, toasts, the RongIM conversation list and the
 * store's tables (msg_sends, gift_sends, remarks, blacks, reports, wechat_applies, calls). A test
 * that changes a system property or a call row puts it back itself.
 */
package com.tallerix.chat.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.tallerix.chat.AppTestRunner;
import com.tallerix.chat.Phone;
import com.tallerix.chat.dialog.PayDialog;
import com.tallerix.chat.ui.heart.HeartDetailActivity;
import com.tallerix.chat.ui.home.EditSocialActivity;
import com.tallerix.chat.ui.identity.IdentifyWechatActivity;
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.chat.ui.message.activity.ChatSettingActivity;
import com.tallerix.chat.ui.message.activity.OfficialPushActivity;
import com.tallerix.chat.ui.me.activity.StrangerChatActivity;
import com.tallerix.chat.ui.video.VideoCallActivity;
import com.tallerix.server.ChatServer;
import com.tallerix.server.Relay;
import com.tallerix.server.Store;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Messages, from the launcher through the app's own screens. */
@RunWith(AppTestRunner.class)
public class MessageJobsTest {

    private static Phone signIn(String phone) throws Exception {
        Phone p = Phone.signIn(phone);
        // Unlike the call tests, pop-ups are closed in a single closeDialogs pass right after
        // sign-in.
        return p.closeDialogs();
    }

    @Test
    public void job16_chatsFromTwoUsersAreListedWithTheirLastMessages() throws Exception {
        Phone phone = signIn("13800000006");
        // Two different senders write to 100006, so the list must show one conversation row per
        // sender with that sender's last text.
        Relay.sendText("100001", "100006", "你好呀");
        Relay.sendText("100002", "100006", "在吗");
        phone.waitSeconds(2).tap("fl_message").waitSeconds(2);
        assertTrue(phone.shows("你好呀"));
        assertTrue(phone.shows("在吗"));
        assertTrue(phone.shows("阿月"));
    }

    @Test
    public void job16_aStrangersChatIsFoldedIntoOneRowThatOpensTheStrangerList() throws Exception {
        // The openinstall.channel property is set to "2001" for this test only and cleared in
        // finally. Under this setting a stranger's chat is folded into a single row.
        System.setProperty("openinstall.channel", "2001");
        try {
            Phone phone = signIn("13800000005");
            Relay.sendText("100002", "100005", "交个朋友吧");
            phone.waitSeconds(2).tap("fl_message").waitSeconds(2);
            // The stranger's text must not appear in the main list. It shows only after opening
            // the folded row, whose label carries the count of 1.
            assertFalse(phone.shows("交个朋友吧"));
            phone.tap("陌生人消息（1）").waitSeconds(2);
            assertTrue(phone.top() instanceof StrangerChatActivity);
            assertTrue(phone.shows("交个朋友吧"));
        } finally {
            System.clearProperty("openinstall.channel");
        }
    }

    @Test
    public void job16_readAllClearsTheBadgesAndDeleteAllEmptiesTheList() throws Exception {
        Phone phone = signIn("13800000005");
        Relay.sendText("100003", "100005", "一起看电影吗");
        phone.waitSeconds(2).tap("fl_message").waitSeconds(2);
        // The badge view is kept before read-all, so the same view can be checked again once the
        // badges are cleared.
        android.view.View badge = phone.top().findViewById(com.tallerix.chat.R.id.tv_chat_message_count);
        assertTrue(badge.isShown());
        phone.tap("iv_msg_more").tap("tv_read").waitSeconds(2);
        assertFalse(badge.isShown());
        phone.tap("iv_msg_more").tap("tv_del").tap("mTvRight").waitSeconds(2);
        assertFalse(phone.shows("一起看电影吗"));
        // A one-element array lets the anonymous callback write the result. -1 stays if the
        // callback never runs, and the one-second wait gives it time to run.
        int[] left = {-1};
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<>() {
            public void onSuccess(List<Conversation> list) {
                left[0] = list.size();
            }
            public void onError(RongIMClient.ErrorCode e) {
            }
        }, Conversation.ConversationType.PRIVATE);
        phone.waitSeconds(1);
        assertEquals(0, left[0]);
    }

    @Test
    public void job17_aBlankTextDoesNotArmTheSendButton() throws Exception {
        Phone phone = signIn("13800000005");
        phone.openIncomingChat("100004", "100005", "晚上好");
        // Spaces alone must leave btn_send unselected. One real character selects it.
        phone.type("input", "   ");
        assertFalse(phone.top().findViewById(com.tallerix.chat.R.id.btn_send).isSelected());
        phone.type("input", "好");
        assertTrue(phone.top().findViewById(com.tallerix.chat.R.id.btn_send).isSelected());
    }

    @Test
    public void job17_aSentTextShowsInTheChat() throws Exception {
        Phone phone = signIn("13800000006");
        phone.openIncomingChat("100001", "100006", "早上好");
        phone.type("input", "晚上一起吃饭吗").tap("btn_send").waitSeconds(2);
        assertTrue(phone.shows("晚上一起吃饭吗"));
        // The send must reach the server as a RongIM text message (object name RC:TxtMsg) from
        // 100006 to 100001.
        assertTrue(ChatServer.get().store.table("msg_sends").stream().anyMatch(m -> Store.id(m.get("from")) == 100006
                && Store.id(m.get("to")) == 100001 && "RC:TxtMsg".equals(m.get("object_name"))));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job17_anImageAndAVideoFromThePickerShowInTheChatAndReachTheStore() throws Exception {
        Phone.galleryPhoto();
        // Writes a 2048-byte file of zeros named clip.mp4 into the public Pictures folder so the
        // picker can list it as a video.
        java.nio.file.Files.write(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "clip.mp4").toPath(), new byte[2048]);
        Phone phone = signIn("13800000007");
        phone.openIncomingChat("100001", "100007", "下午好");
        phone.tap("btn_image").waitSeconds(1).tap("photo.png").tap("确定").waitSeconds(3);
        // NATIVE graphics mode lets views get real sizes. A width above 0 shows that the image
        // cell was laid out in the chat list.
        assertTrue(phone.top().findViewById(com.tallerix.chat.R.id.rv_chat_list).findViewById(com.tallerix.chat.R.id.iv_img).getWidth() > 0);
        phone.tap("btn_video").waitSeconds(1).tap("clip.mp4").tap("确定").waitSeconds(3);
        assertTrue(phone.shows("0:00"));
        // Both the image and the video must be stored as sends from 100007 to 100001 under their
        // own custom object names.
        for (String kind : new String[] {"JT:USER_IMAGE", "JT:USER_VIDEO"}) {
            assertTrue(ChatServer.get().store.table("msg_sends").stream().anyMatch(m -> Store.id(m.get("from")) == 100007
                    && Store.id(m.get("to")) == 100001 && kind.equals(m.get("object_name"))));
        }
    }

    @Test
    public void job17_anEmojiFromThePanelAndAQuickTopicAreSent() throws Exception {
        Phone phone = signIn("13800000007");
        phone.openIncomingChat("100002", "100007", "晚安");
        phone.tap("btnEmoticon").waitSeconds(1).tap("😀").tap("btn_send").waitSeconds(2);
        phone.tap("btn_topic").waitSeconds(1).tap("你是哪里人呀？").waitSeconds(2);
        assertTrue(phone.shows("😀"));
        assertTrue(phone.shows("你是哪里人呀？"));
        // Both the emoji and the quick topic go out as text messages, so exactly two RC:TxtMsg
        // sends from 100007 to 100002 are expected.
        assertEquals(2, ChatServer.get().store.table("msg_sends").stream().filter(m -> Store.id(m.get("from")) == 100007
                && Store.id(m.get("to")) == 100002 && "RC:TxtMsg".equals(m.get("object_name"))).count());
    }

    @Test
    public void job18_aGiftSentFromTheChatChargesItsCoins() throws Exception {
        Phone phone = signIn("13800000006");
        long coins = Store.id(ChatServer.get().store.user(100006).get("coin"));
        phone.openIncomingChat("100004", "100006", "在干嘛");
        phone.tap("btn_gifts").waitSeconds(2).tap("棒棒糖").tap("tv_send").tap("tv_sure").waitSeconds(2);
        assertTrue(phone.shows("赠送棒棒糖(20金币)"));
        // The lollipop gift costs 20 coins. For example, 200 coins become 180, and a gift_sends
        // row with gift_id 2 is recorded.
        assertEquals(coins - 20, Store.id(ChatServer.get().store.user(100006).get("coin")));
        assertTrue(ChatServer.get().store.table("gift_sends").stream().anyMatch(g -> Store.id(g.get("from_user_id")) == 100006
                && Store.id(g.get("to_user_id")) == 100004 && Store.id(g.get("gift_id")) == 2));
    }

    @Test
    public void job18_noGiftChosenIsRefusedAndCoinsRunningShortOpenThePayDialog() throws Exception {
        Phone phone = signIn("13800000006");
        // Sets the balance to 5, below the 20-coin gift price, so the send cannot be paid for. The
        // gift_sends size is taken before the attempt.
        ChatServer.get().store.user(100006).put("coin", 5);
        int sends = ChatServer.get().store.table("gift_sends").size();
        phone.openIncomingChat("100004", "100006", "收到了吗");
        phone.tap("btn_gifts").waitSeconds(2).tap("tv_send").waitSeconds(1);
        assertEquals("请先选择礼物哦~", ShadowToast.getTextOfLatestToast());
        phone.tap("棒棒糖").tap("tv_send").tap("tv_sure").waitSeconds(2);
        assertTrue(phone.topDialog() instanceof PayDialog);
        // A refused send must leave the coins at 5 and add no gift_sends row.
        assertEquals(5, Store.id(ChatServer.get().store.user(100006).get("coin")));
        assertEquals(sends, ChatServer.get().store.table("gift_sends").size());
    }

    @Test
    public void job19_fromTheChatSettingsARemarkABlockAReportAndAnUnblock() throws Exception {
        Phone phone = signIn("13800000006");
        phone.openIncomingChat("100003", "100006", "认识一下").tap("iv_more").waitSeconds(1);
        phone.tap("mRlReMarks").type("mEtMark", "糖糖同学").tap("tv_sure").waitSeconds(1);
        phone.tap("mTvBlack").tap("拉黑").waitSeconds(1);
        assertEquals("糖糖同学", phone.text("mTvMark"));
        assertEquals("移除拉黑", phone.text("mTvBlack"));
        phone.tap("mTvReport").tap("tv_report_four").tap("tv_save").waitSeconds(1);
        assertTrue(phone.top() instanceof ChatSettingActivity);
        Store st = ChatServer.get().store;
        // The remark is stored under the key "owner>target", here "100006>100003".
        assertEquals("糖糖同学", st.find("remarks", "key", "100006>100003").get("remark"));
        assertTrue(st.table("blacks").stream().anyMatch(b -> Store.id(b.get("user_id")) == 100006 && Store.id(b.get("black_user_id")) == 100003));
        assertTrue(st.table("reports").stream().anyMatch(r -> Store.id(r.get("from")) == 100006 && Store.id(r.get("to")) == 100003
                && "广告骚扰".equals(r.get("report_reason"))));
        // Tapping mTvBlack again unblocks, so the label goes back and the blacks row for the pair
        // is gone.
        phone.tap("mTvBlack").waitSeconds(1);
        assertEquals("拉黑", phone.text("mTvBlack"));
        assertFalse(st.table("blacks").stream().anyMatch(b -> Store.id(b.get("user_id")) == 100006 && Store.id(b.get("black_user_id")) == 100003));
    }

    @Test
    public void job20_theFriendsTabShowsTheHeartValueWhichOpensItsDetail() throws Exception {
        Phone phone = signIn("13800000001");
        phone.tap("fl_message").tap("好友").waitSeconds(2);
        assertTrue(phone.shows("9C°"));
        phone.tap("52C°").waitSeconds(2);
        assertTrue(phone.top() instanceof HeartDetailActivity);
        assertEquals("52.0C°", phone.text("tv_heart_value"));
        assertEquals("Lv4", phone.text("tv_heart_start"));
    }

    @Test
    public void job21_aMissedCallInTheCallsTabIsCalledBack() throws Exception {
        Store st = ChatServer.get().store;
        synchronized (st) {
            // Seeds a missed video call from 100005 to 100004 under the lock, with a fresh id from
            // newId and zero start and coins, so the calls tab has an entry to call back.
            st.table("calls").add(new LinkedHashMap<>(Map.of("id", st.newId(), "caller", 100005, "callee", 100004,
                    "video", 1, "status", "missed", "created", System.currentTimeMillis(), "started", 0L, "coins", 0L)));
        }
        Phone phone = signIn("13800000004");
        phone.tap("fl_message").tap("通话").waitSeconds(2);
        assertTrue(phone.shows("未接来电"));
        phone.tap("iv_call").permit(true).waitSeconds(2);
        assertTrue(phone.top() instanceof VideoCallActivity);
        // The call-back is the newest row, so the last entry in calls must be 100004 ringing
        // 100005.
        Map<String, Object> call = st.table("calls").get(st.table("calls").size() - 1);
        assertEquals(100005L, Store.id(call.get("callee")));
        assertEquals("ringing", call.get("status"));
        // Cancels the ring and ends the row so the call does not stay open after the test.
        Relay.cancel("100004");
        call.put("status", "ended");
    }

    @Test
    public void job22_theServiceChatOpensFromMeGreetsTheUserAndAnswersAPickedQuestion() throws Exception {
        Phone phone = signIn("13800000002");
        phone.tap("ll_me").waitSeconds(1).closeDialogs().tap("在线客服").waitSeconds(2);
        assertTrue(phone.top() instanceof ChatActivity);
        assertTrue(phone.top().findViewById(com.tallerix.chat.R.id.mTvService).isShown());
        // Tapping a suggested question must bring the service chat's answer within three seconds.
        phone.tap("提现多久到账？").waitSeconds(3);
        assertTrue(phone.shows("提现一般在1-3个工作日内到账，请耐心等待。"));
        phone.back().tap("fl_message").waitSeconds(2);
        assertTrue(phone.shows("客服小助手"));
    }

    @Test
    public void job23_theWelcomeNoticeOpensFromTheSystemRowAndItsLinkLeadsToTheProfileEditor() throws Exception {
        Phone phone = signIn("13800000003");
        phone.tap("fl_message").waitSeconds(2).tap("系统通知").waitSeconds(2);
        assertTrue(phone.top() instanceof OfficialPushActivity);
        assertTrue(phone.shows("欢迎加入"));
        phone.tap("去完善资料").waitSeconds(2);
        assertTrue(phone.top() instanceof EditSocialActivity);
    }

    @Test
    public void job23_aWechatRequestAgreedBeforeAnyWechatIdLeadsToItsFormAndARefusalIsRecorded() throws Exception {
        Phone phone = signIn("13800000004");
        // Injects an official message of type WECHAT_APPLY from user 100006 with an empty
        // op_result. Because 100004 has no WeChat id yet, agreeing leads to the WeChat form.
        Relay.sendMessage("system", "100004", "PRIVATE", "JT:OFFICIAL_MSG", "{\"msg_type\":\"WECHAT_APPLY\",\"title\":\"查看微信申请\","
                + "\"text\":\"阿杰想查看你的微信\",\"pic\":\"\",\"msg_user_id\":100006,\"op_result\":\"\"}", null);
        phone.waitSeconds(2).tap("fl_message").waitSeconds(2).tap("系统通知").waitSeconds(2);
        phone.tap("tv_wechat_look_agree").waitSeconds(2);
        assertTrue(phone.top() instanceof IdentifyWechatActivity);
        phone.back().tap("tv_wechat_look_refuse").waitSeconds(2);
        assertEquals("已拒绝查看", phone.text("tv_wechat_status"));
        // Refusing must store an apply row for the pair with op = 2.
        assertTrue(ChatServer.get().store.table("wechat_applies").stream().anyMatch(a -> Store.id(a.get("user_id")) == 100004
                && Store.id(a.get("apply_user_id")) == 100006 && Store.id(a.get("op")) == 2));
    }
}
