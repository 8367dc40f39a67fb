/*
 * Gathers many read calls behind one model: to-do items, objectives, KPI figures, contract and
 * cost breakdowns, banners and rank tables. Every method gets the IndexService Retrofit interface
 * from the repository manager and returns that service method's Observable directly. The caller's
 * map passes through without any key being added, removed or checked. Nothing is fetched until a
 * subscriber attaches. The model stores no state, so callers can fire these requests in any order
 * or in parallel and combine the results themselves. Only getObjectiveProgress takes no arguments;
 * it supplies its own empty map.
 */
package com.galtevel.okrmanagement.mvp.model.index;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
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
import com.galtevel.okrmanagement.mvp.contract.IndexContract;
import com.galtevel.okrmanagement.mvp.ui.main.index.BusinessTypeBean;
import com.galtevel.okrmanagement.mvp.ui.main.index.ContractRankBean;
import com.galtevel.okrmanagement.mvp.ui.main.index.CostViewBean;
import com.galtevel.okrmanagement.mvp.ui.main.index.CostViewHistoryBean;
import com.galtevel.okrmanagement.mvp.ui.main.index.LaborCostBean;
import com.galtevel.okrmanagement.mvp.ui.main.index.TaskTypeCostBean;
import com.galtevel.okrmanagement.mvp.ui.main.index.TopInfoFragment;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Activity scope lets one model serve all injections in the same activity component, and since it
 * holds only the manager, sharing it carries no per-request state.
 */
@ActivityScope
public class IndexModel extends BaseModel implements IndexContract.Model {
    @Inject
    public IndexModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> getTodoTasks(Map map) {
        // Returns the raw OkHttp ResponseBody instead of a BaseBean, so the subscriber must parse
        // the bytes itself and close the body to free the connection.
        return mRepositoryManager.obtainRetrofitService(IndexService.class).getTodoTasks(map);
    }

    @Override
    public Observable<BaseBean<SubjectMListBean>> getTodoSubjects(Map map) {
        // Unlike getTodoTasks, this call and getTodoActivitys get a typed BaseBean back, so the
        // body is parsed before the subscriber sees it.
        return mRepositoryManager.obtainRetrofitService(IndexService.class).getTodoSubjects(map);
    }

