/*
 * Shows a home screen with two tabs, a "rec" page and a "city" page, in a ViewPager driven by a
 * MagicIndicator header, plus a search button that opens a SearchDialog. It also runs a chain of
 * startup popups over EventBus. Once two PopDialogEvents of different kinds have arrived,
 * getAllDialog fetches the popup list and keeps the entries to show now, in order, in mDialogList.
 * Each ShowDialogEvent then shows the entry at dialogIndex, and that dialog's close or dismiss
 * posts the next ShowDialogEvent, so popups appear one after another. The fragment registers with
 * EventBus in init and unregisters in onDestroy.
 */
package com.tallerix.chat.ui.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.base.api.AppKeys;
import com.tallerix.chat.bean.BackNoticeBean;
import com.tallerix.chat.bean.FraudPreventionBean;
import com.tallerix.chat.bean.guide.AllDialogBean;
import com.tallerix.chat.bean.guide.AllDialogDetailBean;
import com.tallerix.chat.bean.guide.DialogNewCallDetailBean;
import com.tallerix.chat.bean.guide.DialogNewRechargeBean;
import com.tallerix.chat.bean.message.MsgTopEvent;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.BaseNoticeDialog;
import com.tallerix.chat.dialog.GuideCompleteIdentityDialog;
import com.tallerix.chat.dialog.GuideCompletePhotoDialog;
import com.tallerix.chat.dialog.NewUserFreeCouponsDialog;
import com.tallerix.chat.dialog.NewUserPayFirstDialog;
import com.tallerix.chat.dialog.OldUserDiscountDialog;
import com.tallerix.chat.dialog.SearchDialog;
import com.tallerix.chat.dialog.TxTeenagerDialog;
import com.tallerix.chat.dialog.tree.TreeActionDialog;
import com.tallerix.chat.event.BannerActionEvent;
import com.tallerix.chat.event.PopDialogEvent;
import com.tallerix.chat.event.ShowDialogEvent;
import com.tallerix.chat.listener.DismissCallback;
import com.tallerix.chat.ui.home.adapter.HomeTabAdapter;
import com.tallerix.chat.ui.login.RegisterInfo;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.PUtil;
import com.tallerix.chat.utils.ShowDialogHelper;
import com.tallerix.chat.utils.StatusBarUtils;
import com.tallerix.chat.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.CommonPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能 华为解决方案-精选
 */
public class HomeHwThreeFragment extends BaseFragment {
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private HomeTabAdapter mHomePageAdapter;
    /**
     * Parallel to mFragments: the title at index i labels page i, so both lists must be kept the
     * same length and order.
     */
    private List<String> mTitle = new ArrayList<>();
    private List<BaseFragment> mFragments = new ArrayList<>();

    private boolean mNoVersionUpdate = false;
    private boolean mNoBackNotice = false;

    // 弹窗
    private List<AllDialogBean.ShowListDTO> mDialogList = new ArrayList<>();
    /**
     * Index in mDialogList of the next popup to show. getAllDialog resets it to 0, and
     * onDialogEvent raises it by one for each entry it consumes.
     */
    private int dialogIndex;

    @Override
    public void init() {
        StatusBarUtils.setWindowStatusFullWithBlackFont(mActivity);
        EventBus.getDefault().register(this);

        // Clearing first keeps the lists at exactly two entries if init runs again on the same
        // instance.
        mTitle.clear();
        mFragments.clear();
        mTitle.add("精选");
        // Only the label of the second tab depends on isHuaWei(); the page behind it is always the
        // "city" item fragment.
        String title = RegisterInfo.getInstance().isHuaWei() ? "附近" : "新人";
        mTitle.add(title);
        mFragments.add(HomeHwThreeItemFragment.getInstance("rec"));
        mFragments.add(HomeHwThreeItemFragment.getInstance("city"));
        mHomePageAdapter = new HomeTabAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(mHomePageAdapter);
        // With a limit equal to the page count (2), both pages stay alive while the user switches
        // tabs, so neither is rebuilt.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        initMagicIndicator();
        mViewPager.setCurrentItem(0);
    }

