/*
 * Wires the card header holder of ChatAdapter to its layout. The constructor looks up each of the
 * nine views by id inside the inflated source view, casts it to the declared widget type and
 * stores it in the matching holder field. unbind() later nulls those same fields. The holder is
 * kept in target until unbind() runs, so the calls go in that order, and unbind() only once.
 */
package com.tallerix.chat.ui.message.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

public class ChatAdapter$ChatCardTopHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; the constructor sets it and unbind() nulls it, which is how a repeated
     * unbind() is detected.
     */
    private ChatAdapter.ChatCardTopHolder target;

    @UiThread
    public ChatAdapter$ChatCardTopHolder_ViewBinding(ChatAdapter.ChatCardTopHolder target,
                                                     View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is absent from the
        // layout or the view has another type, so the layout must contain all nine views.
        target.clCard = Utils.findRequiredViewAsType(source, R.id.cl_card, "field 'clCard'", ConstraintLayout.class);
        target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.rvLoveTags = Utils.findRequiredViewAsType(source, R.id.rv_love_tags, "field 'rvLoveTags'", RecyclerView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", CirImageView.class);
        target.mTvText = Utils.findRequiredViewAsType(source, R.id.mTvText, "field 'mTvText'", TextView.class);
        target.mTvSign = Utils.findRequiredViewAsType(source, R.id.mTvSign, "field 'mTvSign'", TextView.class);
        target.mTvFocus = Utils.findRequiredViewAsType(source, R.id.mTvFocus, "field 'mTvFocus'", TextView.class);
        target.view_online = Utils.findRequiredViewAsType(source, R.id.view_online, "field 'view_online'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatAdapter.ChatCardTopHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clCard = null;
        target.flMain = null;
        target.rvPhoto = null;
        target.rvLoveTags = null;
        target.mIvHead = null;
        target.mTvText = null;
        target.mTvSign = null;
        target.mTvFocus = null;
        target.view_online = null;
    }
}
