/*
 * Binds the dialog_add_account layout: an account EditText, a title, a label, a cancel image, a
 * name text and a save text under a RoundLinearLayout root. Callers inflate through the static
 * methods or bind an existing root. bind looks up all six children in a fixed order and fails with
 * the first missing id. After that the fields give direct typed access, so screen code can read
 * the EditText or set listeners without its own findViewById calls.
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

public final class DialogAddAccountBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final EditText edAcount;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvAcountText;

  /**
   * Typed as ImageView despite its tv prefix, matching the cast in bind.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  /**
   * All seven arguments come from bind, already cast and null-checked.
   */
  private DialogAddAccountBinding(@NonNull RoundLinearLayout rootView, @NonNull EditText edAcount,
      @NonNull TextView mTvTitle, @NonNull TextView tvAcountText, @NonNull ImageView tvCancel,
      @NonNull TextView tvName, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edAcount = edAcount;
    this.mTvTitle = mTvTitle;
    this.tvAcountText = tvAcountText;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because attachToRoot is false; the optional
    // attach follows.
    View root = inflater.inflate(R.layout.dialog_add_account, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAccountBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    // Six lookups run top to bottom, and each sets id before searching. So when, for example,
    // tv_name is missing, id still equals R.id.tv_name at the break, and that name appears in the
    // message.
    missingId: {
      id = R.id.ed_acount;
      EditText edAcount = (EditText) rootView.findViewById(id);
      if (edAcount == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = (TextView) rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_acount_text;
      TextView tvAcountText = (TextView) rootView.findViewById(id);
      if (tvAcountText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // tv_cancel must be an ImageView in this layout, or the cast throws ClassCastException;
      // other layouts may use the same id on a different view type.
      ImageView tvCancel = (ImageView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a RoundLinearLayout.
      return new DialogAddAccountBinding((RoundLinearLayout) rootView, edAcount, mTvTitle,
          tvAcountText, tvCancel, tvName, tvSave);
    }
    // Runs only after a break, turning the stored id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
