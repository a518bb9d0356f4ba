/*
 * Inflates or wraps the animated gift message item and binds eight child views, two images plus a
 * LinearLayout container and several text views, into final fields. inflate produces the view tree
 * from its layout resource and hands it to bind. bind checks each id in the order listed and
 * returns a fully populated holder. If any child is absent, bind throws a NullPointerException
 * naming that child's resource, and no holder is created. Callers then read the public fields to
 * fill in the message, and use getRoot to place the item.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;

public final class ItemMessageCustomSvgaGiftBinding implements ViewBinding {
  /**
   * Private top-level RelativeLayout. Callers obtain it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImgReceive;

  /**
   * Both send and receive images are required views, so the layout must contain both even if only
   * one is shown at a time.
   */
  @NonNull
  public final ImageView ivImgSend;

  /**
   * Unlike the other gift holders, this container is a LinearLayout, so a cast to RelativeLayout
   * elsewhere would fail.
   */
  @NonNull
  public final LinearLayout layoutGift;

  @NonNull
  public final SuperTextView stvsegt;

  @NonNull
  public final TextView tvDescGsvga;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final TextView tvGiftStatusSvga;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once all eight lookups have returned non-null views.
   */
  private ItemMessageCustomSvgaGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImgReceive, @NonNull ImageView ivImgSend,
      @NonNull LinearLayout layoutGift, @NonNull SuperTextView stvsegt,
      @NonNull TextView tvDescGsvga, @NonNull AppCompatTextView tvGiftName,
      @NonNull TextView tvGiftStatusSvga, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImgReceive = ivImgReceive;
    this.ivImgSend = ivImgSend;
    this.layoutGift = layoutGift;
    this.stvsegt = stvsegt;
    this.tvDescGsvga = tvDescGsvga;
    this.tvGiftName = tvGiftName;
    this.tvGiftStatusSvga = tvGiftStatusSvga;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCustomSvgaGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root receives no layout parameters derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCustomSvgaGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The explicit addView below performs the attach, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_message_custom_svga_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCustomSvgaGiftBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after the block names exactly the view that was
    // not found.
    int id;
    // Every lookup that comes back null breaks to the shared error path, so the block ends in a
    // return only when all views exist.
    missingId: {
      id = R.id.iv_img_receive;
      ImageView ivImgReceive = (ImageView) rootView.findViewById(id);
      if (ivImgReceive == null) {
        break missingId;
      }

      id = R.id.iv_img_send;
      ImageView ivImgSend = (ImageView) rootView.findViewById(id);
      if (ivImgSend == null) {
        break missingId;
      }

      id = R.id.layout_gift;
      LinearLayout layoutGift = (LinearLayout) rootView.findViewById(id);
      if (layoutGift == null) {
        break missingId;
      }

      id = R.id.stvsegt;
      SuperTextView stvsegt = (SuperTextView) rootView.findViewById(id);
      if (stvsegt == null) {
        break missingId;
      }

      id = R.id.tv_desc_gsvga;
      TextView tvDescGsvga = (TextView) rootView.findViewById(id);
      if (tvDescGsvga == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      // The cast requires this view to be an AppCompatTextView or a subclass; a plain TextView
      // would throw ClassCastException.
      AppCompatTextView tvGiftName = (AppCompatTextView) rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_status_svga;
      TextView tvGiftStatusSvga = (TextView) rootView.findViewById(id);
      if (tvGiftStatusSvga == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new ItemMessageCustomSvgaGiftBinding((RelativeLayout) rootView, ivImgReceive, ivImgSend,
          layoutGift, stvsegt, tvDescGsvga, tvGiftName, tvGiftStatusSvga, tvTitle);
    }
    // getResourceName converts the numeric id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
