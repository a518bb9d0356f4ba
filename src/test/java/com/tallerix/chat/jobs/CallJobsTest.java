/*
 * Sign-in helper and end-to-end tests for placing, answering, refusing and missing calls, run
 * under AppTestRunner. Each test signs in by phone number (13800000005 is user 100005, and so on)
 * and drives the app by tapping view ids or visible text. The other party is played through
 * Relay.act or Relay.cancel, and the result is checked on the top screen or dialog, in the server
 * store's "calls" rows, and in users' coin balances. The lookup helpers read the shared store
 * while holding its lock. endOpenCalls runs after every test and closes any ring or conversation
 * left behind, so the tests can run in any order.
 */
package com.tallerix.chat.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tallerix.chat.AppTestRunner;
import com.tallerix.chat.Phone;
import com.tallerix.chat.call.ChatConstants;
import com.tallerix.chat.dialog.FaceBeautyDialog;
import com.tallerix.chat.dialog.MissCallDialog;
import com.tallerix.chat.ui.face.FaceSettingActivity;
import com.tallerix.chat.ui.fastMatch.FastMatchActivity;
import com.tallerix.chat.ui.fllowCall.FllowHeartCallActivity;
import com.tallerix.chat.ui.main.MainActivity;
import com.tallerix.chat.ui.message.activity.VideoImitateActivity;
import com.tallerix.chat.ui.video.VideoCallActivity;
import com.tallerix.chat.ui.voice.SoundCallActivity;
import com.tallerix.server.ChatServer;
import com.tallerix.server.Relay;
import com.tallerix.server.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Calls, from the launcher through the app's own screens to the screen or the store. */
@RunWith(AppTestRunner.class)
public class CallJobsTest {

    /**
     * Signs in and clears pop-ups in two rounds, waiting two seconds after each round. A dialog
     * that only arrives during the first wait is closed in the second round, so tests start on a
     * bare main screen.
     */
    private static Phone signIn(String phone) throws Exception {
        Phone p = Phone.signIn(phone);
        for (int i = 0; i < 2; i++) {
            while (p.topDialog() != null) {
                p.back();
            }
            p.waitSeconds(2);
        }
        return p;
    }

    /** The other parties put their phones down: no call of one test stays open into the next. */
    @After
    public void endOpenCalls() {
        // Covers users 100001 to 100007, every account the tests sign in or ring. Each user's
        // cancel is repeated until it returns false, so a user with several pending rings is fully
        // cleared.
        for (int user = 100001; user <= 100007; user++) {
            while (Relay.cancel(String.valueOf(user))) {
                // a ring nobody answered stops
            }
        }
        // The relay side alone is not enough: store rows still marked "ringing" or "talking" are
        // forced to "ended" under the store's lock, so a later test never finds a leftover open
        // call.
        Store st = ChatServer.get().store;
        synchronized (st) {
            for (Map<String, Object> call : st.table("calls")) {
                if ("ringing".equals(call.get("status")) || "talking".equals(call.get("status"))) {
                    call.put("status", "ended");
                }
            }
        }
    }

    /** The latest call in the server's store between these two users, either way round. */
    private static Map<String, Object> lastCall(long a, long b) {
        Store st = ChatServer.get().store;
        synchronized (st) {
            Map<String, Object> found = null;
            // The loop does not stop at the first match. Each later match overwrites found, so the
            // row that comes last in table order wins. The result is null when the pair never
            // called.
            for (Map<String, Object> call : st.table("calls")) {
                long x = Store.id(call.get("caller"));
                long y = Store.id(call.get("callee"));
                if ((x == a && y == b) || (x == b && y == a)) {
                    found = call;
                }
            }
            return found;
        }
    }

    /** The latest call this user placed. */
    private static Map<String, Object> lastCallBy(long caller) {
        Store st = ChatServer.get().store;
        synchronized (st) {
            Map<String, Object> found = null;
            for (Map<String, Object> call : st.table("calls")) {
                // Only the caller side is matched, so a call this user received is ignored. As in
                // lastCall, the last matching row wins.
                if (Store.id(call.get("caller")) == caller) {
                    found = call;
                }
            }
            return found;
        }
    }

    /**
     * A missing field counts as 0, so num(call.get("video")) on a row without that key yields 0
     * instead of passing null to Store.id.
     */
    private static long num(Object v) {
        return v == null ? 0 : Store.id(v);
    }

    private static long coins(long user) {
        Store st = ChatServer.get().store;
        synchronized (st) {
            return num(st.user(user).get("coin"));
        }
    }

