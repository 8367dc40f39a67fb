/*
 * Declares the Retrofit endpoints that ThreeContrastModel forwards to, grouped by path prefix.
 * posContrast covers contrast sheets and hours, and monthPlan covers month plans and selectable
 * departments, with single calls under contract, posPermission and posHoliday. Each method is a
 * POST whose map becomes the request body through the configured converter. Results arrive wrapped
 * in BaseBean: raw for the save, update, delay, hour-change and same-month-check calls, and typed
 * for the rest. With the RxJava call adapter, calling a method only builds the Observable; the
 * request is sent on subscription, and each new subscription sends it again.
 */
package com.galtevel.okrmanagement.mvp.model.threeContrast;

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

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Leading slashes make Retrofit resolve each path from the base URL's host root, dropping any path
 * segment the base URL carries. getUsedContrastData takes a raw Map body while the others take
 * Map<String,String>, and in either case the converter serializes whatever values the map holds.
 * Retrofit builds the implementation from these annotations, so changing a path here changes the
 * URL that is called without touching any caller.
 */
public interface ThreeContrastService {
    /**
     * 保存三方对比
     */
    @POST("/posContrast/saveContrastMain")
    Observable<BaseBean> saveContrastMain(@Body Map<String,String> bodys);

    /**
     * 合同列表
     */
    @POST("/contract/getContractList")
    Observable<BaseBean<ContractDetailListBean>> getContractList(@Body Map<String,String> map);

    /**
     * 获取三方对比单详情
     */
    @POST("/posContrast/getContrastMain")
    Observable<BaseBean<PageListBean<ContrastDetailBean.ContrastItemBean>>> getContrastMain(@Body Map<String,String> map);

    /**
     * 获取三方对比单列表
     */
    @POST("/posContrast/getContrastMains")
    Observable<BaseBean<PageListBean<ContrastDetailBean>>> getContrastMains(@Body Map<String,String> map);


    /**
     * 获取三方对比单列表（部门）
     */
    @POST("/posContrast/getDeptContrastMains")
    Observable<BaseBean<PageListBean<ContrastDetailBean>>> getDeptContrastMains(@Body Map<String,String> map);

    /**
     * 获取人员三方对比的日期及篮球队
     */
    @POST("/posContrast/getContrasts")
    Observable<BaseBean<ContrastModelListBean>> getContrasts(@Body Map<String,String> map);

    /**
     * 费用对比
     */
    @POST("/posContrast/listCost")
    Observable<BaseBean<ContrastModelDetailBean>> listCost(@Body Map<String,String> map);

    /**
     * 工时占用对比
     */
    @POST("/posContrast/listManHour")
    Observable<BaseBean<ContrastModelDetailBean>> listManHour(@Body Map<String,String> map);

    /**
     * 对比单详情
     */
    @POST("/posContrast/getContrastMainDetail")
    Observable<BaseBean<ContrastDetailBean.ContrastItemBean>> getContrastMainDetail(@Body Map<String,String> map);

    /**
     * 对比单详情保存
     */
    @POST("/posContrast/saveContrastMainDetail")
    Observable<BaseBean> saveContrastMainDetail(@Body Map<String,String> map);

    /**
     * 延迟
     */
    @POST("/posContrast/contrastDelay")
    Observable<BaseBean> contrastDelay(@Body Map<String,String> map);

    /**
     * 部门月计划
     */
    @POST("/monthPlan/findDepPlan")
    Observable<BaseBean<DepPlanBean>> findDepPlan(@Body Map<String,String> bodys);

    /**
     * 我的月计划
     */
    @POST("/monthPlan/findMyPlan")
    Observable<BaseBean<PageListBean<MonthPlanBean>>> findMyPlan(@Body Map<String,String> map);

    /**
     * 新增月计划
     */
    @POST("/monthPlan/addPlan")
    Observable<BaseBean> addPlan(@Body Map<String,String> map);


    /**
     * 修改月计划
     */
    @POST("/monthPlan/updatePlan")
    Observable<BaseBean> updatePlan(@Body Map<String,String> map);

    /**
     * 查看月计划
     */
    @POST("/monthPlan/showPlan")
    Observable<BaseBean<DepPlanBean>> showPlan(@Body Map<String,String> map);

    /**
     * 校验同一月是否添加月计划
     */
    @POST("/monthPlan/findSameMonthPlan")
    Observable<BaseBean> findSameMonthPlan(@Body Map<String,String> map);


    /**
     * 获取可选指挥部
     */
    @POST("/monthPlan/findMyDep")
    Observable<BaseBean<List<DepartmentBean.DeptM>>> findMyDep(@Body Map<String,String> map);

    /**
     * 已使用工时,费用列表（对比中心）
     */
    @POST("/posContrast/getUsedContrastData")
    Observable<BaseBean<List<UsedContrastBean>>> getUsedContrastData(@Body Map map);


    /**
     * 月计划个人工时(月计划管理)
     */
    @POST("/posContrast/getMonthHourModel")
    Observable<BaseBean<List<MonthHourModel>>> getMonthHourModel(@Body Map<String,String> map);

    /**
     * 获取所有用户
     */
    @POST("/posPermission/getAllUsers")
    Observable<BaseBean<ListBean<SchedulePersonBean>>> getAllUsers( @Body Map<String, String> bodys);

    /**
     * 修改工时
     */
    @POST("/posContrast/changeHour")
    Observable<BaseBean> changeHour( @Body Map<String, String> bodys);

    /**
     * 已使用部门工时
     */
    @POST("/posContrast/getUsedTime")
    Observable<BaseBean<List<UsedTimeBean>>> getUsedTime( @Body Map<String, String> bodys);

    /**
     * 分页查询节假日表
     */
    @POST("/posHoliday/pageHoliday")
    Observable<BaseBean<ListBean<HolidayBean>>> pageHoliday( @Body Map<String, String> bodys);


    /**
     * 三方对比查询对应月已填日期
     */
    @POST("/posContrast/getTimeHasPlan")
    Observable<BaseBean<List<TimeHasPlanBean>>> getTimeHasPlan(@Body Map<String,String> map);

    /**
     * 获取每日三方对比
     */
    @POST("/posContrast/getDayContrast")
    Observable<BaseBean<DailyDetailBean>> getDayContrast(@Body Map<String,String> map);
}
