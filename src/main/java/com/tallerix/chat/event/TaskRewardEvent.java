package com.tallerix.chat.event;

import java.io.Serializable;

/**
 * A finished task whose reward can be received (msg_obj of a receive_task_reward message), read by
 * Gson and handed to TaskRewardActivity in an Intent.
 */
public class TaskRewardEvent implements Serializable {
    private String task_id;
    private String title;

    public String getTask_id() {
        return task_id;
    }

    public String getTitle() {
        return title;
    }
}
