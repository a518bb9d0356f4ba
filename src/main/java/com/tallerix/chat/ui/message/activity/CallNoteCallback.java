/*
 * Routes an int result back into ChatActivity: a positive value opens the call-note dialog, while
 * zero, negatives or an error call callVideo(false).
 */
package com.tallerix.chat.ui.message.activity;

import com.tallerix.chat.listener.IntCallback;

class CallNoteCallback implements IntCallback {
    final ChatActivity activity;

    CallNoteCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        activity.callVideo(false);
    }

    @Override
    public void onSuccess(int data) {
        if (data > 0) {
            activity.showCallNoteDialog(true);
        } else {
            activity.callVideo(false);
        }
    }
}
