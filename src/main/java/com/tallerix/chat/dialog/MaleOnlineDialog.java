/*
 * Notifies about one user. If the MaleOnline bean is present, it loads the avatar and shows the
 * nick name with a fixed suffix. The button opens ChatActivity keyed by the bean's im_account and
 * then closes.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.bean.message.MaleOnline;
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * Tells that a male user has just come online; the button opens the chat with him.
 */
public class MaleOnlineDialog extends BaseDialog {
    /**
     * May be null. The head and name then stay as in the layout, and the button only closes.
     */
    private final MaleOnline maleOnline;

    public MaleOnlineDialog(@NonNull Context context, MaleOnline maleOnline) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
        this.maleOnline = maleOnline;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_male_user_online;
    }

    @Override
    protected void initViews() {
        ImageView ivHead = findViewById(R.id.iv_head);
        TextView tvName = findViewById(R.id.tv_name);
        TextView tvBtn = findViewById(R.id.tv_btn);
        if (maleOnline != null) {
            ImageLoadeUtils.loadImage(context, maleOnline.getAvatar(), ivHead);
            // String concatenation turns a null nick name into "null 上线了".
            tvName.setText(maleOnline.getNick_name() + " 上线了");
        }
        tvBtn.setText("去聊天");
        tvBtn.setOnClickListener(v -> {
            if (ClickUtils.noClick()) {
                return;
            }
            if (maleOnline != null) {
                Intent intent = new Intent(context, ChatActivity.class);
                // ChatActivity receives only im_account, under that key.
                intent.putExtra("im_account", maleOnline.getIm_account());
                context.startActivity(intent);
            }
            // Runs even without a bean, so the button closes the dialog unless
            // ClickUtils.noClick() drops the tap.
            dismiss();
        });
    }
}
