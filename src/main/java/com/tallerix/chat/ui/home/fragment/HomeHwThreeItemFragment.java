/*
 * Shows a paged three-column staggered grid of users for one list type. The list is fetched by
 * POST and reloaded by pull-to-refresh, load-more, tab events and location grants. getUserList is
 * the single loader: the isLoadUserList flag blocks overlapping requests, and pager holds the last
 * requested page. For the "city" type, when isHuaWei is true, loading first needs the location
 * provider on and the permission granted, handled through getLocation and onActivityResult.
 * EventBus events also drive scroll-to-top and a two-stage gift animation, which isPlayAnim
 * guards.
 */
package com.tallerix.chat.ui.home.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.guide.AllDialogBean;
import com.tallerix.chat.bean.guide.AllDialogDetailBean;
import com.tallerix.chat.bean.guide.DialogVideoCallDetailBean;
import com.tallerix.chat.bean.guide.GuideCacheBean;
import com.tallerix.chat.bean.home.HomeListBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.BaseLocationDialog;
import com.tallerix.chat.dialog.GuideVideoCallDialog;
import com.tallerix.chat.event.AccostGiftEvent;
import com.tallerix.chat.event.FastClickEvent;
import com.tallerix.chat.event.MainTabEvent;
import com.tallerix.chat.location.LocationHelper;
import com.tallerix.chat.ui.home.adapter.HomeItemThreeHwAdapter;
import com.tallerix.chat.ui.login.RegisterInfo;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.MyPermissionUtil;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.ShowDialogHelper;
import com.tallerix.chat.utils.SpUtils;
import com.tallerix.chat.utils.TxUserControl;

