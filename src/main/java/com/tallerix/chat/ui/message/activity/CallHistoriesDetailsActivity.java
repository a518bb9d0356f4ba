/*
 * Shows the details of one call record. `init` reads `channel_id` and `call_type` from the
 * launching Intent, wires the back and evaluate buttons, creates the tag adapter and then posts
 * both values to the call-detail endpoint. The response's bean is kept in `mDetailBean`. It fills
 * the peer's avatar and name, the coin amount, duration and times, the field titles, whether the
 * evaluate entry shows, and the comment tags, level icon and text. Tapping the evaluate entry
 * copies the peer id, call type and channel into the `ChatSession` singleton, and `onStop` clears
 * that shared session data.
 */
package com.tallerix.chat.ui.message.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.message.CallDetailBean;
import com.tallerix.chat.call.ChatSession;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.evaluate.activity.adapter.EvaluateHistoryTagAdapter;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 通话详情
 */
public class CallHistoriesDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_money_title)
    TextView tv_money_title;
    @BindView(R.id.tv_time_title)
    TextView tv_time_title;
    @BindView(R.id.tv_start_time_title)
    TextView tv_start_time_title;
    @BindView(R.id.tv_end_time_title)
    TextView tv_end_time_title;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Holds the comment tags. It is created only in `initAdapter`, and `onSuccess` skips the tag
     * list while it is null, so the adapter must exist before a response arrives.
     */
    private EvaluateHistoryTagAdapter mTagAdapter;

    @BindView(R.id.tv_to_evaluate)
    TextView tvToEvaluate;
    @BindView(R.id.iv_evaluate_status)
    ImageView ivEvaluateStatus;
    @BindView(R.id.tv_evaluate_status)
    TextView tvEvaluateStatus;

    /**
     * Stays null until a detail response succeeds; the evaluate click handler ignores taps while
     * it is null.
     */
    private CallDetailBean mDetailBean;

    /**
     * Read once from the Intent in `init` and sent unchanged as the `channel_id` request
     * parameter; later written into `ChatSession` when evaluate is tapped.
     */
    private String channel_id;
    /**
     * Falls back to 0 when the Intent carries no `call_type`; it is sent as a string, so a value
     * of 2 is posted as "2".
     */
    private int callType;

    private void call_detail() {
        // The request is tagged with this activity, so OkGo can find and cancel it by that tag;
        // the cache mode lets a cached copy be used as well as the network reply.
        com.lzy.okgo.request.PostRequest<LzyResponse<CallDetailBean>> request = com.lzy.okgo.OkGo.<LzyResponse<CallDetailBean>>post(ApiUrls.CALL_DETAIL)
                .params("channel_id", channel_id)
                .params("call_type", callType + "")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST).tag(this);

        request.execute(new JsonCallback<LzyResponse<CallDetailBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CallDetailBean>> response) {
                Logger.d("call_detail -->> ", "onSuccess");
                // Leaves the views untouched when the screen is already closing or the reply
                // carries no data.
                if (isDestroyed() || isFinishing() || response == null || response.body().data == null) {
                    return;
                }
                mDetailBean = response.body().data;
                ImageLoadeUtils.loadImage(mDetailBean.getChat_avatar(), iv_head);
                tv_name.setText(mDetailBean.getChat_nick_name());
                // Role 1 shows the coins spent; any other role shows the coins gained. For
                // example, a bean with role 2 shows `getGain_coin()`.
                if (mDetailBean.getCall_role() == 1) {
                    tv_money.setText(mDetailBean.getCost_coin());
                } else {
                    tv_money.setText(mDetailBean.getGain_coin());
                }
                tv_time.setText(mDetailBean.getCall_duration());
                tv_start_time.setText(mDetailBean.getStart_time());
                tv_end_time.setText(mDetailBean.getEnd_time());
                // Only role 2 relabels the four titles, as call income, call duration, answer time
                // and end time. Other roles keep the titles from the layout.
                if (response.body().data.getCall_role() == 2) {//被叫
                    tv_money_title.setText("话单收入");
                    tv_time_title.setText("话单时长");
                    tv_start_time_title.setText("接听时间");
                    tv_end_time_title.setText("结束时间");
                }
                // A `can_comment` of 0 hides the evaluate entry; any other value shows it.
                if (mDetailBean.getCan_comment() == 0) {
                    tvToEvaluate.setVisibility(View.GONE);
                } else {
                    tvToEvaluate.setVisibility(View.VISIBLE);
                }
                // When there is no comment detail, the tag list, level icon and comment text keep
                // whatever the layout set.
                CallDetailBean.CommentDetailBean detail = mDetailBean.getComment_detail();
                //设置评价
                if (detail != null) {
                    List<CallDetailBean.CommentDetailBean.CommentTagDTO> tagBeans = detail.getComment_tag();
                    // Tags appear only for a non-empty list with a ready adapter; otherwise the
                    // list is hidden.
                    if (tagBeans != null && tagBeans.size() > 0 && mTagAdapter != null) {
                        //设置tag
                        mTagAdapter.updateItems(tagBeans);
                        rvList.setVisibility(View.VISIBLE);
                    } else {
                        rvList.setVisibility(View.GONE);
                    }
                    //设置评论等级
                    //1-好评
                    //2-中评
                    //3-差评
                    CallDetailBean.CommentDetailBean.CommentLevelDTO level = detail.getComment_level();
                    // A missing level or any value outside 1 to 3 falls back to the good icon; for
                    // example, a level of 0 or 4 shows `icon_evaluate_good_t`.
                    if (level == null || level.getLevel() == 1) {
                        ivEvaluateStatus.setImageResource(R.mipmap.icon_evaluate_good_t);
                    } else if (level.getLevel() == 2) {
                        ivEvaluateStatus.setImageResource(R.mipmap.icon_evaluate_normal_t);
                    } else if (level.getLevel() == 3) {
                        ivEvaluateStatus.setImageResource(R.mipmap.icon_evaluate_bad_t);
                    } else {
                        ivEvaluateStatus.setImageResource(R.mipmap.icon_evaluate_good_t);
                    }
                    //评论的内容
                    if (!TextUtils.isEmpty(detail.getComment_desc())) {
                        tvEvaluateStatus.setVisibility(View.VISIBLE);
                        tvEvaluateStatus.setText(detail.getComment_desc());
                    } else {
                        tvEvaluateStatus.setVisibility(View.GONE);
                    }
                }

            }

            // Adds nothing beyond the callback's own error handling.
            @Override
            public void onError(Response<LzyResponse<CallDetailBean>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Builds the adapter once; a flex-box layout lets the tags wrap across lines. Later calls do
     * nothing.
     */
    private void initAdapter() {
        if (mTagAdapter == null) {
            mTagAdapter = new EvaluateHistoryTagAdapter(mContext);
            rvList.setLayoutManager(new FlexboxLayoutManager(mContext));
            rvList.setAdapter(mTagAdapter);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_histories_detail;
    }

    @Override
    protected void init() {
        // Both extras must be read before `call_detail` runs, because the request parameters come
        // from them.
        channel_id = getIntent().getStringExtra("channel_id");
        callType = getIntent().getIntExtra("call_type", 0);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvToEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early whenever `ClickUtils.noClick()` reports true, so those taps write
                // nothing to the session.
                if (ClickUtils.noClick()) {
                    return;
                }

                if (mDetailBean == null) {
                    return;
                }

                // The call type written here comes from the response bean, not from the Intent's
                // `callType`; the channel id comes from the Intent.
                ChatSession.getInstance().setUserId(mDetailBean.getChat_user_id());
                ChatSession.getInstance().setCallType(mDetailBean.getCall_type());
                ChatSession.getInstance().setChannel_id(channel_id);
            }
        });
        // The adapter is created before the request is sent so that `onSuccess` finds
        // `mTagAdapter` non-null.
        initAdapter();
        call_detail();
    }

    @Override
    protected void onStop() {
        // Clearing here means the session values set by an evaluate tap do not remain once this
        // screen stops.
        super.onStop();
        //退出页面 清空数据
        ChatSession.getInstance().clearData();
    }
}
