/*
 * Holds the four views of the activity_face_setting layout behind a ConstraintLayout root; among
 * them are a Toolbar and a FaceBeautyControlView from the faceunity library. Inflation hands the
 * new tree to bind, which checks each id in turn. bind constructs the binding only if all four are
 * present; otherwise it throws with the missing id's resource name.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.control.FaceBeautyControlView;
import com.tallerix.chat.R;

public final class ActivityFaceSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBig;

  /**
   * Typed as AppCompatImageButton, so the view with id iv_back in this layout must be that class
   * or a subclass of it.
   */
  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final FaceBeautyControlView layoutFace;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFaceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBig, @NonNull AppCompatImageButton ivBack,
      @NonNull FaceBeautyControlView layoutFace, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flBig = flBig;
    this.ivBack = ivBack;
    this.layoutFace = layoutFace;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_face_setting, parent, false);
    // A true attachToParent with a null parent would fail here, because addView is called on the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceSettingBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_big;
      FrameLayout flBig = rootView.findViewById(id);
      if (flBig == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The same iv_back id is an ImageView in other layouts; each binding types it by its own
      // layout, so the declared class here must match this layout.
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_face;
      FaceBeautyControlView layoutFace = rootView.findViewById(id);
      if (layoutFace == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout, and it runs only after
      // all four lookups succeed.
      return new ActivityFaceSettingBinding((ConstraintLayout) rootView, flBig, ivBack, layoutFace,
          toolbar);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
