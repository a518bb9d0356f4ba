package com.tallerix.chat.ui.voice;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.tallerix.chat.bean.dynamic.DynamicListBean;
import com.tallerix.chat.utils.AudioUtil;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.view.floatWindow.BaseFloatView;

/**
 * Whether a moment's voice is playing in the floating voice window. While it is shown, leaving a
 * screen does not stop the audio; a tap on the window stops it and closes the window.
 */
public class SoundCallState {

    private static SoundCallState instance;
    private VoiceWindow window;

    public static synchronized SoundCallState getInstance() {
        if (instance == null) {
            instance = new SoundCallState();
        }
        return instance;
    }

    public boolean getIsShown() {
        return window != null && window.isShowing();
    }

    /**
     * Shows the window for the moment whose voice has just started; an earlier window closes.
     */
    public void startPlayVoiceInWindow(Context context, DynamicListBean.ListBean bean) {
        if (window != null) {
            window.dismiss();
        }
        window = new VoiceWindow(context.getApplicationContext(), bean.getNick_name());
        window.show();
    }

    private static class VoiceWindow extends BaseFloatView {

        VoiceWindow(Context context, String nick) {
            super(context);
            TextView text = new TextView(context);
            int padding = ScreenUtils.dip2px(context, 10);
            text.setPadding(padding, padding, padding, padding);
            text.setBackgroundColor(Color.parseColor("#CC000000"));
            text.setTextColor(Color.WHITE);
            text.setText(nick + " 的语音播放中，点击停止");
            floatView = text;
            mViewPadding = ScreenUtils.dip2px(context, 96);
            setOnFloatClickListener(() -> {
                AudioUtil.getInstance().stop();
                dismiss();
            });
        }

        boolean isShowing() {
            return isShowing;
        }
    }
}
