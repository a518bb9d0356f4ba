/*
 * Gives typed access to the dialog_extension_save layout, whose RelativeLayout root holds three
 * TextViews and one SuperTextView. Both inflate overloads end in bind, which resolves mTvContent,
 * mTvContent2, mTvSure and mTvTittle in that order. The object is built only when all four exist,
 * so its public fields are never null.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;

public final class DialogExtensionSaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvContent2;

  @NonNull
  public final SuperTextView mTvSure;

  @NonNull
  public final TextView mTvTittle;

  private DialogExtensionSaveBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTvContent, @NonNull TextView mTvContent2, @NonNull SuperTextView mTvSure,
      @NonNull TextView mTvTittle) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvContent2 = mTvContent2;
    this.mTvSure = mTvSure;
    this.mTvTittle = mTvTittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtensionSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExtensionSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params suited to that
    // parent without joining it. When attaching is requested, it happens through addView.
    View root = inflater.inflate(R.layout.dialog_extension_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExtensionSaveBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so the error path below reports the first ID whose
    // lookup returned null; IDs after it are never searched.
    missingId: {
      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvContent2;
      TextView mTvContent2 = rootView.findViewById(id);
      if (mTvContent2 == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      // The SuperTextView local type adds a cast to the findViewById result, so a different view
      // class under mTvSure throws ClassCastException.
      SuperTextView mTvSure = rootView.findViewById(id);
      if (mTvSure == null) {
        break missingId;
      }

      id = R.id.mTvTittle;
      TextView mTvTittle = rootView.findViewById(id);
      if (mTvTittle == null) {
        break missingId;
      }

      return new DialogExtensionSaveBinding((RelativeLayout) rootView, mTvContent, mTvContent2,
          mTvSure, mTvTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
