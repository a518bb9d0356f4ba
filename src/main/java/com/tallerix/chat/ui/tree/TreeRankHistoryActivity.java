/*
 * Shows a list of history entries fetched by one POST to ApiUrls.TREE_RANK_HISTORY in a vertical
 * RecyclerView. When the server returns an empty list, a placeholder text is shown instead.
 * initData builds the adapter first and then sends the request, so the success callback can hand
 * the list straight to that adapter. toActivity opens the screen from the application context, and
 * the back button closes it.
 */
package com.tallerix.chat.ui.tree;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.adapter.tree.TreeGiftHistoryAdapter;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.tree.TreeHistoryBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;

import com.lzy.okgo.model.Response;

import java.util.List;

public class TreeRankHistoryActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_null)
    TextView tvNull;

    private TreeGiftHistoryAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tree_rank_history;
    }

    private void getData() {

        // Tagging the request with this activity lets OkGo look it up by that tag; the callbacks
        // below run when the response or error arrives.
        com.lzy.okgo.OkGo.<LzyResponse<TreeHistoryBean>>post(ApiUrls.TREE_RANK_HISTORY)
                .tag(this).execute(new JsonCallback<LzyResponse<TreeHistoryBean>>() {

            @Override
            public void onError(Response<LzyResponse<TreeHistoryBean>> response) {
                super.onError(response);
                com.orhanobut.logger.Logger.d(" onError -->> ");
            }

            @Override
            public void onSuccess(Response<LzyResponse<TreeHistoryBean>> response) {
                com.orhanobut.logger.Logger.d(" onSuccess -->> ");
                // The response can come back after the user has left the screen, so the views are
                // not touched once the activity is finishing.
                if (mContext == null || mContext.isFinishing())
                    return;
                // When the body carries no data, both the list and tvNull are left in the state
                // the layout gave them.
                if (response == null || response.body().data == null)
                    return;
                List<TreeHistoryBean.ListDTO> list = response.body().data.getList();
                // A null or empty list shows tvNull; otherwise tvNull is hidden and the adapter's
                // items are replaced. For example, a list of 3 entries hides tvNull and passes all
                // 3 to updateItems.
                if (list != null && list.size() > 0) {
                    tvNull.setVisibility(View.GONE);
                    if (mAdapter != null) {
                        mAdapter.updateItems(list);
                    }
                } else {
                    tvNull.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initAdapter() {
        // The null check makes repeated calls do nothing, so the layout manager and adapter are
        // attached only once.
        if (mAdapter == null) {
            mAdapter = new TreeGiftHistoryAdapter(mContext);
            mRvList.setLayoutManager(new LinearLayoutManager(mContext));
            mRvList.setAdapter(mAdapter);
        }
    }

    public static void toActivity() {
        // The application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is needed for
        // startActivity to launch from it.
        Intent intent = new Intent(MyApplication.getInstance(), TreeRankHistoryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter must exist before getData runs, or a fast response would find mAdapter null
        // and its list would be dropped.
        initAdapter();
        getData();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
