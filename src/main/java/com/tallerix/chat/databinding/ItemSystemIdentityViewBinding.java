/*
 * Exposes the FrameLayout root of the item_system_identity_view layout together with a
 * LinearLayout and a TextView found inside it. inflate builds the tree and calls bind, and bind
 * finds both children before calling the private constructor. A missing child ends in a
 * NullPointerException that carries the resource name of that id.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemSystemIdentityViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvTip;

  private ItemSystemIdentityViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llMain, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemIdentityViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemIdentityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root. addView is done by
    // hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_system_identity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemIdentityViewBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run ll_main first, so if both are missing only ll_main is named.
    missingId: {
      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a FrameLayout.
      return new ItemSystemIdentityViewBinding((FrameLayout) rootView, llMain, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
