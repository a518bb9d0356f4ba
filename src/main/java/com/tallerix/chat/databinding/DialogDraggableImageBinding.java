/*
 * Gives typed access to the two text views of the dialog_draggable_image layout under a
 * RoundLinearLayout root. inflate builds the layout and passes it to bind. bind rejects the tree
 * with a NullPointerException naming the first ID it cannot find, checking tv_del_image and then
 * tv_select_image.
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

public final class DialogDraggableImageBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvDelImage;

  @NonNull
  public final TextView tvSelectImage;

  private DialogDraggableImageBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvDelImage, @NonNull TextView tvSelectImage) {
    this.rootView = rootView;
    this.tvDelImage = tvDelImage;
    this.tvSelectImage = tvSelectImage;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDraggableImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDraggableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_draggable_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDraggableImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_del_image;
      TextView tvDelImage = rootView.findViewById(id);
      if (tvDelImage == null) {
        break missingId;
      }

      id = R.id.tv_select_image;
      TextView tvSelectImage = rootView.findViewById(id);
      if (tvSelectImage == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only after
      // both children were found.
      return new DialogDraggableImageBinding((RoundLinearLayout) rootView, tvDelImage,
          tvSelectImage);
    }
    // id still holds the ID of the failed lookup, which is resolved to its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
