/*
 * Screen for red-pack rewards: a sign-in grid with a sign button, three task lists (new, daily and
 * limited-time) and the user's coin total. init registers with EventBus, creates every adapter,
 * then starts the sign-in, task and coin requests. Each callback fills its own section, or hides
 * it when the data is missing. Tapping the sign button posts a sign request and, on success,
 * reloads the sign-in data so the button follows the server state. A refresh event reloads only
 * the task lists.
 */
package com.tallerix.chat.ui.redPack;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.MessageEventBus;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.bean.me.CoinBean;
import com.tallerix.chat.bean.redPack.RedPackRewardBean;
import com.tallerix.chat.bean.redPack.RedPackSignBean;
import com.tallerix.chat.bean.redPack.RedPackTaskBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.redPack.DaySignSuccessDialog;
import com.tallerix.chat.ui.redPack.adapter.RedPackDailyAdapter;
import com.tallerix.chat.ui.redPack.adapter.RedPackSignNewAdapter;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.StatusBarUtils;
import com.tallerix.chat.utils.ToastUtil;

import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EveryRedPackActivity extends BaseActivity {

    /**
     * Holds the whole sign-in section. It is hidden when the sign data fails to load or is empty.
     */
    @BindView(R.id.fl_sign)
    ConstraintLayout flSign;
    @BindView(R.id.rv_top)
    RecyclerView mRvSign;

    @BindView(R.id.mTvCoin)
    TextView mTvCoin;

    /**
     * Shows the sign-in day count taken from the sign data.
     */
    @BindView(R.id.mTv3)
    TextView mTv3;
    @BindView(R.id.mReNew)
    RecyclerView mReNew;
    @BindView(R.id.mReLimit)
    RecyclerView mReLimit;

    @BindView(R.id.mReDay)
    RecyclerView mReDay;
    /**
     * Serves as the sign button. Its text, enabled state and alpha follow whether today is already
     * signed.
     */
    @BindView(R.id.tv_sign_title)
    TextView tvSignTitle;

    @BindView(R.id.mLlNew)
    LinearLayout mLlNew;

    @BindView(R.id.mLlLimit)
    LinearLayout mLlLimit;

    @BindView(R.id.mLlDay)
    LinearLayout mLlDay;


    private RedPackSignNewAdapter mRewardAdapter;//奖励
    /**
     * One adapter class backs the new, limited-time and daily lists. Each instance is created once
     * in initAdapter.
     */
    private RedPackDailyAdapter mNewAdapter;
    private RedPackDailyAdapter mLimitAdapter;
    private RedPackDailyAdapter mDailyAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_pack;
    }

    /**
     * The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is required for this
     * startActivity call.
     */
    public static void toActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), EveryRedPackActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }


    //=========================================  数据请求  ========================================================================

    //获取签到数据
    private void getSignData() {
        // Skips the request once the activity is finishing or destroyed, because the callbacks
        // write into its views.
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            return;
        }
        // Posts type=task, tagged with this activity. An error hides the whole sign section.
        com.lzy.okgo.OkGo.<LzyResponse<RedPackRewardBean>>post(ApiUrls.RED_PACK_SIGN_INFO)
                .params("type", "task")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<RedPackRewardBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<RedPackRewardBean>> response) {
                        super.onError(response);
                        if (mContext == null || mContext.isFinishing()) {
                            return;
                        }
                        flSign.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<RedPackRewardBean>> response) {
                        Logger.d(" getSignData onSuccess -->> ");
                        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
                            return;
                        }
                        if (response == null || response.body().data == null) return;
                        RedPackRewardBean signBean = response.body().data;
                        initSignUI(signBean);

                    }
                });
    }


    //任务数据
    private void getTaskData() {
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            return;
        }
        com.lzy.okgo.OkGo.<LzyResponse<RedPackTaskBean>>post(ApiUrls.RED_PACK_TASK).tag(this).execute(new JsonCallback<LzyResponse<RedPackTaskBean>>() {
            @Override
            public void onError(Response<LzyResponse<RedPackTaskBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<RedPackTaskBean>> response) {
                if (isFinishing()) return;
                if (response.body().data == null) return;
                // All three lists follow the same rule: null or empty hides the section, otherwise
                // the section shows and the list goes to its adapter. Example: an empty new_task
                // and a two-entry day_task hide mLlNew and show mLlDay with two rows.
                if (response.body().data.getNew_task() == null || response.body().data.getNew_task().isEmpty()) {
                    mLlNew.setVisibility(View.GONE);
                } else {
                    mLlNew.setVisibility(View.VISIBLE);
                    // Relies on the adapters already existing, which holds because init calls
                    // initAdapter before starting this request.
                    mNewAdapter.updateItems(response.body().data.getNew_task());

                }

                if (response.body().data.getDay_task() == null || response.body().data.getDay_task().isEmpty()) {
                    mLlDay.setVisibility(View.GONE);
                } else {
                    mLlDay.setVisibility(View.VISIBLE);
                    mDailyAdapter.updateItems(response.body().data.getDay_task());

                }

                if (response.body().data.getLimit_task() == null || response.body().data.getLimit_task().isEmpty()) {
                    mLlLimit.setVisibility(View.GONE);

                } else {
                    mLlLimit.setVisibility(View.VISIBLE);
                    mLimitAdapter.updateItems(response.body().data.getLimit_task());

                }

            }
        });
    }

    //========================================= ui设置  ========================================================================


    private void initAdapter() {
        //签到
        initSignAdapter();
        //每日
        if (mDailyAdapter == null) {
            mDailyAdapter = new RedPackDailyAdapter(mContext);
            mReDay.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            mReDay.setAdapter(mDailyAdapter);
        }
        //新手
        if (mNewAdapter == null) {
            mNewAdapter = new RedPackDailyAdapter(mContext);
            mReNew.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            mReNew.setAdapter(mNewAdapter);
        }


        //限时
        if (mLimitAdapter == null) {
            mLimitAdapter = new RedPackDailyAdapter(mContext);
            mReLimit.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            mReLimit.setAdapter(mLimitAdapter);
        }
    }


    private LoginBean.UserInfoBean mInfo;

    /**
     * Builds the sign-in grid once, with seven columns per grid row.
     */
    private void initSignAdapter() {
        //奖励
        if (mRewardAdapter == null) {
            mRewardAdapter = new RedPackSignNewAdapter(mContext, 1);
            GridLayoutManager rewardLayoutManager = new GridLayoutManager(mContext, 7);
            mRvSign.setLayoutManager(rewardLayoutManager);
            mRvSign.setAdapter(mRewardAdapter);
        }
    }


    private void initSignUI(RedPackRewardBean signBean) {
        // Any missing piece, including an unbound mRvSign or an empty list, hides the section. The
        // method then returns before the button is touched.
        if (signBean == null || mRvSign == null || signBean.getSignin_list() == null || signBean.getSignin_list().size() == 0) {
            flSign.setVisibility(View.GONE);
            return;
        } else {
            flSign.setVisibility(View.VISIBLE);
        }
        List<RedPackRewardBean.SigninListDTO> mRewardList = signBean.getSignin_list();
        if (mRewardAdapter != null)
            mRewardAdapter.updateItems(mRewardList);

        // Example: signin_today 1 gives a disabled button, the signed label and alpha 0.5. A value
        // of 0 gives an enabled button, the sign-now label and alpha 1.0. Any other value disables
        // the button but keeps the sign-now label at full alpha.
        int isSignIn = signBean.getSignin_today();
        mTv3.setText(signBean.getSignin_days() + "");
        tvSignTitle.setEnabled(isSignIn == 0);
        tvSignTitle.setText(isSignIn == 1 ? "已签到" : "立即签到");
        tvSignTitle.setAlpha(isSignIn == 1 ? 0.5f : 1.0f);


    }

    /**
     * Posts the sign request with no parameters. On result 1 it shows DaySignSuccessDialog and
     * calls getSignData again, and that response then disables the button. Otherwise it toasts the
     * server's res_info, or a fixed failure message when res_info is null. Errors are only logged.
     */
    private void toSign() {
        Logger.d("  toSign -->> ");
        com.lzy.okgo.OkGo.<LzyResponse<RedPackSignBean>>post(ApiUrls.RED_PACK_SIGN).tag(this).execute(new JsonCallback<LzyResponse<RedPackSignBean>>() {
            @Override
            public void onError(Response<LzyResponse<RedPackSignBean>> response) {
                super.onError(response);
                Logger.d(" onError -->> ");

            }

            @Override
            public void onSuccess(Response<LzyResponse<RedPackSignBean>> response) {
                Logger.d(" onSuccess -->> ");
                if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
                    return;
                }
                if (response == null || response.body().data == null) return;

                RedPackSignBean data = response.body().data;
                // Only a result of 1 counts as success. A 0 or any other value falls through to
                // the toast.
                if (data.getResult() == 1) {
                    (new DaySignSuccessDialog(mContext, data)).show();
                    getSignData();
                } else {
                    if (response.body().res_info != null) {
                        ToastUtil.showToast(response.body().res_info);
                    } else {
                        ToastUtil.showToast("签到失败");

                    }
                }
            }
        });
    }


    @Override
    protected void init() {
        super.init();

        StatusBarUtils.setWindowStatusFullWithWhiteFont(this);
        // Paired with unregister in onDestroy. While registered, the activity receives
        // MessageEventBus posts through onRefreshTaskEvent.
        EventBus.getDefault().register(this);
        // Runs before the requests because their callbacks write into the adapters it creates.
        initAdapter();
        getSignData();
        getTaskData();
        // NO_CACHE sends the coin request to the network every time and stores nothing. The total
        // shown is therefore the server's current value.
        com.lzy.okgo.OkGo.<LzyResponse<CoinBean>>post(ApiUrls.USER_COIN)
                .cacheMode(com.lzy.okgo.cache.CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CoinBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CoinBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CoinBean>> response) {
                        if (isFinishing()) return;
                        mTvCoin.setText(response.body().data.getTotal_coin());
                    }
                });

    }

    @OnClick({R.id.iv_back, R.id.tv_sign_title})
    public void onClick(View view) {
        // Both the back tap and the sign tap are ignored when ClickUtils.noClick() returns true.
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sign_title:
                // A signed-today response disables the button, and a disabled view gets no clicks.
                // So this path runs only while the last sign data showed today unsigned.
                toSign();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests still in flight may call back after this point, which is why the callbacks
        // check the activity state first.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread, so it can touch views. Only the tag REFRESH_DDRED_EVENT reloads the
     * task lists, and calling equals on the constant means a null tag cannot throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTaskEvent(MessageEventBus messageevent) {
        if ("REFRESH_DDRED_EVENT".equals(messageevent.getTag())) {
            getTaskData();
        }
    }

}
