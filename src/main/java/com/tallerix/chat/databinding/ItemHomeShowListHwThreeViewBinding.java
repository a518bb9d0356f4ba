/*
 * Binds item_home_show_list_hw_three_view, a RelativeLayout root with four ImageViews, a child
 * ConstraintLayout and a TextView. Both inflate methods pass the inflated view to bind. bind finds
 * each child by id in field order and exposes the root a second time as mRl. A binding is built
 * only when all six lookups succeed, so rootView and mRl are always the same object.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemHomeShowListHwThreeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvAccost;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final ImageView mIvHeadLogo;

  @NonNull
  public final ImageView mIvRealAvatar;

  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final RelativeLayout mRl;

  @NonNull
  public final TextView mTvNickName;

  private ItemHomeShowListHwThreeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvAccost, @NonNull ImageView mIvHead, @NonNull ImageView mIvHeadLogo,
      @NonNull ImageView mIvRealAvatar, @NonNull ConstraintLayout mLayout,
      @NonNull RelativeLayout mRl, @NonNull TextView mTvNickName) {
    this.rootView = rootView;
    this.mIvAccost = mIvAccost;
    this.mIvHead = mIvHead;
    this.mIvHeadLogo = mIvHeadLogo;
    this.mIvRealAvatar = mIvRealAvatar;
    this.mLayout = mLayout;
    this.mRl = mRl;
    this.mTvNickName = mTvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeShowListHwThreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeShowListHwThreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, and false defers attaching to addView
    // below. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_show_list_hw_three_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeShowListHwThreeViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.mIvAccost;
      ImageView mIvAccost = rootView.findViewById(id);
      if (mIvAccost == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      ImageView mIvHead = rootView.findViewById(id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvHeadLogo;
      ImageView mIvHeadLogo = rootView.findViewById(id);
      if (mIvHeadLogo == null) {
        break missingId;
      }

      id = R.id.mIvRealAvatar;
      ImageView mIvRealAvatar = rootView.findViewById(id);
      if (mIvRealAvatar == null) {
        break missingId;
      }

      // Unlike mRl, mLayout is a descendant found by id and must be a ConstraintLayout, or the
      // assignment throws ClassCastException.
      id = R.id.mLayout;
      ConstraintLayout mLayout = rootView.findViewById(id);
      if (mLayout == null) {
        break missingId;
      }

      // mRl has no lookup because it is the root itself, so it never triggers the missing-view
      // error. The cast throws ClassCastException if the root is another type.
      RelativeLayout mRl = (RelativeLayout) rootView;

      id = R.id.mTvNickName;
      TextView mTvNickName = rootView.findViewById(id);
      if (mTvNickName == null) {
        break missingId;
      }

      return new ItemHomeShowListHwThreeViewBinding((RelativeLayout) rootView, mIvAccost, mIvHead,
          mIvHeadLogo, mIvRealAvatar, mLayout, mRl, mTvNickName);
    }
    // For example, when mIvHeadLogo is missing, id holds R.id.mIvHeadLogo, and the later lookups
    // for mIvRealAvatar, mLayout and mTvNickName are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
