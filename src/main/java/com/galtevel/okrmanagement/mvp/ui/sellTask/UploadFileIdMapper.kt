/*
 * Function object that maps an UploadAnnexesBean to its fileId, matching the shape of a
 * joinToString transform.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import com.galtevel.okrmanagement.bean.UploadAnnexesBean

private object UploadFileIdMapper : (UploadAnnexesBean) -> CharSequence {
    override fun invoke(bean: UploadAnnexesBean): CharSequence {
        return bean.fileId
    }
}
