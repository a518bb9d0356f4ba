/*
 * Wraps the item_system_message_private_msg_note layout: a FrameLayout root and a single TextView.
 * inflate creates the tree and calls bind, which checks that the TextView exists before calling
 * the private constructor. A tree without that id makes bind throw a NullPointerException naming
 * mTvTip.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemSystemMessagePrivateMsgNoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mTvTip;

  /**
   * Called only by bind, once mTvTip has been found.
   */
  private ItemSystemMessagePrivateMsgNoteBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mTvTip) {
    this.rootView = rootView;
    this.mTvTip = mTvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessagePrivateMsgNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessagePrivateMsgNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own root. Attaching, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.item_system_message_private_msg_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessagePrivateMsgNoteBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always means mTvTip is missing.
    missingId: {
      id = R.id.mTvTip;
      TextView mTvTip = (TextView) rootView.findViewById(id);
      if (mTvTip == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw ClassCastException.
      return new ItemSystemMessagePrivateMsgNoteBinding((FrameLayout) rootView, mTvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
