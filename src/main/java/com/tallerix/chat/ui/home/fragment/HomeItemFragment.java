/*
 * Shows one tab of the home user list in a pull-to-refresh RecyclerView, paged by a counter and
 * filtered by a type string read from the fragment arguments. init wires the refresh and load-more
 * listeners, loadData requests the first page through getUserList, and the isLoadUserList flag
 * stops a second request from starting while one is in flight. For the "city" type on devices
 * where RegisterInfo reports isHuaWei, loading waits on location service and permission, and
 * getLocation and onActivityResult resume it. EventBus events trigger reloads, scroll-to-top and a
 * two-stage gift animation. They also add or remove a task card at list index 3, tracked by the
 * mTask, mTaskClose and mTaskInserted flags.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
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
import com.tallerix.chat.bean.home.ItemUserInfoBean;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.bean.login.TaskItemCloseBean;
import com.tallerix.chat.bean.login.TaskProfileBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.BaseLocationDialog;
import com.tallerix.chat.dialog.GuideVideoCallDialog;
import com.tallerix.chat.event.AccostGiftEvent;
import com.tallerix.chat.event.FastClickEvent;
import com.tallerix.chat.event.MainTabEvent;
import com.tallerix.chat.location.LocationHelper;
import com.tallerix.chat.ui.home.adapter.HomeItemAdapter;
import com.tallerix.chat.ui.login.RegisterInfo;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.MyPermissionUtil;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.ShowDialogHelper;
import com.tallerix.chat.utils.SpUtils;
import com.tallerix.chat.utils.TxUserControl;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeItemFragment extends BaseFragment {
    /**
     * Request code for the system location settings screen; onActivityResult matches it to check
     * the service again when the user comes back.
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

    /**
     * Number of the last requested page; 1 means a refresh that replaces the list. Load-more
     * raises it before the request, and onError lowers it again if that page fails.
     */
    private int pager = 1;
    /**
     * Sent as the "type" request parameter. The "rec" value is replaced in init by the argument,
     * and the value decides whether the task-card branch or the location gate applies.
     */
    private String type = "rec";


    private LinearLayoutManager mLinearManager;
    private HomeItemAdapter mHomeItemAdapter;
    /**
     * mTask is set by TaskProfileBean events when a card should be inserted. mTaskClose is set by
     * a TaskItemCloseBean event and is never cleared in this class, so once set no later refresh
     * inserts the card again.
     */
    private boolean mTaskClose = false,mTask = false;//是否关闭个性卡片bean
    /**
     * True while the displayed list holds the inserted task card at index 3, so the close handler
     * knows there is an item to remove.
     */
    private boolean mTaskInserted = false;
    /**
     * Stores the list type in the arguments bundle so init can read it back, including after the
     * system recreates the fragment.
     */
    public static HomeItemFragment getInstance(String type) {
        HomeItemFragment fragment = new HomeItemFragment();
        Bundle args = new Bundle();
        args.putString("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_item,null);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void init() {
        // Registers the @Subscribe handlers below for events; onDestroy unregisters them.
        EventBus.getDefault().register(this);
        Bundle args = getArguments();
        if (args != null) {
            // getString returns null when the key is missing, and that null replaces the "rec"
            // default.
            type = args.getString("type");
        }
        // Gender 0 selects the HOME_USER_LIST_MAN endpoint in getUserList. Any other value uses
        // HOME_USER_LIST, and initAdapter then also attaches the scroll listener that can show the
        // video-call guide.
        if (getMyInfo().getGender() == 0) {
            isShowMan = true;
        } else {
            isShowMan = false;
        }
        mater_header.setColorSchemeColors(getResources().getColor(R.color.mei_main));
        initAdapter();
        // If a request is already running, the refresh is ended as failed instead of starting
        // another; otherwise the list restarts from page 1.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (isLoadUserList) {
                refreshLayout.finishRefresh(false);
                return;
            }
            pager = 1;
            getUserList(pager);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (isLoadUserList) {
                refreshLayout.finishLoadMore(false);
                return;
            }
            // The counter is advanced before the call. If this page fails, onError decrements it
            // again so the next load-more asks for the same page.
            pager++;
            getUserList(pager);
        });
    }

    @Override
    protected void loadData() {
        // Requests whatever page the counter holds, which is 1 on the first load.
        getUserList(pager);
    }

    /**
     * Guards against overlapping list requests. It is set just before the request is sent and
     * cleared in the callback's onFinish.
     */
    private boolean isLoadUserList;
    /**
     * True when the current user's gender is 0; it chooses the request endpoint.
     */
    private boolean isShowMan;
    private void getUserList(int page) {
        if (isLoadUserList) {return;}
        // City lists on devices flagged isHuaWei need location. If the service is off or
        // permission is missing, both refresh indicators are stopped and the location prompt view
        // is shown. A dialog is then offered whose action calls getLocation, and no request is
        // sent.
        if ("city".equals(type) && RegisterInfo.getInstance().isHuaWei()) {
            if (!isLocServiceEnable(mActivity) || !MyPermissionUtil.checkLocationPermission(mActivity)) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                setLocationView(false);
                BaseLocationDialog baseLocationDialog = new BaseLocationDialog(mActivity);
                baseLocationDialog.setOnItemClickListener(() -> {
                    getLocation();
                });
                baseLocationDialog.show();
                return;
            }else {
                setLocationView(true);
            }
        }
        // The flag is set only after the location gate passes, so the early return above never
        // leaves it stuck at true.
        isLoadUserList = true;
        Request<LzyResponse<HomeListBean>, ?> request;
        if (isShowMan) {
            request = OkGo.post(ApiUrls.HOME_USER_LIST_MAN);
        }else {
            request = OkGo.post(ApiUrls.HOME_USER_LIST);
        }
        request.params("type",type);
        request.params("page",page);
        // NO_CACHE makes each call go to the network. The tag ties the request to this fragment so
        // it can be cancelled by that tag.
        request.cacheMode(CacheMode.NO_CACHE).tag(this).execute(new JsonCallback<LzyResponse<HomeListBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                isLoadUserList = false;
            }

            @Override
            public void onError(Response<LzyResponse<HomeListBean>> response) {
                super.onError(response);
                // The counter is rolled back only if no newer page was requested in the meantime.
                // For example, if page 3 fails while pager is 3, pager goes back to 2 and the next
                // load-more asks for 3 again. A failed page 1 changes nothing.
                if (page > 1 && pager == page) {
                    pager--;
                }
                // UI work is skipped once the activity is finishing or the fragment is detached.
                // The pager rollback above still runs in that case.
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

                if (mActivity == null || mActivity.isFinishing() || isDetached()) {
                    return;
                }
                // Branches on the requested page. Page 1 replaces the list and a later page
                // appends to it.
                if (page == 1) {
                    if (mHomeItemAdapter != null) {
                        // The task card is inserted only for the "rec" list when a card was
                        // announced, has not been closed, and the page holds more than 3 users.
                        // The server list is changed in place. For example, 10 users become 11
                        // items, with the card built from the user's own nick name, avatar, intro
                        // and poster at index 3.
                        if ("rec".equals(type) && mTask && !mTaskClose && response.body().data.getList().size() > 3) {
                            List<ItemUserInfoBean> list = response.body().data.getList();
                            list.add(3, new ItemUserInfoBean(getMyInfo().getNick_name(),getMyInfo().getAvatar(),getMyInfo().getSelf_intro(),getMyInfo().getBig_poster()));
                            mHomeItemAdapter.updateItems(list);
                            mTaskInserted = true;
                        }else {
                            mHomeItemAdapter.updateItems(response.body().data.getList());
                            mTaskInserted = false;
                        }
                    }
                    // Ends the refresh animation after a 500 ms delay.
                    refreshLayout.finishRefresh(500);
                    // An empty first page hides the list and shows the empty-state text; a
                    // non-empty one does the reverse.
                    if (response.body().data.getList() == null || response.body().data.getList().size() == 0) {
                        rv_list.setVisibility(View.GONE);
                        tvNull.setVisibility(View.VISIBLE);
                    }else {
                        tvNull.setVisibility(View.GONE);
                        rv_list.setVisibility(View.VISIBLE);
                    }
                }else {
                    // A later page with items is appended. A null or empty page tells the layout
                    // there is no more data instead of appending anything.
                    if (response.body().data.getList() != null && response.body().data.getList().size() > 0) {
                        if (mHomeItemAdapter != null) {
                            mHomeItemAdapter.addItems(response.body().data.getList());
                        }
                        refreshLayout.finishLoadMore();
                    }else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }


    private void initAdapter() {
        // The manager and adapter are created once and reused if initAdapter runs again.
        if (mLinearManager == null) {
            mLinearManager = new LinearLayoutManager(mActivity);
        }
        if (mHomeItemAdapter == null) {
            mHomeItemAdapter = new HomeItemAdapter(mActivity);
        }
        rv_list.setLayoutManager(mLinearManager);
        rv_list.setAdapter(mHomeItemAdapter);
        // For users whose gender is not 0, the guide check runs when scrolling stops with the
        // first visible row past index 7, that is, from the ninth item on. showGuideVideoDialog
        // limits how often the guide actually appears.
        if (getMyInfo().getGender() != 0) {
            rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && mLinearManager != null) {
                        int firstPosition = mLinearManager.findFirstVisibleItemPosition();
                        if (firstPosition > 7) {
                            showGuideVideoDialog();
                        }
                    }
                }
            });
        }

    }

    private LoginBean.UserInfoBean mBean;
    /**
     * Reads the current user from TxUserControl on every call instead of keeping a copy.
     */
    private LoginBean.UserInfoBean getMyInfo() {
        return TxUserControl.getInstance().getUserInfo();
    }

    // 定位判断是否已经打开 -> “true”表示已打开定位服务; -> “false”表示未打开定位服务
    public static boolean isLocServiceEnable(Context context) {
        // A null context counts as enabled, so callers are not blocked by it.
        if (null == context) {
            return true;
        }
        try {
            LocationManager locationManager
                    = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);

            // Either the GPS or the network provider being on is enough. Any exception thrown
            // while checking falls through to the final false.
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (gps || network) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }
    private boolean isShowGuideVideoDialog() {
        // Refuses while the cached record belongs to the same user and is less than one hour old
        // (1000*60*60 ms). After that it allows the guide only when the server-sent dialog map has
        // a "call_video" entry whose show flag is not 0.
        String guideCache = SpUtils.getString("guide_video_call","");
        if (!TextUtils.isEmpty(guideCache)) {
            GuideCacheBean bean = new Gson().fromJson(guideCache, GuideCacheBean.class);
            if (bean != null) {
                if (bean.getUserId() == Shareds.getInstance().getUserId() && (System.currentTimeMillis() - bean.getTime()) < 1000 * 60 * 60) {
                    return false;
                }
            }
        }
        if (ShowDialogHelper.extraDialogMap.size() == 0) return false;
        AllDialogBean.ShowListDTO showListDTO = ShowDialogHelper.extraDialogMap.get("call_video");
        if (showListDTO == null) return false;
        if (showListDTO.getShow() == 0) return false;
        return true;
    }
    private void showGuideVideoDialog() {
        if (!isShowGuideVideoDialog()) return;
        // The timestamp is saved before the detail request is sent, so even a failed request keeps
        // the guide hidden for the next hour.
        GuideCacheBean bean = new GuideCacheBean(Shareds.getInstance().getUserId(), System.currentTimeMillis());
        String cacheBeanStr = new Gson().toJson(bean);
        SpUtils.put("guide_video_call", cacheBeanStr);
        Request<LzyResponse<AllDialogDetailBean>, ?> post = OkGo.post(ApiUrls.POP_DIALOG_DETAIL);
        post.params("pop_type", "call_video");
        post.tag(this).execute(new JsonCallback<LzyResponse<AllDialogDetailBean>>() {
            @Override
            public void onError(Response<LzyResponse<AllDialogDetailBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<AllDialogDetailBean>> response) {
                if (mActivity == null || mActivity.isFinishing()) return;
                // The dialog is built only from a non-null call_video detail in the response.
                if (response == null || response.body().data == null) return;
                DialogVideoCallDetailBean ad = response.body().data.getCall_video();
                if (ad == null) return;
                new GuideVideoCallDialog(mActivity, ad).show();
            }
        });
    }
    /**
     * True from the start of the large gift animation until the small one ends or throws;
     * starGiftLargeAnimation ignores new gifts while it is set.
     */
    private boolean isPlayAnim;
    /**
     * Second stage of the gift animation: over 1000 ms the image moves toward targetLocation,
     * shrinks to zero and fades out. The offset is the difference of screen coordinates, e.g. a
     * target of (500, 1200) minus an image position of (300, 800) gives (200, 400). A null target
     * keeps the image in place while it shrinks.
     */
    private void playSmallAnimation(ImageView imageView, int[] targetLocation) {
        try {
            int[] locationInWindow = new int[2];
            imageView.getLocationOnScreen(locationInWindow);
            int targetX = 0, targetY = 0;
            if (targetLocation != null) {
                targetX = targetLocation[0] - locationInWindow[0];
                targetY = targetLocation[1] - locationInWindow[1];
            }
            ObjectAnimator translateX = ObjectAnimator.ofFloat(imageView, "translationX", 0f, targetX);
            ObjectAnimator translateY = ObjectAnimator.ofFloat(imageView, "translationY", 0f, targetY);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 0f);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", 1f,0f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(1000);
            animatorSet.playTogether(translateX, translateY, alpha, scaleX, scaleY);
            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Resets the translation so the next large animation starts from the layout
                    // position, hides the view and releases isPlayAnim.
                    if (imageView != null) {
                        imageView.setTranslationX(0f);
                        imageView.setTranslationY(0f);
                        imageView.setVisibility(View.GONE);
                    }
                    isPlayAnim = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }catch (Exception exception) {
            // If setting up the animation throws, the image is hidden and the flag is released so
            // later gifts can still play.
            isPlayAnim = false;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            com.orhanobut.logger.Logger.d(" Exception =  " + exception.toString());
        }
    }
    /**
     * First stage: shows the gift image, then over 2000 ms scales it from 0 up to 1.2 and back to
     * 1 while fading it in, and then hands it to playSmallAnimation with the event's location.
     * Every early exit clears isPlayAnim except the busy check, which leaves the running animation
     * in charge of the flag.
     */
    private void starGiftLargeAnimation(String giftUrl, int[] location) {
        if (mActivity == null ||mActivity.isDestroyed() || mActivity.isFinishing() || TextUtils.isEmpty(giftUrl)) {
            isPlayAnim = false;
            return;
        }
        if (ivGIft == null) {
            isPlayAnim = false;
            return;
        }
        if (isPlayAnim) {
            return;
        }
        isPlayAnim = true;
        ivGIft.setVisibility(View.VISIBLE);
        ImageLoadeUtils.loadImage(mActivity,giftUrl,ivGIft);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivGIft, "scaleX", 0f, 1.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivGIft, "scaleY", 0f, 1.2f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ivGIft, "alpha", 0f, 1f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleX).with(scaleY).with(alpha);
        animatorSet.setDuration(2000);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mActivity == null ||mActivity.isDestroyed() || mActivity.isFinishing()) {
                    isPlayAnim = false;return;
                }
                if (ivGIft != null) {
                    playSmallAnimation(ivGIft, location);
                }else {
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
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Back from the location settings screen: if a provider is now on, getLocation continues
        // the flow; otherwise the prompt stays visible.
        if (HOME_OPEN_LOCATION_SERVER == requestCode) {
            if (isLocServiceEnable(mActivity)) {
                getLocation();
            } else {
                setLocationView(false);
            }
        }
    }

    @SuppressLint("CheckResult")
    public void getLocation(){
        if (isLocServiceEnable(mActivity)) {
            if (!MyPermissionUtil.checkLocationPermission(mActivity)) {
                RxPermissions rxPermissions = new RxPermissions(mActivity);
                rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(b -> {
                            if (b) {
                                setLocationView(true);
                                LocationHelper.getInstance().startLocaltion();
                                pager = 1;
                                getUserList(pager);
                            }else {
                                setLocationView(false);
                            }
                        });
            }else {
                setLocationView(true);
                LocationHelper.getInstance().startLocaltion();
                pager = 1;
                getUserList(pager);
            }
        }else {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent,HOME_OPEN_LOCATION_SERVER);
        }
    }

    /**
     * true hides the location prompt; false shows it and hides both the list and the empty text.
     * The true case does not show the list again, which is left to the success handler in
     * getUserList.
     */
    private void setLocationView(boolean flag) {
        if (flag) {
            mLlLocation.setVisibility(View.GONE);
        }else {
            mLlLocation.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
            tvNull.setVisibility(View.GONE);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in init.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainTabEvent(MainTabEvent event) {
        if (mActivity == null ||mActivity.isDestroyed() || mActivity.isFinishing()) return;
        // Reloads page 1 at most once per 5000 ms, and only for the "main" tag while this fragment
        // is the visible page. The time is stamped before the tag and visibility checks, so any
        // MainTabEvent, whatever its tag, starts the 5 s window.
        if (System.currentTimeMillis() - loadTime < 5000) return;
        loadTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(event.tag) && event.tag.equals("main")) {
            if (!getUserVisibleHint()) return;
            pager = 1;
            getUserList(pager);
        }
    }

    /**
     * Time in ms of the last MainTabEvent that passed the throttle. It starts at 0, so the first
     * event always passes.
     */
    private long loadTime;


    @SuppressLint("CheckResult")
    @OnClick({R.id.mLlLocation})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.mLlLocation:
                getLocation();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFastClickEvent(FastClickEvent event) {
        if (mActivity == null ||mActivity.isDestroyed() || mActivity.isFinishing()) return;
        if (!TextUtils.isEmpty(event.tag) && event.tag.equals("main")) {
            if (rv_list != null && mHomeItemAdapter != null && mHomeItemAdapter.getDatas() != null && mHomeItemAdapter.getDatas().size() > 0) {
                rv_list.smoothScrollToPosition(0);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccostGiftEvent(AccostGiftEvent event) {
        // Only type 1 gift events start the animation, and only while this fragment is attached,
        // visible and not hidden.
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached()) return;
        if (!getUserVisibleHint() || isHidden()) return;
        if (event.getType() != 1) return;
        String giftUrl = event.getGiftUrl();
        int[] originLocation = event.getLocation();
        starGiftLargeAnimation(giftUrl,originLocation);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(TaskProfileBean bean) {//首页任务卡片
        // A profile with a non-empty app URL and task title marks the card for insertion on the
        // next page-1 load; the current list is not changed. The event is ignored once the card
        // has been closed.
        if (mActivity == null || mActivity.isFinishing() || mTaskClose) return;
        if (!TextUtils.isEmpty(bean.getApp_url()) && !TextUtils.isEmpty(bean.getTask_title())) {//添加卡片
            mTask = true;
        } else {
            mTask = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(TaskItemCloseBean bean) {//首页任务卡片
        // Sets mTaskClose permanently, but only when the adapter exists. It removes the card at
        // index 3 only if the current list holds it, and the size check above 3 makes sure that
        // index exists.
        if (mActivity == null || mActivity.isFinishing()) return;
        if (mHomeItemAdapter != null) {
            mTaskClose = true;
            if (mTaskInserted && mHomeItemAdapter.getDatas() != null && mHomeItemAdapter.getDatas().size() > 3) {
                mTaskInserted = false;
                mHomeItemAdapter.getDatas().remove(3);
                mHomeItemAdapter.notifyDataSetChanged();
            }
        }
    }

}
