/*
 * Gives typed access to the dialog_edit_want layout: an EditText, an ImageView and a TextView
 * inside a RoundLinearLayout root. The inflate overloads create the tree and pass its root to
 * bind. bind requires ed_content, iv_del and tv_sure, checked in that order, before building the
 * object; a missing one ends in NullPointerException.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundLinearLayout;

public final class DialogEditWantBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvSure;

  private DialogEditWantBinding(@NonNull RoundLinearLayout rootView, @NonNull EditText edContent,
      @NonNull ImageView ivDel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.ivDel = ivDel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditWantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditWantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_want, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditWantBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips construction and leaves id holding the ID just
    // searched. For example, it holds R.id.iv_del when the EditText was found but the ImageView
    // was not.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast throws ClassCastException if
      // the tree's top view is not a RoundLinearLayout.
      return new DialogEditWantBinding((RoundLinearLayout) rootView, edContent, ivDel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
