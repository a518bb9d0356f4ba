/*
 * Declares two no-argument callbacks, onFinish and onstart, for implementers to provide.
 */
package com.tallerix.chat.ui.tree;

public interface TreeStateListener {
    void onFinish();
    void onstart();
}
