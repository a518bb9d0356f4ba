/*
 * Forwards a delete tap from RemoveCommentDialog to the adapter's comment_del. The chosen comment
 * entry is passed on unchanged.
 */
package com.tallerix.chat.ui.dynamic.adapter;

import com.tallerix.chat.bean.dynamic.CommentListBean;
import com.tallerix.chat.dialog.RemoveCommentDialog;

class CommentDeleteForwarder implements RemoveCommentDialog.OnDeleteClickListener {

    /**
     * Set once at construction, so every delete click goes to this same adapter instance.
     */
    final DynamicCommentAdpater adapter;

    CommentDeleteForwarder(DynamicCommentAdpater adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDeleteClick(CommentListBean.ListEntity comment) {
        adapter.comment_del(comment);
    }
}
