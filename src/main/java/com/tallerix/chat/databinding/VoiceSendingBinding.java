/*
 * Wraps the voice_sending layout: a RelativeLayout root with a microphone ImageView and a tvHint
 * TextView. inflate creates the tree from the layout resource and passes its root to bind. bind
 * finds both children by ID and builds the binding only when both exist. If one is missing, it
 * throws with that ID's resource name instead of returning a partly filled object.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class VoiceSendingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView microphone;

  @NonNull
  public final TextView tvHint;

  private VoiceSendingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView microphone,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.microphone = microphone;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceSendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root that bind needs; attaching is a separate step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.voice_sending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceSendingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing ID in place; microphone is checked
    // before tvHint and is reported first if both are absent.
    missingId: {
      id = R.id.microphone;
      ImageView microphone = rootView.findViewById(id);
      if (microphone == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast; another type throws ClassCastException.
      return new VoiceSendingBinding((RelativeLayout) rootView, microphone, tvHint);
    }
    // The integer ID is converted to its full resource name, for example the tv_hint entry when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
