/*
 * Feeds a RecyclerView for one dynamic's detail screen. Position 0 shows the dynamic itself from
 * dynamicListBean: author, text, voice clip, photo grid, video, and like and comment counts. Each
 * later position shows one comment from the inherited mDatas list, offset by one. Nothing appears
 * until setDynamicListBean supplies a dynamic. Header and comment taps go to the listener from
 * setOnItemClickLis. A long press on a comment may open a delete dialog whose confirmation posts a
 * delete request and removes the row on success.
 */
package com.tallerix.chat.ui.dynamic.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.base.api.ApiConstants;
import com.tallerix.chat.bean.base.CommonBean;
import com.tallerix.chat.bean.dynamic.CommentListBean;
import com.tallerix.chat.bean.dynamic.DynamicListBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.RemoveCommentDialog;
import com.tallerix.chat.ui.home.UserDetailNewActivity;
import com.tallerix.chat.ui.main.VideoPlayActivity;
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.chat.ui.voice.SoundCallState;
import com.tallerix.chat.utils.AudioUtil;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.view.LineWaveVoiceView;
import com.tallerix.chat.view.SmallGSYVideoPlayer;

/**
 * The inherited item list holds only comments; the header is not stored in mDatas and is added
 * through the position arithmetic below.
 */
public class DynamicDetailsAdapter extends BaseRecyclerMoreAdapter<CommentListBean.ListEntity> {



