/*
 * Maps the dialog_fast_match_rule layout, a RoundLinearLayout root holding three TextViews, onto
 * typed fields. Both inflate overloads end in bind. bind looks each required view up and returns a
 * complete binding, or throws with the resource name of the first one missing.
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

public final class DialogFastMatchRuleBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the view bind received, so that view must be the
   * RoundLinearLayout root.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogFastMatchRuleBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView tvNote,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static DialogFastMatchRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastMatchRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root for bind. The parent only
    // supplies layout params, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fast_match_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFastMatchRuleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The lookup order, tv_note then tv_sure then tv_title, decides which ID is reported when
    // several are absent. Only the first failure is named, because id is left at the ID whose
    // lookup broke out.
    missingId: {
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

      // Runs only after every lookup returned non-null. The cast throws ClassCastException if the
      // root is not a RoundLinearLayout.
      return new DialogFastMatchRuleBinding((RoundLinearLayout) rootView, tvNote, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
