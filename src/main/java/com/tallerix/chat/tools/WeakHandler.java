/*
 * The handler runs on the main looper, whichever thread builds the WeakHandler. The message queue
 * holds only ExecHandler and WeakRunnable wrappers, which reach the callback and the posted
 * runnables through weak references. The strong references sit in this object, in callback and
 * pending. postDelayed records a runnable in pending; its wrapper removes it there just before
 * running it.
 */
package com.tallerix.chat.tools;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Main-thread handler whose queued messages and runnables reach the owner's callback and
 * runnables only through weak references, so a pending delay does not keep the owner (an
 * activity) alive. The owner keeps them alive by holding this WeakHandler.
 */
public class WeakHandler {

    /**
     * Held strongly so the weak reference inside ExecHandler stays valid while this object lives.
     */
    private final Handler.Callback callback;
    /**
     * Keeps posted runnables strongly reachable until they run; a HashSet stores a runnable posted
     * twice once, and the first run removes it.
     */
    private final Set<Runnable> pending = Collections.synchronizedSet(new HashSet<>());
    private final Handler handler;

    public WeakHandler(Handler.Callback callback) {
        this.callback = callback;
        this.handler = new ExecHandler(new WeakReference<>(callback));
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        pending.add(runnable);
        // Only the wrapper enters the queue, so a long delay does not pin the runnable or its
        // owner.
        return handler.postDelayed(new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(pending)), delayMillis);
    }

    public boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    /**
     * Static, so it holds no implicit reference to the WeakHandler.
     */
    private static class ExecHandler extends Handler {
        private final WeakReference<Handler.Callback> callback;

        ExecHandler(WeakReference<Handler.Callback> callback) {
            super(Looper.getMainLooper());
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            Handler.Callback cb = callback.get();
            // Messages that arrive after the callback was collected are dropped silently.
            if (cb != null) {
                cb.handleMessage(msg);
            }
        }
    }

    private static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> runnable;
        private final WeakReference<Set<Runnable>> pending;

        WeakRunnable(WeakReference<Runnable> runnable, WeakReference<Set<Runnable>> pending) {
            this.runnable = runnable;
            this.pending = pending;
        }

        @Override
        public void run() {
            Runnable r = runnable.get();
            Set<Runnable> set = pending.get();
            // Removal comes before running, so a runnable that posts itself again is added back
            // afterwards and survives the removal.
            if (set != null && r != null) {
                set.remove(r);
            }
            if (r != null) {
                r.run();
            }
        }
    }
}
