/*
 * Supplies the PBC editing screen with its remote calls. Detail lookup, the uniqueness check,
 * save, delete and the department tree go to PbcService, while the project picker reads the task
 * list from TaskService. Each method only obtains the service from the repository manager and
 * returns its Observable, so nothing runs until the presenter subscribes.
 */
package com.galtevel.okrmanagement.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DepartmentBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PbcCheckOnlyBean
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.bean.PbcModifyBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.mvp.contract.PbcEditContract
import com.galtevel.okrmanagement.mvp.model.task.TaskService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PbcEditModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PbcEditContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getPbcDetail(params: Map<String, String>): Observable<BaseBean<PbcEditBean>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPbcDetail(params)
    }

    /**
     * The result is a PbcCheckOnlyBean, which the presenter can inspect before saving with
     * getPbcOperate.
     */
    override fun getPbcIfOnly(params: Map<String, String>): Observable<BaseBean<PbcCheckOnlyBean>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPbcIfOnly(params)
    }

    /**
     * Takes the whole PbcModifyBean rather than a string map and hands that same object to the
     * service.
     */
    override fun getPbcOperate(pbcModifyBean: PbcModifyBean): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPbcOperate(pbcModifyBean)
    }

    override fun getPbcDel(params: Map<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPbcDel(params)
    }

    /**
     * Named getProject, but it calls TaskService.getTaskList, so projects come back as a paged
     * ListBean of TaskDetailBean.
     */
    override fun getProject(params: Map<String, String>): Observable<BaseBean<ListBean<TaskDetailBean>>> {
        return mRepositoryManager.obtainRetrofitService(TaskService::class.java).getTaskList(params)
    }

    /**
     * Returns a List of DepartmentBean inside BaseBean, with no paging wrapper.
     */
    override fun getDepartmentTree(params: Map<String, String>): Observable<BaseBean<List<DepartmentBean>>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getDepartmentTree(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
