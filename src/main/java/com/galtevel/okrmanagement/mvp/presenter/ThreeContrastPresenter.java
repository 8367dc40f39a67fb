/*
 * Passes each request from the contrast, plan, man-hour and holiday screens to the model layer and
 * hands the server reply back to the view. Every public method takes a parameter map and calls the
 * model method of the same name. It then applies RxUtils.applySchedulers with the root view and
 * subscribes a CommonSubscriber built on the injected RxErrorHandler; each override calls its
 * super method before touching the view. The methods differ only in how they treat a reply whose
 * isSuccess is false, and in whether an error still reaches the view. The presenter keeps no
 * request state between calls, and onDestroy clears its injected collaborators.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ContractDetailListBean;
import com.galtevel.okrmanagement.bean.ContrastDetailBean;
import com.galtevel.okrmanagement.bean.ContrastModelDetailBean;
import com.galtevel.okrmanagement.bean.ContrastModelListBean;
import com.galtevel.okrmanagement.bean.DepPlanBean;
import com.galtevel.okrmanagement.bean.DepartmentBean;
import com.galtevel.okrmanagement.bean.HolidayBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.MonthHourModel;
import com.galtevel.okrmanagement.bean.MonthPlanBean;
import com.galtevel.okrmanagement.bean.PageListBean;
import com.galtevel.okrmanagement.bean.SchedulePersonBean;
import com.galtevel.okrmanagement.bean.TimeHasPlanBean;
import com.galtevel.okrmanagement.bean.UsedContrastBean;
import com.galtevel.okrmanagement.bean.UsedTimeBean;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.DailyDetailBean;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The ActivityScope annotation scopes this presenter to an activity's component, so one instance
 * serves that screen's requests with one model and one view.
 */
