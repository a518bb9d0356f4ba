/*
 * Shows home list users in rows sized for three per row, each with avatar, nickname, a real-avatar
 * badge and an accost icon whose selected state follows the bean's chat type. A tap on the icon
 * goes through toChatOrAccost. That method chooses, from the current user's gender value and the
 * row's chat type, between opening the chat screen directly, asking the server to start a chat,
 * and sending an accost request. Both server calls are OkGo posts tagged with this adapter. Their
 * callbacks show dialogs or toasts on failure and, on success, open the chat screen or set the
 * row's chat type to 1 and redraw only that row.
 */
package com.tallerix.chat.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.base.ChatAccostBean;
import com.tallerix.chat.bean.home.ItemUserInfoBean;
import com.tallerix.chat.bean.home.StartChatBean;
import com.tallerix.chat.bean.message.RemindAccostBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.dialog.AccostDialog;
import com.tallerix.chat.dialog.AccostNoteDialog;
import com.tallerix.chat.dialog.ChatGuideAccostDialog;
import com.tallerix.chat.dialog.ChatGuidetureManDialog;
import com.tallerix.chat.dialog.RealNameDialog;
import com.tallerix.chat.eventbean.ChatAutoBean;
import com.tallerix.chat.listener.FinishCallback;
import com.tallerix.chat.ui.message.activity.ChatActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.SpUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.Serializable;
import java.util.List;

public class HomeItemThreeHwAdapter extends BaseRecyclerMoreAdapter<ItemUserInfoBean> {

  /**
   * Kept as an Activity for dialogs that are built from it, such as AccostNoteDialog in
   * AccostCallback.
   */
  Activity mActivity;
  /**
   * Fixed once at construction: true only when the logged-in user's gender value is 0, and it
   * picks the branch taken in toChatOrAccost.
   */
  private boolean isShowMan;
  private int itemW;

