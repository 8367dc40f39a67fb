/*
 * Callback with a single no-argument child-click notification.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

interface IChildClickListener {
    fun onChildClick()
}
