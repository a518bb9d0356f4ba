/*
 * Edits the current user's nick name. The field starts with the stored name, the clear icon
 * empties it, and save posts the trimmed text to the user-info update endpoint. Only after a
 * successful response is the new name written into TxUserControl's shared user state; the screen
 * stays open in both outcomes.
 */
package com.tallerix.chat.ui.me.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.CommonBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;

public class SetNickNameActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.edit_nickname)
    EditText edit_nickname;

    @BindView(R.id.iv_clear)
    ImageView iv_clear;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_nickname;
    }

    @Override
    protected void init() {
        // Pre-fills the editor from the shared user info so the user edits the current name.
        edit_nickname.setText(TxUserControl.getInstance().getUserInfo().getNick_name());
        iv_back.setOnClickListener(v -> finish());
        iv_clear.setOnClickListener(v -> edit_nickname.setText(""));
        tv_save.setOnClickListener(v -> {
            // Whitespace-only input counts as empty: a prompt toast is shown and nothing is sent.
            if (edit_nickname.getText().toString().trim().length() == 0) {
                ToastUtil.showToast("请输入昵称");
                return;
            }
            // The trimmed value is sent, so leading and trailing spaces are never saved.
            updateUserInfo("nick_name", edit_nickname.getText().toString().trim());
        });
    }

    /**
     * Posts a single key/value pair. NO_CACHE makes OkGo skip its response cache, so every save
     * goes to the network.
     */
    private void updateUserInfo(String key, String content) {
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.UPDATE_USER_INFO)
                .params(key, content)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        // On failure only the base callback's handling runs, and the local name
                        // stays as it was.
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> result) {
                        // The value captured at the click is stored, not anything read from the
                        // response body.
                        TxUserControl.getInstance().setNickName(content);
                    }
                });
    }
}
