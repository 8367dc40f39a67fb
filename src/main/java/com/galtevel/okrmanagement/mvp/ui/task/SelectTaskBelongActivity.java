/*
 * Shows a tree of tasks built around the task whose id arrives under "taskId" in the intent's "b"
 * bundle, with that task highlighted and any other task openable in its detail screen. initData
 * reads the id, prepares the list and adapter, then asks the presenter for the tree. The presenter
 * answers through getTaskTreeResult, which picks the first item with parent id 0 as the root,
 * hangs every other item under its parent with a level one deeper, and gives the adapter that
 * single root fully expanded. The adapter indents rows by level and shows an arrow only on rows
 * with children; tapping the arrow toggles that branch.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.TaskTreeBean;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 描述:选择任务所属的项目
 */
public class SelectTaskBelongActivity extends OkrBaseActivity<TaskPresenter> implements TaskContract.View {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlvTaskBelong)
    RecyclerView rlvTaskBelong;


    /**
     * Stays 0 when the intent carries no "b" bundle; it is sent as the query id and compared with
     * each row's id for highlighting and for skipping navigation.
     */
    private long mTaskId;//当前选中的taskId
    TaskBelongAdapter taskBelongAdapter;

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
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("项目树");
        return R.layout.activity_select_task_belong;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            mTaskId = getIntent().getBundleExtra("b").getLong("taskId");
        }
        // The id must be read before this call, because the adapter copies mTaskId in its
        // constructor and never sees a later change.
        initRlv();
        // Sent only after the adapter exists, since the result callback writes straight into it.
        getTaskTree();
    }

    private void initRlv() {
        rlvTaskBelong.setLayoutManager(new LinearLayoutManager(mContext));
        taskBelongAdapter = new TaskBelongAdapter(null, mTaskId);
        taskBelongAdapter.bindToRecyclerView(rlvTaskBelong);
        taskBelongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //当前任务  不在跳转了
                if (mTaskId == taskBelongAdapter.getItem(position).getId()){
                    // Tapping the task this screen was opened for does nothing, so the same detail
                    // screen is not opened again.
                    return;
                }
                // Any other row opens its task's detail screen, keyed by "taskId" just as this
                // screen reads its own id.
                Bundle bundle = new Bundle();
                bundle.putLong("taskId", taskBelongAdapter.getItem(position).getId());
                SysUtils.startActivity(mActivity, TaskDetailActivity.class, bundle);
            }
        });
        taskBelongAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the arrow reaches this handler, because convert registers a child click on
                // ivArrow alone and only for rows that have children.
                if (taskBelongAdapter.getItem(position).isExpanded()) {
                    taskBelongAdapter.collapse(position, true);
                } else {
                    taskBelongAdapter.expand(position, true);
                }
            }
        });
        taskBelongAdapter.expandAll();
    }

    private void getTaskTree() {
        Map<String, Long> params = new HashMap<>();
        params.put("taskId", mTaskId);
        mPresenter.getTaskTree(params);
    }
    @Override
    public void getTaskTreeResult(List<TaskTreeBean> list) {
        // A null result leaves whatever the list already shows.
        if (list != null){
            initAdapterData(list);
        }
    }

    private void initAdapterData(List<TaskTreeBean> list) {
        //获取树根
        TaskTreeBean root = null;
        // The first item with parent id 0 wins; if there is none, nothing is built and the list
        // keeps its old contents.
        for (TaskTreeBean taskTreeBean : list){
            if (taskTreeBean.getParentId() == 0){
                root = taskTreeBean;
                break;
            }
        }
        //递归排列树
        if (root != null){
            setTreeData(root, list);
            List<TaskTreeBean> arrList = new ArrayList<>();
            arrList.add(root);
            // Only the root goes into the adapter; expandAll then inserts the nested sub-items as
            // visible rows below it.
            taskBelongAdapter.setNewData(arrList);
            //展开树
            taskBelongAdapter.expandAll();
        }
    }

    /**
     * 递归组装任务树
     * @param root
     * @param taskList
     */
    private void setTreeData(TaskTreeBean root,List<TaskTreeBean> taskList){
        for (TaskTreeBean taskTreeBean : taskList){
            if (taskTreeBean.getParentId() == root.getId()){
                taskTreeBean.setmLevel(root.getLevel()+1);
                setTreeData(taskTreeBean, taskList);
                root.addSubItem(taskTreeBean);
            }
        }
    }

    /**
     * Messages from the presenter are ignored on this screen.
     */
    @Override
    public void showMessage(String message) {

    }

    private static class TaskBelongAdapter extends BaseQuickAdapter<TaskTreeBean, BaseViewHolder> {
        /**
         * Fixed at construction; a row whose id equals it gets the grey background.
         */
        private long mTaskId;
        public TaskBelongAdapter(List<TaskTreeBean> data, long taskId) {
            super(R.layout.adapter_item_select_task_belong, data);
            mTaskId = taskId;
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskTreeBean item) {
            helper.setText(R.id.tvName, item.getTaskName());
            // Indent is 20dp times the level, so level 0 has none and level 2 is shifted 40dp.
            helper.itemView.setPadding(ConvertUtils.dp2px(20)*item.getLevel(),0,0,0);
            if (mTaskId != item.getId()){
                helper.itemView.setBackgroundResource(R.color.white);
            } else {
                helper.itemView.setBackgroundResource(R.color.color_eeeeee);
            }
            // Leaf rows hide the arrow; rows with children show the unfold icon when expanded and
            // the other icon when collapsed.
            if (item.getSubItems() != null && !item.getSubItems().isEmpty()){
                if (item.isExpanded()){
                    helper.setImageResource(R.id.ivArrow, R.drawable.unfold);
                } else {
                    helper.setImageResource(R.id.ivArrow, R.drawable.flod);
                }
                helper.setVisible(R.id.ivArrow, true);
                // Registering the child click is what routes arrow taps to onItemChildClick.
                helper.addOnClickListener(R.id.ivArrow);
            } else {
                helper.setVisible(R.id.ivArrow, false);
            }
        }
    }
}
