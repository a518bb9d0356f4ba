/*
 * Holds typed references to the views of the item_red_pack_reward_new layout, so callers reach
 * each child without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind, which looks up every required child by id and builds the holder. bind can also
 * wrap a tree that was inflated elsewhere. The root must be a ConstraintLayout, and it is exposed
 * twice: through getRoot() and as mClContain.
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

public final class ItemRedPackRewardNewBinding implements ViewBinding {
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

  private ItemRedPackRewardNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBag,
      @NonNull ImageView ivGift, @NonNull ConstraintLayout mClContain,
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
  public static ItemRedPackRewardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies layout params and the returned root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPackRewardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_red_pack_reward_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPackRewardNewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id it could not find. For
    // example, if iv_bag is found but iv_gift is not, the exception names iv_gift.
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

      // No lookup happens for this field: it is the root itself, cast once here and again for
      // rootView.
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

      return new ItemRedPackRewardNewBinding((ConstraintLayout) rootView, ivBag, ivGift,
          mClContain, mIvSigned, mTvCoin, mTvDays);
    }
    // getResourceName turns the numeric id into package:type/entry text for the message. The
    // method throws NullPointerException instead of returning a holder with an empty field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
