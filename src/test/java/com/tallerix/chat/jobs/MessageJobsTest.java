package com.tallerix.chat.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tallerix.chat.AppTestRunner;
import com.tallerix.chat.Phone;
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.server.Relay;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Jobs 16-23: messages, from the launcher through the app's own screens. */
@RunWith(AppTestRunner.class)
public class MessageJobsTest {

    private static Phone signIn(String phone) throws Exception {
        Phone p = new Phone().launch().tap("tv_agree").tap("cb_check").tap("tv_login_phone")
                .type("ed_phone", phone).tap("tv_send_code").type("mTvVerify", "{sms}").tap("mTvLogin").waitSeconds(3);
        return p.closeDialogs();
    }

    @Test
    public void job16_chatsFromTwoUsersAreListedWithTheirLastMessages() throws Exception {
        Phone phone = signIn("13800000006");
        Relay.sendText("100001", "100006", "你好呀");
        Relay.sendText("100002", "100006", "在吗");
        phone.waitSeconds(2).tap("fl_message").waitSeconds(2);
        assertTrue(phone.shows("你好呀"));
        assertTrue(phone.shows("在吗"));
        assertTrue(phone.shows("阿月"));
    }

    @Test
    public void job17_aChatOpensFromItsRowInTheConversationList() throws Exception {
        Phone phone = signIn("13800000007");
        Relay.sendText("100003", "100007", "你好呀");
        phone.waitSeconds(2).tap("fl_message").waitSeconds(2).tap("你好呀").waitSeconds(2);
        assertTrue(phone.top() instanceof ChatActivity);
    }

    @Test
    public void job17_aBlankTextDoesNotArmTheSendButton() throws Exception {
        Phone phone = signIn("13800000005");
        Relay.sendText("100004", "100005", "晚上好");
        phone.waitSeconds(2).tap("fl_message").waitSeconds(2).tap("晚上好").waitSeconds(2);
        phone.type("input", "   ");
        assertFalse(phone.top().findViewById(com.tallerix.chat.R.id.btn_send).isSelected());
        phone.type("input", "好");
        assertTrue(phone.top().findViewById(com.tallerix.chat.R.id.btn_send).isSelected());
    }
}
