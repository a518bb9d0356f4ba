/*
 * Connects the views of one moment row to the fields of DynamicItemViewHolder and later
 * disconnects them. The constructor looks up each view by id inside the row's root view and stores
 * it in the matching holder field. The lookup fails when an id is absent or the view has another
 * class. unbind first drops its own reference to the holder and then nulls every field. This means
 * bindings run once per construction and can be cleared only once.
 */
package com.tallerix.chat.ui.dynamic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.LineWaveVoiceView;
import com.tallerix.chat.view.SmallGSYVideoPlayer;

public class NewDynamicItemAdapter$DynamicItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private NewDynamicItemAdapter.DynamicItemViewHolder target;

  @UiThread
  public NewDynamicItemAdapter$DynamicItemViewHolder_ViewBinding(
      NewDynamicItemAdapter.DynamicItemViewHolder target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception raised when the view is missing or
    // of the wrong type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CirImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ExpandableTextView.class);
    target.lvv = Utils.findRequiredViewAsType(source, R.id.lvv, "field 'lvv'", LineWaveVoiceView.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    // The view with id tv_praise lands in the field spelled tvPrise, which the adapter uses for
    // the like count.
    target.tvPrise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPrise'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.mTvDelete, "field 'mTvDelete'", TextView.class);
    // Although the field is named like a text view, tv_attention is bound as an ImageView. The
    // adapter only toggles its visibility and selected state.
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", ImageView.class);
    // The video player is bound as the app's SmallGSYVideoPlayer, so the layout must declare that
    // exact class at R.id.player.
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mPlayer'", SmallGSYVideoPlayer.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
    target.iv_chat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'iv_chat'", ImageView.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.mIvVip, "field 'mIvVip'", ImageView.class);
    target.mTvMenu = Utils.findRequiredViewAsType(source, R.id.mTvMenu, "field 'mTvMenu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDynamicItemAdapter.DynamicItemViewHolder target = this.target;
    // A second unbind on the same binding reaches this line and throws instead of silently nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the holder even
    // though the nulling below follows.
    this.target = null;

    target.ivHead = null;
    target.tvSex = null;
    target.tvName = null;
    target.tvContent = null;
    target.lvv = null;
    target.llVoice = null;
    target.tvVoiceTime = null;
    target.rvPhoto = null;
    target.tvPrise = null;
    target.tvComment = null;
    target.mTvDelete = null;
    target.tvAttention = null;
    target.mPlayer = null;
    target.tvTime = null;
    target.clMain = null;
    target.iv_chat = null;
    target.mIvVip = null;
    target.mTvMenu = null;
  }
}
