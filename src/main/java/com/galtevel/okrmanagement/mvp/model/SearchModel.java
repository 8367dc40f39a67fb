/*
 * Data layer behind the search screen. Each query method obtains the SearchService Retrofit
 * interface from the shared repository manager and passes the caller's map straight through as the
 * request body. It returns the Observable unchanged. This class keeps no state of its own and does
 * no mapping, filtering or caching, so paging parameters, error handling and threading are left to
 * whoever subscribes.
 */
package com.galtevel.okrmanagement.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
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
import com.galtevel.okrmanagement.mvp.contract.SearchContract;
import com.galtevel.okrmanagement.mvp.ui.strategy.PersonalPBCListFragment;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * The ActivityScope annotation lets one activity component share a single instance of this model.
 */
@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {

    /**
     * BaseModel stores the repository manager as mRepositoryManager, which every query below uses
     * to reach SearchService.
     */
    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Left empty because this class holds no subscriptions or resources of its own to release.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * The raw Map is forwarded unchecked, so whatever keys and values the caller puts in it become
     * the POST body for the task list.
     */
    @Override
    public Observable<BaseBean<ListBean<TaskDetailBean>>> getTaskList(Map map) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getTaskList(map);
    }

    /**
     * This map is typed String to String, unlike most parameters here. SearchService declares a
     * raw Map, so the call compiles without conversion.
     */
    @Override
    public Observable<BaseBean<TopicListBean>> getCollects(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getCollects(map);
    }

    @Override
    public Observable<BaseBean<CustomerListBean>> listCusCompany(Map map) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class).listCusCompany(map);
    }

    @Override
    public Observable<BaseBean<MeetingListBean>> getMeetingList(Map map) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getMeetingList(map);
    }

    /**
     * The response nests ContractDetailBean inside ContractListBean, and that nesting comes from
     * the SearchService declaration.
     */
    @Override
    public Observable<BaseBean<ContractListBean<ContractDetailBean>>> getContractList(Map map) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getContractList(map);
    }

    @Override
    public Observable<BaseBean<TendersListBean>> getOkrBidData(Map map) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getOkrBidData(map);
    }

    @Override
    public Observable<BaseBean<ReplayListBean>> getReplays(Map map) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getReplays(map);
    }

    @Override
    public Observable<BaseBean<AiListBean>> getAis(Map map) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getAis(map);
    }

    @Override
    public Observable<BaseBean<TargetListBean>> getObjectiveList(Map map) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getObjectiveList(map);
    }

    /**
     * Takes a String to Object map so that values which are not strings can go into the body.
     * SearchService posts it to the check-list path.
     */
    @Override
    public Observable<BaseBean<KnowledgeListBean>> getKnowledgeList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getKnowledgeList(map);
    }

    /**
     * Results arrive as a ListBean of UserBean inside the BaseBean wrapper.
     */
    @Override
    public Observable<BaseBean<ListBean<UserBean>>> queryUsers(Map map) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class).queryUsers(map);
    }

    /**
     * The response type is a bean nested in a UI fragment class, so this model depends on the
     * strategy fragment package.
     */
    @Override
    public Observable<BaseBean<PersonalPBCListFragment.PersonalPBCListBean>> getSalePBCs(Map map) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getSalePBCs(map);
    }

}
