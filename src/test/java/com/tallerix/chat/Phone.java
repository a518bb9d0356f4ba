package com.tallerix.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.tallerix.server.ChatServer;
import com.tallerix.server.Relay;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of a phone under Robolectric, for the runner and the tests: it launches the app
 * from its launcher, starts the activities the app asks for, delivers results, finishes what the
 * app finishes, and taps, types and presses back on the top window as a user does.
 */
public class Phone {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    final Application app = RuntimeEnvironment.getApplication();
    private ShadowActivity.PermissionsRequest answered;

    /** Starts the launcher activity, as tapping the app's icon does. */
    public Phone launch() throws Exception {
        // As a phone does when the app's process starts, the manifest's content providers are created first.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority);
        }
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        settle(10);
        return this;
    }

    /** Launches the app, accepts the agreement and signs in by phone with the code the server sent. */
    public static Phone signIn(String phone) throws Exception {
        return new Phone().launch().tap("tv_agree").tap("cb_check").tap("tv_login_phone")
                .type("ed_phone", phone).tap("tv_send_code").type("mTvVerify", "{sms}").tap("mTvLogin").waitSeconds(3);
    }

    /** The phone's gallery holds one photo, photo.png, for the image pickers; its user has allowed the camera and the storage. */
    public static void galleryPhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "photo.png"))) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** On the real-name screen: the manual tab's name, card number and three ID photos from the gallery, then 下一步. */
    public Phone realNameByHand(String name, String card) throws Exception {
        tap("人工认证").waitSeconds(1).type("ed_name", name).type("ed_card", card);
        for (String photo : new String[] {"mIv1", "mIv2", "mIv3"}) {
            tap(photo).waitSeconds(1).tap("photo.png").tap("确定").waitSeconds(2);
        }
        return tap("tv_next").waitSeconds(2);
    }

    /** A user's profile, opened by its ID from the home tab's search (the home list shows only the rows that fit the screen). */
    public Phone openProfile(String userId) throws Exception {
        return tap("iv_search").type("ed_account", userId).tap("tv_search").waitSeconds(2);
    }

    /** A text from another user to this phone's user arrives, and its chat is opened from the message tab. */
    public Phone openIncomingChat(String from, String to, String text) throws Exception {
        Relay.sendText(from, to, text);
        return waitSeconds(2).tap("fl_message").waitSeconds(2).tap(text).waitSeconds(2);
    }

    /** Clicks the view with this id name or visible text in the top window (or its clickable parent). */
    public Phone tap(String key) throws Exception {
        View v = reach(key);
        View target = v;
        while (target != null && !target.hasOnClickListeners() && !target.isClickable()
                && target.getParent() instanceof View) {
            if (target.getParent() instanceof android.widget.AdapterView) {
                // An item of a list or grid: the tap goes to its item click, as a touch does.
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                settle(10);
                return this;
            }
            target = (View) target.getParent();
        }
        if (v != target) {
            // A word that is not clickable itself: the touch on it goes where the phone sends it,
            // the topmost clickable view under its centre (a row, or a button drawn over the word).
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            View hit = hit(topWindow(), at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
            target = hit != null ? hit : target;
        }
        (target != null && (target.hasOnClickListeners() || target.isClickable()) ? target : v).performClick();
        settle(10);
        return this;
    }

    /** The view that a touch at this point on the screen reaches: children drawn last first, the deepest that is clickable. */
    private static View hit(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        if (!v.isShown() || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = hit(((ViewGroup) v).getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return v.isClickable() || v.hasOnClickListeners() ? v : null;
    }

    /** Enters text in the field with this id name; {sms} stands for the last code the server sent. */
    public Phone type(String key, String text) throws Exception {
        View field = reach(key);
        EditText edit = field instanceof EditText ? (EditText) field : firstEdit(field);
        if (edit == null) {
            throw new IllegalStateException("no text field: " + key);
        }
        text = text.replace("{sms}", ChatServer.get().store.lastSms());
        edit.requestFocus();
        edit.setText(text);
        edit.setSelection(text.length());
        settle(2);
        return this;
    }

    /** A back key, as the phone sends it, to the top window's dialog or activity. */
    public Phone back() throws Exception {
        Object top = topWindowOwner();
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            if (top instanceof Dialog) {
                ((Dialog) top).dispatchKeyEvent(key);
            } else if (!stack.isEmpty()) {
                top().dispatchKeyEvent(key);
            }
        }
        settle(10);
        return this;
    }

    /** Closes the dialogs on top with the back key until none comes up for a second, as a user does to reach the screen below them. */
    public Phone closeDialogs() throws Exception {
        for (int i = 0; i < 10; i++) {
            if (topDialog() == null) {
                settle(10);
                if (topDialog() == null) {
                    break;
                }
            }
            back();
        }
        return this;
    }

    /** Answers the top activity's last permission request, as the user does in the system's dialog. */
    public Phone permit(boolean allow) throws Exception {
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        if (request == null || request == answered) {
            throw new IllegalStateException("no permission request");
        }
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        answered = request;
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle(10);
        return this;
    }

    /** Lets the app, its looper and the network run for a while. */
    public Phone waitSeconds(double seconds) throws Exception {
        settle((int) (seconds * 10));
        return this;
    }

    /** The foreground activity, or null when the app has none. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The dialog that owns the top window, or null. */
    public Dialog topDialog() throws Exception {
        Object owner = topWindowOwner();
        return owner instanceof Dialog ? (Dialog) owner : null;
    }

    /** The text of the view with this id name in the top window, or null. */
    public String text(String key) throws Exception {
        View v = find(key);
        return v instanceof TextView ? String.valueOf(((TextView) v).getText()) : null;
    }

    /** Whether a view with this visible text is shown in the top window. */
    public boolean shows(String text) throws Exception {
        View root = topWindow();
        return root != null && findText(root, text, false) != null;
    }

    // ---- activities -------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) throws Exception {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : stack) {
                c.get().finish();
            }
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause();
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        requestCodes.add(requestCode);
        c.create().start().postCreate(null);
        // On a phone, onResume and adding the window are one step, and the window's first frame comes
        // before any message posted meanwhile (a server's reply); a barrier holds such messages here.
        MessageQueue queue = Looper.getMainLooper().getQueue();
        int barrier = (int) MessageQueue.class.getMethod("postSyncBarrier").invoke(queue);
        try {
            c.resume().visible().topActivityResumed(true);
        } finally {
            MessageQueue.class.getMethod("removeSyncBarrier", int.class).invoke(queue, barrier);
        }
    }

    /** Starts what the app asked to start and takes down what it finished. */
    private void pump() throws Exception {
        for (int guard = 0; guard < 20 && !stack.isEmpty(); guard++) {
            ShadowActivity shadow = shadowOf(top());
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) {
                start(next.intent, next.requestCode);
                continue;
            }
            boolean changed = false;
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing() || c.get().isDestroyed()) {
                    boolean wasTop = i == stack.size() - 1;
                    int code = requestCodes.get(i);
                    ShadowActivity gone = shadowOf(c.get());
                    stack.remove(i);
                    requestCodes.remove(i);
                    if (!c.get().isDestroyed()) {
                        c.pause().stop().destroy();
                    }
                    if (wasTop && !stack.isEmpty()) {
                        if (code >= 0) {
                            shadowOf(top()).receiveResult(c.getIntent(), gone.getResultCode(), gone.getResultIntent());
                        }
                        stack.get(stack.size() - 1).restart().resume();
                    }
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    /** Lets the app, its main looper and the network run for ticks of 100 ms, a frame of the screen each. */
    void settle(int ticks) throws Exception {
        for (int i = 0; i < ticks; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (View window : windows()) {
                computeScroll(window);
            }
            pump();
        }
    }

    /** What drawing a frame does for scrolling views (a pager's page change, a flung list): each shown view moves on. */
    private static void computeScroll(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                computeScroll(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    // ---- windows -----------------------------------------------------------------------------

    private List<View> windows() throws Exception {
        Class<?> g = Class.forName("android.view.WindowManagerGlobal");
        Object global = g.getMethod("getInstance").invoke(null);
        Field f = g.getDeclaredField("mViews");
        f.setAccessible(true);
        List<View> out = new ArrayList<>();
        View decor = stack.isEmpty() ? null : top().getWindow().getDecorView();
        if (decor != null) {
            out.add(decor);
        }
        for (Object o : (List<?>) f.get(global)) {
            View v = (View) o;
            boolean activityWindow = v.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) v.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            // The top activity covers the windows of the activities below it (their dialogs and
            // popups); windows tied to no activity stay above it.
            Activity owner = activityOf(v.getContext());
            if (!activityWindow && (owner == null || owner == top()) && v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE) {
                out.add(v);
            }
        }
        return out;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    View topWindow() throws Exception {
        List<View> w = windows();
        return w.isEmpty() ? null : w.get(w.size() - 1);
    }

    Object topWindowOwner() throws Exception {
        View top = topWindow();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && d.getWindow().getDecorView() == top) {
                return d;
            }
        }
        return top;
    }

    /**
     * The view that a user can touch: inside the top window, once the screen shows it (a user waits
     * up to ten seconds for a screen to come up), after scrolling its scrolling parents to it, or
     * scrolling the window's lists and scroll views a page at a time until it comes up.
     */
    private View reach(String key) throws Exception {
        View v = find(key);
        for (int i = 0; v == null && i < 100; i++) {
            settle(1);
            v = find(key);
        }
        if (v != null && !onScreen(v)) {
            v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
            settle(2);
            v = find(key);
        }
        for (int page = 0; page < 20 && (v == null || !onScreen(v)) && scrollOnePage(topWindow()); page++) {
            settle(2);
            v = find(key);
        }
        if (v == null) {
            throw new IllegalStateException("nothing to tap: " + key + " on " + topWindowOwner());
        }
        if (!onScreen(v)) {
            throw new IllegalStateException(key + " not on screen on " + topWindowOwner());
        }
        return v;
    }

    private static boolean onScreen(View v) {
        return v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /**
     * Scrolls the first view on screen that can go further down by three quarters of its size, as a
     * swipe up over it does; when none can, the first that can go further right.
     */
    private static boolean scrollOnePage(View window) {
        return scrollOnePage(window, true) || scrollOnePage(window, false);
    }

    private static boolean scrollOnePage(View v, boolean down) {
        if (v == null || !onScreen(v)) {
            return false;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (scrollOnePage(((ViewGroup) v).getChildAt(i), down)) {
                    return true;
                }
            }
        }
        if (down && v.canScrollVertically(1)) {
            if (v instanceof android.widget.AbsListView) {
                ((android.widget.AbsListView) v).scrollListBy(v.getHeight() * 3 / 4);
            } else {
                v.scrollBy(0, v.getHeight() * 3 / 4);
            }
            return true;
        }
        // A pager's pages (a ViewPager's, or those of the list inside a ViewPager2) are not
        // scrolled through: a user picks a page by its tab.
        boolean pages = v.getClass().getName().contains("ViewPager")
                || v.getParent() != null && v.getParent().getClass().getName().contains("ViewPager");
        if (!down && v.canScrollHorizontally(1) && !pages) {
            v.scrollBy(v.getWidth() * 3 / 4, 0);
            return true;
        }
        return false;
    }

    View find(String key) throws Exception {
        View root = topWindow();
        if (root == null) {
            return null;
        }
        Resources res = app.getResources();
        int id = res.getIdentifier(key, "id", app.getPackageName());
        if (id != 0) {
            // A view on screen comes before one off screen (a pager's other page) with the same id or text.
            View v = findShown(root, id, true);
            if (v == null) {
                v = findShown(root, id, false);
            }
            if (v != null) {
                return v;
            }
        }
        View v = findText(root, key, true);
        return v != null ? v : findText(root, key, false);
    }

    private static View findShown(View v, int id, boolean onScreen) {
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id && (!onScreen || v.getGlobalVisibleRect(new android.graphics.Rect()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findShown(g.getChildAt(i), id, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findText(View v, String text, boolean onScreen) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText() != null
                && ((TextView) v).getText().toString().trim().equals(text)
                && (!onScreen || v.getGlobalVisibleRect(new android.graphics.Rect()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static EditText firstEdit(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
