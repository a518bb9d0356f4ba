/*
 * Lock notice. It picks a feature name from FEATURES by type, then shows the server tip when
 * present or a built-in sentence using that name. A second line names the intimacy value needed to
 * unlock. One button closes.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.bean.message.ChatLockBean;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Tells that a chat feature is still locked until the intimacy reaches the lock's value. type is
 * the feature: 0 voice call, 1 video call, 2 picture, 3 video.
 */
public class HeartNoteDialog extends BaseDialog {
    /**
     * Indexed by type, so the order must match the type numbers callers pass: 0 voice call, 1
     * video call, 2 picture, 3 video.
     */
    private static final String[] FEATURES = {"语音通话", "视频通话", "发图片", "发视频"};
    private final int type;
    private final ChatLockBean lockBean;

    public HeartNoteDialog(@NonNull Context context, int type, ChatLockBean lockBean) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
        this.type = type;
        this.lockBean = lockBean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_heart_note;
    }

    @Override
    protected void initViews() {
        TextView tvNote = findViewById(R.id.tv_note);
        TextView tvCloseValue = findViewById(R.id.tv_close_value);
        // An out-of-range type, e.g. 4 or -1, yields an empty name instead of an
        // ArrayIndexOutOfBoundsException.
        String feature = type >= 0 && type < FEATURES.length ? FEATURES[type] : "";
        // A null lockBean, a null tip or an empty tip all fall back to the built-in sentence.
        if (lockBean != null && lockBean.getTip() != null && lockBean.getTip().length() > 0) {
            tvNote.setText(lockBean.getTip());
        } else {
            tvNote.setText("亲密度不够，暂时不能" + feature);
        }
        String value = lockBean == null ? null : lockBean.getLock_close_value();
        // A null value leaves a gap. With value "50" and type 1 this builds 亲密度达到50解锁视频通话, while
        // null gives 亲密度达到解锁视频通话.
        tvCloseValue.setText("亲密度达到" + (value == null ? "" : value) + "解锁" + feature);
        findViewById(R.id.tv_sure).setOnClickListener(v -> dismiss());
    }
}
