/*
 * Declares the full-text search contract, with one query per result domain: objectives, knowledge,
 * collects, AI items, tasks, bids, sales PBCs, meetings, users, replays, contracts and customer
 * companies. Each Model query returns an Observable of a BaseBean, and the View callback for that
 * domain receives the unwrapped payload. All callbacks have empty default bodies, so a search
 * screen overrides only the domains it displays. Several payload types are shared with other
 * contracts, and the sales PBC list type is nested in a UI fragment.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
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

/**
 * 全文搜索
 */
public interface SearchContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        default void getObjectiveList(TargetListBean subTypeList) {
        }

        default void getKnowledgeList(KnowledgeListBean subTypeList) {
        }

        default void getCollects(TopicListBean subTypeList) {
        }

        default void getAis(AiListBean subTypeList) {
        }

        default void getTaskListResult(ListBean<TaskDetailBean> bean) {

        }

        default void getOkrBidData(TendersListBean bean) {

        }

        default void getSalePBCs(PersonalPBCListFragment.PersonalPBCListBean bean) {

        }

        default void getMeetingListResult(MeetingListBean meetingList) {
        }

        default void queryUsersResult(ListBean<UserBean> bean) {
        }

        default void getReplays(ReplayListBean bean) {
        }

        /**
         * ContractListBean is generic, and this contract fixes its element type to
         * ContractDetailBean on both the request and the callback.
         */
        default void getContractListResult(ContractListBean<ContractDetailBean> bean) {
        }

        default void listCusCompany(CustomerListBean bean) {

        }
    }

    //IModel层定义契约方法
    interface Model extends IModel {

        Observable<BaseBean<TargetListBean>> getObjectiveList(Map map);


        Observable<BaseBean<KnowledgeListBean>> getKnowledgeList(Map<String, Object> map);

        /**
         * getCollects alone requires a Map<String, String>. A Map<String, Object> built for the
         * other queries will not compile here, so its values must be converted to strings first.
         */
        Observable<BaseBean<TopicListBean>> getCollects(Map<String, String> pas);

        Observable<BaseBean<AiListBean>> getAis(Map pas);

        Observable<BaseBean<ListBean<TaskDetailBean>>> getTaskList(Map pas);

        Observable<BaseBean<TendersListBean>> getOkrBidData(Map map);

        Observable<BaseBean<ListBean<UserBean>>> queryUsers(Map map);

        Observable<BaseBean<ReplayListBean>> getReplays(Map map);

        Observable<BaseBean<PersonalPBCListFragment.PersonalPBCListBean>> getSalePBCs(Map map);

        Observable<BaseBean<MeetingListBean>> getMeetingList(Map map);

        Observable<BaseBean<ContractListBean<ContractDetailBean>>> getContractList(Map map);

        Observable<BaseBean<CustomerListBean>> listCusCompany(Map map);


    }
}
