// Stand-in for TextBannerView (com.superluo.textbannerlibrary): shows its lines of text one at a
// time, each sliding up in place of the one before every three seconds while the animator runs,
// and reports a tap on a line to its ITextBannerItemClickListener.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.superluo.textbannerlibrary.interfaces.ITextBannerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private List<String> mDatas = new ArrayList<>();
    private ITextBannerItemClickListener mListener;
    private boolean mRunning;

    public TextBannerView(Context context) {
        this(context, null);
    }

    /**
     * Custom XML attributes are not read here, so the flip interval, slide animation and line
     * styling stay fixed; the library's TextBannerView takes its interval, animation duration and
     * text look from its own declared attributes.
     */
    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    public void setDatas(List<String> datas) {
        mDatas = datas != null ? new ArrayList<>(datas) : new ArrayList<String>();
        stopFlipping();
        removeAllViews();
        for (String data : mDatas) {
            TextView line = new TextView(getContext());
            line.setText(data);
            line.setSingleLine();
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            addView(line);
        }
        bindClicks();
        if (mRunning) {
            startViewAnimator();
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        mListener = listener;
        bindClicks();
    }

    public void startViewAnimator() {
        mRunning = true;
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void stopViewAnimator() {
        mRunning = false;
        stopFlipping();
    }

    /** Lines take taps only while there is a listener to report them to. */
    private void bindClicks() {
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            View line = getChildAt(i);
            if (mListener == null) {
                line.setOnClickListener(null);
                line.setClickable(false);
                continue;
            }
            line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(mDatas.get(position), position);
                    }
                }
            });
        }
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }
}
