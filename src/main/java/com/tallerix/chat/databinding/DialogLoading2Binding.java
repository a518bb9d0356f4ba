/*
 * Binds the dialog_loading2 layout, whose LinearLayout root holds the dialog_loading_img image and
 * the dialog_loading_text text view. Callers either inflate or bind an existing root. bind either
 * finds both views and returns a binding, or throws naming the missing id.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

/**
 * All fields are final and set once by the private constructor, so a binding keeps pointing at the
 * views of one inflated root.
 */
public final class DialogLoading2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogLoadingImg;

  @NonNull
  public final TextView dialogLoadingText;

  private DialogLoading2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogLoadingImg, @NonNull TextView dialogLoadingText) {
    this.rootView = rootView;
    this.dialogLoadingImg = dialogLoadingImg;
    this.dialogLoadingText = dialogLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoading2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoading2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view fails only after addView has already
    // placed the root in parent.
    return bind(root);
  }

  @NonNull
  public static DialogLoading2Binding bind(@NonNull View rootView) {
    // Returns once every view is found; otherwise breaks out to report the missing id.
    int id;
    missingId: {
      id = R.id.dialog_loading_img;
      ImageView dialogLoadingImg = rootView.findViewById(id);
      if (dialogLoadingImg == null) {
        break missingId;
      }

      id = R.id.dialog_loading_text;
      TextView dialogLoadingText = rootView.findViewById(id);
      if (dialogLoadingText == null) {
        break missingId;
      }

      return new DialogLoading2Binding((LinearLayout) rootView, dialogLoadingImg, dialogLoadingText);
    }
    // If dialog_loading_img is absent, the text view is never looked up and the message names the
    // image's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
