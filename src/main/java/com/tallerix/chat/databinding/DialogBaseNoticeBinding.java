/*
 * Gives typed access to the children of the dialog_base_notice layout: a RelativeLayout root with
 * a RoundedImageView, a close ImageView and a TxRelativeLayout. Both inflate overloads end in
 * bind. bind looks up the three children in a fixed order and builds the object only when none is
 * missing, so the public fields are never null.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tallerix.chat.R;
import com.tallerix.chat.ui.layout.TxRelativeLayout;

public final class DialogBaseNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TxRelativeLayout mRl;

  private DialogBaseNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull ImageView mIvClose,
      @NonNull TxRelativeLayout mRl) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.mIvClose = mIvClose;
    this.mRl = mRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it shape the root's layout parameters without adding the root
    // twice. A true flag needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_base_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.iv_head;
      // findViewById is generic, so the cast to RoundedImageView happens at this assignment. A
      // view with id iv_head of another class throws ClassCastException here instead of reaching
      // the null check.
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mRl;
      TxRelativeLayout mRl = rootView.findViewById(id);
      if (mRl == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogBaseNoticeBinding((RelativeLayout) rootView, ivHead, mIvClose, mRl);
    }
    // For example, if iv_head and mIvClose are found but mRl is not, id holds R.id.mRl. The
    // message then ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
