/*
 * Shows the user's coin balances and, only for users whose role is 2, a per-day detail list for a
 * chosen date plus a ranking board. Balances are fetched on every resume and again whenever
 * MessageEvent reports a successful payment. Each screen section is filled by its own OkGo POST
 * request tagged with the activity, and each success callback checks that the screen is still
 * alive before touching views. Withdrawal first asks the server for a check: success, or certain
 * error codes, open the withdraw screen, and other codes open a binding dialog or show a toast.
 * choiceDate and rules are shared between the network callbacks and the click handlers.
 */
package com.tallerix.chat.ui.account.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.account.AccountAuthorBean;
import com.tallerix.chat.bean.account.AccountRankBean;
import com.tallerix.chat.bean.account.AccountRankInfoBean;
import com.tallerix.chat.bean.account.AuthorDetailBean;
import com.tallerix.chat.bean.base.CommonBean;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.bean.me.CoinBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.dialog.AccountRuleDialog;
import com.tallerix.chat.dialog.BindAccountDialog;
import com.tallerix.chat.dialog.BindWechatDialog;
import com.tallerix.chat.dialog.MobileBindDialog;
import com.tallerix.chat.dialog.RealNameDialog;
import com.tallerix.chat.eventbean.EventBean;
import com.tallerix.chat.ui.account.adapter.MyAccountAuthorDetailAdapter;
import com.tallerix.chat.ui.account.adapter.MyAccountRankAdapter;
import com.tallerix.chat.ui.acountCard.activity.AccountCardActivity;
import com.tallerix.chat.ui.me.activity.MoneyDetailActivity;
import com.tallerix.chat.ui.me.activity.PayMoneyActivity;
import com.tallerix.chat.ui.me.activity.WithDrawCashActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.DateUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.view.CirImageView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

/**
 * Implements Observer so MessageEvent notifications reach update(). The registration made in init
 * must be paired with the removal in onDestroy, or the Observable keeps this finished activity in
 * its observer list.
 */
