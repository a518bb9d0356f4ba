/*
 * Binds R.layout.item_gifs_diglog_layout, a RelativeLayout root with three ImageViews and two
 * TextViews, and also exposes that root as the public field llParentGrv. The inflate overloads
 * inflate the layout and pass it to bind. bind checks each child in order and either returns a
 * complete binding or throws, naming the first missing ID. The fields are final and set once in
 * the private constructor.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemGifsDiglogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFunc1Select;

  @NonNull
  public final ImageView ivFunc2Select;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RelativeLayout llParentGrv;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  private ItemGifsDiglogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFunc1Select, @NonNull ImageView ivFunc2Select,
      @NonNull ImageView ivGift, @NonNull RelativeLayout llParentGrv,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftPrice) {
    this.rootView = rootView;
    this.ivFunc1Select = ivFunc1Select;
    this.ivFunc2Select = ivFunc2Select;
    this.ivGift = ivGift;
    this.llParentGrv = llParentGrv;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGifsDiglogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGifsDiglogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps attachment under attachToParent while still letting the
    // inflater create layout params from the parent. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_gifs_diglog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGifsDiglogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so the message can name the failing view. If
    // iv_func2_select is absent, for instance, the exception names it and iv_gift is never
    // searched.
    missingId: {
      id = R.id.iv_func1_select;
      ImageView ivFunc1Select = rootView.findViewById(id);
      if (ivFunc1Select == null) {
        break missingId;
      }

      id = R.id.iv_func2_select;
      ImageView ivFunc2Select = rootView.findViewById(id);
      if (ivFunc2Select == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      // llParentGrv is the root cast rather than a view found by ID, so it and getRoot() are one
      // object. A root of another type throws ClassCastException here, after the three image views
      // have been found.
      RelativeLayout llParentGrv = (RelativeLayout) rootView;

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = rootView.findViewById(id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      return new ItemGifsDiglogLayoutBinding((RelativeLayout) rootView, ivFunc1Select, ivFunc2Select,
          ivGift, llParentGrv, tvGiftName, tvGiftPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
