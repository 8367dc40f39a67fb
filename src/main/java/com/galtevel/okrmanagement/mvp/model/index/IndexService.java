/*
 * Declares the home-screen HTTP API as a Retrofit interface. Each method maps one POST endpoint
 * under /posHome, /okrBoard, /posContrast or /posCustomer to an RxJava Observable. Callers pass a
 * Map of request fields, which the Retrofit converter writes as the request body. Most responses
 * come as a BaseBean envelope with a typed payload, so one decode yields both envelope and data.
 * contractRankTop uses the raw BaseBean, and getTodoTasks returns the undecoded ResponseBody, so
 * callers of those two must read the payload themselves. The interface holds no state, and no
 * request goes out until a returned Observable is subscribed.
 */
package com.galtevel.okrmanagement.mvp.model.index;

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

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every path starts with a slash, so Retrofit resolves it from the host root and drops any path
 * segment in the base URL. The Map parameters are raw, so the compiler checks neither key names
 * nor value types; each endpoint's expected fields live only in what callers put in. Several
 * endpoints share a response type, so one parser or table can serve a whole group. contractDept,
 * contractProject and contractTask all decode to List<IndexContractTableBean>. The five
 * /posContrast comparison calls all decode to List<CostDetailTableBean>. costUser and yearCost use
 * ListBean<LaborCostBean>, while laborCost, taskCost and costComposition use a plain List of the
 * same bean.
 */
public interface IndexService {

    /**
     * 主页kpi概览
     */
    @POST("/posHome/kpiAll")
    Observable<BaseBean<KpiBean>> requestAllKpi(@Body Map params);

    /**
     * 主页kpi销售额指标
     */
    @POST("/posHome/kpiSales")
    Observable<BaseBean<IndexSaleBean>> kpiSales(@Body Map params);

    /**
     * 主页kpi合同评审指标
     */
    @POST("/posHome/kpiContract")
    Observable<BaseBean<IndexContractBean>> kpiContract(@Body Map params);

    /**
     * 主页kpi返点指标
     */
    @POST("/posHome/kpiRebate")
    Observable<BaseBean<IndexRebateBean>> kpiRebate(@Body Map params);

    /**
     * 主页kpi工时指标
     */
    @POST("/posHome/kpiFeeTime")
    Observable<BaseBean<IndexFeeHourBean>> kpiFeeTime(@Body Map params);


    /**
     * 主页kpi合同性能态势弹出矩阵
     *
     * @param params
     * @return
     */
    @POST("/posHome/contractCompare")
    Observable<BaseBean<IndexContractCompareBean>> contractCompare(@Body Map params);

    /**
     * 主页 kpi合同性能 Top弹框
     */
    @POST("/posHome/contractRankTop")
    Observable<BaseBean> contractRankTop(@Body Map params);

    /**
     * 主页 kpi合同性能 职能单位汇总表
     */
    @POST("/posHome/contractDept")
    Observable<BaseBean<List<IndexContractTableBean>>> contractDept(@Body Map params);

    /**
     * 主页 kpi合同性能 项目汇总表
     */
    @POST("/posHome/contractProject")
    Observable<BaseBean<List<IndexContractTableBean>>> contractProject(@Body Map params);

    /**
     * 主页 kpi合同性能 任务汇总表
     */
    @POST("/posHome/contractTask")
    Observable<BaseBean<List<IndexContractTableBean>>> contractTask(@Body Map params);

    /**
     * 主页 kpi合同性能 个人汇总表
     */
    @POST("/posHome/contractUser")
    Observable<BaseBean<IndexContractPersonalTableBean>> contractUser(@Body Map params);

    /**
     * 主页 kpi合同性能 趋势
     */
    @POST("/posHome/contractTrend")
    Observable<BaseBean<List<IndexContractTrendBean>>> contractTrend(@Body Map params);


    /**
     * 请求视图流程信息
     *
     * @return
     */
    @POST("/posHome/costView")
    Observable<BaseBean<CostViewBean>> costView(@Body Map map);

    /**
     * 请求视图流程信息历史记录
     *
     * @param map
     * @return
     */
    @POST("/posHome/costViewHistory")
    Observable<BaseBean<CostViewHistoryBean>> costViewHistory(@Body Map map);

    /**
     * 主页成本审核 人力成本组成
     *
     * @param params
     * @return
     */
    @POST("/posHome/laborCost")
    Observable<BaseBean<List<LaborCostBean>>> laborCost(@Body Map params);

    /**
     * 主页成本审核负荷系数比成本人数比
     *
     * @param params
     * @return
     */
    @POST("/posHome/costUser")
    Observable<BaseBean<ListBean<LaborCostBean>>> costUser(@Body Map params);

