package com.tallerix.chat.bean.guide;

import java.util.List;

/**
 * Tasks offered to a new host.
 */
public class DialogGuideNewBean {

    private List<String> task_list;

    public List<String> getTask_list() {
        return task_list;
    }
}
