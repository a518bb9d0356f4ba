package com.tallerix.chat.bean.guide;

import java.util.List;

/**
 * The dialogs to show on the home screen, in order.
 */
public class AllDialogBean {

    private List<ShowListDTO> show_list;

    public List<ShowListDTO> getShow_list() {
        return show_list;
    }

    /**
     * One dialog: its type, whether to show it (1) and after how many triggers.
     */
    public static class ShowListDTO {

        private String type;
        private int show;
        private int trigger_num;

        public String getType() {
            return type;
        }

        public int getShow() {
            return show;
        }

        public int getTrigger_num() {
            return trigger_num;
        }
    }
}