    @Test
    public void job24_aManVideoCallsAHostFromHerProfileAndPaysTheMinute() throws Exception {
        // Signs in as user 100005, opens host 100001's profile, taps the video button and grants
        // the permission prompt, which should leave the ringing video screen on top.
        Phone phone = signIn("13800000005").openProfile("100001").tap("fl_video").permit(true).waitSeconds(2);
        assertTrue(phone.top() instanceof VideoCallActivity);
        assertEquals("小雨", phone.text("tv_name"));
        // The balance is taken while the call is still ringing, so any charge made once the host
        // accepts shows up in the difference.
        long before = coins(100005);
        Relay.act("100001", "accept");
        // The four-second wait lets at least one billed minute start. Tapping tv_ok confirms the
        // hang-up prompt that iv_calling_stop opens.
        phone.waitSeconds(4).tap("iv_calling_stop").tap("tv_ok").waitSeconds(2);
        Map<String, Object> call = lastCall(100005, 100001);
        assertEquals("ended", call.get("status"));
        assertTrue(num(call.get("minutes")) >= 1);
        // Video costs 60 coins per billed minute. For example, with 1000 coins and minutes = 2 the
        // balance must end at 1000 − 120 = 880.
        assertEquals(before - 60 * num(call.get("minutes")), coins(100005));
    }

    @Test
    public void job25_aManVoiceCallsAHostFromHerProfileAndPaysTheMinute() throws Exception {
        Phone phone = signIn("13800000006").openProfile("100004").tap("tv_phone").permit(true).waitSeconds(2);
        assertTrue(phone.top() instanceof SoundCallActivity);
        long before = coins(100006);
        Relay.act("100004", "accept");
        phone.waitSeconds(4);
        assertEquals("通话中", phone.text("tv_hint"));
        phone.tap("iv_calling_stop").tap("tv_ok").waitSeconds(2);
        Map<String, Object> call = lastCall(100006, 100004);
        assertEquals("ended", call.get("status"));
        // A voice call must be stored with video = 0. A missing field also reads as 0 through num.
        assertEquals(0L, num(call.get("video")));
        assertTrue(num(call.get("minutes")) >= 1);
        // Voice costs 40 coins per minute. For example, 1 minute turns 500 coins into 460.
        assertEquals(before - 40 * num(call.get("minutes")), coins(100006));
    }

    @Test
    public void job26_aHostAnswersAnIncomingVideoCallAndTheCallIsTalking() throws Exception {
        Phone phone = signIn("13800000002");
        // User 100007 places a video call to whoever is signed in. The three-second wait gives the
        // incoming screen time to open.
        Relay.act("100007", "call video");
        phone.waitSeconds(3);
        assertTrue(phone.top() instanceof VideoCallActivity);
        assertEquals("子墨", phone.text("tv_name"));
        phone.tap("fl_call_accept").permit(true).waitSeconds(3);
        assertEquals("talking", lastCall(100007, 100002).get("status"));
        // The caller hangs up so the answered call does not stay open. endOpenCalls would also
        // close the row.
        Relay.act("100007", "hangup");
        phone.waitSeconds(3);
    }

    @Test
    public void job27_aCallTheCallerGaveUpShowsTheMissedCallPromptWhichCallsBack() throws Exception {
        Phone phone = signIn("13800000003");
        Relay.act("100006", "call video");
        phone.waitSeconds(2);
        // The caller gives up after two seconds without an answer. This is what should make the
        // missed-call dialog appear.
        Relay.act("100006", "hangup");
        phone.waitSeconds(4);
        assertTrue(phone.topDialog() instanceof MissCallDialog);
        assertTrue(phone.shows("阿杰"));
        // Tapping fl_call on the dialog calls back, so the newest call placed by 100003 must be
        // ringing toward 100006.
        phone.tap("fl_call").permit(true).waitSeconds(2);
        assertTrue(phone.top() instanceof VideoCallActivity);
        Map<String, Object> call = lastCallBy(100003);
        assertEquals(100006L, Store.id(call.get("callee")));
        assertEquals("ringing", call.get("status"));
    }

    @Test
    public void job28_aVerifiedWomanIsFastMatchedAndTheManSheRingsAnswers() throws Exception {
        // Puts a photo in the gallery for the picker that opens during real-name verification.
        Phone.galleryPhoto();
        Phone phone = signIn("13800000004").tap("mIvVideo").permit(true).waitSeconds(1).tap("tv_sure").waitSeconds(3);
        // Real-name verification is filled in by hand before any matching starts. Afterwards the
        // test backs out to MainActivity so it can tap mIvVideo again.
        phone.realNameByHand("王晴天", "11010519491231002X").closeDialogs();
        while (!(phone.top() instanceof com.tallerix.chat.ui.main.MainActivity)) {
            phone.back();
        }
        phone.tap("mIvVideo").waitSeconds(2);
        assertTrue(phone.top() instanceof FastMatchActivity);
        Map<String, Object> call = lastCallBy(100004);
        assertEquals("ringing", call.get("status"));
        // The matched callee is not known beforehand. It is read from the ringing row, and that
        // user is told to accept.
        Relay.act(String.valueOf(Store.id(call.get("callee"))), "accept");
        phone.waitSeconds(4);
        assertTrue(phone.top() instanceof VideoCallActivity);
        // The matched callee's gender field must equal 1, which the test takes as a man.
        assertEquals(1L, num(ChatServer.get().store.user(call.get("callee")).get("gender")));
    }

