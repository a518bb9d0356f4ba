/*
 * Binds the dialog_identity layout, exposing the iv_del image and the tv_toIdentity text view
 * under a RoundLinearLayout root. Every entry point ends in bind, so a layout lacking either id
 * throws instead of yielding a binding with null fields.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundLinearLayout;

public final class DialogIdentityBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvToIdentity;

  private DialogIdentityBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvToIdentity) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvToIdentity = tvToIdentity;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The returned root is detached and
    // must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdentityBinding bind(@NonNull View rootView) {
    // Returns once every view is found; otherwise breaks out to report the missing id.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_toIdentity;
      TextView tvToIdentity = rootView.findViewById(id);
      if (tvToIdentity == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root cast requires a RoundLinearLayout root
      // element, otherwise it throws ClassCastException.
      return new DialogIdentityBinding((RoundLinearLayout) rootView, ivDel, tvToIdentity);
    }
    // With only two lookups, id here is either iv_del or tv_toIdentity, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
