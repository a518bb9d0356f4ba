/*
 * Binds the activity_identity_card layout to typed fields for a back button, a MagicIndicator, a
 * Toolbar, a title text view and a ViewPager, under a LinearLayout root. inflate builds the view
 * tree and hands its root to bind. bind resolves the five views by id in a fixed order and only
 * then creates the binding. The first id it cannot find is reported in a NullPointerException, so
 * a returned binding always has all five views set.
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

public final class ActivityIdentityCardBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout, so the layout's root must be of
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityIdentityCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton ivBack, @NonNull MagicIndicator magicIndicator,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout's root, which bind needs. The parent, if
    // any, is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_identity_card, parent, false);
    // The caller must give a non-null parent when asking to attach, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null result at any step breaks out of the block, skipping the remaining lookups and the
    // constructor call.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, so every field of the new binding refers to a
      // view in this tree.
      return new ActivityIdentityCardBinding((LinearLayout) rootView, ivBack, magicIndicator,
          toolbar, tvTitle, viewPager);
    }
    // Lookups run from iv_back to view_pager. If magic_indicator and view_pager are both absent,
    // the break happens at magic_indicator, so only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
