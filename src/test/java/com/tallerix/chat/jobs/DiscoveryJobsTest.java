/*
 * End-to-end tests for the home tab: who the list shows, the pop-up queue after sign-in, search,
 * visits, follows, the VIP-gated visitor list, and accosting (greeting) users. Each test signs in
 * through Phone, taps the app's views, and checks screens, toasts and the server store's tables.
 * Some tests seed or change store rows first, such as dialogs_shown, notices_seen, dialogs,
 * visits, accosts, and a user's coin or is_vip field. Tests that restore state do it in a finally
 * block. count and row are small helpers for reading and building those rows.
 */
package com.tallerix.chat.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tallerix.chat.AppTestRunner;
import com.tallerix.chat.Phone;
import com.tallerix.chat.dialog.AccostDialog;
import com.tallerix.chat.dialog.AccostNoteDialog;
import com.tallerix.chat.dialog.SearchDialog;
import com.tallerix.chat.dialog.TxTeenagerDialog;
import com.tallerix.chat.ui.home.UserDetailNewActivity;
import com.tallerix.chat.ui.me.activity.MyAttentionActivity;
import com.tallerix.chat.ui.me.activity.MyVisitorActivity;
import com.tallerix.chat.ui.me.activity.TeenagerActivity;
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.chat.ui.message.activity.HelloSettingActivity;
import com.tallerix.server.ChatServer;
import com.tallerix.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Discovery on the home tab, from the launcher through the app's own screens. */
@RunWith(AppTestRunner.class)
public class DiscoveryJobsTest {

    private static Store store() {
        return ChatServer.get().store;
    }

    /** Signs in by phone and SMS code; the home tab opens with its pop-ups. */
    /** Closes the pop-ups one by one with back and names them, top first. */
    private static List<String> closeDialogs(Phone phone) throws Exception {
        List<String> shown = new ArrayList<>();
        // At most eight dialogs are closed. The loop stops as soon as none is showing, and each
        // closed dialog's simple class name is recorded in the order it was on top.
        for (int i = 0; i < 8 && phone.topDialog() != null; i++) {
            shown.add(phone.topDialog().getClass().getSimpleName());
            phone.back().waitSeconds(1);
        }
        return shown;
    }

    private static Phone home(String phone) throws Exception {
        Phone p = Phone.signIn(phone);
        closeDialogs(p);
        return p;
    }

    private static long count(String table, String k1, long v1, String k2, long v2) {
        long n = 0;
        for (Map<String, Object> r : store().table(table)) {
            // Counts rows whose k1 equals v1. When k2 is null the second key is not checked, so
            // count("accosts", "from", 100006, null, 0) counts every accost sent by 100006.
            if (Store.id(r.get(k1)) == v1 && (k2 == null || Store.id(r.get(k2)) == v2)) {
                n++;
            }
        }
        return n;
    }

    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        // Reads the arguments as key, value pairs. row("from", 1, "to", 2) gives {from=1, to=2}.
        // The argument count must be even, and every key must be a String.
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    @Test
    public void job7_aWomanSeesTheMenListAndNoWoman() throws Exception {
        Phone phone = home("13800000003");
        assertTrue(phone.shows("大海"));
        assertTrue(phone.shows("子墨"));
        assertFalse(phone.shows("小雨"));
    }

    @Test
    public void job8_onceTheNoticeIsSeenTheQueueShowsTheFirstPayOfferThenTheTeenagerDialog() throws Exception {
        // Clears every dialogs_shown key of user 100007 so the queue plays again. Then each notice
        // is marked seen under the key "100007:" + its id, so the notice dialog is not queued.
        store().table("dialogs_shown").removeIf(r -> String.valueOf(r.get("key")).startsWith("100007:"));
        for (Map<String, Object> n : store().table("notices")) {
            store().table("notices_seen").add(row("key", "100007:" + n.get("_id")));
        }
        Phone phone = Phone.signIn("13800000007");
        List<String> shown = closeDialogsUntilTheTeenagerDialog(phone);
        assertTrue(shown.toString(), shown.contains("NewUserPayFirstDialog"));
        assertFalse(shown.contains("BaseNoticeDialog"));
        phone.tap("mTvSet").waitSeconds(2);
        assertTrue(phone.top() instanceof TeenagerActivity);
        // Tapping mTvSet on the teenager dialog must have recorded the key "100007:teenager_show"
        // in dialogs_shown.
        assertNotNull(store().find("dialogs_shown", "key", "100007:teenager_show"));
    }

