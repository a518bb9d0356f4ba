/*
 * Binds layout item_dynamic_notify, whose root is a ConstraintLayout, to typed fields for ten
 * child views. inflate creates the layout and hands its root to bind. bind looks up each child by
 * ID and either throws at the first missing one or builds the binding, whose fields never change
 * afterwards.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

public final class ItemDynamicNotifyBinding implements ViewBinding {
  /**
   * The view given to bind; the cast to ConstraintLayout happens only after all ten lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared class must match the view class in the layout under that ID, because
   * bind assigns findViewById's result directly to it and a mismatch throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final CirImageView ivHead;

  @NonNull
  public final ImageView ivTypeImg;

  @NonNull
  public final ImageView ivTypeVideo;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeText;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * Private: only bind creates instances, after ruling out every null.
   */
  private ItemDynamicNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRight, @NonNull CirImageView ivHead, @NonNull ImageView ivTypeImg,
      @NonNull ImageView ivTypeVideo, @NonNull LinearLayout llVoice, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvTime, @NonNull TextView tvTypeText,
      @NonNull TextView tvVoiceTime) {
    this.rootView = rootView;
    this.flRight = flRight;
    this.ivHead = ivHead;
    this.ivTypeImg = ivTypeImg;
    this.ivTypeVideo = ivTypeVideo;
    this.llVoice = llVoice;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvTime = tvTime;
    this.tvTypeText = tvTypeText;
    this.tvVoiceTime = tvVoiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent yet keeps the inflated
    // root, not parent, as the value bind receives.
    View root = inflater.inflate(R.layout.item_dynamic_notify, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicNotifyBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view breaks out to the missing-view error below.
    int id;
    // Order is alphabetical by ID, so with fl_right and tv_note both missing the error names
    // fl_right.
    missingId: {
      id = R.id.fl_right;
      // Found anywhere in rootView's subtree; if an ID appears twice, the first match in the tree
      // is bound.
      FrameLayout flRight = rootView.findViewById(id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CirImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_type_img;
      ImageView ivTypeImg = rootView.findViewById(id);
      if (ivTypeImg == null) {
        break missingId;
      }

      id = R.id.iv_type_video;
      ImageView ivTypeVideo = rootView.findViewById(id);
      if (ivTypeVideo == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_text;
      TextView tvTypeText = rootView.findViewById(id);
      if (tvTypeText == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = rootView.findViewById(id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // A returned binding always has all ten fields set to non-null views from this one tree.
      return new ItemDynamicNotifyBinding((ConstraintLayout) rootView, flRight, ivHead, ivTypeImg,
          ivTypeVideo, llVoice, tvName, tvNote, tvTime, tvTypeText, tvVoiceTime);
    }
    // id holds the failed lookup, e.g. com.tallerix.chat:id/fl_right.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception fires at bind time, so a layout variant lacking one of these IDs cannot
    // produce a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
