package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.galtevel.okrmanagement.bean.ActivityMListBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CostDetailBean;
import com.galtevel.okrmanagement.bean.CostDetailTableBean;
import com.galtevel.okrmanagement.bean.HomeIdeaBannerBean;
import com.galtevel.okrmanagement.bean.IndexContractBean;
import com.galtevel.okrmanagement.bean.IndexContractCompareBean;
import com.galtevel.okrmanagement.bean.IndexContractPersonalTableBean;
import com.galtevel.okrmanagement.bean.IndexContractTableBean;
import com.galtevel.okrmanagement.bean.IndexContractTrendBean;
import com.galtevel.okrmanagement.bean.IndexFeeHourBean;
import com.galtevel.okrmanagement.bean.IndexRebateBean;
import com.galtevel.okrmanagement.bean.IndexSaleBean;
import com.galtevel.okrmanagement.bean.KpiBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.ObjectBean;
import com.galtevel.okrmanagement.bean.ObjectListBean;
import com.galtevel.okrmanagement.bean.SubjectMListBean;
import com.galtevel.okrmanagement.mvp.ui.main.index.BusinessTypeBean;
import com.galtevel.okrmanagement.mvp.ui.main.index.ContractRankBean;
import com.galtevel.okrmanagement.mvp.ui.main.index.CostViewBean;
import com.galtevel.okrmanagement.mvp.ui.main.index.CostViewHistoryBean;
import com.galtevel.okrmanagement.mvp.ui.main.index.LaborCostBean;
import com.galtevel.okrmanagement.mvp.ui.main.index.TaskTypeCostBean;
import com.galtevel.okrmanagement.mvp.ui.main.index.TopInfoFragment;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 首页contract
 */


