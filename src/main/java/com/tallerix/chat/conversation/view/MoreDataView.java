/*
 * Declares callbacks for a list of NomalConversation items and for an int state.
 */
package com.tallerix.chat.conversation.view;

import com.tallerix.chat.bean.message.NomalConversation;

import java.util.List;

public interface MoreDataView {
    void getMoreData(List<NomalConversation> list);
    void getRongCloudState(int state);
}
