package com.tallerix.chat.bean.guide;

import com.tallerix.chat.bean.db.ConversationBean;

/**
 * A user offered for a video call; it has the profile shape of a ConversationBean, so the guide
 * can hand it on as one.
 */
public class DialogVideoCallListBean extends ConversationBean {
}
