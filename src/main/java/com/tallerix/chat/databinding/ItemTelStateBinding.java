/*
 * Gives typed access to the item_tel_state layout: a RelativeLayout root, two ImageViews and a
 * TextView. inflate builds the tree and calls bind, which resolves all three children before
 * calling the private constructor. Fields are final, so each binding stays tied to one tree. A
 * child missing from the tree makes bind throw a NullPointerException that carries that id's
 * resource name.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemTelStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogoLelf;

  @NonNull
  public final ImageView ivLogoRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two ImageView parameters have the same type, so only their position separates ivLogoLelf
   * from ivLogoRight. Swapping them in the call from bind would still compile.
   */
  private ItemTelStateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogoLelf,
      @NonNull ImageView ivLogoRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogoLelf = ivLogoLelf;
    this.ivLogoRight = ivLogoRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so root is the inflated layout. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_tel_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go iv_logo_lelf, iv_logo_right, tv_title. If the first is present but the second
      // is absent, the exception names iv_logo_right and tv_title is never searched.
      id = R.id.iv_logo_lelf;
      ImageView ivLogoLelf = (ImageView) rootView.findViewById(id);
      if (ivLogoLelf == null) {
        break missingId;
      }

      id = R.id.iv_logo_right;
      ImageView ivLogoRight = (ImageView) rootView.findViewById(id);
      if (ivLogoRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind is called on a root of another
      // type.
      return new ItemTelStateBinding((RelativeLayout) rootView, ivLogoLelf, ivLogoRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
