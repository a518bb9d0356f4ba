/*
 * Binds the item_accost_man_layout tree to typed fields: the ConstraintLayout root, also exposed
 * as clMain, plus two children found by id. bind throws naming the first missing id, and both
 * inflate overloads end in bind.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

public final class ItemAccostManLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CirImageView ivHead;

  @NonNull
  public final TextView tvName;

  private ItemAccostManLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull CirImageView ivHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccostManLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccostManLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accost_man_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccostManLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id.
    int id;
    missingId: {
      // clMain is the root itself, so it needs no lookup. This cast runs before id is first
      // assigned, which compiles because no break can happen before the next assignment. A root of
      // another type fails here with ClassCastException.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // ivHead is declared as CirImageView, so the view under iv_head must be of that type, or the
      // assignment from findViewById throws ClassCastException.
      id = R.id.iv_head;
      CirImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAccostManLayoutBinding((ConstraintLayout) rootView, clMain, ivHead, tvName);
    }
    // Reached only after a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
