/*
 * Gives typed access to the children of the dialog_call_note layout: a RoundLinearLayout root
 * holding an ImageView, a RadioGroup, two RadioButtons and a text view. Both inflate overloads
 * delegate to bind. bind looks up all five children by id and returns an instance only when each
 * one is present.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundLinearLayout;

public final class DialogCallNoteBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvSure;

  private DialogCallNoteBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull RadioButton rbOne, @NonNull RadioButton rbTwo, @NonNull RadioGroup rg,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.rg = rg;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout parameters even though attachToRoot is false. The root is
    // added below only on request, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_call_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallNoteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.rb_one;
      // Each button is found independently from the root, not through rg. bind checks only that
      // the ids exist somewhere in the tree, not that the buttons sit inside the group.
      RadioButton rbOne = rootView.findViewById(id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_two;
      RadioButton rbTwo = rootView.findViewById(id);
      if (rbTwo == null) {
        break missingId;
      }

      // rg is checked after both buttons, so a tree missing rb_two and rg reports rb_two.
      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // ClassCastException if the root view is not a RoundLinearLayout.
      return new DialogCallNoteBinding((RoundLinearLayout) rootView, ivDel, rbOne, rbTwo, rg,
          tvSure);
    }
    // Builds the message from the full resource name of the first missing id, for example
    // package:id/rb_one. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