public interface IndexContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        default void homeCost(List<CostDetailBean.CostItemBean> bean) {

        }

        default void kpiSales(IndexSaleBean bean) {

        }

        default void kpiRebate(IndexRebateBean bean) {

        }

        default void kpiFeeTime(IndexFeeHourBean bean) {

        }

        default void kpiContract(IndexContractBean bean) {

        }

        default void contractTrend(List<IndexContractTrendBean> bean) {

        }

        default void contractCompare(IndexContractCompareBean bean) {

        }

        /**
         * contractProject, contractDept and contractTask share IndexContractTableBean rows, while
         * contractUser receives a separate IndexContractPersonalTableBean, so a screen showing all
         * four must handle that one separately.
         */
        default void contractProject(List<IndexContractTableBean> bean) {

        }

        default void contractDept(List<IndexContractTableBean> bean) {

        }

        default void contractUser(IndexContractPersonalTableBean bean) {

        }

        default void contractTask(List<IndexContractTableBean> bean) {

        }

        default void costDetail(CostDetailBean bean) {

        }

        /**
         * The five cost-table callbacks all take a List of CostDetailTableBean rows, so their
         * results match in type and only the request shows which breakdown a list holds.
         */
        default void costDepts(List<CostDetailTableBean> bean) {

        }

        default void costProject(List<CostDetailTableBean> bean) {

        }

        default void costTaskType(List<CostDetailTableBean> bean) {

        }

        default void costTask(List<CostDetailTableBean> bean) {

        }

        default void userCost(List<CostDetailTableBean> bean) {

        }

        default void laborCostCb(List<LaborCostBean> bean) {

        }

        default void taskCostCb(List<LaborCostBean> bean) {

        }

        /**
         * costUserCb and yearCostCb get a ListBean wrapper of LaborCostBean, whereas laborCostCb,
         * taskCostCb and costCompositionCb get a plain List of the same type.
         */
        default void costUserCb(ListBean<LaborCostBean> bean) {

        }

        default void costCompositionCb(List<LaborCostBean> bean) {

        }

        default void taskTypeCostCb(TaskTypeCostBean bean) {

        }

        default void yearCostCb(ListBean<LaborCostBean> bean) {

        }

        /**
         * Receives the untyped envelope from contractRankTop, which declares no payload type; the
         * separate contractRankCb gets a typed ContractRankBean.
         */
        default void contractRankTopCb(BaseBean bean) {

        }

        default void contractRankCb(ContractRankBean bean) {

        }

        default void pageTypeCb(ListBean<BusinessTypeBean> bean) {

        }

        default void costViewCb(CostViewBean bean) {

        }

        default void costViewHistoryCb(CostViewHistoryBean bean) {

        }

        /**
         * Gives IView's showMessage an empty default, so messages are dropped unless a screen
         * overrides it.
         */
        @Override
        default void showMessage(String message) {

        }

        default void getHomeBannerResult(HomeIdeaBannerBean bean) {

        }
        default void getBannerListResult(List<HomeIdeaBannerBean> bean) {

        }

        default void getTodoSubjects(SubjectMListBean bean){

        }

        /**
         * Unlike its neighbours, this takes a page number and size instead of a result, and
         * Model.getTodoTasks returns a raw ResponseBody, so the task result has no typed callback
         * here.
         */
        default void getTodoTasks(int page, int size){

        }

        default void getTodoActivitys(ActivityMListBean bean){

        }

        /**
         * Uses a Res suffix instead of Cb, is paired with Model.requestAllKpi, and receives the
         * whole BaseBean<KpiBean>.
         */
        default void getAllKpiRes(BaseBean<KpiBean> bean) {
        }

        /**
         * Takes TopInfoFragment.IndexNumBean, a type nested in a UI class, which matches the
         * envelope returned by getAppHomeNum.
         */
        default void getAppHomeNum(TopInfoFragment.IndexNumBean bean) {
        }

        default void getObjective(ObjectListBean bean) {

        }

        default void getObjectiveProgress(List<ObjectBean> bean) {

        }
    }

    //对于经常使用的关于Model的方法可以定义到IModel中,如显示隐藏进度条,和显示文字消息
    interface Model extends IModel {
        /**
         * Most requests take a raw Map, so parameter names and value types are not checked at
         * compile time.
         */
        Observable<BaseBean<HomeIdeaBannerBean>> getHomeBanner(Map map);

        Observable<BaseBean<List<HomeIdeaBannerBean>>> getBannerList(Map map);

        Observable<BaseBean<List<CostDetailBean.CostItemBean>>> homeCost(Map map);

        Observable<BaseBean<IndexSaleBean>> kpiSales(Map map);

        Observable<BaseBean<IndexRebateBean>> kpiRebate(Map map);

        Observable<BaseBean<IndexFeeHourBean>> kpiFeeTime(Map map);

        Observable<BaseBean<IndexContractBean>> kpiContract(Map map);

        Observable<BaseBean<List<IndexContractTrendBean>>> contractTrend(Map map);

        Observable<BaseBean<IndexContractCompareBean>> contractCompare(Map map);

        Observable<BaseBean<List<IndexContractTableBean>>> contractProject(Map map);

        Observable<BaseBean<List<IndexContractTableBean>>> contractDept(Map map);

        Observable<BaseBean<IndexContractPersonalTableBean>> contractUser(Map map);

        Observable<BaseBean<List<IndexContractTableBean>>> contractTask(Map map);

        Observable<BaseBean<CostDetailBean>> costDetail(Map map);

        Observable<BaseBean<List<CostDetailTableBean>>> costDepts(Map map);

        Observable<BaseBean<List<CostDetailTableBean>>> costProject(Map map);

        Observable<BaseBean<List<CostDetailTableBean>>> costTaskType(Map map);

        Observable<BaseBean<List<CostDetailTableBean>>> costTask(Map map);

        Observable<BaseBean<List<CostDetailTableBean>>> userCost(Map map);

        Observable<BaseBean<ListBean<LaborCostBean>>> costUser(Map map);

        Observable<BaseBean<List<LaborCostBean>>> costComposition(Map map);

        Observable<BaseBean<TaskTypeCostBean>> taskTypeCost(Map map);

        Observable<BaseBean<ListBean<LaborCostBean>>> yearCost(Map map);

        Observable<BaseBean<List<LaborCostBean>>> laborCost(Map map);

        Observable<BaseBean<List<LaborCostBean>>> taskCost(Map map);

        Observable<BaseBean> contractRankTop(Map map);

        Observable<BaseBean<ContractRankBean>> contractRank(Map map);

        Observable<BaseBean<ListBean<BusinessTypeBean>>> pageType(Map map);

        Observable<BaseBean<CostViewBean>> costView(Map map);

        Observable<BaseBean<CostViewHistoryBean>> costViewHistory(Map map);

        Observable<BaseBean<SubjectMListBean>> getTodoSubjects(Map<String, String> params);

        /**
         * Returns the raw ResponseBody rather than a BaseBean, leaving the subscriber to read and
         * parse the body; an OkHttp body can be consumed only once.
         */
        Observable<ResponseBody> getTodoTasks(Map<String, String> params);

        Observable<BaseBean<ActivityMListBean>> getTodoActivitys(Map<String, String> params);

        Observable<BaseBean<KpiBean>> requestAllKpi(Map map);

        Observable<BaseBean<TopInfoFragment.IndexNumBean>> getAppHomeNum(Map map);
        Observable<BaseBean<ObjectListBean>> getObjective(Map<String, String> params);
        /**
         * The only request in this Model that takes no parameters.
         */
        Observable<BaseBean<List<ObjectBean>>> getObjectiveProgress();
    }
}
