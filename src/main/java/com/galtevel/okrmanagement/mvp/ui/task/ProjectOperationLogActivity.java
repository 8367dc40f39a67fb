/*
 * Shows the operation history of one task as a vertical timeline. The task id is read from the
 * launching intent's bundle. initData then sets up a list with refresh turned off and asks the
 * injected TaskPresenter for the log. getTaskLogResult hands the returned entries to the nested
 * adapter. For each row, the adapter draws the connector lines, dot colour, day header and change
 * text from that row's position in the list.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.TaskLogBean;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectOperationLogActivity extends OkrBaseActivity<TaskPresenter> implements TaskContract.View {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlvOperationHistory)
    RecyclerView rlvOperationHistory;

    /**
     * Created in initRlv. getTaskLogResult writes into it, so it must exist before the log request
     * goes out.
     */
    private TaskLogAdapter taskLogAdapter;
    /**
     * Stays 0 when the intent carries no "b" bundle, and that 0 is still sent as the taskId.
     */
    private long mTaskId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies mPresenter, which getTaskLog calls, along with the error handler held by the
        // base activity.
        DaggerTaskComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("操作历史");
        // Both null checks keep a start without the extras bundle from crashing; mTaskId simply
        // keeps its default.
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            mTaskId = getIntent().getBundleExtra("b").getLong("taskId");
        }
        return R.layout.activity_project_operation_log;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: the adapter has to be bound before the request, because the result
        // callback fills it.
        initRlv();
        getTaskLog();
    }

    private void initRlv() {
        // Pull-to-refresh and load-more are both off, so the log is fetched once per initData
        // call.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        rlvOperationHistory.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; the empty view layout stands in while the list has no entries.
        taskLogAdapter = new TaskLogAdapter(R.layout.adapter_replay_operation_progress, null);
        taskLogAdapter.bindToRecyclerView(rlvOperationHistory);
        taskLogAdapter.setEmptyView(R.layout.empty_view);
    }

    private void getTaskLog() {
        Map<String, Object> params = new HashMap<>();
        // The request carries a single parameter, keyed "taskId".
        params.put("taskId", mTaskId);
        mPresenter.getTaskLog(params);
    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void getTaskLogResult(List<TaskLogBean> taskLogBeanList) {
        // Replaces the whole list, and convert then redraws every visible row against the new
        // mData size.
        taskLogAdapter.setNewData(taskLogBeanList);
    }

    private static class TaskLogAdapter extends BaseQuickAdapter<TaskLogBean, BaseViewHolder> {

        public TaskLogAdapter(int layoutResId, @Nullable List<TaskLogBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskLogBean item) {
            // Timeline rules: a lone entry shows no lines. With several entries, the first hides
            // its top line, the last hides its bottom line, and middle ones show both. Only the
            // first row's dot uses the theme drawable; every later row uses the grey one.
            if (mData.size() == 1) {
                helper.setVisible(R.id.top_line, false);
                helper.setVisible(R.id.bottom_line, false);
                helper.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_color_theme);
            } else {
                if (helper.getAdapterPosition() == 0) {
                    helper.setVisible(R.id.top_line, false);
                    helper.setVisible(R.id.bottom_line, true);
                    helper.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_color_theme);
                } else if (helper.getAdapterPosition() == mData.size() - 1) {
                    helper.setVisible(R.id.top_line, true);
                    helper.setVisible(R.id.bottom_line, false);
                    helper.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_bbbbbb);
                } else {
                    helper.setVisible(R.id.top_line, true);
                    helper.setVisible(R.id.bottom_line, true);
                    helper.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_bbbbbb);
                }
            }
            // The day header shows on the first row and wherever the date differs from the row
            // above. For example, entries at 09:00 and 15:00 on the same day show the header only
            // above the 09:00 row.
            if(helper.getAdapterPosition() >= 1){
                if(TimeUtils.judgeTwoTimeYearMonthDayEqual(mData.get(helper.getAdapterPosition() - 1).getCreateTime(),item.getCreateTime())){
                    helper.setVisible(R.id.first_time_tv,false);
                }else {
                    helper.setVisible(R.id.first_time_tv,true);
                    helper.setText(R.id.first_time_tv,TimeUtils.long2String(item.getCreateTime(),TimeUtils.DATE_FORMAT_DATE_MM_DD));
                }
            }else {
                helper.setVisible(R.id.first_time_tv,true);
                helper.setText(R.id.first_time_tv,TimeUtils.long2String(item.getCreateTime(),TimeUtils.DATE_FORMAT_DATE_MM_DD));
            }
            // Every row shows its own hour and minute, even when the day header above it is
            // hidden.
            helper.setText(R.id.second_time_tv,TimeUtils.long2String(item.getCreateTime(),TimeUtils.DATA_FORMAT_HH_MM));
            // Each change field passes through DataUtils.checkString before joining. The text is
            // the user name followed by three labelled lines: change content, value before and
            // value after.
            helper.setText(R.id.desc_tv,item.getUserName() +"\n变更内容："+ DataUtils.checkString(item.getContent()) + "\n变  更  前：" + DataUtils.checkString(item.getBeforeChange()) + "\n变  更  后：" + DataUtils.checkString(item.getAfterChange()));
        }

    }
}
