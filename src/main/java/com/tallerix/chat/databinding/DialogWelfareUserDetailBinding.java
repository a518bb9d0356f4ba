/*
 * Wraps the dialog_welfare_user_detail layout, a RelativeLayout root with an ImageView, two
 * TextViews and a LinearLayout, exposed as public final fields. Construction goes only through
 * bind, reached directly or through inflate. bind checks the four ids in field order and throws on
 * the first absent one, so a returned binding always has every field set.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class DialogWelfareUserDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  /**
   * Looked up and stored as a TextView, so only TextView members are available through this field.
   */
  @NonNull
  public final TextView ivSure;

  @NonNull
  public final LinearLayout mTop;

  @NonNull
  public final TextView tvText;

  private DialogWelfareUserDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView ivSure, @NonNull LinearLayout mTop, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivSure = ivSure;
    this.mTop = mTop;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelfareUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is always bound, so a layout lacking any of the four ids fails here rather
    // than later, when a field is first used.
    View root = inflater.inflate(R.layout.dialog_welfare_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareUserDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      // findViewById's generic return type is inferred from this declaration, so a view with this
      // id but another type throws ClassCastException at the assignment instead of breaking out.
      TextView ivSure = rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.mTop;
      LinearLayout mTop = rootView.findViewById(id);
      if (mTop == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // rootView's type is checked only here, and a root that is not a RelativeLayout throws
      // ClassCastException.
      return new DialogWelfareUserDetailBinding((RelativeLayout) rootView, ivDel, ivSure, mTop,
          tvText);
    }
    // The reported name looks like "com.tallerix.chat:id/mTop" when mTop is the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
