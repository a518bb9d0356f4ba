/*
 * Runs the home screen: a two-page tab pager with its own title strip, an activity banner, a task
 * bar, a shaking red-pack icon, voice and video call buttons, and a queue of startup dialogs. init
 * builds the pages and starts the banner, pop-detail and accost requests. The fragment listens on
 * EventBus from init until onDestroy. The startup queue loads only after PopDialogEvent has
 * brought both a type 1 and a non-1 type; getAllDialog then fills mDialogList, and each dialog,
 * once it closes or is skipped, posts ShowDialogEvent so onDialogEvent shows the next one. The
 * call buttons branch on the user's gender value: non-zero opens a direct call screen, zero asks
 * the server for a match.
 */
package com.tallerix.chat.ui.home.fragment;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.base.api.AppKeys;
import com.tallerix.chat.bean.accost.ManAccostShowBean;
import com.tallerix.chat.bean.guide.AllDialogBean;
import com.tallerix.chat.bean.guide.AllDialogDetailBean;
import com.tallerix.chat.bean.guide.DialogAuchorInviteBean;
import com.tallerix.chat.bean.guide.DialogGuideNewBean;
import com.tallerix.chat.bean.guide.DialogNewCallDetailBean;
import com.tallerix.chat.bean.guide.DialogNewRechargeBean;
import com.tallerix.chat.bean.home.ActionEntryBean;
import com.tallerix.chat.bean.home.RecListBean;
import com.tallerix.chat.bean.home.VoicePopDetailBean;
import com.tallerix.chat.bean.message.WelfareBean;
import com.tallerix.chat.bean.login.TaskProfileBean;
import com.tallerix.chat.bean.me.CancelBean;
import com.tallerix.chat.bean.message.CallBean;
import com.tallerix.chat.bean.message.MsgTopEvent;
import com.tallerix.chat.bean.message.NotifyRemindBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.call.AgoraProxy;
import com.tallerix.chat.call.ChatConstants;
import com.tallerix.chat.dialog.AccostWomenDialog;
import com.tallerix.chat.dialog.AuchorInviteDialog;
import com.tallerix.chat.dialog.CommonDialog;
import com.tallerix.chat.dialog.FastMatchLevelDialog;
import com.tallerix.chat.dialog.FastMatchNoteDialog;
import com.tallerix.chat.dialog.FastMatchPhoneDialog;
import com.tallerix.chat.dialog.GuideCompleteIdentityDialog;
import com.tallerix.chat.dialog.GuideCompletePhotoDialog;
import com.tallerix.chat.dialog.ManAccostDialog;
import com.tallerix.chat.dialog.NewUserFreeCouponsDialog;
import com.tallerix.chat.dialog.NewUserPayFirstDialog;
import com.tallerix.chat.dialog.OldUserDiscountDialog;
import com.tallerix.chat.dialog.RealNameDialog;
import com.tallerix.chat.dialog.SearchDialog;
import com.tallerix.chat.dialog.TxTeenagerDialog;
import com.tallerix.chat.dialog.WelfareDialog;
import com.tallerix.chat.dialog.tree.TreeActionDialog;
import com.tallerix.chat.dialog.userGuide.GuideWomanUserDialog;
import com.tallerix.chat.event.AppConfigEvent;
import com.tallerix.chat.event.BannerActionEvent;
import com.tallerix.chat.event.HomeTabEvent;
import com.tallerix.chat.event.PopDialogEvent;
import com.tallerix.chat.event.ShowDialogEvent;
import com.tallerix.chat.event.TaskActionEvent;
import com.tallerix.chat.listener.DismissCallback;
import com.tallerix.chat.listener.StateCallback;
import com.tallerix.chat.ui.fastMatch.CallState;
import com.tallerix.chat.ui.fastMatch.FastMatchActivity;
import com.tallerix.chat.ui.fllowCall.FllowHeartCallActivity;
import com.tallerix.chat.ui.home.adapter.ActionBannerAdapter;
import com.tallerix.chat.ui.home.adapter.HomeTabAdapter;
import com.tallerix.chat.ui.login.RegisterInfo;
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.chat.ui.redPack.EveryRedPackActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.MsgHelper;
import com.tallerix.chat.utils.PUtil;
import com.tallerix.chat.utils.PermissionUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.ShowDialogHelper;
import com.tallerix.chat.utils.SpUtils;
import com.tallerix.chat.utils.StatusBarUtils;
import com.tallerix.chat.utils.StringUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.utils.UmEvent;

import com.orhanobut.logger.Logger;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.CommonPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Network callbacks here mostly check mActivity before touching views, because a response can
 * arrive after the host activity has started closing.
 */
