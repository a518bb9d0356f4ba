/*
 * Wraps the views of the edit_hello_voice_activity layout in one object whose public fields hold
 * typed references to thirteen child views plus the LinearLayout root. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated tree to bind, and
 * both paths end in bind, which looks up every view and builds the object. The constructor is
 * private and bind throws before constructing when a lookup fails, so every instance has all
 * fields non-null. The object keeps no state beyond these final references.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CircleButtonView;
import com.tallerix.chat.view.LineWaveVoiceView;

public final class EditHelloVoiceActivityBinding implements ViewBinding {
  /**
   * Top of the bound tree; kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final: callers read the views directly, and each field keeps pointing at the view
   * found at bind time even if the tree is later changed.
   */
  @NonNull
  public final CircleButtonView cbv;

  @NonNull
  public final TextView editVoice;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final ImageView ivDelBig;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LineWaveVoiceView lvv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTime;

  private EditHelloVoiceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CircleButtonView cbv, @NonNull TextView editVoice,
      @NonNull AppCompatImageButton ivBack, @NonNull ImageView ivDelBig,
      @NonNull ImageView ivMic, @NonNull ImageView ivSub, @NonNull LinearLayout llBottom,
      @NonNull LineWaveVoiceView lvv, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull TextView tvExchange,
      @NonNull TextView tvTest, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cbv = cbv;
    this.editVoice = editVoice;
    this.ivBack = ivBack;
    this.ivDelBig = ivDelBig;
    this.ivMic = ivMic;
    this.ivSub = ivSub;
    this.llBottom = llBottom;
    this.lvv = lvv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvExchange = tvExchange;
    this.tvTest = tvTest;
    this.tvTime = tvTime;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout parameters from,
   * and the tree is returned detached.
   */
  @NonNull
  public static EditHelloVoiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditHelloVoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters;
    // attachToRoot is always false, and attaching is done by the next step, which adds the root as
    // the parent's last child. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.edit_hello_voice_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditHelloVoiceActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The lookups run in this fixed order, so when several views are missing, only the first one
    // listed is reported.
    missingId: {
      id = R.id.cbv;
      // findViewById searches rootView and its descendants, and the assignment casts the result,
      // so a view with this id but of another type throws ClassCastException instead of reaching
      // the null check.
      CircleButtonView cbv = rootView.findViewById(id);
      if (cbv == null) {
        break missingId;
      }

      id = R.id.edit_voice;
      TextView editVoice = rootView.findViewById(id);
      if (editVoice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del_big;
      ImageView ivDelBig = rootView.findViewById(id);
      if (ivDelBig == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = rootView.findViewById(id);
      if (ivMic == null) {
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
      LineWaveVoiceView lvv = rootView.findViewById(id);
      if (lvv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the top of the bound tree to be a LinearLayout; binding a tree topped by
      // another type throws ClassCastException.
      return new EditHelloVoiceActivityBinding((LinearLayout) rootView, cbv, editVoice, ivBack,
          ivDelBig, ivMic, ivSub, llBottom, lvv, toolbar, toolbarTitle, tvExchange, tvTest, tvTime);
    }
    // Reached only after a break; turns the int id into its full resource name, e.g. a missing
    // tv_time gives a message ending in "<package>:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
