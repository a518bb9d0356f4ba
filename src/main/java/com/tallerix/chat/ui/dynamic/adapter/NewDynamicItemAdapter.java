/*
 * Feeds a RecyclerView of moments in which row 0 is always a banner and each later row p shows
 * mDatas[p - 1]. Binding a moment row fills its text and visibility from the bean and wires click
 * listeners. These listeners open activities or dialogs, play voice through AudioUtil, or send
 * OkGo POST requests. On success, the request callbacks change the bean in place and refresh the
 * affected row. Two pieces of shared state shape binding: beanList, set by setBeanList for the
 * banner, and isMyDynamic, set by setMine for the delete button.
 */
package com.tallerix.chat.ui.dynamic.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.to.aboomy.pager2banner.Banner;
import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.CommonBean;
import com.tallerix.chat.bean.dynamic.DynamicListBean;
import com.tallerix.chat.bean.home.BannerBean;
import com.tallerix.chat.bean.home.StartChatBean;
import com.tallerix.chat.bean.main.MessageEvent;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.DynamicMoreDialog;
import com.tallerix.chat.eventbean.ChatAutoBean;
import com.tallerix.chat.eventbean.EventBean;
import com.tallerix.chat.ui.dynamic.activity.DynamicDetailsActivity;
import com.tallerix.chat.ui.home.UserDetailNewActivity;
import com.tallerix.chat.ui.home.adapter.BannerAdapter;
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.chat.utils.AudioUtil;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.LineWaveVoiceView;
import com.tallerix.chat.view.SmallGSYVideoPlayer;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.List;

public class NewDynamicItemAdapter extends BaseRecyclerMoreAdapter<DynamicListBean.ListBean> {
    /**
     * Banner entries for row 0. A null or empty list hides the banner, but its row still counts in
     * getItemCount.
     */
    private List<BannerBean.ListBean> beanList;
    /**
     * Only the inequality of the two view-type values matters; getItemViewType returns TOP for
     * position 0 and NORMAL otherwise.
     */
    private static int VIEW_TYPE_TOP = 0x05;
    private static int VIEW_TYPE_NORMAL = 0x08;
    /**
     * Read only during binding, so calling setMine affects rows bound afterwards.
     */
    private boolean isMyDynamic = false;//默认不是自己

