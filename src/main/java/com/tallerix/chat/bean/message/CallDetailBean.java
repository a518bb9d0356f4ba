/*
 * Carries the details of one call: an id, role and type codes, coin amounts and times kept as
 * strings, the other party's id, avatar and nickname, a flag for whether a comment can be left,
 * and an optional nested comment. CommentDetailBean groups a free-text description, one
 * CommentLevelDTO pairing a numeric level with its text, and a list of CommentTagDTO entries, each
 * pairing a tag id with text. No accessor here validates, converts or defaults its value. Int
 * fields read 0 and references read null until populated.
 */
package com.tallerix.chat.bean.message;

import java.util.List;

public class CallDetailBean {
    private String call_id;
    private int call_role;
    private int call_type;
    /**
     * Cost and gain amounts are strings rather than numbers, so any arithmetic or comparison needs
     * an explicit parse by the caller, and that parse must cope with null.
     */
    private String cost_coin;
    private String gain_coin;
    /**
     * Start and end times, like the duration below, are kept as raw strings, and this class does
     * not check their format or order.
     */
    private String start_time;
    private String end_time;
    private String call_duration;
    private int chat_user_id;
    private String chat_avatar;
    private String chat_nick_name;
    /**
     * An int flag rather than a boolean, so callers compare against a numeric value. Its default
     * is 0.
     */
    private int can_comment;
    /**
     * Stays null when no comment exists, so callers must check it before reading the description,
     * level or tags.
     */
    private CommentDetailBean comment_detail;

    public String getCall_id() {
        return call_id;
    }

    public int getCall_role() {
        return call_role;
    }

    /**
     * Returns the stored type code as-is, 0 unless the field has been populated.
     */
    public int getCall_type() {
        return call_type;
    }

    public String getCost_coin() {
        return cost_coin;
    }

    public String getGain_coin() {
        return gain_coin;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getCall_duration() {
        return call_duration;
    }

    public int getChat_user_id() {
        return chat_user_id;
    }

    public String getChat_avatar() {
        return chat_avatar;
    }

    public String getChat_nick_name() {
        return chat_nick_name;
    }

    public int getCan_comment() {
        return can_comment;
    }

    public CommentDetailBean getComment_detail() {
        return comment_detail;
    }

    public void setCall_id(String call_id) {
        this.call_id = call_id;
    }

    public void setCall_role(int call_role) {
        this.call_role = call_role;
    }

    public void setCost_coin(String cost_coin) {
        this.cost_coin = cost_coin;
    }

    public void setGain_coin(String gain_coin) {
        this.gain_coin = gain_coin;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setCall_duration(String call_duration) {
        this.call_duration = call_duration;
    }

    public void setChat_user_id(int chat_user_id) {
        this.chat_user_id = chat_user_id;
    }

    public void setChat_avatar(String chat_avatar) {
        this.chat_avatar = chat_avatar;
    }

    public void setChat_nick_name(String chat_nick_name) {
        this.chat_nick_name = chat_nick_name;
    }

    public void setCan_comment(int can_comment) {
        this.can_comment = can_comment;
    }

    public void setComment_detail(CommentDetailBean comment_detail) {
        this.comment_detail = comment_detail;
    }

    /**
     * Groups one comment: a text, a single rating level and zero or more tags.
     */
    public static class CommentDetailBean {
        private String comment_desc;
        private CommentLevelDTO comment_level;
        /**
         * Tags are a list that may be null or empty when none were given. The list reference is
         * kept as passed in.
         */
        private List<CommentTagDTO> comment_tag;

        public String getComment_desc() {
            return comment_desc;
        }

        public CommentLevelDTO getComment_level() {
            return comment_level;
        }

        public List<CommentTagDTO> getComment_tag() {
            return comment_tag;
        }

        public void setComment_desc(String comment_desc) {
            this.comment_desc = comment_desc;
        }

        public void setComment_level(CommentLevelDTO comment_level) {
            this.comment_level = comment_level;
        }

        public void setComment_tag(List<CommentTagDTO> comment_tag) {
            this.comment_tag = comment_tag;
        }

        /**
         * Pairs a numeric rating level with the text shown for it. Both values are independent and
         * not cross-checked.
         */
        public static class CommentLevelDTO {
            private int level;
            private String text;

            public int getLevel() {
                return level;
            }

            public String getText() {
                return text;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * Pairs a tag id with its display text. Duplicates in the enclosing list are not filtered.
         */
        public static class CommentTagDTO {
            private int tag_id;
            private String text;

            public int getTag_id() {
                return tag_id;
            }

            public String getText() {
                return text;
            }

            public void setTag_id(int tag_id) {
                this.tag_id = tag_id;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
