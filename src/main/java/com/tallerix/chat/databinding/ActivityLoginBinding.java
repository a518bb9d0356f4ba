/*
 * Binds the views of the activity_login layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate methods inflate the layout and then call bind. bind can
 * also take a root that was inflated elsewhere. It looks up each child by id in a fixed order and
 * stops at the first one that is missing, so a constructed instance always holds every view.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the passed root to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Typed as ImageView despite its prefix. bind casts the view found under tv_qq to ImageView, so
   * that id must name an image view in this layout.
   */
  @NonNull
  public final ImageView tvQq;

  @NonNull
  public final ImageView tvWechat;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llBottom, @NonNull TextView tvLoginPhone,
      @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol, @NonNull ImageView tvQq,
      @NonNull ImageView tvWechat) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivLogo = ivLogo;
    this.llBottom = llBottom;
    this.tvLoginPhone = tvLoginPhone;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
    this.tvQq = tvQq;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that root is the layout's own top view rather than
    // parent, which bind needs. The addView below does the attaching, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = (CheckBox) rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_login_phone;
      TextView tvLoginPhone = (TextView) rootView.findViewById(id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = (TextView) rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = (TextView) rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      ImageView tvQq = (ImageView) rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      ImageView tvWechat = (ImageView) rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout. The null
      // checks above catch only absent views, not views of another type.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cbCheck, ivLogo, llBottom,
          tvLoginPhone, tvPrivacy, tvProtocol, tvQq, tvWechat);
    }
    // Reached only through a break, with id holding the first lookup that returned null. If
    // cb_check is found but iv_logo is not, id is R.id.iv_logo, the last six views are never
    // searched, and getResourceName gives the name in package:id/iv_logo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
