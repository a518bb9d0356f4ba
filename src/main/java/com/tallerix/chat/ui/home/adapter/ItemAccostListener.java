/*
 * Marks the greeted item as chatting (chat_type 1) and rebinds its row when AccostDialog reports a
 * greeting, using the item and position kept by the AccostCallback that opened it.
 */
package com.tallerix.chat.ui.home.adapter;

import com.tallerix.chat.dialog.AccostDialog;

class ItemAccostListener implements AccostDialog.AccostListener {
    final HomeItemHwNewAdapter.AccostCallback callback;

    ItemAccostListener(HomeItemHwNewAdapter.AccostCallback accostCallback) {
        this.callback = accostCallback;
    }

    @Override
    public void onAccost() {
        this.callback.bean.setChat_type(1);
        this.callback.adapter.notifyItemChanged(this.callback.position, "");
    }
}
