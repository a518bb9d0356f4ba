/*
 * Keeps one floating box for the whole application, built on the application context.
 * showBoxFloatView builds a dark text view labelled 速配中..., sets mViewWidth and mViewPadding to 96
 * dp and a click handler, tells AgoraProxy the box is showing, and then shows it. hideBoxFloatView
 * clears that flag before dismissing. Both methods return at once when isShowing already matches
 * the requested state.
 */
package com.tallerix.chat.ui.fastMatch;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.view.floatWindow.BaseFloatView;

/**
 * The small box of a fast match left for another screen. A tap goes back to FastMatchActivity;
 * an incoming call hides it (AgoraProxy).
 */
public class FastFloatBoxView extends BaseFloatView {

    private static FastFloatBoxView sInstance;

    public FastFloatBoxView(Context context) {
        super(context);
    }

    public static FastFloatBoxView getInstance() {
        if (sInstance == null) {
            synchronized (FastFloatBoxView.class) {
                if (sInstance == null) {
                    // Built on the application context rather than an activity, so the box is not
                    // tied to any single screen.
                    sInstance = new FastFloatBoxView(MyApplication.getInstance());
                }
            }
        }
        return sInstance;
    }

    public void showBoxFloatView() {
        if (isShowing) {
            return;
        }
        Context context = MyApplication.getInstance();
        TextView text = new TextView(context);
        int padding = ScreenUtils.dip2px(context, 12);
        text.setPadding(padding, padding, padding, padding);
        text.setBackgroundColor(Color.parseColor("#CC000000"));
        text.setTextColor(Color.WHITE);
        text.setText("速配中...");
        mFloatView = text;
        mViewWidth = ScreenUtils.dip2px(context, 96.0F);
        mViewPadding = ScreenUtils.dip2px(context, 96.0F);
        // A tap hides the box first, which also clears the AgoraProxy flag, and then opens
        // FastMatchActivity. Taps rejected by ClickUtils.noClick() do nothing.
        setOnFloatClickListener(() -> {
            if (ClickUtils.noClick()) {
                return;
            }
            hideBoxFloatView();
            ActivityUtils.startActivity(FastMatchActivity.class);
        });
        AgoraProxy.getInstance().setShowFloatBox(true);
        show();
    }

    public void hideBoxFloatView() {
        if (!isShowing) {
            return;
        }
        AgoraProxy.getInstance().setShowFloatBox(false);
        dismiss();
    }
}