    /**
     * 成本审核负荷系数比成本人数比详细数据
     *
     * @param params
     * @return
     */
    @POST("/posHome/taskCost")
    Observable<BaseBean<List<LaborCostBean>>> taskCost(@Body Map params);

    /**
     * 成本审核负荷系数最多的类型成本详细数据
     *
     * @param params
     * @return
     */
    @POST("/posHome/taskTypeCost")
    Observable<BaseBean<TaskTypeCostBean>> taskTypeCost(@Body Map params);

    /**
     * 主页成本审核当年道路成本组成详细数据
     *
     * @param params
     * @return
     */
    @POST("/posHome/costComposition")
    Observable<BaseBean<List<LaborCostBean>>> costComposition(@Body Map params);

    /**
     * 主页成本审核当年查询近四年的dmm成本和工时成本
     *
     * @param params
     * @return
     */
    @POST("/posHome/yearCost")
    Observable<BaseBean<ListBean<LaborCostBean>>> yearCost(@Body Map params);

    /**
     *查询工作台数字显示
     */
    @POST("/posHome/getAppHomeNum")
    Observable<BaseBean<TopInfoFragment.IndexNumBean>> getAppHomeNum(@Body Map params);

    /**
     *获取banner列表
     */
    @POST("/posHome/getBannerList")
    Observable<BaseBean<List<HomeIdeaBannerBean>>> getBannerList(@Body Map params);

    /**
     *获取首页广告展示
     */
    @POST("/posHome/getHomeBanner")
    Observable<BaseBean<HomeIdeaBannerBean>> getHomeBanner(@Body Map params);

    /**
     * Objective列表
     */
    @POST("/okrBoard/getObjective")
    Observable<BaseBean<ObjectListBean>> getObjective(@Body Map params);

    /**
     * 获取当前用户在某个时间段的Objective完成度
     */
    @POST("/okrBoard/getObjectiveProgress")
    Observable<BaseBean<List<ObjectBean>>> getObjectiveProgress(@Body Map params);

    /**
     * 获取当前人员待办的activity列表
     */
    @POST("/okrBoard/getTodoActivitys")
    Observable<BaseBean<ActivityMListBean>> getTodoActivitys(@Body Map params);

    /**
     * 获取当前人员待办的subject列表
     */
    @POST("/okrBoard/getTodoSubjects")
    Observable<BaseBean<SubjectMListBean>> getTodoSubjects(@Body Map params);

    /**
     * 获取指定activity的todoTask列表
     */
    @POST("/okrBoard/getTodoTasks")
    Observable<ResponseBody> getTodoTasks(@Body Map params);


    /**
     * 比较+根据当期人员比较其前五个月每个月的每个本部分的成本
     */
    @POST("/posContrast/userCost")
    Observable<BaseBean<List<CostDetailTableBean>>> userCost(@Body Map params);

    /**
     * 比较+根据任务类别比较当期人员前五个月每个月所承担的任务类别的成本
     */
    @POST("/posContrast/costTaskType")
    Observable<BaseBean<List<CostDetailTableBean>>> costTaskType(@Body Map params);

    /**
     * 比较+根据任务比较当期人员前五个月每个月所承担的任务的成本
     */
    @POST("/posContrast/costTask")
    Observable<BaseBean<List<CostDetailTableBean>>> costTask(@Body Map params);

    /**
     * 比较+根据项目比较当期人员前五个月每个月所承担的项目的成本
     */
    @POST("/posContrast/costProject")
    Observable<BaseBean<List<CostDetailTableBean>>> costProject(@Body Map params);

    /**
     * 比较+根据部门比较当期人员前五个月每个月所对应部门的成本
     */
    @POST("/posContrast/costDepts")
    Observable<BaseBean<List<CostDetailTableBean>>> costDepts(@Body Map params);

    /**
     * 根据人员获取部门信息
     */
    @POST("/posContrast/costDetail")
    Observable<BaseBean<CostDetailBean>> costDetail(@Body Map params);

    /**
     * 首页比较总成本树的展开
     */
    @POST("/posContrast/homeCost")
    Observable<BaseBean<List<CostDetailBean.CostItemBean>>> homeCost(@Body Map params);

    /**
     * 查询所有的业务类型分页
     */
    @POST("/posCustomer/pageType")
    Observable<BaseBean<ListBean<BusinessTypeBean>>> pageType(@Body Map params);

    /**
     * 查询merit——rank表
     */
    @POST("/posHome/contractRank")
    Observable<BaseBean<ContractRankBean>> contractRank(@Body Map params);
}
