/*
 * Presenter for the strategy decoding, CSF, comment, adjustment, strategy table and sales PBC
 * screens, connecting one view to one model. Each public method passes the caller's Map unchanged
 * to the model call of the same name and composes the result with RxUtils.applySchedulers using
 * the view. It subscribes with a CommonSubscriber built on the shared mErrorHandler, then turns
 * the server's BaseBean into a single view callback. The methods differ only in what reaches the
 * view on failure: data or null, true or false, a toast, or nothing. No method stores request
 * state, so calls are independent and may overlap. onDestroy clears the injected references once
 * the base class has torn down.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.bean.AdjustContentListBean;
import com.galtevel.okrmanagement.bean.AdjustHistoryListBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CsfListBean;
import com.galtevel.okrmanagement.bean.PosMarketingPBCDTO;
import com.galtevel.okrmanagement.bean.ResponsibleMapBean;
import com.galtevel.okrmanagement.bean.StrategyMapTableBean;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.ui.strategy.PersonalPBCListFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyAdjustActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyCommentActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyCommentNewActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyDecodeActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyDetailActivity;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The activity scope gives one presenter per activity-level component. The only state that methods
 * share is the injected error handler and the mModel and mRootView references held by
 * BasePresenter.
 */
@ActivityScope
public class StrategyWorkDecodePresenter extends BasePresenter<StrategyWorkDecodeContract.Model, StrategyWorkDecodeContract.View> {
    /**
     * Handed to the constructor of every CommonSubscriber below. Field injection fills it only
     * after the constructor returns, so the constructor cannot read it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger calls this constructor with the contract's model and view. The superclass keeps them
     * as mModel and mRootView, and every request method below reads them later.
     */
    @Inject
    public StrategyWorkDecodePresenter(StrategyWorkDecodeContract.Model model, StrategyWorkDecodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * This is the only method whose caller chooses the flag passed to applySchedulers; the others
     * fix it. The view receives exactly one getStrategy callback per emitted response or error:
     * the data when isSuccess is true, otherwise null.
     */
    public void getStrategy(Map map, boolean showLoading) {
        mModel.getStrategy(map)
                .compose(RxUtils.applySchedulers(mRootView, showLoading))
                .subscribe(new CommonSubscriber<BaseBean<StrategyDecodeActivity.StrategyDecodeListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<StrategyDecodeActivity.StrategyDecodeListBean> strategyDecodeListBean) {
                        // The base subscriber's onNext runs before the view is told anything, so
                        // its handling always happens first, on success and on failure alike.
                        super.onNext(strategyDecodeListBean);
                        // For example, a response whose isSuccess is false still reaches the view,
                        // as getStrategy(null), so a null argument means either a failed response
                        // or a thrown error.
                        if (strategyDecodeListBean.isSuccess()) {
                            mRootView.getStrategy(strategyDecodeListBean.getData());
                        } else {
                            mRootView.getStrategy(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A transport or parsing error is reported to the view the same way as a
                        // failed response, so the screen does not have to handle a separate error
                        // case.
                        mRootView.getStrategy(null);
                    }
                });
    }

    /**
     * Same null-on-failure contract as getStrategy, but this method fetches a single
     * StrategyDecodeBean instead of the list type and always passes true to applySchedulers.
     */
    public void getStrategy2(Map map) {
        mModel.getStrategy2(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<StrategyDecodeActivity.StrategyDecodeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<StrategyDecodeActivity.StrategyDecodeBean> strategyDecodeBeanBaseBean) {
                        super.onNext(strategyDecodeBeanBaseBean);
                        if (strategyDecodeBeanBaseBean.isSuccess()) {
                            mRootView.getStrategy2(strategyDecodeBeanBaseBean.getData());
                        } else {
                            mRootView.getStrategy2(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getStrategy2(null);
                    }
                });
    }

    /**
     * Only a successful response reaches the view. A failed response or an error produces no
     * saveStrategy callback, so any state the view set up before saving must be reset elsewhere.
     */
    public void saveStrategy(Map map) {
        mModel.saveStrategy(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<StrategyDecodeActivity.StrategyDecodeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<StrategyDecodeActivity.StrategyDecodeBean> strategyDecodeBeanBaseBean) {
                        super.onNext(strategyDecodeBeanBaseBean);
                        if (strategyDecodeBeanBaseBean.isSuccess()) {
                            mRootView.saveStrategy(strategyDecodeBeanBaseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Unlike most methods here, this one passes false to applySchedulers. The view always gets a
     * boolean: true only when isSuccess holds, and false for a failed response or a thrown error.
     */
    public void delStrategy(Map map) {
        mModel.delStrategy(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.delStrategy(true);
                        } else {
                            mRootView.delStrategy(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.delStrategy(false);
                    }
                });
    }

    /**
     * Same contract as delStrategy: false is passed to applySchedulers, and every outcome,
     * including an error, ends in exactly one saveInviter(boolean) call.
     */
    public void saveInviter(Map map) {
        mModel.saveInviter(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.saveInviter(true);
                        } else {
                            mRootView.saveInviter(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.saveInviter(false);
                    }
                });
    }

    /**
     * Only successful responses are forwarded, and getData is passed on without a null check. A
     * failed response or an error leaves the view with no getCsf callback.
     */
    public void getCsf(Map map) {
        mModel.getCsf(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<CsfListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<CsfListBean> csfListBeanBaseBean) {
                        super.onNext(csfListBeanBaseBean);
                        if (csfListBeanBaseBean.isSuccess()) {
                            mRootView.getCsf(csfListBeanBaseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The view hears true or false only when a response arrives. An error ends in onError with no
     * saveCsf callback, so there are three outcomes: true, false, or silence.
     */
    public void saveCsf(Map map) {
        mModel.saveCsf(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.saveCsf(true);
                        } else {
                            mRootView.saveCsf(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Same three outcomes as saveCsf: true for a successful response, false for a failed one, and
     * no deleteCsf callback at all if the request errors.
     */
    public void deleteCsf(Map map) {
        mModel.deleteCsf(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.deleteCsf(true);
                        } else {
                            mRootView.deleteCsf(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Only a successful response reaches the view, carrying the comment-list data. A failed
     * response or an error produces no callback.
     */
    public void getCsfAndComment(Map map) {
        mModel.getCsfAndComment(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<StrategyCommentActivity.StrategyCommentListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<StrategyCommentActivity.StrategyCommentListBean> strategyCommentListBeanBaseBean) {
                        super.onNext(strategyCommentListBeanBaseBean);
                        if (strategyCommentListBeanBaseBean.isSuccess()) {
                            mRootView.getCsfAndComment(strategyCommentListBeanBaseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The view gets true or false for any response. An error leaves it with no callback.
     */
    public void saveOrUpdateCsfFocusComment(Map map) {
        mModel.saveOrUpdateCsfFocusComment(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.saveOrUpdateCsfFocusComment(true);
                        } else {
                            mRootView.saveOrUpdateCsfFocusComment(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Only a successful response is forwarded, with its AdjustListBean payload. The view receives
     * nothing on failure or error.
     */
    public void getAdjustCsf(Map map) {
        mModel.getAdjustCsf(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<StrategyAdjustActivity.AdjustListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<StrategyAdjustActivity.AdjustListBean> adjustListBeanBaseBean) {
                        super.onNext(adjustListBeanBaseBean);
                        if (adjustListBeanBaseBean.isSuccess()) {
                            mRootView.getAdjustCsf(adjustListBeanBaseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The boolean is taken from isSuccess for any response. An error is handled only by the base
     * subscriber, so the view is not told.
     */
    public void saveAdjustCsf(Map map) {
        mModel.saveAdjustCsf(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.saveAdjustCsf(true);
                        } else {
                            mRootView.saveAdjustCsf(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Only a successful response is forwarded, with its detail-list payload, and no null check is
     * made on getData.
     */
    public void getMapCsfAndComment(Map map) {
        mModel.getMapCsfAndComment(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<StrategyDetailActivity.StrategyDetailListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<StrategyDetailActivity.StrategyDetailListBean> strategyDetailListBeanBaseBean) {
                        super.onNext(strategyDetailListBeanBaseBean);
                        if (strategyDetailListBeanBaseBean.isSuccess()) {
                            mRootView.getMapCsfAndComment(strategyDetailListBeanBaseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The view always receives one callback: the CsfListBean on success, and null when the
     * response fails or the request errors.
     */
    public void getStrategyData(Map map) {
        mModel.getStrategyData(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<CsfListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<CsfListBean> listBeanBaseBean) {
                        super.onNext(listBeanBaseBean);
                        if (listBeanBaseBean.isSuccess()) {
                            mRootView.getStrategyData(listBeanBaseBean.getData());
                        } else {
                            mRootView.getStrategyData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getStrategyData(null);
                    }
                });
    }

    /**
     * Only a successful response is forwarded, with its comment list. A failed response or an
     * error produces no getComment callback.
     */
    public void getComment(Map map) {
        mModel.getComment(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<StrategyCommentNewActivity.CommentListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<StrategyCommentNewActivity.CommentListBean> bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.getComment(bean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The view receives true or false for a response but nothing on error, as with saveCsf.
     */
    public void comment(Map map) {
        mModel.comment(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.comment(true);
                        } else {
                            mRootView.comment(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The view's callback has a different name from this method, updateStrategyRes. It gets true
     * or false only when a response arrives.
     */
    public void updateStrategy(Map map) {
        mModel.updateStrategy(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.updateStrategyRes(true);
                        } else {
                            mRootView.updateStrategyRes(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The flag is not sent to the model. It is captured by the subscriber and handed back to the
     * view with the result, so the view can tell which of its own calls this result answers.
     */
    public void saveOrUpdateCsf(Map map, boolean flag) {
        mModel.saveOrUpdateCsf(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            // Inside this branch isSuccess is already true, so the view always
                            // receives true here, together with the caller's flag.
                            mRootView.saveOrUpdateCsfRes(baseBean.isSuccess(), flag);
                        } else {
                            // On a failed response, the view gets no callback. Instead, the
                            // response data is shown as a short toast, and the cast requires that
                            // failure payload to be a String.
                            ToastUtils.showShort((String) baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The view receives isSuccess directly for every response, true or false, and no callback when
     * the request errors.
     */
    public void adjustCsf(Map map) {
        mModel.adjustCsf(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.adjustCsfRes(baseBean.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Unlike most fetches here, isSuccess is not checked. The view receives whatever getData
     * returns, and it receives null when the request errors.
     */
    public void getAdjustHistory(Map map) {
        mModel.getAdjustHistory(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<AdjustHistoryListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<AdjustHistoryListBean> bean) {
                        super.onNext(bean);
                        // A failed response is passed on as well, so the view must handle whatever
                        // payload a failure carries, which may be null.
                        mRootView.getAdjustHistoryRes(bean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getAdjustHistoryRes(null);
                    }
                });
    }

    /**
     * A list of Long values reaches the view only when the response succeeds and its data is
     * non-null. Otherwise the view gets no callback.
     */
    public void getFinalizeHistoryLine(Map map) {
        mModel.getFinalizeHistoryLine(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<Long>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<Long>> bean) {
                        super.onNext(bean);
                        // For example, a successful response whose data is null is dropped here,
                        // so the view never receives a null list from this method.
                        if (bean.isSuccess()&&bean.getData()!=null) {
                            mRootView.getFinalizeHistoryLine(bean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The view always receives one callback: the AdjustContentListBean on success, and null when
     * the response fails or the request errors.
     */
    public void getHistoryEdition(Map map) {
        mModel.getHistoryEdition(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<AdjustContentListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<AdjustContentListBean> bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.getHistoryEdition(bean.getData());
                        } else {
                            mRootView.getHistoryEdition(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getHistoryEdition(null);
                    }
                });
    }

    /**
     * Forwarded only when the response succeeds and carries non-null data. A failed response, null
     * data or an error all leave the view without a callback.
     */
    public void getStrategyTable(Map map) {
        mModel.getStrategyTable(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<StrategyMapTableBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<StrategyMapTableBean> listBeanBaseBean) {
                        super.onNext(listBeanBaseBean);
                        if (listBeanBaseBean.isSuccess() && listBeanBaseBean.getData() != null) {
                            mRootView.getStrategyTable(listBeanBaseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Same double check as getStrategyTable: the view gets a non-null list of ResponsibleMapBean
     * or no callback at all.
     */
    public void getStrategyTableResponsible(Map map) {
        mModel.getStrategyTableResponsible(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<ResponsibleMapBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<ResponsibleMapBean>> listBeanBaseBean) {
                        super.onNext(listBeanBaseBean);
                        if (listBeanBaseBean.isSuccess() && listBeanBaseBean.getData() != null) {
                            mRootView.getStrategyTableResponsible(listBeanBaseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * A failed response is reported as null. There is no onError override, so an error reaches
     * only CommonSubscriber's own handling, and the view gets no getShortFocusJob call.
     */
    public void getShortFocusJob(Map map) {
        mModel.getShortFocusJob(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<CsfListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<CsfListBean> listBeanBaseBean) {
                        super.onNext(listBeanBaseBean);
                        if (listBeanBaseBean.isSuccess()) {
                            mRootView.getShortFocusJob(listBeanBaseBean.getData());
                        } else {
                            mRootView.getShortFocusJob(null);
                        }
                    }
                });
    }

    /**
     * The view receives isSuccess for every response, and no callback on error.
     */
    public void confirmStrategyTable(Map map) {
        mModel.confirmStrategyTable(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean listBeanBaseBean) {
                        super.onNext(listBeanBaseBean);
                        mRootView.confirmStrategyTable(listBeanBaseBean.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Same contract as confirmStrategyTable: one boolean per response, and silence on error.
     */
    public void adjustStrategyTable(Map map) {
        mModel.adjustStrategyTable(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean listBeanBaseBean) {
                        super.onNext(listBeanBaseBean);
                        mRootView.adjustStrategyTable(listBeanBaseBean.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * A failed response is reported as null. As in getShortFocusJob, there is no onError override,
     * so an error never reaches getSalePBCs on the view.
     */
    public void getSalePBCs(Map map) {
        mModel.getSalePBCs(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<PersonalPBCListFragment.PersonalPBCListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<PersonalPBCListFragment.PersonalPBCListBean> personalPBCListBeanBaseBean) {
                        super.onNext(personalPBCListBeanBaseBean);
                        if (personalPBCListBeanBaseBean.isSuccess()) {
                            mRootView.getSalePBCs(personalPBCListBeanBaseBean.getData());
                        } else {
                            mRootView.getSalePBCs(null);
                        }
                    }
                });
    }

    /**
     * Only success is reported, as true. The view never receives false from this method.
     */
    public void saveOrUpdateSalePBC(Map map) {
        mModel.saveOrUpdateSalePBC(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.saveOrUpdateSalePBC(true);
                        } else {
                            // As in saveOrUpdateCsf, the failure payload is cast to String and
                            // shown as a toast instead of being sent to the view.
                            ToastUtils.showShort((String) baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * isSuccess is not checked, so the view receives getData from any response, including a failed
     * one. An error produces no callback.
     */
    public void getSalePBCbyId(Map map) {
        mModel.getSalePBCbyId(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<PosMarketingPBCDTO>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<PosMarketingPBCDTO> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getSalePBCbyId(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The view receives isSuccess for each response, and nothing on error.
     */
    public void updateSalePBCStatus(Map map) {
        mModel.updateSalePBCStatus(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.updateSalePBCStatus(baseBean.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Same contract as updateSalePBCStatus, applied to the score update: one boolean per response,
     * and no callback when the request errors.
     */
    public void updateSalePBCScore(Map map) {
        mModel.updateSalePBCScore(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.updateSalePBCScore(baseBean.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Runs when the owning lifecycle is destroyed. The base class's teardown runs first, while the
     * fields below are still set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared only after super.onDestroy returns. This presenter
        // is finished at this point, so none of its request methods should be called again.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Bound to the lifecycle's ON_CREATE event through the annotation. The body is empty, so
     * nothing happens on create.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

}
