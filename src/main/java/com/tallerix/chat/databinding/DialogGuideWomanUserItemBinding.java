/*
 * Wraps the views of the dialog_guide_woman_user_item layout in typed final fields, so callers
 * reach the two images and three text views without their own lookups. Both inflate overloads end
 * in bind. bind resolves every id under the given root and either returns a complete binding or
 * throws, so a partial binding is never handed out.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundLinearLayout;

/**
 * The constructor is private and called only from bind, so an instance exists only once all five
 * child views have been found.
 */
public final class DialogGuideWomanUserItemBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogGuideWomanUserItemBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivDel, @NonNull ImageView ivTop, @NonNull TextView tvNote,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivTop = ivTop;
    this.tvNote = tvNote;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideWomanUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideWomanUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false and attaches by hand afterwards. This way parent, when given, still
    // shapes the root's layout parameters, and the root itself is what reaches bind.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_guide_woman_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideWomanUserItemBinding bind(@NonNull View rootView) {
    // Returns once every view is found; otherwise breaks out to report the missing id.
    int id;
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

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RoundLinearLayout; any other root type
      // throws ClassCastException here.
      return new DialogGuideWomanUserItemBinding((RoundLinearLayout) rootView, ivDel, ivTop, tvNote,
          tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
