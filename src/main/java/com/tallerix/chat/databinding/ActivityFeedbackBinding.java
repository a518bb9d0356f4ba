/*
 * Binds the views of the activity_feedback layout: an EditText, a RecyclerView, three TextViews,
 * the ivBack ImageView, and a RoundRelativeLayout and a RoundTextView from this app's view
 * package. bind finds them one by one under the inflated root and creates the binding only when
 * all eight are present. Otherwise it throws a NullPointerException naming the first missing id.
 * Both inflate overloads end in bind, and getRoot returns the root to install as the content view.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundRelativeLayout;
import com.tallerix.chat.view.RoundTextView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundRelativeLayout rlEdit;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all eight views present.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtContent, @NonNull ImageView ivBack,
      @NonNull RoundRelativeLayout rlEdit, @NonNull RecyclerView rvImage,
      @NonNull TextView tvCount, @NonNull TextView tvImage, @NonNull RoundTextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.ivBack = ivBack;
    this.rlEdit = rlEdit;
    this.rvImage = rvImage;
    this.tvCount = tvCount;
    this.tvImage = tvImage;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the returned root free to be set as an activity's
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so bind always gets the layout root; attaching,
    // if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, because bind casts it when it
   * builds the binding.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so after a break id names the view that failed.
      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RoundRelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = rootView.findViewById(id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RoundTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeded; a root of another type throws
      // ClassCastException instead of the NullPointerException below.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, edtContent, ivBack, rlEdit,
          rvImage, tvCount, tvImage, tvSave, tvTitle);
    }
    // Builds a readable package:type/entry name from the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
