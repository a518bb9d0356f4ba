/*
 * Inflates the dialog_open_jineng layout and keeps its RelativeLayout root plus three ImageViews,
 * found by id, in final fields. The two inflate overloads both lead into bind. Only bind calls the
 * private constructor, and only after every lookup has succeeded.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class DialogOpenJinengBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpenJineng;

  @NonNull
  public final ImageView ivTopBg;

  private DialogOpenJinengBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivOpenJineng, @NonNull ImageView ivTopBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOpenJineng = ivOpenJineng;
    this.ivTopBg = ivTopBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenJinengBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params derived from a container and is
    // not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenJinengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_open_jineng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenJinengBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_open_jineng;
      ImageView ivOpenJineng = rootView.findViewById(id);
      if (ivOpenJineng == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout. A root of another type fails here with
      // ClassCastException, and only after all three lookups have passed.
      return new DialogOpenJinengBinding((RelativeLayout) rootView, ivClose, ivOpenJineng, ivTopBg);
    }
    // getResourceName turns the int id into a readable name such as package:id/iv_top_bg. That way
    // the exception names the first view that was missing instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
