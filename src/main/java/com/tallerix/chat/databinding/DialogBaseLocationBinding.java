/*
 * Gives typed access to the children of the dialog_base_location layout, whose root is a
 * RelativeLayout holding a close image, a LinearLayout and two text views. Both inflate overloads
 * inflate the layout and hand the tree to bind, so bind is the one place where children are looked
 * up and checked. An instance exists only when all four children were found, which is why every
 * field can be final and non-null. Callers that already hold an inflated tree can call bind
 * directly.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class DialogBaseLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mRl;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvSure;

  private DialogBaseLocationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mRl, @NonNull TextView mTvCancel, @NonNull TextView mTvSure) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mRl = mRl;
    this.mTvCancel = mTvCancel;
    this.mTvSure = mTvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to resolve against, and nothing
    // is attached. The result is ready for uses such as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false still resolves the root's layout
    // parameters from parent; attaching happens just below and only on request. If attachToParent
    // is true while parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_base_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseLocationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.mIvClose;
      // findViewById searches rootView itself and all its descendants. Because the checks run in
      // this order, a tree missing both mRl and mTvSure reports mRl.
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mRl;
      LinearLayout mRl = rootView.findViewById(id);
      if (mRl == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = rootView.findViewById(id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView mTvSure = rootView.findViewById(id);
      if (mTvSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, even though all
      // four children were found.
      return new DialogBaseLocationBinding((RelativeLayout) rootView, mIvClose, mRl, mTvCancel,
          mTvSure);
    }
    // getResourceName gives a full name of the form package:id/mRl. It throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
