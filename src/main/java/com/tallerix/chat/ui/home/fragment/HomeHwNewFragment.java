/*
 * Sets up a home screen with two tabs, each a HomeHwItemFragment, shown in a ViewPager under a
 * MagicIndicator title bar, and runs a chain of startup popups. getAllDialog fetches the popup
 * list from the server, keeps the entries flagged for showing and posts a ShowDialogEvent.
 * onDialogEvent then takes the next entry by dialogIndex and opens the matching dialog, and most
 * dialogs post another ShowDialogEvent when they close, so the popups appear one after another
 * rather than all at once. The fragment registers with EventBus in init and unregisters in
 * onDestroy, and it also reacts to banner actions and a search button.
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

import com.google.gson.Gson;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.base.api.AppKeys;
import com.tallerix.chat.bean.BackNoticeBean;
import com.tallerix.chat.bean.FraudPreventionBean;
import com.tallerix.chat.bean.guide.AllDialogBean;
import com.tallerix.chat.bean.guide.AllDialogDetailBean;
import com.tallerix.chat.bean.guide.DialogAuchorInviteBean;
import com.tallerix.chat.bean.guide.DialogNewCallDetailBean;
import com.tallerix.chat.bean.guide.DialogNewRechargeBean;
import com.tallerix.chat.bean.message.MsgTopEvent;
import com.tallerix.chat.bean.message.NotifyRemindBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.AuchorInviteDialog;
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
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.ShowDialogHelper;
import com.tallerix.chat.utils.StatusBarUtils;
import com.tallerix.chat.utils.ToastUtil;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;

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
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Every EventBus subscriber here runs on the main thread, and most of them check that the activity
 * is still alive and the fragment attached before they open any dialog.
 */
public class HomeHwNewFragment extends BaseFragment {


    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;

    private HomeTabAdapter mHomePageAdapter;
    /**
     * Tab titles, where index i matches mFragments.get(i); the navigator adapter reads the size
     * and entries of this list, so both lists must keep the same length and order.
     */
    private List<String> mTitle = new ArrayList<>();
    private List<BaseFragment> mFragments = new ArrayList<>();
    /**
     * Position in mDialogList of the next popup to show; onDialogEvent reads it and increments it
     * before opening that popup.
     */
    private int dialogIndex;
    /**
     * These two flags are set by onTaskReward, the first for a PopDialogEvent of type 1 and the
     * second for any other type.
     */
    private boolean mNoVersionUpdate = false;
    private boolean mNoBackNotice = false;
    /**
     * Popups queued for the startup chain, filled by getAllDialog in server order; entries that
     * need an extra trigger go to ShowDialogHelper.extraDialogMap instead.
     */
    private List<AllDialogBean.ShowListDTO> mDialogList = new ArrayList<>();


    @Override
    public View initView() {
        // The layout is inflated with a null root, so no layout params from a container are
        // applied at this point.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_hw_new, null);
        return inflate;
    }

    @Override
    public void init() {
        //沉浸式状态栏：文字字体颜色设置黑色
        StatusBarUtils.setWindowStatusFullWithBlackFont(mActivity);
        //注册事件
        EventBus.getDefault().register(this);

        // Both lists are cleared before they are refilled, so calling init again does not
        // duplicate the tabs.
        mTitle.clear();
        mFragments.clear();
        mTitle.add("精选");
        // Only the second title depends on the RegisterInfo isHuaWei flag; the fragment behind it
        // is the "city" one in both cases.
        mTitle.add(RegisterInfo.getInstance().isHuaWei()?"附近":"新人");
        mFragments.add(HomeHwItemFragment.getInstance("rec"));
        mFragments.add(HomeHwItemFragment.getInstance("city"));
        mHomePageAdapter = new HomeTabAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(mHomePageAdapter);
        // The offscreen limit equals the tab count (2), so both pages stay created while the user
        // switches between them instead of being destroyed and rebuilt.
        mViewPager.setOffscreenPageLimit(mFragments.size());

        // initMagicIndicator reads mTitle, so the titles must already be filled when it runs.
        initMagicIndicator();
        mViewPager.setCurrentItem(0);
    }