import com.orhanobut.logger.Logger;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeHwThreeItemFragment extends BaseFragment {
    private HomeItemThreeHwAdapter mHomeItemAdapter;
    private StaggeredGridLayoutManager mLayoutManager;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mater_header)
    MaterialHeader mater_header;
    @BindView(R.id.iv_gift)
    ImageView ivGIft;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.mLlLocation)
    LinearLayout mLlLocation;


    /**
     * Last page number requested. It starts at 1, is reset to 1 on refresh, tab reload and
     * location grant, is incremented on load-more, and is decremented again when that load-more
     * request fails.
     */
    private int pager = 1;
    /**
     * Sent as the type parameter and replaced in init by the "type" argument. The value "city"
     * turns on the location gate in getUserList.
     */
    private String type = "rec";
    /**
     * Time in milliseconds when the last MainTabEvent was accepted, used for the 5-second
     * throttle.
     */
    private long loadTime;
    /**
     * True from the start of a gift animation until the second stage ends or a guard aborts it. A
     * gift event arriving meanwhile is dropped, not queued.
     */
    private boolean isPlayAnim;
    /**
     * Request code for the system location settings screen, matched again in onActivityResult.
     */
    private static final int HOME_OPEN_LOCATION_SERVER = 10001;


    /**
     * Stores the list type in the fragment arguments, which Android keeps across fragment
     * re-creation; init reads it back.
     */
    public static HomeHwThreeItemFragment getInstance(String type) {
        HomeHwThreeItemFragment sf = new HomeHwThreeItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_three_item, null);
    }

    /**
     * Set just before a request is sent and cleared in onFinish, so at most one list request runs
     * at a time. While it is set, the refresh and load-more listeners close their indicators as
     * failed instead of loading.
     */
    private boolean isLoadUserList;
    /**
     * Set in init from the user's gender. Gender 0 selects the HOME_LIST_MAN endpoint, and any
     * other value selects the default endpoint.
     */
    private boolean isShowMan;

    /**
     * Loads one page. Page 1 replaces the adapter content and toggles the empty text, while higher
     * pages append items or mark the end of data. A call made while a request is in flight returns
     * at once without touching the indicators.
     */
    private void getUserList(int page) {

        if (isLoadUserList) {
            return;
        }

        if ("city".equals(type)) {
            if (RegisterInfo.getInstance().isHuaWei()) {
                // Without both the provider and the permission, this stops both indicators, shows
                // the location prompt in place of the list and opens a dialog that leads to
                // getLocation. No request is sent, and the busy flag stays clear.
                if (!isLocServiceEnable(mActivity) || !MyPermissionUtil.checkLocationPermission(mActivity)) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    setLocationView(false);
                    BaseLocationDialog dialog = new BaseLocationDialog(mActivity);
                    dialog.setOnItemClickListener(() -> {
                        getLocation();

                    });
                    dialog.show();
                    return;
                } else {
                    setLocationView(true);
                }
            }


        }


        // Set only after the location gate, so a blocked city load never leaves the fragment
        // marked busy.
        isLoadUserList = true;

        PostRequest request;
        if (isShowMan) {
            request = OkGo.post(ApiUrls.HOME_LIST_MAN);
        } else {

            request = OkGo.post(ApiUrls.HOME_LIST_DEFAULT);

        }

        request.params("type", type);
        request.params("page", page);
        // Caching is off, so every load goes to the server. The request is tagged with this
        // fragment.
        request.cacheMode(CacheMode.NO_CACHE).tag(this).execute(new JsonCallback<LzyResponse<HomeListBean>>() {

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so the busy flag is always released once a
                // response or failure arrives.
                isLoadUserList = false;
            }

            @Override
            public void onError(Response<LzyResponse<HomeListBean>> response) {
                super.onError(response);
                // Rolls back a failed load-more so the next pull asks for the same page again. For
                // example, if page 3 fails, pager returns to 2 and the next load-more requests 3.
                // The pager == page check leaves pager alone if a refresh has already reset it.
                if (page > 1 && pager == page) {
                    pager--;
                }
                // The page-number rollback above still happens when the views are gone; only the
                // indicator update is skipped.
                if (mActivity == null || mActivity.isFinishing() || isDetached()) {
                    return;
                }
                if (page == 1) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<HomeListBean>> response) {
                // Stops when the activity is ending or the fragment is detached, so the bound
                // views are not touched.
                if (mActivity == null || mActivity.isFinishing() || isDetached()) {
                    return;
                }
                // Replace versus append is chosen from the page argument, not from the field
                // pager.
                if (page == 1) {
                    if (mHomeItemAdapter != null) {
                        mHomeItemAdapter.updateItems(response.body().data.getList());
                    }

                    // Closes the refresh indicator after a 500 ms delay.
                    refreshLayout.finishRefresh(500);
                    // An empty or null first page hides the grid and shows the empty text. A
                    // non-empty page reverses that, which also restores the grid after
                    // setLocationView(false) hid it.
                    if (response.body().data.getList() == null || response.body().data.getList().size() == 0) {
                        rv_list.setVisibility(View.GONE);
                        tvNull.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        tvNull.setVisibility(View.GONE);
                        rv_list.setVisibility(View.VISIBLE);
                    }

                } else {
                    // An empty later page calls finishLoadMoreWithNoMoreData instead of appending,
                    // so no items are added.
                    if (response.body().data.getList() != null && response.body().data.getList().size() > 0) {
                        if (mHomeItemAdapter != null) {
                            mHomeItemAdapter.addItems(response.body().data.getList());
                        }
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });

    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void init() {
        // The check prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString("type");
        }

        if (TxUserControl.getInstance().getUserInfo().getGender() == 0) {
            isShowMan = true;
        } else {
            isShowMan = false;
        }

        mater_header.setColorSchemeColors(getResources().getColor(R.color.mei_main));
        initAdapter();

        // A refresh during a running load is closed as failed at once rather than waiting for or
        // repeating the request.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            if (isLoadUserList) {
                refreshLayout.finishRefresh(false);
                return;
            }
            pager = 1;
            getUserList(pager);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            if (isLoadUserList) {
                refreshLayout.finishLoadMore(false);
                return;
            }
            // pager advances before the call; a failed request is rolled back in onError.
            pager++;
            getUserList(pager);
        });

    }


    @Override
    protected void loadData() {
        // Requests whatever page pager currently holds, which is 1 until a refresh or load-more
        // changes it.
        getUserList(pager);
    }


    /**
     * 搭讪礼物推送
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccostGiftEvent(AccostGiftEvent event) {
        // Ignored when the activity is ending or the fragment is detached, hidden or not marked
        // user-visible, so only the list on screen plays the gift.
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
            return;
        }
        if (!getUserVisibleHint() || isHidden()) {
            return;
        }

        // Only type 1 plays the animation. The event's location is the screen point the gift flies
        // to in the second stage.
        if (event.getType() == 1) {
            //礼物的图片直接获取礼物bean里的
            starGiftLargeAnimation(event.getGiftUrl(), event.getLocation());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainTabEvent(MainTabEvent event) {
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
            return;
        }
        //切换tab时重新请求数据，5秒内不重复请求
        if (System.currentTimeMillis() - loadTime < 5 * 1000L) {
            return;
        }
        loadTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(event.tag) && event.tag.equals("main")) {
            if (!getUserVisibleHint()) {
                return;
            }
            this.pager = 1;
            getUserList(pager);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFastClickEvent(FastClickEvent event) {
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
            return;
        }
        if (!TextUtils.isEmpty(event.tag) && event.tag.equals("main")) {
            if (rv_list != null) {
                if (mHomeItemAdapter != null && mHomeItemAdapter.getDatas() != null && mHomeItemAdapter.getDatas().size() > 0) {
                    rv_list.smoothScrollToPosition(0);
                }
            }
        }
    }

    /**
     * Creates the layout manager and adapter only when they are null, so calling it again keeps
     * the loaded items, then attaches both to the RecyclerView.
     */
    private void initAdapter() {
        if (mLayoutManager == null) {
            mLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        }
        if (mHomeItemAdapter == null) {
            mHomeItemAdapter = new HomeItemThreeHwAdapter(mActivity);
        }
        rv_list.setLayoutManager(mLayoutManager);
        rv_list.setAdapter(mHomeItemAdapter);


        if (TxUserControl.getInstance().getUserInfo().getGender() != 0) {
            rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
        }
    }


    /**
     * Returns true when either the GPS or the network provider is enabled. A null context also
     * counts as enabled, and any exception from the location service counts as disabled.
     */
    public static boolean isLocServiceEnable(Context context) {
        if (null == context) {
            return true;
        }
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (gps || network) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not read; the provider state is read again instead.
        if (HOME_OPEN_LOCATION_SERVER == requestCode) {
            //打开定位服务页面
            if (isLocServiceEnable(mActivity)) {
                // With the provider now on, getLocation moves on to the permission step.
                getLocation();
            } else {
                // Still off, so the location prompt stays visible and the list stays hidden.
                setLocationView(false);
            }
        }
    }


    @SuppressLint("CheckResult")
    public void getLocation() {

        // Checks the provider switch first, then the runtime permission. Only with both does it
        // start locating and reload page 1. Returning from settings with the provider on calls this
        // again, so the two steps chain.
        if (!isLocServiceEnable(mActivity)) {

            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), HOME_OPEN_LOCATION_SERVER);
        } else {

            if (!MyPermissionUtil.checkLocationPermission(mActivity)) {
                // Asks for coarse and fine location together. RxPermissions emits true only when
                // all requested permissions are granted.
                new RxPermissions(mActivity)
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                setLocationView(true);
                                LocationHelper.getInstance().startLocaltion();
                                // Reloads from page 1 so the city list is fetched now that the
                                // permission is in place.
                                pager = 1;
                                getUserList(pager);
                            } else {
                                setLocationView(false);
                            }
                        });
            } else {
                // Provider and permission are both present, so the prompt is hidden, locating
                // starts and page 1 is reloaded directly.
                setLocationView(true);
                LocationHelper.getInstance().startLocaltion();
                pager = 1;
                getUserList(pager);
            }
        }
    }


    @OnClick(R.id.mLlLocation)
    @SuppressLint("CheckResult")
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.mLlLocation:
                getLocation();
                break;
        }
    }


    /**
     * true only hides the prompt and leaves the list as it is, to be shown by the next page-1
     * load; false shows the prompt and hides both the list and the empty text.
     */
    private void setLocationView(boolean isShow) {
        if (isShow) {
            mLlLocation.setVisibility(View.GONE);
        } else {
            mLlLocation.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
            tvNull.setVisibility(View.GONE);
        }
    }


    /**
     * 是否弹出引导拨打视频弹窗（同一用户一小时内只弹一次）
     *
     * @return true  满足条件
     */
    private boolean isShowGuideVideoDialog() {


        String guide_video_call = SpUtils.getString("guide_video_call", "");
        if (!TextUtils.isEmpty(guide_video_call)) {
            GuideCacheBean guideCacheBean = new Gson().fromJson(guide_video_call, GuideCacheBean.class);
            if (guideCacheBean != null) {
                if (guideCacheBean.getUserId() == Shareds.getInstance().getUserId()) {
                    //这条数据是用户
                    //判断时间
                    if ((System.currentTimeMillis() - guideCacheBean.getTime()) < 1 * 60 * 60 * 1000) {
                        //没有大于一小时不展示
                        return false;
                    }
                }
            }
        }
        // An empty map means no extra dialog settings are loaded, so nothing is shown.
        if (ShowDialogHelper.extraDialogMap.size() == 0) {
            return false;
        }

        AllDialogBean.ShowListDTO call_video = ShowDialogHelper.extraDialogMap.get("call_video");
        return call_video != null && call_video.getShow() != 0;
    }

    /**
     * 拨打视频引导
     */
    private void showGuideVideoDialog() {

        if (!isShowGuideVideoDialog()) {
            return;
        }
        //保存弹窗缓存信息
        GuideCacheBean guideCacheBean = new GuideCacheBean(Shareds.getInstance().getUserId(), System.currentTimeMillis());
        // The record is written before the request, so the one-hour limit applies even if the
        // request fails or returns no detail.
        SpUtils.put("guide_video_call", new Gson().toJson(guideCacheBean));

        // The dialog opens only when the response carries a non-null call_video detail and the
        // activity is still running.
        PostRequest<LzyResponse<AllDialogDetailBean>> request = OkGo.post(ApiUrls.POP_DIALOG_DETAIL);
        request.params("pop_type", "call_video");
        request.tag(this).execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
            @Override
            public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (response == null || response.body().data == null) {
                    return;
                }

                DialogVideoCallDetailBean call_video = response.body().data.getCall_video();
                if (call_video == null) {
                    return;
                }

                GuideVideoCallDialog guideVideoCallDialog = new GuideVideoCallDialog(mActivity, call_video);
                guideVideoCallDialog.show();
            }


        });
    }


    /**
     * 显示大礼物的动画
     *
     * @param url 礼物地址
     * @param loc 飞向的目标位置
     */
    private void starGiftLargeAnimation(String url, int[] loc) {

        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing() || TextUtils.isEmpty(url)) {
            isPlayAnim = false;
            return;
        }

        if (ivGIft == null) {
            isPlayAnim = false;
            return;
        }

        //先显示大礼物，结束后飞到对应位置
        if (isPlayAnim) {
            return;
        }
        isPlayAnim = true;
        ivGIft.setVisibility(View.VISIBLE);

        ImageLoadeUtils.loadImage(mActivity, url, ivGIft);


        ObjectAnimator animator_x = ObjectAnimator.ofFloat(ivGIft, "scaleX", 0.0f, 1.2f, 1f);
        ObjectAnimator animator_y = ObjectAnimator.ofFloat(ivGIft, "scaleY", 0.0f, 1.2f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ivGIft, "alpha", 0f, 1f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator_x).with(animator_y).with(alpha);
        animatorSet.setDuration(2000);
        animatorSet.start();


        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // If the activity ended during the first stage, the flag is cleared so later gifts
                // can still play.
                if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
                    isPlayAnim = false;
                    return;
                }

                if (ivGIft != null) {
                    playSmallAnimation(ivGIft, loc);
                } else {
                    isPlayAnim = false;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


    /**
     * 显示小礼物的动画
     *
     * @param targetView
     * @param loc
     */
    private void playSmallAnimation(final ImageView targetView, int[] loc) {
        try {
            final int loc1[] = new int[2];
            targetView.getLocationOnScreen(loc1);

            int endy = 0;
            int endx = 0;
            if (loc != null) {
                endx = loc[0] - loc1[0];
                endy = loc[1] - loc1[1];
            }
            ObjectAnimator animator_x = ObjectAnimator.ofFloat(targetView, "translationX", 0, endx);
            ObjectAnimator animator_y = ObjectAnimator.ofFloat(targetView, "translationY", 0, endy);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(targetView, "alpha", 1, 0);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(targetView, "scaleX", 1, 0);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(targetView, "scaleY", 1, 0);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(1000);
            animatorSet.playTogether(animator_x, animator_y, alpha, scaleX, scaleY);
            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (targetView != null) {

                        // Resets the translation and hides the view so the next gift starts from
                        // the original spot. Scale and alpha are set again by the first stage.
                        targetView.setTranslationX(0);
                        targetView.setTranslationY(0);
                        targetView.setVisibility(View.GONE);

                    }
                    // Clearing the flag here is what lets the next gift event play.
                    isPlayAnim = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } catch (Exception e) {
            // On any failure, clears the flag and hides the gift so later gifts are not blocked.
            isPlayAnim = false;
            if (targetView != null) {
                targetView.setVisibility(View.GONE);
            }
            Logger.d(" Exception =  " + e.toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in init.
        EventBus.getDefault().unregister(this);
    }
}
