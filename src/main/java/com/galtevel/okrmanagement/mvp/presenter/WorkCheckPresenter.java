/*
 * Drives the attendance screens by turning each view request into a call on the injected model,
 * running the reply through RxUtils.applySchedulers with the view, and handing the result to the
 * matching view callback. Each public method stands alone. It takes the caller's parameter map,
 * except saveUserSetting, which builds its own. It subscribes with a CommonSubscriber built on the
 * shared error handler and, on success, passes either getData() or the whole response. Failure
 * handling differs by method: some pass null or the raw response, some toast the server message,
 * and others only run the base subscriber. The only state kept between calls is the retry counter
 * used by getTodaySetting.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ClockBean;
import com.galtevel.okrmanagement.bean.ClockErrorBean;
import com.galtevel.okrmanagement.bean.ClockRecordBean;
import com.galtevel.okrmanagement.bean.ClockingTrackBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.LocusSettingBean;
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
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.WorkCheckContract;
import com.galtevel.okrmanagement.mvp.ui.workCheck.WorkCheckMonthCalendarActivity;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WorkCheckPresenter extends BasePresenter<WorkCheckContract.Model, WorkCheckContract.View> {
    /**
     * Given to every CommonSubscriber this class creates, so all requests share one error handler;
     * cleared in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Set after construction together with mApplication and released with it in onDestroy.
     */
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Retry counter for getTodaySetting: 0 means one retry is still available and 1 means it has
     * been used. Both a failed response and a transport error spend it, and only a successful
     * response puts it back to 0.
     */
    private int todaySettingFailSize = 0;

    /**
     * Dagger calls this and then sets the three fields, so code here must not use mErrorHandler,
     * mAppManager or mApplication.
     */
    @Inject
    public WorkCheckPresenter(WorkCheckContract.Model model, WorkCheckContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Loads clock records for the caller's query and passes the data to the view only when the
     * response reports success; a failed response or a transport error gives the view no callback.
     */
    public void getRecords(Map map) {
        mModel.getRecords(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ClockRecordBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ClockRecordBean> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.getRecords(baseBean.getData());
                        }
                    }

                    // Only delegates to the base subscriber, which holds the error handler. The
                    // same bare override recurs in most methods below.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Submits a clock-in. isSign marks an attempt the user started, and only then are failure
     * toasts shown, so a call with false fails with just the null callback, or with nothing at all
     * on a transport error.
     */
    public void sign(Map map, boolean isSign) {

        mModel.sign(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ClockBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ClockBean> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            // A success without data still hands the view a fresh ClockBean, so
                            // null reaches the view only on failure. Success with null data gives
                            // new ClockBean(); a failed response gives null.
                            if (baseBean.getData() == null) {
                                mRootView.sign(new ClockBean());
                            } else {
                                mRootView.sign(baseBean.getData());
                            }
                        } else {
                            // The view is told of the failure before any toast, whatever isSign
                            // is.
                            mRootView.sign(null);
                            // The server message is shown only for a user-started attempt, and
                            // only when it has non-blank text; a message made of spaces shows
                            // nothing.
                            if (isSign && !StringUtils.isTrimEmpty(baseBean.getMessage())) {
                                ToastUtils.showShort(baseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Transport errors never call mRootView.sign, unlike failed responses; a
                        // fixed toast text is shown only when isSign is true.
                        if (isSign) {
                            ToastUtils.showShort("打卡失败");
                        }
                    }
                });
    }

    /**
     * Sends an automatic clock-in. Success forwards the data. A failed response toasts the server
     * message if it is not blank and gives the view no callback.
     */
    public void autoSign(Map params) {
        mModel.autoSign(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<SpeedClockBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<SpeedClockBean> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.autoSign(baseBean.getData());
                        } else {
                            if (!StringUtils.isTrimEmpty(baseBean.getMessage())) {
                                ToastUtils.showShort(baseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches the attendance rule with the same success-only forwarding as getRecords.
     */
    public void getRule(Map map) {
        mModel.getRule(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<WorkCheckRuleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<WorkCheckRuleBean> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.getRule(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches summary statistics and forwards them only on success.
     */
    public void summary(Map map) {

        mModel.summary(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<StatisticsAllBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<StatisticsAllBean> statisticsAllBean) {
                        super.onNext(statisticsAllBean);
                        if (statisticsAllBean.isSuccess()) {
                            mRootView.summary(statisticsAllBean.getData());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    /**
     * Loads the per-day clock entries for the month calendar as a list and forwards it only on
     * success.
     */
    public void getMonthCal(Map params) {
        mModel.getMonthCal(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<WorkCheckMonthCalendarActivity.MonthClockBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<WorkCheckMonthCalendarActivity.MonthClockBean>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.getMonthCal(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches rule details, forwarded only on success.
     */
    public void getRuleInfo(Map map) {
        mModel.getRuleInfo(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<RuleInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<RuleInfoBean> ruleInfoBeanBaseBean) {
                        super.onNext(ruleInfoBeanBaseBean);
                        if (ruleInfoBeanBaseBean.isSuccess()) {
                            mRootView.getRuleInfo(ruleInfoBeanBaseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * Forwards getData() without checking isSuccess, so the view gets whatever data a failed
     * response carries as well.
     */
    public void getWebTime(Map params) {
        mModel.getWebTime(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<Long>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<Long> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getWebTime(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Checks a sign before it is made. signState and signName are not put into the request; they
     * are echoed back to the view with the result so it can tell which sign the check was for.
     */
    public void checkSign(Map params, int signState, String signName) {
        mModel.checkSign(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ClockErrorBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ClockErrorBean> bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.checkSign(bean.getData(), signState, signName);
                        } else {
                            // When signName equals the overtime label, a failed check shows
                            // nothing. For any other name, the server message is toasted through
                            // ToastUtils.showMsg with a fixed default text passed alongside it.
                            if (!"加班".equals(signName)) {
                                if (bean != null) {
                                    ToastUtils.showMsg(bean.getMessage(), "请求失败");
                                } else {
                                    ToastUtils.showMsg("请求失败");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads a page of track users. A failed response still calls the view, with null; a transport
     * error does not.
     */
    public void listUsers(Map params) {
        mModel.listUsers(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<PageListBean<TrackUserBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<PageListBean<TrackUserBean>> bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.listUsers(bean.getData());
                        } else {
                            mRootView.listUsers(null);

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Works like the other loaders, except that the caller picks the second argument to
     * applySchedulers, which every other method here fixes to true.
     */
    public void listTracks(Map params, boolean isShowDialog) {
        mModel.listTracks(params)
                .compose(RxUtils.applySchedulers(mRootView, isShowDialog))
                .subscribe(new CommonSubscriber<BaseBean<List<TrackBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<TrackBean>> bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.listTracks(bean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    // On failure the request is retried once
    public void getTodaySetting(Map params) {
        // Trace: the first call fails, the counter is 0 < 1, so it becomes 1 and the same params
        // are sent again. If that fails too, 1 < 1 is false and it stops. Because the counter
        // resets only on success, a later call after two failures gets no retry.
        mModel.getTodaySetting(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<LocusSettingBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<LocusSettingBean> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.getTodaySetting(baseBean.getData());
                            // Reset after the view is updated, so the next separate call again
                            // gets its own retry.
                            todaySettingFailSize = 0;
                        } else {
                            if (todaySettingFailSize < 1) {
                                todaySettingFailSize++;
                                // Recursive call with the same map that opens a new subscription;
                                // the bound of 1 on the counter ends the recursion after one extra
                                // request.
                                getTodaySetting(params);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (todaySettingFailSize < 1) {
                            todaySettingFailSize++;
                            getTodaySetting(params);
                        }
                    }
                });
    }

    /**
     * Takes no map. It builds the request from the user id stored in LocalData at call time and
     * the openTrack flag passed in.
     */
    public void saveUserSetting(boolean check) {
        Map paramsLocus = new HashMap();
        paramsLocus.put("userId", LocalData.getInstance().getUser().getUserid());
        paramsLocus.put("openTrack", check);
        mModel.saveUserSetting(paramsLocus)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            // On success the whole BaseBean goes to the view, not getData(); a
                            // failure gives no callback.
                            mRootView.saveUserSettingRes(baseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads combined track and sign entries, forwarded only on success.
     */
    public void getTrackAndSign(Map params) {
        mModel.getTrackAndSign(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<ClockingTrackBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<ClockingTrackBean>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.getTrackAndSignResult(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Forwards only on success, but passes the whole response rather than getData().
     */
    public void getOverWorkDetail(Map params) {
        mModel.getOverWorkDetail(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<OverTimeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<OverTimeBean> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.getOverWorkDetailRes(baseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * From here on, each method hands the whole response to the view whatever isSuccess says,
     * leaving the success check to the view. Transport errors still give no callback.
     */
    public void pageRenewSign(Map params) {
        mModel.pageRenewSign(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<RenewDetailBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<RenewDetailBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.pageRenewSignRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the list of Long values for missing signs and passes the raw response.
     */
    public void lackSignList(Map params) {
        mModel.lackSignList(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<Long>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<Long>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.lackSignListRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads overtime entries and passes the raw response.
     */
    public void listOverWork(Map params) {
        mModel.listOverWork(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<OverTimeBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<OverTimeBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.listOverWorkRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * Submits an overtime decision; the untyped response goes straight to the view.
     */
    public void dealOverWork(Map params) {
        mModel.dealOverWork(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.dealOverWorkRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Submits a renew-sign request; the untyped response goes straight to the view.
     */
    public void renewSign(Map params) {
        mModel.renewSign(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.renewSignRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads renew-sign info and passes the raw response.
     */
    public void renewSignInfo(Map params) {
        mModel.renewSignInfo(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<RenewSignInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<RenewSignInfoBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.renewSignInfoRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads one renew entry's detail and passes the raw response.
     */
    public void renewDetail(Map params) {
        mModel.renewDetail(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<RenewDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<RenewDetailBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.renewDetailRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Submits a decision on a renew application; the untyped response goes straight to the view.
     */
    public void dealRenewApply(Map params) {
        mModel.dealRenewApply(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.dealRenewApplyRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * Runs the base cleanup first, then drops the three injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Bound to the lifecycle ON_CREATE event through the annotation; the body is empty, so the
     * event does nothing here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

}
