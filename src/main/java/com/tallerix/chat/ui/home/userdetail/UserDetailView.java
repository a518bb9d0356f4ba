/*
 * Callbacks that UserDetailPresenter uses to pass profile data, extra data, follow results and
 * error messages back to the user detail screen.
 */
package com.tallerix.chat.ui.home.userdetail;

import com.tallerix.chat.bean.home.UserDetailExtraBean;
import com.tallerix.chat.bean.home.UserDetailsBean;

public interface UserDetailView {
    void getUserDetailData(UserDetailsBean data);
    void getExtraData(UserDetailExtraBean data);
    void attentionSuccess(int status);
    void attentionError(String msg);
    void showUserDetailError(String msg);
    void showExtraError(String msg);
}
