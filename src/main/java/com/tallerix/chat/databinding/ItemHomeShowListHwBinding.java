/*
 * Binds item_home_show_list_hw, a TxRelativeLayout root holding a RoundedImageView, two ImageViews
 * and a TextView. Both inflate methods pass the inflated view to bind. bind looks up four children
 * by id and reuses the root itself as mLayout, so rootView and mLayout always refer to the same
 * object.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tallerix.chat.R;
import com.tallerix.chat.ui.layout.TxRelativeLayout;

public final class ItemHomeShowListHwBinding implements ViewBinding {
  @NonNull
  private final TxRelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView mIvAccost;

  @NonNull
  public final ImageView mIvReal;

  @NonNull
  public final TxRelativeLayout mLayout;

  @NonNull
  public final TextView tvName;

  private ItemHomeShowListHwBinding(@NonNull TxRelativeLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull ImageView mIvAccost, @NonNull ImageView mIvReal,
      @NonNull TxRelativeLayout mLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.mIvAccost = mIvAccost;
    this.mIvReal = mIvReal;
    this.mLayout = mLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TxRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeShowListHwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeShowListHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params without attaching, and addView
    // below attaches only on request. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_show_list_hw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeShowListHwBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_head;
      // findViewById returns the declared type by inference, so a view with this id of another
      // class throws ClassCastException at this assignment.
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.mIvAccost;
      ImageView mIvAccost = rootView.findViewById(id);
      if (mIvAccost == null) {
        break missingId;
      }

      id = R.id.mIvReal;
      ImageView mIvReal = rootView.findViewById(id);
      if (mIvReal == null) {
        break missingId;
      }

      // mLayout is the root cast, not a child lookup, so it can never be the view named in the
      // missing-view error. A root of another type throws ClassCastException here.
      TxRelativeLayout mLayout = (TxRelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four looked-up children exist.
      return new ItemHomeShowListHwBinding((TxRelativeLayout) rootView, ivHead, mIvAccost, mIvReal, mLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
