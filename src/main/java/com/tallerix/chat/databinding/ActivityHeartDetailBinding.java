/*
 * Binds the activity_heart_detail layout to typed fields for thirteen child views, including a
 * ProgressBar, a RecyclerView, a Toolbar and a SuperTextView from the coorchice library. The
 * inflate overloads build the tree and pass its root to bind. bind looks each view up by id in a
 * fixed sequence and constructs the binding only when none is missing. If one is missing, it
 * reports the first such id through a NullPointerException, so a returned binding never contains
 * null fields.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

public final class ActivityHeartDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a ConstraintLayout, because bind casts the root to that type
   * before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final CirImageView ivToHead;

  @NonNull
  public final CirImageView ivYourHead;

  @NonNull
  public final RelativeLayout mRl;

  @NonNull
  public final AppCompatTextView mTvContent;

  @NonNull
  public final SuperTextView mTvGift;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvNote;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHeartEnd;

  @NonNull
  public final TextView tvHeartStart;

  @NonNull
  public final TextView tvHeartValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityHeartDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivBack, @NonNull CirImageView ivToHead,
      @NonNull CirImageView ivYourHead, @NonNull RelativeLayout mRl,
      @NonNull AppCompatTextView mTvContent, @NonNull SuperTextView mTvGift,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvNote, @NonNull Toolbar toolbar,
      @NonNull TextView tvDistance, @NonNull TextView tvHeartEnd, @NonNull TextView tvHeartStart,
      @NonNull TextView tvHeartValue) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivToHead = ivToHead;
    this.ivYourHead = ivYourHead;
    this.mRl = mRl;
    this.mTvContent = mTvContent;
    this.mTvGift = mTvGift;
    this.progress = progress;
    this.rvNote = rvNote;
    this.toolbar = toolbar;
    this.tvDistance = tvDistance;
    this.tvHeartEnd = tvHeartEnd;
    this.tvHeartStart = tvHeartStart;
    this.tvHeartValue = tvHeartValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attach left false, inflate returns the layout's
    // root rather than the parent, which is what bind requires.
    View root = inflater.inflate(R.layout.activity_heart_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Failed lookups break out of this labelled block to the error path below. The variable id
    // always holds the last id tried, so it names the missing view.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_to_head;
      CirImageView ivToHead = rootView.findViewById(id);
      if (ivToHead == null) {
        break missingId;
      }

      id = R.id.iv_your_head;
      CirImageView ivYourHead = rootView.findViewById(id);
      if (ivYourHead == null) {
        break missingId;
      }

      id = R.id.mRl;
      RelativeLayout mRl = rootView.findViewById(id);
      if (mRl == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      AppCompatTextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvGift;
      // findViewById infers its return type from the assignment, so a view with this id but of a
      // different class fails with a ClassCastException, not the missing-view error.
      SuperTextView mTvGift = rootView.findViewById(id);
      if (mTvGift == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_note;
      RecyclerView rvNote = rootView.findViewById(id);
      if (rvNote == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_heart_end;
      TextView tvHeartEnd = rootView.findViewById(id);
      if (tvHeartEnd == null) {
        break missingId;
      }

      id = R.id.tv_heart_start;
      TextView tvHeartStart = rootView.findViewById(id);
      if (tvHeartStart == null) {
        break missingId;
      }

      id = R.id.tv_heart_value;
      TextView tvHeartValue = rootView.findViewById(id);
      if (tvHeartValue == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, in order from iv_back to tv_heart_value.
      return new ActivityHeartDetailBinding((ConstraintLayout) rootView, ivBack, ivToHead,
          ivYourHead, mRl, mTvContent, mTvGift, progress, rvNote, toolbar, tvDistance, tvHeartEnd,
          tvHeartStart, tvHeartValue);
    }
    // For example, if progress is absent, the first six checks pass and id is left at
    // R.id.progress. The message then names that resource, and rv_note onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
