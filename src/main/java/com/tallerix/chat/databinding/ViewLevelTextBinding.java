/*
 * Binds the view_level_text layout, whose LinearLayout root also serves as the mRlBg field, plus
 * one TextView. inflate creates the tree and hands its root to bind. bind casts the root once for
 * mRlBg and then looks up mTvLevel, the one child it has to find. A missing mTvLevel makes bind
 * throw with that ID's resource name.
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

public final class ViewLevelTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mRlBg;

  @NonNull
  public final TextView mTvLevel;

  private ViewLevelTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mRlBg,
      @NonNull TextView mTvLevel) {
    this.rootView = rootView;
    this.mRlBg = mRlBg;
    this.mTvLevel = mTvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLevelTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLevelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind casts to LinearLayout;
    // attaching to parent is done by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_level_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind casts the root before any ID lookup, so a root that is not a LinearLayout fails with
   * ClassCastException even when mTvLevel exists.
   */
  @NonNull
  public static ViewLevelTextBinding bind(@NonNull View rootView) {
    // The root view itself is the mRlBg layout.
    LinearLayout mRlBg = (LinearLayout) rootView;

    // Only one required child is checked, so the break path can only report mTvLevel.
    int id;
    missingId: {
      id = R.id.mTvLevel;
      TextView mTvLevel = rootView.findViewById(id);
      if (mTvLevel == null) {
        break missingId;
      }

      // mRlBg and the value returned by getRoot are the same object, so changes made through
      // either one affect the same view.
      return new ViewLevelTextBinding((LinearLayout) rootView, mRlBg, mTvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
