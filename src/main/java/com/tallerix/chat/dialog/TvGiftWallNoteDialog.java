/*
 * Notice dialog that shows the text passed to its constructor in tv_content and closes when
 * tv_sure is tapped.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;

public class TvGiftWallNoteDialog extends BaseDialog {
    @BindView(R.id.tv_content)
    TextView tvContent;

    private String content;

    public TvGiftWallNoteDialog(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected void initViews() {
        // Null or empty content leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }

    }


    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        // tv_sure is the only bound click id; any other id falls through to default and is
        // ignored.
        switch (view.getId()) {
            case R.id.tv_sure:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_up_tv_wall;
    }
}
