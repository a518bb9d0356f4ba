/*
 * Binds the ten child views of the activity_login_phone layout to final fields under a
 * ConstraintLayout root. The views include an AppCompat Toolbar and image button, a library
 * SuperTextView and this app's KeyboardLayout. The two inflate methods inflate the layout and call
 * bind, which looks up each view by id in declaration order. bind throws on the first missing
 * view, so a built instance has all its fields set. Each field's type is enforced by a cast in
 * bind, so the layout must use matching classes.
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

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.KeyboardLayout;

public final class ActivityLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edPhone;

  /**
   * bind casts the view under iv_back to AppCompatImageButton, so the inflated view must be that
   * class or a subclass, or the cast throws before any null check.
   */
  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final KeyboardLayout keyboardLayout;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * Typed as TextView, so the layout's mTvLogin view must be a TextView or subclass.
   */
  @NonNull
  public final TextView mTvLogin;

  /**
   * Typed as EditText despite its prefix, and bind casts the view under mTvVerify to EditText
   * accordingly.
   */
  @NonNull
  public final EditText mTvVerify;

  /**
   * This is the androidx.appcompat Toolbar. A platform android.widget.Toolbar under this id would
   * fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Typed as the SuperTextView class from the com.coorchice library, so the layout must declare
   * that class at tv_send_code.
   */
  @NonNull
  public final SuperTextView tvSendCode;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityLoginPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edPhone,
      @NonNull AppCompatImageButton ivBack, @NonNull ImageView ivDel,
      @NonNull KeyboardLayout keyboardLayout, @NonNull LinearLayout llPhone,
      @NonNull TextView mTvLogin, @NonNull EditText mTvVerify, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull SuperTextView tvSendCode) {
    this.rootView = rootView;
    this.edPhone = edPhone;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.keyboardLayout = keyboardLayout;
    this.llPhone = llPhone;
    this.mTvLogin = mTvLogin;
    this.mTvVerify = mTvVerify;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own top view. When attachToParent is
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ed_phone;
      EditText edPhone = (EditText) rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageButton ivBack = (AppCompatImageButton) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.keyboard_layout;
      // A view of another type under keyboard_layout would throw ClassCastException here rather
      // than reach the null check, because only a missing view yields null.
      KeyboardLayout keyboardLayout = (KeyboardLayout) rootView.findViewById(id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = (LinearLayout) rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.mTvLogin;
      TextView mTvLogin = (TextView) rootView.findViewById(id);
      if (mTvLogin == null) {
        break missingId;
      }

      id = R.id.mTvVerify;
      EditText mTvVerify = (EditText) rootView.findViewById(id);
      if (mTvVerify == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = (AppCompatTextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      SuperTextView tvSendCode = (SuperTextView) rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ActivityLoginPhoneBinding((ConstraintLayout) rootView, edPhone, ivBack, ivDel,
          keyboardLayout, llPhone, mTvLogin, mTvVerify, toolbar, toolbarTitle, tvSendCode);
    }
    // id still holds the lookup that broke out. If ed_phone and iv_back are found but iv_del is
    // not, the message names iv_del, and the seven views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
