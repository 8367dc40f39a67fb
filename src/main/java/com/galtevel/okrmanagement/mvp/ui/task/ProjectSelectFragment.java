/*
 * Fragment that lists tasks for the user to pick, pages through them with pull-to-refresh and
 * load-more, filters them by the search box, and returns the chosen task to the host activity.
 * Each request builds params from the shared page and pageSize plus the search text and hands them
 * to the injected presenter. The presenter answers through getTaskListResult, which checks page to
 * decide whether to replace or append the list. The current page is the only state that links the
 * request to its result.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 任务选择任务组，查询任务回显
 */
public class ProjectSelectFragment extends LazyLoadFragment<TaskPresenter> implements TaskContract.View {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlvParent)
    RecyclerView rlvParent;
    @BindView(R.id.rlvChild)
    RecyclerView rlvChild;
    @BindView(R.id.search_et) EditText etSearch;
    private ProjectParentAdapter parentAdapter;
    private ProjectChildAdapter childAdapter;
    /**
     * Optional task id read from the arguments; it stays 0 when there are no arguments or no
     * "taskId" key, and then it is left out of requests.
     */
    private long mTaskId;


    public static ProjectSelectFragment getInstance(Bundle bundle) {
        ProjectSelectFragment fragment = new ProjectSelectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTaskComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from a container are not applied.
        return inflater.inflate(R.layout.fragment_project_select, null);
    }


    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        if (getArguments() != null) {
            mTaskId = getArguments().getLong("taskId");
        }
        // Pressing Enter runs a new search: page goes back to 1, so the result replaces the list
        // instead of being appended.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    page = 1;
                    requestTaskList();
                    return true;
                }
                return false;
            }
        });
        // Set before initRlv and the first request, because every request reads pageSize.
        pageSize = 20;
        initRlv();
        requestTaskList();
    }

    private void requestTaskList() {
        requestTaskList(true);
    }

    /**
     * Search and first load pass true to show a loading indicator; the pull gestures pass false.
     */
    private void requestTaskList(boolean isShowLoading) {
        Map<String, Object> params = new HashMap<>();
        if (mTaskId > 0) {
            //任务id
            params.put("taskId", mTaskId);
        }
        params.put("page", page);
        params.put("pageSize", pageSize);
        // The search text is always sent, even when the box is empty.
        params.put("taskName",etSearch.getText().toString() );
        mPresenter.getTaskList(params, isShowLoading);
    }

    private void initRlv() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page, e.g. page 2 becomes 3, and the result is then
                // appended.
                page++;
                requestTaskList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestTaskList(false);
            }
        });
        rlvParent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The parent row is given a fixed list of three entries, all null.
        parentAdapter = new ProjectParentAdapter(Arrays.asList(new String[3]));
        parentAdapter.bindToRecyclerView(rlvParent);

        rlvChild.setLayoutManager(new LinearLayoutManager(mContext));
        childAdapter = new ProjectChildAdapter(null);
        childAdapter.bindToRecyclerView(rlvChild);
        childAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The chosen task's id and the TASK module type go back to the caller with
                // RESULT_OK, and the activity closes.
                intent.putExtra("taskParentId", childAdapter.getItem(position).getTaskM().getId());
                intent.putExtra("taskRelationShipModuleId", EnumConstant.ModuleEnum.TASK.getType());
                getActivity().setResult(Activity.RESULT_OK,intent);
                getActivity().finish();
            }
        });
    }

    @Override
    public void getTaskListResult(ListBean<TaskDetailBean> bean) {
        // The spinner is stopped even when the response is null, so a failed page does not leave
        // it running.
        if (page == 1) {
            smartRefreshLayout.finishRefresh(true);
        } else {
            smartRefreshLayout.finishLoadMore(true);
        }
        if (bean != null && bean.getList() != null) {
            // With page 1, as after refresh or search, the list is replaced; with page 3, the 20
            // new items are added after the existing ones.
            if (page == 1) {
                childAdapter.setNewData(bean.getList());
            } else {
                childAdapter.addData(bean.getList());
            }
        }
    }

    @Override
    public void showMessage(String message) {

    }
}
