/*
 * Binds the dialog_wechat_note layout, whose root is a RoundLinearLayout, to its three required
 * TextViews. inflate creates the tree, and bind checks each id in turn before building the
 * instance, throwing with the id name on the first one that is missing.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundLinearLayout;

public final class DialogWechatNoteBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvValue;

  private DialogWechatNoteBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView tvNote,
      @NonNull TextView tvSure, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvNote = tvNote;
    this.tvSure = tvSure;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; adding the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when requested. A null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_wechat_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatNoteBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // If tv_note is found but tv_sure is not, id is R.id.tv_sure at the break and tv_value is
    // never looked up.
    missingId: {
      id = R.id.tv_note;
      TextView tvNote = (TextView) rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new DialogWechatNoteBinding((RoundLinearLayout) rootView, tvNote, tvSure, tvValue);
    }
    // getResourceName gives the readable package:type/entry form of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
