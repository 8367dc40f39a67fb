/*
 * Declares the MVP contract for shared documents: the Model exposes seven document requests as
 * Observables of BaseBean responses, and the View declares eleven abstract result callbacks with
 * no default bodies, so an implementing screen must define every one of them.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.ListBean

import io.reactivex.Observable

import java.util.HashMap

interface ShareDocContract {

    /**
     * Every request takes a HashMap<String, String>, so callers must build a mutable HashMap, and
     * every parameter value must already be a non-null string.
     */
    interface Model : IModel {
        //获取文档列表
        fun requestDocList(params: HashMap<String, String>): Observable<BaseBean<ListBean<DocListBean>>>
        //文档删除
        fun requestDocDel(params: HashMap<String, String>): Observable<BaseBean<Any>>
        //文档权限获取
        fun requestDocOperate(params: HashMap<String, String>): Observable<BaseBean<Any>>
        //文档其他操作
        fun requestDocOtherOperate(params: HashMap<String, String>): Observable<BaseBean<Any>>
        //文档选择分享
        fun requestDocShare(params: HashMap<String, String>): Observable<BaseBean<Any>>
        //系统模板选择
        fun requestDocSysModel(params: HashMap<String, String>): Observable<BaseBean<List<DocListBean>>>
        //文档复制
        fun requestDocCopy(params: HashMap<String, String>): Observable<BaseBean<Any>>
    }

    /**
     * getRenameFolderRes and getDocRenameRes take a title string alongside the response; they are
     * the only callbacks with a second parameter.
     */
    interface View : IView {
        //系统模板选择结果
        fun getSysModelRes(res: BaseBean<List<DocListBean>>)

        //共享文档结果
        fun getDocShareRes(res: BaseBean<Any>)

        //文档删除结果
        fun getDocDelRes(res: BaseBean<Any>)

        //文档复制结果
        fun getDocAddCopyRes(res: BaseBean<Any>)

        //文档操作结果
        fun getDocOperateRes(res: BaseBean<Any>)

        //重命名文件夹结果
        fun getRenameFolderRes(res: BaseBean<Any>, title: String)

        //文档重命名结果
        fun getDocRenameRes(res: BaseBean<Any>, title: String)

        //文档移动结果
        fun getDocMoveRes(res: BaseBean<Any>)

        //文档列表结果
        fun getDocListRes(res: BaseBean<ListBean<DocListBean>>)

        //文档设为模板结果
        fun getDocAsModelRes(res: BaseBean<Any>)

        //文档其他操作
        fun getDocOtherOperateRes(res: BaseBean<Any>)
    }
}
