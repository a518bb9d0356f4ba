/*
 * Gives typed access to the three text views of the dialog_heart_note layout under its
 * RoundLinearLayout root. Callers either inflate the layout through one of the inflate overloads
 * or pass an existing root to bind. Either way, bind looks up tv_close_value, tv_note and tv_sure
 * in that order and throws at the first one absent.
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

public final class DialogHeartNoteBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvCloseValue;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSure;

  private DialogHeartNoteBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvCloseValue, @NonNull TextView tvNote, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvCloseValue = tvCloseValue;
    this.tvNote = tvNote;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeartNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML have no container to be resolved
    // against. Its layout parameters are left for whoever later adds it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeartNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_heart_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeartNoteBinding bind(@NonNull View rootView) {
    // Returns once every view is found; otherwise breaks out to report the missing id.
    int id;
    missingId: {
      id = R.id.tv_close_value;
      TextView tvCloseValue = rootView.findViewById(id);
      if (tvCloseValue == null) {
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

      return new DialogHeartNoteBinding((RoundLinearLayout) rootView, tvCloseValue, tvNote, tvSure);
    }
    // id still holds the failed lookup, so if tv_close_value is found but tv_note is not, the
    // message carries tv_note's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
