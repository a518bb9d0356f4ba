/*
 * Binds the extention_account_detail layout, rooted in a LinearLayout, to an ImageView, a
 * RecyclerView, a SmartRefreshLayout and two TextViews. Inflation through either overload ends in
 * bind, which resolves the five views in a fixed order. If one is missing, bind stops and reports
 * that view by name; otherwise it returns an object holding final references to all five. No other
 * state is kept.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallerix.chat.R;

public final class ExtentionAccountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvTitle;

  private ExtentionAccountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smart, @NonNull TextView tvNull, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.smart = smart;
    this.tvNull = tvNull;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtentionAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtentionAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; the parent, if given, only shapes the root's layout
    // parameters, and a true attachToParent with a null parent fails in addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.extention_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtentionAccountDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // When several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.iv_back;
      // Any ImageView subclass with this id passes the implicit cast; a view of another type
      // throws ClassCastException.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smart;
      // Each view is looked up from rootView on its own, so how rvList and smart are nested in the
      // layout does not affect binding.
      SmartRefreshLayout smart = rootView.findViewById(id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = rootView.findViewById(id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the top of the bound tree to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ExtentionAccountDetailBinding((LinearLayout) rootView, ivBack, rvList, smart,
          tvNull, tvTitle);
    }
    // Reached only after a break; e.g. a missing tv_null gives a message ending in
    // "<package>:id/tv_null".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