public class HomeAllFragment extends BaseFragment {
    /**
     * Tab titles; the title at index i names the page at the same index in mFragments, and the
     * title strip's getCount uses this list's size.
     */
    private List<String> mTitle = new ArrayList<>();
    /**
     * Pages for the ViewPager, filled in init in the same order as mTitle.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private HomeTabAdapter mHomePageAdapter;
    @BindView(R.id.rv_banner)
    Banner mRvAction;
    private ActionBannerAdapter mBannerAdapter;
    @BindView(R.id.cl_mt_note)
    ConstraintLayout clMtNote;
    @BindView(R.id.iv_mt_head)
    ImageView ivMtHead;
    @BindView(R.id.tv_mt_nick_name)
    TextView tvMtNickName;
    @BindView(R.id.tv_mt_total)
    TextView tvMtTotal;
    /**
     * Red-pack icon; init starts its shake animation and a tap opens the red-pack screen.
     */
    @BindView(R.id.mIvRed)
    ImageView mIvRed;
    @BindView(R.id.mRlTask)
    LinearLayout mRlTask;
    /**
     * Target that a tap on the task bar posts as a TaskActionEvent; setTaskView sets it and leaves
     * it unchanged when it hides the bar.
     */
    private String mTaskAction;
    @BindView(R.id.mTvTask)
    TextView mTvTask;
    /**
     * Set when the user taps mIvClose; after that, TaskProfileBean events no longer show the task
     * bar for this fragment instance.
     */
    private boolean mTaskClose;
    /**
     * Cursor into mDialogList pointing at the entry onDialogEvent shows next; getAllDialog resets
     * it to 0.
     */
    private int dialogIndex;
    /**
     * Single-trigger startup dialogs, kept in the order the server returned them; multi-trigger
     * entries go to ShowDialogHelper.extraDialogMap instead.
     */
    private List<AllDialogBean.ShowListDTO> mDialogList = new ArrayList<>();

    /**
     * Last result of getIndexPopDetail; null until that response arrives.
     */
    private VoicePopDetailBean voicePopDetailBean;

    /**
     * True once a PopDialogEvent of type 1 has arrived; together with mNoBackNotice it gates
     * getAllDialog.
     */
    private boolean mNoVersionUpdate = false;

    /**
     * True once a PopDialogEvent of any type other than 1 has arrived.
     */
    private boolean mNoBackNotice = false;

    @Override
    public View initView() {
        // Inflated without a parent; the BaseFragment side binds the @BindView fields against this
        // view.
        return View.inflate(getContext(), R.layout.fragment_home_all, null);
    }

    @Override
    public void init() {
        StatusBarUtils.setWindowStatusFullWithBlackFont(mActivity);
        // Paired with unregister in onDestroy; without it none of the @Subscribe methods below
        // receive events, so the startup dialog chain would never run.
        EventBus.getDefault().register(this);
        // Both lists are cleared first so a repeated init does not append duplicate titles and
        // pages.
        mTitle.clear();
        mFragments.clear();
        mTitle.add("精选");
        // The second title depends on a RegisterInfo flag, but its page always loads the "city"
        // list.
        mTitle.add(RegisterInfo.getInstance().isHuaWei() ? "附近" : "新人");

        mFragments.add(HomeItemFragment.getInstance("rec"));
        mFragments.add(HomeItemFragment.getInstance("city"));

        // The child fragment manager ties the tab pages to this fragment's lifecycle instead of
        // the activity's.
        mHomePageAdapter = new HomeTabAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(mHomePageAdapter);
        // With two pages the limit is 2, so both tab fragments stay created while the user swipes
        // between them.
        mViewPager.setOffscreenPageLimit(mFragments.size());

        // The title strip reads mTitle and binds to mViewPager, so it must run after the adapter
        // is set.
        initMagicIndicator();
        mViewPager.setCurrentItem(0);

        // These three requests are independent of each other; each callback checks the host
        // activity before showing anything.
        getActionBanner();

        getIndexPopDetail();

        showManAccostDialog();

        // Rotates the red-pack icon by up to 10 degrees each way; see startShakeByPropertyAnim for
        // the timing.
        startShakeByPropertyAnim(mIvRed, 10);
    }

