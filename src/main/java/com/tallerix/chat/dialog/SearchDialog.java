/*
 * Lets the user look up another user by ID and open that user's detail page. The dialog spans the
 * full screen width and raises the keyboard on the ID field. The search button posts the typed ID
 * to the search endpoint; a successful reply with a non-zero user id opens UserDetailNewActivity
 * and closes the dialog.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.search.SearchIDBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.home.UserDetailNewActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.InputMethodUtil;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.ToastUtil;

public class SearchDialog extends BaseDialog {

    @BindView(R.id.ed_account)
    EditText mEdAccount;
    @BindView(R.id.tv_search)
    TextView mTvSearch;

    public SearchDialog(@NonNull Context context) {
        super(context, 1, ScreenUtils.getScreenWidth(MyApplication.getInstance()));
    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_search_id;
    }

    @Override
    protected void initView() {

        // Raises the keyboard so the user can type without tapping the field first.
        if (mEdAccount != null) {

            InputMethodUtil.showSoftInput(mEdAccount);
        }
    }

    @OnClick({R.id.mIvClose, R.id.tv_search})
    public void onClick(View view) {
        // Clicks are dropped whenever ClickUtils.noClick() returns true, so neither closing nor
        // searching happens then.
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.mIvClose:
                dismiss();
                break;
            case R.id.tv_search:
                searchUser();
                break;
        }
    }

    private void searchUser() {
        if (mEdAccount == null) {
            return;

        }
        // The text is sent as typed, without trimming, so a value made only of spaces passes the
        // empty check.
        String profile_id = mEdAccount.getText().toString();

        if (TextUtils.isEmpty(profile_id)) {
            ToastUtil.showToast("请输入用户ID");
            return;
        }

        // Tagging the request with the dialog lets OkGo cancel it by this tag.
        PostRequest<LzyResponse<SearchIDBean>> request = OkGo.<LzyResponse<SearchIDBean>>post(ApiUrls.SEARCH_ID)
                .params("profile_id", profile_id)
                .tag(this);

        request.execute(new JsonCallback<LzyResponse<SearchIDBean>>() {

            @Override
            public void onError(Response<LzyResponse<SearchIDBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<SearchIDBean>> response) {

                // The reply can arrive after the user has left. If the hosting activity is
                // finishing or destroyed, the result is ignored and no activity is started from
                // it.
                if (mContext == null) {
                    return;
                }

                if (mContext instanceof Activity) {
                    Activity act = (Activity) mContext;
                    if (act == null || act.isDestroyed() || act.isFinishing()) {
                        return;
                    }
                }

                // A missing data object or a user id of 0 counts as no match: the method returns
                // without a message and the dialog stays open.
                if (response == null || response.body().data == null || response.body().data.getUser_id() == 0) {

                    return;
                }

                // The detail page is opened first and the dialog dismissed after, both using
                // mContext.
                UserDetailNewActivity.toActivity(mContext, response.body().data.getUser_id());
                dismiss();
            }

        });
    }
}
