/*
 * Binds the eight views of the activity_login_complete_info layout to final fields, with a
 * LinearLayout as the root. Both inflate methods inflate the layout and then call bind. bind finds
 * each child by id in declaration order and throws on the first absent one. An instance therefore
 * exists only when all eight views were found and could be cast to their declared types.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ActivityLoginCompleteInfoBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, so getRoot returns that type without a
   * further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edNick;

  @NonNull
  public final FrameLayout flBoy;

  @NonNull
  public final FrameLayout flGirl;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGetNick;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that instances come only from bind, which has checked each argument for null.
   */
  private ActivityLoginCompleteInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edNick,
      @NonNull FrameLayout flBoy, @NonNull FrameLayout flGirl, @NonNull ImageView ivHead,
      @NonNull TextView tvBirthday, @NonNull TextView tvCode, @NonNull TextView tvGetNick,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edNick = edNick;
    this.flBoy = flBoy;
    this.flGirl = flGirl;
    this.ivHead = ivHead;
    this.tvBirthday = tvBirthday;
    this.tvCode = tvCode;
    this.tvGetNick = tvGetNick;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the inflated layout itself. Attaching
    // happens through addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_complete_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCompleteInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ed_nick;
      // findViewById searches rootView and all of its descendants, and returns null when no view
      // carries this id.
      EditText edNick = (EditText) rootView.findViewById(id);
      if (edNick == null) {
        break missingId;
      }

      id = R.id.fl_boy;
      FrameLayout flBoy = (FrameLayout) rootView.findViewById(id);
      if (flBoy == null) {
        break missingId;
      }

      id = R.id.fl_girl;
      FrameLayout flGirl = (FrameLayout) rootView.findViewById(id);
      if (flGirl == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = (TextView) rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_get_nick;
      TextView tvGetNick = (TextView) rootView.findViewById(id);
      if (tvGetNick == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout, even though
      // every child lookup passed.
      return new ActivityLoginCompleteInfoBinding((LinearLayout) rootView, edNick, flBoy, flGirl,
          ivHead, tvBirthday, tvCode, tvGetNick, tvSubmit);
    }
    // id holds the lookup that broke out. If ed_nick is absent, id stays R.id.ed_nick, no other
    // view is searched, and only that name is reported, however many views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
