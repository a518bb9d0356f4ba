/*
 * Holds the views of dialog_woman_new_user_guide: a ConstraintLayout root with a delete icon, a
 * top background image and a RecyclerView. Either inflate overload produces the view and passes it
 * to bind. bind resolves iv_del, iv_top_bg and rv_list in that order and builds the binding only
 * when all three resolve.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class DialogWomanNewUserGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * bind only stores the RecyclerView instance and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  private DialogWomanNewUserGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDel, @NonNull ImageView ivTopBg, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivTopBg = ivTopBg;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWomanNewUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWomanNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a non-null parent, the root is added after the parent's
    // existing children, since addView without an index appends.
    View root = inflater.inflate(R.layout.dialog_woman_new_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWomanNewUserGuideBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new DialogWomanNewUserGuideBinding((ConstraintLayout) rootView, ivDel, ivTopBg,
          rvList);
    }
    // If rv_list is the only absent view, both image views were found but are discarded, and the
    // message names rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
