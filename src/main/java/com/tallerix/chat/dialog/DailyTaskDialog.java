/*
 * Lists daily tasks in a RecyclerView and acts on taps. A task whose button status is 1 claims its
 * reward through a POST; any other status routes by the task's action string. The constructor
 * builds the list only when the user info and context are present; otherwise only the close button
 * is wired. The user's gender picks the adapter mode, which is true when gender is 2. A successful
 * claim marks the item as status 2, refreshes that row and dismisses the dialog. Layout attachment
 * and window setup happen in onCreate.
 */
package com.tallerix.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiConstants;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.bean.me.DayTaskBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.eventbean.EventBean;
import com.tallerix.chat.ui.dynamic.activity.PublishDynamicActivity;
import com.tallerix.chat.ui.me.activity.PayMoneyActivity;
import com.tallerix.chat.ui.me.adapter.DayTaskAdapter;
import com.tallerix.chat.utils.TxUserControl;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;

import java.util.List;

public class DailyTaskDialog extends Dialog {

    private Context context;
    private View contentView;

    private DayTaskAdapter adapter;

    public DailyTaskDialog(@NonNull Context context, List<DayTaskBean.UserList> list) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_daily_task, null);

        // The close button is wired before the early return, so the dialog can always be closed.
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LoginBean.UserInfoBean userInfoBean = TxUserControl.getInstance().getUserInfo();
        // Returning here leaves adapter null and the list unfilled.
        if (userInfoBean == null || this.context == null) {
            return;
        }
        int sex = userInfoBean.getGender();

        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DayTaskAdapter(context, sex == 2);
        recyclerView.setAdapter(adapter);
        adapter.updateItems(list);
        if (adapter != null)
            adapter.setOnClickListener((position, bean) -> {
                if (bean.getButtong_status() == 1) {
                    getReward(position, bean);
                } else {
                    handleAction(bean);

                }
            });

    }

    private void handleAction(DayTaskBean.UserList bean) {
        String action = bean.getAction();
        // A switch on a String throws NullPointerException if getAction returns null.
        switch (action) {
            case "recharge":

                Intent intent = new Intent(context, PayMoneyActivity.class);
                intent.putExtra("from", "TopUpMoneyActivity");
                context.startActivity(intent);
                break;
            case "moment":
                Intent momIntent = new Intent(context, PublishDynamicActivity.class);
                context.startActivity(momIntent);
                break;
            // "main" and any unrecognized action post an EventBean with index set through
            // MessageEvent.
            case "main":
            default:
                EventBean eventBean = new EventBean();
                eventBean.setIndex(true);
                MessageEvent.getInstance().sendEventBean(eventBean);

                break;


        }
        // Every branch of the switch ends with the dialog dismissed.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
    }

    private void setupWindow() {
        setContentView(contentView);
        // 1. 获取当前的 Window 对象
        Window window = getWindow();

        // 2. 设置 Window 的布局参数
        WindowManager.LayoutParams params = window.getAttributes();
        getContext().getResources().getDisplayMetrics();
        // Only gravity is set here, so the width comes from the style and the layout.
        params.gravity = Gravity.CENTER;

        window.setAttributes(params);

        setCanceledOnTouchOutside(true);


    }



    /**
     * Posts task_id with no caching, tagged with this dialog so the request can be cancelled by
     * that tag. position and bean are captured so the same row can be updated when the reply
     * arrives.
     */
    public void getReward(int position, DayTaskBean.UserList bean) {
        OkGo.<LzyResponse>post(ApiConstants.GET_TASK_REWARD)
                .cacheMode(CacheMode.NO_CACHE)
                .params("task_id", bean.getId())
                .tag(this)
                .execute(new JsonCallback<LzyResponse>() {

                    @Override
                    public void onError(Response<LzyResponse> response) {
                        // On error the item stays at status 1, so tapping it tries the claim
                        // again.
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse> response) {
                        // Setting status 2 first means the rebound row no longer routes taps to
                        // getReward.
                        bean.setButtong_status(2);
                        // Passing bean as the payload allows the adapter to do a partial rebind of
                        // that row.
                        adapter.notifyItemChanged(position, bean);
                        dismiss();
                    }

                    @Override
                    public void onCacheSuccess(Response<LzyResponse> response) {

                    }
                });


    }


    public void setOnItemClickLis(DailyTaskClickListener listener) {
        this.listener = listener;
    }


    private DailyTaskClickListener listener;

    public interface DailyTaskClickListener {
        void onClickOk();
    }
}
