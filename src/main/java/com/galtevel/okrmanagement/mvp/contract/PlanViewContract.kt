/*
 * Declares the contract for a plan view screen. getPlanDetail and getPlanDel each take a string
 * map and return an RxJava Observable of a BaseBean, and the abstract getPlanDetailRes and
 * getPlanDelRes receive those same BaseBean types.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.PbcEditBean

import io.reactivex.Observable

import retrofit2.http.Body

interface PlanViewContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        //获取pbc
        fun getPlanDetailRes(res: BaseBean<PbcEditBean>)
        //删除pbc
        fun getPlanDelRes(res: BaseBean<Any>)
    }
    //必须要继承IModel,提供了公用的方法
    interface Model : IModel {
        //获取pbc
        fun getPlanDetail(@Body params: Map<String,String>): Observable<BaseBean<PbcEditBean>>
        //删除pbc
        fun getPlanDel(@Body params: Map<String,String>): Observable<BaseBean<Any>>
    }
}
