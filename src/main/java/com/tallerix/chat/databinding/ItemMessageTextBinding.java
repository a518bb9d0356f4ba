/*
 * Inflates or wraps the text message item and binds six child views into final fields. The
 * children are two LinearLayout sections, a RecyclerView, and three text views. inflate builds the
 * tree and then calls bind. bind checks each id in sequence and constructs the holder only if all
 * six are found. Otherwise it raises a NullPointerException naming the first missing resource.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemMessageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields keep the id names as they stand, so the m-prefixed fields match the ids looked up
   * in bind.
   */
  @NonNull
  public final LinearLayout mLlQuestion;

  @NonNull
  public final LinearLayout mLlText;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTvQuestion;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIsFreeMsg;

  /**
   * Private, so a holder exists only after bind has confirmed every child view.
   */
  private ItemMessageTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlQuestion, @NonNull LinearLayout mLlText,
      @NonNull RecyclerView mRecycler, @NonNull TextView mTvQuestion, @NonNull TextView tvContent,
      @NonNull TextView tvIsFreeMsg) {
    this.rootView = rootView;
    this.mLlQuestion = mLlQuestion;
    this.mLlText = mLlText;
    this.mRecycler = mRecycler;
    this.mTvQuestion = mTvQuestion;
    this.tvContent = tvContent;
    this.tvIsFreeMsg = tvIsFreeMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView instead of by the inflater, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTextBinding bind(@NonNull View rootView) {
    // Records each id just before it is looked up, so the failure path can report the one that
    // came back null.
    int id;
    missingId: {
      id = R.id.mLlQuestion;
      LinearLayout mLlQuestion = (LinearLayout) rootView.findViewById(id);
      if (mLlQuestion == null) {
        break missingId;
      }

      id = R.id.mLlText;
      LinearLayout mLlText = (LinearLayout) rootView.findViewById(id);
      if (mLlText == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      // The RecyclerView is only located here, not configured. Any adapter or layout manager has
      // to be set up by the caller.
      RecyclerView mRecycler = (RecyclerView) rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvQuestion;
      TextView mTvQuestion = (TextView) rootView.findViewById(id);
      if (mTvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_is_free_msg;
      TextView tvIsFreeMsg = (TextView) rootView.findViewById(id);
      if (tvIsFreeMsg == null) {
        break missingId;
      }

      // The root cast fails unless the layout's top element is a LinearLayout.
      return new ItemMessageTextBinding((LinearLayout) rootView, mLlQuestion, mLlText, mRecycler,
          mTvQuestion, tvContent, tvIsFreeMsg);
    }
    // Reached only by a break from the labelled block above, with id still set to the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
