/*
 * Wraps R.layout.item_fllow_heart_head, a LinearLayout root holding one CirImageView with ID
 * iv_head. bind resolves that child once, and the inflate overloads reuse bind, so both entry
 * points apply the same check and throw if the child is absent.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

public final class ItemFllowHeartHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirImageView ivHead;

  private ItemFllowHeartHeadBinding(@NonNull LinearLayout rootView, @NonNull CirImageView ivHead) {
    this.rootView = rootView;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFllowHeartHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFllowHeartHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, which keeps attachment under the attachToParent
    // flag rather than the inflater.
    View root = inflater.inflate(R.layout.item_fllow_heart_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFllowHeartHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head;
      CirImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type passes the iv_head lookup and then
      // throws ClassCastException at this cast.
      return new ItemFllowHeartHeadBinding((LinearLayout) rootView, ivHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
