/*
 * Shows a paged list of tasks that can be filtered by status, optionally for a single user, and
 * opens a task's detail when the user has permission. On first visibility it reads userId from the
 * arguments, sets up the list and loads page 1. Refresh, load-more and the status radio buttons
 * all change the shared page counter and mTaskStatus, then call getTaskList. The presenter returns
 * rows through getTaskListResult, which uses the page to decide whether to replace or append them.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the TaskContract view for a TaskPresenter. Of the contract's callbacks, only
 * getTaskListResult does any work here.
 */
public class ProjectListFragment extends LazyLoadFragment<TaskPresenter> implements TaskContract.View {

    @BindView(R.id.rlvTask)
    RecyclerView rlvTask;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rgTaskType)
    RadioGroup rgTaskType;

    private TaskAdapter taskAdapter;
    /**
     * Stays 0 when no arguments are given, because Bundle.getLong falls back to 0. A value of 0
     * means no userId filter is sent.
     */
    private long mUserId;
    /**
     * Starts as null, and rbAll sets it to the empty string. Both count as no status filter in
     * getTaskList.
     */
    private String mTaskStatus;

    public static ProjectListFragment getInstance(Bundle bundle) {
        ProjectListFragment fragment = new ProjectListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTaskComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_project_list, null);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        if (getArguments() != null) {
            // Read here rather than in the factory, so the first getTaskList call already has the
            // user filter.
            mUserId = getArguments().getLong("userId");
        }
        initRlv();
        getTaskList();
    }

    private void initRlv() {
        // Load-more is not offered while the rows do not fill the screen, which keeps a short list
        // from asking for page 2 straight away.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getTaskList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getTaskList();
            }
        });
        rlvTask.setLayoutManager(new LinearLayoutManager(mContext));
        taskAdapter = new TaskAdapter(null);
        taskAdapter.bindToRecyclerView(rlvTask);
        // 在个人首页时修改空数据布局样式
        if (getActivity() instanceof PersonalHomepageActivity) {
            taskAdapter.setEmptyView(R.layout.empty_view_top);
        } else {
            taskAdapter.setEmptyView(R.layout.empty_view);
        }

        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A task with no TaskM, or whose permission check fails, only shows the
                // no-permission dialog. Detail is opened only for tasks that pass the check.
                if (taskAdapter.getItem(position).getTaskM() == null ||
                        !AuthConstantUtils.checkEnable(taskAdapter.getItem(position).getTaskM().getPermission())) {
                    DialogUtil.showNoRightDialog(mContext);
                    return;
                }
                Bundle bundle = new Bundle();
                if (taskAdapter.getItem(position).getTaskM() != null) {
                    bundle.putLong("taskId", taskAdapter.getItem(position).getTaskM().getId());
                }
                SysUtils.startActivity(getActivity(), TaskDetailActivity.class, bundle);
            }
        });
    }

    /**
     * The query always carries page, pageSize and tabId 0. It adds status as a one-element array
     * only for a non-empty status, and userId only for a positive id.
     */
    private void getTaskList() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(mTaskStatus)) {
            params.put("status", new String[]{mTaskStatus});
        }
        params.put("tabId", 0);
        if (mUserId > 0) {
            params.put("userId", mUserId);
        }
        mPresenter.getTaskList(params);
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * In a RadioGroup, switching buttons fires this handler twice: false for the old button and
     * true for the new one. The checked guards make sure only the new button triggers a request.
     */
    @OnCheckedChanged({R.id.rbAll, R.id.rbNoStart, R.id.rbUnderway, R.id.rbComplated, R.id.rbOverdue})
    void onCheckChanged(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            case R.id.rbAll:
                if (checked) {
                    // The empty string clears the status filter, so the request lists tasks of
                    // every status.
                    mTaskStatus = "";
                    // Any change of filter restarts at page 1, so the new rows replace the old
                    // ones instead of being added to them.
                    page = 1;
                    getTaskList();
                }
                break;
            case R.id.rbNoStart:
                if (checked) {
                    // Each button sends its own status code: "0" here, "1" for rbUnderway, "2" for
                    // rbComplated and "3" for rbOverdue.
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
        }
    }

    @Override
    public void getTaskListResult(ListBean<TaskDetailBean> taskMListBean) {
        // The page that was requested decides which indicator to stop: page 1 came from refresh, a
        // filter change or the first load, and any later page came from load-more.
        if (page == 1) {
            smartRefreshLayout.finishRefresh(true);
        } else {
            smartRefreshLayout.finishLoadMore(true);
        }
        // A null response on page 1 clears the list so the empty view shows. On later pages it
        // keeps the rows already loaded and steps page back, so the next load-more asks again.
        if (taskMListBean != null) {
            if (page == 1) {
                taskAdapter.setNewData(taskMListBean.getList());
            } else {
                taskAdapter.addData(taskMListBean.getList());
            }
        } else {
            if (page == 1) {
                taskAdapter.setNewData(null);
            } else {
                page--;
            }
        }
    }
}
