/*
 * Binds the item_system_heart_view layout, whose root is a FrameLayout, and exposes one ImageView
 * and two TextViews from it as final fields. The inflate overloads create the tree and delegate to
 * bind. bind looks up each child in turn, throws on the first missing one, and otherwise builds
 * the binding through the private constructor.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemSystemHeartViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTip;

  private ItemSystemHeartViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLevel,
      @NonNull TextView tvLevel, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.tvLevel = tvLevel;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemHeartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params. Sizing then falls to whatever
    // container the root is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemHeartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never attached by the inflater itself, so root is always the inflated layout.
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_system_heart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemHeartViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so that the exception below can report which view
      // failed. For example, a missing tv_tip is reported only after iv_level and tv_level were
      // found.
      id = R.id.iv_level;
      ImageView ivLevel = (ImageView) rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if bind is given a view of another type.
      return new ItemSystemHeartViewBinding((FrameLayout) rootView, ivLevel, tvLevel, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
