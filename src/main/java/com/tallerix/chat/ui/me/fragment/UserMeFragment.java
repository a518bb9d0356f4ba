/*
 * Drives the user's own profile tab. It binds header views with ButterKnife, fills them from the
 * cached user info held by TxUserControl, and lays out a four-column grid of shortcut entries
 * whose content depends on gender, real-person status and the app config. init registers with both
 * the MessageEvent observable and EventBus, and onDestroy removes both, so coin-related EventBean
 * updates and the "me" tab event reach this fragment only between those calls. onResume redraws
 * the header and re-fetches the coin balance. Separate OkGo requests fill the account banner,
 * check identity before opening charge settings, and decide whether to show the avatar guide
 * dialog. Taps route to other activities, and many of them also log an event through UmEvent.
 */
package com.tallerix.chat.ui.me.fragment;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.base.api.AppKeys;
import com.tallerix.chat.bean.AccountBannerBean;
import com.tallerix.chat.bean.base.CommonBean;
import com.tallerix.chat.bean.base.httpbean.AppConfigInfoBean;
import com.tallerix.chat.bean.guide.AllDialogDetailBean;
import com.tallerix.chat.bean.guide.DialogCompleteHeadBean;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.bean.me.CoinBean;
import com.tallerix.chat.bean.me.TxMineFunBean;
import com.tallerix.chat.bean.message.NotifyRemindBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.dialog.RealNameDialog;
import com.tallerix.chat.dialog.redPack.DaySignDialog;
import com.tallerix.chat.dialog.userGuide.GuideUpHeadDialog;
import com.tallerix.chat.event.MainTabEvent;
import com.tallerix.chat.eventbean.EventBean;
import com.tallerix.chat.listener.DismissCallback;
import com.tallerix.chat.ui.account.activity.MyNewAccountActivity;
import com.tallerix.chat.ui.dynamic.activity.UserDynamicActivity;
import com.tallerix.chat.ui.face.FaceSettingActivity;
import com.tallerix.chat.ui.home.UserDetailNewActivity;
import com.tallerix.chat.ui.identity.IdentityCenterActivity;
import com.tallerix.chat.ui.me.activity.ChargeSettingActivity;
import com.tallerix.chat.ui.me.activity.HelpCenterActivity;
import com.tallerix.chat.ui.me.activity.MemberActivity;
import com.tallerix.chat.ui.me.activity.MyAttentionActivity;
import com.tallerix.chat.ui.me.activity.MyFansActivity;
import com.tallerix.chat.ui.me.activity.MyVisitorActivity;
import com.tallerix.chat.ui.me.activity.PayMoneyActivity;
import com.tallerix.chat.ui.me.activity.SettingActivity;
import com.tallerix.chat.ui.me.activity.TeenagerActivity;
import com.tallerix.chat.ui.me.activity.YinSActivity;
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.chat.ui.message.activity.HelloSettingActivity;
import com.tallerix.chat.ui.redPack.EveryRedPackActivity;
import com.tallerix.chat.ui.web.WebViewActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.LoadingDialogUtil;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.SpUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.utils.UmEvent;
import com.tallerix.chat.view.BaseViewHolder;
import com.tallerix.chat.view.TxCommRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements java.util.Observer so MessageEvent can push EventBean updates through update(); the
 * same instance is also an EventBus subscriber through onMainTabEvent.
 */
public class UserMeFragment extends BaseFragment implements Observer {

