/*
 * Binds the item_level_title_values layout to its LinearLayout root and two TextViews found under
 * tv_left_num and tv_right_num. It has the same shape and ids as ItemLevelValuesBinding but
 * inflates a different layout resource. bind checks only ids and view types, so it would accept a
 * root from either layout.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemLevelTitleValuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeftNum;

  @NonNull
  public final TextView tvRightNum;

  private ItemLevelTitleValuesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeftNum,
      @NonNull TextView tvRightNum) {
    this.rootView = rootView;
    this.tvLeftNum = tvLeftNum;
    this.tvRightNum = tvRightNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelTitleValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelTitleValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent,
    // while the addView below decides whether it is actually attached.
    View root = inflater.inflate(R.layout.item_level_title_values, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelTitleValuesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // tv_left_num is searched first, so if both views are missing the exception names
      // tv_left_num.
      id = R.id.tv_left_num;
      TextView tvLeftNum = rootView.findViewById(id);
      if (tvLeftNum == null) {
        break missingId;
      }

      id = R.id.tv_right_num;
      TextView tvRightNum = rootView.findViewById(id);
      if (tvRightNum == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only when both views were found.
      return new ItemLevelTitleValuesBinding((LinearLayout) rootView, tvLeftNum, tvRightNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
