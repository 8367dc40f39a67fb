/*
 * Lets the user pick one or more projects (task records) and returns them to the calling screen
 * through setResult. Launch options arrive in a bundle extra "b" and are read in initView;
 * initData then builds the tabs and makes the first request through requestData, which chooses
 * between the recommended history list and the paged, tab-filtered task list. Single-select taps
 * go through clickTask, which may check finance info on the server before returnTaskDetail
 * finishes with the tapped row under "projectBean"; multi-select taps only toggle check marks, and
 * the confirm button returns them under "projectBeanList". The shared page counter, taskTypeId and
 * list state tie the tab listeners, refresh handlers and response callbacks together, and sticky
 * EventBus events can reload the list, close the screen or return a project.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.maning.imagebrowserlibrary.utils.FastClickUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.HasFinanceInfoBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.ProjectServiceTypeBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.common.ISelfView;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.model.customer.CustomerService;
import com.galtevel.okrmanagement.mvp.model.task.TaskService;
import com.galtevel.okrmanagement.mvp.ui.customer.AddModifyCustomerActivity;
import com.galtevel.okrmanagement.mvp.ui.task.AddProjectActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskAdapter;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * File: SelectProjectActivity.java
 *
 * 选择项目列表
 */
public class SelectProjectActivity extends OkrBaseActivity implements ISelfView {

    public static final String TAG = SelectProjectActivity.class.getSimpleName();
    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    @BindView(R.id.rlvHistory)
    RecyclerView rlvHistory;

    @BindView(R.id.tvRecommend)
    TextView tvRecommend;


