/*
 * Binds the item_msg_head_notify layout: an image view and three text views under a RelativeLayout
 * root. Callers either inflate, which ends in bind, or call bind on an existing tree. In both
 * paths bind checks all four children before building the binding, so no binding is returned with
 * a null field.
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

public final class ItemMsgHeadNotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSystemTime;

  private ItemMsgHeadNotifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvMessageCount, @NonNull TextView tvNote,
      @NonNull TextView tvSystemTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvMessageCount = tvMessageCount;
    this.tvNote = tvNote;
    this.tvSystemTime = tvSystemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgHeadNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgHeadNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params, and attaching happens in the next
    // step. A null parent with attachToParent true therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.item_msg_head_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgHeadNotifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, from iv_head to tv_system_time. If iv_head and tv_message_count
    // resolve but tv_note does not, id is left on tv_note and tv_system_time is never searched.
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

      id = R.id.tv_system_time;
      TextView tvSystemTime = rootView.findViewById(id);
      if (tvSystemTime == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new ItemMsgHeadNotifyBinding((RelativeLayout) rootView, ivHead, tvMessageCount, tvNote,
          tvSystemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
