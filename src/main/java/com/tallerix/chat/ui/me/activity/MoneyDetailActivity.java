/*
 * Shows a paged list of rows fetched from ApiUrls.MONEY_DETAIL, with pull-to-refresh and pull-up
 * loading. init makes this activity the listener for both gestures, sets up the list and makes the
 * first getData call. Each getData posts the current page and, in its callback, appends the reply
 * to list, gives list to the adapter and switches between the list and the empty view. The page
 * counter and list are shared by all callbacks: onRefresh resets both, onLoadMore advances the
 * page, and a failed load-more steps the page back when it added no rows.
 */
package com.tallerix.chat.ui.me.activity;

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
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.me.MoneyDetailBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.me.adapter.MoneyDetailAdapter;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MoneyDetailActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_null)
    TextView tv_null;
    @BindView(R.id.smart)
    SmartRefreshLayout refreshLayout;

    private LinearLayoutManager linearLayoutManager;

    private MoneyDetailAdapter mAdapter;
    /**
     * Every row shown so far across the loaded pages; the adapter receives this list after each
     * change.
     */
    private List<MoneyDetailBean.ListEntity> list = new ArrayList<>();
    /**
     * One-based page to request next; only onRefresh sets it back to 1, onLoadMore raises it and
     * onError may lower it.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_detail;
    }

    @Override
    protected void init() {

        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        // Because the activity itself is the listener, the two overridden methods at the end drive
        // every load after the first.
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        mAdapter = new MoneyDetailAdapter(mContext);
        rv_list.setAdapter(mAdapter);

        iv_back.setOnClickListener(v -> finish());

        // The first load runs with page 1 and an empty list, so its start is 0.
        getData();
    }

    private void getData() {
        // Index where this request's rows begin, captured once so each callback of this request
        // knows which rows it owns. Example: with 20 rows from page 1 on screen, loading page 2
        // records 20.
        final int start = list.size();
        // With FIRST_CACHE_THEN_REQUEST one request can call back twice, first with cached data
        // and then with the network reply, which is why rows are tracked from start.
        PostRequest<LzyResponse<MoneyDetailBean>> request = OkGo.<LzyResponse<MoneyDetailBean>>post(ApiUrls.MONEY_DETAIL)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .params("page", "" + page);

        // Tagging with the activity lets OkGo find or cancel this request by that tag.
        request.tag(this)
                .execute(new JsonCallback<LzyResponse<MoneyDetailBean>>() {

                    @Override
                    public void onCacheSuccess(Response<LzyResponse<MoneyDetailBean>> response) {
                        // cached data is handled the same way as fresh data
                        onSuccess(response);
                    }

                    @Override
                    public void onError(Response<LzyResponse<MoneyDetailBean>> response) {
                        super.onError(response);

                        // Page 1 comes from a refresh and later pages from a load-more, so the
                        // matching animation is ended, after a 500 ms delay.
                        if (page == 1) {
                            refreshLayout.finishRefresh(500);
                        } else {
                            refreshLayout.finishLoadMore(500);
                            // nothing of this page was shown, so the next pull-up asks for it again
                            if (list.size() == start) {
                                // If the cache already put rows for this page on screen, page is
                                // kept, because those rows stay shown.
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<MoneyDetailBean>> response) {

                        // A reply can arrive after the user has left the screen, and the view
                        // updates are then skipped.
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }

                        // Rows this request already added from the cache are replaced by this reply.
                        if (list.size() > start) {
                            // Example: start is 20 and the cache callback added 20 rows, so size
                            // is 40; the network reply clears rows 20 to 39 before adding its own,
                            // so page 2 is not shown twice.
                            list.subList(start, list.size()).clear();
                            mAdapter.updateItems(list);
                        }

                        // Only non-empty pages are appended. An empty page leaves the earlier rows
                        // and views as they were.
                        if (response.body().data.getList().size() > 0) {
                            list.addAll(response.body().data.getList());
                            mAdapter.updateItems(list);
                            tv_null.setVisibility(View.GONE);
                            rv_list.setVisibility(View.VISIBLE);
                        }
                        // The empty view appears only when no page has produced a row, including a
                        // refresh whose reply is empty.
                        if (list.size() == 0) {
                            tv_null.setVisibility(View.VISIBLE);
                            rv_list.setVisibility(View.GONE);
                        }

                        if (page == 1) {
                            refreshLayout.finishRefresh(500);
                        } else {
                            refreshLayout.finishLoadMore(500);
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        Logger.d(" onLoadMore-->> ");
        // The page is raised before the request so getData posts the next page; onError lowers it
        // again when nothing arrived.
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        Logger.d(" onRefresh-->> ");
        // Resetting page and clearing list before the call makes getData record start as 0, so the
        // reply builds the list again from the top.
        page = 1;
        list.clear();
        getData();
    }
}
