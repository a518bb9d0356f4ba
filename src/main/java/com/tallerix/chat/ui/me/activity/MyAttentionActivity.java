/*
 * Lists user items from ApiUrls.MY_ATTENTION_LIST one page at a time, with pull-to-refresh and
 * pull-up loading. init starts a refresh, registers listeners that set the page counter and call
 * getData, and sets up the list. getData posts that page and, on reply, either replaces mData
 * (page 1) or appends to it, then hands mData to the adapter. The page counter is shared by the
 * listeners and the callbacks: a failed load-more steps it back so the same page is requested
 * again.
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
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.home.HomeListBean;
import com.tallerix.chat.bean.home.ItemUserInfoBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.me.adapter.MyAttentionAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_null)
    TextView tv_null;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mater_header)
    MaterialHeader mater_header;

    private MyAttentionAdapter mAdapter;
    private int page = 1;
    /**
     * All rows shown so far; cleared only when a page-1 reply arrives, so the old rows stay if a
     * refresh fails.
     */
    private List<ItemUserInfoBean> mData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_attention;
    }


    @Override
    protected void init() {
        // Tints the refresh header's spinner with the app's main color.
        mater_header.setColorSchemeColors(getResources().getColor(R.color.mei_main));
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });

        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyAttentionAdapter(mContext);
        rv_list.setAdapter(mAdapter);

        iv_back.setOnClickListener(v -> finish());
    }

    private void getData() {
        // The page is read when the request is built, so later changes to page do not alter a
        // request already sent.
        PostRequest<LzyResponse<HomeListBean>>  request = OkGo.<LzyResponse<HomeListBean>>post(ApiUrls.MY_ATTENTION_LIST)
                .params("page", page);

        request.tag(this)
                .execute(new JsonCallback<LzyResponse<HomeListBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<HomeListBean>> response) {
                        super.onError(response);
                        // Example: a load-more raised page from 2 to 3 and failed; page returns to
                        // 2, so the next pull-up asks for page 3 again. Passing false ends either
                        // gesture as failed.
                        if (page > 1) {
                            page--;
                            refreshLayout.finishLoadMore(false);
                        } else {
                            refreshLayout.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<HomeListBean>> response) {

                        // Only a page-1 reply decides between the list and the empty view; later
                        // pages never change visibility.
                        if (page == 1) {
                            if (response.body().data.getList().size() > 0) {
                                tv_null.setVisibility(View.GONE);
                                rv_list.setVisibility(View.VISIBLE);
                            } else {
                                tv_null.setVisibility(View.VISIBLE);
                                rv_list.setVisibility(View.GONE);
                            }
                            // Clearing before the shared addAll below makes a refresh replace the
                            // rows rather than add to them.
                            mData.clear();
                            refreshLayout.finishRefresh(500);
                        } else {
                            if (response.body().data.getList().size() > 0) {
                                refreshLayout.finishLoadMore();
                            } else {
                                // An empty later page marks the end of the data, so the footer
                                // stops offering to load more.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        // Runs in both branches; an empty reply adds nothing but still passes
                        // mData to the adapter.
                        mData.addAll(response.body().data.getList());
                        if(mAdapter!=null){
                            mAdapter.updateItems(mData);
                        }

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
