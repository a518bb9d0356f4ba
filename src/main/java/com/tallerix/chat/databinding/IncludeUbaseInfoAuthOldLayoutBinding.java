/*
 * Wraps the view tree of include_ubase_info_auth_old_layout in typed fields. inflate builds the
 * tree from that layout resource and hands the root to bind. bind looks up each required child by
 * id and then calls the private constructor. The root must be a LinearLayout and is exposed both
 * through getRoot() and as mLlCertify, which point at the same object. A missing child stops
 * binding with a NullPointerException that names the resource id.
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

public final class IncludeUbaseInfoAuthOldLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout mLlCertify;

  @NonNull
  public final TextView mTvRealAva;

  @NonNull
  public final TextView mTvRealName;

  @NonNull
  public final TextView mTvRealPhone;

  @NonNull
  public final TextView tvTitleVerfy;

  private IncludeUbaseInfoAuthOldLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlCertify, @NonNull TextView mTvRealAva,
      @NonNull TextView mTvRealName, @NonNull TextView mTvRealPhone, @NonNull TextView tvTitleVerfy) {
    this.rootView = rootView;
    this.mLlCertify = mLlCertify;
    this.mTvRealAva = mTvRealAva;
    this.mTvRealName = mTvRealName;
    this.mTvRealPhone = mTvRealPhone;
    this.tvTitleVerfy = tvTitleVerfy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUbaseInfoAuthOldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root, so a caller that
    // adds the view later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUbaseInfoAuthOldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params. The view is
    // added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_ubase_info_auth_old_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUbaseInfoAuthOldLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any id is checked, so a root that is not a LinearLayout throws
    // ClassCastException even when every child is present.
    LinearLayout mLlCertify = (LinearLayout) rootView;

    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id set to the first
    // view not found. For example, if mTvRealName is absent, mTvRealPhone and tvTitleVerfy are
    // never searched and the error names mTvRealName.
    missingId: {
      id = R.id.mTvRealAva;
      TextView mTvRealAva = rootView.findViewById(id);
      if (mTvRealAva == null) {
        break missingId;
      }

      id = R.id.mTvRealName;
      TextView mTvRealName = rootView.findViewById(id);
      if (mTvRealName == null) {
        break missingId;
      }

      id = R.id.mTvRealPhone;
      TextView mTvRealPhone = rootView.findViewById(id);
      if (mTvRealPhone == null) {
        break missingId;
      }

      id = R.id.tv_title_verfy;
      TextView tvTitleVerfy = rootView.findViewById(id);
      if (tvTitleVerfy == null) {
        break missingId;
      }

      return new IncludeUbaseInfoAuthOldLayoutBinding((LinearLayout) rootView, mLlCertify,
          mTvRealAva, mTvRealName, mTvRealPhone, tvTitleVerfy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
