/*
 * Binds the activity_system_setting layout, whose root is a ConstraintLayout, to typed fields: a
 * toolbar with a back button and title, eight ConstraintLayout containers, one text view for each
 * of eight title IDs and each of eight status IDs, and a note text. inflate creates the view tree
 * and calls bind, which resolves 28 child IDs one after another. If every ID is found, bind passes
 * them to the private constructor together with the root. Otherwise it throws, naming the first ID
 * that was not found.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ActivitySystemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight cl_* containers are separate views resolved by their own IDs; none of them is the
   * root.
   */
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final ConstraintLayout clNotify;

  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final ConstraintLayout clWindow;

  /**
   * Typed as AppCompatImageButton here, although the ImageView with the same iv_back ID in
   * activity_sys_push differs. Each binding resolves IDs only inside its own root, so a reused ID
   * can have a different type per layout.
   */
  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBackgroundTitle;

  @NonNull
  public final TextView tvCameraTitle;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvLockTitle;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNotifyTitle;

  @NonNull
  public final TextView tvSaveTitle;

  /**
   * Eight tv_status_* text views, resolved separately from the matching tv_*_title views, so each
   * one can be updated on its own.
   */
  @NonNull
  public final TextView tvStatusBackground;

  @NonNull
  public final TextView tvStatusCamera;

  @NonNull
  public final TextView tvStatusLocation;

  @NonNull
  public final TextView tvStatusLock;

  @NonNull
  public final TextView tvStatusNotify;

  @NonNull
  public final TextView tvStatusSave;

  @NonNull
  public final TextView tvStatusVoice;

  @NonNull
  public final TextView tvStatusWindow;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvVoiceTitle;

  @NonNull
  public final TextView tvWindowTitle;

  private ActivitySystemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull ConstraintLayout clCamera,
      @NonNull ConstraintLayout clLocation, @NonNull ConstraintLayout clLock,
      @NonNull ConstraintLayout clNotify, @NonNull ConstraintLayout clSave,
      @NonNull ConstraintLayout clVoice, @NonNull ConstraintLayout clWindow,
      @NonNull AppCompatImageButton ivBack, @NonNull Toolbar toolbar,
      @NonNull TextView tvBackgroundTitle, @NonNull TextView tvCameraTitle,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvLockTitle, @NonNull TextView tvNote,
      @NonNull TextView tvNotifyTitle, @NonNull TextView tvSaveTitle,
      @NonNull TextView tvStatusBackground, @NonNull TextView tvStatusCamera,
      @NonNull TextView tvStatusLocation, @NonNull TextView tvStatusLock,
      @NonNull TextView tvStatusNotify, @NonNull TextView tvStatusSave,
      @NonNull TextView tvStatusVoice, @NonNull TextView tvStatusWindow,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvVoiceTitle,
      @NonNull TextView tvWindowTitle) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.clCamera = clCamera;
    this.clLocation = clLocation;
    this.clLock = clLock;
    this.clNotify = clNotify;
    this.clSave = clSave;
    this.clVoice = clVoice;
    this.clWindow = clWindow;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvBackgroundTitle = tvBackgroundTitle;
    this.tvCameraTitle = tvCameraTitle;
    this.tvLocationTitle = tvLocationTitle;
    this.tvLockTitle = tvLockTitle;
    this.tvNote = tvNote;
    this.tvNotifyTitle = tvNotifyTitle;
    this.tvSaveTitle = tvSaveTitle;
    this.tvStatusBackground = tvStatusBackground;
    this.tvStatusCamera = tvStatusCamera;
    this.tvStatusLocation = tvStatusLocation;
    this.tvStatusLock = tvStatusLock;
    this.tvStatusNotify = tvStatusNotify;
    this.tvStatusSave = tvStatusSave;
    this.tvStatusVoice = tvStatusVoice;
    this.tvStatusWindow = tvStatusWindow;
    this.tvTitle = tvTitle;
    this.tvVoiceTitle = tvVoiceTitle;
    this.tvWindowTitle = tvWindowTitle;
  }

  /**
   * Returns the stored root, the same view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller adds the returned root to a view hierarchy,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params
    // without attaching the view. Attaching below needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical ID order and stop at the first null. For example, if cl_camera
    // is missing, id still holds R.id.cl_camera at the break, and the 26 later IDs are never
    // searched.
    missingId: {
      id = R.id.cl_background;
      ConstraintLayout clBackground = rootView.findViewById(id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.cl_camera;
      ConstraintLayout clCamera = rootView.findViewById(id);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.cl_location;
      ConstraintLayout clLocation = rootView.findViewById(id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.cl_lock;
      ConstraintLayout clLock = rootView.findViewById(id);
      if (clLock == null) {
        break missingId;
      }

      id = R.id.cl_notify;
      ConstraintLayout clNotify = rootView.findViewById(id);
      if (clNotify == null) {
        break missingId;
      }

      id = R.id.cl_save;
      ConstraintLayout clSave = rootView.findViewById(id);
      if (clSave == null) {
        break missingId;
      }

      id = R.id.cl_voice;
      ConstraintLayout clVoice = rootView.findViewById(id);
      if (clVoice == null) {
        break missingId;
      }

      id = R.id.cl_window;
      ConstraintLayout clWindow = rootView.findViewById(id);
      if (clWindow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // findViewById is generic, so the assignment casts the result. A view with this ID but of
      // another class throws ClassCastException instead of the missing-view exception below.
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_background_title;
      TextView tvBackgroundTitle = rootView.findViewById(id);
      if (tvBackgroundTitle == null) {
        break missingId;
      }

      id = R.id.tv_camera_title;
      TextView tvCameraTitle = rootView.findViewById(id);
      if (tvCameraTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = rootView.findViewById(id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_lock_title;
      TextView tvLockTitle = rootView.findViewById(id);
      if (tvLockTitle == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_notify_title;
      TextView tvNotifyTitle = rootView.findViewById(id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_save_title;
      TextView tvSaveTitle = rootView.findViewById(id);
      if (tvSaveTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_background;
      TextView tvStatusBackground = rootView.findViewById(id);
      if (tvStatusBackground == null) {
        break missingId;
      }

      id = R.id.tv_status_camera;
      TextView tvStatusCamera = rootView.findViewById(id);
      if (tvStatusCamera == null) {
        break missingId;
      }

      id = R.id.tv_status_location;
      TextView tvStatusLocation = rootView.findViewById(id);
      if (tvStatusLocation == null) {
        break missingId;
      }

      id = R.id.tv_status_lock;
      TextView tvStatusLock = rootView.findViewById(id);
      if (tvStatusLock == null) {
        break missingId;
      }

      id = R.id.tv_status_notify;
      TextView tvStatusNotify = rootView.findViewById(id);
      if (tvStatusNotify == null) {
        break missingId;
      }

      id = R.id.tv_status_save;
      TextView tvStatusSave = rootView.findViewById(id);
      if (tvStatusSave == null) {
        break missingId;
      }

      id = R.id.tv_status_voice;
      TextView tvStatusVoice = rootView.findViewById(id);
      if (tvStatusVoice == null) {
        break missingId;
      }

      id = R.id.tv_status_window;
      TextView tvStatusWindow = rootView.findViewById(id);
      if (tvStatusWindow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Same typing rule as ivBack: the view must be an AppCompatTextView or a subclass, or this
      // line throws ClassCastException.
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_title;
      TextView tvVoiceTitle = rootView.findViewById(id);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_window_title;
      TextView tvWindowTitle = rootView.findViewById(id);
      if (tvWindowTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout, even after every child lookup has succeeded.
      return new ActivitySystemSettingBinding((ConstraintLayout) rootView, clBackground, clCamera,
          clLocation, clLock, clNotify, clSave, clVoice, clWindow, ivBack, toolbar,
          tvBackgroundTitle, tvCameraTitle, tvLocationTitle, tvLockTitle, tvNote, tvNotifyTitle,
          tvSaveTitle, tvStatusBackground, tvStatusCamera, tvStatusLocation, tvStatusLock,
          tvStatusNotify, tvStatusSave, tvStatusVoice, tvStatusWindow, tvTitle, tvVoiceTitle,
          tvWindowTitle);
    }
    // Reached only through a break, so id is the ID that findViewById could not find;
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
