/*
 * Maps the dialog_fast_match_level layout, a RoundLinearLayout root with two TextViews, onto typed
 * fields. Both inflate overloads funnel into bind, which returns a filled instance only when every
 * required view is present.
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

public final class DialogFastMatchLevelBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts its argument to RoundLinearLayout, so only that root may be
   * passed in.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogFastMatchLevelBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFastMatchLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastMatchLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root, which bind
    // needs. The parent still supplies layout params, and the optional attach happens separately.
    // That attach needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fast_match_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFastMatchLevelBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // id is updated before each lookup, so after a break it holds the failed ID. With tv_sure
    // missing, the exception names tv_sure; tv_title is not checked.
    missingId: {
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

      // Runs only after both lookups succeed. A root of another type throws ClassCastException
      // here.
      return new DialogFastMatchLevelBinding((RoundLinearLayout) rootView, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
