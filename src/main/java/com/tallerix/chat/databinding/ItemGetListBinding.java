/*
 * Binds R.layout.item_get_list, a ConstraintLayout root whose image, text and plain View children
 * are looked up by IDs matching the field names. The root is also exposed as the public mLayout
 * field, so mLayout and getRoot() return the same object. Both inflate overloads inflate the
 * layout and delegate to bind. bind checks every looked-up child before constructing the binding
 * and otherwise throws, naming the first missing ID.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

public final class ItemGetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvDetail;

  @NonNull
  public final CirImageView mIvHead;

  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final TextView mTvId;

  @NonNull
  public final TextView mTvIncome;

  @NonNull
  public final TextView mTvProxy;

  @NonNull
  public final View mView;

  @NonNull
  public final TextView mtvName;

  private ItemGetListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvDetail,
      @NonNull CirImageView mIvHead, @NonNull ConstraintLayout mLayout, @NonNull TextView mTvId,
      @NonNull TextView mTvIncome, @NonNull TextView mTvProxy, @NonNull View mView,
      @NonNull TextView mtvName) {
    this.rootView = rootView;
    this.mIvDetail = mIvDetail;
    this.mIvHead = mIvHead;
    this.mLayout = mLayout;
    this.mTvId = mTvId;
    this.mTvIncome = mTvIncome;
    this.mTvProxy = mTvProxy;
    this.mView = mView;
    this.mtvName = mtvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView attaches the view only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_get_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break reports the one that failed. A layout
    // lacking mTvProxy throws naming mTvProxy after mIvDetail, mIvHead, mTvId and mTvIncome have
    // been found.
    missingId: {
      id = R.id.mIvDetail;
      ImageView mIvDetail = rootView.findViewById(id);
      if (mIvDetail == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      CirImageView mIvHead = rootView.findViewById(id);
      if (mIvHead == null) {
        break missingId;
      }

      // mLayout needs no lookup because it is the root itself. The cast runs between the lookups,
      // so a root that is not a ConstraintLayout throws ClassCastException once mIvDetail and
      // mIvHead are found, before the text views are searched.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      id = R.id.mTvId;
      TextView mTvId = rootView.findViewById(id);
      if (mTvId == null) {
        break missingId;
      }

      id = R.id.mTvIncome;
      TextView mTvIncome = rootView.findViewById(id);
      if (mTvIncome == null) {
        break missingId;
      }

      id = R.id.mTvProxy;
      TextView mTvProxy = rootView.findViewById(id);
      if (mTvProxy == null) {
        break missingId;
      }

      id = R.id.mView;
      // mView is matched as a plain View, so a widget of any type with this ID satisfies the
      // check.
      View mView = rootView.findViewById(id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.mtvName;
      TextView mtvName = rootView.findViewById(id);
      if (mtvName == null) {
        break missingId;
      }

      return new ItemGetListBinding((ConstraintLayout) rootView, mIvDetail, mIvHead, mLayout, mTvId,
          mTvIncome, mTvProxy, mView, mtvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