    @Test
    public void job29_aMansHeartbeatCallRingsAHostWhoAnswers() throws Exception {
        // Eight seconds covers the heartbeat match picking a host and starting the ring.
        Phone phone = signIn("13800000007").tap("mIvVideo").permit(true).waitSeconds(8);
        assertTrue(phone.top() instanceof FllowHeartCallActivity);
        Map<String, Object> call = lastCallBy(100007);
        assertEquals("ringing", call.get("status"));
        Relay.act(String.valueOf(Store.id(call.get("callee"))), "accept");
        phone.waitSeconds(3);
        assertTrue(phone.top() instanceof VideoCallActivity);
        // This checks the same map fetched before the accept, so it passes only when the status is
        // changed on that very row object.
        assertEquals("talking", call.get("status"));
    }

    @Test
    public void aRefusedRingEndsAsRefusedAndLeavesTheCallerFreeToCallAgain() throws Exception {
        Phone phone = signIn("13800000006").openProfile("100002").tap("tv_phone").permit(true).waitSeconds(2);
        assertTrue(phone.top() instanceof SoundCallActivity);
        Relay.act("100002", "refuse");
        phone.waitSeconds(3);
        assertEquals("refused", lastCall(100006, 100002).get("status"));
        // After the refusal the caller goes back and starts a new heartbeat call. Reaching
        // FllowHeartCallActivity shows that nothing is still blocking a second call.
        phone.back().tap("mIvVideo").permit(true).waitSeconds(2);
        assertTrue(phone.top() instanceof FllowHeartCallActivity);
    }

    @Test
    public void aRefusedVoiceCallShowsInTheMessageListAsAVoiceCall() throws Exception {
        Phone phone = signIn("13800000006").openProfile("100002").tap("tv_phone").permit(true).waitSeconds(2);
        Relay.act("100002", "refuse");
        phone.waitSeconds(3);
        // Backs out screen by screen until the main screen with the message tab is on top.
        while (!(phone.top() instanceof MainActivity)) {
            phone.back();
        }
        phone.tap("fl_message").waitSeconds(2);
        assertTrue(phone.shows("[语音通话]"));
    }

    @Test
    public void job30_theBeautySettingsOpenFromMe() throws Exception {
        // closeDialogs clears any pop-up that the me tab opens, and the "美颜" entry is tapped by
        // its visible text.
        Phone phone = signIn("13800000005").tap("ll_me").waitSeconds(1).closeDialogs().tap("美颜").permit(true);
        assertTrue(phone.top() instanceof FaceSettingActivity);
        assertNotNull(phone.top().findViewById(com.tallerix.chat.R.id.layout_face));
    }

    @Test
    public void aRefusedCameraShowsTheTipAndPlacesNoCall() throws Exception {
        Phone phone = signIn("13800000006").openProfile("100003");
        // The latest call of the pair is captured before tapping. The equality check afterwards
        // holds only if no new row appears, including when both lookups return null.
        Map<String, Object> before = lastCall(100006, 100003);
        phone.tap("fl_video").permit(false);
        // Denying the camera must show the tip from ChatConstants as the latest toast.
        assertEquals(ChatConstants.micCameraPermissionTip, ShadowToast.getTextOfLatestToast());
        assertTrue(!(phone.top() instanceof VideoCallActivity));
        assertEquals(before, lastCall(100006, 100003));
    }

    @Test
    public void aBusyHostOpensTheImitatedRingingScreen() throws Exception {
        Store st = ChatServer.get().store;
        // A fake "talking" row with host 100002 as caller makes her look busy. Setting refreshed
        // to now keeps the row current.
        Map<String, Object> other = new LinkedHashMap<>(); // 阿月 is talking with someone else
        other.put("caller", 100002);
        other.put("callee", 0);
        other.put("status", "talking");
        other.put("refreshed", System.currentTimeMillis());
        List<Map<String, Object>> calls = st.table("calls");
        synchronized (st) {
            calls.add(other);
        }
        // The fake row is removed in finally, even when the assertion fails, so other tests never
        // see the host as busy.
        try {
            Phone phone = signIn("13800000007").openProfile("100002").tap("fl_video").permit(true).waitSeconds(2);
            assertTrue(phone.top() instanceof VideoImitateActivity);
        } finally {
            synchronized (st) {
                calls.remove(other);
            }
        }
    }
}
