/*
 * Receives CommonSearchFragment's tapped history text and the period checkbox state.
 */
package com.galtevel.okrmanagement.mvp.ui.common

interface IContractListener {
    fun onNextStep(keyResult: String)
    fun onPeriodChanged(checked: Boolean)
}
