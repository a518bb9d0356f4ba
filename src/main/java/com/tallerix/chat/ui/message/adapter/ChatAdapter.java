/*
 * Feeds a RecyclerView chat screen. Adapter position 0 is always a profile card header, and every
 * later position p shows message mDatas.get(p - 1), so the list has one row more than there are
 * messages. Binding dispatches on position: initCardHolder fills the card from mChatCardBean, and
 * initItemHolder resets the recycled row and lets the concrete message type draw itself. Long
 * presses open a ChatMenuPopWindow built by showMenu, and the error icon posts resend requests
 * over EventBus as ChatMenuBean objects carrying data indexes. The replace, remove and setter
 * methods change the list or the card state, then notify using the same one-row header offset.
 */
package com.tallerix.chat.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.message.ChatCardBean;
import com.tallerix.chat.bean.message.ChatMenuBean;
import com.tallerix.chat.bean.message.CustomCardMessage;
import com.tallerix.chat.bean.message.CustomGiftMessage;
import com.tallerix.chat.bean.message.CustomGiftReceiveMessage;
import com.tallerix.chat.bean.message.CustomImageMessage;
import com.tallerix.chat.bean.message.CustomSVGAMessage;
import com.tallerix.chat.bean.message.CustomSystemMessage;
import com.tallerix.chat.bean.message.CustomTellHintMessage;
import com.tallerix.chat.bean.message.CustomVideoHintMessage;
import com.tallerix.chat.bean.message.CustomVideoMessage;
import com.tallerix.chat.bean.message.HighVoiceMessage;
import com.tallerix.chat.bean.message.Message;
import com.tallerix.chat.bean.message.SystemHeartMessage;
import com.tallerix.chat.bean.message.SystemIdentifyMessage;
import com.tallerix.chat.bean.message.TextMessage;
import com.tallerix.chat.popwindow.ChatMenuPopWindow;
import com.tallerix.chat.ui.home.CardLoveTagsAdapter;
import com.tallerix.chat.ui.home.UserDetailNewActivity;
import com.tallerix.chat.ui.home.adapter.HomeItemImageAdapter;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.view.CirImageView;

import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;

public class ChatAdapter extends BaseRecyclerMoreAdapter<Message> {

    /**
     * Card data for the header row, set through setChatCardBean; when null, the header is
     * collapsed to zero size.
     */
    private ChatCardBean mChatCardBean;
    /**
     * Read on every message bind to show or hide the VIP badge; changed through setVip.
     */
    private boolean isVip = false;

    private static int VIEW_TYPE_TOP = 0;
    private static int VIEW_TYPE_NORMAL = 1;

