/*
 * Bundles a list of SayHelloBean.MsgArrDTO entries with a string type and an int record id, all
 * held as plain get/set fields.
 */
package com.tallerix.chat.bean.base.httpbean;

import java.util.List;

public class SaveSHInfoBean {

    /**
     * Reuses the entry type from SayHelloBean and stays null until set.
     */
    private List<SayHelloBean.MsgArrDTO> msg_content;
    private String msg_type;
    private int record_id;

    public List<SayHelloBean.MsgArrDTO> getMsg_content() {
        return msg_content;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public int getRecord_id() {
        return record_id;
    }

    public void setMsg_content(List<SayHelloBean.MsgArrDTO> msgContent) {
        msg_content = msgContent;
    }

    public void setMsg_type(String msgType) {
        msg_type = msgType;
    }

    public void setRecord_id(int recordId) {
        record_id = recordId;
    }
}
