/*
 * Binds the dialog_answer_question layout, exposing an answer EditText, a content LinearLayout, a
 * delete image and three text views for number, question and save under a RoundRelativeLayout
 * root. Both inflate overloads end in bind, which resolves every child once in a fixed order. bind
 * throws on the first id it cannot find, so a returned binding always has all six views. Callers
 * then work through the fields instead of searching the tree again.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundRelativeLayout;

public final class DialogAnswerQuestionBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final EditText edAnswer;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; bind is the only caller, passing the cast root and six verified children.
   */
  private DialogAnswerQuestionBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull EditText edAnswer, @NonNull LinearLayout flContent, @NonNull ImageView ivDel,
      @NonNull TextView tvNum, @NonNull TextView tvQuestion, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edAnswer = edAnswer;
    this.flContent = flContent;
    this.ivDel = ivDel;
    this.tvNum = tvNum;
    this.tvQuestion = tvQuestion;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives proper layout params while returning the
    // layout root for bind.
    View root = inflater.inflate(R.layout.dialog_answer_question, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is invoked on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerQuestionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    // Checks run ed_answer, fl_content, iv_del, tv_num, tv_question, tv_save. For example, if only
    // tv_question is absent, the first four succeed, id becomes R.id.tv_question, the block exits
    // and tv_save is never searched.
    missingId: {
      id = R.id.ed_answer;
      EditText edAnswer = (EditText) rootView.findViewById(id);
      if (edAnswer == null) {
        break missingId;
      }

      id = R.id.fl_content;
      // fl_content must be a LinearLayout in this layout, whatever its id suggests, or this cast
      // throws.
      LinearLayout flContent = (LinearLayout) rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = (TextView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast requires a RoundRelativeLayout at the top of the layout.
      return new DialogAnswerQuestionBinding((RoundRelativeLayout) rootView, edAnswer, flContent,
          ivDel, tvNum, tvQuestion, tvSave);
    }
    // Only reached through a break; the id still holds the failed lookup's resource, which is
    // resolved to its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
