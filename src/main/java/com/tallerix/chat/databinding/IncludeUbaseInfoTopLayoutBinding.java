/*
 * Wraps an inflated include_ubase_info_top_layout tree in an object whose public fields hold the
 * fifteen child views it requires, each found once by id. Both inflate overloads end in bind. bind
 * checks the ids in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. The root must be a ConstraintLayout. An instance is made only after every lookup
 * succeeds, so each field is non-null for the binding's life.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;

public final class IncludeUbaseInfoTopLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final ImageView ivRealPhoto;

  @NonNull
  public final FrameLayout mFrameLevel;

  @NonNull
  public final FrameLayout mFrameSex;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final LinearLayout mLl;

  @NonNull
  public final TextView mTvLevel;

  @NonNull
  public final TextView mTvSex;

  @NonNull
  public final RelativeLayout rlplaypricerview;

  @NonNull
  public final SuperTextView tvAttention;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final SuperTextView tvSign;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvplprice;

  /**
   * Private, so bind is the only way to build one. It stores the views bind has already checked
   * and does not check them again.
   */
  private IncludeUbaseInfoTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRealName, @NonNull ImageView ivRealPhoto,
      @NonNull FrameLayout mFrameLevel, @NonNull FrameLayout mFrameSex,
      @NonNull ImageView mIvVip, @NonNull LinearLayout mLl, @NonNull TextView mTvLevel,
      @NonNull TextView mTvSex, @NonNull RelativeLayout rlplaypricerview,
      @NonNull SuperTextView tvAttention, @NonNull TextView tvCity, @NonNull TextView tvId,
      @NonNull SuperTextView tvSign, @NonNull TextView tvUsername, @NonNull TextView tvplprice) {
    this.rootView = rootView;
    this.ivRealName = ivRealName;
    this.ivRealPhoto = ivRealPhoto;
    this.mFrameLevel = mFrameLevel;
    this.mFrameSex = mFrameSex;
    this.mIvVip = mIvVip;
    this.mLl = mLl;
    this.mTvLevel = mTvLevel;
    this.mTvSex = mTvSex;
    this.rlplaypricerview = rlplaypricerview;
    this.tvAttention = tvAttention;
    this.tvCity = tvCity;
    this.tvId = tvId;
    this.tvSign = tvSign;
    this.tvUsername = tvUsername;
    this.tvplprice = tvplprice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's XML layout params are not applied and the view
   * stays detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static IncludeUbaseInfoTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUbaseInfoTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root layout params of the parent's type.
    // attachToRoot is always false so the returned view is the root, not the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.include_ubase_info_top_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in the order listed. The first missing one leaves
   * the labeled block early, and control reaches the constructor call only when all are found.
   */
  @NonNull
  public static IncludeUbaseInfoTopLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id.
    int id;
    missingId: {
      // Every new lookup must assign id before calling findViewById, as here, or a break would
      // report the previous view's name.
      id = R.id.iv_real_name;
      ImageView ivRealName = rootView.findViewById(id);
      if (ivRealName == null) {
        break missingId;
      }

      id = R.id.iv_real_photo;
      ImageView ivRealPhoto = rootView.findViewById(id);
      if (ivRealPhoto == null) {
        break missingId;
      }

      id = R.id.mFrameLevel;
      FrameLayout mFrameLevel = rootView.findViewById(id);
      if (mFrameLevel == null) {
        break missingId;
      }

      id = R.id.mFrameSex;
      FrameLayout mFrameSex = rootView.findViewById(id);
      if (mFrameSex == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = rootView.findViewById(id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mLl;
      LinearLayout mLl = rootView.findViewById(id);
      if (mLl == null) {
        break missingId;
      }

      id = R.id.mTvLevel;
      TextView mTvLevel = rootView.findViewById(id);
      if (mTvLevel == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TextView mTvSex = rootView.findViewById(id);
      if (mTvSex == null) {
        break missingId;
      }

      id = R.id.rlplaypricerview;
      RelativeLayout rlplaypricerview = rootView.findViewById(id);
      if (rlplaypricerview == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      SuperTextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      SuperTextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvplprice;
      TextView tvplprice = rootView.findViewById(id);
      if (tvplprice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new IncludeUbaseInfoTopLayoutBinding((ConstraintLayout) rootView, ivRealName,
          ivRealPhoto, mFrameLevel, mFrameSex, mIvVip, mLl, mTvLevel, mTvSex, rlplaypricerview,
          tvAttention, tvCity, tvId, tvSign, tvUsername, tvplprice);
    }
    // Reached only through a break. getResourceName expands the numeric id to its
    // package:type/entry name, so a missing tv_city gives a message ending in id/tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
