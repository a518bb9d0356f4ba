/*
 * Gives typed access to the three views of the activity_edit_pictrue_shactivity layout, whose root
 * is a LinearLayout. inflate builds the layout and delegates to bind, which checks iv_back,
 * rv_list and stv_change_picture in that order and either returns a fully populated instance or
 * throws for the first one missing.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;

public final class ActivityEditPictrueShactivityBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as the LinearLayout that bind cast the given view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SuperTextView stvChangePicture;

  private ActivityEditPictrueShactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvList,
      @NonNull SuperTextView stvChangePicture) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.stvChangePicture = stvChangePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPictrueShactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPictrueShactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when asked, so the view handed to
    // bind is the layout's own root, never parent.
    View root = inflater.inflate(R.layout.activity_edit_pictrue_shactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPictrueShactivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.stv_change_picture;
      SuperTextView stvChangePicture = rootView.findViewById(id);
      if (stvChangePicture == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; a root that is not a LinearLayout
      // fails on this cast.
      return new ActivityEditPictrueShactivityBinding((LinearLayout) rootView, ivBack, rvList,
          stvChangePicture);
    }
    // Converts the integer id left by the failed lookup into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
