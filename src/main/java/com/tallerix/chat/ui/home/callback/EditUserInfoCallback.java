/*
 * Callback through which the profile-editing presenter reports a saved field key, a saved map of
 * extra values, or a loaded detail record.
 */
package com.tallerix.chat.ui.home.callback;

import com.tallerix.chat.bean.home.EditUserOtherBean;

import java.util.HashMap;

public interface EditUserInfoCallback {

    /**
     * 更新数据成功
     */
    void undateOnsuccess(String key);

    /**
     * 返回详细资料
     */
    void getOtherInfo(EditUserOtherBean info);

    /**
     * 更新额外数据成功
     */
    void undateExtraOnsuccess(HashMap<String, String> value);
}
