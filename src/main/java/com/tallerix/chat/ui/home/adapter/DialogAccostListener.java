/*
 * When the accost dialog reports an accost, applies the same row update as a successful accost: it
 * sets chat type 1 on the callback's bean and re-binds its row.
 */
package com.tallerix.chat.ui.home.adapter;

import com.tallerix.chat.dialog.AccostDialog;

class DialogAccostListener implements AccostDialog.AccostListener {
    final AccostCallback callback;

    DialogAccostListener(AccostCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAccost() {
        callback.bean.setChat_type(1);
        callback.adapter.notifyItemChanged(callback.position, "");
    }
}