    @Override
    public Observable<BaseBean<ActivityMListBean>> getTodoActivitys(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).getTodoActivitys(map);
    }

    @Override
    public Observable<BaseBean<ObjectListBean>> getObjective(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).getObjective(map);
    }

    @Override
    public Observable<BaseBean<List<ObjectBean>>> getObjectiveProgress() {
        // A new empty HashMap on each call keeps the service signature the same as the others
        // while sending no parameters, so callers cannot filter this request.
        return mRepositoryManager.obtainRetrofitService(IndexService.class).getObjectiveProgress(new HashMap<>());
    }

    //KPI
    @Override
    public Observable<BaseBean<IndexFeeHourBean>> kpiFeeTime(Map map) {
        // Each of the four KPI calls hits its own service method and returns its own bean type,
        // while requestAllKpi further down returns a single KpiBean.
        return mRepositoryManager.obtainRetrofitService(IndexService.class).kpiFeeTime(map);
    }

    @Override
    public Observable<BaseBean<IndexContractBean>> kpiContract(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).kpiContract(map);
    }

    @Override
    public Observable<BaseBean<IndexRebateBean>> kpiRebate(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).kpiRebate(map);
    }

    @Override
    public Observable<BaseBean<IndexSaleBean>> kpiSales(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).kpiSales(map);
    }


    @Override
    public Observable<BaseBean<TopInfoFragment.IndexNumBean>> getAppHomeNum(Map map) {
        // The bean type is nested in a UI fragment class, so this model depends on that UI package
        // for the response shape.
        return mRepositoryManager.obtainRetrofitService(IndexService.class).getAppHomeNum(map);
    }

    @Override
    public Observable<BaseBean<IndexContractCompareBean>> contractCompare(Map map) {
        // The contract calls split into one comparison bean, a trend list and table lists; the
        // project, task and dept variants all return lists of IndexContractTableBean, so their
        // results share one type.
        return mRepositoryManager.obtainRetrofitService(IndexService.class).contractCompare(map);
    }

    @Override
    public Observable<BaseBean<List<IndexContractTrendBean>>> contractTrend(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).contractTrend(map);
    }

    @Override
    public Observable<BaseBean<List<IndexContractTableBean>>> contractProject(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).contractProject(map);
    }

    @Override
    public Observable<BaseBean<List<IndexContractTableBean>>> contractTask(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).contractTask(map);
    }

    @Override
    public Observable<BaseBean<List<IndexContractTableBean>>> contractDept(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).contractDept(map);
    }

    @Override
    public Observable<BaseBean<IndexContractPersonalTableBean>> contractUser(Map map) {
        // Unlike the three table lists above, the per-user call returns a single wrapper bean
        // instead of a list.
        return mRepositoryManager.obtainRetrofitService(IndexService.class).contractUser(map);
    }


    @Override
    public Observable<BaseBean<List<CostDetailBean.CostItemBean>>> homeCost(Map map) {
        // Returns the item bean nested in CostDetailBean as a list, while costDetail below returns
        // the whole CostDetailBean.
        return mRepositoryManager.obtainRetrofitService(IndexService.class).homeCost(map);
    }

    @Override
    public Observable<BaseBean<CostDetailBean>> costDetail(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).costDetail(map);
    }

    @Override
    public Observable<BaseBean<List<CostDetailTableBean>>> costProject(Map map) {
        // The five cost table calls from here through userCost all return lists of
        // CostDetailTableBean and differ only in which service method they call.
        return mRepositoryManager.obtainRetrofitService(IndexService.class).costProject(map);
    }

    @Override
    public Observable<BaseBean<List<CostDetailTableBean>>> costDepts(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).costDepts(map);
    }

    @Override
    public Observable<BaseBean<List<CostDetailTableBean>>> costTask(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).costTask(map);
    }

    @Override
    public Observable<BaseBean<List<CostDetailTableBean>>> costTaskType(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).costTaskType(map);
    }

    @Override
    public Observable<BaseBean<List<CostDetailTableBean>>> userCost(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).userCost(map);
    }

    //主页 首页banner

    @Override
    public Observable<BaseBean<HomeIdeaBannerBean>> getHomeBanner(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).getHomeBanner(map);
    }

    @Override
    public Observable<BaseBean<List<HomeIdeaBannerBean>>> getBannerList(Map map) {
        // getHomeBanner returns one HomeIdeaBannerBean, while this call returns a list of the same
        // type.
        return mRepositoryManager.obtainRetrofitService(IndexService.class).getBannerList(map);
    }


    @Override
    public Observable<BaseBean<KpiBean>> requestAllKpi(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).requestAllKpi(map);
    }

    @Override
    public Observable<BaseBean<ListBean<BusinessTypeBean>>> pageType(Map map) {
        // The items come wrapped in ListBean instead of a plain List, so they sit one level deeper
        // in the response.
        return mRepositoryManager.obtainRetrofitService(IndexService.class).pageType(map);
    }

    @Override
    public Observable<BaseBean<List<LaborCostBean>>> laborCost(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).laborCost(map);
    }

    @Override
    public Observable<BaseBean<List<LaborCostBean>>> taskCost(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).taskCost(map);
    }

    @Override
    public Observable<BaseBean<ListBean<LaborCostBean>>> yearCost(Map map) {
        // yearCost and costUser wrap LaborCostBean in ListBean, while laborCost, taskCost and
        // costComposition return a plain List of the same bean, so code reading them must unwrap
        // them differently.
        return mRepositoryManager.obtainRetrofitService(IndexService.class).yearCost(map);
    }

    @Override
    public Observable<BaseBean<CostViewBean>> costView(Map map) {
        // The two cost-view calls take the same kind of map but parse into different bean types.
        return mRepositoryManager.obtainRetrofitService(IndexService.class).costView(map);
    }

    @Override
    public Observable<BaseBean<CostViewHistoryBean>> costViewHistory(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).costViewHistory(map);
    }

    @Override
    public Observable<BaseBean<List<LaborCostBean>>> costComposition(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).costComposition(map);
    }

    @Override
    public Observable<BaseBean<ListBean<LaborCostBean>>> costUser(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).costUser(map);
    }

    @Override
    public Observable<BaseBean<ContractRankBean>> contractRank(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).contractRank(map);
    }

    @Override
    public Observable<BaseBean> contractRankTop(Map map) {
        // Unlike contractRank, this call declares no payload type, so its data is not read as
        // ContractRankBean.
        return mRepositoryManager.obtainRetrofitService(IndexService.class).contractRankTop(map);
    }

    @Override
    public Observable<BaseBean<TaskTypeCostBean>> taskTypeCost(Map map) {
        return mRepositoryManager.obtainRetrofitService(IndexService.class).taskTypeCost(map);
    }

    /**
     * Only writes a debug log on ON_PAUSE of an observed lifecycle and disposes nothing, so
     * subscribers must cancel their own in-flight requests.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
