/*
 * Maps the dialog_gift layout onto typed fields. Under a ConstraintLayout root, it exposes a
 * nested ConstraintLayout, a LinearLayout, a RecyclerView, a ViewPager2 and eight TextViews.
 * inflate builds the tree and passes its root to bind. bind checks all twelve required children
 * one by one and returns a binding only when each is present; otherwise it throws, naming the
 * first missing ID. The binding holds references only; it sets no text, listeners or adapters on
 * any view.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tallerix.chat.R;

public final class DialogGiftBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts its argument to ConstraintLayout, so only the layout root
   * may be passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root. It is a separate object from rootView, found by ID.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayout llToPay;

  /**
   * Held only as a reference. The binding gives it no adapter or layout manager, so a caller must
   * set both before it shows items.
   */
  @NonNull
  public final RecyclerView mTabRecycler;

  /**
   * mTv1, mTv10, mTv5, mTv520 and mTv99 are separate TextViews, each with its own ID. Nothing here
   * groups them or gives them behavior.
   */
  @NonNull
  public final TextView mTv1;

  @NonNull
  public final TextView mTv10;

  @NonNull
  public final TextView mTv5;

  @NonNull
  public final TextView mTv520;

  @NonNull
  public final TextView mTv99;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNumNote;

  @NonNull
  public final TextView tvSend;

  /**
   * No adapter is set on this pager here, so it shows no pages until a caller supplies one.
   */
  @NonNull
  public final ViewPager2 vpContent;

  private DialogGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull LinearLayout llToPay,
      @NonNull RecyclerView mTabRecycler, @NonNull TextView mTv1, @NonNull TextView mTv10,
      @NonNull TextView mTv5, @NonNull TextView mTv520, @NonNull TextView mTv99,
      @NonNull TextView tvCount, @NonNull TextView tvNumNote, @NonNull TextView tvSend,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.llToPay = llToPay;
    this.mTabRecycler = mTabRecycler;
    this.mTv1 = mTv1;
    this.mTv10 = mTv10;
    this.mTv5 = mTv5;
    this.mTv520 = mTv520;
    this.mTv99 = mTv99;
    this.tvCount = tvCount;
    this.tvNumNote = tvNumNote;
    this.tvSend = tvSend;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no parent layout params and the
    // view is left unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which is what bind expects.
    // The parent still shapes the layout params, and the manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The twelve lookups run in ID-name string order, which puts mTv10 before mTv5. id is set
    // before each lookup, so a break leaves it at the failed ID. If mTv10 and mTv5 are both
    // absent, only mTv10 is reported and the later lookups never run.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ll_to_pay;
      LinearLayout llToPay = rootView.findViewById(id);
      if (llToPay == null) {
        break missingId;
      }

      id = R.id.mTabRecycler;
      RecyclerView mTabRecycler = rootView.findViewById(id);
      if (mTabRecycler == null) {
        break missingId;
      }

      id = R.id.mTv1;
      TextView mTv1 = rootView.findViewById(id);
      if (mTv1 == null) {
        break missingId;
      }

      id = R.id.mTv10;
      TextView mTv10 = rootView.findViewById(id);
      if (mTv10 == null) {
        break missingId;
      }

      id = R.id.mTv5;
      TextView mTv5 = rootView.findViewById(id);
      if (mTv5 == null) {
        break missingId;
      }

      id = R.id.mTv520;
      TextView mTv520 = rootView.findViewById(id);
      if (mTv520 == null) {
        break missingId;
      }

      id = R.id.mTv99;
      TextView mTv99 = rootView.findViewById(id);
      if (mTv99 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_num_note;
      TextView tvNumNote = rootView.findViewById(id);
      if (tvNumNote == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all twelve views were found, so every public field is non-null. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogGiftBinding((ConstraintLayout) rootView, clBottom, llToPay, mTabRecycler,
          mTv1, mTv10, mTv5, mTv520, mTv99, tvCount, tvNumNote, tvSend, vpContent);
    }
    // Turns the numeric ID into its full resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
