/*
 * Shows the current user's dynamic notifications in a list and refreshes them on pull-down. init
 * first sets up the refresh header and listener, then iniAdapter creates the adapter and issues
 * the first request. Each pull-to-refresh issues the same request again. A successful response
 * either replaces the adapter's items or clears them and shows the empty-state text. The view
 * fields used throughout are assigned by the companion binding class.
 */
package com.tallerix.chat.ui.dynamic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.dynamic.DynamicNotifyBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.dynamic.adapter.DynamicNotifyAdapter;
import com.tallerix.chat.utils.UmEvent;

import com.lzy.okgo.cache.CacheMode;
import com.orhanobut.logger.Logger;

/**
 * 动态-消息页面
 */
public class DynamicNotifyActivity extends BaseActivity implements OnRefreshListener {


    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout  refreshLayout;
    private DynamicNotifyAdapter mAdapter;

    @BindView(R.id.tv_null)
    TextView tvNull;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_notify;
    }


    @Override
    protected void init() {
        super.init();
        // Refresh setup runs first; iniAdapter also starts the initial load, so the list fetch
        // begins only after the refresh listener is attached.
        initRefreshLayout();
        iniAdapter();
        //动态-消息
        UmEvent.onEventObject("moments_news","动态-消息","消息");
    }


    /**
     * Posts to the notify endpoint with caching off, so every call hits the network. The request
     * is tagged with this activity, so OkGo can cancel it by that tag. Results are applied only in
     * onSuccess; errors are just logged and leave the list unchanged.
     */
    private void getData() {
        com.lzy.okgo.OkGo.<LzyResponse<DynamicNotifyBean>>post(ApiUrls.DYNAMIC_NOTIFY)//
                .cacheMode(CacheMode.NO_CACHE)                                                             //
                .tag(this)                                                                             //
                .execute(new JsonCallback<LzyResponse<DynamicNotifyBean>>() {
                    @Override
                    public void onError(com.lzy.okgo.model.Response<LzyResponse<DynamicNotifyBean>> response) {
                        super.onError(response);
                        Logger.d(" getData -->>  onError " );
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<DynamicNotifyBean>> response) {
                        // The response can arrive after the user has left the page, so views are
                        // not touched once the activity is finishing or destroyed.
                        if (isDestroyed()||isFinishing()||mContext==null)return;
                        Logger.d(" getData -->>  onSuccess " );
                        // When the body carries no data object, the list and empty-state text keep
                        // whatever they showed before.
                        if (response == null || response.body().data==null){
                            return;
                        }

                        // A null or empty list shows the empty-state text. In that case the
                        // adapter is cleared.
                        if (response.body().data.getList()!=null&&response.body().data.getList().size()>0){
                            tvNull.setVisibility(View.GONE);

                            // For example, a list of 3 items hides the empty text and hands those
                            // 3 to the adapter.
                            if (mAdapter!=null){
                                mAdapter.updateItems(response.body().data.getList());
                            }

                        }else {
                            tvNull.setVisibility(View.VISIBLE);
                            if (mAdapter!=null){
                                mAdapter.removeAllItems();
                            }
                        }

                    }
                });
    }


    private void iniAdapter() {
        // The guard creates the adapter and layout manager only once, so a repeated call just
        // fetches again.
        if (mAdapter==null){
            mAdapter = new DynamicNotifyAdapter(mContext);
            mRvList.setLayoutManager(new LinearLayoutManager(mContext));
            mRvList.setAdapter(mAdapter);
        }

        getData();

    }


    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        // Only the back button is wired to this method, so that is the only case handled.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }




    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        //设置是否启用下拉刷新功能
        refreshLayout.setEnableRefresh(true);
        //设置是否启用上拉加载功能
        refreshLayout.setEnableLoadMore(false);
        //监听下拉刷新
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Skips the request when the page is already closing.
        if (isDestroyed()||isFinishing())return;

        getData();
        // The header is closed after 500 ms whether or not the request has returned yet.
        refreshLayout.finishRefresh(500);

    }
}
