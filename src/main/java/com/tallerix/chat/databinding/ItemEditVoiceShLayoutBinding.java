/*
 * Holds references to the six child views of R.layout.item_edit_voice_sh_layout beneath its
 * LinearLayout root, including the custom LineWaveVoiceView and RoundLinearLayout types. The
 * inflate overloads inflate the layout and delegate to bind, which looks each child up once in a
 * fixed order and fails fast if any is absent. Every field is final and set only in the private
 * constructor, so a binding never points at a different tree after it is created.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.LineWaveVoiceView;
import com.tallerix.chat.view.RoundLinearLayout;

public final class ItemEditVoiceShLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivDeleteItem;

  @NonNull
  public final LineWaveVoiceView lvvFinishS;

  @NonNull
  public final RelativeLayout rlPlayItemVocie;

  @NonNull
  public final RoundLinearLayout rrlText;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvStatus;

  private ItemEditVoiceShLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivDeleteItem, @NonNull LineWaveVoiceView lvvFinishS,
      @NonNull RelativeLayout rlPlayItemVocie, @NonNull RoundLinearLayout rrlText,
      @NonNull TextView tvItemTitle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivDeleteItem = ivDeleteItem;
    this.lvvFinishS = lvvFinishS;
    this.rlPlayItemVocie = rlPlayItemVocie;
    this.rrlText = rrlText;
    this.tvItemTitle = tvItemTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditVoiceShLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditVoiceShLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when a parent is given, so the root still gets the
    // parent's layout params. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_edit_voice_sh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditVoiceShLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is overwritten before each one, so after a break it
    // holds exactly the ID that failed. If lvv_finish_s is absent, iv_delete_item has already been
    // found, id equals R.id.lvv_finish_s, and the later four lookups never run.
    missingId: {
      id = R.id.iv_delete_item;
      TextView ivDeleteItem = rootView.findViewById(id);
      if (ivDeleteItem == null) {
        break missingId;
      }

      id = R.id.lvv_finish_s;
      LineWaveVoiceView lvvFinishS = rootView.findViewById(id);
      if (lvvFinishS == null) {
        break missingId;
      }

      id = R.id.rl_play_item_vocie;
      RelativeLayout rlPlayItemVocie = rootView.findViewById(id);
      if (rlPlayItemVocie == null) {
        break missingId;
      }

      id = R.id.rrl_text;
      RoundLinearLayout rrlText = rootView.findViewById(id);
      if (rrlText == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException here, after all six children have been found.
      return new ItemEditVoiceShLayoutBinding((LinearLayout)rootView, ivDeleteItem, lvvFinishS,
          rlPlayItemVocie, rrlText, tvItemTitle, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
