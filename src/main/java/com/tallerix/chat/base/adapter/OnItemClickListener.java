/*
 * Callback that receives the clicked child view and its row position.
 */
package com.tallerix.chat.base.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onClick(View view, int position);
}
