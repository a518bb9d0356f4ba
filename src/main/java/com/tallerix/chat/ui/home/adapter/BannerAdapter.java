/*
 * Shows banner items as images with rounded corners and routes a tap to a user profile or a web
 * page. Each bind logs the item as JSON, loads its poster with a corner value of 8 and attaches a
 * click handler guarded against repeat clicks. On click the item is read from the list again by
 * the position captured at bind time. If the list changed without a rebind, the tap acts on
 * whatever item is now at that index.
 */
package com.tallerix.chat.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.home.BannerBean;
import com.tallerix.chat.ui.home.UserDetailNewActivity;
import com.tallerix.chat.ui.web.WebViewActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;

import com.orhanobut.logger.Logger;

public class BannerAdapter extends BaseRecyclerMoreAdapter<BannerBean.ListBean> {

    public BannerAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        BannerHolder bannerHolder = (BannerHolder) holder;

        // There is no empty-list check here, so position must index an existing item of mDatas.
        final BannerBean.ListBean listBean = mDatas.get(position);
        Logger.d("  listBean = "+ new Gson().toJson(listBean));
        ImageLoadeUtils.loadCornerImage(mContext,listBean.getPoster(),8, bannerHolder.mImageView);
        bannerHolder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.noClick()) return;
                BannerBean.ListBean clickBean = mDatas.get(position);
                // Jump type 2 with a non-zero user id opens that user's detail page. For example,
                // type 2 with user id 0 falls through to the web branch, as does any other type.
                if(clickBean.getJump_type() == 2 && clickBean.getUser_id() != 0){
                    UserDetailNewActivity.toActivity(mContext,clickBean.getUser_id());
                }else{
                    BannerBean.ListBean.JumpInfoBean jumpInfo = clickBean.getJump_info();
                    // Without jump info the click does nothing; otherwise the link and title go to
                    // the web page as the url and title extras.
                    if(jumpInfo != null){
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("url", jumpInfo.getLink());
                        intent.putExtra("title", jumpInfo.getTitle());
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerHolder(LayoutInflater.from(mContext).inflate(R.layout.item_banner_view, parent, false));
    }

    static class BannerHolder extends RecyclerView.ViewHolder{

        private ImageView mImageView;

        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_img);
        }
    }
}
