/*
 * Binds the activity_ysi_setting layout, rooted at a LinearLayout, to nine typed final fields.
 * Both inflate overloads inflate the layout without letting the inflater attach it, add the root
 * to the parent only on request, and pass it to bind. bind resolves each ID in a fixed order and
 * constructs the binding only when all of them are present. The first missing ID ends the lookups
 * and is reported in a NullPointerException, so no partly bound object can escape.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ActivityYsiSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final ImageView ivCfOn;

  @NonNull
  public final ImageView ivLocationOn;

  @NonNull
  public final ImageView ivMlOn;

  @NonNull
  public final ImageView ivWallOn;

  @NonNull
  public final RelativeLayout mRlCF;

  @NonNull
  public final RelativeLayout mRlML;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so the only way to obtain an instance is bind, which has already confirmed that each
   * argument exists; nothing here validates again.
   */
  private ActivityYsiSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton ivBack, @NonNull ImageView ivCfOn,
      @NonNull ImageView ivLocationOn, @NonNull ImageView ivMlOn, @NonNull ImageView ivWallOn,
      @NonNull RelativeLayout mRlCF, @NonNull RelativeLayout mRlML, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCfOn = ivCfOn;
    this.ivLocationOn = ivLocationOn;
    this.ivMlOn = ivMlOn;
    this.ivWallOn = ivWallOn;
    this.mRlCF = mRlCF;
    this.mRlML = mRlML;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYsiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYsiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment forced off, the inflater returns the layout's LinearLayout root instead of
    // the parent. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_ysi_setting, parent, false);
    // parent must be non-null whenever attachToParent is true. Adding the view after inflation
    // keeps root as the view that bind casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYsiSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // The IDs are tried in declaration order, from iv_back through tv_title. If, say, mRlCF and
    // tv_title are both absent, the exception names mRlCF, because the break leaves at the first
    // null.
    missingId: {
      id = R.id.iv_back;
      // findViewById searches the whole subtree of rootView. A view that exists under this ID but
      // is not compatible with AppCompatImageButton makes the cast throw ClassCastException.
      AppCompatImageButton ivBack = (AppCompatImageButton) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cf_on;
      ImageView ivCfOn = (ImageView) rootView.findViewById(id);
      if (ivCfOn == null) {
        break missingId;
      }

      id = R.id.iv_location_on;
      ImageView ivLocationOn = (ImageView) rootView.findViewById(id);
      if (ivLocationOn == null) {
        break missingId;
      }

      id = R.id.iv_ml_on;
      ImageView ivMlOn = (ImageView) rootView.findViewById(id);
      if (ivMlOn == null) {
        break missingId;
      }

      id = R.id.iv_wall_on;
      ImageView ivWallOn = (ImageView) rootView.findViewById(id);
      if (ivWallOn == null) {
        break missingId;
      }

      // This ID and the next are spelled exactly as the field names, so R.id.mRlCF and R.id.mRlML
      // must exist in that form for this file to compile.
      id = R.id.mRlCF;
      RelativeLayout mRlCF = (RelativeLayout) rootView.findViewById(id);
      if (mRlCF == null) {
        break missingId;
      }

      id = R.id.mRlML;
      RelativeLayout mRlML = (RelativeLayout) rootView.findViewById(id);
      if (mRlML == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The root cast fails if the tree's top view is
      // not a LinearLayout.
      return new ActivityYsiSettingBinding((LinearLayout) rootView, ivBack, ivCfOn, ivLocationOn,
          ivMlOn, ivWallOn, mRlCF, mRlML, toolbar, tvTitle);
    }
    // Converts the failed numeric ID into its full resource name for the message. Lookups stop at
    // the first failure, so at most one ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
