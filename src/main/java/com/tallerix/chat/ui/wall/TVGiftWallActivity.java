/*
 * Lists gift wall entries fetched from ApiUrls.P2 and shows a rules dialog from the tv_up button.
 * initData sets up the adapter and the refresh listener, then starts an automatic refresh. That
 * refresh calls onRefresh, then getData, then the OkGo callback, which stops the spinner and
 * pushes a non-empty list to the adapter. The rules text from the latest response is kept in rule
 * for the dialog.
 */
package com.tallerix.chat.ui.wall;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.dynamic.WallBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.TvGiftWallNoteDialog;
import com.tallerix.chat.ui.dynamic.adapter.WallTVListAdapter;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.UmEvent;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class TVGiftWallActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Holds the last non-empty list received. It is cleared and refilled before updateItems is
     * called.
     */
    private List<WallBean.ListDTO> mList = new ArrayList<>();
    private WallTVListAdapter mAdapter;
    /**
     * Stays null until a response carries non-empty rules, and is passed to the dialog as it
     * stands.
     */
    private String rule;

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, TVGiftWallActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tv_gift_wall;
    }

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
        if (mSmartRefreshLayout != null) {
            // The refresh listener is already set by initAdapter, so this refresh, 200 ms later,
            // reaches onRefresh and loads the data.
            mSmartRefreshLayout.autoRefresh(200);
        }
        // Reports an analytics event through UmEvent each time the screen's data is initialised.
        UmEvent.onEventObject("moments_d", "动态-电视墙", "电视墙");
    }

    private void initAdapter() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        // The adapter and layout manager are created once. Later calls only set the refresh
        // listener again.
        if (mAdapter == null) {
            mAdapter = new WallTVListAdapter(mContext);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_up})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_up:
                // Drops repeated taps so that only one rules dialog opens.
                if (ClickUtils.noClick()) {
                    return;
                }
                showWallNoteDialog();
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData();
    }

    private void getData() {
        // Every refresh sends the same "from" value 0, so each pull reloads the same request.
        PostRequest<LzyResponse<WallBean>> request = OkGo.<LzyResponse<WallBean>>post(ApiUrls.P2)
                .params("from", 0);
        // Tags the request with this activity, so OkGo can cancel it by that tag.
        request.tag(this);
        request.execute(new JsonCallback<LzyResponse<WallBean>>() {

            @Override
            public void onError(Response<LzyResponse<WallBean>> response) {
                super.onError(response);
                Logger.d(" onError -->> ");
                // On error the spinner stops and the current rows stay.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<WallBean>> response) {
                // No UI work is done once the activity is finishing or destroyed.
                if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
                    return;
                }
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (response != null && response.body().data != null) {

                    // An empty or missing list keeps the previous rows.
                    if (response.body().data.getList() != null && response.body().data.getList().size() > 0) {
                        mList.clear();
                        mList.addAll(response.body().data.getList());
                        if (mAdapter != null) {
                            mAdapter.updateItems(mList);
                        }
                    }
                    // An empty rules string keeps the rules from an earlier response.
                    if (!TextUtils.isEmpty(response.body().data.getRules())) {
                        rule = response.body().data.getRules();
                    }
                }
            }
        });
    }

    private void showWallNoteDialog() {
        // A new dialog is built on each tap with the current rule, so the text follows the latest
        // refresh.
        TvGiftWallNoteDialog tvWallNoteDialog = new TvGiftWallNoteDialog(mContext, rule);
        tvWallNoteDialog.show();
    }
}
