/*
 * Opened through toActivity with a WechatSubmitBean under the "bean" extra. init fills the account
 * text, the note and the QR image from that bean, and the copy button puts the shown account text
 * on the clipboard.
 */
package com.tallerix.chat.ui.wechat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.bean.identity.WechatSubmitBean;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ToastUtil;

/**
 * After a WeChat submission: the customer-service WeChat (account and QR code) to add for the
 * review, with a copy button.
 */
public class WeChatCustomerActivity extends BaseActivity {

    ImageView ivWechat;
    TextView tvWechatText;
    TextView tvWechatNote;

    private WechatSubmitBean mBean;

    /**
     * The bean travels as a Serializable extra under "bean", the key that init reads back with
     * getSerializableExtra.
     */
    public static void toActivity(Context context, WechatSubmitBean bean) {
        Intent intent = new Intent(context, WeChatCustomerActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_customer;
    }

    @Override
    protected void init() {
        super.init();
        bindViews();
        mBean = (WechatSubmitBean) getIntent().getSerializableExtra("bean");
        // Without a bean the views keep their layout defaults, and the copy button still works on
        // whatever text tv_wechat_text holds.
        if (mBean == null) {
            return;
        }
        tvWechatText.setText(mBean.getWechat());
        tvWechatNote.setText(mBean.getTip());
        ImageLoadeUtils.loadImage(mContext, mBean.getQrcode(), ivWechat);
    }

    /**
     * Reads the text view rather than mBean, so copying needs no null check on the bean.
     */
    public void onClick() {
        ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("wechat", tvWechatText.getText()));
        ToastUtil.showToast("复制成功");
    }

    private void bindViews() {
        ivWechat = findViewById(R.id.iv_wechat);
        tvWechatText = findViewById(R.id.tv_wechat_text);
        tvWechatNote = findViewById(R.id.tv_wechat_note);
        findViewById(R.id.tv_copy).setOnClickListener(v -> onClick());
    }
}
