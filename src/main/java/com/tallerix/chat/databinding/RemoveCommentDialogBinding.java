/*
 * Holds typed references to the views of the remove_comment_dialog layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up the four child views by ID and
 * passes them, with the root, to the private constructor, so callers reach each view through a
 * final field or getRoot without looking it up again. bind also accepts a tree that was inflated
 * elsewhere, and it throws naming the first required ID it cannot find.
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
import com.tallerix.chat.view.RoundLinearLayout;

public final class RemoveCommentDialogBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCancal;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final View vLine;

  private RemoveCommentDialogBinding(@NonNull RoundLinearLayout rootView,
      @NonNull LinearLayout llTop, @NonNull TextView tvCancal, @NonNull TextView tvDel,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvCancal = tvCancal;
    this.tvDel = tvDel;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and bind
    // needs that root. parent still supplies layout params. Attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.remove_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveCommentDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the ID that failed,
    // and the code after the block turns that ID into a readable resource name.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_cancal;
      TextView tvCancal = rootView.findViewById(id);
      if (tvCancal == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-ID error.
      return new RemoveCommentDialogBinding((RoundLinearLayout) rootView, llTop, tvCancal, tvDel,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
