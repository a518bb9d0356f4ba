/*
 * Shows the teen-mode status loaded from the server and routes the single button to either the
 * close screen or the open screen. The status and hint text are reloaded on every resume, so the
 * screen reflects changes made on those screens when the user returns.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.me.TeenagerBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.utils.ClickUtils;

public class TeenagerActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mTvButton)
    TextView mTvButton;
    @BindView(R.id.mTvOpen)
    TextView mTvOpen;
    @BindView(R.id.mTvHint)
    TextView mTvHint;

    /**
     * Null until the first status response arrives. Button taps before then are ignored.
     */
    private Boolean mOpen;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_teenager_activity;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, rather than in init, picks up the new status after returning from the
        // open or close screens.
        getData();
    }

    private void getData() {
        PostRequest<LzyResponse<TeenagerBean>> request = OkGo.<LzyResponse<TeenagerBean>>post(ApiUrls.TEENAGER_INFO)
                .cacheMode(CacheMode.NO_CACHE);
        request.tag(this);
        request.execute(new JsonCallback<LzyResponse<TeenagerBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<TeenagerBean>> response) {
                // A status of 1 means teen mode is on. Any other value is treated as off.
                mOpen = response.body().data.getStatus() == 1;
                // Null-checks only the hint; the button and open label are used without a check.
                if (mTvHint!=null)mTvHint.setText(response.body().data.getContent());
                if (mOpen) {
                    mTvButton.setText("关闭青少年模式");
                    mTvOpen.setVisibility(View.VISIBLE);
                } else {
                    mTvButton.setText("开启青少年模式");
                    mTvOpen.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response<LzyResponse<TeenagerBean>> response) {
                super.onError(response);
            }
        });
    }

    @OnClick({R.id.ivback, R.id.mTvButton})
    @Override
    public void onClick(View view) {
        if (ClickUtils.noClick()) return;
        switch (view.getId()) {
            case R.id.ivback:
                finish();
                break;
            case R.id.mTvButton:
                // Guards against taps before the status has loaded, since unboxing a null Boolean
                // would throw.
                if (mOpen == null) break;
                if (mOpen) {
                    TeenagerCodCloseActivity.launch(TeenagerActivity.this);
                } else {
                    // The false argument is passed through to the open screen unchanged.
                    TeenagerCodeOpenActivity.launch(TeenagerActivity.this, false);
                }
                break;
        }
    }
}
