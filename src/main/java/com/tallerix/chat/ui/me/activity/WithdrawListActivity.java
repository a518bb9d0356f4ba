/*
 * Shows the list returned by the WITHDRAW_LIST endpoint in a vertical RecyclerView, with
 * placeholder text when it is empty. init finds the views and attaches WithdrawListAdapter before
 * initData posts the request, whose callback fills the adapter; the back button finishes the
 * activity.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.me.WithdrawListBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.me.adapter.WithdrawListAdapter;

/**
 * The users I blocked; each row can be unblocked (WithdrawListAdapter does it).
 */
public class WithdrawListActivity extends BaseActivity {

    RecyclerView rvList;
    TextView tvNull;

    private WithdrawListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_list;
    }

    @Override
    protected void init() {
        super.init();
        // Must run before the adapter is attached, since rvList is null until bindViews finds it.
        bindViews();
        mAdapter = new WithdrawListAdapter(mContext);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Tagged with the activity so OkGo can cancel the request by that tag.
        OkGo.<LzyResponse<WithdrawListBean>>post(ApiUrls.WITHDRAW_LIST)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<WithdrawListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<WithdrawListBean>> response) {
                        // A reply arriving after the activity began finishing is ignored so no
                        // views are touched; a null data block leaves the screen as the layout
                        // drew it.
                        if (isFinishing() || response.body().data == null) {
                            return;
                        }
                        // A null or empty list counts as empty: the placeholder shows, the list
                        // hides, and the adapter keeps whatever it held before.
                        boolean empty = response.body().data.getList() == null || response.body().data.getList().isEmpty();
                        tvNull.setVisibility(empty ? View.VISIBLE : View.GONE);
                        rvList.setVisibility(empty ? View.GONE : View.VISIBLE);
                        if (!empty) {
                            mAdapter.updateItems(response.body().data.getList());
                        }
                    }
                });
    }

    public void onClick() {
        finish();
    }

    private void bindViews() {
        rvList = findViewById(R.id.rv_list);
        tvNull = findViewById(R.id.tv_null);
        findViewById(R.id.iv_back).setOnClickListener(v -> onClick());
    }
}