    /**
     * Defaults to true when the caller passes no "singleSelect" flag. It decides tap behavior in
     * both lists and whether mAdapter shows check boxes, so initView must set it before
     * initRecyclerViewAndAdapter runs.
     */
    private boolean singleSelect = true;
    /**
     * Backing list handed to mAdapter at construction. setData clears and appends to it in place
     * and then notifies the adapter, so replacing this reference would detach it from the
     * displayed rows.
     */
    private List<TaskDetailBean> detailBeanList = new ArrayList<>();
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.search_edit)
    TextView searchEt;

    @BindView(R.id.tip_tv)
    TextView tipTv;

    @BindView(R.id.tablayout)
    TabLayout tablayout;


    /**
     * Selects which list requestData loads. -2 means the recommended history list, but only when
     * showHistoryTab is true; initData and the fixed tabs set -1 or 0, and tabs built by
     * initTablayout set their type's id. Any value other than -2 leads to the paged task list.
     */
    private long taskTypeId = -2L;

    /**
     * from names the calling context. It stays null if no "b" bundle was passed and is "" if the
     * key is absent; "todayPlan" turns on the closed-project check and the module filter.
     */
    private String from,userId,domainId;
    /**
     * When true, only the first two tabs are added and every task-list request is sent with tabId
     * 0.
     */
    private boolean isMine;

    /**
     * mAdapter shows the paged task list and historyAdapter the recommended history list; both use
     * the same row type and check flag.
     */
    private TaskAdapter mAdapter,historyAdapter;
    /**
     * Row most recently tapped in either list. clickTask, the finance check and returnTaskDetail
     * all read it here rather than taking it as a parameter.
     */
    private TaskDetailBean mClickTaskDetailBean;
    /**
     * Ids of rows to pre-check, parsed from the comma-separated "selectIds" extra; stays null when
     * that extra is blank.
     */
    private List<String> selectIdList;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // All launch options come from a nested bundle under key "b"; without it the field
        // defaults apply.
        Bundle extras = getIntent().getBundleExtra("b");
        if (extras != null) {
            from = extras.getString("from","");
            isMine = extras.getBoolean("isMine",false);
            singleSelect = extras.getBoolean("singleSelect", true);
            String selectIds = extras.getString("selectIds", "");
            if (!StringUtils.isTrimEmpty(selectIds)){
                // For example "12,30" becomes ["12","30"], which setData compares against each
                // row's task id turned into a string. Arrays.asList gives a fixed-size list, which
                // is enough because it is only read.
                String[] split = selectIds.split(",");
                selectIdList = Arrays.asList(split);
            }
        }
        titleTv.setText("选择项目");
        // The "新建项目" action is shown only when the business permission check passes; clicking it
        // opens AddProjectActivity.
        if (BusinessUtil.createProjectAuth()){
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setText("新建项目");
        }
        // Taken from the logged-in user held in LocalData and stored as a string.
        userId = "" + LocalData.getInstance().getUser().getUserid();

        return R.layout.activity_select_project;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The recommend tab only leads to the history list when a caller context was given. So the
        // starting list is the history list (-2) in that case and the full task list (-1)
        // otherwise.
        if (this.showHistoryTab()) {
            this.taskTypeId = -2L;
        } else {
            this.taskTypeId = -1L;
        }

        this.initRecyclerViewAndAdapter();
        // Tab positions matter: getTaskListRequest maps positions 1, 2 and 3 to tabId values 0, 1
        // and 3, and position 0 sends no tabId.
        this.tablayout.addTab(this.tablayout.newTab().setText("推荐"));
        this.tablayout.addTab(this.tablayout.newTab().setText("我负责的"));
        if (!isMine){
            this.tablayout.addTab(this.tablayout.newTab().setText("我分配的"));
            this.tablayout.addTab(this.tablayout.newTab().setText("我创建的"));
        }


        // Because this listener is registered after the tabs are added, the automatic selection of
        // the first tab during addTab never reaches it. The explicit requestData call at the end
        // loads the first page instead.
        this.tablayout.addOnTabSelectedListener(new OnTabSelectedListener() {
            public void onTabSelected(Tab tab) {
                if (tab.isSelected()) {
                    // Position 0 returns to the recommend list. Any other tab sets 0, so
                    // requestData takes the task-list branch, which filters by the selected
                    // position; resetting page to 1 makes each tab start from its first page.
                    if (tab.getPosition() == 0) {
                        SelectProjectActivity.this.taskTypeId = -2L;
                    } else {
                        SelectProjectActivity.this.taskTypeId = 0L;
                    }
                    SelectProjectActivity.this.page = 1;
                    SelectProjectActivity.this.requestData();
                }

            }

            public void onTabUnselected(Tab tab) {
            }

            public void onTabReselected(Tab tab) {
            }
        });
        this.requestData();
    }

    /**
     * Prefers the history list's first row when that list has data, and otherwise the task list's
     * first row. With both lists empty, no guide is shown.
     */
    private void initTips() {
        if (historyAdapter != null && !historyAdapter.getData().isEmpty()) {
            // The 300 ms delay gives the RecyclerView time to lay out after a data change;
            // getChildAt(0) returns null until a row view exists.
            postDelayed(300, new EventListener() {
                @Override
                public void run() {
                    SelectProjectActivity.this.showTips(SelectProjectActivity.this.rlvHistory.getChildAt(0));
                }
            });
        } else if (mAdapter != null && !mAdapter.getData().isEmpty()) {
            postDelayed(300, new EventListener() {
                @Override
                public void run() {
                    SelectProjectActivity.this.showTips(SelectProjectActivity.this.recyclerView.getChildAt(0));
                }
            });
        }
    }

    /**
     * 新手指引
     */
    private void showTips(View v) {
        // Options for the second guide page, which points at the new-project action with its tip
        // placed below it, 10 dp away.
        HighlightOptions options = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.page_tips_daily_plan_new, Gravity.BOTTOM, ConvertUtils.dp2px(10))
                {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        view.findViewById(R.id.ivArrowTop).setVisibility(View.VISIBLE);
                        TextView tvTipsDesc = view.findViewById(R.id.tvTipsDesc);
                        tvTipsDesc.setText("没有相关项目可以新增项目");
                    }
                })
                .build();
        // Shows two guide pages under the label "dailyPlanCreate": first the given row, then the
        // new-project action highlighted as a rectangle with two 10 dp values. alwaysShow(false)
        // lets the library skip the guide once it has been shown for this label.
        NewbieGuide.with(mActivity)
                .setLabel("dailyPlanCreate")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(v, new RelativeGuide(R.layout.page_tips_daily_plan_new, Gravity.BOTTOM, ConvertUtils.dp2px(10)) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                view.findViewById(R.id.ivArrowLeft).setVisibility(View.VISIBLE);
                                TextView tvTipsDesc = view.findViewById(R.id.tvTipsDesc);
                                tvTipsDesc.setText("选择计划关联的项目");
                            }
                        }))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(rightTv
                                , HighLight.Shape.RECTANGLE, ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), options))
                .alwaysShow(false)
                .show();
    }

    private void initRecyclerViewAndAdapter() {
        // History list. Its adapter starts with no data and is filled by setNewData in
        // getHistoryTaskListRequest.
        rlvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        rlvHistory.addItemDecoration(new DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space));
        historyAdapter = new TaskAdapter(null);
        historyAdapter.bindToRecyclerView(rlvHistory);
        historyAdapter.setEmptyView(R.layout.empty_view);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single select keeps at most one row checked by clearing every row first, while
                // multi-select flips only the tapped row. Example: with A checked and B unchecked,
                // tapping B in single mode leaves only B checked.
                if (singleSelect) {
                    for (int i = 0; i < historyAdapter.getData().size(); i++) {
                        historyAdapter.getData().get(i).setCheck(false);
                    }
                    historyAdapter.getData().get(position).setCheck(true);
                } else {
                    historyAdapter.getData().get(position).setCheck(historyAdapter.getData().get(position).isCheck() ? false : true);
                }
                historyAdapter.notifyDataSetChanged();
                // clickTask then decides whether this tap returns a result; in multi-select mode
                // it returns without doing anything.
                mClickTaskDetailBean = historyAdapter.getData().get(position);
                clickTask();
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space));
        // Same selection rules as the history list, but this adapter shares detailBeanList, so
        // paged results accumulate in it.
        mAdapter = new TaskAdapter(detailBeanList);
        // Multi-select shows the rows' check marks; confirm returns the checked rows.
        mAdapter.setShowCheckBox(!singleSelect);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (singleSelect) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        mAdapter.getData().get(i).setCheck(false);
                    }
                    mAdapter.getData().get(position).setCheck(true);
                } else {
                    mAdapter.getData().get(position).setCheck(mAdapter.getData().get(position).isCheck() ? false : true);
                }
                mAdapter.notifyDataSetChanged();
                mClickTaskDetailBean = mAdapter.getData().get(position);
                clickTask();
            }
        });

        // Both lists share this refresh layout. Load more only advances page for the task list,
        // because requestData disables load more in history mode.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request; getTaskListRequest steps it back if the
                // request fails.
                page += 1;
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });
    }

    private void clickTask() {
        // Multi-select only marks the tapped row; the checked rows go back on confirm.
        if (!singleSelect) return;
        // Drops a second tap that arrives too soon after the last one, so a double tap cannot
        // start two finance checks or finish twice.
        if (FastClickUtils.isFastClick()) return;
        if (mClickTaskDetailBean != null) {
            // Rows with a task record go through the finance check using that record's id; rows
            // without one are returned directly.
            if (mClickTaskDetailBean.getTaskM() != null) {
                if ("todayPlan".equals(from)){
                    // In the daily-plan context, a closed project is refused with a toast and
                    // nothing is returned.
                    if(mClickTaskDetailBean.getTaskM().isClosed()){
                        ToastUtils.showMsg("已终止的项目无法填写日计划，如需填写请先激活项目");
                        return;
                    }
                }
                requestHasFinanceInfo(mClickTaskDetailBean.getTaskM().getId());


            } else {
                returnTaskDetail();
            }


        }

    }

    /**
     * Returns the tapped row to the caller under "projectBean" with RESULT_OK and closes the
     * screen; if no row was tapped, it does nothing.
     */
    private void returnTaskDetail() {
        if (mClickTaskDetailBean != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            setResult(RESULT_OK, intent);
            bundle.putSerializable("projectBean", mClickTaskDetailBean);
            intent.putExtras(bundle);
            SysUtils.finish(mActivity);
        }
    }

    /**
     * Asks the server whether the project's customer finance data needs changes, sending the task
     * id and the task module type as modelId.
     */
    private void requestHasFinanceInfo(long id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("modelId", EnumConstant.ModuleEnum.TASK.getType());

        IRepositoryManager repositoryManager = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager();
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        CustomerService customerService = repositoryManager.obtainRetrofitService(CustomerService.class);

        customerService.hasFinanceInfo(params)
                .compose(RxUtils.applySchedulers(this, true))
                .subscribe(new CommonSubscriber<BaseBean<HasFinanceInfoBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean<HasFinanceInfoBean> hasFinanceInfoBeanBaseBean) {
                        super.onNext(hasFinanceInfoBeanBaseBean);
                        if (hasFinanceInfoBeanBaseBean != null && hasFinanceInfoBeanBaseBean.isSuccess()) {
                            final HasFinanceInfoBean infoBean = hasFinanceInfoBeanBaseBean.getData();
                            // When changes are needed, a dialog shows the server's message, and
                            // its confirm opens the customer editor with the customer id and
                            // mergeCustomer set. The screen stays open and no result is returned
                            // on that path. Any other outcome, including an unsuccessful response,
                            // returns the row at once.
                            if (infoBean != null && infoBean.isNeedModify()){
                                DialogUtil.showMessageDialog(mContext, "", infoBean.getMessage(), new DialogUtil.OnConfirmClickListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", infoBean.getCustomerId());
                                        bundle.putBoolean("mergeCustomer", true);

                                        SysUtils.startActivity(mActivity, AddModifyCustomerActivity.class, bundle);
                                    }

                                });
                            }else{
                                returnTaskDetail();

                            }

                        }else{
                            returnTaskDetail();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @OnClick({R.id.right_tv, R.id.confirm_tv, R.id.search_edit})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.right_tv:
                SysUtils.startActivity(mActivity, AddProjectActivity.class);
                break;
            case R.id.confirm_tv:
                // Multi-select callers read the checked rows under "projectBeanList".
                ArrayList<TaskDetailBean> checked = new ArrayList<>();
                // Only mAdapter's rows are scanned, so checks made in the history list are not
                // part of this result. An empty list is still returned with RESULT_OK.
                for (TaskDetailBean bean : mAdapter.getData()) {
                    if (bean.isCheck()) {
                        checked.add(bean);
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("projectBeanList", checked);
                setResult(RESULT_OK, intent);
                SysUtils.finish(mActivity);
                break;
            case R.id.search_edit:
                // Opens the shared search screen for the task module, then posts the caller
                // context as a sticky event with code 3285, so a subscriber that registers after
                // launch still receives it.
                CommonSearchActivity.Companion.startActivity(mActivity, EnumConstant.ModuleEnum.TASK.getType(), true);
                EventBus.getDefault().postSticky(new CommonEvent<String>(3285, from));
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads the recommended history list. requestData calls it only when from is non-blank, so the
     * string switch never sees null.
     */
    public void getHistoryTaskListRequest() {
        // Clearing the no-more-data flag on page 1 re-enables the footer after an earlier list ran
        // out.
        if (page == 1) {
            smartRefreshLayout.setNoMoreData(false);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        // Only the "todayPlan" context adds module 0; every other context sends just page and
        // pageSize.
        switch (from) {
            case "todayPlan":
                params.put("module", 0);
                break;
            default:
                break;
        }
        IRepositoryManager repositoryManager = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager();
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        TaskService taskService = repositoryManager.obtainRetrofitService(TaskService.class);


        taskService.getHistoryTaskList(params)
                .compose(RxUtils.applySchedulers(this, false))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<TaskDetailBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<TaskDetailBean>> listBeanBaseBean) {
                        super.onNext(listBeanBaseBean);
                        // The response may arrive after the screen closes; this check stops it
                        // from touching views that are gone.
                        if (isFinishing() || isDestroyed()) return;
                        smartRefreshLayout.finishRefresh();
                        if (listBeanBaseBean != null && listBeanBaseBean.getData() != null) {
                            // The history list is replaced rather than appended, since it is not
                            // paged here. A response with null data leaves the old rows in place.
                            historyAdapter.setNewData(listBeanBaseBean.getData().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isFinishing() || isDestroyed()) return;
                        smartRefreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Loads one page of the task list, filtered by the search text and the selected tab; setData
     * merges the result.
     */
    public void getTaskListRequest() {
        if (page == 1) {
            smartRefreshLayout.setNoMoreData(false);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("taskName", searchEt.getText().toString());
        // status is sent as an explicit null.
        params.put("status", null);
        // Example: the "我分配的" tab at position 2 sends tabId 1, while position 0 sends no tabId.
        if (tablayout.getSelectedTabPosition() == 1) {
            params.put("tabId", 0);
        } else if (tablayout.getSelectedTabPosition() == 2) {
            params.put("tabId", 1);
        } else if (tablayout.getSelectedTabPosition() == 3) {
            params.put("tabId", 3);
        }

        // isMine overrides any tab mapping; with isMine set, only positions 0 and 1 exist.
        if (isMine){
            params.put("tabId", 0);
        }





        IRepositoryManager repositoryManager = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager();
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        TaskService taskService = repositoryManager.obtainRetrofitService(TaskService.class);


        taskService.getTaskList(params)
                .compose(RxUtils.applySchedulers(this, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<TaskDetailBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<TaskDetailBean>> listBeanBaseBean) {
                        super.onNext(listBeanBaseBean);
                        if (isFinishing() || isDestroyed()) return;
                        setData(listBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stepping page back after a failed load more makes the next pull ask for
                        // the same page. Example: page 3 fails, page goes back to 2, and the next
                        // load more retries 3. Page 1 is never lowered.
                        super.onError(e);
                        if (isFinishing() || isDestroyed()) return;
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        if (page > 1) {
                            page -= 1;
                        }
                    }
                });
    }
    /**
     * Fetches the full, unpaged list of project types and passes it to initTablayout to build one
     * tab per type.
     */
    private void getTaskTypeList() {
        Map<String, Object> params = new HashMap<>();
        params.put("isPaged", false);

        IRepositoryManager repositoryManager = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager();
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        TaskService taskService = repositoryManager.obtainRetrofitService(TaskService.class);


        taskService.getTaskTypeList(params)
                .compose(RxUtils.applySchedulers(this, false))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<ProjectServiceTypeBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<ProjectServiceTypeBean>> listBeanBaseBean) {
                        super.onNext(listBeanBaseBean);
                        if (isFinishing() || isDestroyed()) return;
                        initTablayout(listBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    /**
     * Builds type tabs from the server list, with synthetic entries prepended; a null body or null
     * list adds nothing.
     */
    private void initTablayout(ListBean<ProjectServiceTypeBean> typeBeanListBean) {
        // Returns early when the bound tab view is not available.
        if (tablayout == null) return;
        if (typeBeanListBean != null && typeBeanListBean.getList() != null){
            ProjectServiceTypeBean plan = new ProjectServiceTypeBean();
            plan.setTypeName("推荐");
            plan.setId(-2);
            ProjectServiceTypeBean all = new ProjectServiceTypeBean();
            all.setTypeName("全部");
            all.setId(-1);
            // Example: server types [A, B] with a caller context give tabs 推荐(-2), 全部(-1), A, B;
            // without one they give 全部(-1), A, B. The additions change the server's list in place.
            if (showHistoryTab()){
                typeBeanListBean.getList().add(0,plan);
                typeBeanListBean.getList().add(1,all);
            }else {
                typeBeanListBean.getList().add(0, all);
            }
            for (int i = 0; i < typeBeanListBean.getList().size(); i++){
                ProjectServiceTypeBean typeBean = typeBeanListBean.getList().get(i);
                // Each tab carries its type bean as its tag, so the listener below can read the
                // id.
                tablayout.addTab(tablayout.newTab().setText(typeBean.getTypeName()).setTag(typeBean));
            }


            tablayout.addOnTabSelectedListener(new OnTabSelectedListener() {
                @Override
                public void onTabSelected(Tab tab) {
                    // Only tabs tagged with a type bean change taskTypeId, and the page restarts
                    // at 1 for the new type.
                    if (tab.isSelected() && tab.getTag() != null && tab.getTag() instanceof ProjectServiceTypeBean) {
                        ProjectServiceTypeBean tag = (ProjectServiceTypeBean) tab.getTag();
                        taskTypeId = tag.getId();
                        page = 1;
                        requestData();
                    }
                }

                @Override
                public void onTabUnselected(Tab tab) {

                }

                @Override
                public void onTabReselected(Tab tab) {

                }
            });

        }
    }

    /**
     * Switches the views to match the list being loaded. The history branch hides the search box
     * and the paged list and disables load more; the task branch does the reverse.
     */
    private void requestData() {
        if (taskTypeId == -2 && showHistoryTab()) {
            getHistoryTaskListRequest();
            smartRefreshLayout.setEnableLoadMore(false);
            rlvHistory.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            searchEt.setVisibility(View.GONE);
        } else {
            smartRefreshLayout.setEnableLoadMore(true);
            rlvHistory.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            searchEt.setVisibility(View.VISIBLE);
            getTaskListRequest();
        }
    }
    /**
     * True when a non-blank caller context was given; this gates both the recommend tab and the
     * history list.
     */
    private boolean showHistoryTab() {
        return !StringUtils.isTrimEmpty(from);
    }

    /**
     * Applies one page of task-list results to detailBeanList and updates the refresh footer.
     */
    private void setData(ListBean<TaskDetailBean> listBeanBaseBean) {
        if (smartRefreshLayout == null){
            return;
        }
        if (listBeanBaseBean != null && listBeanBaseBean.getList() != null) {

            // Ceiling division of the total row count by page size. With total 25 and pageSize 10,
            // 25 % 10 is 5, so totalPage is 2 + 1 = 3; with total 20 it is exactly 2.
            if (listBeanBaseBean.getTotal() % pageSize == 0) {
                totalPage = listBeanBaseBean.getTotal() / pageSize;
            } else {
                totalPage = listBeanBaseBean.getTotal() / pageSize + 1;
            }
            // A first page replaces the list and a later page appends to it. Reaching or passing
            // the last page, for example page 3 of 3, marks that there is no more data.
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                detailBeanList.clear();
            } else {
                if (page == totalPage || page > totalPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
            // Pre-checks rows whose task id matches one of the caller's ids, comparing as strings.
            // This runs for each page, so rows loaded later are checked too.
            if (selectIdList != null && selectIdList.size() > 0){
                for (int i = 0; i < listBeanBaseBean.getList().size(); i++){
                    if (selectIdList.contains(listBeanBaseBean.getList().get(i).getTaskM().getId() + "")){
                        listBeanBaseBean.getList().get(i).setCheck(true);
                    }
                }
            }
            this.detailBeanList.addAll(listBeanBaseBean.getList());
            this.mAdapter.notifyDataSetChanged();
            // Once the rows are in place, the newbie guide is scheduled through initTips.
            this.initTips();
        } else {
            // For a null body or list the footer is stopped. On page 1 the list is emptied;
            // otherwise earlier pages are kept.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                detailBeanList.clear();
            }
            mAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Also receives sticky events, so a matching event posted before this screen registered is
     * still delivered. Codes 105 and 108 reload from page 1, 33 closes the screen, 3281 returns
     * the tapped row, and 244 returns the TaskDetailBean carried in the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent event) {
        switch (event.getEventCode()) {
            case 105:
            case 108:
                page = 1;
                requestData();
                break;
            case 33:
                SysUtils.finish(this);
                break;
            case 3281:
                returnTaskDetail();
                break;
            case 244:
                // Builds the same "projectBean" result as returnTaskDetail, but with the event's
                // bean instead of the tapped row and without the finance check.
                TaskDetailBean taskDetailBean = (TaskDetailBean) event.getEventData();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                setResult(RESULT_OK, intent);
                bundle.putSerializable("projectBean", taskDetailBean);
                intent.putExtras(bundle);
                SysUtils.finish(mActivity);
                break;


        }
    }

    /**
     * Left empty: each request in this screen gets its services from the app component itself.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Row adapter that shows a check icon, the project name and a path tag for each
     * TaskDetailBean. getSelectItems and clearClickStatus work on the same isCheck flag that the
     * tap handlers set.
     */
    public class SelectProjectAdapter extends BaseQuickAdapter<TaskDetailBean, BaseViewHolder> {

        public SelectProjectAdapter(List<TaskDetailBean> data) {
            super(R.layout.adapter_select_project, data);
        }

        public SelectProjectAdapter(int layoutResId, List<TaskDetailBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskDetailBean bean) {

            // The icon follows the row's check flag, so a change shows only after the adapter is
            // notified.
            if (bean.isCheck()){
                helper.setImageResource(R.id.choose_img, R.drawable.xuanzhong);
            }else{
                helper.setImageResource(R.id.choose_img, R.drawable.weixuanzhong);
            }
            // A blank name is shown as an empty string.
            helper.setText(R.id.project_tv, StringUtils.isTrimEmpty(bean.getTaskM().getTaskComplexName()) ? "" : bean.getTaskM().getTaskComplexName());

            // The path tag is visible only when the path is non-blank and is hidden otherwise.
            helper.setGone(R.id.tag_tv,!StringUtils.isTrimEmpty(bean.getTaskM().getPath()))
                .setText(R.id.tag_tv, !StringUtils.isTrimEmpty(bean.getTaskM().getPath()) ? bean.getTaskM().getPath() : "");
        }

        /**
         * Returns the checked rows in list order, or an empty list if none are checked.
         */
        public List<TaskDetailBean> getSelectItems() {
            List<TaskDetailBean> data = new ArrayList<>();

            for (int i = 0; i < mData.size(); i++){
                if (mData.get(i).isCheck()){
                    data.add(mData.get(i));
                }
            }

            return data;
        }

        /**
         * Unchecks every row and then redraws all of them.
         */
        public void clearClickStatus() {
            for (TaskDetailBean taskDetailBean : mData) {
                taskDetailBean.setCheck(false);
            }
            notifyDataSetChanged();
        }

    }
}
