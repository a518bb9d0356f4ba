/*
 * Runs the app under Robolectric through a Phone and plays a script in which each line that is not
 * blank and does not start with # is one step: tap, type, back, launch, allow or deny, wait, shot,
 * or as, which is handed to Relay.act. After the start and after every step, whether it failed or
 * not, it prints the top activity, the dialogs that are showing, any new toasts and the texts of
 * the top window. Screenshots go to the directory in the shots property, target/shots by default.
 * The debugStack and debugTree properties add full stack traces and a view tree.
 */
package com.tallerix.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tallerix.server.Relay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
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
    private Phone phone;
    private Application app;
    private File shots;
    private int toastsSeen;

    @Test
    public void run() throws Exception {
        // Without the steps property the test returns at once and passes, so a plain test run does
        // nothing here.
        String steps = System.getProperty("steps");
        if (steps == null) {
            System.out.println("AppRunner: give a steps file with -Dsteps=FILE");
            return;
        }
        phone = new Phone();
        app = phone.app;
        shots = new File(System.getProperty("shots", "target/shots"));
        shots.mkdirs();
        // The gallery photo and its permissions are set up before launch, so they are in place
        // whenever the app first asks.
        Phone.galleryPhoto();
        phone.launch();
        report("(start)");
        for (String line : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // A failing step does not stop the run: it is logged, and the report after it still
            // shows where the app ended up.
            try {
                step(line);
            } catch (Throwable t) {
                System.out.println("!! step failed: " + t + (t.getCause() != null ? "\n   cause: " + t.getCause() : ""));
                if (System.getProperty("debugStack") != null) {
                    t.printStackTrace(System.out);
                }
                // For the failure and each of its causes, the first frame in the app's own
                // package, outside this runner and Phone, is printed, so the log points at app
                // code rather than at the harness.
                for (Throwable c = t; c != null; c = c.getCause()) {
                    for (StackTraceElement e : c.getStackTrace()) {
                        if (e.getClassName().startsWith("com.tallerix.chat") && !e.getClassName().startsWith("com.tallerix.chat.AppRunner") && !e.getClassName().startsWith("com.tallerix.chat.Phone")) {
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
        // Splits into at most three parts, the command, a first argument and the rest with its
        // spaces kept, so "type ed_name hello there" gives the key ed_name and the text "hello
        // there".
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "tap":
                // tap takes everything after its four letters, so a visible text of several words
                // works as a key, as in "tap ok button".
                phone.tap(line.substring(4).trim());
                break;
            case "type":
                phone.type(w[1], w.length > 2 ? w[2] : "");
                break;
            case "back":
                phone.back();
                break;
            case "launch":
                phone.launch();
                break;
            case "allow":
            case "deny":
                phone.permit(w[0].equals("allow"));
                break;
            case "wait":
                // "wait 1.5" becomes 15 ticks of 100 ms in Phone.waitSeconds.
                phone.waitSeconds(Double.parseDouble(w[1]));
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

    // ---- reports -----------------------------------------------------------------------------

    private void report(String step) throws Exception {
        StringBuilder out = new StringBuilder("== " + step + "\n");
        out.append("activity: ").append(phone.top() == null ? "(none)" : phone.top().getClass().getName()).append('\n');
        List<String> dialogs = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                dialogs.add(d.getClass().getName());
            }
        }
        out.append("dialogs: ").append(dialogs).append('\n');
        List<Toast> toasts = shadowOf(app).getShownToasts();
        // Only toasts added since the last report are listed; toastsSeen then moves to the new
        // total, so each toast appears once.
        for (int i = toastsSeen; i < toasts.size(); i++) {
            // The last new toast takes ShadowToast's latest text when there is one; earlier ones
            // are read from their view.
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast() != null && i == toasts.size() - 1
                    ? ShadowToast.getTextOfLatestToast() : textOf(toasts.get(i))).append('\n');
        }
        toastsSeen = toasts.size();
        View top = phone.topWindow();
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
        // Hidden views and everything under them are skipped, so only what is shown is listed.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            if ((t != null && t.length() > 0) || (hint != null && hint.length() > 0)) {
                // A text view is listed by its id name with its text, or with its hint when the
                // text is empty: an empty field ed_phone with the hint Phone prints "  [ed_phone]
                // (hint) Phone".
                out.append("  [").append(idName(v)).append("] ")
                        .append(t != null && t.length() > 0 ? t : "(hint) " + hint).append('\n');
            }
        } else if (v.getId() != View.NO_ID && v.hasOnClickListeners()) {
            // A view that is not a text view is listed as a button only when it has an id and a
            // click listener.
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
        // Unlike texts, the tree also prints hidden views, marked hidden, each with its size.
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
            // An id without an entry name makes getResourceEntryName throw NotFoundException,
            // which is printed as "-".
            return v.getId() == View.NO_ID ? "-" : app.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return "-";
        }
    }

    private void shot(String name) throws Exception {
        View root = phone.topWindow();
        // A window not yet laid out has zero size, which Bitmap.createBitmap rejects, so the step
        // fails with a clear message instead.
        if (root == null || root.getWidth() == 0 || root.getHeight() == 0) {
            throw new IllegalStateException("no window to capture");
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The class's NATIVE graphics mode is what lets draw produce real pixels here.
        root.draw(new Canvas(bitmap));
        File file = new File(shots, name + ".png");
        try (FileOutputStream os = new FileOutputStream(file)) {
            // PNG ignores the quality argument; the file is named after the step's argument, so
            // "shot login" writes login.png.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("shot: " + file.getPath());
    }
}
