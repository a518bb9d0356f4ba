/*
 * Binds the activity_fllow_heart_call layout to typed fields so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves thirteen child views by id in a fixed order and calls the private constructor only
 * after all of them are found. A missing id aborts with a NullPointerException that names the
 * resource, so an instance never holds a null view reference.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.ExtendWaveView;

public final class ActivityFllowHeartCallBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirImageView ivHead;

  @NonNull
  public final ImageView ivToSmall;

  @NonNull
  public final FrameLayout mFrame1;

  @NonNull
  public final FrameLayout mFrame2;

  @NonNull
  public final FrameLayout mFrame3;

  @NonNull
  public final CirImageView mIv1;

  @NonNull
  public final CirImageView mIv2;

  @NonNull
  public final CirImageView mIv3;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ExtendWaveView waveView;

  /**
   * Only bind calls this, after every lookup has returned non-null, so all fourteen arguments are
   * views from the same tree.
   */
  private ActivityFllowHeartCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirImageView ivHead, @NonNull ImageView ivToSmall, @NonNull FrameLayout mFrame1,
      @NonNull FrameLayout mFrame2, @NonNull FrameLayout mFrame3, @NonNull CirImageView mIv1,
      @NonNull CirImageView mIv2, @NonNull CirImageView mIv3, @NonNull RelativeLayout mRlHead,
      @NonNull TextView tvCancel, @NonNull TextView tvNote, @NonNull TextView tvTitle,
      @NonNull ExtendWaveView waveView) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivToSmall = ivToSmall;
    this.mFrame1 = mFrame1;
    this.mFrame2 = mFrame2;
    this.mFrame3 = mFrame3;
    this.mIv1 = mIv1;
    this.mIv2 = mIv2;
    this.mIv3 = mIv3;
    this.mRlHead = mRlHead;
    this.tvCancel = tvCancel;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFllowHeartCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFllowHeartCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false so the call returns the layout's own root rather than the parent, which bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_fllow_heart_call, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFllowHeartCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labelled block holds the success path. Any failed lookup breaks out to the error code
    // after it, with id still holding the id that was not found.
    missingId: {
      id = R.id.iv_head;
      // findViewById searches rootView and all its descendants, so a view may sit at any depth of
      // the layout.
      CirImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_to_small;
      ImageView ivToSmall = rootView.findViewById(id);
      if (ivToSmall == null) {
        break missingId;
      }

      id = R.id.mFrame1;
      FrameLayout mFrame1 = rootView.findViewById(id);
      if (mFrame1 == null) {
        break missingId;
      }

      id = R.id.mFrame2;
      FrameLayout mFrame2 = rootView.findViewById(id);
      if (mFrame2 == null) {
        break missingId;
      }

      id = R.id.mFrame3;
      FrameLayout mFrame3 = rootView.findViewById(id);
      if (mFrame3 == null) {
        break missingId;
      }

      id = R.id.mIv1;
      CirImageView mIv1 = rootView.findViewById(id);
      if (mIv1 == null) {
        break missingId;
      }

      id = R.id.mIv2;
      CirImageView mIv2 = rootView.findViewById(id);
      if (mIv2 == null) {
        break missingId;
      }

      id = R.id.mIv3;
      CirImageView mIv3 = rootView.findViewById(id);
      if (mIv3 == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = rootView.findViewById(id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wave_view;
      ExtendWaveView waveView = rootView.findViewById(id);
      if (waveView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast assumes the caller passed the
      // layout's root view, not a child of it.
      return new ActivityFllowHeartCallBinding((ConstraintLayout) rootView, ivHead, ivToSmall,
          mFrame1, mFrame2, mFrame3, mIv1, mIv2, mIv3, mRlHead, tvCancel, tvNote, tvTitle,
          waveView);
    }
    // For example, if tv_note is absent, the checks from iv_head through tv_cancel pass and the
    // break leaves id at R.id.tv_note. The message then names that resource, and tv_title and
    // wave_view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
