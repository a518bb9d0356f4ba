/*
 * Gives typed access to the dialog_face_beauty layout, a LinearLayout root containing one
 * FaceBeautyControlView. inflate builds the tree and passes it to bind, which requires layout_face
 * and throws NullPointerException naming it when it is absent.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.control.FaceBeautyControlView;
import com.tallerix.chat.R;

public final class DialogFaceBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FaceBeautyControlView layoutFace;

  private DialogFaceBeautyBinding(@NonNull LinearLayout rootView,
      @NonNull FaceBeautyControlView layoutFace) {
    this.rootView = rootView;
    this.layoutFace = layoutFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaceBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaceBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here. The addView below handles attaching and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_face_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaceBeautyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_face;
      // findViewById searches rootView and its descendants. Declaring the local as
      // FaceBeautyControlView makes a view of another class fail with ClassCastException.
      FaceBeautyControlView layoutFace = rootView.findViewById(id);
      if (layoutFace == null) {
        break missingId;
      }

      return new DialogFaceBeautyBinding((LinearLayout) rootView, layoutFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
