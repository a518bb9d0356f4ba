/*
 * Binds the item_msg_head_stranger layout: an image view and two text views under a RelativeLayout
 * root. The two inflate overloads end in bind, where all three references are found or the call
 * fails. The public fields are therefore non-null on any binding handed out.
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

public final class ItemMsgHeadStrangerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvNote;

  private ItemMsgHeadStrangerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvMessageCount, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvMessageCount = tvMessageCount;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgHeadStrangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached, so the caller must add getRoot()
    // to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgHeadStrangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the adding can be done explicitly afterwards. parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_head_stranger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgHeadStrangerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out leaves it on the first missing child. The
    // exception below reports that child by resource name.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      return new ItemMsgHeadStrangerBinding((RelativeLayout) rootView, ivHead, tvMessageCount,
          tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
