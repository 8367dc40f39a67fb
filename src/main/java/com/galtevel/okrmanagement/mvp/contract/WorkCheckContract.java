/*
 * Declares the MVP contract for attendance. It covers clocking and auto clocking, summaries,
 * monthly calendars, location tracks and settings, overtime and make-up sign requests, and work
 * rules. The Model returns an RxJava Observable of a BaseBean for each raw-map request. The View
 * offers an empty default callback per result, so a screen overrides only those it uses. Callback
 * parameters differ in shape: some take the unwrapped payload, others the whole BaseBean.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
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
import com.galtevel.okrmanagement.mvp.ui.workCheck.WorkCheckMonthCalendarActivity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface WorkCheckContract {
    interface View extends IView {
        default void sign(ClockBean bean) {

        }

        /**
         * Takes two arguments beyond the ClockErrorBean payload, so the caller must supply an int
         * type and a message alongside it.
         */
        default void checkSign(ClockErrorBean bean, int type, String msg) {

        }

        default void summary(StatisticsAllBean bean) {

        }

        default void autoSign(SpeedClockBean speedClockBean) {

        }

        default void saveUserSettingRes(BaseBean baseBean) {

        }

        default void listTracks(List<TrackBean> list) {

        }

        default void getRecords(ClockRecordBean bean) {

        }

        /**
         * Takes a boxed Long, so a null time can reach an implementation, which must check it
         * before unboxing.
         */
        default void getWebTime(Long time) {

        }


        /**
         * Tracked users arrive as a PageListBean, while getTrackAndSignResult below takes a
         * ListBean; the two list wrappers are separate types.
         */
        default void listUsers(PageListBean<TrackUserBean> trackUserBeans) {

        }

        default void getTrackAndSignResult(ListBean<ClockingTrackBean> listBean) {

        }

        default void getTodaySetting(LocusSettingBean bean) {

        }

        default void getMonthCal(List<WorkCheckMonthCalendarActivity.MonthClockBean> list) {

        }

        /**
         * From here through renewSignRes, the overtime and make-up sign callbacks take the whole
         * BaseBean response rather than its payload; getRule and getRuleInfo go back to unwrapped
         * beans.
         */
        default void listOverWorkRes(BaseBean<ListBean<OverTimeBean>> listBean) {

        }

        default void getOverWorkDetailRes(BaseBean<OverTimeBean> overTimeBeanBaseBean) {

        }

        default void dealOverWorkRes(BaseBean overTimeBeanBaseBean) {

        }

        default void dealRenewApplyRes(BaseBean overTimeBeanBaseBean) {

        }

        default void pageRenewSignRes(BaseBean<ListBean<RenewDetailBean>> listBean) {

        }

        default void lackSignListRes(BaseBean<ListBean<Long>> listBean) {

        }

        default void renewDetailRes(BaseBean<RenewDetailBean> longBaseBean) {

        }

        default void renewSignInfoRes(BaseBean<RenewSignInfoBean> longBaseBean) {

        }

        default void renewSignRes(BaseBean baseBean) {

        }

        default void getRule(WorkCheckRuleBean bean) {

        }

        default void getRuleInfo(RuleInfoBean bean) {

        }

        /**
         * Empty override means messages are ignored unless the implementing screen overrides
         * showMessage again.
         */
        @Override
        default void showMessage(String message) {
        }
    }

    /**
     * Parameters are raw Maps, so request keys and value types are unchecked at compile time.
     */
    interface Model extends IModel {

        Observable<BaseBean<ClockErrorBean>> checkSign(Map map);

        Observable<BaseBean<ClockBean>> sign(Map map);

        Observable<BaseBean<StatisticsAllBean>> summary(Map map);

        Observable<BaseBean<SpeedClockBean>> autoSign(Map map);


        Observable<BaseBean> saveUserSetting(Map map);

        Observable<BaseBean<List<TrackBean>>> listTracks(Map map);

        Observable<BaseBean<ClockRecordBean>> getRecords(Map map);


        /**
         * Wraps a Long in BaseBean, while the View's getWebTime takes the unwrapped boxed value.
         */
        Observable<BaseBean<Long>> getWebTime(Map map);

        Observable<BaseBean<PageListBean<TrackUserBean>>> listUsers(Map map);

        Observable<BaseBean<ListBean<ClockingTrackBean>>> getTrackAndSign(Map map);

        Observable<BaseBean<LocusSettingBean>> getTodaySetting(Map map);

        Observable<BaseBean<List<WorkCheckMonthCalendarActivity.MonthClockBean>>> getMonthCal(Map map);

        Observable<BaseBean<ListBean<OverTimeBean>>> listOverWork(Map map);

        Observable<BaseBean<OverTimeBean>> getOverWorkDetail(Map map);

        Observable<BaseBean> dealOverWork(Map map);

        Observable<BaseBean<ListBean<RenewDetailBean>>> pageRenewSign(Map map);

        Observable<BaseBean<ListBean<Long>>> lackSignList(Map map);

        Observable<BaseBean<RenewDetailBean>> renewDetail(Map map);

        Observable<BaseBean<RenewSignInfoBean>> renewSignInfo(Map map);

        /**
         * renewSign, dealRenewApply and dealOverWork return an untyped BaseBean, which their View
         * callbacks take as is.
         */
        Observable<BaseBean> renewSign(Map map);

        Observable<BaseBean> dealRenewApply(Map map);

        Observable<BaseBean<WorkCheckRuleBean>> getRule(Map map);

        Observable<BaseBean<RuleInfoBean>> getRuleInfo(Map map);
    }
}
