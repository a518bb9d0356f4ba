/*
 * Binds the include_ubase_info_level_layout tree into typed fields. Six TextViews and two
 * LinearLayouts are found by id, and the root LinearLayout is held as both rootView and mLlLevel.
 * inflate creates the view tree and passes it to bind. bind resolves all eight ids in a fixed
 * order before the private constructor runs, so any instance it returns has every field set. The
 * first id not found ends binding with a NullPointerException carrying its resource name.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class IncludeUbaseInfoLevelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mBoyLevel;

  @NonNull
  public final TextView mBoyValue;

  @NonNull
  public final TextView mGirlValue;

  @NonNull
  public final TextView mLevelTitle;

  @NonNull
  public final LinearLayout mLlBoyLvel;

  @NonNull
  public final LinearLayout mLlGirlLvel;

  /**
   * Same object as rootView; bind sets it by casting the root, not by findViewById.
   */
  @NonNull
  public final LinearLayout mLlLevel;

  @NonNull
  public final TextView mTvCharmTitle;

  @NonNull
  public final TextView mTxGirlLevel;

  private IncludeUbaseInfoLevelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mBoyLevel, @NonNull TextView mBoyValue, @NonNull TextView mGirlValue,
      @NonNull TextView mLevelTitle, @NonNull LinearLayout mLlBoyLvel,
      @NonNull LinearLayout mLlGirlLvel, @NonNull LinearLayout mLlLevel,
      @NonNull TextView mTvCharmTitle, @NonNull TextView mTxGirlLevel) {
    this.rootView = rootView;
    this.mBoyLevel = mBoyLevel;
    this.mBoyValue = mBoyValue;
    this.mGirlValue = mGirlValue;
    this.mLevelTitle = mLevelTitle;
    this.mLlBoyLvel = mLlBoyLvel;
    this.mLlGirlLvel = mLlGirlLvel;
    this.mLlLevel = mLlLevel;
    this.mTvCharmTitle = mTvCharmTitle;
    this.mTxGirlLevel = mTxGirlLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUbaseInfoLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, and with no parent its root gets no LayoutParams from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUbaseInfoLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the addView below attaches it only on request and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.include_ubase_info_level_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUbaseInfoLevelLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are tried in field order, and each one overwrites id before its lookup, so after a
      // break id names the first absent view. For example, with mGirlValue missing, mBoyLevel and
      // mBoyValue succeed and mGirlValue is reported.
      id = R.id.mBoyLevel;
      TextView mBoyLevel = rootView.findViewById(id);
      if (mBoyLevel == null) {
        break missingId;
      }

      id = R.id.mBoyValue;
      TextView mBoyValue = rootView.findViewById(id);
      if (mBoyValue == null) {
        break missingId;
      }

      id = R.id.mGirlValue;
      TextView mGirlValue = rootView.findViewById(id);
      if (mGirlValue == null) {
        break missingId;
      }

      id = R.id.mLevelTitle;
      TextView mLevelTitle = rootView.findViewById(id);
      if (mLevelTitle == null) {
        break missingId;
      }

      id = R.id.mLlBoyLvel;
      LinearLayout mLlBoyLvel = rootView.findViewById(id);
      if (mLlBoyLvel == null) {
        break missingId;
      }

      id = R.id.mLlGirlLvel;
      LinearLayout mLlGirlLvel = rootView.findViewById(id);
      if (mLlGirlLvel == null) {
        break missingId;
      }

      // This cast runs after six lookups. A non-LinearLayout root that has those children throws
      // ClassCastException here, before mTvCharmTitle and mTxGirlLevel are checked.
      LinearLayout mLlLevel = (LinearLayout) rootView;

      id = R.id.mTvCharmTitle;
      TextView mTvCharmTitle = rootView.findViewById(id);
      if (mTvCharmTitle == null) {
        break missingId;
      }

      id = R.id.mTxGirlLevel;
      TextView mTxGirlLevel = rootView.findViewById(id);
      if (mTxGirlLevel == null) {
        break missingId;
      }

      return new IncludeUbaseInfoLevelLayoutBinding((LinearLayout) rootView, mBoyLevel, mBoyValue,
          mGirlValue, mLevelTitle, mLlBoyLvel, mLlGirlLvel, mLlLevel, mTvCharmTitle, mTxGirlLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
