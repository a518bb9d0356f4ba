/*
 * Shows a grid of recommended users, all preselected, and sends them one quick greeting in a
 * single request. Opening the dialog (initViews) starts a fetch of greeting texts and picks one at
 * random into greetWords, which sendGreetings later reads; if that fetch has not finished or has
 * failed, the greeting sent is the empty string. Tapping tv_accost joins the selected user ids
 * into a comma-separated string and posts it with the greeting through chatQuick. On success the
 * returned QuickChatBean is flagged and posted on the EventBus default bus before the dialog
 * closes; the server error ERROR_CODE_100009 instead opens a prompt offering tasks or recharge.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.adapter.ManAccostAdapter;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.home.RecListBean;
import com.tallerix.chat.bean.home.YuanGreetBean;
import com.tallerix.chat.callback.HttpResponseErrorCode;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.eventbean.QuickChatBean;
import com.tallerix.chat.ui.me.activity.PayMoneyActivity;
import com.tallerix.chat.ui.redPack.EveryRedPackActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.ToastUtil;

import com.lzy.okgo.model.Response;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class ManAccostDialog extends BaseDialog {
    @BindView(R.id.iv_del)
    ImageView mIvDel;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_accost)
    TextView mTvAccost;
    private ManAccostAdapter mAdapter;
    /**
     * Same list object the caller passed in: initViews sets every entry's select flag to true on
     * these objects, and sendGreetings reads those flags back.
     */
    private List<RecListBean.ListBean> mUserList;
    /**
     * Starts empty and is only replaced when getTextData succeeds with a non-empty list, so an
     * early tap on tv_accost sends an empty greeting.
     */
    private String greetWords="";
    private List<String> greetWordsList;

    public ManAccostDialog(@NonNull Context context, List<RecListBean.ListBean> recommendList) {
        // Width is the screen width less ScreenUtils.dip2px(context, 40); for example a 1080 px
        // screen where that call returns 120 gives a 960 px wide dialog.
        super(context, 0, ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 40));
        mUserList = recommendList;
    }


    /**
     * 免费 次数已用完
     */
    private void showFreeLimitDialog(String msg) {

        // A null or empty server message falls back to the built-in text.
        if (TextUtils.isEmpty(msg)) {
            msg = "免费次数已用完，为保障交友体验,需完成任务或充值获得金币继续畅聊~";
        }
        // The left button opens EveryRedPackActivity and the right button opens PayMoneyActivity
        // from this dialog's context.
        CenterMessageDialog.newInstance(context)
                .setTitle("免费次数已用完").setContent(msg).setLeftText("领金币").setRightText("去充值").setClickListen(new CenterMessageDialog.DualClickListener() {
            @Override
            public void leftClick() {
                EveryRedPackActivity.toActivity();
            }

            @Override
            public void rightClick() {
                Intent intent = new Intent(context, PayMoneyActivity.class);
                context.startActivity(intent);
            }
        }).showDialog();
    }

    /**
     * Collects the ids of selected entries in list order; for users 11 (selected), 12 (not) and 13
     * (selected) the builder holds "11,13," and the trailing comma is cut to give "11,13".
     */
    private void sendGreetings() {
        if(mUserList==null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for(int i=0; i < mUserList.size(); i++){
            RecListBean.ListBean listBean = mUserList.get(i);
            if (listBean.isSelect()) {
                sb.append(listBean.getUser_id() + ",");
            }
        }
        // With nothing selected no request is sent; a toast asks the user to pick at least one
        // person and the dialog stays open.
        if (sb.length() == 0) {
            ToastUtil.showToast("至少要选择一位网友");
            return;
        }
        if ( sb.length() > 0) {//去掉最后一个逗号
            sb.delete(sb.length() - 1, sb.length());
        }
        chatQuick(sb.toString(), greetWords);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_man_accost;
    }

    @Override
    protected void initViews() {
        getTextData();

        // The adapter and layout manager are created only once; exactly one user gets a
        // single-column grid, two or more get three columns, and the adapter receives the same
        // column count.
        if (mAdapter == null) {
            GridLayoutManager gridLayoutManager;
            if (mUserList.size() == 1) {
                gridLayoutManager = new GridLayoutManager(context, 1);
                mAdapter = new ManAccostAdapter(context, 1);
            } else {
                gridLayoutManager = new GridLayoutManager(context, 3);
                mAdapter = new ManAccostAdapter(context, 3);
            }
            mRvList.setLayoutManager(gridLayoutManager);
            mRvList.setAdapter(mAdapter);
        }
        // Every user starts selected, so sending right away greets the whole list.
        if (mUserList != null) {
            for (RecListBean.ListBean listBean : mUserList) {
                listBean.setSelect(true);
            }
            mAdapter.updateItems(mUserList);
        }
    }

    @OnClick({R.id.iv_del, R.id.tv_accost})
    public void onClick(View view) {
        // When ClickUtils.noClick() returns true the tap is ignored.
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_del:
                dismiss();
                break;
            case R.id.tv_accost:
                sendGreetings();
                break;
        }
    }


    /**
     * 快捷消息发送
     */
    public void chatQuick(String chatUserIds, String greetWords) {
        com.lzy.okgo.request.PostRequest<LzyResponse<QuickChatBean>> request = com.lzy.okgo.OkGo.<LzyResponse<QuickChatBean>>post(ApiUrls.CHAT_QUICK)
                .params("chat_userids", chatUserIds)
                .params("greet_words", greetWords + "");
        // Tagged with the dialog's context, while getTextData tags its request with the dialog
        // itself.
        request.tag(getContext())
                .execute(new JsonCallback<LzyResponse<QuickChatBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<QuickChatBean>> response) {
                        super.onError(response);

                        if (response.getException() == null) {
                            return;
                        }
                        // Only a MyServerException carrying ERROR_CODE_100009 opens the free-limit
                        // prompt; other failures get just JsonCallback's own handling from
                        // super.onError, and the dialog stays open in every error case.
                        if (response.getException() instanceof MyServerException) {
                            MyServerException msException = (MyServerException) response.getException();
                            if (msException != null && msException.getCode() == HttpResponseErrorCode.ERROR_CODE_100009) {
                                showFreeLimitDialog(msException.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<QuickChatBean>> response) {
                        // The dialog closes even when the response carries no data, but then
                        // nothing is posted on the bus.
                        if (response == null || response.body() == null || response.body().data == null) {
                            dismiss();
                            return;
                        }

                        QuickChatBean chatBean = response.body().data;
                        // fromMan is set to true before the bean is posted, so EventBus
                        // subscribers for QuickChatBean receive it already flagged.
                        chatBean.setFromMan(true);
                        EventBus.getDefault().post(chatBean);
                        dismiss();

                    }
                });
    }
    /**
     * 获取打招呼文案
     *
     */
    public void getTextData(){
        com.lzy.okgo.request.PostRequest<LzyResponse<YuanGreetBean>> request = com.lzy.okgo.OkGo.<LzyResponse<YuanGreetBean>>post(ApiUrls.GREET_WORDS);

        request.tag(this)
                .execute(new JsonCallback<LzyResponse<YuanGreetBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<YuanGreetBean>> response) {
                        super.onError(response);

                    }

                    @Override
                    public void onSuccess( Response<LzyResponse<YuanGreetBean>> response) {
                        // Any missing piece leaves greetWords as it was.
                        if (response == null || response.body().data == null || response.body().data.getList() == null) {
                            return;
                        }
                        greetWordsList = response.body().data.getList();
                        if (greetWordsList.size() > 0) {//随机选取一条打招呼文案
                            // nextInt(size) returns 0 to size − 1, so with four texts the index is
                            // 0, 1, 2 or 3, each equally likely.
                            int num = new Random().nextInt(greetWordsList.size());
                            if (num < greetWordsList.size()) {
                                greetWords = greetWordsList.get(num);
                            }
                        }



                    }
                });
    }
}
