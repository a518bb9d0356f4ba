/*
 * Binds the dialog_video_free_gift layout to its five required child views under a
 * RoundLinearLayout root. It has the same fields as DialogVideoBackGiftBinding except that there
 * is no tvGiftCoin. inflate produces the tree and bind validates every id before the constructor
 * runs. Any missing id raises an exception that names it.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundLinearLayout;

public final class DialogVideoFreeGiftBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvSend;

  private DialogVideoFreeGiftBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivDel, @NonNull ImageView ivGift, @NonNull TextView tvContent,
      @NonNull TextView tvGiftName, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivGift = ivGift;
    this.tvContent = tvContent;
    this.tvGiftName = tvGiftName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoFreeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must add getRoot() to a window or hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFreeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true. That
    // case needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_video_free_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoFreeGiftBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run in a fixed order. If, say, tv_content is absent, id is R.id.tv_content when the
    // block is left, and tv_gift_name and tv_send are never checked.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = (TextView) rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RoundLinearLayout.
      return new DialogVideoFreeGiftBinding((RoundLinearLayout) rootView, ivDel, ivGift, tvContent,
          tvGiftName, tvSend);
    }
    // Reached only through a break, so id names the first absent view. getResourceName gives its
    // readable package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
