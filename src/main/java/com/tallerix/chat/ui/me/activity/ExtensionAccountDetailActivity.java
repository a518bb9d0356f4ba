/*
 * Shows a paged list of balance detail rows with pull to refresh and load more. init sets up the
 * refresh layout and the list, then loads page 1. onRefresh resets page to 1 and empties list,
 * while onLoadMore advances page, and both then call getData. getData posts the page number in
 * cache-then-network mode. Its callback swaps this request's rows into the tail of list, hands the
 * whole list to the adapter, toggles the empty text, and ends the refresh or load-more animation
 * depending on page. The page and list fields are shared by all of these methods.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.me.ExtensionMoneyDetailBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.me.adapter.ExtensionMoneyDetailAdapter;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ExtensionAccountDetailActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_null)
    TextView tv_null;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    private LinearLayoutManager linearLayoutManager;
    private ExtensionMoneyDetailAdapter mAdapter;
    @BindView(R.id.smart)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds every row shown so far across all pages. The adapter is given the whole list on each
     * update.
     */
    private List<ExtensionMoneyDetailBean.Bean> list = new ArrayList<>();
    /**
     * Page number sent to the server, starting at 1. A value of 1 also tells the callback to end a
     * refresh rather than a load-more.
     */
    private int page = 1;

    @Override
    protected void init() {
        // Refresh and load more are both enabled, with this activity as the listener for each.
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        mAdapter = new ExtensionMoneyDetailAdapter(mContext);
        rv_list.setAdapter(mAdapter);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The first load runs with page 1 and an empty list, so start is 0.
        getData();
    }

    private void getData() {
        // With FIRST_CACHE_THEN_REQUEST, onSuccess can run for the cached copy and again for the
        // network reply. Each run replaces the items this request added to list.
        final int start = list.size();
        com.lzy.okgo.request.PostRequest request = com.lzy.okgo.OkGo.post(ApiUrls.extensionDetailUrl)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .params("page", "" + page)
                .tag(this);
        request.execute(new JsonCallback<LzyResponse<ExtensionMoneyDetailBean>>() {
            @Override
            public void onCacheSuccess(Response<LzyResponse<ExtensionMoneyDetailBean>> response) {
                // Cached replies go through the same path as network replies.
                onSuccess(response);
            }

            @Override
            public void onError(Response<LzyResponse<ExtensionMoneyDetailBean>> response) {
                super.onError(response);
                // On page 1, only the refresh animation is ended, and the list is left as it was.
                if (page == 1) {
                    refreshLayout.finishRefresh(500);
                } else {
                    // A page whose cached rows were shown is not asked for again.
                    if (list.size() == start) {
                        page = page - 1;
                    }
                    refreshLayout.finishLoadMore(500);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<ExtensionMoneyDetailBean>> response) {
                // A reply that arrives while the activity is finishing or destroyed is dropped
                // without touching any view.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                // An empty page leaves list unchanged. If list is also empty, the check below
                // shows the empty text.
                if (response.body().data.getList().size() > 0) {
                    List<ExtensionMoneyDetailBean.Bean> datas = response.body().data.getList();
                    // Example: list has 20 rows, so start is 20. The cached reply adds 10 rows,
                    // making 30. The network reply then clears indexes 20 to 29 and adds its own
                    // rows, so page two never appears twice. Math.min covers a list that has
                    // shrunk below start, such as one cleared by onRefresh.
                    list.subList(Math.min(start, list.size()), list.size()).clear();
                    list.addAll(datas);
                    mAdapter.updateItems(list);
                    tv_null.setVisibility(View.GONE);
                    rv_list.setVisibility(View.VISIBLE);
                }
                // Checked after the merge, so an empty first page or a refresh that cleared list
                // shows tv_null.
                if (list.size() == 0) {
                    tv_null.setVisibility(View.VISIBLE);
                    rv_list.setVisibility(View.GONE);
                }
                // The page number decides which animation ends, each after a 500 ms delay.
                if (page == 1) {
                    refreshLayout.finishRefresh(500);
                } else {
                    refreshLayout.finishLoadMore(500);
                }
            }
        });
    }


    @Override
    public void onLoadMore(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // page is raised before the request so that getData sends the next page. onError lowers it
        // again when this request added no rows.
        page = page + 1;
        getData();
    }

    @Override
    public void onRefresh(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        page = 1;
        // Cleared before getData so that start becomes 0 and the new page 1 rows replace
        // everything.
        list.clear();
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.extention_account_detail;
    }
}
