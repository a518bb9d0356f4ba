/*
 * Connects SettingActivity's view fields and click handler to the views in its layout, and
 * releases them later. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each required view by id, casts it to the field's type, and
 * puts debounced listeners on three views that all call onViewClick. unbind nulls every field and
 * listener once; a second call throws IllegalStateException.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity activity;
    /**
     * These three click views are kept so unbind can remove their listeners. Only mLlSystem is
     * also a field of the activity.
     */
    private View mLlSystemView;
    private View mLlCallView;
    private View tvAboutAppView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity activity) {
        // Must run after the content view is set, because each lookup is required and fails when
        // its id is missing.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.activity;
        // Clearing activity first means any later call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.tv_logout = null;
        target.tv_sys_setting = null;
        target.tv_black = null;
        target.iv_back = null;
        target.llInvitation = null;
        target.tvInvitationInfo = null;
        target.rlBindAccount = null;
        target.mLlSystem = null;
        target.iv_ml_on = null;
        target.iv_call_on = null;
        // Removing the listeners stops clicks from reaching the released activity.
        this.mLlSystemView.setOnClickListener((View.OnClickListener) null);
        this.mLlSystemView = null;
        this.mLlCallView.setOnClickListener((View.OnClickListener) null);
        this.mLlCallView = null;
        this.tvAboutAppView.setOnClickListener((View.OnClickListener) null);
        this.tvAboutAppView = null;

    }

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity activity, View source) {
        this.activity = activity;
        activity.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
        activity.tv_sys_setting = Utils.findRequiredViewAsType(source, R.id.tv_sys_setting, "field 'tv_sys_setting'", TextView.class);
        activity.tv_black = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'tv_black'", TextView.class);
        activity.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        activity.llInvitation = Utils.findRequiredViewAsType(source, R.id.ll_invitation, "field 'llInvitation'", LinearLayout.class);
        activity.tvInvitationInfo = Utils.findRequiredViewAsType(source, R.id.tv_invitation_id, "field 'tvInvitationInfo'", TextView.class);
        activity.rlBindAccount = Utils.findRequiredViewAsType(source, R.id.rl_bind_account, "field 'rlBindAccount'", RelativeLayout.class);
        // mLlSystem is both a field and a click source, so it is looked up once and then cast. The
        // description names both uses so a lookup error points at each.
        View view = Utils.findRequiredView(source, R.id.mLlSystem, "field 'mLlSystem' and method 'onViewClick'");
        activity.mLlSystem = Utils.castView(view, R.id.mLlSystem, "field 'mLlSystem'", LinearLayout.class);
        this.mLlSystemView = view;
        // The debouncing listener ignores further clicks on bound views until it re-enables itself
        // on the main thread. onViewClick adds its own noClick check on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                activity.onViewClick(p0);
            }
        });
        activity.iv_ml_on = Utils.findRequiredViewAsType(source, R.id.iv_ml_on, "field 'iv_ml_on'", ImageView.class);
        activity.iv_call_on = Utils.findRequiredViewAsType(source, R.id.iv_call_on, "field 'iv_call_on'", ImageView.class);
        // mLlCall and tvaboutapp are only click sources, so no activity field receives them.
        this.mLlCallView = Utils.findRequiredView(source, R.id.mLlCall, "method 'onViewClick'");
        this.mLlCallView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                activity.onViewClick(p0);
            }
        });
        this.tvAboutAppView = Utils.findRequiredView(source, R.id.tvaboutapp, "method 'onViewClick'");
        this.tvAboutAppView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                activity.onViewClick(p0);
            }
        });
    }
}
