/*
 * Wraps the views of the activity_extension_account layout: a root ConstraintLayout and sixteen
 * child views found by id. inflate builds the layout and passes its root to bind, while bind can
 * also be called on a tree built elsewhere. bind looks up every child in a fixed order and builds
 * the binding only if all are present; otherwise it throws naming the first missing id. The
 * private constructor only stores what bind found, and no field changes after that.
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

public final class ActivityExtensionAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivType;

  /**
   * mLayout, mLlAccount and mLlLayout2 are ConstraintLayouts below the root, and rootView is kept
   * separately in the private field.
   */
  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final ConstraintLayout mLlAccount;

  @NonNull
  public final ConstraintLayout mLlLayout2;

  @NonNull
  public final TextView mTv;

  @NonNull
  public final TextView mTv2;

  @NonNull
  public final TextView mTvAdd;

  @NonNull
  public final TextView mTvAll;

  @NonNull
  public final TextView mTvDetail;

  @NonNull
  public final TextView mTvWithDraw;

  @NonNull
  public final TextView mtvRule;

  /**
   * Declared as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ActivityExtensionAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivType, @NonNull ConstraintLayout mLayout,
      @NonNull ConstraintLayout mLlAccount, @NonNull ConstraintLayout mLlLayout2,
      @NonNull TextView mTv, @NonNull TextView mTv2, @NonNull TextView mTvAdd,
      @NonNull TextView mTvAll, @NonNull TextView mTvDetail, @NonNull TextView mTvWithDraw,
      @NonNull TextView mtvRule, @NonNull View topBg, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivType = ivType;
    this.mLayout = mLayout;
    this.mLlAccount = mLlAccount;
    this.mLlLayout2 = mLlLayout2;
    this.mTv = mTv;
    this.mTv2 = mTv2;
    this.mTvAdd = mTvAdd;
    this.mTvAll = mTvAll;
    this.mTvDetail = mTvDetail;
    this.mTvWithDraw = mTvWithDraw;
    this.mtvRule = mtvRule;
    this.topBg = topBg;
    this.tvAccountNumber = tvAccountNumber;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtensionAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML get no layout params
    // to apply to until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtensionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root instead of the parent, so bind searches
    // the right tree; the parent still supplies layout params. When attachToParent is true the
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_extension_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtensionAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id for the error below.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, so with several views missing
      // only the first in this order is reported.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // Some ids are used exactly as written in the XML (mLayout) and others in snake_case
      // (top_bg); renaming an id in the layout changes its R.id constant, so the matching line
      // here must change with it.
      id = R.id.mLayout;
      ConstraintLayout mLayout = rootView.findViewById(id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mLlAccount;
      ConstraintLayout mLlAccount = rootView.findViewById(id);
      if (mLlAccount == null) {
        break missingId;
      }

      id = R.id.mLlLayout2;
      ConstraintLayout mLlLayout2 = rootView.findViewById(id);
      if (mLlLayout2 == null) {
        break missingId;
      }

      id = R.id.mTv;
      TextView mTv = rootView.findViewById(id);
      if (mTv == null) {
        break missingId;
      }

      id = R.id.mTv2;
      TextView mTv2 = rootView.findViewById(id);
      if (mTv2 == null) {
        break missingId;
      }

      id = R.id.mTvAdd;
      TextView mTvAdd = rootView.findViewById(id);
      if (mTvAdd == null) {
        break missingId;
      }

      id = R.id.mTvAll;
      TextView mTvAll = rootView.findViewById(id);
      if (mTvAll == null) {
        break missingId;
      }

      id = R.id.mTvDetail;
      TextView mTvDetail = rootView.findViewById(id);
      if (mTvDetail == null) {
        break missingId;
      }

      id = R.id.mTvWithDraw;
      TextView mTvWithDraw = rootView.findViewById(id);
      if (mTvWithDraw == null) {
        break missingId;
      }

      id = R.id.mtvRule;
      TextView mtvRule = rootView.findViewById(id);
      if (mtvRule == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityExtensionAccountBinding((ConstraintLayout) rootView, ivBack, ivType,
          mLayout, mLlAccount, mLlLayout2, mTv, mTv2, mTvAdd, mTvAll, mTvDetail, mTvWithDraw,
          mtvRule, topBg, tvAccountNumber, tvName, tvTitle);
    }
    // Only reachable after a break, so id is the first view not found; for example, a layout
    // lacking mTvAll but holding everything before it reports mTvAll's name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
