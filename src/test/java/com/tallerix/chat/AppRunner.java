package com.tallerix.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tallerix.server.ChatServer;
import com.tallerix.server.Relay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start: boots the app as a phone does (the manifest's application, then the launcher
 * activity) beside the backend stand-in, and plays the steps of the file named by -Dsteps. It is
 * the host's part only: it starts the activities the app asks for, delivers results and back
 * presses, and reports what the screen shows after each step.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private Application app;
    private File shots;
    private int toastsSeen;

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps");
        if (steps == null) {
            System.out.println("AppRunner: give a steps file with -Dsteps=FILE");
            return;
        }
        app = RuntimeEnvironment.getApplication();
        shots = new File(System.getProperty("shots", "target/shots"));
        shots.mkdirs();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch, -1);
        settle(10);
        report("(start)");
        for (String line : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            try {
                step(line);
                settle(10);
            } catch (Throwable t) {
                System.out.println("!! step failed: " + t + (t.getCause() != null ? "\n   cause: " + t.getCause() : ""));
                if (System.getProperty("debugStack") != null) {
                    t.printStackTrace(System.out);
                }
                for (Throwable c = t; c != null; c = c.getCause()) {
                    for (StackTraceElement e : c.getStackTrace()) {
                        if (e.getClassName().startsWith("com.tallerix.chat") && !e.getClassName().startsWith("com.tallerix.chat.AppRunner")) {
                            System.out.println("   at " + e);
                            break;
                        }
                    }
                }
            }
            report(line);
        }
        System.out.println("screenshots in " + shots.getAbsolutePath());
    }

    private void step(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "tap":
                View v = find(line.substring(4).trim());
                if (v == null) {
                    throw new IllegalStateException("nothing to tap: " + line.substring(4).trim());
                }
                View target = v;
                while (target != null && !target.hasOnClickListeners() && !target.isClickable()
                        && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                (target != null && (target.hasOnClickListeners() || target.isClickable()) ? target : v).performClick();
                break;
            case "type":
                View field = find(w[1]);
                EditText edit = field instanceof EditText ? (EditText) field : firstEdit(field);
                if (edit == null) {
                    throw new IllegalStateException("no text field: " + w[1]);
                }
                String text = w.length > 2 ? w[2].replace("{sms}", ChatServer.get().store.lastSms()) : "";
                edit.requestFocus();
                edit.setText(text);
                edit.setSelection(text.length());
                break;
            case "back":
                // A back key, as the phone sends it, to the top window's dialog or activity.
                Object top = topWindowOwner();
                for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                    KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
                    if (top instanceof Dialog) {
                        ((Dialog) top).dispatchKeyEvent(key);
                    } else if (!stack.isEmpty()) {
                        top().dispatchKeyEvent(key);
                    }
                }
                break;
            case "wait":
                settle((int) (Double.parseDouble(w[1]) * 10));
                break;
            case "shot":
                shot(w[1]);
                break;
            case "as":
                Relay.act(w[1], w.length > 2 ? w[2] : "");
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + w[0]);
        }
    }

    // ---- activities -------------------------------------------------------------------------

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) throws ClassNotFoundException {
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
        c.setup();
    }

    /** Starts what the app asked to start and takes down what it finished. */
    private void pump() throws ClassNotFoundException {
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

    /** Lets the app, its main looper and the network run for ticks of 100 ms. */
    private void settle(int ticks) throws Exception {
        for (int i = 0; i < ticks; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pump();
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
            if (!activityWindow && v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE) {
                out.add(v);
            }
        }
        return out;
    }

    private View topWindow() throws Exception {
        List<View> w = windows();
        return w.isEmpty() ? null : w.get(w.size() - 1);
    }

    private Object topWindowOwner() throws Exception {
        View top = topWindow();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && d.getWindow().getDecorView() == top) {
                return d;
            }
        }
        return top;
    }

    private View find(String key) throws Exception {
        View root = topWindow();
        if (root == null) {
            return null;
        }
        Resources res = app.getResources();
        int id = res.getIdentifier(key, "id", app.getPackageName());
        if (id != 0) {
            View v = findShown(root, id);
            if (v != null) {
                return v;
            }
        }
        return findText(root, key);
    }

    private static View findShown(View v, int id) {
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findShown(g.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText() != null
                && ((TextView) v).getText().toString().trim().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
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

    // ---- reports -----------------------------------------------------------------------------

    private void report(String step) throws Exception {
        StringBuilder out = new StringBuilder("== " + step + "\n");
        out.append("activity: ").append(stack.isEmpty() ? "(none)" : top().getClass().getName()).append('\n');
        List<String> dialogs = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                dialogs.add(d.getClass().getName());
            }
        }
        out.append("dialogs: ").append(dialogs).append('\n');
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (int i = toastsSeen; i < toasts.size(); i++) {
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast() != null && i == toasts.size() - 1
                    ? ShadowToast.getTextOfLatestToast() : textOf(toasts.get(i))).append('\n');
        }
        toastsSeen = toasts.size();
        View top = topWindow();
        if (top != null) {
            texts(top, out);
            if (System.getProperty("debugTree") != null) {
                tree(top, "", out);
            }
        }
        System.out.print(out);
        System.out.flush();
    }

    private static String textOf(Toast t) {
        View v = t.getView();
        return v instanceof TextView ? String.valueOf(((TextView) v).getText()) : shadowOf(t).toString();
    }

    private void texts(View v, StringBuilder out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            if ((t != null && t.length() > 0) || (hint != null && hint.length() > 0)) {
                out.append("  [").append(idName(v)).append("] ")
                        .append(t != null && t.length() > 0 ? t : "(hint) " + hint).append('\n');
            }
        } else if (v.getId() != View.NO_ID && v.hasOnClickListeners()) {
            out.append("  [").append(idName(v)).append("] (button)\n");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), out);
            }
        }
    }

    private void tree(View v, String indent, StringBuilder out) {
        out.append(indent).append(v.getClass().getSimpleName()).append(" [").append(idName(v)).append("] ")
                .append(v.getWidth()).append('x').append(v.getHeight()).append(v.isShown() ? "" : " hidden").append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                tree(((ViewGroup) v).getChildAt(i), indent + "  ", out);
            }
        }
    }

    private String idName(View v) {
        try {
            return v.getId() == View.NO_ID ? "-" : app.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return "-";
        }
    }

    private void shot(String name) throws Exception {
        View root = topWindow();
        if (root == null || root.getWidth() == 0 || root.getHeight() == 0) {
            throw new IllegalStateException("no window to capture");
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(shots, name + ".png");
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("shot: " + file.getPath());
    }
}
