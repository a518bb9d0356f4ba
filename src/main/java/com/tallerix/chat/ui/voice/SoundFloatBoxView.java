/*
 * Keeps one app-wide floating box for an ongoing voice call, filled from AgoraProxy's avatar and
 * call-time callback. showBoxFloatView inflates the layout, registers the click and time
 * callbacks, tells AgoraProxy the box is up, then shows it; hideBoxFloatView clears the callback
 * and flag, then dismisses. A tap hides the box before starting SoundCallActivity. Both methods
 * return early when the showing state already matches, so repeated calls do nothing.
 */
package com.tallerix.chat.ui.voice;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.floatWindow.BaseFloatView;

/**
 * The small box of a voice call left for another screen: the other party's avatar and the call
 * time. A tap reopens SoundCallActivity; AgoraProxy hides it when the call ends.
 */
public class SoundFloatBoxView extends BaseFloatView {

    private static SoundFloatBoxView sInstance;

    CirImageView mIvHead;
    TextView tvTime;

    public SoundFloatBoxView(Context context) {
        super(context);
    }

    public static SoundFloatBoxView getInstance() {
        if (sInstance == null) {
            synchronized (SoundFloatBoxView.class) {
                if (sInstance == null) {
                    // Built on the application context so the box can outlive any single screen.
                    sInstance = new SoundFloatBoxView(MyApplication.getInstance());
                }
            }
        }
        return sInstance;
    }

    public void showBoxFloatView() {
        if (isShowing) {
            return;
        }
        // The layout is inflated anew on each show, so head and time views from an earlier show
        // are replaced.
        mFloatView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.layout_float_box_sound, null);
        mIvHead = mFloatView.findViewById(R.id.iv_head);
        tvTime = mFloatView.findViewById(R.id.tv_time);
        mViewWidth = ScreenUtils.dip2px(MyApplication.getInstance(), 96.0F);
        mViewPadding = ScreenUtils.dip2px(MyApplication.getInstance(), 96.0F);
        ImageLoadeUtils.loadImage(AgoraProxy.getInstance().getToAvatar(), mIvHead);
        setOnFloatClickListener(() -> {
            if (ClickUtils.noClick()) {
                return;
            }
            hideBoxFloatView();
            ActivityUtils.startActivity(SoundCallActivity.class);
        });
        AgoraProxy.getInstance().setTimeCallBack(time -> {
            // An empty time string is skipped, so the label keeps its last shown value.
            if (isShowing && tvTime != null && !TextUtils.isEmpty(time)) {
                tvTime.setText(time);
            }
        });
        AgoraProxy.getInstance().setShowFloatBox(true);
        show();
    }

    public void hideBoxFloatView() {
        if (!isShowing) {
            return;
        }
        // Unregistering the timer first means AgoraProxy stops pushing times into a box that is
        // about to close.
        AgoraProxy.getInstance().setTimeCallBack(null);
        AgoraProxy.getInstance().setShowFloatBox(false);
        dismiss();
    }
}
