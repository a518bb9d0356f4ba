/*
 * Inflates or wraps the received-gift message item and binds six child views, including a gift
 * count text view, into final fields. The flow matches the other item holders: inflate creates the
 * view tree, optionally attaches it, then calls bind. bind resolves every id before calling the
 * private constructor. A missing child stops binding with a NullPointerException that names its
 * resource.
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

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundedImagView;

public final class ItemMessageCustomGiftReceiveBinding implements ViewBinding {
  /**
   * The layout's top-level RelativeLayout, returned as-is by getRoot.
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
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this, after each view has been found, so none of these fields is ever null.
   */
  private ItemMessageCustomGiftReceiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImagView ivImg, @NonNull RelativeLayout layoutGift,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum, @NonNull TextView tvGiftPrice,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.layoutGift = layoutGift;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftPrice = tvGiftPrice;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCustomGiftReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCustomGiftReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true, because the explicit addView below
    // does the attaching. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_custom_gift_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCustomGiftReceiveBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error message can report which view was absent.
    int id;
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

      // Lookups run in a fixed order, so if several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.tv_gift_num;
      TextView tvGiftNum = (TextView) rootView.findViewById(id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      // Here the price is cast to a plain TextView. If the layout supplies another TextView
      // subtype, the cast still succeeds.
      TextView tvGiftPrice = (TextView) rootView.findViewById(id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's top element is a
      // RelativeLayout.
      return new ItemMessageCustomGiftReceiveBinding((RelativeLayout) rootView, ivImg, layoutGift,
          tvGiftName, tvGiftNum, tvGiftPrice, tvTip);
    }
    // findViewById returns null for an absent id, and execution only arrives here after such a
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
