/*
 * Binds the fragment_login_complete_sex layout, a ConstraintLayout with three required text views,
 * to final typed fields. The inflate overloads read the layout and optionally add it to a parent,
 * then defer to bind. bind resolves each text view by id and either returns a complete binding or
 * throws, naming the first id it could not find.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class FragmentLoginCompleteSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvWoman;

  /**
   * Private; bind is the only caller, and it has checked all three views.
   */
  private FragmentLoginCompleteSexBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMan, @NonNull TextView tvNext, @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.tvMan = tvMan;
    this.tvNext = tvNext;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginCompleteSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginCompleteSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding it to the parent is a separate,
    // optional step.
    View root = inflater.inflate(R.layout.fragment_login_complete_sex, parent, false);
    // Attaching requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginCompleteSexBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_man;
      TextView tvMan = rootView.findViewById(id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = rootView.findViewById(id);
      if (tvWoman == null) {
        break missingId;
      }

      return new FragmentLoginCompleteSexBinding((ConstraintLayout) rootView, tvMan, tvNext,
          tvWoman);
    }
    // id is the first one whose lookup returned null; for example, with tv_man present and tv_next
    // absent it names tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
