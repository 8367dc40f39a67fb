/*
 * Shows the signed-in user's task list with four relationship tabs, status radio buttons, a
 * date-range filter popup and a search keyword. Every one of those controls, and pull-to-refresh,
 * load-more and certain bus events, funnels into getTaskList, which rebuilds the full query from
 * the activity's current state and hands it to the injected TaskPresenter. The presenter answers
 * through getTaskListResult, which uses the shared page counter to decide between replacing and
 * appending rows. Because page is shared, each trigger sets or adjusts it before requesting, and
 * the result handler reads it to close the matching refresh or load-more animation.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.constant.PageConstant;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.mvp.ui.common.CommonSearchActivity;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.StatusBarUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTaskActivity extends OkrBaseActivity<TaskPresenter> implements TaskContract.View {


    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.rlvTask)
    RecyclerView rlvTask;
    private TaskAdapter taskAdapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.search_et)
    TextView etSearch;
    @BindView(R.id.rgTaskType)
    RadioGroup rgTaskType;

    @BindView(R.id.layoutTitle)
    ConstraintLayout layoutTitle;

    /**
     * Start and end bounds from the filter popup; 0 means unset, and getTaskList only sends a
     * bound that is greater than 0.
     */
    private long mStartTime;
    private long mEndTime;
    /**
     * Status code sent as the single element of the status array; null or empty means no status
     * filter is sent.
     */
    private String mTaskStatus;
    private TaskListFilterPopup filterPopup;
    /**
     * Options handed to the popup each time it opens; the first entry has an empty code and starts
     * selected.
     */
    List<TaskListFilterPopup.TaskFilterBean> filterBeans = new ArrayList<>();

    private int noStartNum;
    private int progressingNum;
    private int complatedNum;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTaskComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base title bar is configured and then hidden, so the layout's own layoutTitle serves
        // as the header; the filter icon stays GONE unless something else shows it.
        hideTitleView();
        titleTv.setText("项目");
        oneRightImg.setImageResource(R.drawable.query_color_theme);
        oneRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.setStatusData(filterBeans);
                filterPopup.showPopupWindow();
            }
        });
        oneRightImg.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        // Returning the layout id lets the base activity inflate it, so view bindings are only
        // usable from initData on.
        return R.layout.activity_my_task_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Padding and the popup must be set up before getTaskList runs, and the tabs and adapter
        // before the first request, because getTaskList reads the selected tab and the result
        // writes into taskAdapter.
        setPaddingTop(mContext);
        filterPopup = new TaskListFilterPopup(mContext);
        filterBeans.add(new TaskListFilterPopup.TaskFilterBean("", "全部", true));
        filterBeans.add(new TaskListFilterPopup.TaskFilterBean("1", "进行中", false));
        filterBeans.add(new TaskListFilterPopup.TaskFilterBean("2", "已完成", false));
        filterBeans.add(new TaskListFilterPopup.TaskFilterBean("3", "已超期", false));
        filterBeans.add(new TaskListFilterPopup.TaskFilterBean("4", "已终止", false));

        filterPopup.setOnPopupConfirmListener(new TaskListFilterPopup.OnPopupConfirmListener() {
            @Override
            public void onConfirmClick(TaskListFilterPopup.TaskFilterBean bean, long startTime, long endTime) {
                // The time range is stored and the list reloads from page 1; the chosen bean is
                // not read here, so status still comes from the radio buttons.
                page = 1;
                mStartTime = startTime;
                mEndTime = endTime;
                getTaskList();
            }
        });

        //没有新增项目的权限时，不显示添加按钮
        if (!BusinessUtil.createProjectAuth()) {
            findViewById(R.id.tvAddTask).setVisibility(View.INVISIBLE);
        }


        initTablayout();
        initRlv();
        getTaskList();
    }

    public void setPaddingTop(Context context) {
        // Only on API 23 and above is layoutTitle padded by the status bar height and light mode
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setTitleViewWithStatusBarHeightTopPadding(this, layoutTitle);
            StatusBarUtil.setLightMode(this);
        }
    }

    private void initTablayout() {
        String[] tabTitles = new String[]{"我负责的", "我分配的", "我可见的", "我创建的"};
        // Tab index becomes tabId in requests, so this order is part of the query: the third title
        // gives tabId 2. TabLayout selects the first tab added, so the first request uses tabId 0.
        for (int i = 0; i < 4; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles[i]));
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                page = 1;
                // Old rows are cleared before the fetch so another tab's tasks don't show while
                // the new page loads.
                taskAdapter.getData().clear();
                taskAdapter.notifyDataSetChanged();
                getTaskList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initRlv() {
        // Load-more stays off until the list fills the screen, so a short first page can't request
        // page 2.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                // No progress dialog is shown here since the refresh layout shows its own
                // indicator. If the result is null, getTaskListResult steps page back so the next
                // load-more retries the same page.
                getTaskList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getTaskList(false);
            }
        });


        rlvTask.setLayoutManager(new LinearLayoutManager(mContext));
        rlvTask.addItemDecoration(new DividerListItemDecoration(mContext, DividerItemDecoration.VERTICAL, R.drawable.rlv_divider_space));
        taskAdapter = new TaskAdapter(null);
        taskAdapter.bindToRecyclerView(rlvTask);
        taskAdapter.setEmptyView(R.layout.empty_view);
        taskAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskDetailBean taskDetailBean = (TaskDetailBean) adapter.getItem(position);
                // Opening a task needs a non-null task with enabled permission; otherwise the
                // no-permission dialog is shown.
                if (taskDetailBean != null && taskDetailBean.getTaskM() != null
                        && AuthConstantUtils.checkEnable(taskDetailBean.getTaskM().getPermission())) {
                    Bundle bundle = new Bundle();
                    if (taskAdapter.getItem(position).getTaskM() != null) {
                        bundle.putLong("taskId", taskAdapter.getItem(position).getTaskM().getId());
                    }

                    SysUtils.startActivity(mActivity, TaskDetailActivity.class, bundle);
                } else {
                    DialogUtil.showNoRightDialog(mContext);
                }
            }
        });


    }


    /**
     * RadioGroup fires for the button losing its check as well as the one gaining it, so each case
     * acts only when checked is true, giving one request per switch. Codes map as: all "" (no
     * filter), not started "0", underway "1", completed "2", overdue "3", ended "4".
     */
    @OnCheckedChanged({R.id.rbAll, R.id.rbNoStart, R.id.rbUnderway, R.id.rbComplated, R.id.rbOverdue, R.id.rbEnd})
    void onCheckChanged(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            case R.id.rbAll:

                if (checked) {
                    mTaskStatus = "";
                    page = 1;
                    getTaskList();
                }
                break;
            case R.id.rbNoStart:
                if (checked) {
                    mTaskStatus = "0";
                    page = 1;
                    getTaskList();
                }
                break;
            case R.id.rbUnderway:
                if (checked) {
                    mTaskStatus = "1";
                    page = 1;
                    getTaskList();
                }
                break;
            case R.id.rbComplated:
                if (checked) {
                    mTaskStatus = "2";
                    page = 1;
                    getTaskList();
                }
                break;
            case R.id.rbOverdue:
                if (checked) {
                    mTaskStatus = "3";
                    page = 1;
                    getTaskList();
                }
                break;
            case R.id.rbEnd:
                if (checked) {
                    mTaskStatus = "4";
                    page = 1;
                    getTaskList();
                }
                break;

        }
    }

    @OnClick({R.id.tvAddTask, R.id.iv_back, R.id.llSearch})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAddTask:
                SysUtils.startActivity(mActivity, AddProjectActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.llSearch:
                // The chosen keyword comes back in onActivityResult when the request code matches
                // SEARCH_REQUEST_CODE.
                CommonSearchActivity.Companion.startActivity(mActivity, EnumConstant.ModuleEnum.TASK.getType());

                break;
        }

    }


    /**
     * Default path used by filter, tab and event reloads: the presenter is asked to show progress.
     */
    private void getTaskList() {
        getTaskList(true);
    }

    /**
     * The query is rebuilt from scratch on each call. For example, with the second tab selected,
     * the underway status and no dates, it holds page, pageSize, status ["1"] and tabId 1. Because
     * the keyword is read from etSearch, a search stays in force for later refreshes until that
     * text is changed.
     */
    private void getTaskList(boolean showPro) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(mTaskStatus)) {
            params.put("status", new String[]{mTaskStatus});

        }
        params.put("tabId", tabLayout.getSelectedTabPosition());
        if (mStartTime > 0) {
            params.put("startTime", mStartTime);
        }
        if (mEndTime > 0) {
            params.put("endTime", mEndTime);
        }

        if (!TextUtils.isEmpty(etSearch.getText().toString())) {
            params.put("taskName", etSearch.getText().toString());
        }

        mPresenter.getTaskList(params, showPro);
    }

    @Override
    public void getTaskListResult(ListBean<TaskDetailBean> taskDetailListBean) {
        // Whichever animation matches the page is closed before data is checked, so the spinner
        // stops even when the result is null.
        if (page == 1) {
            smartRefreshLayout.finishRefresh(true);
        } else {
            smartRefreshLayout.finishLoadMore(true);
        }
        if (taskDetailListBean != null) {
            if (page == 1) {
                // Page 1 replaces the list and later pages append to it. A null result clears the
                // list on page 1 but leaves loaded rows alone on later pages, stepping page back.
                taskAdapter.setNewData(taskDetailListBean.getList());
            } else {
                taskAdapter.addData(taskDetailListBean.getList());
            }
        } else {
            if (page == 1) {
                taskAdapter.setNewData(null);
            } else {
                page--;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent mCoomonEvent) {
        // Only event codes 105 and 108 trigger a reload from page 1; others are ignored. Being
        // sticky, an event posted before subscription is still delivered once the activity
        // subscribes.
        switch (mCoomonEvent.getEventCode()) {
            case 105:
            case 108:
                page = 1;
                getTaskList();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //搜索页返回的关键字
        if (resultCode == Activity.RESULT_OK && requestCode == PageConstant.SEARCH_REQUEST_CODE) {
            if (data != null) {
                // The keyword is written into etSearch, where getTaskList reads it, rather than
                // into a separate field.
                etSearch.setText(data.getStringExtra("searchContent"));
                page = 1;
                getTaskList();
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

}
