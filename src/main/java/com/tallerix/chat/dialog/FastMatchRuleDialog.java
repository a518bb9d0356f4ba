/*
 * Read-only rules notice. The title follows type (1 video, otherwise voice), the body shows the
 * server text, and the single button closes.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Rules of fast matching (0 voice, 1 video), as the server gave them in tip.
 */
public class FastMatchRuleDialog extends BaseDialog {
    private final int type;
    /**
     * Null is allowed and shows as an empty body.
     */
    private final String tip;

    public FastMatchRuleDialog(@NonNull Context context, int type, String tip) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
        this.type = type;
        this.tip = tip;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fast_match_rule;
    }

    @Override
    protected void initViews() {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvNote = findViewById(R.id.tv_note);
        tvTitle.setText(type == 1 ? "视频速配规则" : "语音速配规则");
        // Null becomes "" so setText never receives null. An empty tip likewise leaves the body
        // blank.
        tvNote.setText(tip == null ? "" : tip);
        findViewById(R.id.tv_sure).setOnClickListener(v -> dismiss());
    }
}
