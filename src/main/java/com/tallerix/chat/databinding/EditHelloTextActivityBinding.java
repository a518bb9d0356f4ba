/*
 * Holds the views of edit_hello_text_activity: a LinearLayout root containing an EditText, a back
 * button, a count text, a SuperTextView, a Toolbar and its title. inflate builds the hierarchy,
 * and bind resolves the six ids in field order. It returns a binding with all fields set or throws
 * a NullPointerException naming the first id not found. The binding keeps references only and adds
 * no listeners or text watchers.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;

public final class EditHelloTextActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText is stored as found, and bind sets no text, hint or input filter on it.
   */
  @NonNull
  public final EditText edtInputTextSh;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final TextView mTvCount;

  /**
   * SuperTextView comes from the com.coorchice library and is bound by id exactly like the
   * framework views.
   */
  @NonNull
  public final SuperTextView stvSaveText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private EditHelloTextActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtInputTextSh, @NonNull AppCompatImageButton ivBack,
      @NonNull TextView mTvCount, @NonNull SuperTextView stvSaveText, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.edtInputTextSh = edtInputTextSh;
    this.ivBack = ivBack;
    this.mTvCount = mTvCount;
    this.stvSaveText = stvSaveText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditHelloTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is returned detached and without
    // layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditHelloTextActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_hello_text_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditHelloTextActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // edt_input_text_sh is checked first, so a layout missing it reports that id even if every
      // other view is absent too.
      id = R.id.edt_input_text_sh;
      EditText edtInputTextSh = rootView.findViewById(id);
      if (edtInputTextSh == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mTvCount;
      TextView mTvCount = rootView.findViewById(id);
      if (mTvCount == null) {
        break missingId;
      }

      id = R.id.stv_save_text;
      SuperTextView stvSaveText = rootView.findViewById(id);
      if (stvSaveText == null) {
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

      return new EditHelloTextActivityBinding((LinearLayout) rootView, edtInputTextSh, ivBack,
          mTvCount, stvSaveText, toolbar, toolbarTitle);
    }
    // getResourceName maps the int id back to its resource name, so the message shows a readable
    // name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
