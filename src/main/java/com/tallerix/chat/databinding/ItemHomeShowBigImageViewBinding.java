/*
 * Binds item_home_show_big_image_view, a ConstraintLayout root with three ImageViews, one
 * LinearLayout and three TextViews. Both inflate methods hand the inflated view to bind, which
 * resolves each child by id in a fixed order. A binding is built only when all seven children are
 * found, so callers can use every public field without null checks.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemHomeShowBigImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHigh;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTags;

  private ItemHomeShowBigImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChat, @NonNull ImageView ivHead, @NonNull ImageView ivHigh,
      @NonNull LinearLayout llOnline, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.ivChat = ivChat;
    this.ivHead = ivHead;
    this.ivHigh = ivHigh;
    this.llOnline = llOnline;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeShowBigImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeShowBigImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, and false defers the attach to addView
    // below. attachToParent true with a null parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.item_home_show_big_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeShowBigImageViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the first in this sequence
      // is the one named in the error.
      id = R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_high;
      ImageView ivHigh = rootView.findViewById(id);
      if (ivHigh == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = rootView.findViewById(id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException when the
      // root is not a ConstraintLayout.
      return new ItemHomeShowBigImageViewBinding((ConstraintLayout) rootView, ivChat, ivHead,
          ivHigh, llOnline, tvDistance, tvName, tvTags);
    }
    // For example, if iv_head exists but tv_distance is absent, id still holds R.id.tv_distance.
    // getResourceName then yields that view's full resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
