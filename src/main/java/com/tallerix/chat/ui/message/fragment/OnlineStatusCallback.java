/*
 * Reacts to a server reply with the current online accounts by updating the message list
 * fragment's shared state. On success, and only while the fragment's activity is alive, it
 * replaces fragment.onLineList and walks the presenter's stranger list and then its
 * closed-conversation list. For each conversation it compares online membership against the status
 * stored in the database, and it flips both the in-memory and stored status when they differ. The
 * stranger list is then posted on EventBus, and the closed list goes to refreshData together with
 * the strangers' unread total. Both the error path and the success path set
 * fragment.mCanStartHeart back to true.
 */
package com.tallerix.chat.ui.message.fragment;

import com.lzy.okgo.model.Response;
import com.tallerix.chat.bean.db.ConversationBean;
import com.tallerix.chat.bean.me.UserOnlineBean;
import com.tallerix.chat.bean.message.NomalConversation;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.db.DbManager;
import com.tallerix.chat.event.StrangerMsgEvent;

import org.greenrobot.eventbus.EventBus;

class OnlineStatusCallback extends JsonCallback<LzyResponse<UserOnlineBean>> {
    /**
     * The fragment whose onLineList, mPresenter and mCanStartHeart fields this callback reads and
     * writes directly.
     */
    final MsgListFragment fragment;

    OnlineStatusCallback(MsgListFragment msgListFragment) {
        this.fragment = msgListFragment;
    }

    @Override
    public void onError(Response<LzyResponse<UserOnlineBean>> response) {
        // A failed request only resets the flag, so onLineList and every stored status keep their
        // previous values.
        this.fragment.mCanStartHeart = true;
    }

    @Override
    public void onSuccess(Response<LzyResponse<UserOnlineBean>> response) {
        if (fragment.mActivity != null && !fragment.mActivity.isFinishing()) {
            // If the reply has no data or no online list, the previous onLineList is kept and used
            // for the comparisons below.
            if (response.body().data != null && response.body().data.getOnline() != null) {
                this.fragment.onLineList = response.body().data.getOnline();
            }
            // Holds the unread total over stranger conversations only; it stays 0 when the
            // stranger list is empty or null.
            int newNum = 0;
            try {
                if (fragment.mPresenter != null && fragment.mPresenter.getStrangerList() != null && !fragment.mPresenter.getStrangerList().isEmpty()) {
                    for (NomalConversation conversation : fragment.mPresenter.getStrangerList()) {
                        ConversationBean conversationBean = DbManager.getInstance().getConversationDataDao().queryOne(conversation.getIm_account());
                        newNum += conversation.getUnreadNum();
                        if (conversationBean != null) {
                            // 本地在线状态与服务端不一致时，翻转并写回数据库
                            if ((fragment.onLineList.contains(conversation.getIm_account()) ? 1 : 0) != conversationBean.getOnline_status()) {
                                // The status is flipped, not set, so it works out as a 0/1 toggle.
                                // For example, if the account is in onLineList (1) and the stored
                                // status is 0, then 1 != 0 and both copies become 1.
                                conversation.setOnline_status(conversationBean.getOnline_status() == 0 ? 1 : 0);
                                conversationBean.setOnline_status(conversationBean.getOnline_status() == 0 ? 1 : 0);
                                DbManager.getInstance().getConversationDataDao().update(conversationBean);
                            }
                        }
                    }
                    // Posted only after the loop, so subscribers receive the list with its
                    // statuses already corrected.
                    EventBus.getDefault().post(new StrangerMsgEvent(fragment.mPresenter.getStrangerList()));
                }
                if (fragment.mPresenter != null && fragment.mPresenter.getConversationCloseList() != null && !fragment.mPresenter.getConversationCloseList().isEmpty()) {
                    for (NomalConversation conversation : fragment.mPresenter.getConversationCloseList()) {
                        ConversationBean conversationBean = DbManager.getInstance().getConversationDataDao().queryOne(conversation.getIm_account());
                        // Conversations with no database row are skipped here, just as they are in
                        // the stranger loop.
                        if (conversationBean != null && (fragment.onLineList.contains(conversation.getIm_account()) ? 1 : 0) != conversationBean.getOnline_status()) {
                            conversation.setOnline_status(conversationBean.getOnline_status() == 0 ? 1 : 0);
                            conversationBean.setOnline_status(conversationBean.getOnline_status() == 0 ? 1 : 0);
                            DbManager.getInstance().getConversationDataDao().update(conversationBean);
                        }
                    }
                    // refreshData receives the closed list and the unread total from the
                    // strangers. It is not called when the closed list is empty.
                    fragment.refreshData(fragment.mPresenter.getConversationCloseList(), newNum);
                }
            } catch (Exception unused) {
            } finally {
                // Any exception from the database or the presenter is swallowed by the empty
                // catch, but this flag is still reset.
                this.fragment.mCanStartHeart = true;
            }
        }
    }
}
