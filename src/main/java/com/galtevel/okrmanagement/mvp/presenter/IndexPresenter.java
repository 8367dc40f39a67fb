/*
 * Relays home-page data requests from the view to the model and hands each reply to a matching
 * view method. Every public request method follows one path: call the model, passing the caller's
 * map where one is taken, compose the Observable with RxUtils.applySchedulers(mRootView, flag),
 * and subscribe with a subscriber built around the injected mErrorHandler. Every reply is decoded
 * as a BaseBean wrapper except one, which arrives as a raw ResponseBody and is parsed as JSON by
 * hand. Some methods forward data only when isSuccess is true, while others forward it whatever
 * the flag says. The injected Application, AppManager and error handler are shared state that
 * onDestroy sets to null, after which a new request would hand a null handler to its subscriber.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galtevel.okrmanagement.app.utils.RxUtils;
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
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.common.StringSubscriber;
import com.galtevel.okrmanagement.mvp.contract.IndexContract;
import com.galtevel.okrmanagement.mvp.ui.main.index.BusinessTypeBean;
import com.galtevel.okrmanagement.mvp.ui.main.index.ContractRankBean;
import com.galtevel.okrmanagement.mvp.ui.main.index.CostViewBean;
import com.galtevel.okrmanagement.mvp.ui.main.index.CostViewHistoryBean;
import com.galtevel.okrmanagement.mvp.ui.main.index.LaborCostBean;
import com.galtevel.okrmanagement.mvp.ui.main.index.TaskTypeCostBean;
import com.galtevel.okrmanagement.mvp.ui.main.index.TopInfoFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Dagger's ActivityScope ties this presenter to the activity-level component, so one component
 * instance supplies one shared presenter instance. The generic arguments fix mModel to
 * IndexContract.Model and mRootView to IndexContract.View.
 */
@ActivityScope
public class IndexPresenter extends BasePresenter<IndexContract.Model, IndexContract.View> {
    /**
     * Dagger field-injects this after the constructor returns, so it is still null while the
     * constructor runs. Each request method passes it to its subscriber when the request starts,
     * and onDestroy sets it to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Dagger injects this after construction, and onDestroy sets it to null.
     */
    @Inject
    Application mApplication;
    /**
     * Follows the same injection and release rules as mApplication.
     */
    @Inject
    AppManager mAppManager;

    @Inject
    public IndexPresenter(IndexContract.Model model, IndexContract.View view) {
        // Hands the model and view to BasePresenter; the request methods below reach them through
        // the inherited mModel and mRootView.
        super(model, view);
    }

