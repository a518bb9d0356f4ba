/*
 * Binds the include_ubase_ques_answer_layout tree to typed fields: three children found by id,
 * plus the LinearLayout root, which is also exposed as mLlQuestion. Both inflate overloads inflate
 * without attaching and then call bind. bind either returns a fully populated binding or throws
 * naming the first missing id.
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

public final class IncludeUbaseQuesAnswerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddQuestion;

  @NonNull
  public final LinearLayout mLlQuestion;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TextView tvTitleQuestion;

  private IncludeUbaseQuesAnswerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddQuestion, @NonNull LinearLayout mLlQuestion,
      @NonNull RecyclerView rvQuestion, @NonNull TextView tvTitleQuestion) {
    this.rootView = rootView;
    this.llAddQuestion = llAddQuestion;
    this.mLlQuestion = mLlQuestion;
    this.rvQuestion = rvQuestion;
    this.tvTitleQuestion = tvTitleQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUbaseQuesAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUbaseQuesAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_ubase_ques_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUbaseQuesAnswerLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the message names only the
      // earliest, starting with ll_add_question.
      id = R.id.ll_add_question;
      LinearLayout llAddQuestion = rootView.findViewById(id);
      if (llAddQuestion == null) {
        break missingId;
      }

      // The root serves as mLlQuestion with no lookup and without touching id. Because this cast
      // comes after the first lookup, an absent ll_add_question is still reported first. Otherwise
      // a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout mLlQuestion = (LinearLayout) rootView;

      id = R.id.rv_question;
      RecyclerView rvQuestion = rootView.findViewById(id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title_question;
      TextView tvTitleQuestion = rootView.findViewById(id);
      if (tvTitleQuestion == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail here, because the cast above would already
      // have thrown.
      return new IncludeUbaseQuesAnswerLayoutBinding((LinearLayout) rootView, llAddQuestion,
          mLlQuestion, rvQuestion, tvTitleQuestion);
    }
    // Reached only by a break, while id holds the failed lookup's id, which is turned into its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
