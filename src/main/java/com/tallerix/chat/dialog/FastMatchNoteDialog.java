/*
 * Two-button notice. The title follows type, and the note shows the server string or a built-in
 * fallback. Cancel closes. Sure opens PayMoneyActivity and then closes.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.ui.me.activity.PayMoneyActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Fast match refused with 400015: too few coins. Shows the server's tip; sure opens the recharge
 * screen.
 */
public class FastMatchNoteDialog extends BaseDialog {
    private final int type;
    /**
     * May be null or empty. Either case shows the built-in fallback line.
     */
    private final String note;

    public FastMatchNoteDialog(@NonNull Context context, int type, String note) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
        this.type = type;
        this.note = note;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fast_match_note;
    }

    @Override
    protected void initViews() {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvNote = findViewById(R.id.tv_note);
        tvTitle.setText(type == 1 ? "视频速配" : "语音速配");
        // TextUtils.isEmpty treats null and "" alike, so both show the coin-shortage fallback
        // instead of a blank note.
        tvNote.setText(TextUtils.isEmpty(note) ? "金币不足，充值后即可速配哦" : note);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (ClickUtils.noClick()) {
                return;
            }
            // The recharge screen is started before dismiss. A tap dropped by ClickUtils.noClick()
            // does neither and leaves the dialog open.
            context.startActivity(new Intent(context, PayMoneyActivity.class));
            dismiss();
        });
    }
}
