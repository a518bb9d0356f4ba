/*
 * Holds typed references to the child views of layout item_dynamic_new_view, among them a
 * RecyclerView, a SmallGSYVideoPlayer and a LineWaveVoiceView. inflate builds the layout and
 * passes the root to bind. bind treats the root itself as clMain, then looks up the remaining
 * children by ID, throwing at the first missing one or passing all of them to the private
 * constructor. getRoot and clMain return the same ConstraintLayout, and all fields are fixed once
 * bound.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.LineWaveVoiceView;
import com.tallerix.chat.view.SmallGSYVideoPlayer;

public final class ItemDynamicNewViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind assigns the root view itself here, so clMain and getRoot are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final CirImageView ivHead;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final LineWaveVoiceView lvv;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final ImageView mTvMenu;

  @NonNull
  public final SmallGSYVideoPlayer player;

  /**
   * Bound as found; bind sets no adapter or layout manager, so the caller must supply them before
   * it shows any items.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * tvAttention and mTvMenu are held as ImageView, so the layout must declare image views (or
   * subclasses) under those IDs or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvAttention;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * Receives rootView and clMain as two arguments that bind fills with the same view.
   */
  private ItemDynamicNewViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivChat, @NonNull CirImageView ivHead,
      @NonNull LinearLayout llVoice, @NonNull LineWaveVoiceView lvv, @NonNull ImageView mIvVip,
      @NonNull TextView mTvDelete, @NonNull ImageView mTvMenu, @NonNull SmallGSYVideoPlayer player,
      @NonNull RecyclerView rvPhoto, @NonNull ImageView tvAttention, @NonNull TextView tvComment,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvName, @NonNull TextView tvPraise,
      @NonNull TextView tvSex, @NonNull TextView tvTime, @NonNull TextView tvVoiceTime) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivChat = ivChat;
    this.ivHead = ivHead;
    this.llVoice = llVoice;
    this.lvv = lvv;
    this.mIvVip = mIvVip;
    this.mTvDelete = mTvDelete;
    this.mTvMenu = mTvMenu;
    this.player = player;
    this.rvPhoto = rvPhoto;
    this.tvAttention = tvAttention;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
    this.tvVoiceTime = tvVoiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params suited to parent while keeping the inflated
    // root as the return value, which bind needs; true would return parent instead.
    View root = inflater.inflate(R.layout.item_dynamic_new_view, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicNewViewBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view breaks out to the missing-view error below.
    int id;
    // IDs are checked in alphabetical order, so with both iv_chat and tv_voice_time missing the
    // message reports only iv_chat.
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException even if every child exists, unlike a missing child, which yields the
      // NullPointerException below.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CirImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.lvv;
      LineWaveVoiceView lvv = rootView.findViewById(id);
      if (lvv == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = rootView.findViewById(id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mTvDelete;
      TextView mTvDelete = rootView.findViewById(id);
      if (mTvDelete == null) {
        break missingId;
      }

      id = R.id.mTvMenu;
      ImageView mTvMenu = rootView.findViewById(id);
      if (mTvMenu == null) {
        break missingId;
      }

      id = R.id.player;
      SmallGSYVideoPlayer player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      // findViewById returns the first match in rootView's subtree, so a nested layout that reuses
      // rv_photo or another of these IDs could be matched first.
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      ImageView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = rootView.findViewById(id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the binding root and, through clMain, as
      // the same object a second time.
      return new ItemDynamicNewViewBinding((ConstraintLayout) rootView, clMain, ivChat, ivHead,
          llVoice, lvv, mIvVip, mTvDelete, mTvMenu, player, rvPhoto, tvAttention, tvComment,
          tvContent, tvName, tvPraise, tvSex, tvTime, tvVoiceTime);
    }
    // id holds the failed lookup, reported in full form such as com.tallerix.chat:id/rv_photo.
    String missingId = rootView.getResources().getResourceName(id);
    // Any binding that is returned therefore has every field non-null; a layout lacking one ID
    // fails at bind time, not on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
