/*
 * Binds sixteen view fields of UserReportActivity to views looked up by resource id, and clears
 * them again on unbind. The one-argument constructor uses the activity's decor view as the search
 * root and delegates to the two-argument one, which assigns each field. Binding must happen before
 * the fields are used, and unbind may run only once, since a second call throws.
 */
package com.tallerix.chat.ui.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class UserReportActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private UserReportActivity target;

  @UiThread
  public UserReportActivity_ViewBinding(UserReportActivity target) {
    // Searching from the window's decor view covers the whole activity layout, so the content view
    // must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserReportActivity_ViewBinding(UserReportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing under source or the view has another
    // class; the quoted field name is used in that error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_report_one = Utils.findRequiredViewAsType(source, R.id.tv_report_one, "field 'tv_report_one'", TextView.class);
    target.iv_select_one = Utils.findRequiredViewAsType(source, R.id.iv_select_one, "field 'iv_select_one'", ImageView.class);
    target.tv_report_two = Utils.findRequiredViewAsType(source, R.id.tv_report_two, "field 'tv_report_two'", TextView.class);
    target.iv_select_two = Utils.findRequiredViewAsType(source, R.id.iv_select_two, "field 'iv_select_two'", ImageView.class);
    target.tv_report_three = Utils.findRequiredViewAsType(source, R.id.tv_report_three, "field 'tv_report_three'", TextView.class);
    target.iv_select_three = Utils.findRequiredViewAsType(source, R.id.iv_select_three, "field 'iv_select_three'", ImageView.class);
    target.tv_report_four = Utils.findRequiredViewAsType(source, R.id.tv_report_four, "field 'tv_report_four'", TextView.class);
    target.iv_select_four = Utils.findRequiredViewAsType(source, R.id.iv_select_four, "field 'iv_select_four'", ImageView.class);
    target.tv_report_five = Utils.findRequiredViewAsType(source, R.id.tv_report_five, "field 'tv_report_five'", TextView.class);
    target.iv_select_five = Utils.findRequiredViewAsType(source, R.id.iv_select_five, "field 'iv_select_five'", ImageView.class);
    target.tv_report_six = Utils.findRequiredViewAsType(source, R.id.tv_report_six, "field 'tv_report_six'", TextView.class);
    target.iv_select_six = Utils.findRequiredViewAsType(source, R.id.iv_select_six, "field 'iv_select_six'", ImageView.class);
    target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
    target.edt_other = Utils.findRequiredViewAsType(source, R.id.edt_other, "field 'edt_other'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first, so a second unbind sees null and throws
    // instead of nulling views twice.
    UserReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the activity's layout be collected after unbind even if
    // the activity object lives on.
    target.iv_back = null;
    target.tv_save = null;
    target.tv_report_one = null;
    target.iv_select_one = null;
    target.tv_report_two = null;
    target.iv_select_two = null;
    target.tv_report_three = null;
    target.iv_select_three = null;
    target.tv_report_four = null;
    target.iv_select_four = null;
    target.tv_report_five = null;
    target.iv_select_five = null;
    target.tv_report_six = null;
    target.iv_select_six = null;
    target.rv_image = null;
    target.edt_other = null;
  }
}
