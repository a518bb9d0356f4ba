/*
 * Wraps the views of the activity_everyday_call layout so callers reach them as typed fields
 * instead of repeated lookups. Callers get an instance either from inflate, which builds the
 * layout and then hands its root to bind, or from bind directly on an existing view tree. bind
 * resolves all six child views and the constructor only stores them, so the fields and root never
 * change afterwards.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.ExtendWaveView;

public final class ActivityEverydayCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirImageView ivHead;

  @NonNull
  public final ImageView ivToSmall;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ExtendWaveView waveView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each stored view is
   * non-null.
   */
  private ActivityEverydayCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirImageView ivHead, @NonNull ImageView ivToSmall, @NonNull TextView tvCancel,
      @NonNull TextView tvNote, @NonNull TextView tvTitle, @NonNull ExtendWaveView waveView) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivToSmall = ivToSmall;
    this.tvCancel = tvCancel;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEverydayCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML get no layout params to apply to
    // until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEverydayCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs; the parent, if any, still supplies layout params. Attaching is done
    // separately, so attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_everyday_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEverydayCallBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id for the error below.
    int id;
    missingId: {
      id = R.id.iv_head;
      CirImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_to_small;
      ImageView ivToSmall = rootView.findViewById(id);
      if (ivToSmall == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wave_view;
      ExtendWaveView waveView = rootView.findViewById(id);
      if (waveView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException rather than the missing-view error.
      return new ActivityEverydayCallBinding((ConstraintLayout) rootView, ivHead, ivToSmall,
          tvCancel, tvNote, tvTitle, waveView);
    }
    // Reached only through a break, so id holds the first view not found: if iv_head exists but
    // iv_to_small does not, the message ends with the name of iv_to_small in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
