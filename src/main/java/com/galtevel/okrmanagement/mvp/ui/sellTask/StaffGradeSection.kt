/*
 * Section list entry that holds either a header with a name or an item wrapping a StaffGradeBean.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import com.chad.library.adapter.base.entity.SectionEntity

class StaffGradeSection : SectionEntity<StaffGradeBean> {

    constructor(isHeader: Boolean, headerName: String) : super(isHeader, headerName)
    constructor(t: StaffGradeBean) : super(t)

}
