/*
 * Shows the work-hour entries of one task as a paged list with pull-to-refresh and load-more,
 * together with the entry count and the summed hours of the loaded rows. The task id arrives in
 * intent bundle "b", and queryTaskWorkHour sends it with page and pageSize to the presenter, which
 * answers in queryTaskWorkHourResult. The add icon opens AddTaskTimeActivity with the same task
 * id. A CommonEvent with code 106 reloads from page 1.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.TaskWorkHourDetaiBean;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskTimeActivity extends OkrBaseActivity<TaskPresenter> implements TaskContract.View {

    @BindView(R.id.tvForecastTime)
    TextView tvForecastTime;
    @BindView(R.id.tvRegisterTimes)
    TextView tvRegisterTimes;
    @BindView(R.id.tvActulTime)
    TextView tvActulTime;
    @BindView(R.id.rlvTaskTime)
    RecyclerView rlvTaskTime;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private TimesAdapter timesAdapter;

    /**
     * Stays 0 when the intent carries no bundle "b", and 0 is then sent as the task id.
     */
    private long mTaskId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTaskComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("任务工时");
        // The add icon passes the task id under "taskId" to the entry screen.
        oneRightImg.setImageResource(R.drawable.tianjia_xian);
        oneRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putLong("taskId", mTaskId);
                SysUtils.startActivity(mActivity, AddTaskTimeActivity.class, bundle);
            }
        });
        return R.layout.activity_task_time;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            mTaskId = getIntent().getBundleExtra("b").getLong("taskId");
        }
        // The adapter must exist before the first query because the result is written into it.
        initRlv();
        queryTaskWorkHour();
    }

    private void initRlv() {
        // Load-more starts only once the rows fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is shared with queryTaskWorkHourResult, where page == 1 replaces the rows
                // and later pages append them.
                page++;
                queryTaskWorkHour();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                queryTaskWorkHour();
            }
        });
        rlvTaskTime.setLayoutManager(new LinearLayoutManager(mContext));
        timesAdapter = new TimesAdapter(null);
        timesAdapter.bindToRecyclerView(rlvTaskTime);

    }

    private void queryTaskWorkHour() {
        Map<String,Object> paramsEntity = new HashMap<>();
        paramsEntity.put("taskId",mTaskId);
        paramsEntity.put("page",page);
        paramsEntity.put("pageSize",pageSize);
        mPresenter.queryTaskWorkHour(paramsEntity);
    }

    @Override
    public void queryTaskWorkHourResult(ListBean<TaskWorkHourDetaiBean> listBean) {
        // Ends the refresh or load-more animation as successful; when listBean is null, nothing
        // else changes.
        if(page==1){
            smartRefreshLayout.finishRefresh(true);
        }else{
            smartRefreshLayout.finishLoadMore(true);
        }
        if(listBean!=null){
            if(page==1){
                timesAdapter.setNewData(listBean.getList());
            }else{
                timesAdapter.addData(listBean.getList());
            }
            // Counts the rows loaded so far, not a server total; after pages of 10 and 5 rows it
            // reads "15次".
            tvRegisterTimes.setText(timesAdapter.getData().size()+"次");
            // The sum goes into tvActulTime, and tvForecastTime is never written in this class.
            tvActulTime.setText(getForecastTime());

        }
    }

    /**
     * Adds up getWorkHour of every loaded row as a double: rows of 1.5 and 2 give "3.5h", and an
     * empty list gives "0.0h".
     */
    private String getForecastTime(){
        double time=0;
        for (TaskWorkHourDetaiBean bean:timesAdapter.getData()) {
            time+=bean.getWorkHour();
        }
        return String.valueOf(time)+"h";
    }

    /**
     * Runs on the main thread; only code 106 restarts from page 1, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(CommonEvent event) {
        if (event.getEventCode() == 106) {
            page=1;
            queryTaskWorkHour();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * One row per entry, showing the hours, the work date formatted with the year-month-day
     * pattern, and the description.
     */
    private static class TimesAdapter extends BaseQuickAdapter<TaskWorkHourDetaiBean,
            BaseViewHolder> {

        public TimesAdapter(List<TaskWorkHourDetaiBean> data) {
            super(R.layout.adapter_item_task_time, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskWorkHourDetaiBean item) {
            helper.setText(R.id.tvTaskHour, String.valueOf(item.getWorkHour()))
                    .setText(R.id.tvJobTime, TimeUtils.long2String(item.getWorkTime(),
                            TimeUtils.DATA_FORMAT_YYYY_MM_DD))
                    .setText(R.id.tvJobDesc,item.getDescription());
        }
    }
}
