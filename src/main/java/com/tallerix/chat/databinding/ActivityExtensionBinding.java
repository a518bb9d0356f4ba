/*
 * Wraps the views of the activity_extension layout, including a ConstraintLayout Group, a
 * MagicIndicator and a ViewPager, as typed fields. inflate builds the layout and passes its root
 * to bind, which can also be used on an existing tree. bind finds the eleven child views in a
 * fixed order and either builds the binding or throws on the first missing one. All fields are
 * final and set once by the constructor.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tallerix.chat.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityExtensionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes the visibility
   * of the views it references in the layout.
   */
  @NonNull
  public final Group mGroup;

  @NonNull
  public final LinearLayout mLlOther;

  @NonNull
  public final RelativeLayout mRl;

  @NonNull
  public final TextView mTvButton;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvInvite;

  /**
   * Only looked up here; nothing in this class connects magicIndicator to viewPager.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityExtensionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull Group mGroup, @NonNull LinearLayout mLlOther, @NonNull RelativeLayout mRl,
      @NonNull TextView mTvButton, @NonNull TextView mTvHint, @NonNull TextView mTvInvite,
      @NonNull MagicIndicator magicIndicator, @NonNull View topBg, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mGroup = mGroup;
    this.mLlOther = mLlOther;
    this.mRl = mRl;
    this.mTvButton = mTvButton;
    this.mTvHint = mTvHint;
    this.mTvInvite = mTvInvite;
    this.magicIndicator = magicIndicator;
    this.topBg = topBg;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes from the XML with no layout params to
    // apply to until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, not the parent, so bind searches the inflated
    // tree; attaching is done by hand afterwards, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtensionBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id for the error below.
    int id;
    missingId: {
      // findViewById also matches the root itself, so an id placed on the root would satisfy this
      // search as well.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mGroup;
      Group mGroup = rootView.findViewById(id);
      if (mGroup == null) {
        break missingId;
      }

      id = R.id.mLlOther;
      LinearLayout mLlOther = rootView.findViewById(id);
      if (mLlOther == null) {
        break missingId;
      }

      id = R.id.mRl;
      RelativeLayout mRl = rootView.findViewById(id);
      if (mRl == null) {
        break missingId;
      }

      id = R.id.mTvButton;
      TextView mTvButton = rootView.findViewById(id);
      if (mTvButton == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = rootView.findViewById(id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvInvite;
      TextView mTvInvite = rootView.findViewById(id);
      if (mTvInvite == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityExtensionBinding((ConstraintLayout) rootView, ivBack, mGroup, mLlOther,
          mRl, mTvButton, mTvHint, mTvInvite, magicIndicator, topBg, tvTitle, viewPager);
    }
    // Only reached after a break: if mRl is absent but iv_back, mGroup and mLlOther are present,
    // id still holds mRl and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
