/*
 * Wraps a single list whose element type, SkillsEntity, is nested in UserDetailsBean, so any
 * change to that class reshapes this one as well.
 */
package com.tallerix.chat.bean.me;

import com.tallerix.chat.bean.home.UserDetailsBean;

import java.util.List;

public class SkillListBean {
    private List<UserDetailsBean.SkillsEntity> list;

    public List<UserDetailsBean.SkillsEntity> getList() {
        return list;
    }

    public void setList(List<UserDetailsBean.SkillsEntity> list) {
        this.list = list;
    }
}
