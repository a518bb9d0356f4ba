/*
 * Wraps the fragment_emoji0 layout, a ScrollView whose only required child is an EmojiGridView;
 * inflate creates the tree and bind checks that child before building the holder.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vanniktech.emoji.EmojiGridView;
import com.tallerix.chat.R;

public final class FragmentEmoji0Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EmojiGridView gvEmoji;

  private FragmentEmoji0Binding(@NonNull ScrollView rootView, @NonNull EmojiGridView gvEmoji) {
    this.rootView = rootView;
    this.gvEmoji = gvEmoji;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmoji0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmoji0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent here only lends layout params.
    View root = inflater.inflate(R.layout.fragment_emoji0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmoji0Binding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; a missing gv_emoji throws at once with its
    // resource name.
    int id = R.id.gv_emoji;
    EmojiGridView gvEmoji = rootView.findViewById(id);
    if (gvEmoji == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to ScrollView after the child is found, so a root of another type raises
    // ClassCastException here.
    return new FragmentEmoji0Binding((ScrollView) rootView, gvEmoji);
  }
}
