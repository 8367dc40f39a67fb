/*
 * A shared function object that turns a FileBean into its fileId text.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import com.galtevel.okrmanagement.bean.FileBean

object FileIdSelector : (FileBean) -> CharSequence{
    override fun invoke(file: FileBean): CharSequence {
        return file.fileId
    }
}
