/*
 * Gives typed access to the views of the activity_notify_msg layout: a back button, a toolbar with
 * a title and tv_read text, four ConstraintLayout sections (layoutSecretary, layoutSystem,
 * layoutVerity, layoutWechat), and sixteen TextViews in count, text, time and title sets named
 * after those sections. inflate creates the tree from the layout and passes its root to bind,
 * which resolves 24 child views by ID in a fixed order. A binding is returned only when every
 * lookup succeeds; otherwise bind throws a NullPointerException carrying the resource name of the
 * first ID that was not found.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ActivityNotifyMsgBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; unlike the other fields it is private and
   * has no lookup in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivBack;

  /**
   * First of four section containers; bind finds each view separately by ID, so nothing in this
   * class ties a section's container to its count, text, time and title TextViews.
   */
  @NonNull
  public final ConstraintLayout layoutSecretary;

  @NonNull
  public final ConstraintLayout layoutSystem;

  @NonNull
  public final ConstraintLayout layoutVerity;

  @NonNull
  public final ConstraintLayout layoutWechat;

  /**
   * Found by the ID rl_top but typed as Toolbar; the layout must declare a Toolbar there or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar rlTop;

  @NonNull
  public final AppCompatTextView tvRead;

  @NonNull
  public final TextView tvSecretaryCount;

  @NonNull
  public final TextView tvSecretaryText;

  @NonNull
  public final TextView tvSecretaryTime;

  @NonNull
  public final TextView tvSecretaryTitle;

  @NonNull
  public final TextView tvSystemCount;

  @NonNull
  public final TextView tvSystemText;

  @NonNull
  public final TextView tvSystemTime;

  @NonNull
  public final TextView tvSystemTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvVerifyCount;

  @NonNull
  public final TextView tvVerifyText;

  @NonNull
  public final TextView tvVerifyTime;

  @NonNull
  public final TextView tvVerifyTitle;

  @NonNull
  public final TextView tvWechatCount;

  @NonNull
  public final TextView tvWechatText;

  @NonNull
  public final TextView tvWechatTime;

  @NonNull
  public final TextView tvWechatTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each final field is set
   * once and never null for the life of the binding.
   */
  private ActivityNotifyMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivBack, @NonNull ConstraintLayout layoutSecretary,
      @NonNull ConstraintLayout layoutSystem, @NonNull ConstraintLayout layoutVerity,
      @NonNull ConstraintLayout layoutWechat, @NonNull Toolbar rlTop,
      @NonNull AppCompatTextView tvRead, @NonNull TextView tvSecretaryCount,
      @NonNull TextView tvSecretaryText, @NonNull TextView tvSecretaryTime,
      @NonNull TextView tvSecretaryTitle, @NonNull TextView tvSystemCount,
      @NonNull TextView tvSystemText, @NonNull TextView tvSystemTime,
      @NonNull TextView tvSystemTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvVerifyCount, @NonNull TextView tvVerifyText,
      @NonNull TextView tvVerifyTime, @NonNull TextView tvVerifyTitle,
      @NonNull TextView tvWechatCount, @NonNull TextView tvWechatText,
      @NonNull TextView tvWechatTime, @NonNull TextView tvWechatTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutSecretary = layoutSecretary;
    this.layoutSystem = layoutSystem;
    this.layoutVerity = layoutVerity;
    this.layoutWechat = layoutWechat;
    this.rlTop = rlTop;
    this.tvRead = tvRead;
    this.tvSecretaryCount = tvSecretaryCount;
    this.tvSecretaryText = tvSecretaryText;
    this.tvSecretaryTime = tvSecretaryTime;
    this.tvSecretaryTitle = tvSecretaryTitle;
    this.tvSystemCount = tvSystemCount;
    this.tvSystemText = tvSystemText;
    this.tvSystemTime = tvSystemTime;
    this.tvSystemTitle = tvSystemTitle;
    this.tvTitle = tvTitle;
    this.tvVerifyCount = tvVerifyCount;
    this.tvVerifyText = tvVerifyText;
    this.tvVerifyTime = tvVerifyTime;
    this.tvVerifyTitle = tvVerifyTitle;
    this.tvWechatCount = tvWechatCount;
    this.tvWechatText = tvWechatText;
    this.tvWechatTime = tvWechatTime;
    this.tvWechatTitle = tvWechatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the caller places getRoot()
    // itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root, which bind casts,
    // instead of the parent; the parent still supplies layout params. Attaching then happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notify_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyMsgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // id is reassigned before each lookup, so at any break it names the view that was null and the
    // code after the block can report it. Because checks stop at the first null, a layout missing
    // both tv_system_time and tv_wechat_title reports only tv_system_time.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_secretary;
      ConstraintLayout layoutSecretary = rootView.findViewById(id);
      if (layoutSecretary == null) {
        break missingId;
      }

      id = R.id.layout_system;
      ConstraintLayout layoutSystem = rootView.findViewById(id);
      if (layoutSystem == null) {
        break missingId;
      }

      id = R.id.layout_verity;
      ConstraintLayout layoutVerity = rootView.findViewById(id);
      if (layoutVerity == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      ConstraintLayout layoutWechat = rootView.findViewById(id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.rl_top;
      Toolbar rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_read;
      AppCompatTextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_secretary_count;
      TextView tvSecretaryCount = rootView.findViewById(id);
      if (tvSecretaryCount == null) {
        break missingId;
      }

      id = R.id.tv_secretary_text;
      TextView tvSecretaryText = rootView.findViewById(id);
      if (tvSecretaryText == null) {
        break missingId;
      }

      id = R.id.tv_secretary_time;
      TextView tvSecretaryTime = rootView.findViewById(id);
      if (tvSecretaryTime == null) {
        break missingId;
      }

      id = R.id.tv_secretary_title;
      TextView tvSecretaryTitle = rootView.findViewById(id);
      if (tvSecretaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_system_count;
      TextView tvSystemCount = rootView.findViewById(id);
      if (tvSystemCount == null) {
        break missingId;
      }

      id = R.id.tv_system_text;
      TextView tvSystemText = rootView.findViewById(id);
      if (tvSystemText == null) {
        break missingId;
      }

      id = R.id.tv_system_time;
      TextView tvSystemTime = rootView.findViewById(id);
      if (tvSystemTime == null) {
        break missingId;
      }

      id = R.id.tv_system_title;
      TextView tvSystemTitle = rootView.findViewById(id);
      if (tvSystemTitle == null) {
        break missingId;
      }

      // Unlike the TextView lookups around it, this one expects an AppCompatTextView; a plain
      // TextView under this ID would throw ClassCastException at the assignment.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_count;
      TextView tvVerifyCount = rootView.findViewById(id);
      if (tvVerifyCount == null) {
        break missingId;
      }

      id = R.id.tv_verify_text;
      TextView tvVerifyText = rootView.findViewById(id);
      if (tvVerifyText == null) {
        break missingId;
      }

      id = R.id.tv_verify_time;
      TextView tvVerifyTime = rootView.findViewById(id);
      if (tvVerifyTime == null) {
        break missingId;
      }

      id = R.id.tv_verify_title;
      TextView tvVerifyTitle = rootView.findViewById(id);
      if (tvVerifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat_count;
      TextView tvWechatCount = rootView.findViewById(id);
      if (tvWechatCount == null) {
        break missingId;
      }

      id = R.id.tv_wechat_text;
      TextView tvWechatText = rootView.findViewById(id);
      if (tvWechatText == null) {
        break missingId;
      }

      id = R.id.tv_wechat_time;
      TextView tvWechatTime = rootView.findViewById(id);
      if (tvWechatTime == null) {
        break missingId;
      }

      id = R.id.tv_wechat_title;
      TextView tvWechatTitle = rootView.findViewById(id);
      if (tvWechatTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all 24 lookups pass, so a root of
      // another type surfaces as ClassCastException rather than as a missing view.
      return new ActivityNotifyMsgBinding((ConstraintLayout) rootView, ivBack, layoutSecretary,
          layoutSystem, layoutVerity, layoutWechat, rlTop, tvRead, tvSecretaryCount,
          tvSecretaryText, tvSecretaryTime, tvSecretaryTitle, tvSystemCount, tvSystemText,
          tvSystemTime, tvSystemTitle, tvTitle, tvVerifyCount, tvVerifyText, tvVerifyTime,
          tvVerifyTitle, tvWechatCount, tvWechatText, tvWechatTime, tvWechatTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into package:type/entry
    // form, so the message ends with something like id/tv_read when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
