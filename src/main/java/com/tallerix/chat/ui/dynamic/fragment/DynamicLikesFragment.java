/*
 * Shows the likes for one moment id, loaded as a single request with no paging and no cache. init
 * reads the id from the arguments, installs a refresh listener, creates the adapter and then
 * starts an automatic refresh, and that refresh callback makes the request. A usable result
 * replaces the adapter items, toggles the empty text and posts a LikeNumEvent carrying the like
 * count from the response.
 */
package com.tallerix.chat.ui.dynamic.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.dynamic.LikeBean;
import com.tallerix.chat.bean.dynamic.LikeInfoBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.event.LikeNumEvent;
import com.tallerix.chat.ui.dynamic.adapter.LikeAdapter;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：点赞列表</p>
 */
public class DynamicLikesFragment extends BaseFragment {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_null)
    TextView tvNull;

    /**
     * Moment whose likes are listed; stays 0 when no arguments were given.
     */
    private int moment_id;

    private int page = 1;

    private LikeAdapter mAdapter;

    private List<LikeBean> mList = new ArrayList<>();

    /**
     * The id travels in the arguments bundle so init can read it back.
     */
    public static DynamicLikesFragment getInstance(int moment_id) {
        DynamicLikesFragment fragment = new DynamicLikesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("moment_id", moment_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView() {
        return LayoutInflater.from(mActivity).inflate(R.layout.fragment_dynamic_likes, null);
    }

    /**
     * Requests the full like list for moment_id with no page parameter, so each refresh reloads
     * everything.
     */
    private void getListData() {
        PostRequest<LzyResponse<LikeInfoBean>> request = OkGo
                .<LzyResponse<LikeInfoBean>>post(ApiUrls.DYNAMIC_LIKE_LIST)
                .cacheMode(CacheMode.NO_CACHE)
                .params("moment_id", moment_id)
                .tag(this);
        request.execute(new JsonCallback<LzyResponse<LikeInfoBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<LikeInfoBean>> response) {
                // Ignores a result that arrives after detach or while there is no activity.
                if(isDetached() || mActivity == null){
                    return;
                }
                // A response without data or list is treated as empty: the empty text shows, the
                // spinner closes after 300 ms, and the adapter keeps its previous items.
                if(response==null || response.body().data==null || response.body().data.getList()==null){
                    tvNull.setVisibility(View.VISIBLE);
                    if(mRefreshLayout!=null){
                        mRefreshLayout.finishRefresh(300);
                    }
                    return;
                }
                if(response.body().data.getList().size()==0){
                    tvNull.setVisibility(View.VISIBLE);
                }else {
                    tvNull.setVisibility(View.GONE);
                }
                // Updating items, closing the spinner and posting the count all require the
                // adapter; the count event is posted for an empty list too.
                if(mAdapter!=null){
                    mAdapter.updateItems(response.body().data.getList());
                    if(mRefreshLayout!=null){
                        mRefreshLayout.finishRefresh(300);
                    }
                    EventBus.getDefault().post(new LikeNumEvent(response.body().data.getLike_num()));
                }
            }

            // An error only closes the spinner; the list and empty text keep their previous state.
            @Override
            public void onError(Response<LzyResponse<LikeInfoBean>> response) {
                super.onError(response);
                if(isDetached() || mActivity == null){
                    return;
                }
                if(mRefreshLayout!=null){
                    mRefreshLayout.finishRefresh(300);
                }
            }
        });
    }

    /**
     * Sets the layout manager and adapter only once, while mAdapter is still null.
     */
    private void initAdapter() {
        if(mAdapter==null){
            mAdapter = new LikeAdapter(mActivity);
            rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
            rvContent.setAdapter(mAdapter);
        }
    }

    @Override
    public void init() {
        Bundle b = getArguments();
        if (b != null) {
            moment_id = b.getInt("moment_id");
            Logger.d(" moment_id = "+ moment_id);
        }

        // The refresh callback is what issues the request, and it is skipped once the fragment is
        // detached or has no activity.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                Logger.d(" onRefresh ");
                if(isDetached() || mActivity == null){
                    return;
                }
                getListData();

            }
        });

        // The adapter is created before autoRefresh, whose callback fires after 200 ms and loads
        // the first data that onSuccess writes into the adapter.
        initAdapter();
        mRefreshLayout.autoRefresh(200);
    }

}
