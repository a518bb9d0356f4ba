/*
 * Shows a two-column staggered grid of users loaded page by page from one of two list endpoints,
 * with pull-to-refresh and load-more both driving the shared `pager` counter. For the "city" type,
 * when `RegisterInfo` reports `isHuaWei()`, loading first requires location service and
 * permission. Without them a location prompt view and dialog appear, and `getLocation` walks
 * through settings or the permission request before reloading page 1. EventBus events, registered
 * in `init` and unregistered in `onDestroy`, drive a gift pop-and-fly animation, scroll-to-top and
 * a throttled reload. A request sequence number lets only the newest list request change state.
 */
package com.tallerix.chat.ui.home.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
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
import com.tallerix.chat.ui.home.adapter.HomeItemHwNewAdapter;
import com.tallerix.chat.ui.login.RegisterInfo;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.MyPermissionUtil;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.ShowDialogHelper;
import com.tallerix.chat.utils.SpUtils;
import com.tallerix.chat.utils.TxUserControl;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeHwItemFragment extends BaseFragment {

    /**
     * Request code for the system location settings screen; `onActivityResult` matches it to run
     * `getLocation` again on return.
     */
    private static final int HOME_OPEN_LOCATION_SERVER = 10001;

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
    private HomeItemHwNewAdapter mHomeItemAdapter;

    private StaggeredGridLayoutManager mLayoutManager;
    /**
     * 1-based page. Refresh resets it to 1 and load-more increments it before requesting.
     * `onSuccess` branches on this field rather than on the requested page to choose between
     * replacing and appending.
     */
    private int pager = 1;
    /**
     * Set in `init` from gender 0 and selects the `HOME_USER_LIST_SHOW_MAN` endpoint instead of
     * `HOME_USER_LIST`.
     */
    private boolean isShowMan;

    /**
     * Replaced in `init` by the "type" argument; `Bundle.getString` yields null when that key is
     * absent.
     */
    private String type = "rec";
    /**
     * Time of the last `MainTabEvent` that passed the 5-second throttle; it starts at 0, so the
     * first event always passes.
     */
    private long loadTime;
    private boolean isLoadUserList;
    /**
     * Incremented once per request sent; each callback captures its own value and compares it with
     * this field. For example, page 2 goes out as seq 3 and a refresh then sends seq 4. Seq 3's
     * `onFinish` leaves the flag set and its `onSuccess` only stops the load-more spinner.
     */
    private int userListRequestSeq;

    /**
     * Lets only one gift animation run at a time; every early exit and the end of the small
     * animation clear it, otherwise later gifts would be ignored for good.
     */
    private boolean isPlayAnim;

    /**
     * The type travels in the arguments Bundle, so it is restored when the framework recreates the
     * fragment.
     */
    public static HomeHwItemFragment getInstance(String type) {//"rec" 推荐，“city”附近
        HomeHwItemFragment homeListFragment = new HomeHwItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        homeListFragment.setArguments(bundle);
        return homeListFragment;
    }

    @Override
    public View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_item, null);
        return view;
    }

    @Override
    protected void loadData() {
        // Uses the current `pager`, which is 1 on first load.
        getUserList(pager);
    }

    private void getUserList(int page) {
        // Only one list request may be in flight. A load-more that arrives meanwhile is dropped, a
        // page 1 request supersedes it, and the flag is cleared in onFinish of the latest request.
        if (isLoadUserList && page != 1) {
            return;
        }
        if ("city".equals(type) && RegisterInfo.getInstance().isHuaWei()) {
            // On either failure both refresh indicators are stopped so no spinner is left running.
            // The prompt replaces the list, and confirming the dialog runs `getLocation`. The
            // return happens before `isLoadUserList` is set, so no request state changes.
            if (!isLocServiceEnable(mActivity) || !MyPermissionUtil.checkLocationPermission(mActivity)) {
                this.refreshLayout.finishRefresh();
                this.refreshLayout.finishLoadMore();
                setLocationView(false);
                BaseLocationDialog baseLocationDialog = new BaseLocationDialog(mActivity);
                baseLocationDialog.setOnItemClickListener(new BaseLocationDialog.SureListener() {
                    @Override
                    public void onSure() {
                        getLocation();
                    }
                });
                baseLocationDialog.show();
                return;
            } else {
                setLocationView(true);
            }
        }
        isLoadUserList = true;
        // Captured by the callbacks below to tell the newest request apart from superseded ones.
        final int seq = ++userListRequestSeq;
        Request post;
        if (isShowMan) {
            post = com.lzy.okgo.OkGo.post(ApiUrls.HOME_USER_LIST_SHOW_MAN);
        } else {
            post = com.lzy.okgo.OkGo.post(ApiUrls.HOME_USER_LIST);
        }
        post.params("type", type);
        post.params("page", page);
        // Always hits the network; the fragment tag lets OkGo cancel these requests by tag.
        post.cacheMode(com.lzy.okgo.cache.CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<HomeListBean>>() {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // A superseded request must not clear the flag, since a newer request is
                        // still running.
                        if (seq == userListRequestSeq) {
                            isLoadUserList = false;
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<HomeListBean>> response) {
                        super.onError(response);
                        // Steps a failed load-more back so the next load-more asks for the same
                        // page again. Example: `pager` 3 fails and becomes 2, then the next pull
                        // requests 3. This is skipped if a refresh has since reset `pager` or a
                        // newer request exists.
                        if (seq == userListRequestSeq && page > 1 && pager == page) {
                            pager--;
                        }
                        // Callbacks can arrive after the screen is gone, so views are touched only
                        // while the activity is alive and the fragment attached.
                        if (mActivity != null && !mActivity.isFinishing() && !isDetached()) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<HomeListBean>> response) {
                        if (mActivity != null && !mActivity.isFinishing() && !isDetached()) {
                            // A stale response only stops the load-more spinner; its data is
                            // discarded.
                            if (seq != userListRequestSeq) {
                                refreshLayout.finishLoadMore();
                                return;
                            }
                            // Page 1 replaces the whole list and hides the refresh header after
                            // 500 ms. An empty or null list swaps the grid for the empty-state
                            // text.
                            if (pager == 1) {
                                if (mHomeItemAdapter != null) {
                                    mHomeItemAdapter.updateItems(response.body().data.getList());
                                }
                                refreshLayout.finishRefresh(500);

                                if (response.body().data.getList() == null || response.body().data.getList().size() == 0) {
                                    rv_list.setVisibility(View.GONE);
                                    tvNull.setVisibility(View.VISIBLE);
                                } else {
                                    tvNull.setVisibility(View.GONE);
                                    rv_list.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // An empty later page marks the end, and the footer then stops
                                // offering load-more.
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
                    }

                });
    }

    /**
     * The layout manager and adapter are created once and reused when the view is rebuilt, so
     * loaded items survive; the grid has two vertical columns.
     */
    private void initAdapter() {
        if (mLayoutManager == null) {
            mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        }
        if (mHomeItemAdapter == null) {
            mHomeItemAdapter = new HomeItemHwNewAdapter(mActivity);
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

    @SuppressLint("ResourceAsColor")
    @Override
    public void init() {
        // Paired with `unregister` in `onDestroy`; registering twice on one instance would throw
        // in EventBus.
        EventBus.getDefault().register(HomeHwItemFragment.this);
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
        // Setting `pager` to 1 lets this request pass the in-flight guard and supersede any
        // pending load-more.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pager = 1;
            getUserList(pager);

        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; `onError` steps it back if that page fails.
            pager++;
            getUserList(pager);
        });


    }

    /**
     * Returns true for a null context, false if the lookup throws, and otherwise true when either
     * the GPS or the network provider is enabled.
     */
    public static boolean isLocServiceEnable(Context context) {
        if (context == null) {
            return true;
        }
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // getting GPS status
            boolean isGPSEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
            // getting network status
            boolean isNetworkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            return isGPSEnabled || isNetworkEnabled;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Three outcomes. With the service off, system settings open and the result re-enters here.
     * With the service on but no permission, coarse and fine location are requested. With
     * permission already held, it acts as if granted: it hides the prompt, starts location and
     * reloads page 1.
     */
    @SuppressLint("CheckResult")
    public void getLocation() {
        if (isLocServiceEnable(mActivity)) {
            if (!MyPermissionUtil.checkLocationPermission(mActivity)) {
                RxPermissions rxPermissions = new RxPermissions(mActivity);
                rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(granted -> {
                            if (granted) {
                                setLocationView(true);
                                LocationHelper.getInstance().startLocaltion();
                                pager = 1;
                                getUserList(pager);
                            } else {
                                setLocationView(false);
                            }
                        });
            } else {
                setLocationView(true);
                LocationHelper.getInstance().startLocaltion();
                pager = 1;
                getUserList(pager);
            }
        } else {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            //此为设置完成后返回到获取界面
            startActivityForResult(intent, HOME_OPEN_LOCATION_SERVER);
        }
    }

    /**
     * 外部点击 定位权限认证
     */
    @SuppressLint("CheckResult")
    @OnClick({R.id.mLlLocation})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.mLlLocation) {
            getLocation();
        }
    }

    /**
     * On failure the list and empty text are hidden, so the location prompt is the only content
     * shown.
     */
    private void setLocationView(boolean isSuccess) {
        if (isSuccess) {
            mLlLocation.setVisibility(View.GONE);
        } else {
            mLlLocation.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
            tvNull.setVisibility(View.GONE);
        }
    }


    /**
     * 同一用户一小时内只显示一次
     */
    private boolean isShowGuideVideoDialog() {
        // Suppression applies only when the stored user id equals the current one. Example: shown
        // at T, so at T+30 min this returns false, while at T+61 min the checks continue.
        // Afterwards it returns true only when `extraDialogMap` holds a "call_video" entry whose
        // `getShow()` is nonzero.
        String values = SpUtils.getString("guide_video_call", "");
        if (!TextUtils.isEmpty(values)) {
            Gson gson = new Gson();
            GuideCacheBean userIdBean = gson.fromJson(values, GuideCacheBean.class);
            if (userIdBean != null) {
                if (userIdBean.getUserId() == Shareds.getInstance().getUserId()) {
                    if (System.currentTimeMillis() - userIdBean.getTime() < 60 * 60 * 1000) {
                        //一小时内不再显示
                        return false;
                    }
                }
            }
        }
        if (ShowDialogHelper.extraDialogMap.size() == 0) {
            return false;
        }
        AllDialogBean.ShowListDTO showListDTO = ShowDialogHelper.extraDialogMap.get("call_video");
        if (showListDTO == null) {
            return false;
        } else {
            if (showListDTO.getShow() != 0) {
                //如果关闭就不显示
                return true;
            }
        }

        return false;
    }

    //显示视频通话引导弹窗信息
    private void showGuideVideoDialog() {
        if (!isShowGuideVideoDialog()) {//确保弹框 不会重复的弹
            return;
        }
        // The timestamp is saved before the request, so the hour counts even if the request fails
        // or returns no dialog data.
        GuideCacheBean guideCacheBean = new GuideCacheBean(Shareds.getInstance().getUserId(), System.currentTimeMillis());
        SpUtils.put("guide_video_call", new Gson().toJson(guideCacheBean));
        com.lzy.okgo.OkGo.<LzyResponse<AllDialogDetailBean>>post(ApiUrls.POP_DETAIL)
                .params("pop_type", "call_video")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                        // The dialog needs a live activity, and `data` or `getCall_video()` may be
                        // absent; either case quietly shows nothing.
                        if (mActivity == null || mActivity.isFinishing() || response == null) {
                            return;
                        }
                        if (response.body().data == null) {
                            return;
                        }
                        DialogVideoCallDetailBean call_video = response.body().data.getCall_video();
                        if (call_video == null) {
                            return;
                        }
                        new GuideVideoCallDialog(mActivity, call_video).show();
                    }
                });
    }

    // 跳转播放小的动画
    private void playSmallAnimation(ImageView imageView, int[] location) {
        try {
            // Offsets run from the view's current screen position to the target point. Example:
            // view at (100,800) and target at (300,200) give toX 200 and toY -600. A null location
            // leaves both at 0, so the image shrinks and fades in place.
            int toX = 0;
            int toY = 0;
            int[] position = new int[2];
            imageView.getLocationOnScreen(position);

            if (location != null) {
                toX = location[0] - position[0];
                toY = location[1] - position[1];
            }
            // 位移动画
            ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(imageView, "translationX", 0, toX);
            ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(imageView, "translationY", 0, toY);
            // 透明度动画
            ObjectAnimator objectalpha = ObjectAnimator.ofFloat(imageView, "alpha", 1.0f, 0);
            // 大小缩小动画
            ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 0);
            ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 0);

            //组合动画
            AnimatorSet animatorSet = new AnimatorSet();
            // All five animators share one second and run together.
            animatorSet.setDuration(1000);
            animatorSet.playTogether(objectAnimatorX, objectAnimatorY, objectalpha, objectAnimatorScaleX, objectAnimatorScaleY);

            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Translation is reset for the next run; scale and alpha are left at 0, which
                    // the large animation starts from again.
                    if (imageView != null) {
                        //动画执行完成，变为原来状态
                        imageView.setTranslationX(0.0f);
                        imageView.setTranslationY(0.0f);
                        imageView.setVisibility(View.GONE);
                    }
                    isPlayAnim = false;
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

        } catch (Exception e) {
            // Clearing the flag here keeps one failed animation from blocking every later gift.
            isPlayAnim = false;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            com.orhanobut.logger.Logger.d(" Exception =  " + e.toString());
        }

    }

    //播放跳大的动画
    private void starGiftLargeAnimation(String url, int[] location) {
        // With no usable activity the flag is cleared so later events are not blocked.
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
            isPlayAnim = false;
            return;
        }
        if (!TextUtils.isEmpty(url) && ivGIft != null) {
            // A gift that arrives while one is animating is dropped, not queued.
            if (isPlayAnim) {
                return;
            }
            isPlayAnim = true;
            ivGIft.setVisibility(View.VISIBLE);

            ImageLoadeUtils.loadImage(mActivity, url, ivGIft);
            //大小渐变的属性动画
            ObjectAnimator scaleXAnimatir = ObjectAnimator.ofFloat(ivGIft, "scaleX",
                    //从最小逐渐放大到1.2 ，再逐渐回退
                    0.0F, 1.2F, 1.0F);
            ObjectAnimator scaleYAnimatir = ObjectAnimator.ofFloat(ivGIft, "scaleY",
                    0.0F, 1.2F, 1.0F);

            ObjectAnimator alphaAnimatir = ObjectAnimator.ofFloat(ivGIft, "alpha",
                    0.0F, 1.0F, 1.0F);
            AnimatorSet set = new AnimatorSet();
            // with表示动画一起执行
            set.play(scaleXAnimatir).with(scaleYAnimatir).with(alphaAnimatir);
            set.setDuration(2000).start();
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The chained animation runs only if the activity is still usable; otherwise
                    // the flag is cleared here.
                    if (mActivity != null && !mActivity.isDestroyed() && !mActivity.isFinishing() && ivGIft != null) {
                        playSmallAnimation(ivGIft, location);
                    } else {
                        isPlayAnim = false;
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }


            });

        } else {
            // An empty URL or missing view means no animation, so the flag must not stay set.
            isPlayAnim = false;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccostGiftEvent(AccostGiftEvent event) {
        // Plays only while the fragment is attached, user-visible and not hidden, so a tab in the
        // background does not animate; only event type 1 is handled.
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) {
            return;
        }
        if (!getUserVisibleHint() || isHidden()) {
            return;
        }
        if (event.getType() == 1) {
            starGiftLargeAnimation(event.getGiftUrl(), event.getLocation());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFastClickEvent(FastClickEvent event) {
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
            return;
        }
        // Scrolls to the top only for the "main" tag and only when the adapter holds items.
        if (!TextUtils.isEmpty(event.tag) && event.tag.equals("main")) {
            if (rv_list != null && mHomeItemAdapter != null && mHomeItemAdapter.getDatas() != null && mHomeItemAdapter.getDatas().size() > 0)
                rv_list.smoothScrollToPosition(0);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainTabEvent(MainTabEvent event) {
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
            return;
        }
        // Events within 5 seconds of the last accepted one are ignored. Example: accepted at 0 s,
        // ignored at 3 s, accepted at 6 s. The time is stored before the tag and visibility
        // checks, so those events also start a new window.
        if (System.currentTimeMillis() - loadTime < 5000) {
            return;
        }
        loadTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(event.tag) && event.tag.equals("main")) {
            if (!getUserVisibleHint()) {
                return;
            }
            // A reload starts from page 1, which supersedes any load-more in flight.
            pager = 1;
            getUserList(pager);


        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // `resultCode` is not consulted; `getLocation` checks the service state again itself.
        if (HOME_OPEN_LOCATION_SERVER == requestCode) {
            getLocation();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in `init`.
        EventBus.getDefault().unregister(this);
    }

}