public class MyNewAccountActivity extends BaseActivity implements Observer {

    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;
    @BindView(R.id.tv_int_account)
    TextView mTvIntAccount;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    /**
     * Shows the tip from the author-detail response, and is hidden when that tip is empty.
     */
    @BindView(R.id.tv_day_note)
    TextView tvDayNote;
    /**
     * Shows "日期: " followed by choiceDate; tapping it opens the date picker.
     */
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_day_list)
    RecyclerView rvDayList;
    /**
     * Visible only on the role-2 path of initUI; for every other role it stays gone.
     */
    @BindView(R.id.cl_author_detail)
    ConstraintLayout clAuthorDetail;
    /**
     * The current user's row on the ranking board: the avatar and name come from the locally
     * stored user info, while the minute and rank texts come from my_info in the rank response.
     */
    @BindView(R.id.iv_your_head)
    CirImageView mIvYourHead;
    @BindView(R.id.tv_your_name)
    TextView mTvYourName;
    @BindView(R.id.tv_your_call_minute)
    TextView mTvYourCallMinute;
    @BindView(R.id.tv_your_rank_num)
    TextView mTvYourRankNum;
    /**
     * Podium slots: entries at index 0, 1 and 2 of the server list fill the One, Two and Three
     * views in initItemRank.
     */
    @BindView(R.id.iv_rank_head_one)
    CirImageView mIvRankHeadOne;
    @BindView(R.id.tv_rank_name_one)
    TextView mTvRankNameOne;
    @BindView(R.id.tv_rank_call_minute_one)
    TextView mTvRankCallMinuteOne;
    @BindView(R.id.iv_rank_head_two)
    CirImageView mIvRankHeadTwo;
    @BindView(R.id.tv_rank_name_two)
    TextView mTvRankNameTwo;
    @BindView(R.id.tv_rank_call_minute_two)
    TextView mTvRankCallMinuteTwo;
    @BindView(R.id.iv_rank_head_three)
    CirImageView mIvRankHeadThree;
    @BindView(R.id.tv_rank_name_three)
    TextView mTvRankNameThree;
    @BindView(R.id.tv_rank_call_minute_three)
    TextView mTvRankCallMinuteThree;
    /**
     * Shows the server's time_range, or DateUtils.formatTime() when time_range is empty.
     */
    @BindView(R.id.tv_rank_date)
    TextView mTvRankDate;
    /**
     * Holds every ranking entry after the first three.
     */
    @BindView(R.id.rv_rank_data)
    RecyclerView mRvRankData;
    /**
     * Both ranking containers start hidden. They become visible only when the rank response has a
     * nonzero is_display.
     */
    @BindView(R.id.cl_author_rank_view)
    ConstraintLayout mClAuthorRankView;
    @BindView(R.id.ll_author_rank_list)
    LinearLayout mLlAuthorRankList;
    /**
     * The reward labels are hidden whenever a rank entry's extra_tip is empty.
     */
    @BindView(R.id.tv_rank_one_reward)
    TextView mTvRankOneReward;
    @BindView(R.id.tv_rank_two_reward)
    TextView mTvRankTwoReward;
    @BindView(R.id.tv_rank_three_reward)
    TextView mTvRankThreeReward;

    /**
     * Created lazily in initAuthorAdapter on the role-2 path only. getAuthorDetail skips the list
     * update while this is null.
     */
    private MyAccountAuthorDetailAdapter authorAdapter;
    /**
     * Sent as check_dt to AUTHOR_DETAIL. Role 2 starts it at DateUtils.formatTime(), and the
     * picker later replaces it with a yyyy-MM-dd string.
     */
    private String choiceDate = "";
    /**
     * Text for the rule dialog. It is replaced only by a non-empty rules value from the rank
     * response, so it stays "" until one arrives.
     */
    private String rules = "";
    /**
     * The dialogs are cached so that repeated triggers reuse one instance instead of stacking new
     * ones.
     */
    private Dialog bindAccountDialog;
    private Dialog mRealNameDialog;
    private Dialog mobileDialog;
    private MyAccountRankAdapter mRankAdapter;

    @Override
    protected void init() {
        super.init();
        // From here until onDestroy, every MessageEvent notification calls update on this
        // activity.
        MessageEvent.getInstance().addObserver(this);
        initUI();
    }

    private void initUI() {
        LoginBean.UserInfoBean user = TxUserControl.getInstance().getUserInfo();
        // Role 2 decides the whole layout. Any other role sees only the balance views, because all
        // three sections are hidden and no detail or rank request is sent.
        if (user.getRole() == 2) {
            clAuthorDetail.setVisibility(View.VISIBLE);
            mLlAuthorRankList.setVisibility(View.GONE);
            mClAuthorRankView.setVisibility(View.GONE);
            // The adapter must exist before getAuthorDetail runs, because its callback drops the
            // list when authorAdapter is null.
            initAuthorAdapter();
            choiceDate = DateUtils.formatTime();
            tvDate.setText("日期: " + choiceDate);
            // The detail and rank requests run concurrently. The ranking sections stay hidden
            // until the rank response asks for them.
            getAuthorDetail();
            initRankList();
            initBottomView();
        } else {
            clAuthorDetail.setVisibility(View.GONE);
            mLlAuthorRankList.setVisibility(View.GONE);
            mClAuthorRankView.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches the rank adapter once, then posts to AUTHOR_RANK and fills the personal summary,
     * the podium and the remaining list from a single response.
     */
    private void initRankList() {
        if (mRankAdapter == null){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRvRankData.setLayoutManager(linearLayoutManager);
            mRankAdapter = new MyAccountRankAdapter(mContext);
            mRvRankData.setAdapter(mRankAdapter);
        }
        PostRequest<LzyResponse<AccountRankInfoBean>> request = OkGo.<LzyResponse<AccountRankInfoBean>>post(ApiUrls.AUTHOR_RANK).tag(this);
        request.execute(new JsonCallback<LzyResponse<AccountRankInfoBean>>() {
            @Override
            public void onError(Response<LzyResponse<AccountRankInfoBean>> response) {
                super.onError(response);
                Logger.d("  onError -->> ");
            }

            @Override
            public void onSuccess(Response<LzyResponse<AccountRankInfoBean>> response) {
                Logger.d(" onSuccess -->> ");
                // Ignores the result once the activity is finishing or destroyed, because its
                // views must not be updated then; it also ignores a response whose data is null.
                if (mContext  == null || isDestroyed() || isFinishing() || response == null || response.body().data == null){
                    return;
                }
                // is_display 0 hides both rank sections and skips all further filling; any other
                // value shows them.
                if (response.body().data.getIs_display() == 0){
                    mClAuthorRankView.setVisibility(View.GONE);
                    mLlAuthorRankList.setVisibility(View.GONE);
                    return;
                } else {
                    mClAuthorRankView.setVisibility(View.VISIBLE);
                    mLlAuthorRankList.setVisibility(View.VISIBLE);
                }
                // This local variable shadows the field, which is why the field is assigned
                // through MyNewAccountActivity.this.
                String rules = response.body().data.getRules();
                if (!TextUtils.isEmpty(rules)){
                    MyNewAccountActivity.this.rules = rules;
                }
                AccountRankInfoBean.InfoBean infoBean = response.body().data.getMy_info();
                if (infoBean != null){
                    // Concatenating with "" converts the value to a String, so a null getter
                    // result is shown as the text "null".
                    mTvYourCallMinute.setText(""+infoBean.getRank_text());
                    mTvYourRankNum.setText(""+infoBean.getExtra_tip());
                }
                String timeRange = response.body().data.getTime_range();
                if (!TextUtils.isEmpty(timeRange)){
                    mTvRankDate.setText(timeRange);
                } else {
                    mTvRankDate.setText(""+DateUtils.formatTime());
                }
                List<AccountRankBean> rankBeanList = response.body().data.getList();
                // Example: 10 entries put indexes 0–2 on the podium and the 7 entries at indexes
                // 3–9 into mRankAdapter. With three or fewer entries, all go to the podium and the
                // adapter is not updated, so it keeps its earlier items. An empty or null list
                // changes nothing.
                if (rankBeanList != null && rankBeanList.size() > 0){
                    if (rankBeanList.size() > 3){
                        // subList returns views backed by rankBeanList rather than separate lists.
                        List<AccountRankBean> list = rankBeanList.subList(0,3);
                        List<AccountRankBean> rankList = rankBeanList.subList(3,rankBeanList.size());
                        initTopRankView(list);
                        if (mRankAdapter != null){
                            mRankAdapter.updateItems(rankList);
                        }
                    } else {
                        initTopRankView(rankBeanList);
                    }
                }
            }
        });
    }

    /**
     * Hands each of the first three entries to its podium slot, and any index above 2 is skipped.
     * Example: a two-entry list fills slots One and Two, and slot Three keeps whatever it showed
     * before.
     */
    private void initTopRankView(List<AccountRankBean> rankBeanList) {
        if (rankBeanList == null || rankBeanList.size() == 0){
            return;
        }
        for (int i = 0; i < rankBeanList.size(); i++) {
            if ( i == 0){
                AccountRankBean rankBean = rankBeanList.get(0);
                initItemRank(rankBean,0);
            } else if (i == 1 ){
                AccountRankBean rankBean = rankBeanList.get(1);
                initItemRank(rankBean,1);
            } else if (i == 2){
                AccountRankBean rankBean = rankBeanList.get(2);
                initItemRank(rankBean,2);
            }
        }
    }
    /**
     * pos selects which set of podium views to write. A null bean leaves that slot untouched.
     */
    private void initItemRank(AccountRankBean rankBean,int pos) {
        if (rankBean == null){
            return;
        }
        Logger.d("  pos = "+pos);
        switch (pos){
            case 0:
                mTvRankNameOne.setText(rankBean.getNick_name());
                ImageLoadeUtils.loadOvalImage(mContext,rankBean.getAvatar(),mIvRankHeadOne);
                // An empty rank_text hides the line instead of showing a blank TextView.
                if (!TextUtils.isEmpty(rankBean.getRank_text())){
                    mTvRankCallMinuteOne.setVisibility(View.VISIBLE);
                    mTvRankCallMinuteOne.setText(rankBean.getRank_text());
                } else {
                    mTvRankCallMinuteOne.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(rankBean.getExtra_tip())){
                    mTvRankOneReward.setVisibility(View.VISIBLE);
                    mTvRankOneReward.setText(rankBean.getExtra_tip());
                } else {
                    mTvRankOneReward.setVisibility(View.GONE);
                }
                break;
            case 1:
                mTvRankNameTwo.setText(rankBean.getNick_name());
                ImageLoadeUtils.loadOvalImage(mContext,rankBean.getAvatar(),mIvRankHeadTwo);
                if (!TextUtils.isEmpty(rankBean.getRank_text())){
                    mTvRankCallMinuteTwo.setVisibility(View.VISIBLE);
                    mTvRankCallMinuteTwo.setText(rankBean.getRank_text());
                } else {
                    mTvRankCallMinuteTwo.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(rankBean.getExtra_tip())){
                    mTvRankTwoReward.setVisibility(View.VISIBLE);
                    mTvRankTwoReward.setText(rankBean.getExtra_tip());
                } else {
                    mTvRankTwoReward.setVisibility(View.GONE);
                }
                break;
            case 2:
                mTvRankNameThree.setText(rankBean.getNick_name());
                ImageLoadeUtils.loadOvalImage(mContext,rankBean.getAvatar(),mIvRankHeadThree);
                if (!TextUtils.isEmpty(rankBean.getRank_text())){
                    mTvRankCallMinuteThree.setVisibility(View.VISIBLE);
                    mTvRankCallMinuteThree.setText(rankBean.getRank_text());
                } else {
                    mTvRankCallMinuteThree.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(rankBean.getExtra_tip())){
                    mTvRankThreeReward.setVisibility(View.VISIBLE);
                    mTvRankThreeReward.setText(rankBean.getExtra_tip());
                } else {
                    mTvRankThreeReward.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Fills the current user's avatar and name on the ranking board. If no user info is stored,
     * these views are left as they are.
     */
    private void initBottomView() {
        LoginBean.UserInfoBean userInfo = TxUserControl.getInstance().getUserInfo();
        if (userInfo == null){
            return;
        }
        ImageLoadeUtils.loadImage(mContext,userInfo.getAvatar(),mIvYourHead);
        mTvYourName.setText(""+userInfo.getNick_name());
    }

    /**
     * The null check makes this idempotent, so repeated calls never replace the adapter or reset
     * the RecyclerView.
     */
    private void initAuthorAdapter() {
        if (authorAdapter == null) {
            authorAdapter = new MyAccountAuthorDetailAdapter(mContext);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            rvDayList.setLayoutManager(mLinearLayoutManager);
            rvDayList.setAdapter(authorAdapter);
        }
    }

    /**
     * Left empty, so pointer capture changes have no effect on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_new_account;
    }

    @OnClick({R.id.tv_detail,
            R.id.tv_to_pay,
            R.id.tv_date,
            R.id.tv_withdraw,
            R.id.iv_back,R.id.iv_rule})
    public void onClick(View view) {
        // When ClickUtils.noClick() returns true the tap is dropped entirely, and that includes
        // the back button.
        if (ClickUtils.noClick()) return;
        int vId = view.getId();
        switch (vId) {
            case R.id.tv_detail://交易明细
                startActivity(new Intent(mContext, MoneyDetailActivity.class));
                break;
            case R.id.tv_to_pay: //充值
                Intent intent = new Intent(mContext, PayMoneyActivity.class);
                intent.putExtra("from", "TopUpMoneyActivity");
                startActivity(intent);
                break;
            case R.id.tv_date://选择日期
                showDateDialog();
                break;
            case R.id.tv_withdraw: //提现
                withdrawCheck();
                break;
            case R.id.iv_back: //返回
                finish();
                break;
            case R.id.iv_rule://规则
                // Uses rules as currently stored, so the dialog receives "" if the rank response
                // has not arrived or carried no rules.
                AccountRuleDialog dialog = new AccountRuleDialog(mContext,rules);
                dialog.show();
                break;
        }
    }

    /**
     * Opens a wheel date picker that defaults to today. Example: with current year Y, it allows
     * January 1 of Y-3 (Calendar month 0 is January) through today.
     */
    private void showDateDialog() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar.set(year, month, day) changes only those fields; the time of day stays at the
        // moment getInstance was called.
        startDate.set(year - 3, 0, 1);
        endDate.set(year, month, day);
        selectedDate.set(year, month, day);//系统时间
        TimePickerBuilder pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores the chosen date as a four-digit year, two-digit month and two-digit day
                // joined by dashes, then reloads the detail list for it. The ranking is not
                // reloaded.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                choiceDate = simpleDateFormat.format(date);
                tvDate.setText("日期: " + choiceDate);
                getAuthorDetail();
            }
        });
        // Wheel appearance: five visible rows, text sizes, colors and WRAP dividers around the
        // selected row.
        pvTime.setItemVisibleCount(5);
        pvTime.setContentTextSize(21);
        pvTime.setLineSpacingMultiplier(3.0f);
        pvTime.setDividerType(WheelView.DividerType.WRAP);
        pvTime.setTextColorCenter(Color.parseColor("#474747"));
        pvTime.setTextColorOut(Color.parseColor("#A3A2A6"));
        pvTime.setTitleBgColor(Color.parseColor("#ffffff"));
        pvTime.setSubmitColor(Color.parseColor("#333333"));
        pvTime.setCancelColor(Color.parseColor("#333333"));
        pvTime.setSubCalSize(16);
        pvTime.setGravity(Gravity.CENTER);
        // Zero offsets keep all six wheel columns horizontally unshifted.
        pvTime.setTextXOffset(0, 0, 0, 0, 0, 0);
        //时间范围
        pvTime.setRangDate(startDate, endDate);
        //设置默认时间
        pvTime.setDate(selectedDate);
        pvTime.build().show();
    }

    /**
     * Posts check_dt=choiceDate and shows the day's tip and detail rows. It runs on first load for
     * role 2 and again after each date pick.
     */
    private void getAuthorDetail() {
        PostRequest<LzyResponse<AccountAuthorBean>> request = OkGo.<LzyResponse<AccountAuthorBean>>post(ApiUrls.AUTHOR_DETAIL)
                .params("check_dt", choiceDate)
                .tag(this);
        request.execute(new JsonCallback<LzyResponse<AccountAuthorBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<AccountAuthorBean>> response) {
                Logger.d("  onSuccess -->>");
                // Returns when data is null or the activity is finishing or destroyed, so views
                // are never updated after teardown.
                if (response == null || response.body().data == null || mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
                    return;
                }
                String tip = response.body().data.getTip();
                if (!TextUtils.isEmpty(tip)) {
                    tvDayNote.setVisibility(View.VISIBLE);
                    tvDayNote.setText(tip);
                } else {
                    tvDayNote.setVisibility(View.GONE);
                }
                List<AuthorDetailBean> list = response.body().data.getList();
                // A null list leaves the adapter unchanged, while a non-null list, even an empty
                // one, is passed to updateItems.
                if (list != null) {
                    if (authorAdapter != null) {
                        authorAdapter.updateItems(list);
                    }
                }
            }

            @Override
            public void onError(Response<LzyResponse<AccountAuthorBean>> response) {
                super.onError(response);
                Logger.d(" onError ");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with addObserver in init; without it MessageEvent would keep notifying this
        // destroyed activity.
        MessageEvent.getInstance().deleteObserver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the balances on every resume, so they reflect changes made in the pay or
        // withdraw screens after returning.
        myCoinInfo();
    }

    private void myCoinInfo() {
        PostRequest<LzyResponse<CoinBean>> request = OkGo.<LzyResponse<CoinBean>>post(ApiUrls.COIN_INFO)
                .cacheMode(CacheMode.NO_CACHE).tag(this);
        request.execute(new JsonCallback<LzyResponse<CoinBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CoinBean>> response) {
                Logger.d("onSuccess -->> ");
                if (isDestroyed() || isFinishing() || response == null || response.body().data == null) {
                    return;
                }
                // Shows the recharge and income coin counts from the CoinBean.
                mTvPayMoney.setText("" + response.body().data.getRecharge_coin());
                mTvIntAccount.setText("" + response.body().data.getIncome_coin());
            }

            @Override
            public void onError(Response<LzyResponse<CoinBean>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Started from the application context, which is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
     * required to launch it.
     */
    public static void toActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), MyNewAccountActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    /**
     * Opens AccountCardActivity only when stored user info exists with gender 0 and role 2.
     * Otherwise it shows the real-name dialog.
     */
    private void toIncomeActivity() {
        LoginBean.UserInfoBean userInfo = TxUserControl.getInstance().getUserInfo();
        if (userInfo != null && userInfo.getGender() == 0 && userInfo.getRole() == 2) {
            startActivity(new Intent(mContext, AccountCardActivity.class));
        } else {
            showWomanIdentity();
        }
    }

    /**
     * Builds a new RealNameDialog with mode 1 on each call, unlike showIdentityDialog, which
     * reuses a cached instance.
     */
    private void showWomanIdentity() {
        new RealNameDialog(this, 1).show();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only an EventBean whose pay_success is true triggers a balance refresh; every other
        // notification is ignored.
        if (arg != null && arg instanceof EventBean) {
            if (((EventBean) arg).isPay_success()) {
                myCoinInfo();
            }
        }
    }

    /* =================================================提现部分开始============================================== */
    private void withdrawCheck() {
        // Asks the server whether withdrawal may proceed. Any successful response opens
        // WithDrawCashActivity, and the response body is not read.
        PostRequest<LzyResponse<CommonBean>> request = OkGo.<LzyResponse<CommonBean>>post(ApiUrls.WITHDRAW_CHECK).tag(this);
        request.execute(new JsonCallback<LzyResponse<CommonBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                WithDrawCashActivity.toActivity();
            }

            @Override
            public void onError(Response<LzyResponse<CommonBean>> response) {
                // MyServerException codes are routed as follows: 400005 and 400006 open the
                // identity dialog, 100010 opens the mobile-bind dialog, 400007 and 100028 open the
                // withdraw screen just as success does, and any other code shows the server
                // message. Other failures toast res_info when a body exists.
                if (response != null && response.getException() != null && response.getException() instanceof MyServerException) {
                    MyServerException serverException = (MyServerException) response.getException();
                    if (serverException != null) {
                        int code = serverException.getCode();
                        switch (code) {
                            case 400006:
                            case 400005:
                                showIdentityDialog();
                                break;
                            case 400007:
                                WithDrawCashActivity.toActivity();
                                break;
                            case 100010:
                                showMobileDialog();
                                break;
                            case 100028:
                                WithDrawCashActivity.toActivity();
                                break;
                            default:
                                ToastUtil.showToast(serverException.getMsg());
                                break;
                        }
                    }
                } else {
                    if (response != null && response.body() != null) {
                        ToastUtil.showToast(response.body().res_info);
                    }
                }

            }
        });
    }

    /**
     * The first call creates and shows the dialog. Later calls show the cached dialog only if it
     * is not already visible, so repeated failed checks never stack dialogs.
     */
    private void showIdentityDialog() {
        if (mRealNameDialog == null) {
           mRealNameDialog = new RealNameDialog(mContext,1);
            mRealNameDialog.show();
        } else {
            if (!mRealNameDialog.isShowing()) {
                mRealNameDialog.show();
            }
        }
    }

    /**
     * Same create-once, show-if-hidden pattern as showIdentityDialog, applied to the mobile-bind
     * dialog.
     */
    private void showMobileDialog() {
        if (mobileDialog == null) {
            mobileDialog = new MobileBindDialog(mContext);
            mobileDialog.show();
        } else {
            if (!mobileDialog.isShowing()) {
                mobileDialog.show();
            }
        }
    }

    /**
     * Same create-once, show-if-hidden pattern, applied to the account-binding dialog.
     */
    private void showBindAccountDialog() {
        if (bindAccountDialog == null) {
            bindAccountDialog = new BindAccountDialog(mContext);
            bindAccountDialog.show();
        } else {
            if (!bindAccountDialog.isShowing()) {
                bindAccountDialog.show();
            }
        }
    }

    /**
     * Shows a new dialog each time with the given wx value. Its cancel callback opens the withdraw
     * screen.
     */
    private void showBindWechatDialog(String wx) {
        BindWechatDialog dialog = new BindWechatDialog(mContext, wx);
        dialog.setOnClickListener(new BindWechatDialog.CancelListener() {
            @Override
            public void onCancel() {
                WithDrawCashActivity.toActivity();
            }
        });
        dialog.show();
    }




    /* =================================================提现部分结束============================================== */
}