  public HomeItemThreeHwAdapter(Activity context) {
    super(context);
    mActivity = context;
    if (TxUserControl.getInstance().getUserInfo().getGender() == 0) {
      isShowMan = true;
    } else {
      isShowMan = false;
    }
    //item的宽(总宽度减边框-item间距)/每行展示多少个)
    itemW = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60f)) / 3;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new HomeListHolder(
        LayoutInflater.from(mContext).inflate(R.layout.item_home_show_list_hw_three_view, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    initListHolder(holder, mDatas.get(position), position);
  }


  private void initListHolder(RecyclerView.ViewHolder holder, ItemUserInfoBean bean,
      int position) {
    // The cast holds for every position because onCreateViewHolder builds a HomeListHolder
    // whatever the view type.
    HomeListHolder homeListHolder = (HomeListHolder) holder;
    // Both visibilities are set explicitly so a recycled holder never carries the logo over from
    // the row at position 1.
    homeListHolder.mIvHeadLogo.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    ImageLoadeUtils.loadCornerImage(mContext, bean.getAvatar(), 12, homeListHolder.mIvHead);
    homeListHolder.mTvNickName.setText(bean.getNick_name());
    homeListHolder.mIvRealAvatar.setVisibility(bean.getReal_avatar() == 1 ? View.VISIBLE : View.GONE);
    // Both branches set the state, so a recycled holder never keeps the previous row's selection.
    if (bean.getChat_type() == 1) {
      homeListHolder.mIvAccost.setSelected(true);
    } else {
      homeListHolder.mIvAccost.setSelected(false);
    }

    // The lambda captures this bind's bean and position, and the next bind of the holder replaces
    // it.
    homeListHolder.mIvAccost.setOnClickListener(view -> {
      // Taps for which ClickUtils.noClick() returns true are dropped.
      if (ClickUtils.noClick()) return;
      toChatOrAccost(bean, homeListHolder.mIvAccost, position);
    });

  }


  /**
   * The callback carries the bean, user id and the icon's screen location, so a follow-up
   * AccostDialog can be placed and the row redrawn later.
   */
  private void showAccostGift(int user_id, int[] accostLocation, int position,
      ItemUserInfoBean bean) {
    ((PostRequest) com.lzy.okgo.OkGo.post(ApiUrls.ACCOST_URL)
        .params("chat_user_id", user_id, new boolean[0])
        .tag(this))
        .execute(new AccostCallback(this, false, bean, position, user_id, accostLocation));
  }

  private void startChat(ItemUserInfoBean itemBean, FinishCallback finishCallback) {
    ((PostRequest) com.lzy.okgo.OkGo.post(ApiUrls.START_CHAT_URL)
        .params("chat_user_id", itemBean.getUser_id(), new boolean[0])
        .params("from", "6", new boolean[0])
        .tag(this))
        .execute(new JsonCallback<LzyResponse<StartChatBean>>(false) {
          @Override
          public void onError(com.lzy.okgo.model.Response<LzyResponse<StartChatBean>> response) {
            super.onError(response);
            if (response.getException() != null && response.getException() instanceof MyServerException) {
              MyServerException myServerException = (MyServerException) response.getException();
              if (myServerException == null) {
                return;
              }
              int code = myServerException.getCode();
              // Three server codes each open their own guidance dialog, and any other server code
              // is shown as a toast of its message.
              switch (code) {
                case 400005:
                  RealNameDialog realNameDialog = new RealNameDialog(mContext, 1);
                  realNameDialog.show();
                  break;
                case 400011:
                  ChatGuidetureManDialog chatGuidetureManDialog = new ChatGuidetureManDialog(mContext);
                  chatGuidetureManDialog.show();
                  break;
                case 3000003:
                  ChatGuideAccostDialog chatGuideAccostDialog = new ChatGuideAccostDialog(mContext);
                  chatGuideAccostDialog.show();
                  break;
                default:
                  ToastUtil.showToast(((MyServerException) response.getException()).getMsg());
                  break;
              }
            } else if (response.body() != null && response.body() instanceof LzyResponse) {
              ToastUtil.showToast(response.body().res_info);
            }
          }

          @Override
          public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<StartChatBean>> response) {
            // Nothing is stored or opened once the context is gone.
            if (mContext == null) return;
            // Saves the current user id as JSON under this key before the chat screen opens.
            SpUtils.put("guide_cache_author_to_chat", new Gson().toJson(new RemindAccostBean(Shareds.getInstance().getUserId())));


            com.orhanobut.logger.Logger.d("  startOneChat = " + new Gson().toJson(response.body().data));
            Intent intent = new Intent(mContext, ChatActivity.class);
            intent.putExtra("im_account", response.body().data.getIm_account());
            List<ChatAutoBean> autos = response.body().data.getAutoMsgs();
            // Auto messages are attached only when the list is non-empty, and the cast needs the
            // list's class to implement Serializable.
            if (autos != null && autos.size() > 0) {
              Bundle bundle = new Bundle();
              bundle.putSerializable("auto_bean", (Serializable) autos);
              intent.putExtras(bundle);
            }
            mContext.startActivity(intent);

            // Null when the caller needs no update after the chat screen opens.
            if (finishCallback != null) {
              finishCallback.onFinish();
            }
          }
        });
  }

  private void toChatOrAccost(ItemUserInfoBean itemBean, View view, int position) {
    // Four cases, for example: chat type 1 with isShowMan opens ChatActivity straight from the
    // bean's im_account; chat type 1 otherwise asks the server first; chat type 0 with isShowMan
    // starts a chat and then marks the row; chat type 0 otherwise sends an accost.
    if (itemBean.getChat_type() == 1) {
      if (isShowMan) {
        Intent intent = new Intent(mContext, ChatActivity.class);
        intent.putExtra("im_account", itemBean.getIm_account());
        mContext.startActivity(intent);
      } else {
        startChat(itemBean, null);
      }
    } else {
      if (isShowMan) {
        startChat(itemBean, new FinishCallback() {
          @Override
          public void onFinish() {
            if (mContext != null) {
              // After this, the icon shows selected and the next tap takes the chat type 1 path.
              itemBean.setChat_type(1);
              // The row is found again by bean rather than by the bound position, since the list
              // may change while the request runs; -1 means it is gone and nothing is redrawn.
              int index = mDatas.indexOf(itemBean);
              if (index >= 0) notifyItemChanged(index, "");
            }
          }
        });
      } else {
        // Screen coordinates of the icon, x then y, are passed on so the accost dialog can be
        // positioned from them.
        int[] accostLocation = new int[2];
        view.getLocationOnScreen(accostLocation);
        showAccostGift(itemBean.getUser_id(), accostLocation, position, itemBean);
      }
    }

  }

  static class HomeListHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.mIvHead)
    ImageView mIvHead;
    @BindView(R.id.mTvNickName)
    TextView mTvNickName;
    @BindView(R.id.mIvRealAvatar)
    ImageView mIvRealAvatar;
    @BindView(R.id.mIvAccost)
    ImageView mIvAccost;
    @BindView(R.id.mIvHeadLogo)
    ImageView mIvHeadLogo;

    public HomeListHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

    }

  }


  /**
   * Result of one row's accost request. It keeps that row's bean so the row holding it can be
   * updated afterwards.
   */
  class AccostCallback extends JsonCallback<LzyResponse<ChatAccostBean>> {
    final HomeItemThreeHwAdapter adapter;
    /**
     * The row's bean; updating it and looking it up again in the list is how this request reaches
     * its row.
     */
    final ItemUserInfoBean bean;
    final int position;
    final int userId;
    /**
     * Screen location of the tapped icon, handed to AccostDialog unchanged.
     */
    final int[] location;

    AccostCallback(HomeItemThreeHwAdapter adapter, boolean isShowError, ItemUserInfoBean bean, int position, int userId, int[] location) {
      super(isShowError);
      this.adapter = adapter;
      this.bean = bean;
      this.position = position;
      this.userId = userId;
      this.location = location;
    }

    @Override
    public void onError(Response<LzyResponse<ChatAccostBean>> response) {
      super.onError(response);
      if (response != null && response.getException() != null && (response.getException() instanceof MyServerException)) {
        MyServerException myServerException = (MyServerException) response.getException();
        // Code 100009 only shows the note dialog built from the adapter's activity.
        if (myServerException.getCode() == 100009) {
          AccostNoteDialog accostNoteDialog = new AccostNoteDialog(this.adapter.mActivity);
          accostNoteDialog.show();
          return;
        } else if (myServerException.getCode() == 400015) {
          Object data = myServerException.getData();
          // Only a ChatAccostBean payload can fill the dialog; other payloads leave the error with
          // super.onError's handling alone.
          if (data != null && (data instanceof ChatAccostBean)) {
            ChatAccostBean chatAccostBean = (ChatAccostBean) data;
            AccostDialog accostDialog = new AccostDialog(adapter.mContext, chatAccostBean, this.userId, 1, this.location);
            // If the user accosts from the dialog, the listener applies the same chat type 1
            // update as a direct success.
            accostDialog.setListener(new AccostActionListener(this));
            accostDialog.show();
          }
        }
      }
    }

    @Override
    public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
      // Success updates the row only while the context exists and the response carries data.
      if (this.adapter.mContext != null) {
        if (response != null && response.body().data != null) {
          if (!(response == null || response.body().data == null)) {
            response.body().data.getGift_show_image();
            this.bean.setChat_type(1);
            // Lookup by bean, because rows may have moved since the request was sent; a missing
            // bean yields -1 and no redraw.
            int index = this.adapter.mDatas.indexOf(this.bean);
            if (index >= 0) this.adapter.notifyItemChanged(index, "");
          }
        }
      }
    }
  }
}
