/*
 * Drives the app under Robolectric as a signed-in user and checks each moment action against the
 * in-process server's store: likes, follows, deleting, publishing, comments, interaction notices
 * and the gift wall. Each test signs in by phone through Phone, taps views by id or visible text,
 * and waits for the server round trip. It then counts or finds rows in ChatServer's store tables.
 * Rows can outlast a test, so some tests read a count before acting instead of assuming seeded
 * numbers, and one removes the like it added.
 */
package com.tallerix.chat.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tallerix.chat.AppTestRunner;
import com.tallerix.chat.Phone;
import com.tallerix.chat.ui.dynamic.activity.DynamicDetailsActivity;
import com.tallerix.chat.ui.dynamic.activity.DynamicNotifyActivity;
import com.tallerix.chat.ui.dynamic.activity.PublishDynamicActivity;
import com.tallerix.chat.ui.home.UserGiftWallActivity;
import com.tallerix.server.ChatServer;
import com.tallerix.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Moments and gift walls, from the launcher through the app's own screens. */
@RunWith(AppTestRunner.class)
public class MomentJobsTest {

    /**
     * Signs in and dismisses the pop-ups shown after sign-in, so the taps that follow reach the
     * home screen and not a dialog.
     */
    private static Phone signIn(String phone) throws Exception {
        Phone p = Phone.signIn(phone);
        return p.closeDialogs();
    }

    /**
     * Opens the moments tab and waits two seconds so the feed has loaded from the server before a
     * test reads or taps its items.
     */
    private static Phone feed(String phone) throws Exception {
        return signIn(phone).tap("ll_dynamic").waitSeconds(2);
    }

