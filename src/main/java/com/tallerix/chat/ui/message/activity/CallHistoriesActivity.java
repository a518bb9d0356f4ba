/*
 * Shows the user's call history as a vertical list paged from the server through OkGo. Pull-down
 * refreshes from page 1 and load-more appends. Both gestures share the page counter: a refresh
 * resets it, a successful page advances it, and getCallListData always requests the page it
 * currently holds. A cached response may be shown first, and an empty first page swaps the list
 * for an empty-state text.
 */
package com.tallerix.chat.ui.message.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.message.CallHistoriesBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.message.adapter.CallHistoriesAdapter;

public class CallHistoriesActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    private LinearLayoutManager linearLayoutManager;
    private CallHistoriesAdapter mAdapter;
    @BindView(R.id.mater_header)
    MaterialHeader mater_header;
    @BindView(R.id.tv_null)
    TextView tv_null;
    // Cached data is applied only once, before the first network response.
    private boolean isInitCache = false;
    /**
     * Next page to request, starting at 1. Example: the first load fetches page 1 and moves to 2;
     * a load-more returning items appends them and moves to 3; one returning nothing leaves it at
     * 2.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_histories;
    }

    @Override
    protected void init() {
        mater_header.setColorSchemeColors(Color.parseColor("#F78361"), Color.parseColor("#F54B64"));
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        mAdapter = new CallHistoriesAdapter(this);
        rv_list.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 sends the reply down the replace branch of onSuccess instead of
                // the append branch.
                page = 1;
                getCallListData();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No page change here: the last successful load already advanced the counter.
                getCallListData();

            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The first fetch runs with page still 1, so its reply replaces the adapter contents.
        getCallListData();

    }


    private void getCallListData(){
        // FIRST_CACHE_THEN_REQUEST makes OkGo deliver any cached response to onCacheSuccess before
        // the network reply; tag(this) files the request under this activity for OkGo's
        // cancel-by-tag.
        OkGo.<LzyResponse<CallHistoriesBean>>post(ApiUrls.CALL_HISTORIES_LIST)
                .params("page",page)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CallHistoriesBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CallHistoriesBean>> response) {
                        super.onError(response);
                        // Both finish calls run because the callback doesn't know which gesture
                        // started it; page stays unchanged, so a retry asks for the same page.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onCacheSuccess(Response<LzyResponse<CallHistoriesBean>> response) {
                        // Later calls, such as load-more pages, also get cache callbacks, but with
                        // the flag already set they do nothing.
                        if (!isInitCache) {
                            isInitCache = true;
                            mAdapter.updateItems(response.body().data.getList());
                            // The list is shown only for a non-empty cache; tv_null is left alone
                            // until the network reply arrives.
                            if(response.body().data.getList().size()>0){
                                rv_list.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CallHistoriesBean>> response) {
                        if(page == 1){
                            mAdapter.updateItems(response.body().data.getList());
                            // Ends the refresh animation after a 500 ms delay.
                            refreshLayout.finishRefresh(500);
                            rv_list.setVisibility(View.VISIBLE);
                            // The page advances even when page 1 is empty, so a following
                            // load-more would ask for page 2.
                            page+=1;
                            if(response.body().data.getList().size()>0){
                                tv_null.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }else{
                                tv_null.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);

                            }
                        }else{
                            if(response.body().data.getList().size()>0){
                                mAdapter.addItems(response.body().data.getList());
                                refreshLayout.finishLoadMore();
                                page+=1;
                            }else{
                                // An empty later page ends the data: the footer switches to its
                                // no-more-data state and page is not advanced.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                        }

                    }
                });

    }

}
