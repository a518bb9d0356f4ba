/*
 * Lets the user edit a remark for a contact shown by nickname and returns the entered text through
 * an optional callback. The constructor stores the nickname and any existing remark. setupViews()
 * shows them, and the sure click hands the edit field's current text to the listener before
 * dismissing.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenUtils;

public class TxReMarkDialog extends BaseDialog {

    public OnRemarkSureListener listener;
    @BindView(R.id.mEtMark)
    EditText mEtMark;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.mTvNick)
    TextView mTvNick;

    private String nickname;//昵称
    private String remark;//备注

    public TxReMarkDialog(@NonNull Activity context, String nickname, String remark) {
        // Both strings may be null; only the remark is checked before use.
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
        this.nickname = nickname;
        this.remark = remark;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_re_mark;
    }

    @Override
    protected void setupViews() {
        // A null nickname is shown as "null" after the label.
        mTvNick.setText("昵称：" + nickname);
        // An empty or null remark leaves the edit field as the layout defines it.
        if (!TextUtils.isEmpty(remark)) {
            mEtMark.setText(remark);
        }
    }


    public OnRemarkSureListener getOnItemClickListener() {
        return listener;
    }

    /**
     * mEtMark is also bound to this handler but has no case, so taps on the edit field do nothing
     * here.
     */
    @OnClick({R.id.tv_sure, R.id.mEtMark})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_sure:
                if (listener != null) {
                    // Passes the text as typed, without trimming; an empty field gives an empty
                    // string.
                    listener.onSure(mEtMark.getText().toString());
                }
                dismiss();
                break;
        }
    }


    /**
     * 接口
     */
    public interface OnRemarkSureListener {
        void onSure(String remark);
    }

    public void setOnItemClickListener(OnRemarkSureListener listener) {
        this.listener = listener;
    }

}
