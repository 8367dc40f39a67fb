package com.galtevel.okrmanagement.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocFolder
import com.galtevel.okrmanagement.mvp.contract.FileSelectContract
import java.util.HashMap
import javax.inject.Inject

/**
 * 选择文档存放位置：文件夹列表
 */
@ActivityScope
class FileSelectPresenter @Inject constructor(model: FileSelectContract.Model, rootView: FileSelectContract.View) :
        RequestPresenter<FileSelectContract.Model, FileSelectContract.View>(model, rootView) {

    /**
     * Named by its caller, it asks for the folders a document can be put in.
     */
    fun requestDocShare(params: HashMap<String, String>) {
        request(mModel.requestDocFolders(params), false) { res: BaseBean<List<DocFolder>> -> mRootView.getDocFoldersRes(res) }
    }
}
