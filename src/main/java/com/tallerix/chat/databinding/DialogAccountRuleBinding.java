/*
 * Binds the dialog_account_rule layout, exposing a rule text view and a confirm text view under a
 * RoundLinearLayout root. inflate creates the view tree and hands the root to bind, while bind
 * also accepts a root inflated elsewhere. Both children are found once and held in final fields
 * for the binding's lifetime.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundLinearLayout;

public final class DialogAccountRuleBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so a binding exists only once bind has found both children.
   */
  private DialogAccountRuleBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView tvRule,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvRule = tvRule;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends its layout params here, but attaching stays under the caller's
    // control through attachToParent.
    View root = inflater.inflate(R.layout.dialog_account_rule, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call has nothing to add to, so callers
      // must supply both together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountRuleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    // tv_rule is checked before tv_sure. A missing tv_rule is the one reported even if tv_sure is
    // absent too.
    missingId: {
      id = R.id.tv_rule;
      TextView tvRule = (TextView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a RoundLinearLayout.
      return new DialogAccountRuleBinding((RoundLinearLayout) rootView, tvRule, tvSure);
    }
    // The message carries the full resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
