/*
 * Shows rule text and a three-column grid of gift items, both taken from one POST to
 * ApiUrls.TREE_RANK_RULE. initData creates the grid adapter before it sends the request, so the
 * success callback can fill the adapter directly. Each part of the response is applied only when
 * it is present and non-empty; otherwise the view keeps what the layout gave it. toActivity
 * launches the screen from the application context, and the back button closes it.
 */
package com.tallerix.chat.ui.tree;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.adapter.tree.TreeGiftAdapter;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.tree.TreeGiftBean;
import com.tallerix.chat.bean.tree.TreeRuleBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;

import com.lzy.okgo.model.Response;

import java.util.List;

public class TreeRankRuleActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_gift)
    RecyclerView mRvGift;
    @BindView(R.id.tv_rule)
    TextView mTvRule;
    private TreeGiftAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tree_rank_rule;
    }

    private void getData() {
        // Tagging the request with this activity lets OkGo look it up by that tag; the callbacks
        // below run on the response.
        com.lzy.okgo.OkGo.<LzyResponse<TreeRuleBean>>post(ApiUrls.TREE_RANK_RULE)
                .tag(this).execute(new JsonCallback<LzyResponse<TreeRuleBean>>() {

            @Override
            public void onError(Response<LzyResponse<TreeRuleBean>> response) {
                super.onError(response);
                com.orhanobut.logger.Logger.d(" onError ");
            }

            @Override
            public void onSuccess(Response<LzyResponse<TreeRuleBean>> response) {
                com.orhanobut.logger.Logger.d(" onSuccess ");
                // A late response after the screen has closed is ignored, so the views are not
                // updated when they may no longer be in use.
                if (mContext == null || mContext.isFinishing())
                    return;
                if (response == null || response.body().data == null)
                    return;

                String rules = response.body().data.getRules();
                // An empty or null rules string leaves mTvRule with its layout text, so it is not
                // blanked out.
                if (!TextUtils.isEmpty(rules)) {
                    mTvRule.setText(rules);
                }

                List<TreeGiftBean> gift_list = response.body().data.getGift_list();
                // Gifts are passed to the adapter only when at least one is returned. An empty
                // list keeps whatever items the adapter already holds; it does not clear them.
                if (gift_list != null && gift_list.size() > 0) {
                    if (mAdapter != null) {
                        mAdapter.updateItems(gift_list);
                    }
                }
            }
        });
    }

    private void initAdapter() {
        if (mAdapter == null) {
            mAdapter = new TreeGiftAdapter(mContext);
            // Three columns: for example, seven gifts fill two full rows and one item on a third
            // row.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            mRvGift.setLayoutManager(layoutManager);
            mRvGift.setAdapter(mAdapter);
        }
    }

    public static void toActivity() {
        // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
        // an activity from it.
        Intent intent = new Intent(MyApplication.getInstance(), TreeRankRuleActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter is built before the request so the success callback finds mAdapter set.
        initAdapter();
        getData();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
