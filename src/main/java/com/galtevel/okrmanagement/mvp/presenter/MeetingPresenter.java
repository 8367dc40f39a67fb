/*
 * Relays meeting, agenda, exam, document and tree-node requests from the view to the model and
 * hands the results back to the view. Each public method passes its raw Map unchanged to the model
 * call of the same name. It then applies RxUtils.applySchedulers with the root view and a boolean,
 * and subscribes a CommonSubscriber built on the shared mErrorHandler. On success the matching
 * view callback gets either the unwrapped data or the whole BaseBean; on failure only
 * submitExamEnd tells the view anything beyond the base subscriber's handling. The methods keep no
 * state between calls, so they can be called in any order and their results arrive independently.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.bean.AgendaBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.BscDataBean;
import com.galtevel.okrmanagement.bean.DocDetail;
import com.galtevel.okrmanagement.bean.ExamHistoryMBean;
import com.galtevel.okrmanagement.bean.ExamModelBean;
import com.galtevel.okrmanagement.bean.ExamPublishMBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.MeetingDetailBean;
import com.galtevel.okrmanagement.bean.MeetingFileInfoBean;
import com.galtevel.okrmanagement.bean.MeetingListBean;
import com.galtevel.okrmanagement.bean.MeetingTrackingBean;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MeetingPresenter extends BasePresenter<MeetingContract.Model, MeetingContract.View> {

    /**
     * Every subscriber this presenter creates receives this handler when it is constructed, so it
     * must already be set before any request method runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Model and view arrive only through this constructor and are handed to BasePresenter; the
     * request methods below reach them as mModel and mRootView.
     */
    @Inject
    public MeetingPresenter(MeetingContract.Model model, MeetingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the meeting list. false is the second applySchedulers argument here, as it is for the
     * file info, tracking and minutes reads that follow.
     */
    public void requestData(Map map) {
        mModel.getMeetingList(map).compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new CommonSubscriber<BaseBean<MeetingListBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<MeetingListBean> baseBean) {
                // In every subscriber in this class, super.onNext runs before the view callback,
                // so the base subscriber sees each response first.
                super.onNext(baseBean);
                // Only the payload from getData is forwarded, so nothing else the BaseBean wrapper
                // carries reaches the view.
                mRootView.getMeetingListResult(baseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                // Adds nothing beyond the base handling, so getMeetingListResult is not called
                // when the request fails.
                super.onError(t);
            }
        });
    }

    /**
     * isJoin both chooses the scheduler flag and is echoed back to the view. For example, isJoin =
     * true passes false to applySchedulers and later calls getMeetingDetailResult(data, true);
     * isJoin = false passes true.
     */
    public void getMeetingDetail(Map map, boolean isJoin) {
        mModel.getMeetingDetail(map).compose(RxUtils.applySchedulers(mRootView, !isJoin)).subscribe(new CommonSubscriber<BaseBean<MeetingDetailBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<MeetingDetailBean> baseBean) {
                super.onNext(baseBean);
                // The subscriber captures isJoin, so the view learns which kind of detail request
                // this response answers even if several are in flight.
                mRootView.getMeetingDetailResult(baseBean.getData(), isJoin);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public void getFileInfoList(Map map) {
        mModel.getFileInfoList(map).compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new CommonSubscriber<BaseBean<ListBean<MeetingFileInfoBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<ListBean<MeetingFileInfoBean>> baseBean) {
                super.onNext(baseBean);
                mRootView.getFileInfoListResult(baseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public void getPreMeetingTracking(Map map) {
        mModel.getPreMeetingTracking(map).compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new CommonSubscriber<BaseBean<ListBean<MeetingTrackingBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<ListBean<MeetingTrackingBean>> baseBean) {
                super.onNext(baseBean);
                mRootView.getPreMeetingTrackingResult(baseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Minutes come back as MeetingDetailBean, the same type getMeetingDetail returns, but they go
     * to a separate view callback.
     */
    public void getMeetingMinutes(Map map) {
        mModel.getMeetingMinutes(map).compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new CommonSubscriber<BaseBean<MeetingDetailBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<MeetingDetailBean> baseBean) {
                super.onNext(baseBean);
                mRootView.getMeetingMinutesResult(baseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * From here on the scheduler flag is fixed at true, except in saveOrUpdateAgendumItem, which
     * forwards its caller's flag.
     */
    public void saveOrUpdateMeeting(Map map) {
        mModel.saveOrUpdateMeeting(map).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<MeetingDetailBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<MeetingDetailBean> baseBean) {
                super.onNext(baseBean);
                mRootView.saveOrUpdateMeetingResult(baseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * showProgress goes straight to applySchedulers, while isSubmit is only echoed to the view.
     * For example, (map, true, false) passes false to applySchedulers and ends in
     * saveOrUpdateAgendumItemResult(item, true).
     */
    public void saveOrUpdateAgendumItem(Map map, boolean isSubmit, boolean showProgress) {
        mModel.saveOrUpdateAgendumItem(map).compose(RxUtils.applySchedulers(mRootView, showProgress)).subscribe(new CommonSubscriber<BaseBean<AgendaBean.ItemListBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<AgendaBean.ItemListBean> baseBean) {
                super.onNext(baseBean);
                mRootView.saveOrUpdateAgendumItemResult(baseBean.getData(), isSubmit);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public void saveOrUpdateAgendum(Map map) {
        mModel.saveOrUpdateAgendum(map).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<AgendaBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<AgendaBean> baseBean) {
                super.onNext(baseBean);
                mRootView.saveOrUpdateAgendumResult(baseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public void getExam(Map map) {
        mModel.getExam(map).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<ExamModelBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<ExamModelBean> baseBean) {
                super.onNext(baseBean);
                mRootView.getExamResult(baseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * The only method in this class that checks BaseBean.isSuccess. A response with success false
     * shows the same fixed failure message as a transport error, and submitExamEndResult is not
     * called.
     */
    public void submitExamEnd(Map map) {
        mModel.submitExamEnd(map).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<ExamHistoryMBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<ExamHistoryMBean> baseBean) {
                super.onNext(baseBean);
                if (baseBean.isSuccess()) {
                    mRootView.submitExamEndResult(baseBean.getData());
                } else {
                    mRootView.showMessage("问卷提交失败");
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Unlike the other subscribers, a failure here also reaches the view, after the
                // base handling, as that same message.
                mRootView.showMessage("问卷提交失败");
            }
        });
    }

    /**
     * The view receives the whole BaseBean rather than its data, as it does for
     * notifyParticipants, the doc calls, deleteTreeNode and the last two reads, so any success
     * check is left to the view.
     */
    public void addParticipants(Map map) {
        mModel.addParticipants(map).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                mRootView.addParticipantsResult(baseBean);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public void getPublishList(Map map) {
        mModel.getPublishList(map).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<ListBean<ExamPublishMBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<ListBean<ExamPublishMBean>> baseBean) {
                super.onNext(baseBean);
                mRootView.getPublishListResult(baseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Returns ExamHistoryMBean items, the same type submitExamEnd yields for a single submission.
     */
    public void getHistoryList(Map map) {
        mModel.getHistoryList(map).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<ListBean<ExamHistoryMBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<ListBean<ExamHistoryMBean>> baseBean) {
                super.onNext(baseBean);
                mRootView.getHistoryListResult(baseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public void getObjectById(Map map) {
        mModel.getObjectById(map).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<ExamPublishMBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<ExamPublishMBean> baseBean) {
                super.onNext(baseBean);
                mRootView.getObjectByIdResult(baseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public void getMeetingBSC(Map map) {
        mModel.getMeetingBSC(map).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<BscDataBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<BscDataBean> baseBean) {
                super.onNext(baseBean);
                mRootView.getMeetingBSCResult(baseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * The response is a plain List of tree nodes rather than a ListBean, and it is passed to the
     * view as is.
     */
    public void saveOrUpdateTreeNode(Map map) {
        mModel.saveOrUpdateTreeNode(map).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<List<AgendaBean.TreeNodeBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<List<AgendaBean.TreeNodeBean>> baseBean) {
                super.onNext(baseBean);
                mRootView.saveOrUpdateTreeNodeResult(baseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * packageId is never sent to the model; it only travels back with the response so the view
     * knows which deletion finished. For example, deleteTreeNode(map, 42) later calls
     * deleteTreeNodeResult(bean, 42).
     */
    public void deleteTreeNode(Map map, long packageId) {
        mModel.deleteTreeNode(map).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                mRootView.deleteTreeNodeResult(baseBean, packageId);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public void notifyParticipants(Map map) {
        mModel.notifyParticipants(map).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                mRootView.notifyParticipantsResult(baseBean);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public void saveOrUpdateDocs(Map map) {
        mModel.saveOrUpdateDocs(map).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                mRootView.saveOrUpdateDocsRes(baseBean);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public void deleteDocs(Map map) {
        mModel.deleteDocs(map).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                mRootView.deleteDocsRes(baseBean);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Unlike getFileInfoList, the ListBean reaches the view still wrapped in its BaseBean.
     */
    public void getListDocs(Map map) {
        mModel.getListDocs(map).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<ListBean<DocDetail>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<ListBean<DocDetail>> baseBean) {
                super.onNext(baseBean);
                mRootView.getListDocsRes(baseBean);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public void getAgendumItemDetail(Map map) {
        mModel.getAgendumItemDetail(map).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<AgendaBean.ItemListBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<AgendaBean.ItemListBean> baseBean) {
                super.onNext(baseBean);
                mRootView.getAgendumItemDetailRes(baseBean);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Conclusions arrive as a List of the same item type that getAgendumItemDetail returns singly,
     * again with the BaseBean wrapper kept.
     */
    public void getMeetConclusions(Map map) {
        mModel.getMeetConclusions(map).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<List<AgendaBean.ItemListBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<List<AgendaBean.ItemListBean>> baseBean) {
                super.onNext(baseBean);
                mRootView.getMeetConclusionsRes(baseBean);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
}
