/*
 * Gives typed access to the views of activity_video_imitate. inflate builds the tree with the
 * given LayoutInflater and passes it to bind, while bind can also wrap a tree the caller already
 * owns; either way the private constructor only stores what bind found. bind checks eight ids in a
 * fixed order and throws on the first absent one, so every field of a returned binding is non-null
 * and fixed for its lifetime.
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
import com.tallerix.chat.view.AutoPollRecyclerView;
import com.tallerix.chat.view.SmallGSYVideoPlayer;

public final class ActivityVideoImitateBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; its cast to ConstraintLayout happens only at
   * construction in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCallCancel;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final AutoPollRecyclerView rvTopNote;

  @NonNull
  public final SmallGSYVideoPlayer spVideo;

  @NonNull
  public final TextView tvCallingCost;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInvitateText;

  private ActivityVideoImitateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCallCancel, @NonNull ImageView ivCover, @NonNull LinearLayout llBottom,
      @NonNull AutoPollRecyclerView rvTopNote, @NonNull SmallGSYVideoPlayer spVideo,
      @NonNull TextView tvCallingCost, @NonNull TextView tvCancel,
      @NonNull TextView tvInvitateText) {
    this.rootView = rootView;
    this.flCallCancel = flCallCancel;
    this.ivCover = ivCover;
    this.llBottom = llBottom;
    this.rvTopNote = rvTopNote;
    this.spVideo = spVideo;
    this.tvCallingCost = tvCallingCost;
    this.tvCancel = tvCancel;
    this.tvInvitateText = tvInvitateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoImitateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, so the root keeps no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoImitateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then adds the view itself, so the value
    // handed to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_video_imitate, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoImitateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: when fl_call_cancel and sp_video are both
      // absent, only fl_call_cancel is named.
      id = R.id.fl_call_cancel;
      FrameLayout flCallCancel = (FrameLayout) rootView.findViewById(id);
      if (flCallCancel == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_top_note;
      // AutoPollRecyclerView is looked up like any other view; a view with this id of a different
      // class fails the cast with ClassCastException.
      AutoPollRecyclerView rvTopNote = (AutoPollRecyclerView) rootView.findViewById(id);
      if (rvTopNote == null) {
        break missingId;
      }

      id = R.id.sp_video;
      SmallGSYVideoPlayer spVideo = (SmallGSYVideoPlayer) rootView.findViewById(id);
      if (spVideo == null) {
        break missingId;
      }

      id = R.id.tv_calling_cost;
      TextView tvCallingCost = (TextView) rootView.findViewById(id);
      if (tvCallingCost == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_invitate_text;
      TextView tvInvitateText = (TextView) rootView.findViewById(id);
      if (tvInvitateText == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups passed, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ActivityVideoImitateBinding((ConstraintLayout) rootView, flCallCancel, ivCover,
          llBottom, rvTopNote, spVideo, tvCallingCost, tvCancel, tvInvitateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
