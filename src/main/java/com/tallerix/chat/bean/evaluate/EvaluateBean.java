/*
 * Plain data holder for an evaluation: a user's avatar and nick name, a free-text description, a
 * list of rating levels and a list of tags. Nothing is validated or copied. The lists are stored
 * and returned by reference, so changing a returned list changes this object, and a list that was
 * never set reads as null. Levels and tags are nested static types that each pair a number with
 * display text.
 */
package com.tallerix.chat.bean.evaluate;

import java.util.List;

public class EvaluateBean {

    private String avatar;
    private String comment_desc;
    private List<CommentLevelDTO> comment_level;
    private List<CommentTagDTO> comment_tag;
    private String nick_name;

    public String getAvatar() {
        return avatar;
    }

    public String getComment_desc() {
        return comment_desc;
    }

    public List<CommentLevelDTO> getComment_level() {
        return comment_level;
    }

    public List<CommentTagDTO> getComment_tag() {
        return comment_tag;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setComment_desc(String comment_desc) {
        this.comment_desc = comment_desc;
    }

    public void setComment_level(List<CommentLevelDTO> comment_level) {
        this.comment_level = comment_level;
    }

    public void setComment_tag(List<CommentTagDTO> comment_tag) {
        this.comment_tag = comment_tag;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    /**
     * One rating level is an int paired with its text, and nothing here limits the range of the
     * level.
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

    public static class CommentTagDTO {

        private int tag_id;
        private String text;

        /**
         * The accessors for this flag are isChoice and setChoice, so bean tools that infer
         * properties from accessors see a property named choice rather than isChoice.
         */
        private boolean isChoice;

        public int getTag_id() {
            return tag_id;
        }

        public String getText() {
            return text;
        }

        public boolean isChoice() {
            return isChoice;
        }

        public void setChoice(boolean choice) {
            isChoice = choice;
        }

        public void setTag_id(int tag_id) {
            this.tag_id = tag_id;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
