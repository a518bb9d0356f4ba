/*
 * Binds the item_level_values layout: a LinearLayout root holding two TextViews under tv_left_num
 * and tv_right_num, exposed as public final fields. Callers get an instance only through inflate
 * or bind. Both inflate overloads hand the inflated root to bind, which checks each id once and
 * throws when a view is absent, so every instance holds two non-null views.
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

public final class ItemLevelValuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeftNum;

  @NonNull
  public final TextView tvRightNum;

  private ItemLevelValuesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeftNum,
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
  public static ItemLevelValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so the caller supplies
    // them when adding getRoot() to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_level_values, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelValuesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_left_num;
      TextView tvLeftNum = rootView.findViewById(id);
      if (tvLeftNum == null) {
        break missingId;
      }

      // This id is reached only after tv_left_num was found, so the error names tv_right_num only
      // when it alone is missing.
      id = R.id.tv_right_num;
      TextView tvRightNum = rootView.findViewById(id);
      if (tvRightNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only once both
      // lookups have passed.
      return new ItemLevelValuesBinding((LinearLayout) rootView, tvLeftNum, tvRightNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
