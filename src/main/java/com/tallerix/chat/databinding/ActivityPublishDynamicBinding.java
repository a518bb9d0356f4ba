/*
 * Binds the views of the activity_publish_dynamic layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up sixteen child views by id, stops at the first one it cannot find, and
 * otherwise passes them with the root to the private constructor. A binding therefore exists only
 * when every listed view was found, which backs the non-null annotation on each public field. The
 * root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.LineWaveVoiceView;

public final class ActivityPublishDynamicBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned through getRoot so the ViewBinding
   * interface yields it with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final FrameLayout flSound;

  @NonNull
  public final FrameLayout flVideo;

  /**
   * A ConstraintLayout Group; setting its visibility changes the visibility of every view it
   * references in the layout, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group gpVoice;

  @NonNull
  public final AppCompatImageButton ivClose;

  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivRemoveVoice;

  @NonNull
  public final ImageView ivVoiceBg;

  @NonNull
  public final LineWaveVoiceView lvv;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPublish;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvVideo;

  /**
   * Only bind calls this, after confirming that each argument was found, so none of these fields
   * is ever null.
   */
  private ActivityPublishDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtContent, @NonNull FrameLayout flImage, @NonNull FrameLayout flSound,
      @NonNull FrameLayout flVideo, @NonNull Group gpVoice, @NonNull AppCompatImageButton ivClose,
      @NonNull View ivLine, @NonNull ImageView ivRemoveVoice, @NonNull ImageView ivVoiceBg,
      @NonNull LineWaveVoiceView lvv, @NonNull RecyclerView rvImage, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvPublish, @NonNull TextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.flImage = flImage;
    this.flSound = flSound;
    this.flVideo = flVideo;
    this.gpVoice = gpVoice;
    this.ivClose = ivClose;
    this.ivLine = ivLine;
    this.ivRemoveVoice = ivRemoveVoice;
    this.ivVoiceBg = ivVoiceBg;
    this.lvv = lvv;
    this.rvImage = rvImage;
    this.toolbar = toolbar;
    this.tvPublish = tvPublish;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are resolved against it, but attaches by hand
    // below; when attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_publish_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDynamicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed; e.g. if edt_content and fl_image are found but fl_sound is not,
    // id is R.id.fl_sound when the block exits and later lookups are skipped.
    missingId: {
      id = R.id.edt_content;
      // findViewById searches rootView itself and all of its descendants, returning null when no
      // view has this id.
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = rootView.findViewById(id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.fl_sound;
      FrameLayout flSound = rootView.findViewById(id);
      if (flSound == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.gp_voice;
      Group gpVoice = rootView.findViewById(id);
      if (gpVoice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageButton ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_remove_voice;
      ImageView ivRemoveVoice = rootView.findViewById(id);
      if (ivRemoveVoice == null) {
        break missingId;
      }

      id = R.id.iv_voice_bg;
      ImageView ivVoiceBg = rootView.findViewById(id);
      if (ivVoiceBg == null) {
        break missingId;
      }

      id = R.id.lvv;
      LineWaveVoiceView lvv = rootView.findViewById(id);
      if (lvv == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      AppCompatTextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityPublishDynamicBinding((ConstraintLayout) rootView, edtContent, flImage,
          flSound, flVideo, gpVoice, ivClose, ivLine, ivRemoveVoice, ivVoiceBg, lvv, rvImage,
          toolbar, tvPublish, tvTime, tvTitle, tvVideo);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the missing view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
