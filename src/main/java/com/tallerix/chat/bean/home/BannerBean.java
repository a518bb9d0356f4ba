package com.tallerix.chat.bean.home;

import java.util.List;

/**
 * Banners of the moment and message lists.
 */
public class BannerBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One banner: its poster and where it leads (jump_type 2 is the profile of user_id).
     */
    public static class ListBean {

        private String poster;
        private int jump_type;
        private int user_id;
        private JumpInfoBean jump_info;

        public String getPoster() {
            return poster;
        }

        public int getJump_type() {
            return jump_type;
        }

        public int getUser_id() {
            return user_id;
        }

        public JumpInfoBean getJump_info() {
            return jump_info;
        }

        public static class JumpInfoBean {

            private String title;
            private String link;

            public String getTitle() {
                return title;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
