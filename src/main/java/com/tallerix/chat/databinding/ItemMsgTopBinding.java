/*
 * Binds the item_msg_top layout, whose LinearLayout root is also held as the llMsgTop field, plus
 * a nested ll_open_notify LinearLayout. bind takes llMsgTop straight from the root instead of
 * searching for it, and looks up only the nested view.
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

public final class ItemMsgTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMsgTop;

  @NonNull
  public final LinearLayout llOpenNotify;

  private ItemMsgTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMsgTop,
      @NonNull LinearLayout llOpenNotify) {
    this.rootView = rootView;
    this.llMsgTop = llMsgTop;
    this.llOpenNotify = llOpenNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done explicitly below, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_msg_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgTopBinding bind(@NonNull View rootView) {
    // The root itself is llMsgTop, so no lookup is needed. A root that isn't a LinearLayout throws
    // ClassCastException here, before ll_open_notify is searched.
    LinearLayout llMsgTop = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.ll_open_notify;
      LinearLayout llOpenNotify = rootView.findViewById(id);
      if (llOpenNotify == null) {
        break missingId;
      }

      // rootView and llMsgTop end up as the same object, so getRoot() and llMsgTop are
      // interchangeable.
      return new ItemMsgTopBinding((LinearLayout) rootView, llMsgTop, llOpenNotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
