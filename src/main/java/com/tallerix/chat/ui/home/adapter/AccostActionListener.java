/*
 * Reacts to a finished accost in the accost dialog by setting the row's bean to chat type 1 and
 * redrawing that row if the bean is still listed.
 */
package com.tallerix.chat.ui.home.adapter;

import com.tallerix.chat.dialog.AccostDialog;

class AccostActionListener implements AccostDialog.AccostListener {
    final HomeItemThreeHwAdapter.AccostCallback callback;

    AccostActionListener(HomeItemThreeHwAdapter.AccostCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAccost() {
        callback.bean.setChat_type(1);
        int index = callback.adapter.getDatas().indexOf(callback.bean);
        if (index >= 0) callback.adapter.notifyItemChanged(index, "");
    }
}
