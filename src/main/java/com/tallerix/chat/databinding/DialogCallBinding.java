/*
 * Gives typed access to the seven children of the dialog_call layout, whose root is a
 * RoundRelativeLayout: a FrameLayout, a close ImageView, a LinearLayout and four text views. The
 * inflate overloads both end in bind. bind resolves each child by id, in declaration order, and
 * only constructs the object once every lookup succeeds. A single missing view throws
 * NullPointerException, whose message carries the resource name of the first absent id, so fields
 * are never null after construction.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundRelativeLayout;

public final class DialogCallBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final FrameLayout flCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvJinbi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideo;

  private DialogCallBinding(@NonNull RoundRelativeLayout rootView, @NonNull FrameLayout flCall,
      @NonNull ImageView ivClose, @NonNull LinearLayout llMoney, @NonNull TextView tvCall,
      @NonNull TextView tvJinbi, @NonNull TextView tvTitle, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.flCall = flCall;
    this.ivClose = ivClose;
    this.llMoney = llMoney;
    this.tvCall = tvCall;
    this.tvJinbi = tvJinbi;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor sized against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout parameters from parent while the
    // root stays detached. Attachment happens only if attachToParent is true, and then a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Seven lookups run in this order: fl_call, iv_close, ll_money, tv_call, tv_jinbi, tv_title,
      // tv_video. Each assignment also casts the found view to the declared type, so a view of the
      // wrong class throws ClassCastException instead of breaking out.
      id = R.id.fl_call;
      FrameLayout flCall = rootView.findViewById(id);
      if (flCall == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      // Example: if tv_jinbi is absent, the first four lookups succeed and the break leaves id as
      // R.id.tv_jinbi. Lookups for tv_title and tv_video never run.
      id = R.id.tv_jinbi;
      TextView tvJinbi = rootView.findViewById(id);
      if (tvJinbi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // All seven children exist at this point; the cast still throws ClassCastException when the
      // root is not a RoundRelativeLayout.
      return new DialogCallBinding((RoundRelativeLayout) rootView, flCall, ivClose, llMoney, tvCall,
          tvJinbi, tvTitle, tvVideo);
    }
    // Turns the failing id into its full name, package:id/tv_jinbi in the example above. An id
    // unknown to the resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
