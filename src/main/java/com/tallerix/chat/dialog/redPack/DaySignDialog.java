/*
 * Runs the daily sign-in popup. showDialog fetches the sign-in state first, and the dialog is
 * shown only once that data arrives; the sign button then submits today's sign-in. The fetched
 * RedPackRewardBean in rewardBean is the single source for the view. refreshView copies it into
 * the grid adapter, the streak title and the button. Both the setupContent override and the fetch
 * callback call refreshView, so whichever runs once both data and views exist fills them. A
 * successful submission opens DaySignSuccessDialog, updates rewardBean locally through
 * markSignedToday instead of fetching again, and closes this dialog.
 */
package com.tallerix.chat.dialog.redPack;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.redPack.RedPackRewardBean;
import com.tallerix.chat.bean.redPack.RedPackSignBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.BaseDialog;
import com.tallerix.chat.listener.DismissCallback;
import com.tallerix.chat.ui.redPack.adapter.RedPackSignNewAdapter;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.ToastUtil;

import java.util.List;

public class DaySignDialog extends BaseDialog {
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.mTvSign)
    TextView mTvSign;
    @BindView(R.id.tv_title)
    TextView tvSignDays;

    /**
     * Reloaded from rewardBean on every refreshView.
     */
    private List<RedPackRewardBean.SigninListDTO> signinList;
    private DismissCallback closeListener;
    private RedPackSignNewAdapter adapter;
    private Activity hostActivity;
    private RedPackRewardBean rewardBean;

    /**
     * Width is the screen width less dip2px of 8, computed from the application context.
     * hostActivity is kept for lifecycle checks and to host the adapter, the grid layout and the
     * success dialog.
     */
    public DaySignDialog(@NonNull Activity context) {
        super(context,
                0,
                ScreenUtils.getScreenWidth(MyApplication.getInstance()) - ScreenUtils.dip2px(MyApplication.getInstance(), 8));
        this.hostActivity = context;
    }

    /**
     * Applies a successful sign-in to the cached data. It flips the first entry whose signined is
     * 0 to 1, sets signin_today to 1 and raises signin_days by one, up to 7. For example, 3 days
     * becomes 4 while 7 stays 7. If every entry is already signed, only the flag and the count
     * change. It does nothing before the first fetch has stored data.
     */
    private void markSignedToday() {
        if (rewardBean == null) {
            return;
        }
        List<RedPackRewardBean.SigninListDTO> signInList = rewardBean.getSignin_list();
        if (signInList != null && signInList.size() > 0) {
            for (RedPackRewardBean.SigninListDTO item : signInList) {
                if (item.getSignined() == 0) {
                    item.setSignined(1);
                    break;
                }
            }
        }
        rewardBean.setSignin_today(1);
        int days = rewardBean.getSignin_days();
        if (days < 7) {
            rewardBean.setSignin_days(days + 1);
        }
        refreshView();
    }

    private void fetchSignInfo() {

        OkGo.<LzyResponse<RedPackRewardBean>>post(ApiUrls.SIGN_INFO)
                .params("type", "home")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<RedPackRewardBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<RedPackRewardBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<RedPackRewardBean>> response) {
                        // Drops the result if the host activity is finishing or destroyed, so
                        // show() is not attempted for a dead window.
                        if (hostActivity == null || hostActivity.isFinishing() || hostActivity.isDestroyed()) {
                            return;
                        }
                        if (response == null || response.body().data == null) {
                            return;
                        }

                        // rewardBean is stored before show(), so refreshView reads the new data
                        // from whichever path calls it. The contentReady check refreshes views
                        // that were set up before this response arrived.
                        rewardBean = response.body().data;
                        show();
                        if (contentReady) {
                            refreshView();
                        }
                    }
                });
    }

    /**
     * Builds the adapter and layout manager once; later calls keep the existing ones. The grid has
     * 4 columns and item 6 spans 2. Items 0 to 3 fill the first row, and items 4, 5 and 6 fill the
     * second as 1 + 1 + 2 = 4 columns.
     */
    private void initRecycler() {
        if (adapter == null) {
            adapter = new RedPackSignNewAdapter(hostActivity, 0);
            GridLayoutManager layoutManager = new GridLayoutManager(hostActivity, 4);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position == 6 ? 2 : 1;
                }
            });
            mRvList.setLayoutManager(layoutManager);
            mRvList.setAdapter(adapter);
        }
    }

    /**
     * Returns quietly until both the data and the bound views exist, because it can be reached
     * from either side first. The button is enabled only while signin_today is 0, and reads 已签
     * once it is 1.
     */
    private void refreshView() {
        if (rewardBean == null || mRvList == null) {
            return;
        }
        signinList = rewardBean.getSignin_list();
        if (adapter != null) {
            adapter.updateItems(signinList);
        }
        int days = rewardBean.getSignin_days();
        tvSignDays.setText("连续签到" + days + "天");
        int signin_today = rewardBean.getSignin_today();
        mTvSign.setEnabled(signin_today == 0);
        mTvSign.setText(signin_today == 1 ? "已签" : "签到");
    }

    private void submitSign() {
        OkGo.<LzyResponse<RedPackSignBean>>post(ApiUrls.SIGN_IN).tag(this)
                .execute(new JsonCallback<LzyResponse<RedPackSignBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<RedPackSignBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<RedPackSignBean>> response) {
                        // Ignores the response if the host is gone or this dialog is no longer
                        // showing, for example when the close icon was tapped while the request
                        // was in flight.
                        if (hostActivity == null || hostActivity.isFinishing() || hostActivity.isDestroyed()) {
                            return;
                        }
                        if (isShowing()) {
                            if (response == null || response.body().data == null) {
                                return;
                            }
                            RedPackSignBean signBean = response.body().data;
                            // On result 1, the success dialog opens on the host before this dialog
                            // updates its data and dismisses. Other results show the server's
                            // res_info, or a generic failure toast when there is none.
                            if (signBean.getResult() == 1) {
                                //签到成功
                                new DaySignSuccessDialog(hostActivity, signBean).show();
                                markSignedToday();
                                dismiss();
                            } else if (response.body().res_info != null) {
                                ToastUtil.showToast(response.body().res_info);
                            } else {
                                ToastUtil.showToast("签到失败");
                            }
                        }
                    }
                });
    }

    @Override
    protected void setupContent() {
        initRecycler();
        refreshView();
    }

    public DismissCallback getCloseListener() {
        return closeListener;
    }

    @OnClick({R.id.iv_del, R.id.mTvSign})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_del:
                dismiss();
                break;
            case R.id.mTvSign:
                // A true result from ClickUtils.noClick() drops the tap before any request is
                // sent.
                if (ClickUtils.noClick()) return;
                submitSign();
                break;
            default:
                break;
        }
    }

    public void setCloseListener(DismissCallback closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Entry point for callers. Showing waits for the fetch callback, so if the fetch fails or
     * returns no data, the dialog never appears.
     */
    public void showDialog() {
        fetchSignInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_day_sign;
    }
}
