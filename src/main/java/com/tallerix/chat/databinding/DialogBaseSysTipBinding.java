/*
 * Gives typed access to the three text views of the dialog_base_sys_tip layout, whose root is a
 * LinearLayout. Inflation through either inflate overload flows into bind. bind looks up each
 * child by id, and on the first one that is absent it throws with that id's resource name instead
 * of returning a partly filled object.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class DialogBaseSysTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvKnow;

  @NonNull
  public final TextView mTvTitle;

  private DialogBaseSysTipBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvContent,
      @NonNull TextView mTvKnow, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvKnow = mTvKnow;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseSysTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseSysTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the root is added at most once, and only below when
    // attachToParent is set. A null parent with attachToParent true fails in addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_base_sys_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseSysTipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.mTvContent;
      // Lookups run mTvContent, then mTvKnow, then mTvTitle. If only mTvTitle is absent, two
      // lookups succeed before the break, and the message names mTvTitle.
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvKnow;
      TextView mTvKnow = rootView.findViewById(id);
      if (mTvKnow == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout.
      return new DialogBaseSysTipBinding((LinearLayout) rootView, mTvContent, mTvKnow, mTvTitle);
    }
    // Resolves the failing id to a full name such as package:id/mTvKnow for the exception text. An
    // id that is unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
