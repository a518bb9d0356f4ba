/*
 * Binds the activity_help_feedback layout, whose root is a LinearLayout, to fields for its
 * AnimatedExpandableListView and an ImageView. inflate builds the view tree and hands its root to
 * bind. bind finds both views by id and throws a NullPointerException naming whichever one is
 * missing first.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.AnimatedExpandableListView;

public final class ActivityHelpFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimatedExpandableListView elvList;

  @NonNull
  public final ImageView ivBack;

  private ActivityHelpFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AnimatedExpandableListView elvList, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.elvList = elvList;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so root is the layout's own top view. An optional parent only
    // supplies layout params, and attaching is done by addView when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_help_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.elv_list;
      AnimatedExpandableListView elvList = rootView.findViewById(id);
      if (elvList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout, and both lookups must have
      // returned non-null to get here.
      return new ActivityHelpFeedbackBinding((LinearLayout) rootView, elvList, ivBack);
    }
    // elv_list is checked first, so if both views are missing, the error names elv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
