/*
 * Help screen that lists questions in a vertical RecyclerView. init builds the adapter first and
 * then posts to the help-center endpoint. A successful response replaces the adapter's items, but
 * only while the activity is still alive and the list exists. Errors are only logged, leaving the
 * list empty.
 */
package com.tallerix.chat.ui.me.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.me.HelpCenterBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.me.adapter.HelpCenterAdapter;

import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

public class HelpCenterActivity extends BaseActivity {
    @BindView(R.id.rv_question)
    RecyclerView mRvQuestion;

    private HelpCenterAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_user;
    }

    @Override
    protected void init() {
        super.init();
        // The adapter must exist before the request starts, because onSuccess skips the update
        // when mAdapter is null.
        initAdapter();
        getData();
    }

    private void getData() {
        ((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(ApiUrls.HELP_CENTER).tag(this)).execute(new JsonCallback<LzyResponse<HelpCenterBean>>() {
            @Override
            public void onError(Response<LzyResponse<HelpCenterBean>> response) {
                super.onError(response);
                Logger.d(" onError -->> ");
            }

            @Override
            public void onSuccess(Response<LzyResponse<HelpCenterBean>> response) {
                Logger.d(" onSuccess -->> ");
                // Every guard must pass: a body with a non-null list, and a context that exists
                // and is not finishing. A reply that arrives after the screen starts closing is
                // dropped.
                if (response != null
                        && response.body().data != null
                        && response.body().data.getList() != null
                        && mContext != null
                        && !mContext.isFinishing()
                        && mAdapter != null) {
                    mAdapter.updateItems(response.body().data.getList());
                }
            }
        });
    }

    private void initAdapter() {
        // The null check makes repeated calls harmless; the layout manager and adapter are
        // attached only once.
        if (mAdapter == null) {
            mAdapter = new HelpCenterAdapter(mContext);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRvQuestion.setLayoutManager(linearLayoutManager);
            mRvQuestion.setAdapter(mAdapter);
        }
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Starts from the application context, which is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
     * required to launch.
     */
    public static void toActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), HelpCenterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }
}
