/*
 * Offers a choice between opening TeenagerActivity and dismissing. Both buttons reach
 * onClick(View) through the view binding. The handler first consults ClickUtils.noClick() and
 * ignores the click when it returns true, then switches on the id.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.ui.me.activity.TeenagerActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * @Description: 青少年模式
 */
public class TxTeenagerDialog extends BaseDialog {

    public TxTeenagerDialog(@NonNull Activity context) {
        // Uses the application instance, not the passed activity, for the width calculation.
        super(context, 0, ScreenUtils.getScreenWidth(MyApplication.getInstance()) - ScreenUtils.dip2px(MyApplication.getInstance(), 60));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_teenager;
    }

    @Override
    protected void setupViews() {

    }

    @OnClick({R.id.mTvSet, R.id.mTvKnow})
    public void onClick(View view) {
        //防止快速点击
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.mTvSet:
                // The activity is started before dismiss(), and it is launched through
                // ActivityUtils rather than through the dialog's own context.
                ActivityUtils.startActivity(TeenagerActivity.class);
                dismiss();
                break;
            case R.id.mTvKnow:
                dismiss();
                break;
            // Other ids cannot arrive through the binding, which registers only these two views.
            default:
                break;
        }
    }


}
