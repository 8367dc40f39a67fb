/*
 * Callback that receives a module id and a title name when more results are requested.
 */
package com.galtevel.okrmanagement.mvp.ui.common

interface SearchListener {
    fun onLookMore(moduleId: Int, titleName: String)
}
