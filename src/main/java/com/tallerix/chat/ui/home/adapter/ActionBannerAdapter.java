/*
 * Shows a list of action entries as clickable images in a RecyclerView. Each bind loads the
 * entry's icon into the row's image and sets a click handler. After a repeat-click guard, that
 * handler either opens the entry's jump link in a web page or, failing that, posts the entry's
 * action string on the default event bus so another part of the app can react.
 */
package com.tallerix.chat.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.home.ActionEntryBean;
import com.tallerix.chat.event.BannerActionEvent;
import com.tallerix.chat.ui.web.WebViewActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;

import com.orhanobut.logger.Logger;
import org.greenrobot.eventbus.EventBus;

public class ActionBannerAdapter extends BaseRecyclerMoreAdapter<ActionEntryBean> {

    public ActionBannerAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // With a null or empty list nothing is bound, so a recycled row keeps the image and
        // listener from its earlier row.
        if(mDatas == null || mDatas.size() == 0){
            return;
        }
        final ActionEntryBean bean = mDatas.get(position);
        Logger.d(" bean = "+bean.getAct_icon());

        ImageLoadeUtils.loadImage(mContext,bean.getAct_icon() ,viewHolder.mIvImg);
        viewHolder.mIvImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.noClick()) return;
                // The link takes priority: an entry with both a link and an action only opens the
                // web page, and an entry with neither does nothing on click.
                if(!TextUtils.isEmpty(bean.getJump_link())){
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("url", bean.getJump_link());
                    mContext.startActivity(intent);
                }else if(!TextUtils.isEmpty(bean.getAction())){
                    EventBus.getDefault().post(new BannerActionEvent(bean.getAction()));
                }
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_action_banner, parent, false));
    }


    public static class  ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView mIvImg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills mIvImg through the companion binding class, which fails if iv_img is missing
            // from the inflated layout.
            ButterKnife.bind(this,itemView);
        }
    }
}
