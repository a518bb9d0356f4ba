/*
 * Confirmation dialog shown before a gift is sent. The constructor reads the currently chosen gift
 * from GiftDataStore, works out its name, image URL and coin text, and keeps the recipient name.
 * initViews pushes those values into the bound views and loads the image. Tapping iv_del or
 * tv_cancel only dismisses; tv_sure calls the listener's onSure and then dismisses.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.bean.gift.HSvgaBean;
import com.tallerix.chat.ui.gift.GiftDataStore;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ScreenUtils;

public class SendGiftSureDialog extends BaseDialog {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tv_gift_name)
    TextView tvGiftName;
    private int giftCount;
    private String giftName;
    private String giftImageUrl;
    private String coinText;
    private String content;

    public SendGiftSureDialog(Context context, String name, int count) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
        this.giftCount = count;
        // If no gift is chosen, giftName, giftImageUrl and coinText all stay null.
        HSvgaBean hSvgaBean = GiftDataStore.getChoiceBean();
        if (hSvgaBean != null) {
            giftName = hSvgaBean.getName();
            // The image host and icon path are joined directly, with no separator added.
            giftImageUrl = hSvgaBean.getImage_host() + hSvgaBean.getIcon();
            // The multiplier appears only for counts above 1: coin 10 with count 3 gives "10 X 3",
            // while count 1 or 0 gives "10".
            if (count > 1) {
                coinText = hSvgaBean.getCoin() + " X " + count;
            } else {
                coinText = hSvgaBean.getCoin() + "";
            }
        }
        content = name;
    }

    @Override
    protected void initViews() {
        ImageLoadeUtils.loadImage(context, giftImageUrl, ivGift);
        tvCoin.setText(coinText + "");
        tvGiftName.setText(giftName);
        // With a recipient name, the content line is made visible and shows the name quoted inside
        // HTML font markup. With no name, only the fallback text is set and the visibility stays
        // as the layout defines it.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(Html.fromHtml("赠送给<font color= \"#F333333\"> \'" + content + "\'</font>"));
        } else {
            tvContent.setText("赠送给对方");
        }
    }

    @OnClick({R.id.iv_del, R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // onSure runs before dismiss. With no listener set, the dialog still closes.
                if (listener != null) {
                    listener.onSure();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public OnItemListener getOnItemListener() {
        return listener;
    }

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_send_gift_sure;
    }

    /**
     * Null is allowed and simply skips the callback. The same field is also reached through the
     * getter and setter above.
     */
    public OnItemListener listener;

    public interface OnItemListener {
        void onSure();

        void onCancel();
    }
}