    /**
     * Builds the title strip: a sliding drawable under the selected title and one text view per
     * mTitle entry, each wrapped in a badge view.
     */
    private void initMagicIndicator() {
        mMagicIndicator.setPadding(0, 0, 0, 5);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                indicator.setDrawableHeight(UIUtil.dip2px(context, 12));
                indicator.setDrawableWidth(UIUtil.dip2px(context, 42));
                indicator.setIndicatorDrawable(getResources().getDrawable(R.mipmap.icon_tab_logo));
                // The mode value goes as is to CommonPagerIndicator; the drawable is 42 by 12 dp
                // and sits 5 dp up from the bottom.
                indicator.setMode(2);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simpleTitle = new ScaleTransitionPagerTitleView(context);
                // The navigator sends selection callbacks to this badge wrapper, so the wrapper
                // passes them on to switch the inner title between bold and normal weight.
                BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(context) {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        simpleTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        simpleTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                };
                // The text is 24 and changes from #999999 when unselected to #000000 when
                // selected; the scale-transition view animates between the two as the pager
                // scrolls.
                simpleTitle.setText(mTitle.get(index));
                simpleTitle.setTextSize(24);
                simpleTitle.setNormalColor(Color.parseColor("#999999"));
                simpleTitle.setPadding(PUtil.dip2px(5));
                simpleTitle.setSelectedColor(Color.parseColor("#000000"));
                simpleTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                        // A tap on a title moves the pager and also clears any badge on that
                        // title.
                        badgeTitleView.setBadgeView(null); // 取消徽章
                    }
                });
                badgeTitleView.setInnerPagerTitleView(simpleTitle);
                return badgeTitleView;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Links both ways: page scrolls move the indicator, and the title click listener above
        // moves the pager.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    /**
     * One handler for all home buttons; ClickUtils.noClick() makes it return early so rapid
     * repeated taps are dropped.
     */
    @OnClick({R.id.mIvChat, R.id.mIvVoice, R.id.iv_search, R.id.cl_mt_note, R.id.mIvVideo, R.id.mIvRed, R.id.mRlTask
            , R.id.mIvClose, R.id.mIvTask})
    public void onClick(View view) {
        if (ClickUtils.noClick()) return;
        switch (view.getId()) {
            // The task icon and the red-pack icon both open the same red-pack screen.
            case R.id.mIvTask:
            case R.id.mIvRed:
                EveryRedPackActivity.toActivity();
                break;

            case R.id.mIvClose:
                // Remembered so that onMsgEvent(TaskProfileBean) does not bring the bar back
                // later.
                mTaskClose = true;
                if (mRlTask != null)
                    mRlTask.setVisibility(View.GONE);

                break;
            case R.id.mRlTask:
                // Null until setTaskView has received a bean with both a url and a title; a tap
                // before that does nothing.
                if (mTaskAction != null) {
                    EventBus.getDefault().post(new TaskActionEvent(mTaskAction));
                }

                break;
            case R.id.mIvChat:
                // Asks the host, through HomeTabEvent, to switch to the "msg" tab instead of
                // opening a screen here.
                EventBus.getDefault().post(new HomeTabEvent("msg"));
                break;
            case R.id.mIvVoice:
                toSoundCall();
                break;
            case R.id.mIvVideo:
                toVideoCall();
                break;
            case R.id.iv_search:
                new SearchDialog(mActivity).show();
                break;
            case R.id.cl_mt_note:
                // Opens a chat with the first entry of MsgHelper.mList and passes its target id as
                // the "im_account" extra; a null or empty list makes the tap do nothing, and a
                // null first entry or id shows a toast.
                if (MsgHelper.mList != null && MsgHelper.mList.size() > 0) {
                    if (MsgHelper.mList.get(0) == null || MsgHelper.mList.get(0).getTargetId() == null) {
                        ToastUtil.showToast("id为空");
                        return;
                    }
                    Intent intent = new Intent(mActivity, ChatActivity.class);
                    intent.putExtra("im_account", MsgHelper.mList.get(0).getTargetId());
                    startActivity(intent);
                }
                break;
        }
    }

    private void getActionBanner() {
        // Hidden before the request so that a failed or empty response leaves the banner hidden.
        mRvAction.setVisibility(View.GONE);
        OkGo.<LzyResponse<List<ActionEntryBean>>>post(ApiUrls.ACTION_ENTRY_LIST)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<ActionEntryBean>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<ActionEntryBean>>> response) {
                        super.onError(response);
                        Logger.d(" onError -->>  ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<ActionEntryBean>>> response) {
                        Logger.d(" onSuccess -->>  ");
                        // The response may arrive while the activity is closing; views are left
                        // alone then.
                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) return;
                        if (response == null || response.body().data == null) return;
                        List<ActionEntryBean> actionBeans = response.body().data;
                        // The banner becomes visible only when at least one entry came back.
                        if (actionBeans != null && actionBeans.size() > 0) {
                            mRvAction.setVisibility(View.VISIBLE);
                            initActionBanner(actionBeans);
                        }
                    }
                });
    }

    /**
     * Sets up the banner only on the first call, while mBannerAdapter is null; later calls only
     * replace its items. The banner receives a pager scroll duration of 2000, an auto-turn time of
     * 6000, an indicator 16 dp above the bottom, and auto play.
     */
    private void initActionBanner(List<ActionEntryBean> actionBeans) {
        if (mBannerAdapter == null) {
            mBannerAdapter = new ActionBannerAdapter(mActivity);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mRvAction.setAdapter(mBannerAdapter);
            mRvAction.setPagerScrollDuration(2000);
            mRvAction.setAutoTurningTime(6000);
            IndicatorView indicatorView = new IndicatorView(mActivity)
                    .setIndicatorColor(Color.parseColor("#F4BEC3"))
                    .setIndicatorSelectorColor(Color.parseColor("#F55363"));
            indicatorView.getParams().bottomMargin = ScreenUtils.dip2px(mActivity, 16);
            mRvAction.setIndicator(indicatorView);
            mRvAction.setAutoPlay(true);
        }
        mBannerAdapter.updateItems(actionBeans);
    }

    /**
     * Fetches the startup dialog list and starts the chain. State is reset first because a
     * repeated call, which comes with every later PopDialogEvent, has to start from an empty queue
     * at index 0 with an empty extra map.
     */
    private void getAllDialog() {
        mDialogList.clear();
        dialogIndex = 0;
        ShowDialogHelper.extraDialogMap.clear();
        OkGo.<LzyResponse<AllDialogBean>>post(ApiUrls.ALL_DIALOG_LIST)
                .tag(HomeAllFragment.this)
                .execute(new JsonCallback<LzyResponse<AllDialogBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<AllDialogBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogBean>> response) {
                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached())
                            return;
                        if (response != null && response.body().data != null) {
                            AllDialogBean allDialogBean = response.body().data;
                            List<AllDialogBean.ShowListDTO> showList = allDialogBean.getShow_list();
                            if (showList != null && showList.size() > 0) {
                                for (AllDialogBean.ShowListDTO subDialog : showList) {
                                    // Only entries with show equal to 1 count. A trigger_num of 0
                                    // puts the entry into this one-pass queue; any other value
                                    // stores it in extraDialogMap under its type.
                                    if (subDialog.getShow() == 1) {
                                        if (subDialog.getTrigger_num() == 0) {
                                            //单次触发
                                            mDialogList.add(subDialog);
                                        } else {
                                            //多次触发
                                            ShowDialogHelper.extraDialogMap.put(subDialog.getType(), subDialog);
                                        }
                                    }
                                }
                            }
                            // The first ShowDialogEvent starts onDialogEvent at index 0; an empty
                            // queue shows nothing.
                            if (mDialogList != null && mDialogList.size() > 0) {
                                EventBus.getDefault().post(new ShowDialogEvent(1));
                            }
                        }
                    }
                });
    }

    /**
     * Moves the startup queue forward by one entry per event. Each branch has to post another
     * ShowDialogEvent, either at once or when its dialog closes, or the chain stops there. Example
     * with the queue [new_recharge, sign_in, teenager_show]: index 0 fetches and shows the
     * first-pay dialog, whose close posts; index 1 sets AppKeys.isGuideShown and posts at once;
     * index 2 shows the teenager dialog, whose dismiss posts; index 3 is not below size 3, so the
     * method returns and the chain ends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogEvent(ShowDialogEvent event) {
        // A closing host stops the chain; only a new getAllDialog call starts it again.
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing() || isDetached()) return;
        if (mDialogList == null || mDialogList.size() == 0) return;
        if (dialogIndex < 0 || dialogIndex >= mDialogList.size()) {
            return;
        }
        AllDialogBean.ShowListDTO showListDTO = mDialogList.get(dialogIndex);
        // Incremented before dispatch so that a nested post from a branch reads the next entry.
        // Posting from the main thread to a MAIN subscriber is delivered at once, so skipped types
        // recurse into this method.
        dialogIndex++;
        String type = showListDTO.getType();
        switch (type) {
            // Unknown types are skipped and the queue moves straight to the next entry.
            default:
                EventBus.getDefault().post(new ShowDialogEvent(1));
                break;
            case "host_fix_profile1":
                //完善相关性弹窗
                showGuideComleteIdentityDialog();
                break;
            case "host_fix_profile2":
                //完善相关性弹窗
                showGuideCompeltePhotoDialog();
                break;
            // These two types show nothing here and only move the queue forward.
            case "host_invite":
                EventBus.getDefault().post(new ShowDialogEvent(1));
                break;
            case "host_new":
                EventBus.getDefault().post(new ShowDialogEvent(1));
                break;
            case "old_recharge":
                //展示充值卡
                showOldUserDiscountDialog();

                break;
            case "new_recharge":
                //首充弹窗
                showNewUserFirstPayDialog();

                break;
            case "new_call":
                showCallFreeDialog();

                break;
            case "fraud_prevention":
                // Sets a global flag instead of showing a dialog, then moves the queue forward.
                AppKeys.isFirstLaunch = true;
                EventBus.getDefault().post(new ShowDialogEvent(1));
                break;
            case "sign_in":

                //签到
                AppKeys.isGuideShown = true;
                EventBus.getDefault().post(new ShowDialogEvent(1));
                break;
            case "teenager_show":
                //青少年
                TxTeenagerDialog teenagerDialog = new TxTeenagerDialog(mActivity);
                // The dismiss listener moves the queue forward once the teenager dialog closes.
                teenagerDialog.setOnDismissListener(dialog -> EventBus.getDefault().post(new ShowDialogEvent(1)));
                teenagerDialog.show();
                break;
        }
    }

    private void showAuthorInviteDialog() {
        OkGo.<LzyResponse<AllDialogDetailBean>>post(ApiUrls.DIALOG_DETAIL)
                .params("pop_type", "host_invite")
                .tag(HomeAllFragment.this)
                .execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                        if (mActivity == null || mActivity.isFinishing()) return;
                        if (response != null && response.body().data != null) {
                            AllDialogDetailBean detailBean = response.body().data;
                            DialogAuchorInviteBean authorInviteBean = detailBean.getHost_invite();
                            if (authorInviteBean == null) return;
                            String rediskey = "guide_auchor_invite_dialog";
                            String time = Shareds.getInstance().getString(rediskey, "");
                            if (!TextUtils.isEmpty(time)) {
                                NotifyRemindBean remindBean = new Gson().fromJson(time, NotifyRemindBean.class);
                                if (remindBean != null && !remindBean.isCanShow()) {
                                    Logger.d("  no show ");
                                    EventBus.getDefault().post(new ShowDialogEvent(1));
                                    return;
                                }
                            }
                            AuchorInviteDialog dialog = new AuchorInviteDialog(mActivity, authorInviteBean);
                            dialog.setCloseListener(new DismissCallback() {
                                @Override
                                public void onDismiss() {
                                    EventBus.getDefault().post(new ShowDialogEvent(1));
                                }
                            });
                            dialog.show();
                        }
                    }
                });
    }

    /**
     * Fetches the "new_call" detail and then shows the free-coupon dialog. Every failure path,
     * whether a network error, null data or a null new_call, still posts ShowDialogEvent so the
     * queue moves on; only a closing activity stops it.
     */
    private void showCallFreeDialog() {
        Logger.d(" showCallFreeDialog -->>");
        OkGo.<LzyResponse<AllDialogDetailBean>>post(ApiUrls.DIALOG_DETAIL)
                .params("pop_type", "new_call")
                .tag(HomeAllFragment.this)
                .execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                        super.onError(response);
                        Logger.d(" onError -->>  ");
                        EventBus.getDefault().post(new ShowDialogEvent(1));
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                        if (mActivity == null || mActivity.isFinishing()) return;
                        if (response != null && response.body().data != null) {
                            String json = new Gson().toJson(response.body().data);
                            Logger.d(" showCallFreeDialog onSuccess -->>  " + json);
                            AllDialogDetailBean detailBean = response.body().data;
                            if (detailBean.getNew_call() == null) {
                                EventBus.getDefault().post(new ShowDialogEvent(1));
                                return;
                            }
                            DialogNewCallDetailBean dialogNewCallDetailBean = detailBean.getNew_call();
                            NewUserFreeCouponsDialog freeCouponsDialog = new NewUserFreeCouponsDialog(
                                    mActivity,
                                    dialogNewCallDetailBean);
                            // This close listener is what moves the queue forward once the user
                            // dismisses the coupon dialog.
                            freeCouponsDialog.setCloseListener(new DismissCallback() {
                                @Override
                                public void onDismiss() {
                                    EventBus.getDefault().post(new ShowDialogEvent(1));
                                }
                            });
                            freeCouponsDialog.show();
                        } else {
                            EventBus.getDefault().post(new ShowDialogEvent(1));
                        }
                    }
                });
    }

    /**
     * Shown without a request; closing it moves the queue forward.
     */
    private void showGuideCompeltePhotoDialog() {
        //整合弹窗 完善相关性 ，完善图片
        GuideCompletePhotoDialog photoDialog = new GuideCompletePhotoDialog(mActivity);
        photoDialog.setCloseListener(new DismissCallback() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }
        });
        photoDialog.show();
    }

    /**
     * Shown without a request; closing it moves the queue forward.
     */
    private void showGuideComleteIdentityDialog() {
        //整合弹窗 完善相关性 ，完善身份信息
        GuideCompleteIdentityDialog profileDialog = new GuideCompleteIdentityDialog(mActivity);
        profileDialog.setCloseListener(new DismissCallback() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }
        });
        profileDialog.show();
    }

    /**
     * Same pattern as showCallFreeDialog for the "new_recharge" detail: an error or a missing
     * new_recharge skips to the next queue entry, and a present one shows the first-pay dialog,
     * which moves the queue forward on close.
     */
    private void showNewUserFirstPayDialog() {
        OkGo.<LzyResponse<AllDialogDetailBean>>post(ApiUrls.DIALOG_DETAIL)
                .params("pop_type", "new_recharge")
                .tag(HomeAllFragment.this)
                .execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                        super.onError(response);
                        Logger.d(" onError -->> ");
                        EventBus.getDefault().post(new ShowDialogEvent(1));
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                        if (mActivity == null || mActivity.isFinishing()) return;
                        if (response != null && response.body().data != null) {
                            AllDialogDetailBean detailBean = response.body().data;
                            DialogNewRechargeBean dialogNewRechargeBean = detailBean.getNew_recharge();
                            if (dialogNewRechargeBean == null) {
                                EventBus.getDefault().post(new ShowDialogEvent(1));
                                return;
                            }
                            NewUserPayFirstDialog payFirstDialog = new NewUserPayFirstDialog(mActivity, dialogNewRechargeBean);
                            payFirstDialog.setCloseListener(new DismissCallback() {
                                @Override
                                public void onDismiss() {
                                    EventBus.getDefault().post(new ShowDialogEvent(1));
                                }
                            });
                            payFirstDialog.show();
                        } else {
                            EventBus.getDefault().post(new ShowDialogEvent(1));
                        }
                    }
                });
    }

    /**
     * Shown without a request; its dismiss listener moves the queue forward, so the dialog closing
     * in any way continues the chain.
     */
    private void showOldUserDiscountDialog() {
        OldUserDiscountDialog oldUserDiscountDialog = new OldUserDiscountDialog(mActivity);
        oldUserDiscountDialog.setOnDismissListener(dialog -> EventBus.getDefault().post(new ShowDialogEvent(1)));
        oldUserDiscountDialog.show();
    }

    private void showNewWomanGuideDialog() {
        OkGo.<LzyResponse<AllDialogDetailBean>>post(ApiUrls.DIALOG_DETAIL)
                .params("pop_type", "host_new")
                .execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                        if (response == null || response.body().data == null) return;
                        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) return;
                        AllDialogDetailBean detailBean = response.body().data;
                        DialogGuideNewBean guideNewBean = detailBean.getHost_new();
                        if (guideNewBean == null || guideNewBean.getTask_list() == null || guideNewBean.getTask_list().size() == 0) {
                            return;
                        }
                        GuideWomanUserDialog guideUserDialog = new GuideWomanUserDialog(mActivity, guideNewBean);
                        guideUserDialog.show();
                    }
                });
    }

    /**
     * Asks for the index pop detail once from init. Two independent outcomes follow. If apply_host
     * has show equal to 1, the real-name dialog shows; otherwise the recommend list is fetched. A
     * non-empty cancel_info also shows a confirm dialog, so two dialogs can appear together.
     */
    private void getIndexPopDetail() {
        OkGo.<LzyResponse<VoicePopDetailBean>>post(ApiUrls.INDEX_POP_DETAIL)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<VoicePopDetailBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<VoicePopDetailBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<VoicePopDetailBean>> response) {
                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached())
                            return;
                        // Stored on the fragment; a null data value leads to the recommend-list
                        // request and to no cancel dialog.
                        HomeAllFragment.this.voicePopDetailBean = response.body().data;
                        if (voicePopDetailBean != null && voicePopDetailBean.getApply_host() != null
                                && voicePopDetailBean.getApply_host().getShow() == 1) {
                            showWomanIdentity();
                        } else {
                            getReCommendList();
                        }

                        if (voicePopDetailBean != null && !TextUtils.isEmpty(voicePopDetailBean.getCancel_info())) {
                            CommonDialog dialog = new CommonDialog(mActivity, "温馨提示");
                            dialog.setShowHint(voicePopDetailBean.getCancel_info());
                            // OK sends the cancel request and then closes the dialog; the cancel
                            // button only closes it.
                            dialog.setOnSureListener(new CommonDialog.SureClickListener() {
                                @Override
                                public void onClickOk() {
                                    cancelLoginOut();
                                    dialog.dismiss();
                                }
                            });
                            dialog.setOnCancelListener(new CommonDialog.CancelClickListener() {
                                @Override
                                public void onClick() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                });
    }

    /**
     * Sends the cancel request with option 0 and no cache; a result of 1 shows the success toast,
     * and any other value shows the retry toast.
     */
    private void cancelLoginOut() {
        OkGo.<LzyResponse<CancelBean>>post(ApiUrls.CANCEL_LOGOUT)
                .cacheMode(CacheMode.NO_CACHE)
                .params("option", 0)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CancelBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CancelBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CancelBean>> response) {
                        if (mActivity == null || mActivity.isFinishing() || isDetached()) return;
                        if (response.body().data.getResult() == 1) {
                            ToastUtil.showToast("提交成功~");
                        } else {
                            ToastUtil.showToast("提交失败,请重试~");
                        }
                    }
                });
    }

    /**
     * Runs only when the gender value is not 0 and the stored "man_accost_show_dialog" record does
     * not say remind; even then, the dialog opens only for a non-empty list.
     */
    private void showManAccostDialog() {
        if (TxUserControl.getInstance().getUserInfo().getGender() == 0) {
            return;
        }
        String time = SpUtils.getString("man_accost_show_dialog", "");
        if (!TextUtils.isEmpty(time)) {
            // The stored value is JSON; a record whose isRemind is true skips the request
            // altogether.
            ManAccostShowBean manAccostShowBean = new Gson().fromJson(time, ManAccostShowBean.class);
            if (manAccostShowBean != null && manAccostShowBean.isRemind()) {
                return;
            }
        }
        OkGo.<LzyResponse<RecListBean>>post(ApiUrls.MAN_ACCOST_LIST)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<RecListBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<RecListBean>> response) {
                        super.onError(response);
                        Logger.d(" onError -->> ");

                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<RecListBean>> response) {
                        Logger.d(" showManAccostDialog onSuccess -->> " + new Gson().toJson(response.body().data));
                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) return;
                        if (response == null || response.body().data == null) return;
                        RecListBean listBean = response.body().data;
                        List<RecListBean.ListBean> list = listBean.getList();
                        if (list != null && list.size() > 0) {
                            new ManAccostDialog(mActivity, list).show();
                        }
                    }
                });
    }

    /**
     * Skips the cache so the list is fresh. The accost dialog is held back for the day when the
     * stored "today_no_tips" value equals StringUtils.formatTime(), and also when the list is null
     * or empty.
     */
    private void getReCommendList() {
        OkGo.<LzyResponse<RecListBean>>post(ApiUrls.RECOMMEND_LIST)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<RecListBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<RecListBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<RecListBean>> response) {
                        Logger.d(" getReCommendList -->> onSuccess   ");

                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached())
                            return;
                        String today = StringUtils.formatTime();
                        if (!Shareds.getInstance().getString("today_no_tips", "").equals(today)) {
                            if (response.body().data != null && response.body().data.getList() != null
                                    && !response.body().data.getList().isEmpty()) {
                                new AccostWomenDialog(mActivity, response.body().data.getList()).show();
                            }
                        }
                    }
                });
    }

    /**
     * Opens the real-name dialog with mode 1; nextCall opens the same dialog with mode 0 for its
     * own server error.
     */
    private void showWomanIdentity() {
        //弹窗
        RealNameDialog realNameDialog = new RealNameDialog(mActivity, 1);
        realNameDialog.show();
    }

    /**
     * Voice entry point, which asks for the microphone permission first; a denial shows the mic
     * tip as a toast. A non-zero gender value opens the direct call screen with type 0, and a zero
     * value asks the server to match a voice call.
     */
    private void toSoundCall() {
        if (TxUserControl.getInstance().getUserInfo().getGender() != 0) {
            PermissionUtils.checkSoundPermission(mActivity, granted -> {
                if (granted) {
                    // The analytics event is recorded only on this branch, after permission is
                    // granted.
                    UmEvent.onEventObject(UmEvent.MESSAGE_RDM_VOICE, UmEvent.MESSAGE_FRAGMENT_NAME, UmEvent.MESSAGE_RDM_VOICE_NAME);
                    startHearCall(0);
                } else {
                    ToastUtil.showToast(ChatConstants.micPermissionTip);
                }
            });

        } else {
            PermissionUtils.checkSoundPermission(mActivity, new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        nextCall(0);
                    } else {
                        ToastUtil.showToast(ChatConstants.micPermissionTip);
                    }
                }
            });
        }
    }


    /**
     * Video version of toSoundCall, using type 1 and the camera-and-mic permission check; the same
     * gender split chooses between startHearCall and nextCall.
     */
    private void toVideoCall() {
        if (TxUserControl.getInstance().getUserInfo().getGender() != 0) {
            PermissionUtils.checkVideoPermission(getActivity(), permissionsGranted -> {
                if(permissionsGranted) {
                    startHearCall(1);
                } else {
                    ToastUtil.showToast(ChatConstants.micCameraPermissionTip);
                }
            });
        } else {
            PermissionUtils.checkVideoPermission(getActivity(), permissionsGranted -> {
                if (permissionsGranted) {
                    nextCall(1);
                } else {
                    ToastUtil.showToast(ChatConstants.micCameraPermissionTip);
                }
            });
        }
    }

    /**
     * Type 0 means voice and 1 means video, as toSoundCall and toVideoCall pass them. The screen
     * opens only when the call proxy reports no call in progress, so a new call screen is not
     * opened over an active call.
     */
    private void startHearCall(int type) {
        if (mActivity == null) return;
        AgoraProxy.getInstance().checkCallState(new StateCallback() {
            @Override
            public void onState(boolean isCalling) {
                if (!isCalling) {
                    FllowHeartCallActivity.toActivity(type, false);
                }
            }
        });
    }

    /**
     * Asks the server to match a call of the given type. On success the CallBean is stored in
     * CallState, the call is sent through the proxy and the fast-match screen opens; when the
     * server returns an error code, the dialog for that code shows instead.
     */
    private void nextCall(int type) {
        try {
            OkGo.<LzyResponse<CallBean>>post(ApiUrls.MATCH_CALL)
                    .params("call_type", type)
                    .tag(HomeAllFragment.this)
                    .execute(new JsonCallback<LzyResponse<CallBean>>(false) {
                        @Override
                        public void onError(Response<LzyResponse<CallBean>> response) {
                            super.onError(response);
                            // Only MyServerException carries a code; any other failure is left to
                            // super.onError.
                            if (response == null || response.getException() == null || !(response.getException()
                                    instanceof MyServerException)) return;
                            MyServerException exception = (MyServerException) response.getException();
                            if (exception == null) return;
                            switch (exception.getCode()) {
                                case 100010:
                                    FastMatchPhoneDialog dialog = new FastMatchPhoneDialog(mActivity, type);
                                    dialog.show();
                                    return;
                                case 400006:
                                    new RealNameDialog(mActivity, 0).show();
                                    return;
                                case 400016:
                                    FastMatchLevelDialog levelDialog = new FastMatchLevelDialog(mActivity, type);
                                    levelDialog.show();
                                    return;
                                case 400015:
                                    // The tip comes from the exception's data when that data is a
                                    // CallBean; otherwise it stays empty.
                                    String tip = "";
                                    if (exception.getData() != null && exception.getData() instanceof CallBean) {
                                        CallBean callBean = (CallBean) (exception.getData());
                                        if (callBean != null) {
                                            tip = callBean.getTip();
                                        }
                                    }
                                    FastMatchNoteDialog noteDialog = new FastMatchNoteDialog(mActivity, type, tip);
                                    noteDialog.show();
                                    return;
                                // Any other code shows the server message as a toast.
                                default:
                                    ToastUtil.showToast(exception.getMsg());
                                    return;
                            }
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse<CallBean>> response) {
                            if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) return;
                            if (response == null || response.body().data == null) return;
                            // A match without user_info is ignored, so no call is sent and no
                            // screen opens.
                            if (response.body().data.getUser_info() == null) return;
                            // Stored before the call is sent, so CallState already holds the match
                            // data when FastMatchActivity starts.
                            CallState.getInstance().setCallBean(response.body().data);
                            if (type == 0) {
                                AgoraProxy.getInstance().sendSoundCall(response.body().data.getUser_info(), ChatConstants.callTypeThird);
                            } else {
                                // Video only: a support_face of 1 becomes true and any other value
                                // false; check_break is passed on unchanged before sendVideoCall.
                                AgoraProxy.getInstance().setSupportFace(response.body().data.getSupport_face() == 1);
                                AgoraProxy.getInstance().setCheck_break(response.body().data.getCheck_break());
                                AgoraProxy.getInstance().sendVideoCall(response.body().data.getUser_info(), ChatConstants.callTypeThird);
                            }
                            FastMatchActivity.toActivity(type, false);
                        }
                    });
        } catch (Exception e) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppConfigEvent(AppConfigEvent configEvent) {
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing() || isDetached()) return;
        if (configEvent.getInfoBean() == null) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init so the bus holds no reference to this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgTopEvent msgTopEvent) {
        if (mActivity != null && mActivity.isFinishing()) return;
    }

    /**
     * Gates the startup queue on two signals: type 1 sets mNoVersionUpdate, and any other type
     * sets mNoBackNotice. The queue loads only when both are true. For example, a type 2 event
     * followed by a type 1 event loads it on the second event. This class never clears the flags,
     * so every later PopDialogEvent reloads and restarts the queue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskReward(PopDialogEvent dialogEvent) {
        if (dialogEvent.getType() == 1) {
            mNoVersionUpdate = true;
        } else {
            mNoBackNotice = true;
        }
        if (mNoBackNotice && mNoVersionUpdate) {
            getAllDialog();
        }
    }

    /**
     * Shows the task bar only when the bean has both a non-empty app_url and a non-empty
     * task_title; otherwise it hides the bar. Unlike onMsgEvent, this method does not check
     * mTaskClose.
     */
    public void setTaskView(TaskProfileBean bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getApp_url()) && !TextUtils.isEmpty(bean.getTask_title())) {
            mRlTask.setVisibility(View.VISIBLE);
            mTaskAction = bean.getApp_url();
            mTvTask.setText(bean.getTask_title());
        } else {
            mRlTask.setVisibility(View.GONE);
        }
    }

    /**
     * Task updates from the bus; they are dropped once the user has closed the bar through
     * mIvClose.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(TaskProfileBean bean) {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (!mTaskClose) {
            setTaskView(bean);
        }
    }

    /**
     * Banner taps arrive here as an action string: "daily_gift" loads the welfare dialog,
     * "wish_tree" opens the tree dialog with from set to 1, and any other value shows an
     * update-prompt toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionEvent(BannerActionEvent bannerActionEvent) {
        if (mActivity == null || mActivity.isFinishing() || isDetached()) return;
        String action = bannerActionEvent.getAction();
        switch (action) {
            case "daily_gift":
                showWelfareDialog();
                break;
            case "wish_tree":
                TreeActionDialog actionDialog = new TreeActionDialog(mActivity);
                actionDialog.setFrom(1);
                actionDialog.show();
                break;
            default:
                ToastUtil.showToast("请下载最新版本哦");
                break;
        }
    }

    /**
     * Loads the welfare data and shows it in a dialog; a failure shows the exception message as a
     * toast, or empty text when there is no exception.
     */
    private void showWelfareDialog() {
        Logger.d(" showWelfareDialog --->> ");
        OkGo.<LzyResponse<WelfareBean>>post(ApiUrls.WELFARE_DETAIL)
                .tag(HomeAllFragment.this)
                .execute(new JsonCallback<LzyResponse<WelfareBean>>(false) {
                    @Override
                    public void onError(Response<LzyResponse<WelfareBean>> response) {
                        super.onError(response);
                        ToastUtil.showToast(response == null || response.getException() == null ? "" : response
                                .getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<WelfareBean>> response) {
                        Logger.d(" onSuccess-->> " + response.body().data);
                        // Uses getActivity here, so the dialog is skipped when the fragment is no
                        // longer attached.
                        if (getActivity() == null) return;
                        if (response == null || response.body() == null || response.body().data == null) return;
                        new WelfareDialog(getActivity(), response.body().data).show();
                    }
                });
    }

    //设置为抖动状态
    private void startShakeByPropertyAnim(View view, float degree) {
        // Builds one shake cycle from eleven keyframes, one at every tenth of the run: rotation
        // starts at 0, alternates between -degree and +degree from 0.1 to 0.9, and returns to 0 at
        // 1. With a degree of 10, the view swings between -10 and +10 degrees.
        if (view == null) return;
        Property<View, Float> property = View.ROTATION;
        Keyframe frame0 = Keyframe.ofFloat(0f, 0);
        Keyframe frame1 = Keyframe.ofFloat(0.1f, -degree);
        Keyframe frame2 = Keyframe.ofFloat(0.2f, degree);
        Keyframe frame3 = Keyframe.ofFloat(0.3f, -degree);
        Keyframe frame4 = Keyframe.ofFloat(0.4f, +degree);
        Keyframe frame5 = Keyframe.ofFloat(0.5f, -degree);
        Keyframe frame6 = Keyframe.ofFloat(0.6f, +degree);
        Keyframe frame7 = Keyframe.ofFloat(0.7f, -degree);
        Keyframe frame8 = Keyframe.ofFloat(0.8f, +degree);
        Keyframe frame9 = Keyframe.ofFloat(0.9f, -degree);
        Keyframe frame10 = Keyframe.ofFloat(1f, 0f);
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(property, frame0,
                frame1, frame2, frame3, frame4, frame5, frame6, frame7, frame8, frame9, frame10);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, pvhRotation);
        // Each cycle lasts 3000 ms, and a repeat count of 5 gives 6 runs, 18 seconds in all,
        // ending at rotation 0 because the last keyframe is 0.
        animator.setDuration(3000);
        animator.setRepeatCount(5);
        animator.start();
    }


}
