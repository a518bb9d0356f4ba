/*
 * Binds the item_mei_tag layout, whose root is itself the single SuperTextView exposed as tvTitle,
 * so no child lookup is needed. inflate delegates to bind, which only checks for null and casts.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;

public final class ItemMeiTagBinding implements ViewBinding {
  @NonNull
  private final SuperTextView rootView;

  @NonNull
  public final SuperTextView tvTitle;

  private ItemMeiTagBinding(@NonNull SuperTextView rootView, @NonNull SuperTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeiTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeiTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mei_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeiTagBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException naming the parameter,
    // before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title view and the root are the same object; a root of any other class throws
    // ClassCastException here.
    SuperTextView tvTitle = (SuperTextView) rootView;

    return new ItemMeiTagBinding((SuperTextView) rootView, tvTitle);
  }
}
