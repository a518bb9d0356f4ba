/*
 * Lists third-party accounts as QQ or WeChat rows with their bind status, using rows from the base
 * adapter's mDatas. Tapping an unbound row runs Umeng authorization for that platform; goQQWechat
 * then passes the openid to toBind, which posts it to the bind endpoint. Tapping a bound row opens
 * UnBindOtherAccountDialog instead. After a successful bind, an empty MediaBean is posted on the
 * default EventBus so subscribers can refresh; the adapter does not change its own rows.
 */
package com.tallerix.chat.ui.login.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.login.BindOtherAccountBean;
import com.tallerix.chat.bean.login.MediaBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.UnBindOtherAccountDialog;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.Utils;

import com.orhanobut.logger.Logger;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindOtherAccountAdapter extends BaseRecyclerMoreAdapter<BindOtherAccountBean> {

    /**
     * Kept as an Activity because getPlatformInfo needs one, while mContext serves inflation and
     * the unbind dialog.
     */
    private Activity mActivity;

    public BindOtherAccountAdapter(Activity mContext) {
        super(mContext);
        mActivity = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate
                (R.layout.item_bind_other_account, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final BindOtherAccountBean bean = mDatas.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Status 0 means unbound; any other value shows as bound. Unbound rows are also marked
        // selected so the layout can style them apart.
        viewHolder.tvStatus.setText(bean.getStatus() == 0 ? "未绑定" : "已绑定");
        viewHolder.tvStatus.setSelected(bean.getStatus() == 0 ? true : false);
        // Only a type of exactly "qq" shows as QQ; an empty, null or other type shows as WeChat.
        if (!TextUtils.isEmpty(bean.getType()) && bean.getType().equals("qq")) {
            viewHolder.tvContent.setText("QQ");
            viewHolder.ivImg.setImageResource(R.mipmap.icon_bind_qq);
        } else {
            viewHolder.tvContent.setText("微信");
            viewHolder.ivImg.setImageResource(R.mipmap.icon_bind_wechat);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickUtils.noClick() returns true, the tap is ignored.
                if (ClickUtils.noClick()) {
                    return;
                }
                if (bean.getStatus() == 0) {
                    // The row type is passed on and later reused as the provider for the bind
                    // request.
                    goQQWechat(bean.getType());
                } else {
                    new UnBindOtherAccountDialog(mContext, bean.getType()).show();
                }
            }
        });
    }

    /**
     * Maps "qq" to SHARE_MEDIA.QQ and every other type to WEIXIN, matching the labels chosen in
     * onBindViewHolder.
     */
    private void goQQWechat(String type) {
        SHARE_MEDIA media;
        if (type.equals("qq")) {
            media = SHARE_MEDIA.QQ;
        } else {
            media = SHARE_MEDIA.WEIXIN;
        }
        UMShareAPI.get(mActivity).getPlatformInfo(mActivity, media, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Logger.d(" onStart ");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                String openId = map.get("openid");//授权成功后获取到openId
                Logger.d(" onComplete openid  = " + openId);
                // A missing or empty openid stops here with a toast, so no bind request is sent.
                if (TextUtils.isEmpty(openId)) {
                    ToastUtil.showToast("openid 为空");
                    return;
                }
                // The server receives the row type string, such as "qq", as the provider.
                toBind(openId, type);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Utils.showUMShareError(throwable);
                Logger.d(" onError ");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtil.showToast("取消授权");
            }
        });
    }

    private void toBind(String openid, String provider) {
        // The request is tagged with this adapter instance.
        OkGo.<LzyResponse<MediaBean>>post(ApiUrls.BIND_OPEN_ID)
                .params("openid", openid)
                .params("provider",provider)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<MediaBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MediaBean>> response) {
                        Logger.d(" onSuccess ");
                        ToastUtil.showToast("绑定成功");
                        // A fresh empty MediaBean, not the response data, serves as the signal
                        // that a binding changed.
                        EventBus.getDefault().post(new MediaBean());
                    }

                    @Override
                    public void onError(Response<LzyResponse<MediaBean>> response) {
                        super.onError(response);
                        // After the base handling, the error is only logged; no toast or refresh
                        // follows here.
                        Logger.d(" onError  = " + String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * Caches the status, name and icon views, which onBindViewHolder fills for each row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvStatus;
        private TextView tvContent;
        private ImageView ivImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivImg = itemView.findViewById(R.id.iv_img);
        }
    }
}
