package com.tallerix.chat.ui.home.adapter;

import com.tallerix.chat.dialog.AccostDialog;

/**
 * Runs when the accost dialog reports success and applies the same row update as the direct
 * success path.
 */
class AccostDialogListener implements AccostDialog.AccostListener {
    final AccostRequestCallback requestCallback;

    AccostDialogListener(AccostRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public void onAccost() {
        requestCallback.bean.setChat_type(1);
        // Refreshes the index captured at click time.
        requestCallback.adapter.notifyItemChanged(requestCallback.position, "");
    }
}
