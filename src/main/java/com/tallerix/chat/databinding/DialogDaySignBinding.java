/*
 * Gives typed access to the views of the dialog_day_sign layout. Both inflate methods build that
 * layout and pass its root to bind, which can also be called on an existing view tree. bind looks
 * up seven required child IDs in a fixed order and constructs the object only when all are found,
 * so every public field is non-null afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class DialogDaySignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout mLl;

  @NonNull
  public final TextView mTvSign;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private DialogDaySignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivTop, @NonNull ConstraintLayout mLl, @NonNull TextView mTvSign,
      @NonNull RecyclerView rvList, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivTop = ivTop;
    this.mLl = mLl;
    this.mTvSign = mTvSign;
    this.rvList = rvList;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDaySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDaySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only shapes the root's layout params. Attaching
    // is done by the addView below, which then needs a non-null parent or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_day_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDaySignBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a null result breaks out with id naming the first
    // missing view. For example, with iv_top absent the lookups stop there and tv_title is never
    // searched.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.mLl;
      ConstraintLayout mLl = rootView.findViewById(id);
      if (mLl == null) {
        break missingId;
      }

      id = R.id.mTvSign;
      TextView mTvSign = rootView.findViewById(id);
      if (mTvSign == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new DialogDaySignBinding((RelativeLayout) rootView, ivDel, ivTop, mLl, mTvSign, rvList,
          tvMore, tvTitle);
    }
    // The resource name has the form package:id/entry, so the message reads, for example,
    // com.tallerix.chat:id/iv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