    /**
     * 初始化顶部指示器
     */
    private void initMagicIndicator() {
        // Builds a CommonNavigator whose adapter draws one title per entry in mTitle plus an image
        // indicator, then binds it to mViewPager. The bottom padding of 5 is in raw pixels,
        // because View.setPadding takes pixels, not dp.
        mMagicIndicator.setPadding(0,0,0,5);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                // The indicator drawable is sized 42 x 12 dp and offset 5 dp on the Y axis, with
                // all three values converted to pixels for the current screen density.
                indicator.setDrawableHeight(UIUtil.dip2px(context, 12));
                indicator.setDrawableWidth(UIUtil.dip2px(context, 42));
                indicator.setIndicatorDrawable(getResources().getDrawable(R.mipmap.icon_tab_logo));
                indicator.setMode(2);
                // The start and end edges use different interpolators, so the two edges of the
                // indicator move at different speeds during a page swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // The scaling title sits inside a BadgePagerTitleView. Each super call forwards
                // selection to the inner title, which applies the selected or normal color, and
                // the override then switches the same title between bold and normal weight.
                SimplePagerTitleView simpleTitle = new ScaleTransitionPagerTitleView(context);
                BadgePagerTitleView badgeTitle = new BadgePagerTitleView(context) {
                    @Override
                    public void onDeselected(int position, int totalCount) {
                        super.onDeselected(position, totalCount);
                        simpleTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onSelected(int position, int totalCount) {
                        super.onSelected(position, totalCount);
                        simpleTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                };
                simpleTitle.setText(mTitle.get(index));
                // TextView.setTextSize with a single float treats the value as sp, so this is
                // 24sp.
                simpleTitle.setTextSize(24);
                simpleTitle.setNormalColor(Color.parseColor("#999999"));
                simpleTitle.setPadding(PUtil.dip2px(5));
                simpleTitle.setSelectedColor(Color.parseColor("#000000"));
                // Tapping a title selects its page and removes any badge; index is the fixed
                // position this title was built for.
                simpleTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                        badgeTitle.setBadgeView(null);//设置清除徽章
                    }
                });
                badgeTitle.setInnerPagerTitleView(simpleTitle);
                return badgeTitle;
            }

        });

        mMagicIndicator.setNavigator(commonNavigator);

        // bind forwards the pager's scroll and selection callbacks to the indicator, so swipes
        // move the indicator; title taps go the other way, through setCurrentItem.
        ViewPagerHelper.bind(mMagicIndicator,mViewPager);
    }


    /**
     * 获取需要弹出的弹窗list
     */
    private void getAllDialog() {
        // The queue and the shared extra-dialog map are both cleared before the request, so a
        // repeated fetch replaces the earlier results instead of adding to them.
        mDialogList.clear();
        ShowDialogHelper.extraDialogMap.clear();
        // tag(this) ties the request to this fragment, so OkGo can find or cancel it by that tag.
        PostRequest<LzyResponse<AllDialogBean>> request = OkGo.<LzyResponse<AllDialogBean>>post(ApiUrls.ALL_DIALOG_LIST).tag(this);
        request.execute(new JsonCallback<LzyResponse<AllDialogBean>>() {
            @Override
            public void onError(Response<LzyResponse<AllDialogBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<AllDialogBean>> response) {
                List<AllDialogBean.ShowListDTO> mList = null;
                //未被回收
                if ((mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) && !isDetached()) {
                    if (response != null && response.body().data != null) {
                        mList = response.body().data.getShow_list();

                        if ( mList!= null && mList.size() > 0) {
                            for (AllDialogBean.ShowListDTO dto : mList) {
                                // Only entries with show == 1 are kept. For example, [{new_call,
                                // show 1, trigger 0}, {sign_in, show 1, trigger 2}, {old_recharge,
                                // show 0}] queues new_call, stores sign_in in extraDialogMap under
                                // its type, and drops old_recharge.
                                if (dto.getShow() == 1) {
                                    //需要额外触发条件的弹窗不进入首页弹窗队列
                                    if (dto.getTrigger_num() == 0) {
                                        mDialogList.add(dto);
                                    } else {//扩展的弹窗信息保存到map中方便后续手动调用
                                        // The map is keyed by type, so a later entry of the same
                                        // type replaces an earlier one.
                                        ShowDialogHelper.extraDialogMap.put(dto.getType(), dto);
                                    }
                                }
                            }
                        }

                        //有需要触发显示的弹窗
                        if (mDialogList != null && mDialogList.size() > 0) {
                            // A single event starts the chain, and after that each popup asks for
                            // the next one when it closes.
                            EventBus.getDefault().post(new ShowDialogEvent(1));
                        }
                    }
                }

            }
        });
    }

    /**
     * 展示专属邀请弹窗
     */
    private void showAuthorInviteDialog() {
        // Requests the host_invite detail from DIALOG_DETAIL, then shows the invite dialog unless
        // the cached remind setting forbids it; in that case the chain moves on at once.
        PostRequest<LzyResponse<AllDialogDetailBean>> request = OkGo.<LzyResponse<AllDialogDetailBean>>post(ApiUrls.DIALOG_DETAIL)
                .params("pop_type", "host_invite").tag(this);
        request.execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                if ((mActivity != null && !mActivity.isFinishing()) && response != null && response.body().data != null) {
                    DialogAuchorInviteBean host_invite = response.body().data.getHost_invite();
                    // A missing invite payload returns without posting ShowDialogEvent, so no
                    // later popup in the queue is opened from this path.
                    if (host_invite == null)
                        return;
                    //获取缓存中是否可弹
                    String tempInfo = Shareds.getInstance().getString("guide_auchor_invite_dialog", "");
                    if (!TextUtils.isEmpty(tempInfo)) {
                        NotifyRemindBean remindBean = new Gson().fromJson(tempInfo, NotifyRemindBean.class);
                        if (remindBean != null) {
                            // When isCanShow is false the dialog is skipped and the next queued
                            // popup is requested immediately.
                            if (!remindBean.isCanShow()) {
                                //不会弹
                                Logger.d("  no show ");
                                EventBus.getDefault().post(new ShowDialogEvent(1));
                                return;
                            }
                        }
                    }
                    AuchorInviteDialog auchorInviteDialog = new AuchorInviteDialog(mActivity, host_invite);
                    // Closing the invite dialog advances the queue.
                    auchorInviteDialog.setCloseListener(new DismissCallback() {
                        @Override
                        public void onDismiss() {
                            EventBus.getDefault().post(new ShowDialogEvent(1));
                        }
                    });
                    auchorInviteDialog.show();
                }
            }
        });
    }

    /**
     * 展示免费通话弹窗
     */
    private void showCallFreeDialog() {
        // Same request pattern with pop_type new_call. A null new_call payload returns without
        // posting an event, so the chain does not advance from this path.
        PostRequest<LzyResponse<AllDialogDetailBean>> request = OkGo.<LzyResponse<AllDialogDetailBean>>post(ApiUrls.DIALOG_DETAIL)
                .params("pop_type", "new_call").tag(this);
        request.execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
            @Override
            public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                if ((mActivity != null && !mActivity.isFinishing()) && response != null && response.body().data != null) {
                    if (response.body().data.getNew_call() == null) {
                        return;
                    }
                    DialogNewCallDetailBean diaData = response.body().data.getNew_call();
                    NewUserFreeCouponsDialog freeCouponsDialog = new NewUserFreeCouponsDialog(mActivity, diaData);
                    freeCouponsDialog.setCloseListener(new DismissCallback() {
                        @Override
                        public void onDismiss() {
                            EventBus.getDefault().post(new ShowDialogEvent(1));
                        }
                    });
                    freeCouponsDialog.show();
                }
            }
        });
    }

    /**
     * 防诈骗
     */
    private void showFraudPrevention() {
        // Uses the same endpoint with FraudPreventionBean as the response type, and shows the
        // returned image as a one-item BaseNoticeDialog.
        PostRequest<LzyResponse<FraudPreventionBean>> request = OkGo.<LzyResponse<FraudPreventionBean>>post(ApiUrls.DIALOG_DETAIL)
                .params("pop_type", "fraud_prevention").tag(this);
        request.execute(new JsonCallback<LzyResponse<FraudPreventionBean>>() {
            @Override
            public void onError(Response<LzyResponse<FraudPreventionBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<FraudPreventionBean>> response) {
                if ((mActivity != null && !mActivity.isFinishing()) && response != null && response.body().data != null) {
                    // Nothing is shown when the image value is missing or empty; the queue moves on.
                    if(response.body().data.getFraud_prevention() == null || TextUtils.isEmpty(response.body().data.getFraud_prevention().getImage())){
                        EventBus.getDefault().post(new ShowDialogEvent(1));
                        return;
                    }
                    List<BackNoticeBean.Notice> notices=new ArrayList<>();
                    notices.add(new BackNoticeBean.Notice(response.body().data.getFraud_prevention().getImage()));
                    BaseNoticeDialog noticeDialog = new BaseNoticeDialog(mActivity, notices);
                    // Advances the queue on any dismissal, through the platform dismiss listener
                    // rather than DismissCallback.
                    noticeDialog.setOnDismissListener(dialog->{
                        EventBus.getDefault().post(new ShowDialogEvent(1));
                    });
                    noticeDialog.show();
                }
            }
        });
    }

    /**
     * 展示新用户首充弹窗
     */
    private void showNewUserFirstPayDialog() {
        // pop_type new_recharge. An error is only logged, and neither an error nor a null
        // new_recharge payload posts the next event.
        PostRequest<LzyResponse<AllDialogDetailBean>> request = OkGo.<LzyResponse<AllDialogDetailBean>>post(ApiUrls.DIALOG_DETAIL)
                .params("pop_type", "new_recharge").tag(this);
        request.execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
            @Override
            public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                super.onError(response);
                Logger.d(" onError -->> ");
            }

            @Override
            public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                if ((mActivity != null && !mActivity.isFinishing()) && response != null && response.body().data != null) {
                    DialogNewRechargeBean diaData = response.body().data.getNew_recharge();
                    if (diaData == null) {
                        return;
                    }
                    NewUserPayFirstDialog payFirstDialog = new NewUserPayFirstDialog(mActivity, diaData);
                    payFirstDialog.setCloseListener(new DismissCallback() {
                        @Override
                        public void onDismiss() {
                            EventBus.getDefault().post(new ShowDialogEvent(1));
                        }
                    });
                    payFirstDialog.show();
                }
            }
        });
    }

    /**
     * 优惠充值
     */
    private void showOldUserDiscountDialog() {
        // Shown without a server request; a dismissal reported through the standard listener
        // advances the queue.
        OldUserDiscountDialog freeCardDisCountDialog = new OldUserDiscountDialog(mActivity);
        freeCardDisCountDialog.setOnDismissListener(d -> EventBus.getDefault().post(new ShowDialogEvent(1)));
        freeCardDisCountDialog.show();
    }


    /**
     * 完善主播信息弹窗
     */
    private void showGuideCompeltePhotoDialog() {
        // Built locally with no request; its close callback advances the queue.
        GuideCompletePhotoDialog completePhotoDialog = new GuideCompletePhotoDialog(mActivity);
        completePhotoDialog.setCloseListener(new DismissCallback() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }
        });
        completePhotoDialog.show();
    }

    /**
     * 完善主播实名身份弹窗
     */
    private void showGuideComleteIdentityDialog() {
        // Built locally with no request; its close callback advances the queue.
        GuideCompleteIdentityDialog completeIdentityDialog = new GuideCompleteIdentityDialog(mActivity);
        completeIdentityDialog.setCloseListener(new DismissCallback() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ShowDialogEvent(1));
            }
        });
        completeIdentityDialog.show();
    }



    /**
     * 依次弹出队列中的下一个弹窗
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogEvent(ShowDialogEvent event) {
        // Each ShowDialogEvent opens at most one queued entry. For example, a queue of
        // [fraud_prevention, sign_in, teenager_show] at index 0 shows the fraud notice (index 1);
        // its dismissal posts an event, sign_in sets the flag and posts again (index 2), then
        // teenager_show opens (index 3). The next event finds 3 out of range and does nothing.
        if ((mActivity != null && !mActivity.isDestroyed() && !mActivity.isFinishing()) && !isDetached()) {
            if (mDialogList == null || mDialogList.size() == 0) {
                return;
            }

            //下标越界校验
            if (dialogIndex >= 0 && dialogIndex < mDialogList.size()) {
                AllDialogBean.ShowListDTO dto = mDialogList.get(dialogIndex);
                // The increment comes before the switch because a main-thread post to a MAIN
                // subscriber is delivered at once; the nested event from sign_in or default must
                // already see the next index, or the same entry would be handled again.
                dialogIndex++;
                switch (dto.getType()) {
                    case "new_call":
                        showCallFreeDialog();
                        break;
                    case "new_recharge":
                        showNewUserFirstPayDialog();
                        break;
                    case "host_fix_profile1":
                        showGuideComleteIdentityDialog();
                        break;
                    case "host_fix_profile2":
                        showGuideCompeltePhotoDialog();
                        break;
                    case "fraud_prevention":
                        showFraudPrevention();
                        break;
                    case "sign_in":
                        // This case sets a global flag instead of showing a dialog.
                        AppKeys.isGuideShown = true;
                        //标记后继续下一个弹窗
                        EventBus.getDefault().post(new ShowDialogEvent(1));
                        break;
                    case "teenager_show":
                        TxTeenagerDialog dialog = new TxTeenagerDialog(mActivity);
                        dialog.setOnDismissListener(d->{
                            EventBus.getDefault().post(new ShowDialogEvent(1));
                        });
                        dialog.show();
                        break;
                    case "old_recharge":
                        showOldUserDiscountDialog();
                        break;
                    // host_new posts no event, so the chain stops at this entry until another
                    // ShowDialogEvent arrives.
                    case "host_new":
                        break;
                    case "host_invite":
                        //专属邀请
                        showAuthorInviteDialog();
                        break;
                    // Unknown types are skipped by requesting the next entry right away.
                    default:
                        EventBus.getDefault().post(new ShowDialogEvent(1));
                        break;
                }
            }
        }

    }

    /**
     * 弹窗事件监听注册
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskReward(PopDialogEvent event) {
        if (event.getType() == 1) {//代表版本更新返回
            mNoVersionUpdate = true;
        } else {
            // Any type other than 1, including 0 or a negative value, sets the back-notice flag.
            mNoBackNotice = true;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the subscription made in init, so events stop reaching this fragment once it
        // is destroyed.
        super.onDestroy();
        //注销事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * 消息事件监听注册
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgTopEvent event) {
        if (mActivity != null && mActivity.isFinishing()) {
            return;
        }
    }

    /**
     * 其他（卡片）事件监听注册
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionEvent(BannerActionEvent event) {

        // Banner actions are ignored while the activity is missing or finishing, or while the
        // fragment is detached.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (isDetached()) {
            return;
        }
        String value = event.getAction();
        // Only wish_tree is handled; any other action shows a toast asking the user to download
        // the newest version.
        switch (value) {
            case "wish_tree":
                TreeActionDialog treeActionDialog = new TreeActionDialog(mActivity);
                treeActionDialog.setFrom(1);
                treeActionDialog.show();
                break;
            default:
                ToastUtil.showToast("请下载最新版本哦");
                break;
        }
    }



    @OnClick({R.id.iv_search})
    public void onClick(View v) {
        // When ClickUtils.noClick() returns true the tap is ignored; this check comes on top of
        // the debouncing that the binding's listener applies.
        if (ClickUtils.noClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_search:
                SearchDialog dialog=new SearchDialog(mActivity);
                dialog.show();
                break;

        }

    }
}
