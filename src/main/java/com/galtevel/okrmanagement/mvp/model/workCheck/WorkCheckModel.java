/*
 * Serves the attendance and track screens. Every method forwards the caller's map, unchanged, to
 * the same-named WorkCheckService POST and returns that Observable without transforming it. The
 * model holds no state beyond the injected repository manager, and it imposes no call order. Any
 * sequencing, such as asking checkSign before sign, belongs to the presenter. Nothing is sent
 * until a returned Observable is subscribed.
 */
package com.galtevel.okrmanagement.mvp.model.workCheck;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ClockBean;
import com.galtevel.okrmanagement.bean.ClockErrorBean;
import com.galtevel.okrmanagement.bean.ClockRecordBean;
import com.galtevel.okrmanagement.bean.ClockingTrackBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.LocusSettingBean;
import com.galtevel.okrmanagement.bean.OverTimeBean;
import com.galtevel.okrmanagement.bean.PageListBean;
import com.galtevel.okrmanagement.bean.RenewDetailBean;
import com.galtevel.okrmanagement.bean.RenewSignInfoBean;
import com.galtevel.okrmanagement.bean.RuleInfoBean;
import com.galtevel.okrmanagement.bean.SpeedClockBean;
import com.galtevel.okrmanagement.bean.StatisticsAllBean;
import com.galtevel.okrmanagement.bean.TrackBean;
import com.galtevel.okrmanagement.bean.TrackUserBean;
import com.galtevel.okrmanagement.bean.WorkCheckRuleBean;
import com.galtevel.okrmanagement.mvp.contract.WorkCheckContract;
import com.galtevel.okrmanagement.mvp.ui.workCheck.WorkCheckMonthCalendarActivity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class WorkCheckModel extends BaseModel implements WorkCheckContract.Model {

    @Inject
    public WorkCheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Writes a debug line when an observed lifecycle pauses. No resources are held here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    /**
     * The reply parses into ClockRecordBean. Like every method here, it issues one POST per
     * subscription.
     */
    @Override
    public Observable<BaseBean<ClockRecordBean>> getRecords(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).getRecords(map);
    }

    /**
     * sign and autoSign hit separate endpoints and parse into different beans, ClockBean and
     * SpeedClockBean, so their subscribers cannot share a handler. Subscribing twice to one
     * returned Observable posts twice.
     */
    @Override
    public Observable<BaseBean<ClockBean>> sign(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).sign(map);
    }

    @Override
    public Observable<BaseBean<SpeedClockBean>> autoSign(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).autoSign(map);
    }

    @Override
    public Observable<BaseBean<WorkCheckRuleBean>> getRule(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).getRule(map);
    }

    /**
     * The reply parses into StatisticsAllBean.
     */
    @Override
    public Observable<BaseBean<StatisticsAllBean>> summary(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).summary(map);
    }

    /**
     * The reply is a bare List of a bean nested in WorkCheckMonthCalendarActivity, not a ListBean
     * wrapper. Editing that nested bean changes how this reply is read.
     */
    @Override
    public Observable<BaseBean<List<WorkCheckMonthCalendarActivity.MonthClockBean>>> getMonthCal(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).getMonthCal(map);
    }

    @Override
    public Observable<BaseBean<RuleInfoBean>> getRuleInfo(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).getRuleInfo(map);
    }

    /**
     * The payload is a single Long, so the converter must map the data value straight to a number.
     */
    @Override
    public Observable<BaseBean<Long>> getWebTime(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).getWebTime(map);
    }

    /**
     * The reply type is ClockErrorBean, unlike sign's ClockBean.
     */
    @Override
    public Observable<BaseBean<ClockErrorBean>> checkSign(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).checkSign(map);
    }

    /**
     * This reply uses PageListBean, a different list wrapper from the ListBean used by
     * getTrackAndSign, listOverWork, pageRenewSign and lackSignList. Keep each wrapper matched to
     * its endpoint.
     */
    @Override
    public Observable<BaseBean<PageListBean<TrackUserBean>>> listUsers(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).listUsers(map);
    }

    /**
     * Returns a bare List of TrackBean, with no wrapper.
     */
    @Override
    public Observable<BaseBean<List<TrackBean>>> listTracks(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).listTracks(map);
    }

    @Override
    public Observable<BaseBean<LocusSettingBean>> getTodaySetting(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).getTodaySetting(map);
    }

    /**
     * Returns a raw BaseBean, as do dealOverWork, renewSign and dealRenewApply, so these callers
     * receive no typed payload.
     */
    @Override
    public Observable<BaseBean> saveUserSetting(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).saveUserSetting(map);
    }

    @Override
    public Observable<BaseBean<ListBean<ClockingTrackBean>>> getTrackAndSign(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).getTrackAndSign(map);
    }

    /**
     * getOverWorkDetail and listOverWork share OverTimeBean: one item here, a ListBean of them
     * below.
     */
    @Override
    public Observable<BaseBean<OverTimeBean>> getOverWorkDetail(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).getOverWorkDetail(map);
    }

    @Override
    public Observable<BaseBean<ListBean<OverTimeBean>>> listOverWork(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).listOverWork(map);
    }

    @Override
    public Observable<BaseBean> dealOverWork(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).dealOverWork(map);
    }

    @Override
    public Observable<BaseBean> renewSign(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).renewSign(map);
    }

    @Override
    public Observable<BaseBean<RenewSignInfoBean>> renewSignInfo(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).renewSignInfo(map);
    }

    /**
     * renewDetail and pageRenewSign share RenewDetailBean: one item here, a ListBean of them in
     * pageRenewSign.
     */
    @Override
    public Observable<BaseBean<RenewDetailBean>> renewDetail(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).renewDetail(map);
    }

    @Override
    public Observable<BaseBean> dealRenewApply(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).dealRenewApply(map);
    }

    @Override
    public Observable<BaseBean<ListBean<RenewDetailBean>>> pageRenewSign(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).pageRenewSign(map);
    }

    /**
     * The list items are plain Long values rather than beans.
     */
    @Override
    public Observable<BaseBean<ListBean<Long>>> lackSignList(Map map) {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService.class).lackSignList(map);
    }
}