    /** Closes the pop-ups up to the teenager dialog, the queue's last; a pop-up still being fetched is waited for. */
    private static List<String> closeDialogsUntilTheTeenagerDialog(Phone phone) throws Exception {
        List<String> shown = new ArrayList<>();
        // Up to ten passes. A pass with no dialog showing only waits one second, so a pop-up that
        // is still loading is given time to appear. The loop ends as soon as TxTeenagerDialog is
        // on top.
        for (int i = 0; i < 10 && !(phone.topDialog() instanceof TxTeenagerDialog); i++) {
            if (phone.topDialog() == null) {
                phone.waitSeconds(1);
                continue;
            }
            shown.add(phone.topDialog().getClass().getSimpleName());
            phone.back().waitSeconds(1);
        }
        return shown;
    }

    @Test
    public void job8_anOldUserOfferInTheQueueIsFollowedByTheRestOfTheQueue() throws Exception {
        store().table("dialogs_shown").removeIf(r -> String.valueOf(r.get("key")).startsWith("100007:"));
        for (Map<String, Object> n : store().table("notices")) {
            store().table("notices_seen").add(row("key", "100007:" + n.get("_id")));
        }
        Map<String, Object> offer = row("type", "old_recharge", "show", 1, "trigger_num", 0, "_gender", 1);
        // The old-user offer is inserted at index 0 so it comes first in the dialogs table. It is
        // removed in finally so later tests see the table unchanged.
        store().table("dialogs").add(0, offer);
        try {
            Phone phone = Phone.signIn("13800000007");
            List<String> shown = closeDialogsUntilTheTeenagerDialog(phone);
            assertTrue(shown.toString(), shown.contains("OldUserDiscountDialog"));
            assertTrue(shown.toString(), phone.topDialog() instanceof TxTeenagerDialog);
        } finally {
            store().table("dialogs").remove(offer);
        }
    }

    @Test
    public void job9_searchingAnIdOpensThatUsersProfile() throws Exception {
        Phone phone = home("13800000006").openProfile("100004");
        assertTrue(phone.top() instanceof UserDetailNewActivity);
        assertEquals("晴天", phone.text("tv_username"));
    }

