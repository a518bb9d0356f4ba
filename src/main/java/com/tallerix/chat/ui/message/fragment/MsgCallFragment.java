/*
 * Shows paged call history in a RecyclerView inside a pull-to-refresh layout. Pull-to-refresh
 * requests page 1 and replaces the adapter's items, while load-more requests the next page and
 * appends it; an empty later page marks the list as having no more data. The isRefresh flag lets
 * only one request run at a time across refresh, load-more, loadData and RefreshCallListEvent, and
 * every entry point checks it first. The fragment registers with EventBus in init and unregisters
 * in onDestroy, and a RefreshCallListEvent with index 2 restarts loading from page 1.
 */
package com.tallerix.chat.ui.message.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.message.CallHistoriesBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.event.RefreshCallListEvent;
import com.tallerix.chat.ui.message.adapter.CallHistoriesAdapter;
import com.tallerix.chat.utils.ClickUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgCallFragment extends BaseFragment {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.mater_header)
    MaterialHeader mater_header;
    @BindView(R.id.tv_null)
    TextView tv_null;

    private CallHistoriesAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    private boolean isInitCache = false;
    /**
     * True while a call-history request for any page is in flight; set in getCallListData and
     * cleared in its callbacks.
     */
    private boolean isRefresh;

    /**
     * Returns a new instance on each call; MessageNewFragment calls it when building its pages.
     */
    public static MsgCallFragment getInstance() {
        return new MsgCallFragment();
    }
    @Override
    public void init() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        mater_header.setColorSchemeColors(getResources().getColor(R.color.mei_main));
        // Sets up the vertical list and both refresh listeners; those listeners share page and
        // isRefresh with getCallListData.
        linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        mAdapter = new CallHistoriesAdapter(mActivity);
        rv_list.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // While a request is running, the pull animation ends at once instead of starting
                // a second request.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                    return;
                }
                page = 1;
                getCallListData(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isRefresh) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // The page advances before the request and onError rolls it back. For example, if
                // loading page 3 fails, page returns to 2, so the next load-more asks for page 3
                // again.
                page = page + 1;
                getCallListData(page);
            }
        });
    }

    @Override
    public View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_msg_call, null);
    }

    /**
     * The current page, starting at 1. Page 1 means replace the list, and any higher page means
     * append to it.
     */
    private int page = 1;

    @Override
    protected void loadData() {
        super.loadData();
        // Loads whatever page is current, which is 1 unless a load-more has already advanced it.
        getCallListData(page);
    }

    /**
     * 获取通话记录列表
     */
    private void getCallListData(int pageNum) {
        // Ignores the call if another request is in flight; the flag is set before posting and
        // cleared in onError and in onSuccess.
        if (isRefresh) {
            return;
        }
        isRefresh = true;
        OkGo.<LzyResponse<CallHistoriesBean>>post(ApiUrls.callHistoryUrl)
                .params("page", pageNum)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CallHistoriesBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CallHistoriesBean>> response) {
                        super.onError(response);
                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
                            return;
                        }
                        // The empty view shows only when nothing has been loaded yet; otherwise
                        // rows loaded earlier stay visible.
                        if (mAdapter != null && mAdapter.getDatas().size() == 0) {
                            tv_null.setVisibility(View.VISIBLE);
                        }else {
                            tv_null.setVisibility(View.GONE);
                        }
                        // A failed page 1 ends the refresh animation after 300 ms; a failed later
                        // page rolls page back so that page can be retried.
                        if (pageNum == 1) {
                            refreshLayout.finishRefresh(300);
                        } else {
                            page = pageNum - 1;
                            refreshLayout.finishLoadMore();
                        }
                        isRefresh = false;
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CallHistoriesBean>> response) {
                        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                            return;
                        }
                        isRefresh = false;
                        tv_null.setVisibility(View.GONE);
                        // Page 1 replaces all rows and shows the empty view when the result is
                        // empty. Later pages append when they are non-empty and otherwise tell the
                        // layout there is no more data.
                        if (pageNum==1){
                            mAdapter.updateItems(response.body().data.getList());
                            refreshLayout.finishRefresh(500);
                            rv_list.setVisibility(View.VISIBLE);
                            if (response.body().data.getList().size()>0){
                                tv_null.setVisibility(View.GONE);
                            }else {
                                tv_null.setVisibility(View.VISIBLE);
                            }
                        }else {
                            tv_null.setVisibility(View.GONE);
                            if (response.body().data.getList().size()>0){
                                mAdapter.addItems(response.body().data.getList());
                                refreshLayout.finishLoadMore();
                            }else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCallListEvent(RefreshCallListEvent event) {
        // Index 2 is the third tab in MessageNewFragment; events for other tabs are ignored.
        if (event.getIndex() != 2) {
            return;
        }
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        // Returns early when ClickUtils.noClick() reports true, and also while a request is
        // running.
        if (ClickUtils.noClick()) {
            return;
        }
        if (isRefresh) {
            return;
        }
        // Restarts at page 1 so the response replaces the list.
        page = 1;
        getCallListData(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this);
    }

}
