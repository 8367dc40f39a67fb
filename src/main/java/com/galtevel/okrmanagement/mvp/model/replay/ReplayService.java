/*
 * Retrofit interface for the replay endpoints and two evaluation endpoints. Every method is a POST
 * that sends its raw Map as the body and returns an RxJava Observable. Most methods wrap the
 * payload in BaseBean for the converter to fill. saveOrMdfReplay instead returns an unparsed
 * ResponseBody. Paths begin with a slash, so Retrofit resolves them against the base URL's host
 * root rather than appending them to any path in the base URL.
 */
package com.galtevel.okrmanagement.mvp.model.replay;

import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.OperationHistoryBean;
import com.galtevel.okrmanagement.bean.ReplayAnalysisBean;
import com.galtevel.okrmanagement.bean.ReplayDetailBean;
import com.galtevel.okrmanagement.bean.ReplayListBean;
import com.galtevel.okrmanagement.mvp.ui.adapter.ReplayNodeAdapter;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReplayService {

    @POST("/replay/getReplays")
    Observable<BaseBean<ReplayListBean>> getReplays(@Body Map params);

    @POST("/replay/getReplay")
    Observable<BaseBean<ReplayListBean.ReplayItemBean>> getReplay(@Body Map params);

    @POST("/replay/delReplay")
    Observable<BaseBean> delReplay(@Body Map params);

    /**
     * ResponseBody skips the converter entirely, so the caller receives the raw bytes of the
     * response.
     */
    @POST("/replay/saveOrMdfReplay")
    Observable<ResponseBody> saveOrMdfReplay(@Body Map params);

    /**
     * The list element type is the UI adapter's NodeBean, so its fields set the shape this
     * response is parsed into.
     */
    @POST("/replay/getReplayObjectiveProgressHistory")
    Observable<BaseBean<List<ReplayNodeAdapter.NodeBean>>> getReplayObjectiveProgressHistory(@Body Map params);

    @POST("/replay/getReplayAnalysis")
    Observable<BaseBean<List<ReplayAnalysisBean>>> getReplayAnalysis(@Body Map params);

    @POST("/replay/getOperationHistoryInfoPeriod")
    Observable<BaseBean<List<OperationHistoryBean>>> getOperationHistoryInfoPeriod(@Body Map params);

    @POST("/replay/saveOrMdfReplayAnalysis")
    Observable<BaseBean> saveOrMdfReplayAnalysis(@Body Map params);

    @POST("/replay/getReplayDetail")
    Observable<BaseBean<ReplayDetailBean>> getReplayDetail(@Body Map params);

    /**
     * These two evaluation calls use the /idmOkrs prefix instead of /replay.
     */
    @POST("/idmOkrs/addEvaluate")
    Observable<BaseBean> addEvaluate(@Body Map params);

    @POST("/idmOkrs/getMessages")
    Observable<BaseBean<EvaluateBean>> getMessages(@Body Map params);

}