    /**
     * 获取待办数量
     */
    public void getTodoTasks() {
        // Sends an empty map, so this request carries no caller parameters. Unlike every other
        // method here, the reply is consumed as a raw ResponseBody through StringSubscriber rather
        // than as a typed BaseBean.
        mModel.getTodoTasks(new HashMap<String, String>())
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new StringSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // super.onNext runs first, and the parsing below reads the inherited
                        // bodyJsonObject only after that call.
                        super.onNext(responseBody);
                        try {
                            // With org.json, getBoolean throws if success is missing or is not a
                            // boolean, and getJSONObject and getInt throw in the same way for a
                            // missing data object or a non-integer count. Each of these throws
                            // lands in the catch below. A success value of false simply skips the
                            // view update.
                            if (bodyJsonObject.getBoolean("success")) {
                                JSONObject data = bodyJsonObject.getJSONObject("data");
                                // Example: data holding sAndACount 3 and aiCount 5 gives subject 3
                                // and task 5, which reach the view in that order.
                                int subject = data.getInt("sAndACount");
                                int task = data.getInt("aiCount");
                                mRootView.getTodoTasks(subject, task);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取区行主题待办列表
     *
     * @param map
     */
    public void getTodoSubjects(Map map) {
        // Passes the caller's map to the model unchanged, including null. The true flag given to
        // applySchedulers is shared by most list and table requests; the kpi requests,
        // getAppHomeNum, homeCost and getHomeBanner pass false instead.
        mModel.getTodoSubjects(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<SubjectMListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<SubjectMListBean> baseBean) {
                        super.onNext(baseBean);
                        // Forwards getData without checking isSuccess, so the view receives the
                        // payload of every reply, including one whose success flag is false.
                        mRootView.getTodoSubjects(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates to CommonSubscriber; no view method is called on failure
                        // here or in the matching overrides below.
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取区行活动待办列表
     *
     * @param map
     */
    public void getTodoActivitys(Map map) {
        // Same flow as getTodoSubjects, but the payload is an ActivityMListBean and it goes to the
        // view's getTodoActivitys callback.
        mModel.getTodoActivitys(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ActivityMListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ActivityMListBean> baseBean) {
                        super.onNext(baseBean);
                        // There is no success check here either, so the view must cope with
                        // whatever getData holds.
                        mRootView.getTodoActivitys(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取区行目标列表
     *
     * @param map
     */
    public void getObjective(Map map) {
        // The caller's map selects the objectives. The reply arrives as one ObjectListBean,
        // whereas getObjectiveProgress receives a bare List of ObjectBean.
        mModel.getObjective(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ObjectListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ObjectListBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getObjective(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取区行目标-年度目标
     */
    public void getObjectiveProgress() {
        // Takes no map because the model call has no parameters. The List of ObjectBean is
        // forwarded to the view without checking isSuccess.
        mModel.getObjectiveProgress().compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<ObjectBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<ObjectBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getObjectiveProgress(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 营销首页有效投入工时
     */
    public void kpiFeeTime(Map map) {
        // First of the KPI requests that pass false to applySchedulers. A reply whose success flag
        // is false produces no view call at all.
        mModel.kpiFeeTime(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<IndexFeeHourBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<IndexFeeHourBean> baseBean) {
                        super.onNext(baseBean);
                        // The same guard appears in kpiContract, kpiRebate, kpiSales and most
                        // later cost, contract and banner requests: data reaches the view only for
                        // successful replies.
                        if (baseBean.isSuccess()) {
                            mRootView.kpiFeeTime(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 营销首页合同金额
     */
    public void kpiContract(Map map) {
        // Same guarded, false-flag flow as kpiFeeTime, with an IndexContractBean payload.
        mModel.kpiContract(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<IndexContractBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<IndexContractBean> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.kpiContract(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 营销首页返利信息
     */
    public void kpiRebate(Map map) {
        // Delivers an IndexRebateBean through the same success guard and false flag.
        mModel.kpiRebate(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<IndexRebateBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<IndexRebateBean> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.kpiRebate(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 营销首页销售额信息
     */
    public void kpiSales(Map map) {
        // Delivers an IndexSaleBean through the same success guard and false flag.
        mModel.kpiSales(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<IndexSaleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<IndexSaleBean> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.kpiSales(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The payload type IndexNumBean is nested in TopInfoFragment, so this presenter depends on
     * that fragment class at compile time. Only successful replies reach getAppHomeNum on the
     * view.
     */
    public void getAppHomeNum(Map map) {
        mModel.getAppHomeNum(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<TopInfoFragment.IndexNumBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<TopInfoFragment.IndexNumBean> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.getAppHomeNum(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 营销首页合同(回款)执行情况
     */
    public void contractCompare(Map map) {
        // From here the contract requests pass true to applySchedulers. All of them except
        // contractUser keep the success guard.
        mModel.contractCompare(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<IndexContractCompareBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<IndexContractCompareBean> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.contractCompare(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 营销首页合同(回款)执行趋势
     */
    public void contractTrend(Map map) {
        // The trend is decoded as a List of IndexContractTrendBean and handed to the view as one
        // list rather than item by item.
        mModel.contractTrend(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<IndexContractTrendBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<IndexContractTrendBean>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.contractTrend(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 营销首页合同(回款)进度表-项目
     */
    public void contractProject(Map map) {
        // contractProject, contractTask and contractDept all decode the same List of
        // IndexContractTableBean and differ only in the model endpoint and the view callback. A
        // change to that bean's shape therefore affects all three tables.
        mModel.contractProject(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<IndexContractTableBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<IndexContractTableBean>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.contractProject(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 营销首页合同(回款)进度表-任务分解
     */
    public void contractTask(Map map) {
        // Task-breakdown table; it uses the same row type and guard as contractProject.
        mModel.contractTask(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<IndexContractTableBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<IndexContractTableBean>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.contractTask(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 营销首页合同(回款)进度表-部门
     */
    public void contractDept(Map map) {
        // Department table; it uses the same row type and guard as the project and task tables.
        mModel.contractDept(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<IndexContractTableBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<IndexContractTableBean>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.contractDept(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 营销首页合同(回款)进度表-个人
     */
    public void contractUser(Map map) {
        // Unlike the other contract tables, this request decodes IndexContractPersonalTableBean,
        // and its onNext has no success check.
        mModel.contractUser(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<IndexContractPersonalTableBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<IndexContractPersonalTableBean> baseBean) {
                        super.onNext(baseBean);
                        // The payload is forwarded even when isSuccess is false.
                        mRootView.contractUser(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 营销首页成本执行情况
     */
    public void homeCost(Map map) {
        // Decodes a List of CostDetailBean.CostItemBean. It passes false like the KPI requests and
        // is guarded by isSuccess.
        mModel.homeCost(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<List<CostDetailBean.CostItemBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CostDetailBean.CostItemBean>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.homeCost(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 营销首页成本费用明细表
     */
    public void costDetail(Map map) {
        // Receives the enclosing CostDetailBean, whereas homeCost receives only a list of its
        // nested CostItemBean entries.
        mModel.costDetail(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<CostDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<CostDetailBean> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.costDetail(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 营销首页成本费用-项目
     */
    public void costProject(Map map) {
        // costProject, costDepts, costTask, costTaskType and userCost all decode a List of
        // CostDetailTableBean behind the success guard. They differ only in endpoint and view
        // callback.
        mModel.costProject(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<CostDetailTableBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CostDetailTableBean>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.costProject(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 营销首页成本费用-部门
     */
    public void costDepts(Map map) {
        // Department breakdown using the shared cost-table row type.
        mModel.costDepts(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<CostDetailTableBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CostDetailTableBean>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.costDepts(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 营销首页成本费用-任务分解
     */
    public void costTask(Map map) {
        // Task-breakdown rows, with the same type and guard as costProject.
        mModel.costTask(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<CostDetailTableBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CostDetailTableBean>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.costTask(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 营销首页成本费用-任务分类
     */
    public void costTaskType(Map map) {
        // Task-category rows, with the same type and guard as costProject.
        mModel.costTaskType(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<CostDetailTableBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CostDetailTableBean>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.costTaskType(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 成本费用-个人
     *
     * @param map
     */
    public void userCost(Map map) {
        // Unlike contractUser, this personal request keeps the success guard.
        mModel.userCost(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<CostDetailTableBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CostDetailTableBean>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.userCost(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取首页banner
     */
    public void getHomeBanner(Map map) {
        // Fetches a single HomeIdeaBannerBean and passes false to applySchedulers. By contrast,
        // getBannerList fetches a list of the same type and passes true.
        mModel.getHomeBanner(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<HomeIdeaBannerBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<HomeIdeaBannerBean> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            // This view callback carries a Result suffix, unlike the KPI
                            // callbacks, which mirror the request names.
                            mRootView.getHomeBannerResult(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取左右滑动的顶部图片和文字
     */
    public void getBannerList(Map map) {
        // Decodes a List of HomeIdeaBannerBean; only successful replies reach getBannerListResult.
        mModel.getBannerList(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<HomeIdeaBannerBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<HomeIdeaBannerBean>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.getBannerListResult(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 首页获取所有指标接口
     */
    public void requestAllKpi(Map map) {
        // The whole BaseBean, not just getData, goes to getAllKpiRes, so any success check is left
        // to the view.
        mModel.requestAllKpi(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<KpiBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<KpiBean> baseBean) {
                        super.onNext(baseBean);
                        // Along with requestContractRankTop, this is one of the two places that
                        // hand the wrapper itself to the view.
                        mRootView.getAllKpiRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 品类指标
     *
     * @param map map
     */
    public void requestPageType(Map map) {
        // Calls model.pageType. From here to the end, method names carry a request prefix and view
        // callbacks end in Cb, and none of these methods checks isSuccess.
        mModel.pageType(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<BusinessTypeBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<BusinessTypeBean>> baseBean) {
                        super.onNext(baseBean);
                        // getData here is a ListBean of BusinessTypeBean rather than a bare List,
                        // and that object is passed to the view as is.
                        mRootView.pageTypeCb(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 劳资工资
     *
     * @param map map
     */
    public void requestLaborCost(Map map) {
        // Labor cost and task cost share the List of LaborCostBean payload but feed different
        // callbacks.
        mModel.laborCost(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<LaborCostBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<LaborCostBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.laborCostCb(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 任务成本
     *
     * @param map map
     */
    public void requestTaskCost(Map map) {
        // Same payload type as requestLaborCost; only the model method and the callback differ.
        mModel.taskCost(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<LaborCostBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<LaborCostBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.taskCostCb(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 年度成本
     *
     * @param map map
     */
    public void requestYearCost(Map map) {
        // Decodes a ListBean of LaborCostBean rather than a bare List, the same shape that
        // requestCostUser uses.
        mModel.yearCost(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<LaborCostBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<LaborCostBean>> baseBean) {
                        super.onNext(baseBean);
                        // The wrapper object goes to yearCostCb unchecked.
                        mRootView.yearCostCb(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 部门成本
     *
     * @param map map
     */
    public void requestCostView(Map map) {
        // Receives one CostViewBean, while its history counterpart below uses CostViewHistoryBean.
        mModel.costView(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<CostViewBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<CostViewBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.costViewCb(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 部门成本历史
     *
     * @param map map
     */
    public void requestCostViewHistory(Map map) {
        // Pairs with requestCostView. The two can be issued in either order, since neither reads
        // state left by the other.
        mModel.costViewHistory(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<CostViewHistoryBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<CostViewHistoryBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.costViewHistoryCb(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 成本构成
     *
     * @param map map
     */
    public void requestCostComposition(Map map) {
        // Reuses the List of LaborCostBean row type from the labor and task cost requests.
        mModel.costComposition(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<LaborCostBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<LaborCostBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.costCompositionCb(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * 成本个人
     *
     * @param map map
     */
    public void requestCostUser(Map map) {
        // Uses the ListBean wrapper like requestYearCost and sends it unchecked to costUserCb.
        mModel.costUser(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<LaborCostBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<LaborCostBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.costUserCb(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 合同排名
     *
     * @param map map
     */
    public void requestContractRank(Map map) {
        // Decodes a ContractRankBean and forwards it without a success check.
        mModel.contractRank(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ContractRankBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ContractRankBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.contractRankCb(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 合同排名置顶
     *
     * @param map map
     */
    public void requestContractRankTop(Map map) {
        // Declared with a raw BaseBean, so no data type is decoded for the reply. The whole bean
        // goes to contractRankTopCb, where the view can read its success flag.
        mModel.contractRankTop(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.contractRankTopCb(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 任务分类成本
     *
     * @param map map
     */
    public void requestTaskTypeCost(Map map) {
        // Decodes a TaskTypeCostBean and forwards it unchecked, like the other request methods in
        // this group.
        mModel.taskTypeCost(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<TaskTypeCostBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<TaskTypeCostBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.taskTypeCostCb(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Runs the base cleanup first, then releases the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscribers already created keep the handler they were constructed with, because it was
        // passed into their constructors. Any request method called after this point would
        // construct its subscriber with null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Invoked when an observed lifecycle reaches ON_CREATE; the body is empty, so that event
     * starts no request.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }
}
