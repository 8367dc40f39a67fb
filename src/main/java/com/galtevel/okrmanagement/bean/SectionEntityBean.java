/*
 * Adapts UserBean to SectionEntity: one constructor builds a header row from text, and the other
 * builds an item row that wraps a user.
 */
package com.galtevel.okrmanagement.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SectionEntityBean extends SectionEntity<UserBean> {
    public SectionEntityBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SectionEntityBean(UserBean userBean) {
        super(userBean);
    }
}
