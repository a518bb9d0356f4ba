/*
 * Wires a HomeListHolder to the views of its inflated row. The constructor looks up each view by
 * id inside the row's root view, checks its type and stores it in the matching holder field, and
 * unbind clears the same fields again. ButterKnife.bind in HomeListHolder finds this class by the
 * holder's binary name plus _ViewBinding, so the class name has to follow the holder's name. The
 * fields set here have to match the holder's @BindView fields and the ids in the row layout.
 */
package com.tallerix.chat.ui.home.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class HomeItemAdapter$HomeListHolder_ViewBinding implements Unbinder {

    /**
     * Holder being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private HomeItemAdapter.HomeListHolder target;

    @UiThread
    public HomeItemAdapter$HomeListHolder_ViewBinding(HomeItemAdapter.HomeListHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view is not of the given
        // class, and the quoted field name goes into that error message. Ids from both the user
        // card and the edit-info card are looked up, so the row layout must contain both cards.
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.view_online = Utils.findRequiredViewAsType(source, R.id.view_online, "field 'view_online'", TextView.class);
        target.mIvAccost = Utils.findRequiredViewAsType(source, R.id.mIvAccost, "field 'mIvAccost'", ImageView.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.mTvSex, "field 'mTvSex'", TextView.class);
        target.mFrameSex = Utils.findRequiredViewAsType(source, R.id.mFrameSex, "field 'mFrameSex'", FrameLayout.class);
        target.mFrameLevel = Utils.findRequiredViewAsType(source, R.id.mFrameLevel, "field 'mFrameLevel'", FrameLayout.class);
        target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.mTvLevel, "field 'mTvLevel'", TextView.class);
        // The field tvSign is filled from the id tv_sign; this is the one place where the field
        // name and the id differ.
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
        target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mIvRealName = Utils.findRequiredViewAsType(source, R.id.mIvRealName, "field 'mIvRealName'", ImageView.class);
        target.mIvRealAvatar = Utils.findRequiredViewAsType(source, R.id.mIvRealAvatar, "field 'mIvRealAvatar'", ImageView.class);
        target.mRlEditInfo = Utils.findRequiredViewAsType(source, R.id.mRlEditInfo, "field 'mRlEditInfo'", RelativeLayout.class);
        target.mRl = Utils.findRequiredViewAsType(source, R.id.mRl, "field 'mRl'", RelativeLayout.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
        target.mTvSlogan = Utils.findRequiredViewAsType(source, R.id.mTvSlogan, "field 'mTvSlogan'", TextView.class);
        target.mRecycler2 = Utils.findRequiredViewAsType(source, R.id.mRecycler2, "field 'mRecycler2'", RecyclerView.class);
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.mIvClose, "field 'mIvClose'", ImageView.class);
        target.mContain = Utils.findRequiredViewAsType(source, R.id.mContain, "field 'mContain'", ConstraintLayout.class);
        target.mLayoutDynamic = Utils.findRequiredViewAsType(source, R.id.mLayoutDynamic, "field 'mLayoutDynamic'", ConstraintLayout.class);
        target.mTvDynamic = Utils.findRequiredViewAsType(source, R.id.mTvDynamic, "field 'mTvDynamic'", TextView.class);
        target.mIvDynamic = Utils.findRequiredViewAsType(source, R.id.mIvDynamic, "field 'mIvDynamic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeItemAdapter.HomeListHolder target = this.target;
        // A second call to unbind throws IllegalStateException instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row views; the holder must not
        // use them after unbind.
        target.iv_head = null;
        target.tv_name = null;
        target.view_online = null;
        target.mIvAccost = null;
        target.mTvSex = null;
        target.mFrameSex = null;
        target.mFrameLevel = null;
        target.mTvLevel = null;
        target.tvSign = null;
        target.iv_vip = null;
        target.mRecycler = null;
        target.mIvRealName = null;
        target.mIvRealAvatar = null;
        target.mRlEditInfo = null;
        target.mRl = null;
        target.mIvHead = null;
        target.mTvName = null;
        target.mTvSlogan = null;
        target.mRecycler2 = null;
        target.mIvClose = null;
        target.mContain = null;
        target.mLayoutDynamic = null;
        target.mTvDynamic = null;
        target.mIvDynamic = null;
    }
}
