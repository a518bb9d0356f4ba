/*
 * Wraps the dialog_voice_show layout, whose root is a RoundLinearLayout, with typed references to
 * an image, a SuperTextView and a title TextView. Both inflate overloads end in bind, which
 * resolves the three ids in order and throws, naming the id, on the first one that is missing.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundLinearLayout;

public final class DialogVoiceShowBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView mIvVoice;

  @NonNull
  public final SuperTextView mTvGo;

  @NonNull
  public final TextView mTvTittle;

  private DialogVoiceShowBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView mIvVoice,
      @NonNull SuperTextView mTvGo, @NonNull TextView mTvTittle) {
    this.rootView = rootView;
    this.mIvVoice = mIvVoice;
    this.mTvGo = mTvGo;
    this.mTvTittle = mTvTittle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; placing the root is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only on request. A null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_voice_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceShowBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // For example, if mIvVoice is present and mTvGo is not, id is R.id.mTvGo at the break and
    // mTvTittle is not searched.
    missingId: {
      id = R.id.mIvVoice;
      ImageView mIvVoice = (ImageView) rootView.findViewById(id);
      if (mIvVoice == null) {
        break missingId;
      }

      id = R.id.mTvGo;
      // Requires a SuperTextView under this id; any other view type throws ClassCastException.
      SuperTextView mTvGo = (SuperTextView) rootView.findViewById(id);
      if (mTvGo == null) {
        break missingId;
      }

      id = R.id.mTvTittle;
      TextView mTvTittle = (TextView) rootView.findViewById(id);
      if (mTvTittle == null) {
        break missingId;
      }

      return new DialogVoiceShowBinding((RoundLinearLayout) rootView, mIvVoice, mTvGo, mTvTittle);
    }
    // getResourceName converts the failing id to its readable package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
