/*
 * Wraps the item_red_pack_reward_new_task layout, field for field like ItemRedPackRewardNewBinding
 * but inflating a different resource. The inflate overloads create the tree and delegate to bind,
 * which resolves iv_bag, iv_gift, mIvSigned, mTvCoin and mTvDays in that order. bind fails on the
 * first id that is absent. The ConstraintLayout root serves as both rootView and mClContain.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemRedPackRewardNewTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBag;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ConstraintLayout mClContain;

  @NonNull
  public final ImageView mIvSigned;

  @NonNull
  public final TextView mTvCoin;

  @NonNull
  public final TextView mTvDays;

  private ItemRedPackRewardNewTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBag, @NonNull ImageView ivGift, @NonNull ConstraintLayout mClContain,
      @NonNull ImageView mIvSigned, @NonNull TextView mTvCoin, @NonNull TextView mTvDays) {
    this.rootView = rootView;
    this.ivBag = ivBag;
    this.ivGift = ivGift;
    this.mClContain = mClContain;
    this.mIvSigned = mIvSigned;
    this.mTvCoin = mTvCoin;
    this.mTvDays = mTvDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPackRewardNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form that inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPackRewardNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added to parent below, after
    // which bind still runs on the same root.
    View root = inflater.inflate(R.layout.item_red_pack_reward_new_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPackRewardNewTaskBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so breaking out leaves the failing id ready for
    // the message built after the block.
    missingId: {
      id = R.id.iv_bag;
      ImageView ivBag = rootView.findViewById(id);
      if (ivBag == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      // The root doubles as this container. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException before the remaining lookups run.
      ConstraintLayout mClContain = (ConstraintLayout) rootView;

      id = R.id.mIvSigned;
      ImageView mIvSigned = rootView.findViewById(id);
      if (mIvSigned == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      TextView mTvCoin = rootView.findViewById(id);
      if (mTvCoin == null) {
        break missingId;
      }

      id = R.id.mTvDays;
      TextView mTvDays = rootView.findViewById(id);
      if (mTvDays == null) {
        break missingId;
      }

      return new ItemRedPackRewardNewTaskBinding((ConstraintLayout) rootView, ivBag, ivGift,
          mClContain, mIvSigned, mTvCoin, mTvDays);
    }
    // The message carries the resource name of the first id found missing. For example, if mTvCoin
    // is absent, the name ends in id/mTvCoin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
