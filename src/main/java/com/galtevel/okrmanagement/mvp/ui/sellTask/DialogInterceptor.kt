/*
 * Declares a single intercept step that is handed a DialogChain to act on.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

interface DialogInterceptor {

    /**
     * 拦截器具体处理逻辑
     */
    fun intercept(chain: DialogChain)

}