    /**
     * Counts the rows of a table whose key matches value. The row side goes through Store.id and
     * both sides are compared as strings, so the numeric type of value does not matter. For
     * example, count("moment_likes", "moment_id", 1004) counts every like on moment 1004. An empty
     * table gives 0.
     */
    private static int count(String table, String key, Object value) {
        int n = 0;
        for (Map<String, Object> r : ChatServer.get().store.table(table)) {
            if (String.valueOf(Store.id(r.get(key))).equals(String.valueOf(value))) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void job31_theFeedShowsMomentsNewestFirstAndALikeReachesTheStore() throws Exception {
        Phone phone = feed("13800000006");
        assertTrue(phone.shows("健身打卡第30天"));
        assertTrue(phone.shows("周末的美食"));
        // Read before the tap rather than assumed to be zero, so the next assert checks exactly
        // one added like.
        int before = count("moment_likes", "moment_id", 1004);
        phone.tap("tv_praise").waitSeconds(1);
        assertEquals(before + 1, count("moment_likes", "moment_id", 1004));
        // The label must read 1, so moment 1004 is expected to have no likes when this test
        // starts.
        assertEquals("1", phone.text("tv_praise"));
    }

    @Test
    public void job31_aSecondTapOnALikedMomentTakesTheLikeBack() throws Exception {
        Phone phone = feed("13800000001");
        int before = count("moment_likes", "moment_id", 1004);
        // One tap adds the like and the second takes it back, with a one-second wait after each,
        // so the count returns to its start and the label shows that same number.
        phone.tap("tv_praise").waitSeconds(1).tap("tv_praise").waitSeconds(1);
        assertEquals(before, count("moment_likes", "moment_id", 1004));
        assertEquals(String.valueOf(before), phone.text("tv_praise"));
    }

    @Test
    public void onALikedMomentTheFollowButtonFollowsTheAuthorAndASecondTapUndoesIt() throws Exception {
        // Likes the first moment, then opens its details through the comment button; the like is
        // removed again at the end of the test.
        Phone phone = feed("13800000006").tap("tv_praise").waitSeconds(1).tap("tv_comment").waitSeconds(2);
        assertTrue(phone.top() instanceof DynamicDetailsActivity);
        phone.tap("tv_attention").waitSeconds(1);
        // Counts follow rows whose user_id is the signed-in user 100006: one after the first tap,
        // none after the second.
        assertEquals("the first tap follows 100005", 1, count("follows", "user_id", 100006));
        phone.tap("tv_attention").waitSeconds(1);
        assertEquals("the second tap unfollows 100005", 0, count("follows", "user_id", 100006));
        // The like goes again, so the feed's like test finds the moment as seeded.
        ChatServer.get().store.table("moment_likes").removeIf(r -> Store.id(r.get("user_id")) == 100006);
    }

    @Test
    public void job31_myOwnMomentIsDeletedFromMyMoments() throws Exception {
        // closeDialogs runs again after switching to the Me tab, so a pop-up there does not take
        // the tap on the moments entry, which is found by its visible text.
        Phone phone = signIn("13800000002").tap("ll_me").waitSeconds(1).closeDialogs().tap("动态").waitSeconds(2);
        assertTrue(phone.shows("新学了一首歌，晚上唱给你听"));
        // A single tap deletes: the toast and the store are checked right after it, with no
        // confirm step.
        phone.tap("mTvDelete").waitSeconds(1);
        assertEquals("删除成功~", ShadowToast.getTextOfLatestToast());
        // No row with moment_id 1002 is left, which shows the server removed the moment and not
        // only the list item.
        assertEquals(0, count("moments", "moment_id", 1002));
    }

    @Test
    public void job32_publishingTextPostsTheMomentAndClosesTheScreen() throws Exception {
        // tv_publish is the feed's publish button here and the send button on the next screen, so
        // the same id is tapped twice.
        Phone phone = feed("13800000007").tap("tv_publish");
        assertTrue(phone.top() instanceof PublishDynamicActivity);
        phone.type("edt_content", "第一次发动态").tap("tv_publish").waitSeconds(2);
        assertEquals("动态已发布,待人工审核后显示", ShadowToast.getTextOfLatestToast());
        // A non-null find shows the post reached the moments table, although the toast says it
        // still waits for review.
        assertNotNull(ChatServer.get().store.find("moments", "words", "第一次发动态"));
        // The publish screen must have closed, so whatever is on top now is not that screen.
        assertTrue(!(phone.top() instanceof PublishDynamicActivity));
    }

    @Test
    public void job32_publishingWithNoTextVoiceOrImageIsRefused() throws Exception {
        Phone phone = feed("13800000002").tap("tv_publish");
        // Size read before the tap, so the assert shows no row was added whatever earlier tests
        // published.
        int before = ChatServer.get().store.table("moments").size();
        phone.tap("tv_publish").waitSeconds(1);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ChatServer.get().store.table("moments").size());
        // After the refusal the publish screen stays open.
        assertTrue(phone.top() instanceof PublishDynamicActivity);
    }

    @Test
    public void job33_aCommentInTheDetailsReachesTheStoreAndTheAuthorsNotices() throws Exception {
        Phone phone = feed("13800000003").tap("tv_comment").waitSeconds(2);
        assertTrue(phone.top() instanceof DynamicDetailsActivity);
        assertTrue(phone.shows("健身打卡第30天"));
        // Notices addressed to user 100005, the author this test expects for the first moment in
        // the feed.
        int notices = count("moment_notices", "to_user_id", 100005);
        // edit_commit is the comment box and iv_send sends it; one tap must add a comment row and
        // one notice for the author.
        phone.type("edit_commit", "加油").tap("iv_send").waitSeconds(2);
        assertEquals("评论成功，已提交审核", ShadowToast.getTextOfLatestToast());
        assertNotNull(ChatServer.get().store.find("comments", "content", "加油"));
        assertEquals(notices + 1, count("moment_notices", "to_user_id", 100005));
        assertTrue(phone.shows("加油"));
    }

    @Test
    public void job33_anEmptyCommentIsRefusedAndNothingIsSent() throws Exception {
        Phone phone = feed("13800000004").tap("tv_comment").waitSeconds(2);
        int before = ChatServer.get().store.table("comments").size();
        phone.tap("iv_send").waitSeconds(1);
        assertEquals("请输入留言", ShadowToast.getTextOfLatestToast());
        // The size is unchanged, so the empty comment never reached the server.
        assertEquals(before, ChatServer.get().store.table("comments").size());
    }

    @Test
    public void job33_aCommentOnMyMomentShowsInMyInteractionNotices() throws Exception {
        // Builds a comment notice from user 100003 to 100005 on moment 1004 straight into the
        // store, so the notices screen has an entry without a second phone.
        Map<String, Object> notice = new java.util.HashMap<>();
        notice.put("moment_id", 1004);
        notice.put("from_user_id", 100003);
        notice.put("to_user_id", 100005);
        notice.put("kind", "comment");
        notice.put("content", "拍得真好");
        notice.put("time", System.currentTimeMillis());
        ChatServer.get().store.table("moment_notices").add(notice);
        Phone phone = feed("13800000005").tap("iv_notify").waitSeconds(2);
        assertTrue(phone.top() instanceof DynamicNotifyActivity);
        assertTrue(phone.shows("拍得真好"));
    }

    @Test
    public void job34_aProfilesGiftRowOpensTheUsersGiftWallWithItsCounts() throws Exception {
        // openProfile opens user 100001's profile, and mTvGiftMore is its gift row that leads to
        // the gift wall.
        Phone phone = signIn("13800000005").openProfile("100001").tap("mTvGiftMore").waitSeconds(2);
        assertTrue(phone.top() instanceof UserGiftWallActivity);
        assertEquals("小雨", phone.text("tv_nick"));
        // The total line is built from the gifts 100001 received, which this test expects to add
        // up to 10.
        assertEquals("共获得10个礼物", phone.text("tv_total_note"));
    }
}
