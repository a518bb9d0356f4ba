/*
 * Lazily creates a singleton that posts notifications through one high-importance channel, created
 * on first use. Every chat or push message reuses one notification id, so a new message replaces
 * the previous one. Calls use a second id, which reset leaves alone. notify builds each
 * notification with a PendingIntent whose request code is that id.
 */
package com.tallerix.chat.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.bean.message.MessageFactory;
import com.tallerix.chat.bean.message.PushMessage;
import com.tallerix.chat.ui.message.activity.ChatActivity;

import io.rong.imlib.model.Message;

/**
 * Posts the notifications of new chat messages and incoming calls, and clears them when the
 * user opens the chat.
 */
public class PushUtil {

    private static final String CHANNEL_ID = "tallerix_message";
    private static final int CALL_NOTIFY_ID = 1;
    private static final int MESSAGE_NOTIFY_ID = 2;

    private static PushUtil instance;

    public static synchronized PushUtil getInstance() {
        if (instance == null) {
            instance = new PushUtil();
        }
        return instance;
    }

    private NotificationManager manager() {
        Context context = MyApplication.getInstance();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8; the channel is created once and reused after that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        return manager;
    }

    private void notify(int id, String title, String text, Intent intent) {
        Context context = MyApplication.getInstance();
        // NEW_TASK is needed because the application context has no task; CLEAR_TOP reuses an open
        // instance of the target activity by closing the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // UPDATE_CURRENT makes the pending intent carry the newest extras, such as the latest
        // chat's account, since the request code is the same for every message.
        PendingIntent pending = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pending);
        manager().notify(id, builder.build());
    }

    /**
     * A new message: a push message shows its own title and text and opens the app; a chat
     * message shows its summary and opens the chat.
     */
    public void PushNotify(Message message) {
        Context context = MyApplication.getInstance();
        String appName = context.getString(R.string.app_name);
        if (message.getContent() instanceof PushMessage) {
            PushMessage push = (PushMessage) message.getContent();
            // With no launch intent an empty Intent is used, so the notification still appears.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            notify(MESSAGE_NOTIFY_ID, push.getTitle() == null ? appName : push.getTitle(), push.getContent(),
                    launch == null ? new Intent() : launch);
            return;
        }
        // Other contents are converted by MessageFactory; when it returns null the notification
        // shows no text.
        com.tallerix.chat.bean.message.Message bean = MessageFactory.getMessage(message);
        Intent intent = new Intent(context, ChatActivity.class).putExtra("im_account", message.getTargetId());
        notify(MESSAGE_NOTIFY_ID, appName, bean == null ? "" : bean.getSummary(), intent);
    }

    /** An incoming call; the notification opens the call screen. */
    public void callNotify(Class<?> callActivity) {
        Context context = MyApplication.getInstance();
        // The text is one of two fixed strings, chosen by whether the activity's simple class name
        // contains Video.
        String text = callActivity.getSimpleName().contains("Video") ? "邀请您视频通话..." : "邀请您语音通话...";
        notify(CALL_NOTIFY_ID, context.getString(R.string.app_name), text, new Intent(context, callActivity));
    }

    /** The user is in the chat: the message notification goes away. */
    public void reset() {
        // Only the message notification is cancelled; an incoming-call notification stays.
        manager().cancel(MESSAGE_NOTIFY_ID);
    }
}
