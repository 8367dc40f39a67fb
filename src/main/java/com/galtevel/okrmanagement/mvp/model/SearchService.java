/*
 * Declares POST endpoints as a Retrofit interface. Each method sends its map argument as the
 * request body and returns an RxJava Observable of the response, wrapped in BaseBean. Retrofit
 * supplies the implementation at runtime, which SearchModel obtains through the repository
 * manager. The interface itself holds no logic.
 */
package com.galtevel.okrmanagement.mvp.model;

import com.galtevel.okrmanagement.bean.AiListBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ContractDetailBean;
import com.galtevel.okrmanagement.bean.ContractListBean;
import com.galtevel.okrmanagement.bean.CustomerListBean;
import com.galtevel.okrmanagement.bean.KnowledgeListBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.MeetingListBean;
import com.galtevel.okrmanagement.bean.ReplayListBean;
import com.galtevel.okrmanagement.bean.TargetListBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.bean.TendersListBean;
import com.galtevel.okrmanagement.bean.TopicListBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.mvp.ui.strategy.PersonalPBCListFragment;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries.
 */
public interface SearchService {
    /**
     * The map is turned into the body by whichever converter the Retrofit instance was built with.
     */
    @POST("/posCustomer/listCusCompany")
    Observable<BaseBean<CustomerListBean>> listCusCompany(@Body Map map);

    @POST("/posMeeting/getMeetingList")
    Observable<BaseBean<MeetingListBean>> getMeetingList(@Body Map map);

    @POST("/posTask/getTaskList")
    Observable<BaseBean<ListBean<TaskDetailBean>>> getTaskList(@Body Map map);

    @POST("/user/queryUsers")
    Observable<BaseBean<ListBean<UserBean>>> queryUsers(@Body Map map);

    @POST("/posCollect/getCollects")
    Observable<BaseBean<TopicListBean>> getCollects(@Body Map map);

    /**
     * The generic ContractListBean is given ContractDetailBean here so that the converter knows
     * the element type.
     */
    @POST("/contract/getContractList")
    Observable<BaseBean<ContractListBean<ContractDetailBean>>> getContractList(@Body Map map);

    @POST("/app/getOkrBidData")
    Observable<BaseBean<TendersListBean>> getOkrBidData(@Body Map map);

    /**
     * Returns a map from string keys to lists of untyped objects, so callers must convert each
     * list's items themselves. SearchModel offers no method for this endpoint.
     */
    @POST("/idmOkrs/getDomainData")
    Observable<BaseBean<Map<String, ListBean<Object>>>> getDomainData(@Body Map map);

    @POST("/replay/getReplays")
    Observable<BaseBean<ReplayListBean>> getReplays(@Body Map map);

    @POST("/posAiManage/getAis")
    Observable<BaseBean<AiListBean>> getAis(@Body Map map);

    @POST("/objectiveManagement/getObjectiveList")
    Observable<BaseBean<TargetListBean>> getObjectiveList(@Body Map map);

    /**
     * Unlike the raw maps above, this parameter is typed String to Object. The posted path is the
     * check-list query, not a path named after knowledge.
     */
    @POST("/checkList/getCheckLists")
    Observable<BaseBean<KnowledgeListBean>> getKnowledgeList(@Body Map<String, Object> map);

    /**
     * The response bean type is declared inside PersonalPBCListFragment.
     */
    @POST("/salepbc/getSalePBCs")
    Observable<BaseBean<PersonalPBCListFragment.PersonalPBCListBean>> getSalePBCs(@Body Map map);
}