    public NewDynamicItemAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than NORMAL, in practice only TOP, gets the banner layout.
        if (viewType == VIEW_TYPE_NORMAL) {
            return new DynamicItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_new_view, parent, false));
        } else {
            return new TopItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_banner, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TopItemHolder) {
            initTopHolder(holder);
        } else if (holder instanceof DynamicItemViewHolder) {
            // Shifts past the banner row: adapter position 1 reads mDatas[0], and position 5 reads
            // mDatas[4].
            int dataPosition = position - 1;
            if (dataPosition < 0 || dataPosition >= mDatas.size()) return;
            intItemHolder(holder, mDatas.get(dataPosition), position);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a given moment's id changes whenever rows before it are inserted
        // or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_TOP;
        }
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // With null data not even the banner row is shown. Otherwise one extra row is always
        // reserved for it, so an empty list gives a count of 1.
        if (mDatas == null) return 0;
        return mDatas.size() + 1;
    }

    private void initTopHolder(RecyclerView.ViewHolder viewHolder) {
        TopItemHolder topItemHolder = (TopItemHolder) viewHolder;
        // The banner view is hidden, not removed, so row 0 stays in the list with no visible
        // content.
        if (beanList == null || beanList.size() == 0) {
            topItemHolder.banner.setVisibility(View.GONE);
            return;
        }
        topItemHolder.banner.setVisibility(View.VISIBLE);
        topItemHolder.banner.setAutoPlay(true);
        //设置滚动间隔
        topItemHolder.banner.setAutoTurningTime(10000);
        // Each bind of row 0 creates a fresh BannerAdapter and reloads it from beanList.
        BaseRecyclerMoreAdapter<BannerBean.ListBean> baseRecyclerMoreAdapter = new BannerAdapter(mContext);
        topItemHolder.banner.setAdapter(baseRecyclerMoreAdapter);
        baseRecyclerMoreAdapter.updateItems(beanList);

        // Keeps the first page on screen for 10000 ms and every other page for 3000 ms, by
        // resetting the interval on each page change.
        topItemHolder.banner.setOuterPageChangeListener(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //第一页 滚动时间
                if (position == 0) {
                    topItemHolder.banner.setAutoTurningTime(10000);
                } else {
                    topItemHolder.banner.setAutoTurningTime(3000);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void intItemHolder(RecyclerView.ViewHolder viewHolder, final DynamicListBean.ListBean msg, final int Position) {
        DynamicItemViewHolder holder = (DynamicItemViewHolder) viewHolder;


        if (!TextUtils.isEmpty(msg.getNick_name())) {
            holder.tvName.setText(msg.getNick_name());
        }
        // Empty text hides the expandable text view entirely rather than showing a blank area.
        if (TextUtils.isEmpty(msg.getWords())) {
            holder.tvContent.setVisibility(View.GONE);
        } else {
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setContent(msg.getWords());
        }
        //头像
        ImageLoadeUtils.loadImage(mContext, msg.getAvatar(), holder.ivHead);

        //是否VIP
        holder.mIvVip.setVisibility(msg.getIs_vip() == 1 ? View.VISIBLE : View.GONE);

        //发布时间
        holder.tvTime.setText("" + msg.getPub_time());
        //是否自己的
        if (msg.getUser_id() == Shareds.getInstance().getUserId()) {
            // For the viewer's own moment, both the follow and chat buttons are hidden.
            holder.tvAttention.setVisibility(View.GONE);
            holder.iv_chat.setVisibility(View.GONE);
            // Delete shows only when the moment is the viewer's own and setMine(true) was called;
            // a recycled row is reset to GONE otherwise.
            if (isMyDynamic) {
                holder.mTvDelete.setVisibility(View.VISIBLE);
            } else {
                holder.mTvDelete.setVisibility(View.GONE);
            }
        } else {//不是自己
            // The follow button is hidden for other users too. Its selected state is still updated
            // from is_followed.
            holder.tvAttention.setVisibility(View.GONE);
            holder.iv_chat.setVisibility(View.VISIBLE);
            holder.tvAttention.setSelected(msg.getIs_followed() == 1);
        }

        //点赞
        holder.tvPrise.setSelected(msg.getIs_liked() == 1);
        // The like count goes through setPriseNum, so large values render abbreviated, such as
        // 1.5k.
        setPriseNum(holder.tvPrise, msg.getLike_num());

        //评论
        holder.tvComment.setText("" + msg.getComment_num());

        //评论按钮是否显示
        holder.tvComment.setVisibility(msg.getShow_comment() == 1 ? View.VISIBLE : View.GONE);

        // Opens the chat screen directly with the moment's im_account.
        holder.iv_chat.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ChatActivity.class);
            intent.putExtra("im_account", msg.getIm_account());
            mContext.startActivity(intent);
        });

        holder.mTvMenu.setOnClickListener(v -> {
            // Casts mContext to Activity, so this adapter must be created with an Activity context
            // for the menu to open.
            new DynamicMoreDialog((Activity) mContext, true, msg.getUser_id(), msg.getMoment_id()).show();
        });

        holder.mTvDelete.setOnClickListener(v -> {
            del_dynamic(msg.getMoment_id());
        });

        //点赞监听
        holder.tvPrise.setOnClickListener(v -> {
            // Sends the opposite of the current liked flag. The bean and the count change only
            // after the server replies with success.
            if (msg.getIs_liked() == 1) {
                praiseMoment(holder.tvPrise, msg, 0, Position);
            } else {
                praiseMoment(holder.tvPrise, msg, 1, Position);
            }
        });

        //评论监听
        holder.tvComment.setOnClickListener(v -> {
            // Returns without navigating when ClickUtils.noClick() reports true.
            if (ClickUtils.noClick()) return;
            DynamicDetailsActivity.toActivity(msg.getMoment_id());
        });

        //关注 取消关注
        holder.tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends 0 to unfollow an already followed user and 1 otherwise. The icon state
                // updates only in user_follow's success callback.
                if (msg.getIs_followed() == 1) {//取消关注
                    user_follow(holder.tvAttention, msg, 0);
                } else {
                    user_follow(holder.tvAttention, msg, 1);
                }
            }
        });

        //语音
        if (msg.getVoice() == null || TextUtils.isEmpty(msg.getVoice().getLink())) {
            holder.llVoice.setVisibility(View.GONE);
        } else {
            holder.llVoice.setVisibility(View.VISIBLE);
            // Duration is shown with a trailing quote, for example 12 becomes "12 ' ".
            holder.tvVoiceTime.setText(msg.getVoice().getDuration() + " ' ");
            holder.llVoice.setOnClickListener(view -> {
                //播放语音
                playVoice(msg, holder.lvv);
            });
        }
        //视频
        if (msg.getVideo() == null || TextUtils.isEmpty(msg.getVideo().getLink())) {
            // Video is shown only when a video object with a non-empty link exists.
            holder.mPlayer.setVisibility(View.GONE);
        } else {
            holder.mPlayer.setVisibility(View.VISIBLE);
            holder.mPlayer.setUp(msg.getVideo().getLink(), false, "");
            holder.mPlayer.setParams(msg.getVideo().getWidth(), msg.getVideo().getHeight());
            holder.mPlayer.setDuration(msg.getVideo().getDuration());
            holder.mPlayer.setVisibility(View.VISIBLE);

            // The adapter position is used as both play position and tag, so the banner offset is
            // included, and the first moment gets 1.
            holder.mPlayer.setPlayPosition(Position);
            holder.mPlayer.setPlayTag(Position + "");

        }

        //图片
        if (msg.getThumb_images() == null || msg.getImages() == null || msg.getThumb_images().size() <= 0 || msg.getImages().size() <= 0) {
            // Photos need both the thumbnail list and the full image list to be non-empty.
            holder.rvPhoto.setVisibility(View.GONE);
        } else {
            holder.rvPhoto.setVisibility(View.VISIBLE);
            // A new three-column grid and a new MomentPhotoAdapter are created on every bind of
            // the row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            holder.rvPhoto.setLayoutManager(gridLayoutManager);
            // The photo adapter receives the full-size image list at construction, while the
            // thumbnails become its displayed items.
            BaseRecyclerMoreAdapter<String> baseRecyclerMoreAdapter = new MomentPhotoAdapter(mContext, msg.getImages());
            holder.rvPhoto.setAdapter(baseRecyclerMoreAdapter);
            //加载网络图片
            baseRecyclerMoreAdapter.addItems(msg.getThumb_images());
        }

        //性别处理
        holder.tvSex.setSelected(msg.getGender() == 0);
        // tvSex shows the age. Its selected state is true when gender equals 0, which lets the
        // layout style it per gender.
        holder.tvSex.setText("" + msg.getAge());

        // A tap on the row's main layout opens the author's profile by user id.
        holder.clMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailNewActivity.toActivity(mContext, msg.getUser_id());
            }
        });

    }

    /**
     * 播放声音
     */
    private void playVoice(DynamicListBean.ListBean listBean, LineWaveVoiceView voiceView) {
        // Does nothing without a playable link, matching the check that hides the voice row.
        if (listBean == null || listBean.getVoice() == null || TextUtils.isEmpty(listBean.getVoice().getLink()))
            return;
        // Acts as a toggle driven by the view's own playing flag. A tap on a playing row stops the
        // audio and animation; otherwise playback starts.
        if (voiceView.isPlaying()) {
            AudioUtil.getInstance().stop();
            voiceView.stopPlay();
        } else {
            AudioUtil.getInstance().playVoice(mContext, (listBean.getVoice().getLink()));
            // The wave animation starts only when the listener reports permission, and it stops
            // through onStop when playback ends.
            AudioUtil.getInstance().setEventListener(new AudioUtil.EventListener() {
                @Override
                public void haveWindowPermission(boolean hasPermission) {
                    if (hasPermission) {
                        voiceView.startPlay();
                    }
                }

                @Override
                public void onStop() {
                    if (voiceView != null) voiceView.stopPlay();
                }

                @Override
                public void onDuration(int duration_s) {
                }
            });
        }
    }

    /**
     * 点赞接口
     *
     * @param option： 0 取消点赞  1 点赞
     */
    private void praiseMoment(TextView textView, final DynamicListBean.ListBean msg, int option, int Position) {
        //动态id
        com.lzy.okgo.OkGo.post(ApiUrls.PRAISE_MOMENT)
                .params("moment_id", msg.getMoment_id())
                .params("option", option)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        //Activity有可能finish
                        if (mContext == null) return;
                        // The bean is the same object held in mDatas, so the new liked flag and
                        // count persist when the row is rebound.
                        msg.setIs_liked(option);
                        if (option == 1) {
                            // Count moves by one in the requested direction, for example 999 liked
                            // becomes 1000 and displays as "1.0k".
                            msg.setLike_num(msg.getLike_num() + 1);
                            setPriseNum(textView, msg.getLike_num());
                        } else {
                            msg.setLike_num(msg.getLike_num() - 1);
                            setPriseNum(textView, msg.getLike_num());
                        }
                        // Position is the adapter position including the banner row, so this
                        // refreshes the tapped row itself.
                        NewDynamicItemAdapter.this.notifyItemChanged(Position, "");
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 设置点赞数
     *
     * @param textView  view
     * @param prise_num 点赞数
     */
    private void setPriseNum(TextView textView, int prise_num) {
        if (textView == null) return;
        // Values of 10000 or more are shown in units of ten thousand, such as 12345 giving "1.2w".
        // Values from 1000 up are shown in thousands, such as 1500 giving "1.5k". String.format
        // uses the default locale, so the decimal separator may differ.
        if (prise_num >= 10000) {
            double je = prise_num * 0.0001;
            textView.setText(String.format("%.1f", je) + "w");
        } else if (prise_num >= 1000) {
            double je = prise_num * 0.001;
            textView.setText(String.format("%.1f", je) + "k");
        } else {
            textView.setText(prise_num + "");
        }
    }

    /**
     * 开始对话 接口
     */
    private void startOneChat(DynamicListBean.ListBean msg, int Position) {
        // Requests a chat with the moment's author; the from value "6" marks the request as coming
        // from a moment.
        com.orhanobut.logger.Logger.d("startOneChat  toUserId = " + msg.getUser_id());
        com.lzy.okgo.OkGo.post(ApiUrls.START_ONE_CHAT)
                .params("chat_user_id", msg.getUser_id())
                .params("from", "6")//动态
                .tag(this)
                .execute(new JsonCallback<LzyResponse<StartChatBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<StartChatBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<StartChatBean>> response) {
                        if (mContext == null) return;
                        Intent intent = new Intent(mContext, ChatActivity.class);
                        // The chat account comes from the server reply, not from the moment bean.
                        intent.putExtra("im_account", response.body().data.getIm_account());

                        //是否自动回复 消息
                        if (msg.getChat_type() != 1) {
                            List<ChatAutoBean> autoBeans = response.body().data.getAutoMsgs();
                            if (autoBeans != null && autoBeans.size() > 0) {
                                Bundle bundle = new Bundle();
                                // The cast requires the returned list to be Serializable;
                                // otherwise it throws ClassCastException.
                                bundle.putSerializable("auto_bean", (Serializable) autoBeans);
                                intent.putExtras(bundle);
                            }
                            msg.setChat_type(1);
                        }

                        NewDynamicItemAdapter.this.notifyItemChanged(Position, "");

                        mContext.startActivity(intent);
                    }
                });
    }

    /**
     * 关注接口
     *
     * @param option： 0 取消关注  1 关注
     */
    private void user_follow(ImageView iv, final DynamicListBean.ListBean msg, int option) {
        // Registers the result listener on the TxUserControl singleton before calling focusUser,
        // which receives the user id as a string and the 0 or 1 option.
        TxUserControl.getInstance().setListener(new TxUserControl.TxListener() {
            @Override
            public void onSuccess(Response response) {
                // On success the bean and icon take the requested state; errors leave both
                // unchanged.
                msg.setIs_followed(option);
                iv.setSelected(msg.getIs_followed() == 1);
            }

            @Override
            public void onError(Response response) {
            }
        }).focusUser(msg.getUser_id() + "", option);
    }

    public static class DynamicItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        CirImageView ivHead;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        ExpandableTextView tvContent;
        @BindView(R.id.lvv)
        LineWaveVoiceView lvv;
        @BindView(R.id.ll_voice)
        LinearLayout llVoice;
        @BindView(R.id.tv_voice_time)
        TextView tvVoiceTime;
        @BindView(R.id.rv_photo)
        RecyclerView rvPhoto;
        @BindView(R.id.tv_praise)
        TextView tvPrise;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.mTvDelete)
        TextView mTvDelete;
        @BindView(R.id.tv_attention)
        ImageView tvAttention;
        @BindView(R.id.player)
        SmallGSYVideoPlayer mPlayer;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.cl_main)
        ConstraintLayout clMain;
        @BindView(R.id.iv_chat)
        ImageView iv_chat;
        @BindView(R.id.mIvVip)
        ImageView mIvVip;
        @BindView(R.id.mTvMenu)
        ImageView mTvMenu;

        public DynamicItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 第一条 轮播图
     */
    public void setBeanList(List<BannerBean.ListBean> beanList) {
        // Only row 0 is refreshed, since moment rows do not depend on the banner list.
        this.beanList = beanList;
        notifyItemChanged(0, "");
    }

    public void setMine(boolean mine) {
        // No notify is issued here, so rows already bound keep their delete visibility until
        // rebound.
        isMyDynamic = mine;
    }

    //使用ButterKnife替换 findViewById
    public static class TopItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        com.to.aboomy.pager2banner.Banner banner;

        public TopItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 删除我的动态
     *
     * @param id id
     */
    private void del_dynamic(int id) {
        // Sends the delete without using the cache. On success it shows a toast and broadcasts an
        // EventBean flagged as a deleted moment. This method leaves mDatas unchanged, so the row
        // stays in this adapter until its data is replaced.
        com.lzy.okgo.OkGo.post(ApiUrls.DELETE_MOMENT)
                .params("moment_id", id)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse>() {

                    @Override
                    public void onError(Response<LzyResponse> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse> response) {
                        ToastUtil.showToast("删除成功~");
                        EventBean eventBean = new EventBean();
                        eventBean.setIs_del_dynamic(true);
                        MessageEvent.getInstance().sendEventBean(eventBean);
                    }
                });
    }
}
