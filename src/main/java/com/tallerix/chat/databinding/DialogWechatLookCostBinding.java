/*
 * Gives typed fields for the seven required children of the dialog_wechat_look_cost layout, one
 * ImageView and six TextViews, under a ConstraintLayout root. Both inflate overloads end in bind,
 * which resolves every id in declaration order and hands them to the private constructor. Because
 * the first missing id stops the process with an exception naming it, a built instance has no null
 * views.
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

public final class DialogWechatLookCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostNote;

  @NonNull
  public final TextView tvCostText;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNoteText;

  @NonNull
  public final TextView tvTitle;

  private DialogWechatLookCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDel, @NonNull TextView tvCost, @NonNull TextView tvCostNote,
      @NonNull TextView tvCostText, @NonNull TextView tvLook, @NonNull TextView tvNoteText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvCost = tvCost;
    this.tvCostNote = tvCostNote;
    this.tvCostText = tvCostText;
    this.tvLook = tvLook;
    this.tvNoteText = tvNoteText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatLookCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must insert getRoot() into a window
    // or hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatLookCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and a non-null parent only supplies its layout params.
    // Attaching is done separately so that bind sees the same root either way. attachToParent true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_wechat_look_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatLookCostBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The seven ids are checked in order. For example, if iv_del, tv_cost and tv_cost_note are
    // found but tv_cost_text is not, id is R.id.tv_cost_text at the break, and tv_look,
    // tv_note_text and tv_title are skipped.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = (TextView) rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cost_note;
      TextView tvCostNote = (TextView) rootView.findViewById(id);
      if (tvCostNote == null) {
        break missingId;
      }

      id = R.id.tv_cost_text;
      TextView tvCostText = (TextView) rootView.findViewById(id);
      if (tvCostText == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = (TextView) rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_note_text;
      TextView tvNoteText = (TextView) rootView.findViewById(id);
      if (tvNoteText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogWechatLookCostBinding((ConstraintLayout) rootView, ivDel, tvCost,
          tvCostNote, tvCostText, tvLook, tvNoteText, tvTitle);
    }
    // Reached only by a break. The message gives the package:type/entry name of the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
