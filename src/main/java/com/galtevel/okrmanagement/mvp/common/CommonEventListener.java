/*
 * Callback that receives one response bean through its single run method.
 */
package com.galtevel.okrmanagement.mvp.common;

import com.galtevel.okrmanagement.bean.BaseBean;

public interface CommonEventListener {
    void run(BaseBean bean);
}
