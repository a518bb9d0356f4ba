/*
 * Binds the fragment_acount_unbind layout, rooted in a ConstraintLayout, to an ImageView, a nested
 * ConstraintLayout and four TextViews. Both inflate overloads inflate the layout and then call
 * bind. bind resolves the six views in a fixed order and throws, naming the first missing id,
 * before any instance is built. Every instance therefore holds non-null final references to all
 * six views.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class FragmentAcountUnbindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ConstraintLayout layoutCenter;

  @NonNull
  public final TextView tvAcountNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnbind;

  private FragmentAcountUnbindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivType, @NonNull ConstraintLayout layoutCenter,
      @NonNull TextView tvAcountNumber, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull TextView tvUnbind) {
    // The root is stored separately from layoutCenter; both are ConstraintLayouts but are distinct
    // views reached by different paths.
    this.rootView = rootView;
    this.ivType = ivType;
    this.layoutCenter = layoutCenter;
    this.tvAcountNumber = tvAcountNumber;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcountUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached, and without a parent its root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcountUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a true attachToParent with a null parent fails in addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_acount_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcountUnbindBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Only the first missing id in this order is reported, even when several are absent.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layout_center;
      // findViewById also tests rootView itself, so a root that carried this id would be returned
      // here as layoutCenter.
      ConstraintLayout layoutCenter = rootView.findViewById(id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.tv_acount_number;
      // A view with this id that is not a TextView throws ClassCastException at this assignment.
      TextView tvAcountNumber = rootView.findViewById(id);
      if (tvAcountNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = rootView.findViewById(id);
      if (tvUnbind == null) {
        break missingId;
      }

      // Requires the top of the bound tree to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new FragmentAcountUnbindBinding((ConstraintLayout) rootView, ivType, layoutCenter,
          tvAcountNumber, tvName, tvTitle, tvUnbind);
    }
    // Reached only after a break; e.g. a missing tv_unbind gives a message ending in
    // "<package>:id/tv_unbind".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
