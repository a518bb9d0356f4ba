/*
 * Wraps the activity_voice_introduce layout in one object holding twenty-two child views plus its
 * ConstraintLayout root. inflate creates the tree and defers to bind, and bind resolves each id in
 * the order the fields are declared, stopping at the first absent view and throwing with its
 * resource name. Only a fully resolved tree reaches the private constructor, so callers may use
 * every field without null checks. Field types must match the layout, since the casts in bind
 * throw ClassCastException when a listed id belongs to a view of another class.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CircleButtonView;
import com.tallerix.chat.view.LineWaveVoiceView;
import com.tallerix.chat.view.RoundRelativeLayout;

public final class ActivityVoiceIntroduceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleButtonView cbv;

  /**
   * Typed AppCompatImageButton here, so the layout's iv_back must be that class or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final ImageView ivDelBig;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final ImageView ivVoiceDel;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final LinearLayout llVoiceHistory;

  /**
   * Holds the ll_voice_sign view as a RoundRelativeLayout, unlike the LinearLayout fields llVoice
   * and llVoiceHistory.
   */
  @NonNull
  public final RoundRelativeLayout llVoiceSign;

  /**
   * lvv and lvvTop are two separate LineWaveVoiceView instances, found under the ids lvv and
   * lvv_top.
   */
  @NonNull
  public final LineWaveVoiceView lvv;

  @NonNull
  public final LineWaveVoiceView lvvTop;

  @NonNull
  public final ImageView mIv;

  @NonNull
  public final LinearLayout mLlVoice;

  @NonNull
  public final TextView mTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the tv_exchange view as an ImageView, so only ImageView methods are reachable through
   * this field.
   */
  @NonNull
  public final ImageView tvExchange;

  @NonNull
  public final TextView tvTest;

  /**
   * An EditText rather than a plain TextView; the cast in bind requires tv_text_content to be an
   * EditText or a subclass.
   */
  @NonNull
  public final EditText tvTextContent;

  @NonNull
  public final TextView tvTime;

  /**
   * AppCompatTextView rather than plain TextView, so the layout's tv_title must be that class for
   * the cast to pass.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private ActivityVoiceIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleButtonView cbv, @NonNull AppCompatImageButton ivBack,
      @NonNull ImageView ivDelBig, @NonNull ImageView ivMic, @NonNull ImageView ivSub,
      @NonNull ImageView ivVoiceDel, @NonNull LinearLayout llBottom, @NonNull LinearLayout llVoice,
      @NonNull LinearLayout llVoiceHistory, @NonNull RoundRelativeLayout llVoiceSign,
      @NonNull LineWaveVoiceView lvv, @NonNull LineWaveVoiceView lvvTop, @NonNull ImageView mIv,
      @NonNull LinearLayout mLlVoice, @NonNull TextView mTv, @NonNull Toolbar toolbar,
      @NonNull ImageView tvExchange, @NonNull TextView tvTest, @NonNull EditText tvTextContent,
      @NonNull TextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvVoiceTime) {
    this.rootView = rootView;
    this.cbv = cbv;
    this.ivBack = ivBack;
    this.ivDelBig = ivDelBig;
    this.ivMic = ivMic;
    this.ivSub = ivSub;
    this.ivVoiceDel = ivVoiceDel;
    this.llBottom = llBottom;
    this.llVoice = llVoice;
    this.llVoiceHistory = llVoiceHistory;
    this.llVoiceSign = llVoiceSign;
    this.lvv = lvv;
    this.lvvTop = lvvTop;
    this.mIv = mIv;
    this.mLlVoice = mLlVoice;
    this.mTv = mTv;
    this.toolbar = toolbar;
    this.tvExchange = tvExchange;
    this.tvTest = tvTest;
    this.tvTextContent = tvTextContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVoiceTime = tvVoiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout_* attributes on the root element produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; addView below does the
    // attaching, and bind always receives that root.
    View root = inflater.inflate(R.layout.activity_voice_introduce, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceIntroduceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the view just found
      // absent; with iv_mic and tv_time both missing, iv_mic is reported.
      id = R.id.cbv;
      CircleButtonView cbv = (CircleButtonView) rootView.findViewById(id);
      if (cbv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageButton ivBack = (AppCompatImageButton) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del_big;
      ImageView ivDelBig = (ImageView) rootView.findViewById(id);
      if (ivDelBig == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = (ImageView) rootView.findViewById(id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = (ImageView) rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.iv_voice_del;
      ImageView ivVoiceDel = (ImageView) rootView.findViewById(id);
      if (ivVoiceDel == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = (LinearLayout) rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.ll_voice_history;
      LinearLayout llVoiceHistory = (LinearLayout) rootView.findViewById(id);
      if (llVoiceHistory == null) {
        break missingId;
      }

      id = R.id.ll_voice_sign;
      RoundRelativeLayout llVoiceSign = (RoundRelativeLayout) rootView.findViewById(id);
      if (llVoiceSign == null) {
        break missingId;
      }

      id = R.id.lvv;
      LineWaveVoiceView lvv = (LineWaveVoiceView) rootView.findViewById(id);
      if (lvv == null) {
        break missingId;
      }

      id = R.id.lvv_top;
      LineWaveVoiceView lvvTop = (LineWaveVoiceView) rootView.findViewById(id);
      if (lvvTop == null) {
        break missingId;
      }

      id = R.id.mIv;
      ImageView mIv = (ImageView) rootView.findViewById(id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.mLlVoice;
      LinearLayout mLlVoice = (LinearLayout) rootView.findViewById(id);
      if (mLlVoice == null) {
        break missingId;
      }

      id = R.id.mTv;
      TextView mTv = (TextView) rootView.findViewById(id);
      if (mTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      ImageView tvExchange = (ImageView) rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = (TextView) rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_text_content;
      EditText tvTextContent = (EditText) rootView.findViewById(id);
      if (tvTextContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = (TextView) rootView.findViewById(id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all twenty-two lookups; a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new ActivityVoiceIntroduceBinding((ConstraintLayout) rootView, cbv, ivBack, ivDelBig,
          ivMic, ivSub, ivVoiceDel, llBottom, llVoice, llVoiceHistory, llVoiceSign, lvv, lvvTop,
          mIv, mLlVoice, mTv, toolbar, tvExchange, tvTest, tvTextContent, tvTime, tvTitle,
          tvVoiceTime);
    }
    // getResourceName gives the package:type/entry form, so the message names the absent id rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
