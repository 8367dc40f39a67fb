/*
 * Mirrors PbcEditModel method for method for the newer PBC edit screen, pairing the same
 * PbcService and TaskService calls with PbcEditNewContract. Each call fetches the Retrofit service
 * from the repository manager and returns its Observable untouched. A change to a shared service
 * method therefore changes both models at once.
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
import com.galtevel.okrmanagement.mvp.contract.PbcEditNewContract
import com.galtevel.okrmanagement.mvp.model.task.TaskService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PbcEditNewModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PbcEditNewContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Only delegates to BaseModel; its position before the request methods has no effect on when
     * it runs.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getPbcDetail(params: Map<String, String>): Observable<BaseBean<PbcEditBean>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPbcDetail(params)
    }

    override fun getPbcIfOnly(params: Map<String, String>): Observable<BaseBean<PbcCheckOnlyBean>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPbcIfOnly(params)
    }

    /**
     * Sends the PbcModifyBean object itself, unlike the map-based calls around it.
     */
    override fun getPbcOperate(pbcModifyBean: PbcModifyBean): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPbcOperate(pbcModifyBean)
    }

    override fun getPbcDel(params: Map<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPbcDel(params)
    }

    /**
     * The project list comes from TaskService.getTaskList, the only call here not routed through
     * PbcService.
     */
    override fun getProject(params: Map<String, String>): Observable<BaseBean<ListBean<TaskDetailBean>>> {
        return mRepositoryManager.obtainRetrofitService(TaskService::class.java).getTaskList(params)
    }

    /**
     * The department list comes back unpaged inside BaseBean.
     */
    override fun getDepartmentTree(params: Map<String, String>): Observable<BaseBean<List<DepartmentBean>>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getDepartmentTree(params)
    }
}
