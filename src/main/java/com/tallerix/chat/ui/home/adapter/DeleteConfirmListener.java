/*
 * Handles the two buttons of the photo delete confirmation dialog. The left button clears the wall
 * entry in place, redraws that row, and posts which slot and type were removed. The right button
 * does nothing.
 */
package com.tallerix.chat.ui.home.adapter;

import com.tallerix.chat.bean.home.PhotoWallBean;
import com.tallerix.chat.dialog.CenterMessageDialog;
import com.tallerix.chat.event.DelWallEvent;

import org.greenrobot.eventbus.EventBus;

class DeleteConfirmListener implements CenterMessageDialog.DualClickListener {
    final UserPhotoWallAdapter adapter;
    final PhotoWallBean bean;
    final int position;

    DeleteConfirmListener(UserPhotoWallAdapter adapter, PhotoWallBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void leftClick() {
        int type = bean.getType();
        // The old type was saved first so the event can carry it. Setting the type to 0 makes the
        // adapter choose the empty layout when this row is rebound.
        bean.setType(0);
        bean.setLink("");
        bean.setName("");
        adapter.notifyItemChanged(position, "");
        EventBus.getDefault().post(new DelWallEvent(position, type));
    }

    @Override
    public void rightClick() {

    }
}
