/*
 * Binds the item_point layout, whose root is a plain View with no children. bind exposes that root
 * as both rootView and point, so no ids are looked up and any view class is accepted.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemPointBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View point;

  private ItemPointBinding(@NonNull View rootView, @NonNull View point) {
    this.rootView = rootView;
    this.point = point;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointBinding bind(@NonNull View rootView) {
    // bind is public and can be called directly. This check gives a NullPointerException carrying
    // the parameter name when a null view is passed, even though the parameter is marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View point = rootView;

    return new ItemPointBinding(rootView, point);
  }
}
