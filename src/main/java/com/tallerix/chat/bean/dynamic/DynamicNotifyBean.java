package com.tallerix.chat.bean.dynamic;

import java.util.List;

/**
 * A page of notices about the user's moments.
 */
public class DynamicNotifyBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * One notice: who, what, when, and the moment it is about.
     */
    public static class ListDTO {

        private int moment_id;
        private String nick_name;
        private String avatar;
        private String content;
        private String msg_time;
        private MomentInfoBean moment_info;

        public int getMoment_id() {
            return moment_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getMsg_time() {
            return msg_time;
        }

        public MomentInfoBean getMoment_info() {
            return moment_info;
        }
    }

    /**
     * The moment shown beside a notice: type and its text, voice length or image.
     */
    public static class MomentInfoBean {

        private String type;
        private String content;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
