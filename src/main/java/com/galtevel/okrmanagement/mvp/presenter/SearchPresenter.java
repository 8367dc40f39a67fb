/*
 * Runs the searches of one screen. Each public method passes a query map to the model and routes
 * the returned observable through RxUtils.applySchedulers, together with the view and a dialog
 * flag. It then hands the reply's payload to the matching view callback. Failures go to
 * CommonSubscriber, which is built on the injected RxErrorHandler, and every onError override here
 * defers to it first. The model, the view and the error handler are shared by all requests.
 * mErrorHandler must therefore be injected before any request method is called.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galtevel.okrmanagement.app.utils.RxUtils;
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
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.SearchContract;
import com.galtevel.okrmanagement.mvp.ui.strategy.PersonalPBCListFragment;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The scope annotation lets the activity's component hand out one presenter, so every search on a
 * screen goes through the same model and view.
 */
@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; every subscriber below is built from it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Model and view go to the base class; the requests reach them through mModel and mRootView.
     */
    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 我的任务列表
     */
    public void getTaskList(Map params, boolean showDialog) {
        // Unlike most requests here, which pass false, this one forwards the caller's showDialog
        // flag to applySchedulers.
        mModel.getTaskList(params)
                .compose(RxUtils.applySchedulers(mRootView, showDialog))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<TaskDetailBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<TaskDetailBean>> listBeanBaseBean) {
                        // super.onNext runs first so CommonSubscriber sees the reply before the
                        // view does; the payload is passed on with no isSuccess check.
                        super.onNext(listBeanBaseBean);
                        mRootView.getTaskListResult(listBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Defers entirely to CommonSubscriber; the view receives no callback when
                        // this request fails.
                        super.onError(t);
                    }
                });
    }

    //搜索我的话题

    public void getCollects(Map datas) {
        // Passes a fixed false as the dialog flag, and the payload goes to the view unchecked.
        mModel.getCollects(datas).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<TopicListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<TopicListBean> topicListBeanBaseBean) {
                        super.onNext(topicListBeanBaseBean);
                        mRootView.getCollects(topicListBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //客户公司列表
    public void listCusCompany(Map map) {
        mModel.listCusCompany(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<CustomerListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean t) {
                        super.onNext(t);
                        mRootView.listCusCompany((CustomerListBean) t.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 我的会议列表
     */
    public void requestMeetingList(Map params) {
        // The model method is getMeetingList, while the view callback is getMeetingListResult.
        mModel.getMeetingList(params)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<MeetingListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<MeetingListBean> meetingListBeanBaseBean) {
                        super.onNext(meetingListBeanBaseBean);
                        mRootView.getMeetingListResult(meetingListBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Forwards showDialog like getTaskList; contract lists use their own ContractListBean wrapper
     * rather than ListBean.
     */
    public void getContractList(Map params, boolean showDialog) {
        mModel.getContractList(params)
                .compose(RxUtils.applySchedulers(mRootView, showDialog))
                .subscribe(new CommonSubscriber<BaseBean<ContractListBean<ContractDetailBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.getContractListResult((ContractListBean<ContractDetailBean>) baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //商机询问
    public void getOkrBidData(Map map) {
        mModel.getOkrBidData(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<TendersListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<TendersListBean> tendersListBeanBaseBean) {
                        super.onNext(tendersListBeanBaseBean);
                        // Only a successful reply reaches the view; for a failed one the view gets
                        // no call at all, unlike getSalePBCs, which passes null.
                        if (tendersListBeanBaseBean.isSuccess()) {
                            mRootView.getOkrBidData(tendersListBeanBaseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //回顾列表
    public void getReplays(Map map) {
        // The fixed false dialog flag applies; the reply's payload goes to getReplays on the view.
        mModel.getReplays(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<ReplayListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ReplayListBean> value) {
                        super.onNext(value);
                        mRootView.getReplays(value.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    //    通讯录搜索
    public void getQueryUsers(Map map) {
        // The model method is queryUsers and the view callback is queryUsersResult; the payload is
        // a ListBean of UserBean.
        mModel.queryUsers(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<UserBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<UserBean>> value) {
                        super.onNext(value);
                        mRootView.queryUsersResult(value.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //AI列表
    public void getAis(Map map) {
        // The payload is an AiListBean and goes to the view without a success check.
        mModel.getAis(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<AiListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<AiListBean> value) {
                        super.onNext(value);
                        mRootView.getAis(value.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The caller chooses the dialog flag, as in getTaskList and getContractList.
     */
    public void getObjectiveList(Map params, boolean showDialog) {
        mModel.getObjectiveList(params)
                .compose(RxUtils.applySchedulers(mRootView, showDialog))
                .subscribe(new CommonSubscriber<BaseBean<TargetListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<TargetListBean> objectiveBeanList) {
                        super.onNext(objectiveBeanList);
                        mRootView.getObjectiveList(objectiveBeanList.getData());

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the error handler has run, the view also gets null, so
                        // getObjectiveList on the view must accept null as meaning failure.
                        mRootView.getObjectiveList(null);
                    }
                });
    }

    //  知识列表
    public void getKnowledgeList(Map map) {
        // The payload is a KnowledgeListBean and goes to the view whatever the reply's success
        // state.
        mModel.getKnowledgeList(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<KnowledgeListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<KnowledgeListBean> knowledgeListBeanBaseBean) {
                        super.onNext(knowledgeListBeanBaseBean);
                        mRootView.getKnowledgeList(knowledgeListBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 搜索销售PBC
     */
    public void getSalePBCs(Map params) {
        // The payload type is nested in PersonalPBCListFragment, so this presenter depends on that
        // UI class.
        mModel.getSalePBCs(params).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<PersonalPBCListFragment.PersonalPBCListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<PersonalPBCListFragment.PersonalPBCListBean> baseResponse) {
                        super.onNext(baseResponse);
                        // A reply that is not successful still reaches the view, as null.
                        // Transport errors are left to CommonSubscriber, because no onError is
                        // overridden here.
                        if (baseResponse.isSuccess()) {
                            mRootView.getSalePBCs(baseResponse.getData());
                        } else {
                            mRootView.getSalePBCs(null);
                        }
                    }
                });
    }
}
