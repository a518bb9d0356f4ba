/*
 * Binds dialoh_hello_edit_tool, a layout whose root is a RoundLinearLayout with no child lookups.
 * bind only null-checks and casts the root, and both getRoot and mLayout return that same view.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundLinearLayout;

public final class DialohHelloEditToolBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Refers to the root view itself, not a child, so changes made through mLayout and through
   * getRoot affect one object.
   */
  @NonNull
  public final RoundLinearLayout mLayout;

  private DialohHelloEditToolBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout mLayout) {
    this.rootView = rootView;
    this.mLayout = mLayout;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialohHelloEditToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialohHelloEditToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialoh_hello_edit_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialohHelloEditToolBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only failure checked is a null rootView, which is reported
    // as a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundLinearLayout mLayout = (RoundLinearLayout) rootView;

    return new DialohHelloEditToolBinding((RoundLinearLayout) rootView, mLayout);
  }
}
