/*
 * Shows a notice dialog that displays the image of the first notice in the given list. Tapping the
 * image opens that notice's link in WebViewActivity when the link is non-empty, and dismisses
 * either way; the close button only dismisses. A tap outside does not close it.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.bean.BackNoticeBean;
import com.tallerix.chat.ui.web.WebViewActivity;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ScreenUtils;

import java.util.List;

public class BaseNoticeDialog extends BaseDialog {
    @BindView(R.id.iv_head)
    ImageView iv_head;
    //监听事件
    public NoticeListener onItemClickListener;
    private List<BackNoticeBean.Notice> noticeList;

    public BaseNoticeDialog(@NonNull Activity context, List<BackNoticeBean.Notice> noticeList) {
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60));
        // Width is the screen width minus 60dp, and a tap outside is ignored.
        setCanceledOnTouchOutside(false);
        this.noticeList = noticeList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_base_notice;
    }

    @Override
    protected void bindData() {
        // Only the first notice's image is loaded; any later entries in the list are not read
        // here.
        if (noticeList != null) {
            ImageLoadeUtils.loadImage(noticeList.get(0).getImg(), iv_head);
        }
    }

    @OnClick({R.id.iv_head, R.id.mIvClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvClose:
                dismiss();
                break;
            case R.id.iv_head:
                // When the link is empty the image tap still dismisses, just without opening a
                // page.
                if (noticeList != null && !TextUtils.isEmpty(noticeList.get(0).getLink_url())) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", noticeList.get(0).getLink_url());
                    intent.putExtra("title", "公告");
                    getContext().startActivity(intent);
                }
                dismiss();
                break;

        }
    }

    public NoticeListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(NoticeListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface NoticeListener {
        void onSure();

        void onCancel();
    }

}