@ActivityScope
public class ThreeContrastPresenter extends BasePresenter<ThreeContrastContract.Model, ThreeContrastContract.View> {
    /**
     * This handler is passed to every CommonSubscriber below. onDestroy sets it to null, and
     * getContrastMain fetches it again if it finds it null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;


    @Inject
    public ThreeContrastPresenter(ThreeContrastContract.Model model, ThreeContrastContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Reduces the save reply to a boolean. Both the non-success branch and onError report false,
     * so the view hears back after either a server reply or a failed request.
     */
    public void saveContrastMain(Map params) {
        mModel.saveContrastMain(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.saveContrastMain(true);
                        } else {
                            mRootView.saveContrastMain(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Runs after the base error handling, so the view can leave its saving
                        // state even when the request itself failed.
                        mRootView.saveContrastMain(false);
                    }
                });

    }

    /**
     * On success the contract list data goes to the view. A non-success reply produces no view
     * call, while a transport error sends null, so the view must read null as failure.
     */
    public void getContractList(Map params) {
        mModel.getContractList(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ContractDetailListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ContractDetailListBean> contractDetailListBeanBaseBean) {
                        super.onNext(contractDetailListBeanBaseBean);
                        if (contractDetailListBeanBaseBean.isSuccess()) {
                            mRootView.getContractList(contractDetailListBeanBaseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getContractList(null);
                    }
                });
    }


    /**
     * 获取对比list
     *
     * @param params
     */
    public void getContrastMain(Map params) {
        // onDestroy clears mErrorHandler. If this method runs after that, the handler is fetched
        // again from the application component rather than handing null to CommonSubscriber.
        if (mErrorHandler == null) mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        // This is the only request here that passes false as applySchedulers' second argument. The
        // data is forwarded without checking isSuccess, so a non-success reply reaches the view as
        // whatever getData returns.
        mModel.getContrastMain(params)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<PageListBean<ContrastDetailBean.ContrastItemBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<PageListBean<ContrastDetailBean.ContrastItemBean>> contrastBeanPageListBeanBaseBean) {
                        super.onNext(contrastBeanPageListBeanBaseBean);
                        mRootView.getContrastMain(contrastBeanPageListBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Null tells the view the request failed; getContrastMains and
                        // getDeptContrastMains use the same convention.
                        mRootView.getContrastMain(null);
                    }
                });
    }

    /**
     * 获取对比list
     *
     * @param params
     */
    public void getContrastMains(Map params) {
        // Same flow as getContrastMain, but the page holds whole ContrastDetailBean entries rather
        // than their item type, and applySchedulers gets true as its second argument.
        mModel.getContrastMains(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<PageListBean<ContrastDetailBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<PageListBean<ContrastDetailBean>> contrastBeanPageListBeanBaseBean) {
                        super.onNext(contrastBeanPageListBeanBaseBean);
                        mRootView.getContrastMains(contrastBeanPageListBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getContrastMains(null);
                    }
                });
    }

    /**
     * 获取对比list
     *
     * @param params
     */
    public void getDeptContrastMains(Map params) {
        // Department form of getContrastMains with identical handling: the page is forwarded
        // without a success check, and null is sent on error.
        mModel.getDeptContrastMains(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<PageListBean<ContrastDetailBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<PageListBean<ContrastDetailBean>> contrastBeanPageListBeanBaseBean) {
                        super.onNext(contrastBeanPageListBeanBaseBean);
                        mRootView.getDeptContrastMains(contrastBeanPageListBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getDeptContrastMains(null);
                    }
                });
    }

    /**
     * 查詢核算公式（是否填寫或填寫个数和单位）
     *
     * @param params
     */
    public void getContrasts(Map params) {
        // Only a successful reply reaches the view, and onError sends null. A reply whose
        // isSuccess is false therefore leaves the view with no callback at all.
        mModel.getContrasts(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ContrastModelListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ContrastModelListBean> contrastModelDetailBeanBaseBean) {
                        super.onNext(contrastModelDetailBeanBaseBean);
                        if (contrastModelDetailBeanBaseBean.isSuccess()) {
                            mRootView.getContrasts(contrastModelDetailBeanBaseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getContrasts(null);
                    }
                });
    }

    /**
     * 成本
     *
     * @param params
     */
    public void listCost(Map params) {
        // Cost figures are delivered through the view's listManHour callback, the same one
        // listManHour uses, so both kinds of result arrive at one place in the view. Failures go
        // only to the error handler.
        mModel.listCost(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ContrastModelDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ContrastModelDetailBean> contrastModelDetailBeanBaseBean) {
                        super.onNext(contrastModelDetailBeanBaseBean);
                        if (contrastModelDetailBeanBaseBean.isSuccess()) {
                            mRootView.listManHour(contrastModelDetailBeanBaseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 人力工时
     *
     * @param params
     */
    public void listManHour(Map params) {
        // Successful man-hour data goes to the view. Neither a non-success reply nor an error
        // produces a view call.
        mModel.listManHour(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ContrastModelDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ContrastModelDetailBean> contrastModelDetailBeanBaseBean) {
                        super.onNext(contrastModelDetailBeanBaseBean);
                        if (contrastModelDetailBeanBaseBean.isSuccess()) {
                            mRootView.listManHour(contrastModelDetailBeanBaseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 查看对比详情
     *
     * @param params
     */
    public void getContrastMainDetail(Map params) {
        // Loads a single contrast item, which is forwarded to the view only when the reply
        // succeeds.
        mModel.getContrastMainDetail(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ContrastDetailBean.ContrastItemBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseBean<ContrastDetailBean.ContrastItemBean> contrastItemBeanBaseBean) {
                        super.onNext(contrastItemBeanBaseBean);
                        if (contrastItemBeanBaseBean.isSuccess()) {
                            mRootView.getContrastMainDetail(contrastItemBeanBaseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 编辑
     *
     * @param params
     */
    public void saveContrastMainDetail(Map params) {
        // In every branch the raw bean goes to the view, including when it is null, so the view
        // must check success itself. The failure branch also shows a toast with the server message
        // and a fixed failure text.
        mModel.saveContrastMainDetail(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        // This null check only guards the isSuccess call; a null bean is still
                        // handed to the view in the else branch.
                        if (baseBean != null) {
                            if (baseBean.isSuccess()) {
                                mRootView.saveContrastMainDetail(baseBean);
                            } else {
                                mRootView.saveContrastMainDetail(baseBean);
                                ToastUtils.showMsg(baseBean.getMessage(), "提交失败");
                            }
                        } else {
                            mRootView.saveContrastMainDetail(baseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }


    /**
     * 提交延期
     *
     * @param params
     */
    public void contrastDelay(Map params) {
        // Reduces the reply to a boolean: true only when the bean is non-null and successful,
        // false in the other two cases. A transport error produces no view call.
        mModel.contrastDelay(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean != null) {
                            if (baseBean.isSuccess()) {
                                mRootView.contrastDelay(true);
                            } else {
                                mRootView.contrastDelay(false);
                            }
                        } else {
                            mRootView.contrastDelay(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 上级干部部门绩效计划（这部分不显示data值代表无计划）
     *
     * @param params
     */
    public void findDepPlan(Map params) {
        // Per the method's doc, a successful reply without data means no plan exists, so the view
        // can receive null here and must handle it.
        mModel.findDepPlan(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<DepPlanBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<DepPlanBean> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.findDepPlan(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 查询自己的绩效合同，本部门，全部的（可根据月份反查，如果当月没有绩效计划，那么这个人也是没有绩效契约计划的）
     *
     * @param params
     */
    public void findMyPlan(Map params) {
        // A page of monthly plans is forwarded only on success; the view gets nothing on a
        // non-success reply or an error.
        mModel.findMyPlan(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<PageListBean<MonthPlanBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<PageListBean<MonthPlanBean>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.findMyPlan(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 添加计划提交
     *
     * @param params
     */
    public void addPlan(Map params) {
        // On success the reply's data field is cast to Boolean and becomes the result, so a
        // successful reply can still report false. For example, success true with data false gives
        // addPlan(false). Any non-success reply gives false, and errors produce no view call.
        mModel.addPlan(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.addPlan((Boolean) baseBean.getData());
                        } else {
                            mRootView.addPlan(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 更新计划提交
     *
     * @param params
     */
    public void updatePlan(Map params) {
        // Same contract as addPlan: on success the data field is cast to Boolean, otherwise false
        // is reported, and errors stay with the handler.
        mModel.updatePlan(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.updatePlan((Boolean) baseBean.getData());
                        } else {
                            mRootView.updatePlan(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 查看某个计划的详情
     *
     * @param params
     */
    public void showPlan(Map params) {
        // Loads one plan's detail into the same DepPlanBean type that findDepPlan uses, and
        // forwards it only on success.
        mModel.showPlan(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<DepPlanBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<DepPlanBean> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.showPlan(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 查看该月是否存在计划
     *
     * @param params
     */
    public void findSameMonthPlan(Map params) {
        // On success the data field is cast to Boolean and passed on as the answer; in every other
        // outcome the view hears nothing.
        mModel.findSameMonthPlan(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.findSameMonthPlan((Boolean) baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 查看当前用户的同部门的干部
     *
     * @param params
     */
    public void findMyDep(Map params) {
        // Forwards the DepartmentBean.DeptM list on success only.
        mModel.findMyDep(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<DepartmentBean.DeptM>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<DepartmentBean.DeptM>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.findMyDep(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 查询任务对比
     *
     * @param params
     */
    public void getUsedContrastData(Map params) {
        // The result goes to getUsedContrastDataResult. This query and the list queries after it
        // forward data only on success and leave errors to the handler.
        mModel.getUsedContrastData(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<UsedContrastBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<UsedContrastBean>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.getUsedContrastDataResult(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 根据月份，获取该月份的工时BU和部门的对比列表
     *
     * @param params
     */
    public void getMonthHourModel(Map params) {
        // On success the list of MonthHourModel entries for the requested month goes to
        // getMonthHourModelResult.
        mModel.getMonthHourModel(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<MonthHourModel>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<MonthHourModel>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.getMonthHourModelResult(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取所有人员
     *
     * @param params
     */
    public void getAllUsers(Map params) {
        // The ListBean wrapper, not a bare list, is forwarded, so the view receives whatever
        // paging fields ListBean carries.
        mModel.getAllUsers(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<SchedulePersonBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<SchedulePersonBean>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.getAllUsersResult(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * 改变人力工时
     *
     * @param params
     */
    public void changeHour(Map params) {
        // On success the whole reply, not its data field, goes to changeHourResult.
        mModel.changeHour(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.changeHourResult(baseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取工时对比列表数据
     *
     * @param params
     */
    public void getUsedTime(Map params) {
        // Forwards the UsedTimeBean list on success only.
        mModel.getUsedTime(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<UsedTimeBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<UsedTimeBean>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.getUsedTimeResult(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 分页获取节假日列表
     *
     * @param params
     */
    public void pageHoliday(Map params) {
        // Like getAllUsers, this forwards the ListBean wrapper, so the page size and position come
        // from the params map the caller builds.
        mModel.pageHoliday(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<HolidayBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<HolidayBean>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.pageHolidayResult(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取填充原因列表
     *
     * @param params
     */
    public void getTimeHasPlan(Map params) {
        // Forwards the TimeHasPlanBean list on success only.
        mModel.getTimeHasPlan(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<TimeHasPlanBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<TimeHasPlanBean>> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.getTimeHasPlanResult(baseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * 获取日对比
     *
     * @param params
     */
    public void getDayContrast(Map params) {
        // The entire reply is forwarded without checking isSuccess, so getDayContrastRes must
        // check the status and data itself.
        mModel.getDayContrast(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<DailyDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<DailyDetailBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getDayContrastRes(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Releases the injected handler, app manager and application after the base cleanup, so the
     * presenter no longer keeps them reachable. getContrastMain fetches the handler again if it is
     * called after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Bound to the lifecycle owner's ON_CREATE event; the body is empty, so nothing happens there.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }
}
