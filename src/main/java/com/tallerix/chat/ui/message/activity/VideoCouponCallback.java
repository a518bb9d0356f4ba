package com.tallerix.chat.ui.message.activity;

import com.tallerix.chat.listener.IntCallback;

/**
 * The coupon count before a video call from the chat's video button: with free-call coupons the
 * note dialog offers to use one, otherwise (or on an error) the paid call starts at once.
 */
class VideoCouponCallback implements IntCallback {
    final ChatActivity activity;

    VideoCouponCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        activity.callVideo(false);
    }

    @Override
    public void onSuccess(int couponNum) {
        if (couponNum > 0) {
            activity.showCallNoteDialog(true);
        } else {
            activity.callVideo(false);
        }
    }
}
