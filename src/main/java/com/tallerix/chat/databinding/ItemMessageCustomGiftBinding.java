/*
 * Inflates or wraps the gift message item layout and exposes six of its child views as typed final
 * fields, with the RelativeLayout root kept private behind getRoot. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and builds the holder only when every
 * lookup succeeds. Otherwise it throws, naming the first id that was not found.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundedImagView;

public final class ItemMessageCustomGiftBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot. Its type matches the layout's
   * top-level RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImagView ivImg;

  @NonNull
  public final RelativeLayout layoutGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final SuperTextView tvGiftPrice;

  @NonNull
  public final TextView tvGiftStatus;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so each instance comes from bind, which has already rejected null for every argument.
   */
  private ItemMessageCustomGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImagView ivImg, @NonNull RelativeLayout layoutGift,
      @NonNull TextView tvGiftName, @NonNull SuperTextView tvGiftPrice,
      @NonNull TextView tvGiftStatus, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.layoutGift = layoutGift;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvGiftStatus = tvGiftStatus;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCustomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_* attributes get no container to build
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCustomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build the root's layout
    // parameters from the parent without adding it. Attaching is done explicitly below, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_message_custom_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCustomGiftBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Any failed lookup breaks out to the error path after this labelled block. The block can only
    // be left normally through its return.
    missingId: {
      id = R.id.iv_img;
      RoundedImagView ivImg = (RoundedImagView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_gift;
      RelativeLayout layoutGift = (RelativeLayout) rootView.findViewById(id);
      if (layoutGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = (TextView) rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      SuperTextView tvGiftPrice = (SuperTextView) rootView.findViewById(id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_gift_status;
      TextView tvGiftStatus = (TextView) rootView.findViewById(id);
      if (tvGiftStatus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ItemMessageCustomGiftBinding((RelativeLayout) rootView, ivImg, layoutGift,
          tvGiftName, tvGiftPrice, tvGiftStatus, tvTip);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
