/*
 * Binds the dialog_man_accost layout: a RelativeLayout root with the iv_del image, the mTop
 * LinearLayout, the rv_list RecyclerView and a TxSkinCenterTextView. inflate creates the root and
 * passes it to bind. bind looks up the four ids in order and either builds the binding or throws
 * for the first one missing.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.TxSkinCenterTextView;

public final class DialogManAccostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout mTop;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here, so the caller
   * must supply them.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TxSkinCenterTextView tvAccost;

  private DialogManAccostBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull LinearLayout mTop, @NonNull RecyclerView rvList,
      @NonNull TxSkinCenterTextView tvAccost) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.mTop = mTop;
    this.rvList = rvList;
    this.tvAccost = tvAccost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManAccostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManAccostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return parent rather than the new root. Attachment
    // is therefore done separately, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_man_accost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManAccostBinding bind(@NonNull View rootView) {
    // Returns once every view is found; otherwise breaks out to report the missing id.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.mTop;
      LinearLayout mTop = rootView.findViewById(id);
      if (mTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_accost;
      // The view under tv_accost must be a TxSkinCenterTextView; any other class fails the
      // assignment with ClassCastException.
      TxSkinCenterTextView tvAccost = rootView.findViewById(id);
      if (tvAccost == null) {
        break missingId;
      }

      return new DialogManAccostBinding((RelativeLayout) rootView, ivDel, mTop, rvList, tvAccost);
    }
    // For example, a layout with iv_del and mTop but no rv_list reports rv_list and never checks
    // tv_accost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
