package com.galtevel.okrmanagement.mvp.ui.sellTask

import com.galtevel.okrmanagement.bean.FileBean

/**
 * Maps a file to its id, for joining file ids into text.
 */
internal object FileIdTextTransform : (FileBean) -> CharSequence {
    /**
     * Returns fileId unchanged, with no trimming or separator handling.
     */
    override fun invoke(it: FileBean): CharSequence {
        return it.fileId
    }

}
