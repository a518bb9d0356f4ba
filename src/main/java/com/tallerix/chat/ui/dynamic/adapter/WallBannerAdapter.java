/*
 * Shows gift-wall entries as banner rows. Each row gets the sender's avatar with corner radius 4,
 * the gift icon and an HTML sentence built from font-tagged pieces, and the first row carries the
 * top badge. A tap that ClickUtils lets through posts to the gift-wall list endpoint with from set
 * to 0. On success it opens TvGiftWallNoteDialog with the returned rules text, or with an empty
 * string when none comes back.
 */
package com.tallerix.chat.ui.dynamic.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.dynamic.WallBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.TvGiftWallNoteDialog;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

public class WallBannerAdapter extends BaseRecyclerMoreAdapter<WallBean.ListDTO> {

    private WallBannerAdapter.OnItemClickListener mOnItemClickListener;

    public WallBannerAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WallBannerAdapter.WallHolder wallHolder = (WallBannerAdapter.WallHolder) holder;
        WallBean.ListDTO listDTO = mDatas.get(position);
        // Names share one font color and the gift name and coin another. Html.fromHtml below turns
        // these tags into colored spans. The sender piece keeps a trailing space so it stays apart
        // from 赠送.
        String sender_name = "<font color='#333333'>" + listDTO.getSender_name() + " </font>";
        String receiver_name = "<font color='#333333'>" + listDTO.getReceiver_name() + "</font>";
        String gift_name = "<font color='#F55363'>" + listDTO.getGift_name() + "</font>";
        String gift_coin = "<font color='#F55363'>" + listDTO.getGift_coin() + "</font>";
        String wallText = sender_name + " 赠送 " + receiver_name + " 心意礼物 " + gift_name + ",价值" + gift_coin;
        ImageLoadeUtils.loadCornerImage(mContext, listDTO.getSender_avatar(), 4, wallHolder.ivWallHead);
        ImageLoadeUtils.loadImage(mContext, listDTO.getGift_icon(), wallHolder.ivWallGift);
        wallHolder.tvWallText.setText(Html.fromHtml(wallText));
        // Rows are recycled, so the else branch must hide the badge again or a reused row could
        // keep the first row's badge.
        if (position == 0) {
            wallHolder.ivIsTop.setVisibility(View.VISIBLE);
        } else {
            wallHolder.ivIsTop.setVisibility(View.GONE);
        }
        wallHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap is dropped whenever ClickUtils.noClick() returns true.
                if (ClickUtils.noClick()) return;
                showWallNoteDialog();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row layout, so viewType is ignored.
        return new WallHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.banner_danamic_wall, parent, false));
    }

    public void setOnItemClickListener(WallBannerAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public WallBannerAdapter.OnItemClickListener getOnItemClickListener() {
        return this.mOnItemClickListener;
    }


    static class WallHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_wall_content)
        TextView tvWallText;
        @BindView(R.id.iv_wall_head)
        ImageView ivWallHead;
        @BindView(R.id.iv_wall_gift)
        ImageView ivWallGift;
        @BindView(R.id.iv_is_top)
        ImageView ivIsTop;

        public WallHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private void showWallNoteDialog() {
        // The dialog depends on this request. On error only a log line is written and no dialog
        // appears.
        getData();

    }


    private void getData() {
        com.lzy.okgo.request.PostRequest<LzyResponse<WallBean>> request = OkGo.<LzyResponse<WallBean>>post(ApiUrls.GIFT_WALL_LIST)
                .params("from", 0)
                .tag(this);

        request.execute(new JsonCallback<LzyResponse<WallBean>>() {
            @Override
            public void onError(Response<LzyResponse<WallBean>> response) {
                super.onError(response);
                Logger.d(" onError -->> ");
            }

            @Override
            public void onSuccess(Response<LzyResponse<WallBean>> response) {
                // Without a context no dialog can be built, so the response is ignored.
                if (mContext == null) {
                    return;
                }
                String rules = "";
                // Null or empty rules leave rules as "", so the dialog is still shown with no
                // text.
                if (!TextUtils.isEmpty(response.body().data.getRules())) {
                    rules = response.body().data.getRules();
                }
                TvGiftWallNoteDialog tvGiftWallNoteDialog = new TvGiftWallNoteDialog(mContext, rules);
                tvGiftWallNoteDialog.show();
            }
        });
    }


    public interface OnItemClickListener {
        void onClick(int position);
    }
}
