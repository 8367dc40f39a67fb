/*
 * Callback that hands over a chosen type's name and id.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

/**
 * @desc    : 简报类型选择回调
 */
interface IBRTypeClickListener {
    fun onTypeSelected(typeName: String, typeId: Int)
}