    /**
     * The dynamic shown in the header; null keeps the whole list empty. The comment long-press
     * handler also reads its owner id.
     */
    private DynamicListBean.ListBean dynamicListBean;
    /**
     * Receives header and comment clicks; the handlers call it without a null check, so it must be
     * set before rows can be tapped.
     */
    private OnDetailsItemClickListener onItemClickLis;
    public DynamicDetailsAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the header and 1 a comment; onCreateViewHolder branches on the same
        // values, so both must change together.
        if (position == 0){
            return 0;
        }else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // Without a dynamic nothing is shown, even if comments are loaded; otherwise one extra
        // slot holds the header, so 4 comments give 5 items.
        if (dynamicListBean == null){
            return  0;
        }else {
            return mDatas.size()+1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class; comment rows map position p to mDatas index p−1, so
        // position 3 binds index 2.
        if (holder instanceof DynamicHeaderHolder){
            ((DynamicHeaderHolder)holder).bind();
        }else if (holder instanceof CommentItemHolder){
            ((CommentItemHolder)holder).bind(mDatas.get(position-1));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0){
            // attachToRoot is false because RecyclerView attaches the item view itself.
            return  new DynamicHeaderHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_details_head, parent, false));
        }else {
            return  new CommentItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comment, parent, false));
        }

    }

    public DynamicListBean.ListBean getDynamicListBean() {
        return dynamicListBean;
    }

    /**
     * Refreshes every row, since both the item count and the header contents depend on this field.
     */
    public void setDynamicListBean(DynamicListBean.ListBean dynamicListBean) {
        this.dynamicListBean = dynamicListBean;
        notifyDataSetChanged();
    }

    class DynamicHeaderHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_attention)
        ImageView tv_attention;
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView  tv_name;
        @BindView(R.id.tv_sex)
        TextView  tv_sex;
        @BindView(R.id.tv_time)
        TextView  tv_time;
        @BindView(R.id.tv_content)
        ExpandableTextView tv_content;
        @BindView(R.id.iv_voice_bg)
        LinearLayout  iv_voice_bg;
        @BindView(R.id.lvv)
        LineWaveVoiceView lvv;
        @BindView(R.id.tv_voice_time)
        TextView  tv_voice_time;
        @BindView(R.id.rv_photo)
        RecyclerView rvPhoto;
        @BindView(R.id.iv_chat)
        ImageView iv_chat;
        @BindView(R.id.tv_zan)
        TextView tv_zan;
        @BindView(R.id.tv_pinglun)
        TextView tv_pinglun;
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        @BindView(R.id.player)
        SmallGSYVideoPlayer mPlayer;

        public DynamicHeaderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reapplies every view's state and listeners from dynamicListBean on each bind, because
         * the same holder can be bound again after data changes.
         */
        public void bind(){
            if (dynamicListBean == null){
                return;
            }
            ImageLoadeUtils.loadImage(dynamicListBean.getAvatar(), iv_head);
            // Both avatar and name open the author's profile.
            iv_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailNewActivity.toActivity(mContext,dynamicListBean.getUser_id());
                }
            });

            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailNewActivity.toActivity(mContext,dynamicListBean.getUser_id());
                }
            });

            tv_name.setText(dynamicListBean.getNick_name());
            tv_time.setText(dynamicListBean.getPub_time());
            if(TextUtils.isEmpty(dynamicListBean.getWords())){
                tv_content.setVisibility(View.GONE);
            }else{
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setContent(dynamicListBean.getWords());
            }
            // The follow button is hidden on the viewer's own dynamic; its selected state shows
            // whether the viewer already follows the author.
            if (Shareds.getInstance().getUserId() == dynamicListBean.getUser_id()){
                tv_attention.setVisibility(View.GONE);
            }else {
                tv_attention.setVisibility(View.VISIBLE);
            }
            if (dynamicListBean.getIs_followed() == 1){
                tv_attention.setSelected(true);
            }else {
                tv_attention.setSelected(false);
            }

            // Selected only for gender 0; the text shows the age.
            tv_sex.setSelected(dynamicListBean.getGender() == 0);
            tv_sex.setText(dynamicListBean.getAge()+"");

            // Only is_liked equal to 1 marks the like button selected; any other value clears it.
            if (dynamicListBean.getIs_liked() == 1){
                tv_zan.setSelected(true);
            }else {
                tv_zan.setSelected(false);
            }
            // Counts of 10000 and up get one decimal and a W suffix, so 12345 × 0.0001 gives
            // "1.2W". From 1000 they get a K suffix, so 1500 gives "1.5K", and 9999 rounds to
            // "10.0K". Zero or negative counts show a text label instead. String.format uses the
            // default locale, so the decimal separator follows the device.
            if (dynamicListBean.getLike_num() >0 ){
                if (dynamicListBean.getLike_num() >= 10000){
                    tv_zan.setText(String.format("%.1f",dynamicListBean.getLike_num()*0.0001)+"W");
                }else if (dynamicListBean.getLike_num() >= 1000){
                    tv_zan.setText(String.format("%.1f",dynamicListBean.getLike_num()*0.001)+"K");
                }else {
                    tv_zan.setText(dynamicListBean.getLike_num()+"");
                }
            }else {
                tv_zan.setText("点赞");
            }

            // The voice views appear only when the dynamic carries a voice clip; the duration is
            // followed by two apostrophes.
            if(dynamicListBean.getVoice() != null){
                iv_voice_bg.setVisibility(View.VISIBLE);
                lvv.setVisibility(View.VISIBLE);
                tv_voice_time.setVisibility(View.VISIBLE);
                tv_voice_time.setText(dynamicListBean.getVoice().getDuration()+"''");
            }else{
                iv_voice_bg.setVisibility(View.GONE);
                lvv.setVisibility(View.GONE);
                tv_voice_time.setVisibility(View.GONE);
            }

            iv_voice_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The wave view's playing flag decides the toggle: if it is playing, both
                    // audio and animation stop; otherwise playback is requested.
                    if(lvv.isPlaying()){
                        AudioUtil.getInstance().stop();
                        lvv.stopPlay();
                    }else{
                        AudioUtil.getInstance().play(mContext,dynamicListBean.getVoice().getLink());
                        // The wave animation and the floating voice window start only when the
                        // helper reports permission as granted; onStop stops the wave when the
                        // helper reports a stop.
                        AudioUtil.getInstance().setEventListener(new AudioUtil.EventListener() {
                            @Override
                            public void haveWindowPermission(boolean b) {
                                if(b){
                                    SoundCallState.getInstance().startPlayVoiceInWindow(mContext,dynamicListBean);
                                    lvv.startPlay();
                                }
                            }
                            @Override
                            public void onStop() {
                                if(lvv != null)
                                    lvv.stopPlay();
                            }
                            @Override
                            public void onDuration(int duration) {

                            }
                        });
                    }
                }
            });

            // Both the count button and the comment heading show the same comment_num.
            tv_pinglun.setText(dynamicListBean.getComment_num()+"");//评论
            tv_comment.setText("评论("+dynamicListBean.getComment_num()+")");//评论
            // Opens the chat screen with the author's IM account under the "im_account" extra.
            iv_chat.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("im_account",dynamicListBean.getIm_account());
                mContext.startActivity(intent);
            });

            // The grid shows only when both the thumbnail and full-size lists are non-empty. The
            // adapter is built with the full-size list and filled with the thumbnails. A new
            // layout manager and adapter are created on every bind.
            if(dynamicListBean.getThumb_images() != null && dynamicListBean.getImages() != null && dynamicListBean.getThumb_images().size()>0 && dynamicListBean.getImages().size()>0 ){
                rvPhoto.setVisibility(View.VISIBLE);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
                rvPhoto.setLayoutManager(gridLayoutManager);
                BaseRecyclerMoreAdapter adapter = new MomentPhotoAdapter(mContext,dynamicListBean.getImages());
                rvPhoto.setAdapter(adapter);
                adapter.addItems(dynamicListBean.getThumb_images());
            }else {
                rvPhoto.setVisibility(View.GONE);
            }

            // Like, comment-count and follow taps are not handled here. Each passes its own view
            // and the dynamic to onHeadClick, so the listener tells them apart by the view.
            tv_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLis.onHeadClick(tv_zan,dynamicListBean);
                }
            });
            tv_pinglun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLis.onHeadClick(tv_pinglun,dynamicListBean);
                }
            });
            tv_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLis.onHeadClick(tv_attention,dynamicListBean);
                }
            });

            // The player shows only when a video link exists; a tap opens VideoPlayActivity with
            // the same link.
            if(dynamicListBean.getVideo() != null && dynamicListBean.getVideo().getLink() != null){
                mPlayer.setVisibility(View.VISIBLE);
                mPlayer.setUp(dynamicListBean.getVideo().getLink(),false, "");
                mPlayer.setParams(dynamicListBean.getVideo().getWidth(),dynamicListBean.getVideo().getHeight());
                mPlayer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = dynamicListBean.getVideo().getLink();
                        VideoPlayActivity.toVideoActivity(mContext, url);
                    }
                });
            }else {
                mPlayer.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Row for one comment; bind resets text and listeners each time because holders are recycled.
     */
    class CommentItemHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public CommentItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CommentListBean.ListEntity listEntity){
            if (listEntity == null){
                return;
            }
            ImageLoadeUtils.loadImage(listEntity.getAvatar(),iv_head);
            tv_name.setText(listEntity.getNickname());

            tv_time.setText(listEntity.getComment_time());

            iv_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailNewActivity.toActivity(mContext,listEntity.getUser_id());
                }
            });

            // A comment replying to another user gets the highlighted reply prefix from
            // getClickableSpan; a plain comment shows its content unchanged.
            if (listEntity.getCommented_user()!= null ){
                tv_content.setText(getClickableSpan(listEntity));
            }else {
                tv_content.setText(listEntity.getContent());
            }

            // A row tap hands the row view and its comment to onItemClick.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLis.onItemClick(itemView,listEntity);
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Deletion is offered only to the comment's author or the dynamic's owner.
                    // Returning true in every case consumes the long press, so the normal click
                    // does not also fire.
                    if (listEntity.getUser_id() == Shareds.getInstance().getUserId() || dynamicListBean.getUser_id() == Shareds.getInstance().getUserId()){
                        new RemoveCommentDialog(mContext, listEntity, new RemoveCommentDialog.OnDeleteClickListener() {
                            @Override
                            public void onDeleteClick(CommentListBean.ListEntity item) {
                                comment_del(item);
                            }
                        }).show();
                    }
                    return true;
                }
            });

        }
    }

    /**
     * Posts the comment id to the delete endpoint, tagged with this adapter so the request can be
     * cancelled by tag. On success the comment is removed from the local list and a toast is
     * shown. An error only gets the callback's default handling and the row stays.
     */
    private void comment_del(CommentListBean.ListEntity  listEntity){
        PostRequest<LzyResponse<CommonBean>> request = OkGo.<LzyResponse<CommonBean>>post(ApiConstants.COMMENT_DEL)
                .params("comment_id",listEntity.getComment_id());
        request.tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                    }
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        removeItem(listEntity);
                        ToastUtil.showToast("删除成功");
                    }
                });
    }

    /**
     * Builds the reply prefix, the nickname with a colon, then the content, and colors and links
     * only the nickname with its colon. For nickname "Ann", name is "Ann:" (length 4), so both
     * spans cover indices 2 to 6. The exclusive-exclusive flag keeps text inserted at either edge
     * outside the spans.
     */
    private SpannableString getClickableSpan(CommentListBean.ListEntity  listEntity) {
        String  name = listEntity.getCommented_user().getNickname()+":";
        SpannableString spanStr = new SpannableString("回复"+name+listEntity.getContent());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F55363"));
        // the name follows the two-character "回复" prefix
        spanStr.setSpan(span, 2, 2 + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The click span carries the comment author's user_id.
        spanStr.setSpan(new UserClickSpan(listEntity.getUser_id()), 2, 2 + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    //继承这个 ClickableSpan类，让它具备点击事件
    class UserClickSpan extends ClickableSpan implements View.OnClickListener {

        private int userId;
        public  UserClickSpan(int id){
            this.userId = id;
        }

        /**
         * Does not call the ClickableSpan version, so the paint color is left alone and the
         * ForegroundColorSpan color shows instead of a link color.
         */
        @Override
        public void updateDrawState(final TextPaint ds) {
            //去除下划线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
        }
    }

/**
 * Must be called before rows can be tapped; a later call replaces the previous listener.
 */
public void setOnItemClickLis(OnDetailsItemClickListener  lis){
        this.onItemClickLis = lis;
}


    /**
     * onItemClick receives comment row taps; onHeadClick receives the header's like, comment-count
     * and follow taps, told apart by the view passed in.
     */
    public interface  OnDetailsItemClickListener {
        void onItemClick(View v, CommentListBean.ListEntity model);
        void onHeadClick(View v,DynamicListBean.ListBean model);
    }
}
