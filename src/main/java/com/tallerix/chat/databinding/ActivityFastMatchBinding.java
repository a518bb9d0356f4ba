/*
 * Exposes the thirteen views of the activity_fast_match layout as final fields. These are three
 * FrameLayout and CirImageView pairs numbered 1 to 3, another CirImageView, a RelativeLayout, a
 * RecyclerView, three TextViews and an ExtendWaveView; CirImageView and ExtendWaveView come from
 * this app's view package. inflate builds the tree from the layout and passes its root to bind,
 * which resolves each id in a fixed order. bind calls the private constructor once all are found.
 * If any is absent, bind throws a NullPointerException carrying that id's resource name, and no
 * binding is made.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.ExtendWaveView;

public final class ActivityFastMatchBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirImageView ivHead;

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
  public final RecyclerView rvPoll;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvToSmall;

  @NonNull
  public final ExtendWaveView waveView;

  /**
   * Reached only from bind, with every view already checked for null.
   */
  private ActivityFastMatchBinding(@NonNull ConstraintLayout rootView, @NonNull CirImageView ivHead,
      @NonNull FrameLayout mFrame1, @NonNull FrameLayout mFrame2, @NonNull FrameLayout mFrame3,
      @NonNull CirImageView mIv1, @NonNull CirImageView mIv2, @NonNull CirImageView mIv3,
      @NonNull RelativeLayout mRlHead, @NonNull RecyclerView rvPoll, @NonNull TextView tvEnd,
      @NonNull TextView tvNote, @NonNull TextView tvToSmall, @NonNull ExtendWaveView waveView) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.mFrame1 = mFrame1;
    this.mFrame2 = mFrame2;
    this.mFrame3 = mFrame3;
    this.mIv1 = mIv1;
    this.mIv2 = mIv2;
    this.mIv3 = mIv3;
    this.mRlHead = mRlHead;
    this.rvPoll = rvPoll;
    this.tvEnd = tvEnd;
    this.tvNote = tvNote;
    this.tvToSmall = tvToSmall;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent,
    // while the layout root itself is still returned for bind.
    View root = inflater.inflate(R.layout.activity_fast_match, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an already inflated tree; findViewById searches rootView and all of its descendants.
   */
  @NonNull
  public static ActivityFastMatchBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A null result breaks out of this block with id set to the missing id, which skips the return
    // and goes straight to the exception.
    missingId: {
      id = R.id.iv_head;
      CirImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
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

      // mIv1 to mIv3 are looked up after all three frames, so a missing frame is reported before
      // any missing image.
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

      id = R.id.rv_poll;
      RecyclerView rvPoll = rootView.findViewById(id);
      if (rvPoll == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_to_small;
      TextView tvToSmall = rootView.findViewById(id);
      if (tvToSmall == null) {
        break missingId;
      }

      id = R.id.wave_view;
      ExtendWaveView waveView = rootView.findViewById(id);
      if (waveView == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityFastMatchBinding((ConstraintLayout) rootView, ivHead, mFrame1, mFrame2,
          mFrame3, mIv1, mIv2, mIv3, mRlHead, rvPoll, tvEnd, tvNote, tvToSmall, waveView);
    }
    // Only the first missing id in lookup order is named, even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
