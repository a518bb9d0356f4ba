/*
 * Binds the item_msg_friend layout: one CirImageView and three text views under a RelativeLayout
 * root. Inflation and binding are split, so a tree inflated by other means can still be bound.
 * Every field is non-null once construction succeeds.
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
import com.tallerix.chat.view.CirImageView;

public final class ItemMsgFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirImageView ivHead;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvHeartValue;

  @NonNull
  public final TextView tvName;

  private ItemMsgFriendBinding(@NonNull RelativeLayout rootView, @NonNull CirImageView ivHead,
      @NonNull TextView tvActive, @NonNull TextView tvHeartValue, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvActive = tvActive;
    this.tvHeartValue = tvHeartValue;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not applied, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because the addView below attaches instead. That step
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every missing child the same exit. id still holds the ID that
    // failed, since it is set before each lookup.
    missingId: {
      id = R.id.iv_head;
      CirImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_heart_value;
      TextView tvHeartValue = rootView.findViewById(id);
      if (tvHeartValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMsgFriendBinding((RelativeLayout) rootView, ivHead, tvActive, tvHeartValue,
          tvName);
    }
    // getResourceName renders the ID in package:type/entry form, so the message gives a readable
    // name for the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
