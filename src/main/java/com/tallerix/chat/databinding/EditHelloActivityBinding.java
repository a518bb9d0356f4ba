/*
 * Binds edit_hello_activity, a LinearLayout root with a Toolbar, its title, two image buttons, a
 * MagicIndicator and a ViewPager. bind fetches the six views in the order iv_back, mIvTool,
 * magic_indicator, toolbar, toolbar_title, view_pager and stops at the first one that findViewById
 * cannot find. Because findViewById searches the root's whole subtree, each view may sit at any
 * depth below the root.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tallerix.chat.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class EditHelloActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatImageButton mIvTool;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * This is the androidx.appcompat Toolbar, so it is the type accepted by setSupportActionBar on
   * an AppCompatActivity, unlike the framework Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  private EditHelloActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton ivBack, @NonNull AppCompatImageButton mIvTool,
      @NonNull MagicIndicator magicIndicator, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mIvTool = mIvTool;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditHelloActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditHelloActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent when one is given. Attachment is done
    // separately, so this method can always hand the root itself to bind.
    View root = inflater.inflate(R.layout.edit_hello_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditHelloActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several ids are absent the earliest one in this sequence
    // is reported; with iv_back and toolbar both absent, iv_back is named.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mIvTool;
      AppCompatImageButton mIvTool = rootView.findViewById(id);
      if (mIvTool == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Every child has passed its null check by this point, so only the LinearLayout cast of the
      // root can still fail.
      return new EditHelloActivityBinding((LinearLayout) rootView, ivBack, mIvTool, magicIndicator,
          toolbar, toolbarTitle, viewPager);
    }
    // For example, "com.tallerix.chat:id/view_pager" is reported when only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
