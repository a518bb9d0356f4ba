package com.tallerix.chat.bean;

import java.util.List;

/**
 * Notices shown when the user comes back to the app.
 */
public class BackNoticeBean {

    private List<Notice> list;

    public List<Notice> getList() {
        return list;
    }

    /**
     * One notice: an image and the page it links to (may be empty).
     */
    public static class Notice {

        private String img;
        private String link_url;

        public Notice(String img) {
            this.img = img;
        }

        public String getImg() {
            return img;
        }

        public String getLink_url() {
            return link_url;
        }
    }
}
