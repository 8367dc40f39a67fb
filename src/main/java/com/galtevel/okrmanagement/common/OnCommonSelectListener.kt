/*
 * Receives the option chosen in CommonSelectPopup, which may be null.
 */
package com.galtevel.okrmanagement.common

interface OnCommonSelectListener {
    fun onCommonSelect(dataBean: CommonSelectBean?)
}
