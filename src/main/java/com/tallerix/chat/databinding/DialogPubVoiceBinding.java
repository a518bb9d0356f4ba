/*
 * Inflates dialog_pub_voice and holds its LinearLayout root plus seven views in final fields: a
 * CircleButtonView, a LineWaveVoiceView, two ImageViews, a nested LinearLayout and two TextViews.
 * inflate feeds bind, and bind hands all seven to the private constructor only after checking each
 * one in turn. Any missing id ends in an exception. The custom view types are only located here;
 * this class sets no listener or state on them.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CircleButtonView;
import com.tallerix.chat.view.LineWaveVoiceView;

public final class DialogPubVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleButtonView cbv;

  @NonNull
  public final ImageView ivDelBig;

  @NonNull
  public final ImageView ivSub;

  /**
   * llBottom shares the root's LinearLayout type but is looked up by ll_bottom rather than being
   * the root field.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LineWaveVoiceView lvv;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTimeBottom;

  private DialogPubVoiceBinding(@NonNull LinearLayout rootView, @NonNull CircleButtonView cbv,
      @NonNull ImageView ivDelBig, @NonNull ImageView ivSub, @NonNull LinearLayout llBottom,
      @NonNull LineWaveVoiceView lvv, @NonNull TextView tvTest, @NonNull TextView tvTimeBottom) {
    this.rootView = rootView;
    this.cbv = cbv;
    this.ivDelBig = ivDelBig;
    this.ivSub = ivSub;
    this.llBottom = llBottom;
    this.lvv = lvv;
    this.tvTest = tvTest;
    this.tvTimeBottom = tvTimeBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPubVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPubVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the inflated root, not the parent, while the
    // parent still supplies layout params. addView then attaches the root, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pub_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPubVoiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cbv;
      CircleButtonView cbv = rootView.findViewById(id);
      if (cbv == null) {
        break missingId;
      }

      id = R.id.iv_del_big;
      ImageView ivDelBig = rootView.findViewById(id);
      if (ivDelBig == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.lvv;
      // The seven lookups run in order. If both lvv and tv_test are absent, only lvv, the earlier
      // one, is reported.
      LineWaveVoiceView lvv = rootView.findViewById(id);
      if (lvv == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_time_bottom;
      TextView tvTimeBottom = rootView.findViewById(id);
      if (tvTimeBottom == null) {
        break missingId;
      }

      return new DialogPubVoiceBinding((LinearLayout) rootView, cbv, ivDelBig, ivSub, llBottom, lvv,
          tvTest, tvTimeBottom);
    }
    // Example: a layout lacking tv_time_bottom passes the first six checks, leaves id as
    // R.id.tv_time_bottom, and throws with that id's package:id/tv_time_bottom name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
