/*
 * Edits the user's self-introduction with a live "count/50" counter and a toggle that asks the
 * server to also publish the text as a moment. Save trims the text, rejects an empty result, and
 * posts it with sync_moment set to 1 or 0 from the toggle's selected state. On success it updates
 * the shared user info, shows a toast and closes the screen; on failure the screen stays open with
 * the text intact.
 */
package com.tallerix.chat.ui.me.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

public class SetSignatureActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.edit_signature)
    EditText edit_signature;

    @BindView(R.id.tv_count)
    TextView tv_count;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.tv_pub_to_dynamic)
    TextView tvPubToDynamic;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_signature;
    }

    @Override
    protected void init() {
        // The counter is preset only when a stored intro exists; otherwise tv_count keeps its
        // layout text until the first edit.
        if (!TextUtils.isEmpty(TxUserControl.getInstance().getUserInfo().getSelf_intro())) {
            edit_signature.setText(TxUserControl.getInstance().getUserInfo().getSelf_intro());
            tv_count.setText(edit_signature.getText().toString().length() + "/50");
        }
        // The toggle's selected state is its only storage, and it starts off each time the screen
        // opens.
        tvPubToDynamic.setSelected(false);
        edit_signature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw length in UTF-16 units, spaces included, which can differ from
                // the trimmed text that is saved. For example, " hi " shows 4/50 but saves "hi".
                int count = s.toString().length();
                tv_count.setText(count + "/50");
            }
        });
        iv_back.setOnClickListener(v -> finish());
        tv_save.setOnClickListener(v -> {
            if (edit_signature.getText().toString().trim().length() == 0) {
                ToastUtil.showToast("请输入个性签名");
                return;
            }
            updateUserInfo("self_intro", edit_signature.getText().toString().trim());
        });
        tvPubToDynamic.setOnClickListener(v -> {
            // Each tap flips the selected state that updateUserInfo reads when saving.
            tvPubToDynamic.setSelected(!tvPubToDynamic.isSelected());
        });
    }

    private void updateUserInfo(String key, String content) {
        // Converts the toggle's selected state into the 0/1 flag the endpoint takes.
        int sync_moment = 0;
        if (tvPubToDynamic.isSelected()) {
            sync_moment = 1;
        }
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.UPDATE_USER_INFO)
                .params(key, content)
                .params("sync_moment", sync_moment)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> result) {
                        // The stored intro is the trimmed text captured at the click, and finish()
                        // closes the screen only in this success path.
                        TxUserControl.getInstance().setSelfIntro(content);
                        ToastUtil.showToast("添加爱情宣言成功~");
                        finish();
                    }
                });
    }

}
