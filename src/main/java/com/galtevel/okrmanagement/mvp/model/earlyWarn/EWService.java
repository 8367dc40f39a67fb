/*
 * Declares the four POST endpoints behind the early-warning model. Retrofit turns each method into
 * a request whose body is the given map and parses the reply into a BaseBean that wraps the named
 * bean.
 */
package com.galtevel.okrmanagement.mvp.model.earlyWarn;

import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CollectBean;
import com.galtevel.okrmanagement.bean.MainResultBean;
import com.galtevel.okrmanagement.bean.MySubjectBean;
import com.galtevel.okrmanagement.bean.WarningBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EWService {

    /**
     * The leading slash makes the path absolute, so it replaces any path segment in the base URL
     * instead of being appended to it.
     */
    @POST("/objectiveManagement/getOkrWarning")
    Observable<BaseBean<WarningBean>> getWarningList(@Body Map<String, Object> map);

    @POST("/posCollect/getCollectByUserId")
    Observable<BaseBean<CollectBean>> getCollectList(@Body Map<String, Object> map);



    @POST("/objectiveManagement/getKeyResultsReport")
    Observable<BaseBean<MainResultBean>> getMainResultList(@Body Map<String,Object> map);

    @POST("/objectiveManagement/getObjectiveReport")
    Observable<BaseBean<MySubjectBean>> getMySubjectList(@Body Map<String,Object>map);

}
