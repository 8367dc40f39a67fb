/*
 * Callback receiving the collect mode picked in ProjectCollectPopup, -1 meaning none.
 */
package com.galtevel.okrmanagement.mvp.ui.task

interface OnProjectCollectListener {

    fun onProjectCollect(modelType: Int)
}
