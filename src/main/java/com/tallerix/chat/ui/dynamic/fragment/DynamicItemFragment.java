/*
 * Shows one paged feed of posts for a type string taken from the arguments. Pages are loaded by
 * POST, a cached copy is shown first, and when scrolling stops the video player that is fully in
 * view starts playing. init reads the type, registers for bus events and the shared observable,
 * wires pull-to-refresh and load-more, and builds the adapter, and loadData then starts the first
 * fetch. Every reload path sets page back to 1 and calls getUserListData, and the shared isLoad
 * flag keeps that to one request at a time. For the nearby type, if location service or permission
 * is missing, a location prompt replaces the list; its click opens settings or asks for permission
 * and then reloads.
 */
package com.tallerix.chat.ui.dynamic.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.dynamic.DynamicListBean;
import com.tallerix.chat.bean.dynamic.RefreshDynamicEvent;
import com.tallerix.chat.bean.guide.AllDialogBean;
import com.tallerix.chat.bean.guide.GuideCacheBean;
import com.tallerix.chat.bean.home.BannerBean;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.GuideDynamicPublishDialog;
import com.tallerix.chat.event.FastClickEvent;
import com.tallerix.chat.event.MainTabEvent;
import com.tallerix.chat.eventbean.EventBean;
import com.tallerix.chat.location.LocationHelper;
import com.tallerix.chat.ui.dynamic.adapter.NewDynamicItemAdapter;
import com.tallerix.chat.utils.MyPermissionUtil;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.ShowDialogHelper;
import com.tallerix.chat.utils.SpUtils;

