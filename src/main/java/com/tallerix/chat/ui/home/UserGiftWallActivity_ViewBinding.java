/*
 * Links UserGiftWallActivity's title, nickname, total-note, grid and avatar fields to their views
 * and routes clicks on the avatar and the back button to its onClick. The constructor finds each
 * view by id under source and throws if one is absent or of the wrong type. unbind() clears the
 * fields and both listeners and may be called only once.
 */
package com.tallerix.chat.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

public class UserGiftWallActivity_ViewBinding implements Unbinder {
    private View backView;
    private View headView;
    private UserGiftWallActivity target;

    @UiThread
    public UserGiftWallActivity_ViewBinding(UserGiftWallActivity target) {
        // Searches from the window's decor view, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserGiftWallActivity_ViewBinding(final UserGiftWallActivity target, View source) {
        this.target = target;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
        target.mTvTotalNote = Utils.findRequiredViewAsType(source, R.id.tv_total_note, "field 'mTvTotalNote'", TextView.class);
        target.mRvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'mRvGift'", RecyclerView.class);
        // The avatar is both a field and a click source, fetched once so the field and the
        // listener share the same view.
        View view = Utils.findRequiredView(source, R.id.iv_head, "field 'mHead' and method 'onClick'");
        target.mHead = Utils.castView(view, R.id.iv_head, "field 'mHead'", CirImageView.class);
        this.headView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        this.backView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserGiftWallActivity target = this.target;
        // Throws on a second unbind, since target is nulled right after this check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvTitle = null;
        target.mTvNick = null;
        target.mTvTotalNote = null;
        target.mRvGift = null;
        target.mHead = null;
        // Removing the listeners drops their captured reference to the activity, so the views no
        // longer keep it reachable.
        this.headView.setOnClickListener(null);
        this.headView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
