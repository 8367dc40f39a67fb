/*
 * Declares a document screen contract. Its seven Model requests have the same signatures as the
 * first seven in MyDocContract.Model, and each returns an RxJava Observable of a BaseBean.
 * Thirteen View callbacks receive the results. No callback has a body, so an implementing screen
 * must define all thirteen.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.ListBean

import io.reactivex.Observable

/**
 * Eleven callbacks accept BaseBean<Any> while only five requests emit it, so the types do not
 * decide which request answers which callback. The two rename callbacks get the title as a
 * separate argument.
 */
interface RecycleDocContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        //获取文档列表
        fun getDocListRes(res: BaseBean<ListBean<DocListBean>>)

        //重命名文档
        fun getDocRenameRes(res: BaseBean<Any>,title: String)

        //删除文档
        fun getDocDelRes(res: BaseBean<Any>)

        //标记为模版
        fun getDocAsModelRes(res: BaseBean<Any>)
        //还原文档
        fun getResumeDocRes(res: BaseBean<Any>)
        //获取系统模板列表，用于还原
        fun getSysModelRes(res: BaseBean<List<DocListBean>>)
        //文档相关操作,addCollect addStarTag deleteCollect deleteStarTag 需要刷新收藏和标记页数据的
        fun getDocOperateRes(res: BaseBean<Any>)
        //仅自己可查看、所有人可编辑 等操作
        fun getDocOtherOperateRes(res: BaseBean<Any>)
        //复制到文件夹
        fun getDocAddCopyRes(res: BaseBean<Any>)
        //转移文档
        fun getDocMoveRes(res: BaseBean<Any>)
        //分享文档
        fun getDocShareRes(res: BaseBean<Any>)

        //重命名文件夹
        fun getRenameFolderRes(res: BaseBean<Any>,title: String)

        fun getDelAllDocRes(res: BaseBean<Any>)

    }

    //必须要继承IModel,提供了公用的方法
    interface Model : IModel {

        //获取文档列表
        fun requestDocList(params: HashMap<String, String>): Observable<BaseBean<ListBean<DocListBean>>>


        /**
         * Emits a bare List<DocListBean> inside the BaseBean, the type getSysModelRes accepts,
         * unlike the ListBean payload of requestDocList.
         */
        fun requestDocSysModel(params: HashMap<String, String>): Observable<BaseBean<List<DocListBean>>>

        //文档重命名  删除文档  标记为模版   彻底删除 还原（还原没用到）仅自己可查看、可编辑
        fun requestDocOperate(params: HashMap<String, String>): Observable<BaseBean<Any>>


        //删除文档 标记为模版
        fun requestDocOtherOperate(params: HashMap<String, String>): Observable<BaseBean<Any>>
        //删除文档
        fun requestDocDel(params: HashMap<String, String>): Observable<BaseBean<Any>>


        //分享文档
        fun requestDocShare(params: HashMap<String, String>): Observable<BaseBean<Any>>
        //复制
        fun requestDocCopy(params: HashMap<String, String>): Observable<BaseBean<Any>>

    }
}
