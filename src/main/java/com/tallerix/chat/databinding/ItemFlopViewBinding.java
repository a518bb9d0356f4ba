/*
 * Binds R.layout.item_flop_view, a FrameLayout root with an ImageView ivNormal, a LinearLayout
 * llSuccess and a TextView tvDiscountValue nested beneath it. bind checks all three IDs before
 * creating the binding, so a returned instance never carries a null field. The inflate overloads
 * are thin wrappers that inflate the layout and funnel into bind.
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
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemFlopViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final TextView tvDiscountValue;

  private ItemFlopViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNormal,
      @NonNull LinearLayout llSuccess, @NonNull TextView tvDiscountValue) {
    this.rootView = rootView;
    this.ivNormal = ivNormal;
    this.llSuccess = llSuccess;
    this.tvDiscountValue = tvDiscountValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view manually gives the root the parent's layout
    // params while leaving attachment to the flag. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_flop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlopViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a break leaves it on the missing ID. Without
    // ll_success, for example, the error names ll_success and tv_discount_value is never searched.
    missingId: {
      id = R.id.iv_normal;
      ImageView ivNormal = rootView.findViewById(id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = rootView.findViewById(id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.tv_discount_value;
      TextView tvDiscountValue = rootView.findViewById(id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      return new ItemFlopViewBinding((FrameLayout) rootView, ivNormal, llSuccess, tvDiscountValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
