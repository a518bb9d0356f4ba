/*
 * Lists recommended users in a three-column grid and lets the user accost all of them at once. The
 * constructor sizes the dialog from the screen width and stores the list, and bindContent builds
 * the adapter once and fills it. The accost button joins every user id into a comma-separated
 * string and posts it to the quick-accost endpoint. Success posts the QuickChatBean on EventBus
 * and closes the dialog, while a server error with code 3000003 opens HelloSettingActivity and
 * closes the dialog before the error message is toasted.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.adapter.AccostManAdapter;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.home.RecListBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.eventbean.QuickChatBean;
import com.tallerix.chat.ui.message.activity.HelloSettingActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搭讪列表
 */
public class AccostWomenDialog extends BaseDialog {
    @BindView(R.id.rv_list)
    RecyclerView rlList;

    private List<RecListBean.ListBean> recList;
    private AccostManAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_accost_woman;
    }

    public AccostWomenDialog(@NonNull Context context, List<RecListBean.ListBean> recList) {
        // Width is screen width minus 56 dp: on a 1080 px screen where dip2px turns 56 dp into 168
        // px, the dialog is 912 px wide.
        super(context, 0, ScreenUtils.getScreenWidth(MyApplication.getInstance())
                -
                ScreenUtils.dip2px(MyApplication.getInstance(), 56));
        this.recList  = recList;
    }

    @Override
    protected void bindContent() {
        setupAdapter();
    }

    private void setupAdapter(){
        // The layout manager and adapter are created only once, so a repeated bindContent reuses
        // them and only refreshes items.
        if(adapter == null){
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            adapter = new AccostManAdapter(context);
            rlList.setLayoutManager(manager);
            rlList.setAdapter(adapter);
        }
        // A null or empty list leaves the adapter with whatever items it already has.
        if(recList != null && recList.size() > 0){
            adapter.updateItems(recList);
        }

    }

    @OnClick(  { R.id.tv_accost  , R.id.iv_del} )
    public void onClick(View view){
        // The check runs before the switch, so it also throttles the close button.
        if(ClickUtils.noClick()){
            return;
        }
        switch (view.getId()){
            case R.id.iv_del:
                dismiss();
                break;
            case R.id.tv_accost:
                oneAccost();
                break;
            default:
                break;
        }
    }

    public void oneAccost(){
        // With no users there is nothing to send and the dialog stays open.
        if(recList == null || recList.size() == 0){
            return;
        }
        StringBuilder builder = new StringBuilder();
        final int size = recList.size();
        // Each id gets a trailing comma, so ids 7, 12 and 30 build "7,12,30,".
        for (int i = 0; i < size; i++) {
            builder.append( recList.get(i).getUser_id() + ",");
        }
        // Always true after the loop, since every id adds a comma; the last comma is cut, giving
        // "7,12,30".
        if(builder.length() > 0){
            builder.delete(builder.length()-1 , builder.length());
            OkGo.<LzyResponse<QuickChatBean>>post(ApiUrls.QUICK_ACCOST)
                    .params("chat_userids", builder.toString())
                    .tag(context).execute(new JsonCallback<LzyResponse<QuickChatBean>>() {

                @Override
                public void onError(Response<LzyResponse<QuickChatBean>> response) {
                    super.onError(response);
                    // Only a MyServerException carries a code; any other failure just shows its
                    // message.
                    if(response.getException() != null
                            && response.getException() instanceof MyServerException){
                        MyServerException exception = (MyServerException) response.getException();
                        if(exception != null){
                            // For this code the dialog closes after opening HelloSettingActivity,
                            // and the toast below still runs.
                            if(exception.getCode() == 3000003){
                                ActivityUtils.startActivity(HelloSettingActivity.class);
                                dismiss();
                            }
                        }
                    }
                    ToastUtil.showToast(response.getException().getMessage());
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public void onSuccess(Response<LzyResponse<QuickChatBean>> response) {
                    // A missing body or data leaves the dialog open with no message.
                    if(response == null || response.body() == null || response.body().data == null){
                        return;
                    }
                    QuickChatBean data = response.body().data;
                    // The bean itself is the event, so subscribers receive it by the QuickChatBean
                    // type.
                    EventBus.getDefault().post(data);
                    dismiss();
                }
            });
        }
    }
}
