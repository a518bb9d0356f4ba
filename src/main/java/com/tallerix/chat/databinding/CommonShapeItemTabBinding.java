/*
 * Wraps the common_shape_item_tab layout, a FrameLayout around one TextView, in a binding whose
 * mTv field gives typed access to that text. inflate feeds the root to bind, which fails with the
 * id's name if the text view is absent.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class CommonShapeItemTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mTv;

  /**
   * Private; bind calls it only after finding mTv, so the field is never null.
   */
  private CommonShapeItemTabBinding(@NonNull FrameLayout rootView, @NonNull TextView mTv) {
    this.rootView = rootView;
    this.mTv = mTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonShapeItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonShapeItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attaching is requested it happens before bind, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.common_shape_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonShapeItemTabBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.mTv;
      TextView mTv = rootView.findViewById(id);
      if (mTv == null) {
        break missingId;
      }

      // The FrameLayout cast follows the lookup, so a root of another type throws
      // ClassCastException, not the missing-view message.
      return new CommonShapeItemTabBinding((FrameLayout) rootView, mTv);
    }
    // With only one lookup, id here is always R.id.mTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