    public ChatAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty message list still yields 1 and the card can
        // show on its own.
        return mDatas.size() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        if (i == 0) {
            return VIEW_TYPE_TOP;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Any view type other than VIEW_TYPE_NORMAL gets the card layout, and getItemViewType
        // returns that only for position 0.
        if (i == VIEW_TYPE_NORMAL) {
            return new ChatViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message, viewGroup, false));
        } else {
            return new ChatCardTopHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message_card_view, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Both the position and the holder class are checked, so a holder of the wrong kind at a
        // position is left unbound rather than cast.
        if (i == 0 && viewHolder instanceof ChatCardTopHolder) {
            initCardHolder(viewHolder);

        } else if (i > 0 && viewHolder instanceof ChatViewHolder) {
            initItemHolder(viewHolder, i);
        }
    }

    /**
     * 初始化名片
     */
    private void initCardHolder(RecyclerView.ViewHolder viewHolder) {
        ChatCardTopHolder holder = (ChatCardTopHolder) viewHolder;
        // Collapsing flMain to 0 by 0 hides the card but keeps the header row, so message
        // positions keep their offset of one.
        if (mChatCardBean == null) {//不显示
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(0, 0);
            holder.flMain.setLayoutParams(layoutParams);
            return;
        }
        //展示名片
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.flMain.setLayoutParams(layoutParams);
        // The online indicator shows only when online_status equals 1.
        holder.view_online.setVisibility(this.mChatCardBean.getOnline_status() == 1 ? View.VISIBLE : View.GONE);
        ImageLoadeUtils.loadImage(mChatCardBean.getAvatar(), holder.mIvHead);
        // An empty or null city falls back to a fixed placeholder after the age; an empty self
        // intro below likewise gets a fixed text.
        if (TextUtils.isEmpty(mChatCardBean.getCity())) {
            holder.mTvText.setText("" + mChatCardBean.getAge() + "岁·保密");
        } else {
            holder.mTvText.setText("" + mChatCardBean.getAge() + "岁·" + mChatCardBean.getCity());
        }
        if (TextUtils.isEmpty(mChatCardBean.getSelf_intro()))
            holder.mTvSign.setText("有你的陪伴，生活更美好~");
        else
            holder.mTvSign.setText(mChatCardBean.getSelf_intro());
        // The follow button is hidden only when followed is 1; any other value shows it.
        if (mChatCardBean.getFollowed() == 1) {
            holder.mTvFocus.setVisibility(View.GONE);
        } else {
            holder.mTvFocus.setVisibility(View.VISIBLE);
        }
        //标签
        if (mChatCardBean.getLove_tags() != null && mChatCardBean.getLove_tags().size() > 0) {
            holder.rvLoveTags.setVisibility(View.VISIBLE);
            // The tag list is cut to its first three entries and stored back into the bean, so
            // later binds see at most three; for example, five tags become the first three.
            if (mChatCardBean.getLove_tags().size() > 3) {
                mChatCardBean.setLove_tags(mChatCardBean.getLove_tags().subList(0, 3));
            }
            // A new horizontal layout manager and adapter are created on every bind, replacing
            // whatever the recycled holder had.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            holder.rvLoveTags.setLayoutManager(linearLayoutManager);
            BaseRecyclerMoreAdapter<String> adapter = new CardLoveTagsAdapter(mContext);
            holder.rvLoveTags.setAdapter(adapter);
            adapter.addItems(mChatCardBean.getLove_tags());
        } else {
            holder.rvLoveTags.setVisibility(View.GONE);
        }
        //图片墙
        if (mChatCardBean.getPosters() != null && mChatCardBean.getPosters().size() > 0) {
            holder.rvPhoto.setVisibility(View.VISIBLE);
            List<String> poster_arr = null;
            // Posters are also capped at three, but only in the local list; the bean keeps all of
            // them.
            if (mChatCardBean.getPosters().size() > 3) {
                poster_arr = mChatCardBean.getPosters().subList(0, 3);
            } else {
                poster_arr = mChatCardBean.getPosters();
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            holder.rvPhoto.setLayoutManager(linearLayoutManager);
            BaseRecyclerMoreAdapter<String> imageAdapter = new HomeItemImageAdapter(mContext);
            holder.rvPhoto.setAdapter(imageAdapter);
            imageAdapter.updateItems(poster_arr);
        } else {
            holder.rvPhoto.setVisibility(View.GONE);
        }
        // mChatCardBean is read when the click happens, not when bound, so it opens the user the
        // current card holds.
        holder.itemView.setOnClickListener(v ->
                UserDetailNewActivity.toActivity(mContext, mChatCardBean.getUser_id()));
        holder.mTvFocus.setOnClickListener(view -> {
            // The click is dropped when ClickUtils.noClick() returns true; a follow request asking
            // for value 1 is sent only while followed is 0.
            if (ClickUtils.noClick()) return;
            if (mChatCardBean.getFollowed() == 0) {
                userAttention("" + mChatCardBean.getUser_id(), 1, holder.mTvFocus, mChatCardBean);
            }
        });
    }

    /**
     * 初始化聊天列表
     */
    private void initItemHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Adapter position i maps to data index i - 1 because of the header; position 1 is the
        // first message.
        Message message = mDatas.get(i - 1);
        ChatViewHolder chatHolder = (ChatViewHolder) viewHolder;
        // Holders are recycled, so each visibility that a message type may change is put back to
        // its default before the type draws the row.
        viewHolder.itemView.setVisibility(View.VISIBLE);
        chatHolder.error.setVisibility(View.GONE);
        chatHolder.iv_head_lelf.setVisibility(View.VISIBLE);
        chatHolder.mIvVip.setVisibility(!isVip ? View.GONE : View.VISIBLE);

        // Each branch hands the holder to the concrete message class, which fills the row itself;
        // text messages also get a long-press handler, stored on the message, that opens the same
        // menu.
        if (message instanceof TextMessage) {
            Logger.d(" TextMessage -->> ");
            ((TextMessage) message).setOnLongClickListener(view -> {
                Logger.d("  setOnLongClickListener -->>");
                showMenu(chatHolder, i);
                return false;
            });
            ((TextMessage) message).showMessage(chatHolder, mContext);
        } else if (message instanceof CustomImageMessage) {
            Logger.d(" CustomImageMessage -->> ");
            ((CustomImageMessage) message).showMessage(chatHolder, mContext);
        } else if (message instanceof CustomTellHintMessage) {
            Logger.d(" CustomTellHintMessage -->> ");
            ((CustomTellHintMessage) message).showMessage(chatHolder, mContext);
        } else if (message instanceof CustomVideoHintMessage) {
            Logger.d(" CustomVideoHintMessage -->> ");
            ((CustomVideoHintMessage) message).showMessage(chatHolder, mContext);
        } else if (message instanceof HighVoiceMessage) {
            Logger.d(" HighVoiceMessage -->> ");
            ((HighVoiceMessage) message).showMessage(chatHolder, mContext);
        } else if (message instanceof CustomGiftMessage) {
            Logger.d(" CustomGiftMessage -->> ");
            ((CustomGiftMessage) message).showMessage(chatHolder, mContext);
        } else if (message instanceof CustomSystemMessage) {
            Logger.d(" CustomSystemMessage -->> ");
            ((CustomSystemMessage) message).showMessage(chatHolder, mContext);
            // System-style messages hide the VIP badge even when isVip is true.
            chatHolder.mIvVip.setVisibility(View.GONE);
        } else if (message instanceof CustomGiftReceiveMessage) {
            Logger.d(" CustomGiftReceiveMessage -->> ");
            ((CustomGiftReceiveMessage) message).showMessage(chatHolder, mContext);
        } else if (message instanceof CustomSVGAMessage) {
            Logger.d(" CustomSVGAMessage -->> ");
            ((CustomSVGAMessage) message).showMessage(chatHolder, mContext);
        } else if (message instanceof CustomVideoMessage) {
            Logger.d(" CustomVideoMessage -->> ");
            ((CustomVideoMessage) message).showMessage(chatHolder, mContext);
        } else if (message instanceof CustomCardMessage) {
            Logger.d(" CustomCardMessage -->> ");
            // Card messages get no visible row; the row stays in the list but is hidden.
            viewHolder.itemView.setVisibility(View.GONE);
        } else if (message instanceof SystemHeartMessage) {
            Logger.d(" SystemHeartMessage -->> ");
            ((SystemHeartMessage) message).showMessage(chatHolder, mContext);
            chatHolder.mIvVip.setVisibility(View.GONE);
        } else if (message instanceof SystemIdentifyMessage) {
            Logger.d(" SystemIdentifyMessage -->> ");
            ((SystemIdentifyMessage) message).showMessage(chatHolder, mContext);
            chatHolder.mIvVip.setVisibility(View.GONE);
        }

        // Returning false leaves the long press unconsumed. The one listener is attached to both
        // message bubbles, both panels and both avatars, so a press on any of them opens the menu
        // for this position.
        View.OnLongClickListener longClickListener = view -> {
            Logger.d(" onLongClick  i =  " + i);
            showMenu(chatHolder, i);
            return false;
        };

        //item长按监听
        chatHolder.rightMessage.setOnLongClickListener(longClickListener);
        chatHolder.leftMessage.setOnLongClickListener(longClickListener);
        chatHolder.leftPanel.setOnLongClickListener(longClickListener);
        chatHolder.rightPanel.setOnLongClickListener(longClickListener);
        chatHolder.iv_head_lelf.setOnLongClickListener(longClickListener);
        // After the avatars, the error icon is wired to post a resend ChatMenuBean with data index
        // i - 1 to the default EventBus; this adapter does not resend on its own.
        chatHolder.iv_head_right.setOnLongClickListener(longClickListener);
        // 3: resend
        chatHolder.error.setOnClickListener(view -> EventBus.getDefault().post(new ChatMenuBean(3, mContext.getString(R.string.chat_resend), i - 1)));

    }

    // menu types: 0 copy, 1 delete, 2 recall, 3 resend
    private void showMenu(ChatViewHolder chatViewHolder, int layoutPos) {
        List<ChatMenuBean> menuDatas = new ArrayList<>();
        Logger.d("  showMenu  layoutPos  = " + layoutPos + ",  getDataSize = " + getDataSize());
        // layoutPos is an adapter position, so the menu entries carry the data index one lower.
        int position = layoutPos - 1;
        // Position 0 is the header and has no message.
        if (layoutPos <= 0) return;
        // Rejects positions past the list: with 5 messages, layoutPos 6 gives position 5, and 5 <=
        // 5 returns.
        if (getDataSize() <= (layoutPos - 1)) return;
        Message curMessage = getDatas().get(position);
        if (curMessage == null) {
            return;
        }
        // Copy is offered only for text messages, while delete is always offered.
        if (curMessage instanceof TextMessage) {
            menuDatas.add(new ChatMenuBean(0, mContext.getString(R.string.chat_copy), position));
        }
        menuDatas.add(new ChatMenuBean(1, mContext.getString(R.string.chat_del), position));
        // A failed send offers resend and never recall. Otherwise recall is offered for own
        // messages sent less than 60 000 ms ago; for example, a message sent 45 s earlier gives 45
        // 000 < 60 000.
        if (curMessage.isSendFail()) {//发送失败的消息
            menuDatas.add(new ChatMenuBean(3, mContext.getString(R.string.chat_resend), position));
        } else if (curMessage.isSelf() && (new Date().getTime() - curMessage.getMessage().getSentTime()) < 60 * 1000) {
            menuDatas.add(new ChatMenuBean(2, mContext.getString(R.string.chat_pullback), position));
        }

        ChatMenuPopWindow chatMenuPopWindow = new ChatMenuPopWindow(mContext);
        // The popup anchors to the right avatar for own messages and to the left one for everyone
        // else's.
        if (curMessage.isSelf()) {
            chatMenuPopWindow.showPop(menuDatas, chatViewHolder.iv_head_right);
        } else {
            chatMenuPopWindow.showPop(menuDatas, chatViewHolder.iv_head_lelf);
        }
    }

    /**
     * Holder for every message row; its fields are public, so code outside this package that is
     * given the holder can reach them, except mIvVip, which has package access.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_content)
        public RelativeLayout rl_content;
        @BindView(R.id.leftMessage)
        public RelativeLayout leftMessage;
        @BindView(R.id.rightMessage)
        public RelativeLayout rightMessage;
        @BindView(R.id.leftPanel)
        public RelativeLayout leftPanel;
        @BindView(R.id.rightPanel)
        public RelativeLayout rightPanel;
        @BindView(R.id.sending)
        public ProgressBar sending;
        @BindView(R.id.sendError)
        public ImageView error;
        @BindView(R.id.systemMessage)
        public TextView systemMessage;
        @BindView(R.id.rl_custom)
        public RelativeLayout rl_custom;
        @BindView(R.id.tv_custom_text)
        public TextView tv_custom_text;
        @BindView(R.id.tv_read)
        public TextView tv_read;
        @BindView(R.id.iv_head_right)
        public ImageView iv_head_right;
        @BindView(R.id.iv_head_lelf)
        public ImageView iv_head_lelf;
        @BindView(R.id.mIvVip)
        ImageView mIvVip;

        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means every field is set before onBindViewHolder sees the
            // holder; a missing view throws here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the header card row; its fields have package access and are filled by
     * ButterKnife.bind in the constructor.
     */
    public class ChatCardTopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_card)
        ConstraintLayout clCard;
        @BindView(R.id.fl_main)
        FrameLayout flMain;
        @BindView(R.id.rv_photo)
        RecyclerView rvPhoto;
        @BindView(R.id.rv_love_tags)
        RecyclerView rvLoveTags;
        @BindView(R.id.mIvHead)
        CirImageView mIvHead;
        @BindView(R.id.mTvText)
        TextView mTvText;
        @BindView(R.id.mTvSign)
        TextView mTvSign;
        @BindView(R.id.mTvFocus)
        TextView mTvFocus;
        @BindView(R.id.view_online)
        ImageView view_online;

        public ChatCardTopHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 替换消息
     */
    public void replaceItem(io.rong.imlib.model.Message uiMessage, int position) {
        // position is a data index, so the changed row is one further down because of the header.
        this.mDatas.get(position).setMessage(uiMessage);
        notifyItemChanged(position + 1);
    }

    public void setChatCardBean(ChatCardBean cardBean) {
        mChatCardBean = cardBean;
        // Only the header row is redrawn; passing null collapses the card on that bind.
        notifyItemChanged(0);
    }

    public void setVip(Boolean vip) {
        this.isVip = vip;
        // Only turning VIP on triggers a redraw, of every row including the header; false is
        // stored and shows on later binds.
        if (isVip) {
            // getItemCount includes the header, so n messages give n + 1 notifications.
            int itemCount = getItemCount();
            for (int i = 0; i < itemCount; i++) {
                notifyItemChanged(i);
            }
        }
    }

    public void userAttention(String id, int isFollowed, TextView focus, ChatCardBean chatCardBean) {
        // The callbacks are registered on TxUserControl.getInstance() before focusUser is called
        // with the same id and follow value.
        TxUserControl.getInstance().setListener(new TxUserControl.TxListener() {
            @Override
            public void onSuccess(Response response) {
                // The bean is updated on success, so the button stays hidden on rebinds, since
                // initCardHolder hides it when followed is 1.
                chatCardBean.setFollowed(isFollowed);
                ToastUtil.showToast("关注成功");
                focus.setVisibility(View.GONE);

            }

            // Errors are ignored, so the button stays visible and can be pressed again.
            @Override
            public void onError(Response response) {
            }
        }).focusUser(id, isFollowed);
    }

    public void replaceItem(Message uiMessage, int position) {
        // position is a data index; the message object is swapped in place, and its row sits at
        // position + 1.
        this.mDatas.set(position, uiMessage);
        notifyItemChanged(position + 1);
    }

    @Override
    public void removeItem(Message deleteMessage) {
        // Null input does nothing and sends no notification.
        if (deleteMessage != null) {
            int pos = 0;
            // Walks the list and removes the first entry that is the same object (==), not merely
            // an equal one.
            ListIterator<Message> listIterator = mDatas.listIterator();
            while (listIterator.hasNext()) {
                Message message = listIterator.next();
                if (message == deleteMessage) {
                    listIterator.remove();
                    // pos is incremented before notifying, turning data index k into adapter row k
                    // + 1; for example, removing the first message removes row 1.
                    pos++;
                    notifyItemRemoved(pos);
                    break;
                }
                pos++;
            }
            // Runs whether or not a match was found, refreshing every row after the removal.
            notifyDataSetChanged();
        }
    }
}
