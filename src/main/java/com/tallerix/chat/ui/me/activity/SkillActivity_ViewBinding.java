/*
 * Connects SkillActivity's six view fields to their views by id and clears them again. The
 * one-argument constructor looks them up under the window's decor view, and each lookup fails if
 * its id is absent. unbind nulls every field and throws IllegalStateException if called twice. No
 * click handlers are bound here, because SkillActivity sets its listeners itself in init.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;
import com.tallerix.chat.view.KeyboardLayout;

public class SkillActivity_ViewBinding implements Unbinder {
    private SkillActivity activity;

    @UiThread
    public SkillActivity_ViewBinding(SkillActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        SkillActivity target = this.activity;
        // Nulling activity before the fields makes any second call reach the throw above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.iv_back = null;
        target.rv_list = null;
        target.keyboard_layout = null;
        target.nsv = null;
        target.edt_weixin = null;
        target.tv_sub = null;

    }

    @UiThread
    public SkillActivity_ViewBinding(SkillActivity activity, View source) {
        // The activity's view fields are usable only after this constructor has run.
        this.activity = activity;
        activity.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        activity.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        activity.keyboard_layout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'keyboard_layout'", KeyboardLayout.class);
        activity.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        activity.edt_weixin = Utils.findRequiredViewAsType(source, R.id.edt_weixin, "field 'edt_weixin'", EditText.class);
        activity.tv_sub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tv_sub'", TextView.class);
    }
}
