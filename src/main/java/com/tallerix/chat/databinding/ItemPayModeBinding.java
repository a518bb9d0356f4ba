/*
 * Binds the item_pay_mode layout, whose FrameLayout root is also exposed as mFrame, plus two image
 * views and one text view. bind takes mFrame straight from the root without a lookup, then finds
 * the other three views by id. It throws naming the first of those three that is absent.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemPayModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mFrame;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvRe;

  @NonNull
  public final TextView mTvMode;

  private ItemPayModeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mFrame,
      @NonNull ImageView mIvBack, @NonNull ImageView mIvRe, @NonNull TextView mTvMode) {
    this.rootView = rootView;
    this.mFrame = mFrame;
    this.mIvBack = mIvBack;
    this.mIvRe = mIvRe;
    this.mTvMode = mTvMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and returns the item root for bind.
    // Attaching happens afterwards only on request.
    View root = inflater.inflate(R.layout.item_pay_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayModeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // mFrame is the same object as rootView, so the root must be a FrameLayout or this cast
      // throws before any lookup. No id is recorded for it, so it can never be the view reported
      // missing.
      FrameLayout mFrame = (FrameLayout) rootView;

      id = R.id.mIvBack;
      ImageView mIvBack = (ImageView) rootView.findViewById(id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvRe;
      ImageView mIvRe = (ImageView) rootView.findViewById(id);
      if (mIvRe == null) {
        break missingId;
      }

      id = R.id.mTvMode;
      TextView mTvMode = (TextView) rootView.findViewById(id);
      if (mTvMode == null) {
        break missingId;
      }

      // rootView and mFrame are passed as the same reference, so getRoot() and mFrame return one
      // view.
      return new ItemPayModeBinding((FrameLayout) rootView, mFrame, mIvBack, mIvRe, mTvMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