import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicItemFragment extends BaseFragment implements Observer {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.mater_header)
    MaterialHeader mater_header;

    @BindView(R.id.tv_null)
    TextView tv_null;

    @BindView(R.id.mLlLocation)
    LinearLayout mLlLocation;

    private LinearLayoutManager linearLayoutManager;
    private NewDynamicItemAdapter dynamicListAdapter;

    /**
     * 1-based page number sent with each request; load-more increments it before the call, and
     * onError steps it back so a failed page can be requested again.
     */
    private int page = 1;

    /**
     * True while a list request is in flight; set just before execute and cleared in onFinish, so
     * refresh, load-more and event reloads made meanwhile are dropped.
     */
    private boolean isLoad;

    /**
     * Feed type read from the arguments and sent as the request's type parameter; "nearby" adds
     * the location checks, and "my" is the only type the shared observable reloads.
     */
    private String type;

    /**
     * Time in milliseconds of the last tab-triggered reload, used to throttle MainTabEvent to one
     * reload per 30 seconds.
     */
    private long loadTime;

    /**
     * Request code for the location settings screen; onActivityResult reloads page 1 when it
     * returns, whatever the result code.
     */
    private static final int HOME_OPEN_LOCATION_SERVER = 10001;


    /**
     * Reloads page 1 when a dynamic-tab event arrives, only while this fragment is the visible
     * page and at least 30 seconds after the last such reload. For example, events at 0 s and 20 s
     * give one load, and one at 31 s loads again. loadTime is stamped before the tag is checked,
     * so an event with another tag also restarts the window.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainTabEvent(MainTabEvent event) {
        if(mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()){
            return;
        }
        if (!getUserVisibleHint()) {
            return;
        }
        if (System.currentTimeMillis() - loadTime < 30 * 1000) {
            return;
        }
        loadTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(event.tag)) {
            if (event.tag.equals("dynamic")) {
                page = 1;
                getUserListData();
            }
        }
    }

    /**
     * Passes the type through the arguments bundle so init can read it back after the fragment is
     * recreated.
     */
    public static DynamicItemFragment getInstance(String type) {
        DynamicItemFragment fragment = new DynamicItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set in onScrolled as last minus first visible position. For example, positions 3 to 5 give
     * 2, so autoPlayVideo checks children 0 to 2.
     */
    int visibleCount;

    /**
     * 自动播放视频
     */
    private void autoPlayVideo(RecyclerView recyclerView) {
        // Walks attached children 0 to visibleCount and starts the first player that is fully on
        // screen; if no child holds such a player, every video is released.
        Logger.d(" autoPlayVideo-->>  ");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        for (int i = 0; i <= visibleCount; i++) {
            if (layoutManager != null && layoutManager.getChildAt(i) != null) {
                if(layoutManager.getChildAt(i).findViewById(R.id.player) !=null){
                    Logger.d("  homeGSYVideoPlayer -->> ");
                    GSYVideoPlayer homeGSYVideoPlayer = layoutManager.getChildAt(i)
                            .findViewById(R.id.player);
                    Rect videoRect = new Rect();
                    homeGSYVideoPlayer.getLocalVisibleRect(videoRect);
                    int videoHeight = homeGSYVideoPlayer.getHeight();
                    // Full visibility means the visible part starts at the view's top and ends at
                    // its bottom; a clipped player, say top 0 and bottom 120 of a 300-pixel
                    // player, is skipped.
                    if (videoRect.top == 0 && videoRect.bottom == videoHeight) {
                        // Only a player in the normal state or in state 7 is started, through its
                        // start button; the method returns either way, so no later player starts
                        // and nothing is released.
                        if (homeGSYVideoPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_NORMAL
                                || homeGSYVideoPlayer.getCurrentState() == 7) {
                            homeGSYVideoPlayer.getStartButton().performClick();
                        }
                        return;
                    }
                }
            }
        }
        GSYVideoManager.releaseAllVideos();
    }



    /**
     * Fetches page `page` of the feed for `type`: page 1 replaces the adapter items and then
     * fetches banners, and later pages are appended.
     */
    private void getUserListData() {
        if(isLoad){
            return;
        }
        // The nearby feed needs both location service and location permission; otherwise both
        // spinners are stopped and the location prompt replaces the list without any request.
        if("nearby".equals(type)){
            if (!isLocServiceEnable(mActivity)
                    || !MyPermissionUtil.checkLocationPermission(mActivity)) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                setLocationView(false);
                return;
            }else {
                setLocationView(true);
            }
        }

        // Set before the request so overlapping calls return early; onFinish clears it after
        // success or error.
        isLoad = true;
        // FIRST_CACHE_THEN_REQUEST delivers any cached response through onCacheSuccess before the
        // network result reaches onSuccess.
        PostRequest<LzyResponse<DynamicListBean>> request = OkGo
                .<LzyResponse<DynamicListBean>>post(ApiUrls.DYNAMIC_LIST)
                .params("type", type)
                .params("page", page)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .tag(this);
        request.execute(new JsonCallback<LzyResponse<DynamicListBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<DynamicListBean>> response) {

                // Page 1 replaces the list, or shows the empty text when the list is empty; either
                // way banners are fetched and the refresh spinner closes after 500 ms.
                if (page == 1) {
                    if (response.body().data.getList().size() > 0) {
                        dynamicListAdapter.updateItems(response.body().data.getList());
                        rv_list.setVisibility(View.VISIBLE);
                        tv_null.setVisibility(View.GONE);
                        rv_list.setVisibility(View.VISIBLE);
                    } else {
                        tv_null.setText("当前还没有动态哦");
                        tv_null.setVisibility(View.VISIBLE);
                        rv_list.setVisibility(View.GONE);
                    }
                    getBanner();
                    refreshLayout.finishRefresh(500);
                } else {
                    // Later pages append; an empty page switches load-more into its no-more-data
                    // state.
                    if (response.body().data.getList().size() > 0) {
                        dynamicListAdapter.addItems(response.body().data.getList());
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onCacheSuccess(Response<LzyResponse<DynamicListBean>> response) {
                // Cached data is applied only on the first cache hit per fragment instance, since
                // isInitCache is never reset; after that the network result is what replaces the
                // list.
                if(!isInitCache) {
                    isInitCache = true;
                    dynamicListAdapter.updateItems(response.body().data.getList());
                    if (response.body().data.getList().size() > 0) {
                        rv_list.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Response<LzyResponse<DynamicListBean>> response) {
                super.onError(response);
                // A failed load-more rolls page back: if page 3 fails, page returns to 2 and the
                // next load-more asks for 3 again. Page 1 is left as is.
                if (page > 1) {
                    page--;
                }
                // Both spinners are closed as failed, because this callback cannot tell which
                // gesture started the request.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                isLoad = false;
            }
        });

    }

    /**
     * Reads type, registers this object with EventBus and the MessageEvent observable (both
     * removed in onDestroy), sets up refresh and load-more, and creates the adapter the callbacks
     * write to.
     */
    @Override
    public void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        EventBus.getDefault().register(this);
        // 添加观察者到代理上
        MessageEvent.getInstance().addObserver(this);
        mater_header.setColorSchemeColors(getResources().getColor(R.color.mei_main));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh pulled during a running request is closed as failed instead of being
                // queued.
                if (isLoad) {
                    refreshlayout.finishRefresh(false);
                    return;
                }
                page = 1;
                getUserListData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (isLoad) {
                    refreshlayout.finishLoadMore(false);
                    return;
                }
                // page is advanced before the request, and onError in getUserListData undoes this
                // if the page fails.
                page++;
                getUserListData();
            }
        });

        initAdapter();
    }

    /**
     * Fetches banners without cache after each first-page load and hands them to the adapter; a
     * response with no data or no list leaves the current banners unchanged.
     */
    private void getBanner() {
        PostRequest<LzyResponse<BannerBean>> request = OkGo
                .<LzyResponse<BannerBean>>post(ApiUrls.BANNER_LIST)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this);
        request.execute(new JsonCallback<LzyResponse<BannerBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<BannerBean>> response) {
                // Skips a result that arrives after the fragment is detached or while it has no
                // activity.
                if(isDetached() || mActivity == null){
                    return;
                }
                if(response==null || response.body().data==null || response.body().data.getList()==null)return;
                List<BannerBean.ListBean> list = response.body().data.getList();
                if(dynamicListAdapter!=null){
                    dynamicListAdapter.setBeanList(list);
                }

            }

            @Override
            public void onError(Response<LzyResponse<BannerBean>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Keeps an existing adapter but sets a fresh vertical layout manager and adds a scroll
     * listener, which drives autoplay and the publish guide.
     */
    private void initAdapter() {
        if(dynamicListAdapter == null){
            dynamicListAdapter = new NewDynamicItemAdapter(mActivity);
        }
        linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        rv_list.setAdapter(dynamicListAdapter);
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling settles, autoplay runs. A first visible position of 6 or more,
                // the seventh item or later, asks for the publish guide, which
                // isShowGuidPublishDialog may still refuse.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                   autoPlayVideo(recyclerView);
                   if(linearLayoutManager!=null){
                       int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                       Logger.d(" firstVisibleItem  = "+firstVisibleItem);
                       if(firstVisibleItem >= 6){
                           showGuideDyamicPublishDialog();
                       }
                   }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps visibleCount current for autoPlayVideo and releases the playing video once
                // its position leaves the visible range; with positions 4 to 7 visible, a video
                // playing at position 2 is released.
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                visibleCount = lastVisibleItem - firstVisibleItem;
                // 大于等于0说明有播放
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    // 当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    if ((position < firstVisibleItem || position > lastVisibleItem)) {
                        GSYVideoManager.releaseAllVideos();
                    }

                }
            }
        });
    }

    @Override
    public View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_dynamic_item, null);
    }

    /**
     * Starts the first fetch with whatever page holds, which is 1 on a fresh fragment.
     */
    @Override
    protected void loadData() {
        super.loadData();
        getUserListData();
    }

    /**
     * The location prompt opens the system location settings when location service is off, with
     * the return handled in onActivityResult; otherwise it requests coarse and fine location
     * permission.
     */
    @SuppressLint("CheckResult")
    @OnClick({R.id.mLlLocation})
    public void onViewClick(View v) {
        if (v.getId() == R.id.mLlLocation) {
            if (!isLocServiceEnable(mActivity)) {// 打开位置服务
                Intent locationIntent = new Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(locationIntent,
                        HOME_OPEN_LOCATION_SERVER);

            } else {
                // 获取定位权限
                RxPermissions rxPermission = new RxPermissions(mActivity);
                rxPermission.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(granted -> {
                            // Granting hides the prompt, starts location through LocationHelper
                            // and reloads page 1; denying keeps the prompt shown.
                            if (granted) {
                                setLocationView(true);
                                LocationHelper.getInstance().startLocaltion();
                                page = 1;
                                getUserListData();
                            }else {
                                setLocationView(false);
                            }
                        });
            }
        }
    }

    /**
     * true only hides the prompt and leaves the list and empty text as they were; false shows the
     * prompt and hides both.
     */
    private void setLocationView(boolean isLocation) {
        if (isLocation) {
            mLlLocation.setVisibility(View.GONE);
        } else {
            mLlLocation.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
            tv_null.setVisibility(View.GONE);
        }
    }


    /**
     * 判断定位服务是否开启
     *
     * @return true 表示开启
     */
    public static boolean isLocServiceEnable(Context context) {
        // A null context counts as enabled.
        if (context == null) {
            return true;
        }
        try {
            LocationManager locationManager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);

            // Either the GPS or the network provider being on is enough; any exception from the
            // lookup yields false.
            boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            return isGpsEnabled || isNetEnabled;
        } catch (Exception e) {
            return false;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from settings reloads page 1, which re-runs the service and permission checks,
        // so the prompt shows again if location is still off.
        switch (requestCode) {
            case HOME_OPEN_LOCATION_SERVER:
                page = 1;
                getUserListData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MessageEvent.getInstance().deleteObserver(this);
    }

    /**
     * Smoothly scrolls back to the top when the dynamic tag arrives and the list has items; unlike
     * MainTabEvent, it has no visibility check or throttle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFastClickEvent(FastClickEvent event) {
        if(mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()){
            return;
        }
        Logger.d(" onFastClickEvent -->> index = " + event.tag);
        if (TextUtils.isEmpty(event.tag)) {
            return;
        }
        if (event.tag.equals("dynamic")) {
            if (rv_list == null || dynamicListAdapter==null || dynamicListAdapter.getDatas() == null
                    || dynamicListAdapter.getDatas().size() <= 0) {
                return;
            }
            Logger.d("  滚动到第一项 -->> " );
            rv_list.smoothScrollToPosition(0);
        }
    }

    /**
     * Runs on the main thread for every RefreshDynamicEvent, whatever the feed type or visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCommentEvent(RefreshDynamicEvent event) {
        if(mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()){
            return;
        }
         // Reloads from page 1 so the list is replaced rather than appended.
         page = 1;
         getUserListData();
    }

    /**
     * Called by the MessageEvent observable; only an EventBean flagged for dynamic refresh reloads
     * page 1, and only in the "my" feed.
     */
    @Override
    public void update(Observable o, Object obj) {
        // o 是我们的被观察者
        if (o instanceof MessageEvent.MyObservable) {
            // obj 是我们传递的数据
            if (obj instanceof EventBean) {
                if(((EventBean) obj).isIs_ref_dynamic() && type.equals("my")){
                    page = 1;
                    getUserListData();
                }
            }
        }
    }

    private boolean isInitCache = false;

    /**
     * 显示发布动态的引导弹窗
     */
    private void showGuideDyamicPublishDialog() {
        if(!isShowGuidPublishDialog()){
            return;
        }
        // Stores the user id and current time as JSON before showing, which starts the one-hour
        // quiet period checked in isShowGuidPublishDialog.
        GuideCacheBean bean = new GuideCacheBean(Shareds.getInstance().getUserId(),System.currentTimeMillis());
        SpUtils.put("guide_dynamic_publish",new Gson().toJson(bean));
        new GuideDynamicPublishDialog(mActivity).show();
    }

    /**
     * Returns false when the stored record belongs to the same user and is under 3,600,000 ms old;
     * for example, a record from 40 minutes ago blocks, and one for another user does not.
     */
    private boolean isShowGuidPublishDialog() {
        String cache = SpUtils.getString("guide_dynamic_publish","");
        if(!TextUtils.isEmpty(cache)){
            GuideCacheBean entity = new Gson().fromJson(cache, GuideCacheBean.class);
            if(entity!=null && entity.getUserId()== Shareds.getInstance().getUserId()){
                if(System.currentTimeMillis() - entity.getTime()< 60*60*1000){
                    Logger.d(" 时间间隔小于 1小时");
                    return false;
                }
            }
        }
        // Also requires the dialog map to hold a "pub_moment" entry with a non-zero show value; an
        // empty map or a missing entry means no dialog.
        if(ShowDialogHelper.extraDialogMap.size()==0){
            return false;
        }
        AllDialogBean.ShowListDTO dto =  ShowDialogHelper.extraDialogMap.get("pub_moment");
        if(dto==null || dto.getShow()==0){
            Logger.d(" dto = null ");
            return false;
        }
        return true;
    }
}
