/*
 * One-button notice. The title text is picked by type: 1 selects the video wording and any other
 * value the voice wording. The button only closes.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Fast match refused with 400016: the user's level is too low for this match type (0 voice,
 * 1 video).
 */
public class FastMatchLevelDialog extends BaseDialog {
    private final int type;

    public FastMatchLevelDialog(@NonNull Context context, int type) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fast_match_level;
    }

    @Override
    protected void initViews() {
        TextView tvTitle = findViewById(R.id.tv_title);
        // Only type == 1 gets the video text. 0, 2 or a negative value all fall back to the voice
        // text.
        tvTitle.setText(type == 1 ? "等级不够，暂时不能使用视频速配哦" : "等级不够，暂时不能使用语音速配哦");
        findViewById(R.id.tv_sure).setOnClickListener(v -> dismiss());
    }
}