    @Test
    public void search_anEmptyIdIsRefusedOnTheSpotAndAnUnknownIdKeepsTheDialogOpen() throws Exception {
        // Tapping search with the id field still empty must refuse at once with a toast and keep
        // the dialog open.
        Phone phone = home("13800000006").tap("iv_search").tap("tv_search");
        assertEquals("请输入用户ID", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.topDialog() instanceof SearchDialog);
        phone.type("ed_account", "999999").tap("tv_search").waitSeconds(2);
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.topDialog() instanceof SearchDialog);
    }

    @Test
    public void job10_aRowOfTheHomeListOpensTheProfileAndCountsAVisit() throws Exception {
        Phone phone = home("13800000002").tap("大海").waitSeconds(2);
        assertTrue(phone.top() instanceof UserDetailNewActivity);
        assertEquals("大海", phone.text("tv_username"));
        // Opening the profile of 100005 from the list must store exactly one visit from 100002.
        assertEquals(1, count("visits", "from", 100002, "to", 100005));
    }

    @Test
    public void job11_aFollowFromTheProfileListsTheUserUnderFollowingAndATapAgainUndoesIt() throws Exception {
        Phone phone = home("13800000006").openProfile("100003");
        phone.tap("tv_attention").waitSeconds(1);
        assertEquals(1, count("follows", "user_id", 100006, "profile_user_id", 100003));
        phone.back().tap("ll_me").closeDialogs().tap("tv_attention").waitSeconds(2);
        assertTrue(phone.top() instanceof MyAttentionActivity);
        assertTrue(phone.shows("糖糖"));
        phone.tap("糖糖").waitSeconds(2).tap("tv_attention").waitSeconds(1);
        // The second tap on tv_attention, made from the profile reached through the following
        // list, must remove the follow row again.
        assertEquals(0, count("follows", "user_id", 100006, "profile_user_id", 100003));
    }

    @Test
    public void job12_visitorsStayBehindTheVipGateAndAVipSeesThem() throws Exception {
        // A visit from 100004 is seeded so there is something hidden behind the VIP gate.
        store().table("visits").add(row("from", 100004, "to", 100007, "time", System.currentTimeMillis()));
        Phone phone = home("13800000007").tap("ll_me").closeDialogs().tap("tv_visitor").waitSeconds(2);
        assertTrue(phone.top() instanceof MyVisitorActivity);
        assertEquals("您还不是会员，无法查看访客记录~", phone.text("mTvHint"));
        assertFalse(phone.shows("晴天"));
        Map<String, Object> me = store().user(100007);
        // Changes the user row directly to make 100007 a VIP. finally resets is_vip to 0 so the
        // gate is back for later tests.
        me.put("is_vip", 1);
        try {
            phone.back().tap("tv_visitor").waitSeconds(2);
            assertTrue(phone.shows("晴天"));
        } finally {
            me.put("is_vip", 0);
        }
    }

    @Test
    public void job13_aManGreetsTheFirstWomanOfTheList() throws Exception {
        // The count taken before the tap lets the test pass even when earlier runs left accosts
        // from 100006.
        long before = count("accosts", "from", 100006, null, 0);
        home("13800000006").tap("mIvAccost").waitSeconds(2);
        assertEquals(before + 1, count("accosts", "from", 100006, null, 0));
    }

    @Test
    public void accost_pastTheDaysFreeAccostsTheGiftPaysForItOrTooFewCoinsAskToRecharge() throws Exception {
        // Starts 100007 from a known state: no accosts, then three accosts timed now to users 1, 2
        // and 3, which the test name treats as the day's free ones.
        store().table("accosts").removeIf(r -> Store.id(r.get("from")) == 100007);
        for (int i = 0; i < 3; i++) {
            store().table("accosts").add(row("from", 100007, "to", 1 + i, "time", System.currentTimeMillis()));
        }
        Map<String, Object> me = store().user(100007);
        Object coins = me.get("coin");
        // With the balance at 0 the paid accost cannot be afforded, so the recharge note dialog
        // must show. The old value is kept and put back before the second try.
        me.put("coin", 0);
        Phone phone = home("13800000007").tap("mIvAccost").waitSeconds(2);
        assertTrue(String.valueOf(phone.topDialog()), phone.topDialog() instanceof AccostNoteDialog);
        me.put("coin", coins);
        phone.back().tap("mIvAccost").waitSeconds(2);
        assertTrue(String.valueOf(phone.topDialog()), phone.topDialog() instanceof AccostDialog);
        phone.tap("tv_sure").waitSeconds(2);
        assertEquals("搭讪成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(4, count("accosts", "from", 100007, null, 0));
        // The gift accost costs 10 coins. For example, 300 coins must drop to 290, and the row
        // count rises from 3 to 4.
        assertEquals(Store.id(coins) - 10, Store.id(me.get("coin")));
    }

    @Test
    public void job14_aManGreetsTheWholeBatchFromTheOneKeyDialog() throws Exception {
        Phone phone = Phone.signIn("13800000005");
        // Backs out of at most four pop-ups, stopping once the one-key accost button tv_accost has
        // text or no dialog remains.
        for (int i = 0; i < 4 && phone.topDialog() != null && phone.text("tv_accost") == null; i++) {
            phone.back().waitSeconds(1);
        }
        phone.tap("tv_accost").waitSeconds(3);
        for (long woman = 100001; woman <= 100004; woman++) {
            // Each of users 100001 to 100004 must have received exactly one accost from 100005.
            assertEquals(1, count("accosts", "from", 100005, "to", woman));
        }
    }

    @Test
    public void accostWomen_aHostWithNoGreetingsIsSentToSetThemUp() throws Exception {
        Phone phone = Phone.signIn("13800000004");
        for (int i = 0; i < 4 && phone.topDialog() != null && phone.text("tv_accost") == null; i++) {
            phone.back().waitSeconds(1);
        }
        phone.tap("tv_accost").waitSeconds(3);
        assertTrue(phone.top() instanceof HelloSettingActivity);
        // A host with no greetings set up is sent to HelloSettingActivity, and no accost row is
        // written.
        assertEquals(0, count("accosts", "from", 100004, null, 0));
    }

    @Test
    public void job15_aWomanOpensAChatFromTheHomeList() throws Exception {
        Phone phone = home("13800000001").tap("mIvAccost").waitSeconds(3);
        assertTrue(phone.top() instanceof ChatActivity);
        assertTrue(count("chats", "from", 100001, null, 0) >= 1);
    }
}