    @Override
    public View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_hw_new, null);
    }

    private void initMagicIndicator() {
        // Bottom padding in pixels leaves room for the indicator drawable, which is drawn with a 5
        // dp Y offset.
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
                // The indicator is the icon_tab_logo image drawn at 42 x 12 dp, not a plain bar,
                // with accelerating and decelerating motion between tabs.
                indicator.setDrawableHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 12.0));
                indicator.setDrawableWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 42.0));
                indicator.setIndicatorDrawable(getResources().getDrawable(R.mipmap.icon_tab_logo));
                indicator.setMode(2);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setYOffset(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 5.0));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                final SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                // The badge wrapper's selection callbacks switch the inner title between bold and
                // normal, in addition to the colour and scale change of
                // ScaleTransitionPagerTitleView.
                final BadgePagerTitleView badgeView = new BadgePagerTitleView(context) {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                };
                titleView.setText(mTitle.get(position));
                // Grey when unselected and black when selected; setPadding takes a dp value
                // converted to pixels by PUtil.dip2px.
                titleView.setTextSize(24);
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setPadding(PUtil.dip2px(5.0f));
                titleView.setSelectedColor(Color.parseColor("#000000"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(position);

                        // Tapping a tab also clears any badge on it.
                        badgeView.setBadgeView(null);
                    }
                });
                // The navigator receives the badge wrapper, which draws the scaling title inside
                // it.
                badgeView.setInnerPagerTitleView(titleView);
                return badgeView;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection to the indicator, so the header
        // follows swipes as well as taps.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_search})
    public void onClick(View view) {
        // The click is dropped whenever ClickUtils.noClick() returns true, before any dialog is
        // built.
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_search:
                //搜索
                SearchDialog searchDialog = new SearchDialog(mActivity);
                searchDialog.show();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgTopEvent event) {
        if (mActivity != null && mActivity.isFinishing()) {
            return;
        }

    }

    /**
     * Type 1 sets mNoVersionUpdate and any other type sets mNoBackNotice. Only once both have
     * arrived is the popup queue fetched; both flags stay true, so every later event fetches it
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskReward(PopDialogEvent event) {
        if (event.getType() == 1) {
            mNoVersionUpdate = true;
        } else {
            mNoBackNotice = true;
        }

        if (mNoBackNotice && mNoVersionUpdate) {
            getAllDialog();
        }
    }

    // Banner
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionEvent(BannerActionEvent event) {
        final Activity activity = mActivity;
        // Events that arrive after the activity starts finishing or the fragment is detached are
        // ignored.
        if (activity == null || activity.isFinishing() || isDetached()) return;

        String action = event.getAction();
        // "wish_tree" opens the tree dialog with from set to 1. Every other action only shows a
        // toast asking the user to get the latest version.
        switch (action) {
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

    // 弹窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogEvent(ShowDialogEvent event) {
        final Activity activity = mActivity;
        if (activity == null || activity.isDestroyed() || activity.isFinishing() || isDetached()) return;
        // An empty queue, or an index past its end, ends the chain. The event posted after the
        // last popup returns here.
        if (mDialogList == null || mDialogList.size() == 0) return;

        if (dialogIndex < 0 || dialogIndex >= mDialogList.size()) return;
        AllDialogBean.ShowListDTO showListDTO = mDialogList.get(dialogIndex);
        // The index is advanced before the dialog is shown, so the next ShowDialogEvent takes the
        // following entry. Example with [new_call, sign_in, old_recharge]: the first event takes
        // index 0 and shows the call dialog. Closing it posts an event that takes index 1, sets
        // the flag and posts again at once. That event takes index 2 and shows the discount
        // dialog. Its dismiss posts a fourth event, which finds 3 >= 3 and stops.
        dialogIndex++;

        // Each case either shows a dialog that posts the next ShowDialogEvent when it closes, or
        // posts it at once when nothing is shown here, so the queue keeps moving.
        switch (showListDTO.getType()) {
            case "new_recharge":
                showNewUserFirstPayDialog();
                break;
            case "new_call":
                showCallFreeDialog();
                break;
            case "fraud_prevention":
                showFraudPrevention();
                break;
            case "host_fix_profile1":
                showGuideComleteIdentityDialog();
                break;
            case "host_fix_profile2":
                showGuideCompeltePhotoDialog();
                break;
            case "host_new":
            // Both host types show nothing here and move straight to the next entry.
            case "host_invite":
                EventBus.getDefault().post(new ShowDialogEvent(1));
                break;
            case "old_recharge":
                showOldUserDiscountDialog();
                break;
            case "sign_in":
                // sign_in only sets AppKeys.isGuideShown and moves on without showing a dialog.
                AppKeys.isGuideShown = true;

                EventBus.getDefault().post(new ShowDialogEvent(1));
                break;
            case "teenager_show":
                TxTeenagerDialog ageDialog = new TxTeenagerDialog(mActivity);
                ageDialog.setOnDismissListener(dialog -> {
                    EventBus.getDefault().post(new ShowDialogEvent(1));
                });
                ageDialog.show();
                break;
            default:
                // Unknown types are skipped so a new server type cannot stall the queue.
                EventBus.getDefault().post(new ShowDialogEvent(1));
                break;
        }
    }

    private void getAllDialog() {// 1-获取所有弹窗信息
        // The queue, its index and extraDialogMap are all reset before the request, so each fetch
        // rebuilds them from the server's list.
        mDialogList.clear();
        dialogIndex = 0;
        ShowDialogHelper.extraDialogMap.clear();

        PostRequest<LzyResponse<AllDialogBean>> request = OkGo.post(ApiUrls.ALL_DIALOG);
        request.tag(this).execute(new JsonCallback<LzyResponse<AllDialogBean>>() {
            @Override
            public void onError(Response<LzyResponse<AllDialogBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<AllDialogBean>> response) {
                final Activity activity = mActivity;// 在onSuccess()回调方法中使用activity引用，如果此时Activity结束，页面会崩溃，加这个判断
                // If the activity is gone, the fragment is detached or the body has no data,
                // nothing is queued and no event is posted.
                if (activity == null || activity.isFinishing() || activity.isDestroyed() || isDetached() || response == null || response.body().data == null)
                    return;

                AllDialogBean dialogBean = response.body().data;
                List<AllDialogBean.ShowListDTO> showList = dialogBean.getShow_list();
                if (showList != null && showList.size() > 0) {
                    for (AllDialogBean.ShowListDTO bean : showList) {
                        // Entries whose show flag is not 1 are left out of both the queue and the
                        // map.
                        if (bean.getShow() != 1) continue;

                        // Entries with trigger_num 0 join the startup queue in server order. All
                        // others go into ShowDialogHelper.extraDialogMap keyed by type, and a
                        // later entry of the same type replaces an earlier one.
                        if (bean.getTrigger_num() == 0) {
                            mDialogList.add(bean);
                        } else {
                            ShowDialogHelper.extraDialogMap.put(bean.getType(), bean);
                        }
                    }
                }
                // The first ShowDialogEvent starts the chain, and only when something was queued.
                if (mDialogList != null && mDialogList.size() > 0) {// 发个分发事件
                    EventBus.getDefault().post(new ShowDialogEvent(1));
                }
            }
        });
    }

    // 新人购首充-数据、弹窗
    private void showNewUserFirstPayDialog() {
        // 1-请求首充数据
        PostRequest<LzyResponse<AllDialogDetailBean>> request = OkGo.post(ApiUrls.DIALOG_DETAIL);
        // The pop_type parameter selects which detail the DIALOG_DETAIL endpoint returns. The same
        // endpoint serves new_call and fraud_prevention.
        request.params("pop_type", "new_recharge", new boolean[0]);
        request.tag(this).execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
            @Override
            public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                super.onError(response);
                com.orhanobut.logger.Logger.d(" onError -->> ");
                // A failed request still advances the queue, so later popups are still shown.
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }

            @Override
            public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                final Activity activity = mActivity;
                // When the activity is gone, no event is posted and the chain stops here.
                if (activity == null || activity.isFinishing() || response == null)
                    return;

                AllDialogDetailBean dialogBean = response.body().data;
                // A missing data object or missing new_recharge block shows nothing and moves on
                // to the next entry.
                DialogNewRechargeBean rechargeBean = dialogBean == null ? null : dialogBean.getNew_recharge();
                if (rechargeBean == null) {
                    EventBus.getDefault().post(new ShowDialogEvent(1));
                    return;
                }

                // 2-弹出首充弹窗
                NewUserPayFirstDialog alertDialog = new NewUserPayFirstDialog(mActivity, rechargeBean);
                // The next popup is requested only once this dialog reports it has closed.
                alertDialog.setCloseListener(new DismissCallback() {
                    @Override
                    public void onDismiss() {
                        EventBus.getDefault().post(new ShowDialogEvent(1));
                    }
                });
                alertDialog.show();
            }
        });
    }

    private void showOldUserDiscountDialog() {
        OldUserDiscountDialog sDiscountDialog = new OldUserDiscountDialog(mActivity);
        // The dismiss listener posts the next ShowDialogEvent, however the dialog is closed.
        sDiscountDialog.setOnDismissListener(dialog -> EventBus.getDefault().post(new ShowDialogEvent(1)));
        sDiscountDialog.show();
    }

    private void showCallFreeDialog() {
        PostRequest<LzyResponse<AllDialogDetailBean>> request = OkGo.post(ApiUrls.DIALOG_DETAIL);
        request.params("pop_type", "new_call", new boolean[0]);
        request.tag(this).execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
            @Override
            public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                super.onError(response);
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }

            @Override
            public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                final Activity activity = mActivity;
                // When the activity is gone, no event is posted and the chain stops here.
                if (activity == null || activity.isFinishing() || response == null)
                    return;
                // A response without new_call data shows nothing and moves the queue on.
                if (response.body().data == null || response.body().data.getNew_call() == null) {
                    EventBus.getDefault().post(new ShowDialogEvent(1));
                    return;
                }

                DialogNewCallDetailBean callBean = response.body().data.getNew_call();
                NewUserFreeCouponsDialog alertDialog = new NewUserFreeCouponsDialog(mActivity, callBean);
                // Closing the coupons dialog posts the next ShowDialogEvent.
                alertDialog.setCloseListener(new DismissCallback() {
                    @Override
                    public void onDismiss() {
                        EventBus.getDefault().post(new ShowDialogEvent(1));
                    }
                });
                alertDialog.show();
            }
        });
    }

    private void showFraudPrevention() {
        PostRequest<LzyResponse<FraudPreventionBean>> request = OkGo.post(ApiUrls.DIALOG_DETAIL);
        request.params("pop_type", "fraud_prevention", new boolean[0]);
        request.tag(this).execute(new JsonCallback<LzyResponse<FraudPreventionBean>>() {
            @Override
            public void onError(Response<LzyResponse<FraudPreventionBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<FraudPreventionBean>> response) {
                final Activity activity = mActivity;
                if (activity == null
                        || activity.isFinishing()
                        || response == null
                        || response.body().data == null)
                    return;
                // The notice needs an image, so a missing or empty image shows nothing and moves
                // the queue on.
                if (response.body().data.getFraud_prevention() == null
                        || TextUtils.isEmpty(response.body().data.getFraud_prevention().getImage())) {
                    EventBus.getDefault().post(new ShowDialogEvent(1));
                    return;
                }

                // 弹框
                List<BackNoticeBean.Notice> list = new ArrayList<>();
                // The notice dialog gets a one-item list built from the single fraud-prevention
                // image.
                list.add(new BackNoticeBean.Notice(response.body().data.getFraud_prevention().getImage()));
                BaseNoticeDialog noticeDialog = new BaseNoticeDialog(mActivity, list);
                // Dismissing the notice posts the next ShowDialogEvent.
                noticeDialog.setOnDismissListener(dialog -> {
                    EventBus.getDefault().post(new ShowDialogEvent(1));
                });
                noticeDialog.show();
            }
        });
    }

    // 引导弹窗
    private void showGuideComleteIdentityDialog() {// 完善身份
        GuideCompleteIdentityDialog completeIdentityDialog = new GuideCompleteIdentityDialog(mActivity);
        // The close listener posts the next ShowDialogEvent, so the photo guide or a later entry
        // can follow.
        completeIdentityDialog.setCloseListener(new DismissCallback() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }
        });
        completeIdentityDialog.show();
    }

    private void showGuideCompeltePhotoDialog() {// 完善照片
        GuideCompletePhotoDialog photoDialog = new GuideCompletePhotoDialog(mActivity);
        // Closing the photo guide moves the queue on to the next entry.
        photoDialog.setCloseListener(new DismissCallback() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }
        });
        photoDialog.show();
    }
}
