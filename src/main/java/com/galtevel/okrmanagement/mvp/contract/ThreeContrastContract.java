/*
 * Declares the MVP contract for the monthly plan and contrast screens. It pairs a View of result
 * callbacks with a Model whose methods each take a raw request map and return an RxJava Observable
 * of a BaseBean response. Every View callback has an empty default body, so a screen overrides
 * only the results it shows and the rest are silently dropped. Most callbacks take the payload
 * wrapped by the matching Model response. For example, Model getContrasts yields
 * BaseBean<ContrastModelListBean> and View getContrasts takes a ContrastModelListBean.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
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
import com.galtevel.okrmanagement.mvp.ui.meetingNew.DailyDetailBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ThreeContrastContract {
    interface View extends IView {
        default void showPlan(DepPlanBean depPlanBean) {

        }

        /**
         * addPlan, updatePlan, saveContrastMain, findSameMonthPlan and contrastDelay receive only
         * a flag, while their Model methods return an untyped BaseBean, so whoever calls these
         * must first reduce the response to success or failure.
         */
        default void addPlan(boolean isOk) {

        }

        default void updatePlan(boolean isOk) {

        }

        default void findDepPlan(DepPlanBean depPlanBean) {

        }

        default void findMyDep(List<DepartmentBean.DeptM> list) {

        }

        default void getContrasts(ContrastModelListBean modelListBean) {

        }

        default void listManHour(ContrastModelDetailBean modelListBean) {

        }

        default void listCost(ContrastModelDetailBean modelListBean) {

        }

        default void saveContrastMain(boolean isOk) {

        }

        default void findSameMonthPlan(boolean isOk) {

        }

        /**
         * Takes a page of ContrastItemBean, unlike getContrastMains and getDeptContrastMains
         * below, which page whole ContrastDetailBean entries; the two page types are not
         * interchangeable.
         */
        default void getContrastMain(PageListBean<ContrastDetailBean.ContrastItemBean> bean) {

        }

        default void getContrastMainDetail(ContrastDetailBean.ContrastItemBean modelListBean) {

        }

        /**
         * Receives the BaseBean itself rather than a payload, because the matching Model
         * saveContrastMainDetail returns an untyped BaseBean.
         */
        default void saveContrastMainDetail(BaseBean modelListBean) {

        }

        /**
         * Callbacks with a Result suffix pair with Model methods without it, such as getUsedTime
         * here, getAllUsers, getTimeHasPlan, changeHour and getMonthHourModel.
         */
        default void getUsedTimeResult(List<UsedTimeBean> modelListBean) {

        }

        default void getUsedContrastDataResult(List<UsedContrastBean> modelListBean) {

        }


        default void getAllUsersResult(ListBean<SchedulePersonBean> listBean) {

        }

        default void getTimeHasPlanResult(List<TimeHasPlanBean> list) {

        }

        default void changeHourResult(BaseBean bean) {

        }

        default void getContractList(ContractDetailListBean bean) {

        }

        default void getContrastMains(PageListBean<ContrastDetailBean> bean) {

        }

        default void getDeptContrastMains(PageListBean<ContrastDetailBean> bean) {

        }

        default void contrastDelay(boolean isOk) {

        }

        default void getMonthHourModelResult(List<MonthHourModel> list) {

        }

        /**
         * Unlike most callbacks, this gets the whole BaseBean<DailyDetailBean> from
         * getDayContrast, so the wrapper, not only its payload, reaches the view.
         */
        default void getDayContrastRes(BaseBean<DailyDetailBean> bean) {

        }

        default void pageHolidayResult(ListBean<HolidayBean> listBean) {

        }

        default void findMyPlan(PageListBean<MonthPlanBean> monthPlanBeanPageListBean) {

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
     * Every parameter is a raw Map, so request keys and value types are not checked by the
     * compiler and must match what the implementing model expects.
     */
    interface Model extends IModel {

        Observable<BaseBean> saveContrastMain(Map map);

        Observable<BaseBean> findSameMonthPlan(Map map);

        Observable<BaseBean> addPlan(Map map);

        Observable<BaseBean> updatePlan(Map map);

        Observable<BaseBean<PageListBean<ContrastDetailBean.ContrastItemBean>>> getContrastMain(Map map);

        Observable<BaseBean<ContrastDetailBean.ContrastItemBean>> getContrastMainDetail(Map map);

        Observable<BaseBean> saveContrastMainDetail(Map map);

        Observable<BaseBean<List<UsedTimeBean>>> getUsedTime(Map map);

        Observable<BaseBean<List<UsedContrastBean>>> getUsedContrastData(Map map);

        Observable<BaseBean<ListBean<SchedulePersonBean>>> getAllUsers(Map map);


        Observable<BaseBean<PageListBean<MonthPlanBean>>> findMyPlan(Map map);


        Observable<BaseBean<List<TimeHasPlanBean>>> getTimeHasPlan(Map map);

        Observable<BaseBean> changeHour(Map map);


        /**
         * findDepPlan and showPlan below both yield a DepPlanBean, feeding View callbacks that
         * take the same unwrapped type.
         */
        Observable<BaseBean<DepPlanBean>> findDepPlan(Map map);

        Observable<BaseBean<List<DepartmentBean.DeptM>>> findMyDep(Map map);


        Observable<BaseBean<ContrastModelListBean>> getContrasts(Map map);


        Observable<BaseBean<ContrastModelDetailBean>> listManHour(Map map);


        Observable<BaseBean<ContrastModelDetailBean>> listCost(Map map);


        Observable<BaseBean<ContractDetailListBean>> getContractList(Map map);


        Observable<BaseBean<PageListBean<ContrastDetailBean>>> getContrastMains(Map map);

        Observable<BaseBean<PageListBean<ContrastDetailBean>>> getDeptContrastMains(Map map);


        Observable<BaseBean<DepPlanBean>> showPlan(Map map);

        Observable<BaseBean> contrastDelay(Map map);


        Observable<BaseBean<List<MonthHourModel>>> getMonthHourModel(Map map);

        Observable<BaseBean<DailyDetailBean>> getDayContrast(Map map);

        /**
         * pageHoliday wraps a ListBean rather than a PageListBean, matching the View's
         * pageHolidayResult parameter.
         */
        Observable<BaseBean<ListBean<HolidayBean>>> pageHoliday(Map map);


    }
}
