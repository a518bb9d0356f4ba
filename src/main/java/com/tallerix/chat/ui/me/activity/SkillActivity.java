/*
 * Skill application screen. It loads the skill list into SkillAdapter, and on submit it checks
 * that the account field is filled and at least one skill is selected. It then posts the account
 * text with the selected skills joined into one comma-separated string. On success a dialog
 * reports the result and closes the screen when confirmed. A keyboard listener scrolls the form to
 * the bottom whenever the keyboard appears.
 */
package com.tallerix.chat.ui.me.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.home.UserDetailsBean;
import com.tallerix.chat.bean.me.SkillListBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.CommonTwoButtonDialog;
import com.tallerix.chat.ui.me.adapter.SkillAdapter;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.view.KeyboardLayout;

/**
 * 技能申请
 */
public class SkillActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.keyboard_layout)
    KeyboardLayout keyboard_layout;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.edt_weixin)
    EditText edt_weixin;
    @BindView(R.id.tv_sub)
    TextView tv_sub;

    /**
     * Holds the skill entries. The submit handler reads each entry's selected flag from its data
     * list.
     */
    private SkillAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill;
    }

    @Override
    protected void init() {
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SkillAdapter(mContext);
        rv_list.setAdapter(mAdapter);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty.
                if (TextUtils.isEmpty(edt_weixin.getText().toString().trim())) {
                    ToastUtil.showToast("请输入微信号");
                    return;
                }
                String checked = "";
                UserDetailsBean.SkillsEntity bean;
                // Each entry with selected == 1 is appended with a trailing comma, and the others
                // are skipped. Two selected skills A and B give "A,B,".
                for (int i = 0; i < mAdapter.getDatas().size(); i++) {
                    bean = mAdapter.getDatas().get(i);
                    if (bean.getSelected() == 1) {
                        checked = checked + bean.getSkill() + ",";
                    }
                }
                // An empty string means no entry had selected == 1.
                if (checked.length() == 0) {
                    ToastUtil.showToast("请选择技能");
                    return;
                }
                // Drops the final comma, so "A,B," is sent as "A,B". The length check above
                // guarantees there is a character to remove.
                user_apply_host(checked.substring(0, checked.length() - 1));
            }
        });

        keyboard_layout.setKeyboardListener(new KeyboardLayout.KeyboardListener() {
            @Override
            public void onKeyboardStateChanged(boolean isVisible, int keyboardHeightInPx) {
                // Only the shown event scrolls; hiding the keyboard leaves the scroll position
                // unchanged.
                if (isVisible) {
                    nsv.fullScroll(View.FOCUS_DOWN);
                }
            }
        });
        // Called only from init here, so the list loads once per creation and on-screen selections
        // are not replaced on resume.
        getSkillList();
    }

    private void getSkillList() {
        PostRequest<LzyResponse<SkillListBean>> postRequest = OkGo.<LzyResponse<SkillListBean>>post(ApiUrls.SKILL_LIST)
                .cacheMode(CacheMode.NO_CACHE);
        postRequest.tag(this);
        postRequest.execute(new JsonCallback<LzyResponse<SkillListBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<SkillListBean>> response) {
                // Replaces the adapter's items with the server list. NO_CACHE means each load goes
                // to the server.
                mAdapter.updateItems(response.body().data.getList());
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(Response<LzyResponse<SkillListBean>> response) {
                super.onError(response);
            }
        });
    }


    /**
     * skills is the comma-separated string built by the submit handler, without its trailing
     * comma.
     */
    private void user_apply_host(String skills) {
        // The WeChat text is trimmed, as in the check above, before it is sent.
        PostRequest<LzyResponse> postRequest = OkGo.<LzyResponse>post(ApiUrls.USER_APPLY_HOST)
                .params("wechat_account", edt_weixin.getText().toString().trim())
                .params("skills", skills);
        postRequest.tag(this);
        postRequest.execute(new JsonCallback<LzyResponse>() {
            @Override
            public void onSuccess(Response<LzyResponse> response) {
                CommonTwoButtonDialog dialog = new CommonTwoButtonDialog(mContext, "提交成功");
                dialog.setShowHint("申请成功，1-到2个工作日客服\n会联系您，请耐心等待！");
                dialog.setCancalText("确定");
                // Confirming through the OK callback finishes the screen; until then the screen
                // stays open behind the dialog.
                dialog.setOnItemClickLis(new CommonTwoButtonDialog.OkClickListener() {
                    @Override
                    public void onClickOk() {
                        finish();
                    }
                });
                dialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(Response<LzyResponse> response) {
                super.onError(response);
            }
        });
    }
}
