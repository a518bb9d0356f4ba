/*
 * Holds one process-wide, mutable map from string keys to dialog entries. It is shared through a
 * public static field with no synchronization.
 */
package com.tallerix.chat.utils;

import com.tallerix.chat.bean.guide.AllDialogBean;

import java.util.HashMap;

public class ShowDialogHelper {
    public static HashMap<String, AllDialogBean.ShowListDTO> extraDialogMap = new HashMap<>();
}
