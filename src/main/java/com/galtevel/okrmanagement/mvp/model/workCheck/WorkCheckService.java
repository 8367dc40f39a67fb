/*
 * Retrofit declaration of the attendance and track endpoints. Each method POSTs the caller's map
 * as the body through the configured converter and parses the reply into the BaseBean type named
 * in its signature. Methods are grouped by two path prefixes, posAttendance and posTrack, and both
 * resolve against the same base URL host.
 */
package com.galtevel.okrmanagement.mvp.model.workCheck;

import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ClockBean;
import com.galtevel.okrmanagement.bean.ClockErrorBean;
import com.galtevel.okrmanagement.bean.ClockRecordBean;
import com.galtevel.okrmanagement.bean.ClockingTrackBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.LocusSettingBean;
import com.galtevel.okrmanagement.bean.NewTrackBean;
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

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WorkCheckService {
    /**
     * The leading slash makes the path absolute, so any path segment on the base URL is dropped
     * when building the request.
     */
    @POST("/posAttendance/getRecords")
    Observable<BaseBean<ClockRecordBean>> getRecords(@Body Map map);

    /**
     * sign and autoSign are distinct endpoints with distinct reply beans, ClockBean and
     * SpeedClockBean.
     */
    @POST("/posAttendance/sign")
    Observable<BaseBean<ClockBean>> sign(@Body Map map);

    @POST("/posAttendance/autoSign")
    Observable<BaseBean<SpeedClockBean>> autoSign(@Body Map map);

    @POST("/posAttendance/getRule")
    Observable<BaseBean<WorkCheckRuleBean>> getRule(@Body Map map);

    @POST("/posAttendance/summary")
    Observable<BaseBean<StatisticsAllBean>> summary(@Body Map map);

    @POST("/posAttendance/getMonthCal")
    Observable<BaseBean<List<WorkCheckMonthCalendarActivity.MonthClockBean>>> getMonthCal(@Body Map map);

    @POST("/posAttendance/getRuleInfo")
    Observable<BaseBean<RuleInfoBean>> getRuleInfo(@Body Map map);

    /**
     * The payload is declared as Long, so the server's data value must convert to a number.
     */
    @POST("/posAttendance/getWebTime")
    Observable<BaseBean<Long>> getWebTime(@Body Map map);

    @POST("/posAttendance/checkSign")
    Observable<BaseBean<ClockErrorBean>> checkSign(@Body Map map);

    /**
     * The posTrack endpoints start here. This reply uses the PageListBean wrapper, not ListBean.
     */
    @POST("/posTrack/listUsers")
    Observable<BaseBean<PageListBean<TrackUserBean>>> listUsers(@Body Map map);

    @POST("/posTrack/listTracks")
    Observable<BaseBean<List<TrackBean>>> listTracks(@Body Map map);

    /**
     * The method name differs from its path, listTrackShow. The reply parses into NewTrackBean,
     * not the TrackBean of listTracks.
     */
    @POST("/posTrack/listTrackShow")
    Observable<BaseBean<List<NewTrackBean>>> listNewTracks(@Body Map map);

    @POST("/posTrack/getTodaySetting")
    Observable<BaseBean<LocusSettingBean>> getTodaySetting(@Body Map map);

    @POST("/posTrack/saveUserSetting")
    Observable<BaseBean> saveUserSetting(@Body Map map);

    /**
     * Lives under posAttendance even though its items are ClockingTrackBean.
     */
    @POST("/posAttendance/getTrackAndSign")
    Observable<BaseBean<ListBean<ClockingTrackBean>>> getTrackAndSign(@Body Map map);

    @POST("/posAttendance/getOverWorkDetail")
    Observable<BaseBean<OverTimeBean>> getOverWorkDetail(@Body Map map);

    @POST("/posAttendance/listOverWork")
    Observable<BaseBean<ListBean<OverTimeBean>>> listOverWork(@Body Map map);

    /**
     * Raw BaseBean replies, here and in renewSign and dealRenewApply, carry no typed payload.
     */
    @POST("/posAttendance/dealOverWork")
    Observable<BaseBean> dealOverWork(@Body Map map);

    @POST("/posAttendance/renewSign")
    Observable<BaseBean> renewSign(@Body Map map);

    @POST("/posAttendance/renewSignInfo")
    Observable<BaseBean<RenewSignInfoBean>> renewSignInfo(@Body Map map);

    @POST("/posAttendance/renewDetail")
    Observable<BaseBean<RenewDetailBean>> renewDetail(@Body Map map);

    @POST("/posAttendance/dealRenewApply")
    Observable<BaseBean> dealRenewApply(@Body Map map);

    /**
     * A ListBean of the same RenewDetailBean that renewDetail returns singly.
     */
    @POST("/posAttendance/pageRenewSign")
    Observable<BaseBean<ListBean<RenewDetailBean>>> pageRenewSign(@Body Map map);

    /**
     * The list holds plain Long values.
     */
    @POST("/posAttendance/lackSignList")
    Observable<BaseBean<ListBean<Long>>> lackSignList(@Body Map map);

}