    /**
     * These fields stay null until ButterKnife binds them. Code that may run earlier, such as
     * setUserVisibleHint and the coin callback, checks some of them for null first.
     */
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.mTvSex)
    TextView mTvSex;
    @BindView(R.id.mFrameLevel)
    FrameLayout mFrameLevel;
    @BindView(R.id.mTvLevel)
    TextView mTvLevel;
    @BindView(R.id.mIvHeadCertify)
    ImageView mIvHeadCertify;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.tv_attention)
    TextView mTvAttentionNum;
    @BindView(R.id.tv_fans)
    TextView mTvFansNum;
    @BindView(R.id.tv_visitor)
    TextView mTvVisitorNum;
    @BindView(R.id.mTvLook)
    TextView mTvLook;
    @BindView(R.id.mTvCoin)
    TextView mTvCoin;
    @BindView(R.id.mIvReal)
    ImageView mIvReal;
    @BindView(R.id.mIvAccountBg)
    ImageView mIvAccountBg;
    @BindView(R.id.mIvRealName)
    ImageView mIvRealName;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mLlVip)
    LinearLayout mLlVip;
    @BindView(R.id.mLlAccount)
    LinearLayout mLlAccount;
    @BindView(R.id.mTextBanner)
    TextBannerView mTextBanner;
    @BindView(R.id.mIvInvite)
    ImageView mIvInvite;
    @BindView(R.id.mRlInvite)
    RelativeLayout mRlInvite;
    @BindView(R.id.mIvTask)
    ImageView mIvTask;
    @BindView(R.id.mIvTaskReward2)
    ImageView mIvTaskReward2;
    /**
     * Snapshot of user info taken in init and replaced in setUserVisibleHint. initFunData and the
     * VIP check read it, while refreshData fetches its own fresh copy.
     */
    private LoginBean.UserInfoBean mInfo;

    /**
     * Backing list for the shortcut grid. initFunData rebuilds it, and the adapter reads it for
     * both item count and binding.
     */
    private List<TxMineFunBean> mFunData = new ArrayList<>();
    /**
     * Anonymous adapter created in initUI and null before then, which is why initFunData checks it
     * before notifying.
     */
    private TxCommRecyclerAdapter mAdapter;
    /**
     * App config read once in init. Its show_invite_new flag picks the background size, the invite
     * card and the member entry, and show_vip gates the VIP row.
     */
    private AppConfigInfoBean mAppBean;

    /**
     * EventBus delivers this on the main thread. It acts only while the host activity is alive and
     * the fragment is attached, and only for a non-empty tag equal to "me", which starts the
     * avatar-guide check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainTabEvent(MainTabEvent event) {
        if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed() && !isDetached()) {
            if (!TextUtils.isEmpty(event.tag)) {
                if (event.tag.equals("me")) {
                    showCompleteHeadDialog();
                }
            }
        }
    }

    //接收消息
    @Override
    public void update(Observable o, Object arg) {
        // A null payload carries nothing to act on.
        if (arg == null) {
            return;
        }
        if (arg instanceof EventBean) {
            EventBean eventBean = (EventBean) arg;
            // Payment success, coin change and the end of a call each only re-fetch the coin
            // balance. No other EventBean flag changes anything here.
            if (eventBean.isPay_success()
                    || eventBean.isMsg_user_coin_change()) {
                refreshMyAccount();
            } else if (eventBean.isMsg_call_over()) {
                refreshMyAccount();
            } else if (eventBean.isOpen_member()) {
            }
        }
    }

    /**
     * Loads the scrolling banner inside the account block. Any request error hides the block, as
     * does an empty list or an is_show of 0. For example, is_show 1 with three entries shows the
     * block and hands all three entries to the TextBannerView.
     */
    public void getTextBanner() {
        OkGo.<LzyResponse<AccountBannerBean>>post(ApiUrls.ACCOUNT_BANNER)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<AccountBannerBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<AccountBannerBean>> response) {
                        mLlAccount.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AccountBannerBean>> response) {
                        if (!response.body().data.getList().isEmpty() && response.body().data.getIs_show() != 0) {
                            mLlAccount.setVisibility(View.VISIBLE);
                            mTextBanner.setDatas(response.body().data.getList());
                            // A tap handler is attached only when a link is given. Each tap then
                            // opens that link in WebViewActivity under the "url" extra.
                            if (!TextUtils.isEmpty(response.body().data.getUrl_link())) {
                                mTextBanner.setItemOnClickListener((textView, position) -> {
                                    if (ClickUtils.noClick()) {
                                        return;
                                    }
                                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                                    intent.putExtra("url", response.body().data.getUrl_link());
                                    startActivity(intent);
                                });
                            }
                        } else {
                            mLlAccount.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void init() {
        // Both registrations are undone in onDestroy; if either stayed in place, events would keep
        // reaching a destroyed fragment.
        MessageEvent.getInstance().addObserver(this);
        EventBus.getDefault().register(this);
        // Config and user info have to be loaded before initUI, because initUI and initFunData
        // read both without null checks.
        mAppBean = TxUserControl.getInstance().getAppConfig();
        mInfo = TxUserControl.getInstance().getUserInfo();
        initUI();

        getTextBanner();

        // Resize the account background once its layout is known, then stop listening
        mIvAccountBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                RelativeLayout.LayoutParams layoutParams;
                // When the invite card is shown, the background becomes a 118dp square, otherwise
                // a 60dp one, pinned to the bottom end of its RelativeLayout parent. dip2px
                // converts those dp values to pixels for the current screen.
                if (mAppBean.getShow_invite_new() == 1) {
                    layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.dip2px(mActivity, 118), ScreenUtils.dip2px(mActivity, 118));
                } else {
                    layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.dip2px(mActivity, 60), ScreenUtils.dip2px(mActivity, 60));
                }
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mIvAccountBg.setLayoutParams(layoutParams);
                // Without this removal the callback would run again on every layout pass,
                // including the one that setLayoutParams itself requests.
                mIvAccountBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @Override
    public View initView() {
        // Because the root is null, this call does not turn the layout's root attributes into
        // layout params.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_user_me, null);
    }

    /**
     * One handler serves every listed view. A label and its number, such as tv_fans_name and
     * tv_fans, lead to the same screen.
     */
    @OnClick({R.id.iv_head, R.id.tv_fans, R.id.tv_attention, R.id.tv_visitor, R.id.tv_id, R.id.mLlRecharge,
            R.id.mRlAccount, R.id.tv_attention_name, R.id.tv_visitor_name, R.id.tv_fans_name, R.id.mTvLookName, R.id.mTvLook,
            R.id.mTvEdit, R.id.mLlVip, R.id.mRlInvite, R.id.mRlTask, R.id.mIvTaskReward2})
    public void onClick(View view) {
        // When ClickUtils.noClick() returns true, the tap is dropped before any navigation.
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.mRlInvite:
                toInviteActivity();
                break;
            case R.id.tv_fans_name:
            case R.id.tv_fans:
                toFansActivity();
                break;
            case R.id.tv_attention_name:
            case R.id.tv_attention:
                toAttentionActivity();
                break;
            case R.id.tv_visitor_name:
            case R.id.tv_visitor:
                toVistorActivity();
                break;
            // The avatar and the task reward icon both open the user's detail page and log the
            // edit event.
            case R.id.iv_head:
            case R.id.mIvTaskReward2:
                toUserInfoDetailActivity();
                break;
            case R.id.mTvLookName:
            case R.id.mTvLook:
                // Passes "1" to MyVisitorActivity, unlike the tv_visitor path, which starts it
                // with a plain intent and no extra.
                MyVisitorActivity.lunchActivity(mActivity, "1");
                break;
            case R.id.tv_id:
                // Copies the profile id read fresh from TxUserControl rather than from mInfo, then
                // shows a short toast.
                ClipboardManager clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(TxUserControl.getInstance().getUserInfo().getUser_profile_id());
                ToastUtils.showShort("复制成功~");
                break;
            case R.id.mRlAccount:
                toMyAccountActivity();
                break;
            case R.id.mLlRecharge:
                startActivity(new Intent(mActivity, PayMoneyActivity.class));
                break;
            case R.id.mTvEdit:
                // Opens the same detail screen as the avatar, but without logging the UmEvent.
                UserDetailNewActivity.toActivity(mActivity, Shareds.getInstance().getUserId());
                break;
            case R.id.mLlVip:
                ActivityUtils.startActivity(MemberActivity.class);
                break;
            case R.id.mRlTask:
                toTaskActivity();
                break;
        }
    }

    /**
     * Opens the daily red-pack screen first and then logs the me_daily_reward event.
     */
    private void toTaskActivity() {
        EveryRedPackActivity.toActivity();
        UmEvent.onEventObject("me_daily_reward", "每日有奖", "每日有奖");
    }

    /**
     * Builds the static parts of the screen: the invite and task images with corner value 8, the
     * invite card's visibility with the matching large or small account background, then the grid
     * adapter, its layout manager and its click routing. It ends by filling mFunData, so the
     * adapter already exists when initFunData notifies it.
     */
    private void initUI() {
        ImageLoadeUtils.loadCornerImage(mActivity, R.mipmap.icon_me_invite, 8, mIvInvite);
        ImageLoadeUtils.loadCornerImage(mActivity, R.mipmap.icon_me_task, 8, mIvTask);
        if (mAppBean.getShow_invite_new() == 1) {
            mRlInvite.setVisibility(View.VISIBLE);
            ImageLoadeUtils.loadCornerImage(mActivity, R.mipmap.icon_account_bg_big, 8, mIvAccountBg);
        } else {
            mRlInvite.setVisibility(View.GONE);
            ImageLoadeUtils.loadCornerImage(mActivity, R.mipmap.icon_account_bg_small, 8, mIvAccountBg);
        }
        mAdapter = new TxCommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder helper, final int position) {
                // Skips binding for any position past the end of mFunData.
                if (position >= mFunData.size()) {
                    return;
                }
                helper.setTextViewText(R.id.mTvTitle, mFunData.get(position).getTitle());
                helper.setImageResource(R.id.mIv, mFunData.get(position).getRes());
            }

            @Override
            public int getItemCount() {
                return mFunData.size();
            }

            @Override
            protected int getLayoutID(int position) {
                return R.layout.item_me_list;
            }
        };
        // Four columns per row, with vertical scrolling turned off so the grid itself never
        // scrolls. Ten entries give rows of 4, 4 and 2.
        mRecycler.setLayoutManager(new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mAdapter);
        // Drops out-of-range positions and throttled taps, then dispatches on the entry's type
        // string. Each type maps to one screen, so a type added in initFunData does nothing until
        // it gets a case here.
        mAdapter.setOnItemClickListener(position -> {
            if (position >= mFunData.size()) {
                return;
            }
            if (position < 0) {
                return;
            }
            if (ClickUtils.noClick()) {
                return;
            }
            switch (mFunData.get(position).getType()) {
                case "dynamic":
                    // A user id of 0 opens nothing.
                    if (Shareds.getInstance().getUserId() != 0) {
                        UserDynamicActivity.toActivity(getContext(), Shareds.getInstance().getUserId());
                    }
                    break;
                case "certify":
                    toIdentify();
                    break;
                case "help":
                    toHelpCenterActivity();
                    break;
                case "set":
                    toSettingActivity();
                    break;
                case "charge":
                    toGetMoneySettingActivity();
                    break;
                case "hello":
                    toHelloSetting();
                    break;
                case "member":
                    ActivityUtils.startActivity(MemberActivity.class);
                    break;
                case "beauty":
                    toFaceActivity();
                    break;
                case "privacy":
                    ActivityUtils.startActivity(YinSActivity.class);
                    break;
                case "service":
                    toHelpActivity();
                    break;
                case "teenager":
                    ActivityUtils.startActivity(TeenagerActivity.class);
                    break;
            }
        });
        initFunData();
    }

    /**
     * The "service" entry opens a chat with the account in ApiUrls.SERVICE_IM_ACCOUNT, passed as
     * the im_account extra.
     */
    private void toHelpActivity() {
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("im_account", ApiUrls.SERVICE_IM_ACCOUNT);
        startActivity(intent);
    }

    /**
     * Rebuilds the grid entries from scratch in display order, and clearing first means repeated
     * calls never leave duplicates. Example: gender 1 with show_invite_new 1 yields ten entries
     * (dynamic, certify, charge, member, beauty, privacy, teenager, service, help, set). Another
     * gender without real_person 1 and with show_invite_new 0 yields eight, without charge, hello
     * or member.
     */
    private synchronized void initFunData() {
        mFunData.clear();
        mFunData.add(new TxMineFunBean(R.string.dynamic, "dynamic", "n", R.mipmap.icon_community_mine));
        mFunData.add(new TxMineFunBean(R.string.certify, "certify", "n", R.mipmap.icon_certify_mine));
        // Gender 1 always gets charge settings. Any other gender needs real_person 1 to get both
        // charge and hello.
        if (mInfo.getGender() == 1) {
            mFunData.add(new TxMineFunBean(R.string.charge, "charge", "n", R.mipmap.icon_me_cost));
        } else {
            if (mInfo.getReal_person() == 1) {
                mFunData.add(new TxMineFunBean(R.string.charge, "charge", "n", R.mipmap.icon_me_cost));
                mFunData.add(new TxMineFunBean(R.string.hello, "hello", "n", R.mipmap.icon_my_hello_setting));
            }
        }
        if (mAppBean.getShow_invite_new() == 1) {
            mFunData.add(new TxMineFunBean(R.string.member, "member", "n", R.mipmap.icon_menber_mine));
        }
        mFunData.add(new TxMineFunBean(R.string.beauty, "beauty", "n", R.mipmap.icon_set_face));
        mFunData.add(new TxMineFunBean(R.string.privacy, "privacy", "n", R.mipmap.icon_yiqu_private));


        mFunData.add(new TxMineFunBean(R.string.teenager, "teenager", "n", R.mipmap.icon_teenager_title));
        mFunData.add(new TxMineFunBean(R.string.service, "service", "n", R.mipmap.icon_my_service));
        mFunData.add(new TxMineFunBean(R.string.help, "help", "n", R.mipmap.icon_me_help_center));
        mFunData.add(new TxMineFunBean(R.string.set, "set", "n", R.mipmap.icon_my_setting));
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies the latest user info into the header. Numbers become text by concatenation with "".
     * The sex view shows the age and is marked selected when gender is 0. real_avatar 1 shows
     * mIvReal instead of mIvHeadCertify, never both.
     */
    @SuppressLint("SetTextI18n")
    private void refreshData() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        LoginBean.UserInfoBean user_info = TxUserControl.getInstance().getUserInfo();
        ImageLoadeUtils.loadOvalImage(mActivity, user_info.getAvatar(), mIvHead);
        mTvNickname.setText(user_info.getNick_name());
        mTvSex.setText(user_info.getAge() + "");
        mTvSex.setSelected(user_info.getGender() == 0);
        mTvId.setText("ID: " + user_info.getUser_profile_id());
        mTvAttentionNum.setText(user_info.getFollow_num() + "");
        mTvFansNum.setText(user_info.getFans_num() + "");
        mTvVisitorNum.setText(user_info.getVisit_num() + "");
        mTvLook.setText(user_info.getMy_visit_num() + "");
        if (user_info.getReal_avatar() == 1) {
            mIvReal.setVisibility(View.VISIBLE);
            mIvHeadCertify.setVisibility(View.GONE);
        } else {
            mIvReal.setVisibility(View.GONE);
            mIvHeadCertify.setVisibility(View.VISIBLE);
        }
        mIvRealName.setVisibility(user_info.getReal_person() == 1 ? View.VISIBLE : View.GONE);
        // Picks the level badge background by bucket: up to 10 uses style 1, 11 to 20 style 2, 21
        // to 30 style 3, 31 to 40 style 4, and 41 or above style 5. For example, level 25 fails
        // the first two checks and stops at < 31.
        if (user_info.getLevel() < 11) {
            mFrameLevel.setBackgroundResource(R.mipmap.icon_level_show_1);
        } else if (user_info.getLevel() < 21) {
            mFrameLevel.setBackgroundResource(R.mipmap.icon_level_show_2);
        } else if (user_info.getLevel() < 31) {
            mFrameLevel.setBackgroundResource(R.mipmap.icon_level_show_3);
        } else if (user_info.getLevel() < 41) {
            mFrameLevel.setBackgroundResource(R.mipmap.icon_level_show_4);
        } else {
            mFrameLevel.setBackgroundResource(R.mipmap.icon_level_show_5);
        }
        mTvLevel.setText(user_info.getLevel() + "");
    }

    /**
     * Fetches the coin balance with caching off and tags the request with this fragment. Errors
     * are ignored, so the last balance shown stays on screen.
     */
    private void refreshMyAccount() {
        OkGo.<LzyResponse<CoinBean>>post(ApiUrls.MY_ACCOUNT)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CoinBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CoinBean>> response) {
                        // A response that arrives after the activity finishes, or while mTvCoin is
                        // unbound, is dropped.
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        if (mTvCoin != null) {
                            mTvCoin.setText(response.body().data.getTotal_coin());
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CoinBean>> response) {
                    }
                });
    }

    /**
     * Shows a loading dialog, asks the server whether the user passes the identity check, and
     * closes the dialog on either outcome. Success opens charge settings.
     */
    private void IsIdentity() {
        LoadingDialogUtil.getInstance().showLoadingDialog(getActivity());
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.IS_IDENTITY)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        LoadingDialogUtil.getInstance().closeCallMsgDialog();
                        // Skips navigation if the fragment was detached while the request was in
                        // flight.
                        if (isDetached()) {
                            return;
                        }
                        toChargeActivity();
                    }

                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        LoadingDialogUtil.getInstance().closeCallMsgDialog();
                        // Only a MyServerException carries a business code. 400005 and 400006 show
                        // the full real-name dialog, and 400027 toasts the server's message. Any
                        // other code, or any other kind of failure, still opens charge settings.
                        if (response != null && response.getException() != null && response.getException() instanceof MyServerException) {
                            MyServerException e = (MyServerException) response.getException();
                            if (e != null) {
                                Logger.d("  onError  code ="+response.code());
                                switch (e.getCode()) {
                                    case 400005:
                                    case 400006:
                                        showIdentityDialog();
                                        break;
                                    case 400027:
                                        ToastUtil.showToast(e.getMsg());
                                        break;
                                    default:
                                        toChargeActivity();
                                        break;
                                }
                            } else {
                                toChargeActivity();
                            }
                        } else {
                            toChargeActivity();
                        }
                    }
                });
    }

    private void showIdentityDialog() {
        new RealNameDialog(getActivity(), RealNameDialog.TYPE_FULL).show();
    }

    /**
     * Returns when no user info is cached. Both gender branches open the identity center, but only
     * gender 0 also logs the me_iden_center event.
     */
    private void toIdentify() {
        LoginBean.UserInfoBean userInfo = TxUserControl.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        if (!isDetached() && getActivity() != null) {
            if (userInfo.getGender() == 0) {
                toIdentiyCenterActivity();
                UmEvent.onEventObject("me_iden_center", "我的-认证中心", "认证中心");
            } else {
                toIdentiyCenterActivity();
            }
        }
    }

    /**
     * The fans, follow, visitor and detail helpers each start their screen first and log their
     * UmEvent afterward.
     */
    private void toFansActivity() {
        startActivity(new Intent(mActivity, MyFansActivity.class));
        UmEvent.onEventObject("me_fans", "我的-粉丝", "粉丝");
    }

    private void toAttentionActivity() {
        startActivity(new Intent(mActivity, MyAttentionActivity.class));
        UmEvent.onEventObject("me_followers", "我的-关注", "关注");
    }

    private void toVistorActivity() {
        startActivity(new Intent(mActivity, MyVisitorActivity.class));
        UmEvent.onEventObject("me_visitors", "我的-访客", "访客");
    }

    private void toUserInfoDetailActivity() {
        UserDetailNewActivity.toActivity(mActivity, Shareds.getInstance().getUserId());
        UmEvent.onEventObject("me_edit", "我的-编辑资料", "编辑资料");
    }

    private void toSettingActivity() {
        startActivity(new Intent(mActivity, SettingActivity.class));
    }

    private void toChargeActivity() {
        startActivity(new Intent(mActivity, ChargeSettingActivity.class));
    }

    private void toHelpCenterActivity() {
        HelpCenterActivity.toActivity();
    }

    private void toMyAccountActivity() {
        MyNewAccountActivity.toActivity();
    }

    /**
     * Opens the current user's invite link in WebViewActivity with a fixed title extra, then logs
     * the invitation event.
     */
    private void toInviteActivity() {
        Intent intent = new Intent(mActivity, WebViewActivity.class);
        intent.putExtra("url", TxUserControl.getInstance().getUserInfo().getInvite_link());
        intent.putExtra("title", "邀请有奖");
        startActivity(intent);
        UmEvent.onEventObject("me_Invitation", "我的-邀请有奖", "邀请有奖");
    }


    /**
     * Decides whether to show the avatar guide dialog. A NotifyRemindBean stored under
     * guide_dialog_put_head whose isCanShow() is false stops here with no request. A missing or
     * empty value, or JSON that parses to null, lets the request go ahead with pop_type
     * user_avatar.
     */
    private void showCompleteHeadDialog() {
        String storedJson = SpUtils.getString("guide_dialog_put_head", "");
        if (!TextUtils.isEmpty(storedJson)) {
            NotifyRemindBean bean = new Gson().fromJson(storedJson, NotifyRemindBean.class);
            if (bean != null) {
                if (!bean.isCanShow()) {
                    return;
                }
            }
        }
        OkGo.<LzyResponse<AllDialogDetailBean>>post(ApiUrls.POP_DIALOG)
                .params("pop_type", "user_avatar")
                .execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {

                        // A body without data, or an activity that is gone, ends the flow
                        // silently.
                        if (response == null || response.body().data == null) {
                            return;
                        }

                        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
                            return;
                        }

                        DialogCompleteHeadBean userAvatarBean = response.body().data.getUser_avatar();
                        //不存在就不弹出
                        if (userAvatarBean == null) {
                            return;
                        }
                        Logger.d(" showCompleteHeadDialog onSuccess -->>" + new Gson().toJson(response.body().data.getHost_new()));
                        new GuideUpHeadDialog(mActivity, userAvatarBean).show();
                    }

                    @Override
                    public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                        super.onError(response);
                        Logger.d("  onError -->> ");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // init adds the observer and the subscriber together, so they are removed together; after
        // this, neither MessageEvent nor EventBus holds this fragment.
        MessageEvent.getInstance().deleteObserver(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Restarts the banner stopped in onStop, then redraws the header and re-fetches coins, so
        // changes made on other screens show on return.
        super.onResume();
        if (mTextBanner != null) {
            mTextBanner.startViewAnimator();
        }
        refreshData();
        refreshMyAccount();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mTextBanner != null) {
            // Pairs with startViewAnimator in onResume, so the banner does not animate while the
            // fragment is stopped.
            mTextBanner.stopViewAnimator();
        }
    }

    /**
     * May run before views are bound, hence the null checks. mInfo is refreshed on every call.
     * When visible, the VIP row is hidden if show_vip is 0 or the user already has is_vip 1, and
     * shown otherwise. The task reward icon shows only when task_profile is non-null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mInfo = TxUserControl.getInstance().getUserInfo();
        if (isVisibleToUser && mAppBean != null && mIvTaskReward2 != null) {
            if (mAppBean.getShow_vip() == 0) {
                if (mLlVip != null) {
                    mLlVip.setVisibility(View.GONE);
                }
            } else {
                if (mInfo.getIs_vip() == 1) {
                    if (mLlVip != null) {
                        mLlVip.setVisibility(View.GONE);
                    }
                } else {
                    if (mLlVip != null) {
                        mLlVip.setVisibility(View.VISIBLE);
                    }
                }
            }
            mIvTaskReward2.setVisibility(TxUserControl.getInstance().getUserInfo().getTask_profile() == null ? View.GONE : View.VISIBLE);
        }
        // This flag is checked on every call, whether the fragment is visible or not.
        if (AppKeys.isGuideShown) {
            showDaySignDialog();
        }
    }

    private void showDaySignDialog() {
        // The shared flag is cleared before the dialog is shown, so a later setUserVisibleHint
        // call cannot open a second sign dialog.
        AppKeys.isGuideShown = false;
        DaySignDialog daySignDialog = new DaySignDialog(mActivity);
        daySignDialog.setCloseListener(new DismissCallback() {
            @Override
            public void onDismiss() {

            }
        });
        daySignDialog.showDialog();
    }

    private void toFaceActivity() {
        FaceSettingActivity.toActivity(mActivity);
    }

    /**
     * Logs msg_hello_set on every tap. When IsNormal() returns true, the user gets a toast and
     * goes to the identity center instead. Otherwise a second event is logged and
     * HelloSettingActivity opens.
     */
    private void toHelloSetting() {
        UmEvent.onEventObject("msg_hello_set", "打招呼设置", "打招呼设置");
        if (TxUserControl.getInstance().getUserInfo().IsNormal()) {
            ToastUtil.showToast("请先完成实名认证");
            startActivity(new Intent(getActivity(), IdentityCenterActivity.class));
            return;
        }

        UmEvent.onEventObject(UmEvent.MESSAGE_SSETTING_SAYHI, UmEvent.MESSAGE_FRAGMENT_NAME, UmEvent.MESSAGE_SSETTING_SAYHI_NAME);
        ActivityUtils.startActivity(HelloSettingActivity.class);

    }

    /**
     * Starts the identity check and logs the event at once. The charge screen, when it opens, does
     * so later from the request callback.
     */
    private void toGetMoneySettingActivity() {
        IsIdentity();
        UmEvent.onEventObject("me_feessettings", "我的-收费设置", "收费设置");
    }

    private void toIdentiyCenterActivity() {
        startActivity(new Intent(getActivity(), IdentityCenterActivity.class));
    }

}
