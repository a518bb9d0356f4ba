/*
 * Carries an IM account and automatic-message settings. These are a single message's type,
 * content, voice duration and time, plus a list of ChatAutoBean entries.
 */
package com.tallerix.chat.bean.home;

import com.tallerix.chat.eventbean.ChatAutoBean;

import java.util.List;

public class StartChatBean {

    /**
     * auto_msg_type : 0
     * auto_msg_content :
     * auto_voice_duration : 0
     */

    private String chat_im_account;
    /**
     * Stored as a String although the sample shows 0, so compare it as text such as "0".
     */
    private String auto_msg_type;
    private String auto_msg_content;
    private int auto_voice_duration;
    /**
     * Has a getter but no setter among these methods.
     */
    private int auto_msg_time;
    private List<ChatAutoBean> auto_msgs;

    public List<ChatAutoBean> getAutoMsgs() {
        return auto_msgs;
    }

    public String getAuto_msg_content() {
        return auto_msg_content;
    }

    public int getAuto_msg_time() {
        return auto_msg_time;
    }

    public String getAuto_msg_type() {
        return auto_msg_type;
    }

    public int getAuto_voice_duration() {
        return auto_voice_duration;
    }

    /**
     * The accessor names drop the chat_ prefix: getIm_account and setIm_account read and write
     * chat_im_account, just as getAutoMsgs maps to auto_msgs.
     */
    public String getIm_account() {
        return chat_im_account;
    }

    public void setAutoMsgs(List<ChatAutoBean> autoMsgs) {
        this.auto_msgs = autoMsgs;
    }

    public void setAuto_msg_content(String auto_msg_content) {
        this.auto_msg_content = auto_msg_content;
    }

    public void setAuto_msg_type(String auto_msg_type) {
        this.auto_msg_type = auto_msg_type;
    }

    public void setAuto_voice_duration(int auto_voice_duration) {
        this.auto_voice_duration = auto_voice_duration;
    }

    public void setIm_account(String im_account) {
        this.chat_im_account = im_account;
    }
}
