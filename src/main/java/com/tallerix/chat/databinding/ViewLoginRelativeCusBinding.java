/*
 * Binds the view_login_relative_cus layout: a ConstraintLayout root with one TextView and two
 * ImageViews. inflate builds the tree and hands its root to bind. bind finds tvOtherPhone, tvQq
 * and tvWeixin by ID in that order and creates the instance only when all three are found.
 * Otherwise it throws with the resource name of the first absent ID, so callers never get a
 * binding with a null view.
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

public final class ViewLoginRelativeCusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOtherPhone;

  @NonNull
  public final ImageView tvQq;

  @NonNull
  public final ImageView tvWeixin;

  private ViewLoginRelativeCusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOtherPhone, @NonNull ImageView tvQq, @NonNull ImageView tvWeixin) {
    this.rootView = rootView;
    this.tvOtherPhone = tvOtherPhone;
    this.tvQq = tvQq;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginRelativeCusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginRelativeCusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root comes back instead of parent; the manual addView
    // below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_login_relative_cus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginRelativeCusBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup keeps the failing ID available after a break, for the message
    // built below the block.
    missingId: {
      id = R.id.tv_other_phone;
      TextView tvOtherPhone = rootView.findViewById(id);
      if (tvOtherPhone == null) {
        break missingId;
      }

      // Despite its field name, tvQq is declared as an ImageView. findViewById is generic, so a
      // view of another type with this ID throws ClassCastException at this assignment.
      id = R.id.tv_qq;
      ImageView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      ImageView tvWeixin = rootView.findViewById(id);
      if (tvWeixin == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other type makes this cast fail with
      // ClassCastException.
      return new ViewLoginRelativeCusBinding((ConstraintLayout) rootView, tvOtherPhone, tvQq,
          tvWeixin);
    }
    // For example, if tv_weixin is missing, the first two lookups pass, id stays R.id.tv_weixin,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
