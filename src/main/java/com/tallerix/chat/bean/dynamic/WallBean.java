/*
 * Holds the gift wall as a rules string and a list of nested ListDTO entries, each naming one gift
 * passed from a sender to a receiver. All fields are read through getters only, so an unset field
 * reads as null or 0.
 */
package com.tallerix.chat.bean.dynamic;

import java.util.List;

/**
 * The gift wall: its rules and the latest gifts.
 */
public class WallBean {

    private String rules;
    private List<ListDTO> list;

    public String getRules() {
        return rules;
    }

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * One gift on the wall; show_gift_coin 1 shows its value.
     */
    public static class ListDTO {

        private String sender_name;
        private String sender_avatar;
        private String receiver_name;
        private String gift_name;
        private String gift_icon;
        /**
         * Gift value in coins, held as an int.
         */
        private int gift_coin;
        /**
         * Int flag read by callers together with gift_coin; it stays 0 when never set.
         */
        private int show_gift_coin;

        public String getSender_name() {
            return sender_name;
        }

        public String getSender_avatar() {
            return sender_avatar;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getGift_icon() {
            return gift_icon;
        }

        public int getGift_coin() {
            return gift_coin;
        }

        public int getShow_gift_coin() {
            return show_gift_coin;
        }
    }
}
