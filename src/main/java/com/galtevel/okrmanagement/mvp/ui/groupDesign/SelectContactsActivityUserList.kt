/*
 * Applies a loaded contact list to SelectContactsActivity.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.constant.EnumConstant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun SelectContactsActivity.applyUserList(scope: CoroutineScope, beanList: ListBean<SelectContactsBean>) {
    // When mHideMine is set, the list goes through removeMine before it is sorted.
    if (mHideMine) removeMine(beanList.list)
    mAllContactList = sortUserDatas(beanList.list)
    // Adapter and label updates run on the main dispatcher of the given scope.
    scope.launch(Dispatchers.Main) {
        mContactAdapter?.setNewData(mAllContactList)
        // The count labels change only if the adapter reports checked data, so an empty selection
        // leaves them as they were.
        if (mContactAdapter!!.getCheckedData().isNotEmpty()) {
            rightTv.text = "确定 ${mContactAdapter!!.getCheckedData().size}"
            mViewBinding.tvSelectNum.text = "当前已选 ${mContactAdapter!!.getCheckedData().size}个成员"
        }
        // Only the E_MEETING and AI_AND_RISK modules make the extra request.
        if (mModuleId == EnumConstant.ModuleEnum.E_MEETING.type || mModuleId == EnumConstant.ModuleEnum.AI_AND_RISK.type) {
            requestListOftenUser()
        }
    }
}
