/*
 * Binds the item_search_tag layout, whose root is a single TextView exposed both as getRoot() and
 * as tvChoice. inflate creates it and passes it to bind. bind does no child lookups: it only casts
 * the root.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemSearchTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvChoice;

  private ItemSearchTagBinding(@NonNull TextView rootView, @NonNull TextView tvChoice) {
    this.rootView = rootView;
    this.tvChoice = tvChoice;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTagBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException named rootView when null is passed, since no
    // later lookup would trigger one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvChoice is the root itself. A root that is not a TextView throws ClassCastException here.
    TextView tvChoice = (TextView) rootView;

    return new ItemSearchTagBinding((TextView) rootView, tvChoice);
  }
}
