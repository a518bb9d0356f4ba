/*
 * Declares two callbacks that hand a RecListBean or a FllowHeartBean to an implementer.
 */
package com.tallerix.chat.conversation.view;

import com.tallerix.chat.bean.home.RecListBean;
import com.tallerix.chat.bean.message.FllowHeartBean;

public interface AccostView {
    void getOneAccostList(RecListBean bean);

    void getFllowInfo(FllowHeartBean body);

}
