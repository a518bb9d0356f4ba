/*
 * Sets the two view fields of MomentPhotoAdapter.ViewHolder for ButterKnife by finding R.id.img
 * and R.id.fl_main in the row. unbind sets both fields to null and may run only once.
 */
package com.tallerix.chat.ui.dynamic.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class MomentPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MomentPhotoAdapter.ViewHolder target;

    @UiThread
    public MomentPhotoAdapter$ViewHolder_ViewBinding(MomentPhotoAdapter.ViewHolder target, View view) {
        this.target = target;

        // ivPhoto is bound to the view with id img, because the id, not the field name, decides
        // the lookup.
        target.ivPhoto = Utils.findRequiredViewAsType(view, R.id.img, "field 'ivPhoto'", ImageView.class);
        target.flMain = Utils.findRequiredViewAsType(view, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MomentPhotoAdapter.ViewHolder target = this.target;
        // A repeated unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPhoto = null;
        target.flMain = null;
    }
}
