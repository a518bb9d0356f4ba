/*
 * Marks a user row as chat-enabled once the accost dialog reports a greeting, by setting chat type
 * 1 on the callback's bean and redrawing that row.
 */
package com.tallerix.chat.ui.home.adapter;

import com.tallerix.chat.dialog.AccostDialog;

class AccostDialogListener implements AccostDialog.AccostListener {
    final HomeItemHwAdapter.AccostCallback callback;

    AccostDialogListener(HomeItemHwAdapter.AccostCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAccost() {
        callback.bean.setChat_type(1);
        callback.adapter.notifyItemChanged(callback.position, "");
    }
}
