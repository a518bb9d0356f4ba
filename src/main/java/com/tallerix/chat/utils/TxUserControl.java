/*
 * Keeps one shared in-memory copy of the app configuration and the signed-in user's info. Both are
 * filled lazily from Shareds on first read and replaced through synchronized setters. focusUser
 * posts a follow or unfollow request and hands the result to the single registered listener; on
 * success it also shifts the cached follow count by one. The profile setters write straight into
 * the cached user bean, so they rely on getUserInfo() returning a non-null value.
 */
package com.tallerix.chat.utils;

import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.CommonBean;
import com.tallerix.chat.bean.base.httpbean.AppConfigInfoBean;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.bean.login.TaskProfileBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 用户操作
 */
public  class TxUserControl {


    /**
     * Volatile, so a bean stored by a synchronized setter is visible to the unsynchronized getters
     * on other threads.
     */
    private  volatile AppConfigInfoBean mAppBean;

    private volatile  LoginBean.UserInfoBean mUserBean;

    private static TxUserControl mUserControl;

    private TxListener listener;


    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static TxUserControl getInstance() {
        if (mUserControl == null) {
            synchronized (TxUserControl.class) {
                if (mUserControl == null) {
                    mUserControl = new TxUserControl();
                }
            }
        }

        return mUserControl;
    }


    /**
     * Shareds is read only while the cached bean is null. Once a non-null bean is loaded or set,
     * it is returned without reading storage again.
     */
    public AppConfigInfoBean  getAppConfig() {
        if(mAppBean==null){
            mAppBean= Shareds.getInstance().getAPP_INFO();
        }
        return mAppBean;
    }

    public LoginBean.UserInfoBean getUserInfo() {
        if(mUserBean==null){
            mUserBean=Shareds.getInstance().getMyInfo();
        }
        return mUserBean;
    }

    public synchronized  void setAppConfig(AppConfigInfoBean mAppBean) {

        this.mAppBean = mAppBean;
    }

    public synchronized  void setUserInfo(LoginBean.UserInfoBean mUserBean) {

        this.mUserBean = mUserBean;
    }


    /**
     * Holds just one listener, and each call replaces the last. It returns the singleton so calls
     * can be chained.
     */
    public TxUserControl setListener(TxListener listener) {
        this.listener = listener;
        return getInstance();
    }

    /**
     * op 1 counts as a follow and any other value as an unfollow. Example: with follow_num 5,
     * success with op 1 gives 6 and with op 0 gives 4.
     */
    public  void  focusUser(final   String  userId   , final  int   op){
        com.lzy.okgo.request.PostRequest<LzyResponse<CommonBean>> httpRequest = OkGo.post(ApiUrls.FOLLOW_USER_URL)
                .params("profile_user_id", userId)
                .params("op", op)
                .tag(this);
        httpRequest.execute(new JsonCallback<LzyResponse<CommonBean>>() {
            @Override
            public void onError(Response<LzyResponse<CommonBean>> response) {
                super.onError(response);
                if(listener!=null){
                    listener.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<CommonBean>> response) {

                // The listener runs before the count changes, so a listener that reads
                // getUserInfo() sees the old follow count.
                if(listener!=null){
                    listener.onSuccess(response);
                }

                if(op==1){
                    getUserInfo().setFollow_num(getUserInfo().getFollow_num()+1);
                }else {
                    getUserInfo().setFollow_num(getUserInfo().getFollow_num()-1);
                }

            }
        });

    }

    public void  setAvatar(String newAvatar){

        getUserInfo().setAvatar(newAvatar);

    }

    public void setTaskProfile(TaskProfileBean taskProfileBean){
        getUserInfo().setTask_profile(taskProfileBean);
    }


    public void  setNickName(String newName){
        getUserInfo().setNick_name(newName);


    }
    public void setSelfIntro(String text) {
        getUserInfo().setSelf_intro(text);
    }

    public void  setWithdrawInfo(LoginBean.UserInfoBean.WithdrawInfoEntity entity){
        getUserInfo().setWithdraw_info(entity);


    }

    public void setVip(int vipStatus){
        getUserInfo().setIs_vip(vipStatus);

    }

    public interface TxListener<T>{

        void   onSuccess(Response<LzyResponse<T>> response);
        void   onError(Response<LzyResponse<T>> response);

    }


}
