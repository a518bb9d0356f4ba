/*
 * Inflates the dialog_one_key_hi layout and keeps its RoundRelativeLayout root and five descendant
 * views, each found by id, in final fields. Both inflate overloads end in bind. bind looks up
 * every view under the given root and calls the private constructor only when all of them are
 * present; otherwise it throws, naming the id that was missing. Nothing changes after
 * construction, so one instance mirrors one inflated view tree.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundRelativeLayout;

public final class DialogOneKeyHiBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundRelativeLayout rlEdit;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  private DialogOneKeyHiBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull AppCompatEditText edtContent, @NonNull ImageView ivClose,
      @NonNull RoundRelativeLayout rlEdit, @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.ivClose = ivClose;
    this.rlEdit = rlEdit;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneKeyHiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and no attach means the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneKeyHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent is passed with attach false so that the parent can generate layout params
    // for the root, while inflate still returns the root itself rather than the parent. The
    // explicit addView then does the attaching. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_one_key_hi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneKeyHiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.edt_content;
      AppCompatEditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RoundRelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast then requires rootView to be the
      // layout's RoundRelativeLayout root.
      return new DialogOneKeyHiBinding((RoundRelativeLayout) rootView, edtContent, ivClose, rlEdit,
          tvSend, tvTitle);
    }
    // Example: if only tv_send is absent, id still holds R.id.tv_send at the break.
    // getResourceName returns a name in package:id/tv_send form, and the message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
