/*
 * Shows a paged list of tasks linked to one meeting, with pull-to-refresh, load-more, search and
 * an add button. initData reads the meeting id and edit flag from the "b" bundle, requests the
 * first page and sets up the list. Every reload goes through getTaskList, which reads the
 * inherited page counter and the search text. getTaskListResult replaces the adapter data when
 * page is 1 and appends it otherwise. Sticky event-bus events and the search screen's result also
 * reset the list to page 1.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.galtevel.okrmanagement.mvp.ui.common.SearchActivity;
import com.galtevel.okrmanagement.mvp.ui.task.AddProjectActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskAdapter;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The page and pageSize fields used here are inherited, not declared in this class.
 */
public class MeetingTaskActivity extends OkrBaseActivity<TaskPresenter> implements TaskContract.View {


    @BindView(R.id.search_et)
    TextView etSearch;

    @BindView(R.id.rlvContract)
    RecyclerView rlvTask;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private TaskAdapter meetingTaskAdapter;
    private long mMeetingId;
    /**
     * Stays true when no bundle arrives, so the add button is shown by default.
     */
    private boolean meetingAuthEditEnable = true;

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
        titleTv.setText("项目列表");
        oneRightImg.setImageResource(R.drawable.tianjia_xian);
        // Opens AddProjectActivity with this meeting's id and the MEETING module type, so the new
        // project is tied to this meeting.
        oneRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle projectBundle = new Bundle();
                projectBundle.putLong("taskRelationShipId",mMeetingId);
                projectBundle.putLong("taskRelationShipModuleId", EnumConstant.ModuleEnum.MEETING.getType());
                SysUtils.startActivity(mActivity, AddProjectActivity.class,projectBundle);
            }
        });
        // Returns the layout id instead of a view.
        return R.layout.activity_meeting_task_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both values come from the bundle stored under the extra key "b".
        if (getIntent() != null && getIntent().getBundleExtra("b")!=null) {
            Bundle bundle = getIntent().getBundleExtra("b");
            mMeetingId = bundle.getLong("meetingId");
            meetingAuthEditEnable = bundle.getBoolean("meetingAuthEditEnable",true);
        }

        oneRightImg.setVisibility(meetingAuthEditEnable ? View.VISIBLE : View.GONE);
        getTaskList();
        initRlv();
    }


    private void initRlv() {
        // Load-more is off while the list does not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page; because page is then above 1, getTaskListResult appends
                // the results instead of replacing them.
                page++;
                getTaskList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the result replace the whole list.
                page = 1;
                getTaskList();
            }
        });
        rlvTask.setLayoutManager(new LinearLayoutManager(mContext));
        rlvTask.addItemDecoration(new DividerListItemDecoration(mContext, DividerItemDecoration.VERTICAL, R.drawable.rlv_divider_space));
        meetingTaskAdapter = new TaskAdapter(null);

        meetingTaskAdapter.bindToRecyclerView(rlvTask);
        meetingTaskAdapter.setEmptyView(R.layout.empty_view);

        meetingTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskDetailBean taskDetailBean = meetingTaskAdapter.getItem(position);
                // Opens the detail screen only when the item, its task and permission are all
                // present and AuthConstantUtils.checkEnable accepts the permission; otherwise the
                // no-right dialog is shown.
                if (taskDetailBean != null && taskDetailBean.getTaskM() != null && AuthConstantUtils.checkEnable(taskDetailBean.getTaskM().getPermission())) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("taskId", meetingTaskAdapter.getItem(position).getTaskM().getId());
                    SysUtils.startActivity(mActivity, TaskDetailActivity.class, bundle);
                } else {
                    DialogUtil.showNoRightDialog(mContext);
                }
            }
        });

    }


    /**
     * Filters by meeting id and the MEETING module type, and adds taskName only when the search
     * field is non-empty. Example: an empty field gives four keys, and text in the field gives
     * five.
     */
    private void getTaskList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("relationshipId", mMeetingId);
        map.put("relationshipModuleId", EnumConstant.ModuleEnum.MEETING.getType());
        if (!TextUtils.isEmpty(etSearch.getText().toString())) {
            map.put("taskName", etSearch.getText().toString());
        }
        mPresenter.getTaskList(map);
    }

    @OnClick({R.id.llSearch})
    void onClick(View view) {
        switch (view.getId()) {


            case R.id.llSearch://搜索
                // Passes a hint, the task type, the meeting type and the meeting id; the search
                // text comes back through onActivityResult.
                SearchActivity.startActivityTask(mActivity, "请输入项目名称", EnumConstant.ModuleEnum.TASK.getType(), EnumConstant.ModuleEnum.MEETING.getType(), mMeetingId);
                break;
        }
    }

    @Override
    public void showMessage(String message) {

    }


    @Override
    public void getTaskListResult(ListBean<TaskDetailBean> taskDetailBeanListBean) {
        // The refresh or load-more indicator is stopped even when the reply is null, so it does
        // not keep spinning.
        if (page == 1) {
            smartRefreshLayout.finishRefresh(true);
        } else {
            smartRefreshLayout.finishLoadMore(true);
        }
        if (taskDetailBeanListBean != null) {
            // Example: on page 2 the new items are added after the first page's items; on page 1
            // they replace the list.
            if (page == 1) {
                meetingTaskAdapter.setNewData(taskDetailBeanListBean.getList());
            } else {
                meetingTaskAdapter.addData(taskDetailBeanListBean.getList());
            }
        }


    }

    /**
     * Sticky, so an event posted before this activity registers is still delivered. Codes 105 and
     * 108 reload from page 1, and every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent event) {
        switch (event.getEventCode()) {
            case 105:
            case 108:
                page = 1;
                getTaskList();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful search result with data is used. Its text goes into etSearch so
        // getTaskList filters by it, and the list restarts at page 1.
        if (resultCode == RESULT_OK && requestCode == PageConstant.SEARCH_REQUEST_CODE && intent != null) { //搜索
            etSearch.setText(intent.getStringExtra("searchContent"));
            page = 1;
            getTaskList();
        }
    }
}
