/*
 * Describes grouped message content: an intro title and description plus four categories (image,
 * text, video and voice). Each category is a DTO that pairs a list of MsgArrDTO entries with an
 * int msg_num. The outer class and every nested class implement Serializable, so the whole tree
 * can pass through Java serialization as long as the List instances assigned to it are
 * serializable too. All members are plain fields with getters and setters. Nothing keeps msg_num
 * equal to the size of msg_arr, so callers should not assume the two match.
 */
package com.tallerix.chat.bean.base.httpbean;

import java.io.Serializable;
import java.util.List;

public class SayHelloBean implements Serializable {
    private String intro_desc;
    private String intro_title;
    /**
     * Each of the four category fields stays null until its setter runs, so a caller must check it
     * before reaching msg_arr.
     */
    private MsgImageDTO msg_image;
    private MsgTextDTO msg_text;
    private MsgVideoDTO msg_video;
    private MsgVoiceDTO msg_voice;

    public String getIntro_desc() {
        return intro_desc;
    }

    public String getIntro_title() {
        return intro_title;
    }

    public MsgImageDTO getMsg_image() {
        return msg_image;
    }

    public MsgTextDTO getMsg_text() {
        return msg_text;
    }

    public MsgVideoDTO getMsg_video() {
        return msg_video;
    }

    public MsgVoiceDTO getMsg_voice() {
        return msg_voice;
    }

    public void setIntro_desc(String introDesc) {
        intro_desc = introDesc;
    }

    public void setIntro_title(String introTitle) {
        intro_title = introTitle;
    }

    public void setMsg_image(MsgImageDTO msgImage) {
        msg_image = msgImage;
    }

    public void setMsg_text(MsgTextDTO msgText) {
        msg_text = msgText;
    }

    public void setMsg_video(MsgVideoDTO msgVideo) {
        msg_video = msgVideo;
    }

    public void setMsg_voice(MsgVoiceDTO msgVoice) {
        msg_voice = msgVoice;
    }

    /**
     * MsgVideoDTO, MsgVoiceDTO and MsgImageDTO have the same two fields but are separate types, so
     * one cannot be passed where another is expected.
     */
    public static class MsgVideoDTO implements Serializable {
        private List<MsgArrDTO> msg_arr;
        /**
         * Stored apart from msg_arr; for example, a list of 3 entries with msg_num set to 5 is
         * accepted as it is.
         */
        private int msg_num;

        public List<MsgArrDTO> getMsg_arr() {
            return msg_arr;
        }

        public int getMsg_num() {
            return msg_num;
        }

        public void setMsg_arr(List<MsgArrDTO> msgArr) {
            msg_arr = msgArr;
        }

        public void setMsg_num(int msgNum) {
            msg_num = msgNum;
        }
    }

    public static class MsgVoiceDTO implements Serializable {
        private List<MsgArrDTO> msg_arr;
        private int msg_num;

        public List<MsgArrDTO> getMsg_arr() {
            return msg_arr;
        }

        public int getMsg_num() {
            return msg_num;
        }

        public void setMsg_arr(List<MsgArrDTO> msgArr) {
            msg_arr = msgArr;
        }

        public void setMsg_num(int msgNum) {
            msg_num = msgNum;
        }
    }

    /**
     * Has the same shape as the other categories plus its own int status, which is separate from
     * the status inside each MsgArrDTO.
     */
    public static class MsgTextDTO implements Serializable {
        private List<MsgArrDTO> msg_arr;
        private int msg_num;
        private int status;

        public List<MsgArrDTO> getMsg_arr() {
            return msg_arr;
        }

        public int getMsg_num() {
            return msg_num;
        }

        public int getStatus() {
            return status;
        }

        public void setMsg_arr(List<MsgArrDTO> msgArr) {
            msg_arr = msgArr;
        }

        public void setMsg_num(int msgNum) {
            msg_num = msgNum;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public static class MsgImageDTO implements Serializable {
        private List<MsgArrDTO> msg_arr;
        private int msg_num;

        public List<MsgArrDTO> getMsg_arr() {
            return msg_arr;
        }

        public int getMsg_num() {
            return msg_num;
        }

        public void setMsg_arr(List<MsgArrDTO> msgArr) {
            msg_arr = msgArr;
        }

        public void setMsg_num(int msgNum) {
            msg_num = msgNum;
        }
    }

    /**
     * The single entry type shared by all four categories and by SaveSHInfoBean; content is a
     * string, duration and id are ints, and no setter checks its value.
     */
    public static class MsgArrDTO implements Serializable {
        private String content;
        private int duration;
        private int id;
        private int status;

        public String getContent() {
            return content;
        }

        public int getDuration() {
            return duration;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
