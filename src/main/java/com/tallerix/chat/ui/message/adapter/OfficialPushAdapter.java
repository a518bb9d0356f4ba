/*
 * Lists official push messages built from the IM library's Message objects and lets the user act
 * on them. OfficialViewHolder.onBind reads the message at the position, fills time, title, text
 * and image, and picks which views show from the content's msg_type. The look link opens a screen
 * chosen by the jump type, using parse to pull ids from the jump link's query. For WECHAT_APPLY
 * rows, the refuse and agree buttons call isAgreeWechat, which posts the choice and, on success,
 * writes the result into the same content object and redraws the row, so a status text replaces
 * the buttons.
 */
package com.tallerix.chat.ui.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.message.OfficialMessageBean;
import com.tallerix.chat.bean.wechat.ApplyBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.ui.dynamic.activity.DynamicDetailsActivity;
import com.tallerix.chat.ui.dynamic.activity.PublishDynamicActivity;
import com.tallerix.chat.ui.home.EditSocialActivity;
import com.tallerix.chat.ui.home.UserDetailNewActivity;
import com.tallerix.chat.ui.identity.IdentifyWechatActivity;
import com.tallerix.chat.ui.me.activity.MemberActivity;
import com.tallerix.chat.ui.me.activity.PayMoneyActivity;
import com.tallerix.chat.ui.redPack.EveryRedPackActivity;
import com.tallerix.chat.ui.web.WebViewActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.IMUtil;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ToastUtil;

import com.lzy.okgo.model.Response;

import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

public class OfficialPushAdapter extends BaseRecyclerMoreAdapter<Message> {

