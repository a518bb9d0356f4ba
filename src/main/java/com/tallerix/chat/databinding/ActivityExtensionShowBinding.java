/*
 * Binds the nine child views of the activity_extension_show layout into final public fields,
 * alongside a private root; two of these views are SuperTextView instances from an external
 * library. inflate produces the view tree and defers to bind, which finds every id in turn. bind
 * constructs the binding only when none is missing; otherwise it throws a NullPointerException
 * that names the absent id. Callers read the views through the fields and the root through
 * getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;

public final class ActivityExtensionShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout mLlLayout1;

  @NonNull
  public final LinearLayout mLlLayout2;

  @NonNull
  public final TextView mTvAll;

  @NonNull
  public final SuperTextView mTvCopy;

  @NonNull
  public final SuperTextView mTvCreate;

  @NonNull
  public final TextView mTvYes;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and the non-null contract of the fields
   * holds.
   */
  private ActivityExtensionShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout mLlLayout1, @NonNull LinearLayout mLlLayout2,
      @NonNull TextView mTvAll, @NonNull SuperTextView mTvCopy, @NonNull SuperTextView mTvCreate,
      @NonNull TextView mTvYes, @NonNull View topBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mLlLayout1 = mLlLayout1;
    this.mLlLayout2 = mLlLayout2;
    this.mTvAll = mTvAll;
    this.mTvCopy = mTvCopy;
    this.mTvCreate = mTvCreate;
    this.mTvYes = mTvYes;
    this.topBg = topBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtensionShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless, unattached inflation; with no parent, attachToParent must stay
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtensionShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the layout's own root. If the inflater
    // attached the view itself, it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_extension_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root; a view of another type fails at the cast
   * once all lookups pass.
   */
  @NonNull
  public static ActivityExtensionShowBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mLlLayout1;
      LinearLayout mLlLayout1 = rootView.findViewById(id);
      if (mLlLayout1 == null) {
        break missingId;
      }

      id = R.id.mLlLayout2;
      LinearLayout mLlLayout2 = rootView.findViewById(id);
      if (mLlLayout2 == null) {
        break missingId;
      }

      id = R.id.mTvAll;
      TextView mTvAll = rootView.findViewById(id);
      if (mTvAll == null) {
        break missingId;
      }

      id = R.id.mTvCopy;
      // findViewById is generic, so its result is assigned straight to SuperTextView. A view with
      // this id of an unrelated type would throw ClassCastException rather than reach the null
      // check.
      SuperTextView mTvCopy = rootView.findViewById(id);
      if (mTvCopy == null) {
        break missingId;
      }

      id = R.id.mTvCreate;
      SuperTextView mTvCreate = rootView.findViewById(id);
      if (mTvCreate == null) {
        break missingId;
      }

      id = R.id.mTvYes;
      TextView mTvYes = rootView.findViewById(id);
      if (mTvYes == null) {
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

      return new ActivityExtensionShowBinding((ConstraintLayout) rootView, ivBack, mLlLayout1,
          mLlLayout2, mTvAll, mTvCopy, mTvCreate, mTvYes, topBg, tvTitle);
    }
    // Reached only through a break, so id is the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
