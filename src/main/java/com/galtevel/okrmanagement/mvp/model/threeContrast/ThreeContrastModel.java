/*
 * Forwards the contrast-sheet, contract, month-plan, user, holiday and working-hour requests to
 * ThreeContrastService. Each method gets the Retrofit service from the repository manager held by
 * BaseModel, passes the caller's map straight through as the request body, and returns the service
 * Observable untouched. Nothing is cached, transformed or validated here, so request keys and
 * response handling rest entirely with callers and the server. The calls need no order among
 * themselves, and each HTTP request starts only when its Observable is subscribed.
 */
package com.galtevel.okrmanagement.mvp.model.threeContrast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ContractDetailListBean;
import com.galtevel.okrmanagement.bean.ContrastDetailBean;
import com.galtevel.okrmanagement.bean.ContrastModelDetailBean;
import com.galtevel.okrmanagement.bean.ContrastModelListBean;
import com.galtevel.okrmanagement.bean.DepPlanBean;
import com.galtevel.okrmanagement.bean.DepartmentBean;
import com.galtevel.okrmanagement.bean.HolidayBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.MonthHourModel;
import com.galtevel.okrmanagement.bean.MonthPlanBean;
import com.galtevel.okrmanagement.bean.PageListBean;
import com.galtevel.okrmanagement.bean.SchedulePersonBean;
import com.galtevel.okrmanagement.bean.TimeHasPlanBean;
import com.galtevel.okrmanagement.bean.UsedContrastBean;
import com.galtevel.okrmanagement.bean.UsedTimeBean;
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.DailyDetailBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Activity scope means injections within one activity-scoped component receive the same model
 * instance.
 */
@ActivityScope
public class ThreeContrastModel extends BaseModel implements ThreeContrastContract.Model {
    @Inject
    public ThreeContrastModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Invoked on pause only when registered as a lifecycle observer, and it only writes a debug
     * log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    /**
     * Methods here take a raw Map, which Java passes unchecked to service parameters typed
     * Map<String,String>, so non-String values still compile and reach the body converter as they
     * are.
     */
    @Override
    public Observable<BaseBean> saveContrastMain(Map bodys) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).saveContrastMain(bodys);
    }

    @Override
    public Observable<BaseBean<ContractDetailListBean>> getContractList(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).getContractList(map);
    }

    /**
     * Returns a PageListBean of ContrastItemBean, whereas getContrastMainDetail returns a single
     * ContrastItemBean from a different endpoint.
     */
    @Override
    public Observable<BaseBean<PageListBean<ContrastDetailBean.ContrastItemBean>>> getContrastMain(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).getContrastMain(map);
    }

    /**
     * getContrastMains and getDeptContrastMains share the same page-of-ContrastDetailBean shape
     * and differ only in endpoint path.
     */
    @Override
    public Observable<BaseBean<PageListBean<ContrastDetailBean>>> getContrastMains(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).getContrastMains(map);
    }

    @Override
    public Observable<BaseBean<PageListBean<ContrastDetailBean>>> getDeptContrastMains(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).getDeptContrastMains(map);
    }

    @Override
    public Observable<BaseBean<ContrastModelListBean>> getContrasts(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).getContrasts(map);
    }

    /**
     * listCost and listManHour both decode into ContrastModelDetailBean and differ only in
     * endpoint.
     */
    @Override
    public Observable<BaseBean<ContrastModelDetailBean>> listCost(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).listCost(map);
    }

    @Override
    public Observable<BaseBean<ContrastModelDetailBean>> listManHour(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).listManHour(map);
    }

    @Override
    public Observable<BaseBean<ContrastDetailBean.ContrastItemBean>> getContrastMainDetail(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).getContrastMainDetail(map);
    }

    /**
     * Write calls such as this return a raw BaseBean, which exposes no typed payload, so callers
     * can read only the envelope.
     */
    @Override
    public Observable<BaseBean> saveContrastMainDetail(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).saveContrastMainDetail(map);
    }

    @Override
    public Observable<BaseBean> contrastDelay(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).contrastDelay(map);
    }

    /**
     * findDepPlan and showPlan both yield DepPlanBean, though they post to different monthPlan
     * endpoints.
     */
    @Override
    public Observable<BaseBean<DepPlanBean>> findDepPlan(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).findDepPlan(map);
    }

    @Override
    public Observable<BaseBean<PageListBean<MonthPlanBean>>> findMyPlan(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).findMyPlan(map);
    }

    @Override
    public Observable<BaseBean> addPlan(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).addPlan(map);
    }

    @Override
    public Observable<BaseBean> updatePlan(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).updatePlan(map);
    }

    @Override
    public Observable<BaseBean<DepPlanBean>> showPlan(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).showPlan(map);
    }

    /**
     * The same-month check also returns a raw BaseBean, so its outcome has to be read from the
     * envelope rather than from a typed result.
     */
    @Override
    public Observable<BaseBean> findSameMonthPlan(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).findSameMonthPlan(map);
    }

    @Override
    public Observable<BaseBean<List<DepartmentBean.DeptM>>> findMyDep(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).findMyDep(map);
    }

    /**
     * Unlike its neighbours, the matching service method is itself declared with a raw Map
     * parameter.
     */
    @Override
    public Observable<BaseBean<List<UsedContrastBean>>> getUsedContrastData(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).getUsedContrastData(map);
    }

    @Override
    public Observable<BaseBean<List<MonthHourModel>>> getMonthHourModel(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).getMonthHourModel(map);
    }

    /**
     * getAllUsers and pageHoliday wrap their results in ListBean, while getUsedContrastData,
     * getMonthHourModel, getUsedTime and getTimeHasPlan return plain lists.
     */
    @Override
    public Observable<BaseBean<ListBean<SchedulePersonBean>>> getAllUsers(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).getAllUsers(map);
    }

    @Override
    public Observable<BaseBean> changeHour(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).changeHour(map);
    }

    @Override
    public Observable<BaseBean<List<UsedTimeBean>>> getUsedTime(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).getUsedTime(map);
    }

    @Override
    public Observable<BaseBean<ListBean<HolidayBean>>> pageHoliday(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).pageHoliday(map);
    }

    @Override
    public Observable<BaseBean<List<TimeHasPlanBean>>> getTimeHasPlan(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).getTimeHasPlan(map);
    }

    /**
     * The result type comes from the meetingNew UI package rather than the bean package.
     */
    @Override
    public Observable<BaseBean<DailyDetailBean>> getDayContrast(Map map) {
        return  mRepositoryManager.obtainRetrofitService(ThreeContrastService.class).getDayContrast(map);
    }
}
