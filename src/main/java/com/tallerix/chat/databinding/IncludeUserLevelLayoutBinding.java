/*
 * Binds the include_user_level_layout tree to an object with eleven public view fields: ten
 * children looked up by id, plus the LinearLayout root, exposed again as mLlLevel. inflate creates
 * the tree detached, optionally adds it to the given parent, and hands it to bind. bind walks the
 * ids in a fixed order and leaves at the first miss to throw a NullPointerException naming that
 * id, so a returned binding always has every field set.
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

public final class IncludeUserLevelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHq;

  @NonNull
  public final LinearLayout llMl;

  @NonNull
  public final LinearLayout mLlLevel;

  @NonNull
  public final TextView mTv;

  @NonNull
  public final TextView mTv2;

  @NonNull
  public final TextView mTv3;

  @NonNull
  public final TextView mTv4;

  @NonNull
  public final TextView mTvHq;

  @NonNull
  public final TextView mTvLevelHq;

  @NonNull
  public final TextView mTvLevelMl;

  @NonNull
  public final TextView mTvMl;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so the fields need
   * no null checks. mLlLevel and rootView receive the same object.
   */
  private IncludeUserLevelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHq, @NonNull LinearLayout llMl, @NonNull LinearLayout mLlLevel,
      @NonNull TextView mTv, @NonNull TextView mTv2, @NonNull TextView mTv3,
      @NonNull TextView mTv4, @NonNull TextView mTvHq, @NonNull TextView mTvLevelHq,
      @NonNull TextView mTvLevelMl, @NonNull TextView mTvMl) {
    this.rootView = rootView;
    this.llHq = llHq;
    this.llMl = llMl;
    this.mLlLevel = mLlLevel;
    this.mTv = mTv;
    this.mTv2 = mTv2;
    this.mTv3 = mTv3;
    this.mTv4 = mTv4;
    this.mTvHq = mTvHq;
    this.mTvLevelHq = mTvLevelHq;
    this.mTvLevelMl = mTvLevelMl;
    this.mTvMl = mTvMl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's XML layout params are not
    // applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params of the parent's type
    // without attaching it. Attaching, if asked, happens next through addView, so the result is
    // always the inflated root.
    View root = inflater.inflate(R.layout.include_user_level_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserLevelLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id.
    int id;
    missingId: {
      // When several views are absent, only the first in this order is reported. For example, if
      // both ll_ml and mTv2 are missing, the block is left at ll_ml and the message names ll_ml.
      id = R.id.ll_hq;
      LinearLayout llHq = rootView.findViewById(id);
      if (llHq == null) {
        break missingId;
      }

      id = R.id.ll_ml;
      LinearLayout llMl = rootView.findViewById(id);
      if (llMl == null) {
        break missingId;
      }

      // The root stands in for mLlLevel without a lookup and leaves id unchanged. A root that is
      // not a LinearLayout throws ClassCastException here, after ll_hq and ll_ml were found.
      LinearLayout mLlLevel = (LinearLayout) rootView;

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

      id = R.id.mTv3;
      TextView mTv3 = rootView.findViewById(id);
      if (mTv3 == null) {
        break missingId;
      }

      id = R.id.mTv4;
      TextView mTv4 = rootView.findViewById(id);
      if (mTv4 == null) {
        break missingId;
      }

      id = R.id.mTvHq;
      TextView mTvHq = rootView.findViewById(id);
      if (mTvHq == null) {
        break missingId;
      }

      id = R.id.mTvLevelHq;
      TextView mTvLevelHq = rootView.findViewById(id);
      if (mTvLevelHq == null) {
        break missingId;
      }

      id = R.id.mTvLevelMl;
      TextView mTvLevelMl = rootView.findViewById(id);
      if (mTvLevelMl == null) {
        break missingId;
      }

      id = R.id.mTvMl;
      TextView mTvMl = rootView.findViewById(id);
      if (mTvMl == null) {
        break missingId;
      }

      // The root is cast again for rootView; by this point the cast above has already succeeded.
      return new IncludeUserLevelLayoutBinding((LinearLayout) rootView, llHq, llMl, mLlLevel, mTv,
          mTv2, mTv3, mTv4, mTvHq, mTvLevelHq, mTvLevelMl, mTvMl);
    }
    // Only a break reaches this point; getResourceName expands id to its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
