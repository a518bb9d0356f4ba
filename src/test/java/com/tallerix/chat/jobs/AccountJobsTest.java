package com.tallerix.chat.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tallerix.chat.AppTestRunner;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.Phone;
import com.tallerix.chat.dialog.ProtocolDialog;
import com.tallerix.chat.ui.login.LoginActivity;
import com.tallerix.chat.ui.login.LoginPhoneActivity;
import com.tallerix.chat.ui.login.LoginRegisterActivity;
import com.tallerix.chat.ui.main.MainActivity;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.server.ChatServer;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Jobs 1-6: start and account, from the launcher through the app's own screens. */
@RunWith(AppTestRunner.class)
public class AccountJobsTest {

    private static Phone signInByPhone(String phone) throws Exception {
        return new Phone().launch().tap("tv_agree").tap("cb_check").tap("tv_login_phone")
                .type("ed_phone", phone).tap("tv_send_code").type("mTvVerify", "{sms}").tap("mTvLogin").waitSeconds(3);
    }

    @Test
    public void job1_firstLaunchAsksForTheAgreementAndAcceptingOpensLogin() throws Exception {
        assertNotNull(MyApplication.getInstance());
        Phone phone = new Phone().launch();
        assertTrue(phone.topDialog() instanceof ProtocolDialog);
        phone.tap("tv_agree");
        assertTrue(phone.top() instanceof LoginActivity);
    }

    @Test
    public void job3_aKnownPhoneSignsInWithItsSmsCodeAndSeesTheHomeList() throws Exception {
        Phone phone = signInByPhone("13800000006");
        assertTrue(phone.top() instanceof MainActivity);
        assertEquals(100006, Shareds.getInstance().getUserId());
        while (phone.topDialog() != null) {
            phone.back();
        }
        assertTrue(phone.shows("小雨"));
    }

    @Test
    public void job3_aNewPhoneIsRegisteredAndSentToCompleteItsProfile() throws Exception {
        Phone phone = signInByPhone("13911112222");
        assertTrue(phone.top() instanceof LoginRegisterActivity);
        assertNotNull(ChatServer.get().store.find("users", "phone", "13911112222"));
    }

    @Test
    public void job3_aWrongCodeIsRefusedAndLeavesTheUserOnTheLoginScreen() throws Exception {
        Phone phone = new Phone().launch().tap("tv_agree").tap("cb_check").tap("tv_login_phone")
                .type("ed_phone", "13800000007").tap("tv_send_code");
        String wrong = ChatServer.get().store.lastSms().equals("0000") ? "1111" : "0000";
        phone.type("mTvVerify", wrong).tap("mTvLogin").waitSeconds(2);
        assertTrue(phone.top() instanceof LoginPhoneActivity);
        assertEquals(0, Shareds.getInstance().getUserId());
    }
}
