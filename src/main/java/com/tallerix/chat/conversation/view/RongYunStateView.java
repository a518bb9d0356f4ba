/*
 * Declares callbacks for an int state alone, or for a NomalConversation list delivered together
 * with that state.
 */
package com.tallerix.chat.conversation.view;

import com.tallerix.chat.bean.message.NomalConversation;

import java.util.List;

/**
 * Title:RongYunStateView
 */

public interface RongYunStateView {
    void getRongYunState(int state);

    void refreshData(List<NomalConversation> list, int state);
}
