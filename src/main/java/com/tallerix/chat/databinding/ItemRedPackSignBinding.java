/*
 * Binds the item_red_pack_sign layout, whose ConstraintLayout root is also exposed as clMain, plus
 * two images and two text views. inflate creates the tree, optionally adds it to a parent, and
 * hands the root to bind. bind checks each child id in field order and throws on the first one
 * missing.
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

public final class ItemRedPackSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCheckBottom;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvNum;

  private ItemRedPackSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivCheckBottom,
      @NonNull ImageView ivGift, @NonNull TextView tvGiftNum, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivCheckBottom = ivCheckBottom;
    this.ivGift = ivGift;
    this.tvGiftNum = tvGiftNum;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPackSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPackSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false gives the root layout params from parent
    // without adding it yet. The addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_red_pack_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPackSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type throws ClassCastException before any id
      // is checked.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.iv_check_bottom;
      ImageView ivCheckBottom = rootView.findViewById(id);
      if (ivCheckBottom == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = rootView.findViewById(id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemRedPackSignBinding((ConstraintLayout) rootView, clMain, ivCheckBottom, ivGift,
          tvGiftNum, tvNum);
    }
    // Reached only through a break, with id equal to the lookup that returned null. For example,
    // if tv_gift_num is missing, the message names tv_gift_num, not tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