    public OfficialPushAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_official_push, viewGroup, false);
        return new OfficialViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Only OfficialViewHolder instances are bound; the holder looks up its own data in the
        // adapter's mDatas by position.
        if (holder instanceof OfficialViewHolder) {
            OfficialViewHolder mHolder = (OfficialViewHolder) holder;
            mHolder.onBind(i);

        }
    }


    /**
     * Non-static so that onBind and its click handlers can use the adapter's mDatas, mContext and
     * isAgreeWechat.
     */
    public class OfficialViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_look)
        TextView tv_look;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.ll_wechat_look)
        LinearLayout llWechatLook;
        @BindView(R.id.tv_wechat_look_refuse)
        TextView tvWechatLookRefuse;
        @BindView(R.id.tv_wechat_look_agree)
        TextView tvWechatLookAgree;
        @BindView(R.id.tv_wechat_status)
        TextView tvWechatLookStatus;

        public OfficialViewHolder(@NonNull View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void onBind(final int position) {
            Message message = mDatas.get(position);
            // A row with no message, or with content that is not an OfficialMessageBean, returns
            // before any view is touched.
            if (message == null) {
                return;
            }
            if (message.getContent() == null || !(message.getContent() instanceof OfficialMessageBean)) {
                return;
            }
            final OfficialMessageBean msgBean = (OfficialMessageBean) message.getContent();

            tv_time.setText(IMUtil.getDate(message.getSentTime()));
            // Appending an empty string turns a null title or text into the text null instead of
            // passing null to setText.
            tv_title.setText(msgBean.getTitle() + "");
            tv_content.setText(msgBean.getText() + "");

            // The WeChat-apply views start hidden on every bind because holders are reused; only
            // the WECHAT_APPLY branch below shows them again.
            llWechatLook.setVisibility(View.GONE);
            tvWechatLookStatus.setVisibility(View.GONE);

            // The image is loaded for every type, even for types whose branch below hides
            // iv_image.
            ImageLoadeUtils.loadImage(msgBean.getPic(), iv_image);
            // A new listener is set on each bind so that it captures this row's msgBean.
            tv_look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    com.orhanobut.logger.Logger.i(com.alibaba.fastjson.JSON.toJSONString(msgBean));
                    if (null == msgBean || null == msgBean.getJump_info()) {
                        return;
                    }
                    ParsedUrl parsedUrl = parse(msgBean.getJump_info().getJump_link());
                    // The jump type is compared with fixed strings in order; a type that matches
                    // none of them does nothing on click.
                    if (msgBean.getJump_info().getJump_type().equals("h5")) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        // h5 passes the raw jump link to the web view, not the parsed path.
                        intent.putExtra("url", msgBean.getJump_info().getJump_link());
                        mContext.startActivity(intent);
                    } else if (msgBean.getJump_info().getJump_type().equals("user")) {
                        //个人详情
                        UserDetailNewActivity.toActivity(mContext, Integer.parseInt(parsedUrl.params.get("user_id")));

                    } else if (msgBean.getJump_info().getJump_type().equals("moment")) {
                        //动态详情
                        Intent intent = new Intent(mContext, DynamicDetailsActivity.class);
                        intent.putExtra("moment_id", Integer.parseInt(parsedUrl.params.get("moment_id")));
                        mContext.startActivity(intent);

                    } else if (msgBean.getJump_info().getJump_type().equals("profile")) {
                        //编辑资料
                        EditSocialActivity.toActivity(mContext);
                    } else if (msgBean.getJump_info().getJump_type().equals("task")) {
                        // task, moment_pub, recharge and recharge_vip take no parameters from the
                        // link.
                        EveryRedPackActivity.toActivity();
                    } else if (msgBean.getJump_info().getJump_type().equals("moment_pub")) {
                        //跳转发布动态
                        ActivityUtils.startActivity(PublishDynamicActivity.class);
                    } else if (msgBean.getJump_info().getJump_type().equals("recharge")) {

                        //跳转充值页面
                        ActivityUtils.startActivity(PayMoneyActivity.class);
                    } else if (msgBean.getJump_info().getJump_type().equals("recharge_vip")) {

                        //跳转充值页面
                        ActivityUtils.startActivity(MemberActivity.class);
                    }
                }
            });
            // With no msg_type the method returns after the listener is set, without changing any
            // visibility.
            if (msgBean.getMsg_type() == null) {
                return;
            }
            // Each known type sets all four of iv_image, tv_title, tv_content and tv_look. TEXT
            // shows only the text, TEXT_LINK shows the text plus the link, PIC_TEXT shows
            // everything, and PIC shows the image and the link.
            if (msgBean.getMsg_type().equals("TEXT")) {
                iv_image.setVisibility(View.GONE);
                tv_title.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.VISIBLE);
                tv_look.setVisibility(View.GONE);
            } else if (msgBean.getMsg_type().equals("TEXT_LINK")) {
                iv_image.setVisibility(View.GONE);
                tv_title.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.VISIBLE);
                tv_look.setVisibility(View.VISIBLE);
                // The link keeps its previous label unless jump_info has a non-empty jump_text.
                if (msgBean.getJump_info() != null && !TextUtils.isEmpty(msgBean.getJump_info().getJump_text())) {
                    tv_look.setText(msgBean.getJump_info().getJump_text());
                }
                // Styles the link through the view's Paint. setFlags replaces every paint flag
                // with the underline flag alone, so antialiasing has to be turned back on after
                // it.
                tv_look.getPaint().setColor(Color.parseColor("#FF7878"));
                tv_look.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
                tv_look.getPaint().setAntiAlias(true);//抗锯齿
            } else if (msgBean.getMsg_type().equals("PIC_TEXT")) {
                iv_image.setVisibility(View.VISIBLE);
                tv_title.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.VISIBLE);
                tv_look.setVisibility(View.VISIBLE);
            } else if (msgBean.getMsg_type().equals("PIC")) {
                iv_image.setVisibility(View.VISIBLE);
                tv_title.setVisibility(View.GONE);
                tv_content.setVisibility(View.GONE);
                tv_look.setVisibility(View.VISIBLE);
            } else if (msgBean.getMsg_type().equals("WECHAT_APPLY")) {
                iv_image.setVisibility(View.GONE);
                tv_title.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.VISIBLE);
                tv_look.setVisibility(View.GONE);

                // A non-empty op_result means the request was already answered, so the buttons
                // stay hidden and the status text shows. A value of 1 reads as agreed, and any
                // other value reads as refused.
                if (!TextUtils.isEmpty(msgBean.getOp_result())) {
                    com.orhanobut.logger.Logger.d("  op_result =" + msgBean.getOp_result());
                    llWechatLook.setVisibility(View.GONE);
                    tvWechatLookStatus.setVisibility(View.VISIBLE);
                    if (msgBean.getOp_result().equals("1")) {
                        tvWechatLookStatus.setText("已同意申请");
                    } else {
                        tvWechatLookStatus.setText("已拒绝查看");
                    }
                } else {
                    // No result yet, so the refuse and agree buttons show.
                    llWechatLook.setVisibility(View.VISIBLE);
                }

                tvWechatLookRefuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When ClickUtils.noClick() returns true, the tap is dropped and no
                        // request is sent.
                        if (ClickUtils.noClick()) {
                            return;
                        }
                        // Passes the message and position captured for this row at bind time.
                        isAgreeWechat(0, message, position);
                    }
                });
                tvWechatLookAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.noClick()) {
                            return;
                        }
                        isAgreeWechat(1, message, position);
                    }
                });


            }

        }

    }

    /**
     * Splits a link into the text before the first question mark and the key-value pairs after it.
     * Null or blank input leaves both fields null, and a link with no question mark sets only path
     * and leaves params null. Example: a/b?id=7&x gives path a/b and params {id=7, x=empty
     * string}.
     */
    public ParsedUrl parse(String url) {

        ParsedUrl parsedUrl = new ParsedUrl();
        if (url == null) return parsedUrl;
        // Trimmed first, so a link made only of whitespace counts as empty too.
        url = url.trim();
        if (url.equals("")) return parsedUrl;
        String params[] = url.split("\\?");
        parsedUrl.path = params[0];

        if (params.length == 1) return parsedUrl;

        String params_pairs[] = params[1].split("&");
        parsedUrl.params = new HashMap<>();
        for (String pair : params_pairs) {
            // A pair without an equals sign maps to the empty string. For k=a=b only a is kept as
            // the value, and a repeated key keeps its last value.
            String k_v[] = pair.split("=");
            parsedUrl.params.put(k_v[0], k_v.length > 1 ? k_v[1] : "");
        }
        return parsedUrl;

    }

    /**
     * Holds parse's result; either field may be null, as described for parse.
     */
    public class ParsedUrl {
        public String path;
        public Map<String, String> params;
    }

    /**
     * 0 是拒绝  1是同意
     *
     * @param op
     */
    private void isAgreeWechat(final int op, final Message message, final int position) {
        // Nothing is sent when the message or the context is missing.
        if (null == message || mContext == null) {
            return;
        }
        // The cast relies on onBind having checked the content type; in this adapter the method is
        // called only from the WECHAT_APPLY click handlers.
        final OfficialMessageBean msgBean = (OfficialMessageBean) message.getContent();
        com.orhanobut.logger.Logger.d(" getMsg_user_id = " + msgBean.getMsg_user_id());

        // Posts the choice together with the applicant's id and the message's UID and sent time.
        // The request is tagged with this adapter, so OkGo can cancel it by that tag.
        com.lzy.okgo.OkGo.<LzyResponse<ApplyBean>>post(ApiUrls.WECHAT_APPLY_OP)
                .params("op", op)
                .params("apply_user_id", msgBean.getMsg_user_id() + "")
                .params("im_msg_id", message.getUId() + "")
                .params(" im_msg_time", message.getSentTime() + "")

                .tag(OfficialPushAdapter.this).execute(new JsonCallback<LzyResponse<ApplyBean>>() {
            @Override
            public void onError(Response<LzyResponse<ApplyBean>> response) {
                super.onError(response);
                // Only errors carrying a server code (MyServerException) are shown; other failures
                // return after super.onError.
                if (response == null || response.getException() == null || !(response.getException() instanceof MyServerException)) {
                    return;
                }
                MyServerException myServerException = ((MyServerException) response.getException());
                if (myServerException == null) {
                    return;
                }
                // Every code shows the server's message; 400013 also opens IdentifyWechatActivity.
                switch (myServerException.getCode()) {
                    case 400013:
                        ToastUtil.showToast(myServerException.getMsg() + "");
                        IdentifyWechatActivity.toActivity(mContext);
                        break;
                    case 400020:
                        ToastUtil.showToast(myServerException.getMsg() + "");
                        break;
                    default:
                        ToastUtil.showToast(myServerException.getMsg() + "");
                        break;
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<ApplyBean>> response) {
                ToastUtil.showToast("提交成功");
                if (mContext == null) {
                    return;
                }
                // Writes op as 0 or 1 into the shared content object, which the WECHAT_APPLY
                // branch reads as op_result on the next bind.
                if (msgBean != null) {
                    msgBean.setOp_result(op + "");
                }
                // Asks RecyclerView to rebind only this row, so the status text replaces the
                // buttons.
                notifyItemChanged(position, "");

            }
        });

    }

}
