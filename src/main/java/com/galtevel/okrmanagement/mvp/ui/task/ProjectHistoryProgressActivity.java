/*
 * Shows one task's history of progress reports and lets the user confirm or reject the pending
 * report, or start a new one. initData reads the task id and two flags from the intent, then asks
 * the presenter for the task detail. getTaskResult fills the header, replaces the task id with the
 * one from the detail, and only then asks for the progress history, so the list always follows a
 * detail load. Confirm or reject calls the delete endpoint with a pass flag, and a successful
 * reply reloads the history. A sticky event with code 107 starts the whole chain again.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ProjectProgressBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectHistoryProgressActivity extends OkrBaseActivity<TaskPresenter> implements TaskContract.View {
    @BindView(R.id.ivHead) CircleImageView ivHead;
    @BindView(R.id.tvResponsible) TextView tvResponsible;
    @BindView(R.id.tvTimeRange) TextView tvTimeRange;
    @BindView(R.id.tvProjectName) TextView tvProjectName;
    @BindView(R.id.rlvHistoryProgress) RecyclerView rlvHistoryProgress;
    @BindView(R.id.tvNewProgress) TextView tvNewProgress;
    /**
     * Its first record is taken as the latest progress when the new-progress screen is opened.
     */
    private HistoryProgressAdapter progressAdaper;
    /**
     * Starts as the intent's taskId, or 0 when there is no bundle, and is overwritten by the id in
     * the detail response.
     */
    private long mTaskId;
    /**
     * Not used on this screen; it is only passed on to the new-progress screen.
     */
    private boolean showNumberSeekBar = true;
    private boolean editEnable = true;//是否可以修改进度
    /**
     * Null until the first detail response arrives; onClick checks for null before reading the
     * status type.
     */
    private TaskDetailBean taskDetailBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the task component with this activity as the view and injects the presenter into
        // it.
        DaggerTaskComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("历史进展");
        titleView.setBackgroundResource(R.drawable.shape_titleview_bg_radius);
        return R.layout.activity_project_history_porgress;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // All extras come from a nested bundle under key "b"; without it, mTaskId stays 0 and both
        // flags stay true.
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            Bundle bundle = getIntent().getBundleExtra("b");
            mTaskId = bundle.getLong("taskId");
            showNumberSeekBar = bundle.getBoolean("showNumberSeekBar",true);
            editEnable = bundle.getBoolean("keyTaskProgressEditEnable",true);
        }
        // The history is not requested here; getTaskResult requests it once the detail has
        // arrived.
        requestTaskDetail();
        initRlv();
    }

    private void initRlv() {
        rlvHistoryProgress.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; getTaskHistoryProgressResult fills it later.
        progressAdaper = new HistoryProgressAdapter(null);
        progressAdaper.bindToRecyclerView(rlvHistoryProgress);
        // Row-level progress controls follow the same editEnable flag that also gates the
        // new-progress button.
        progressAdaper.setShowProgress(editEnable);
        progressAdaper.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvConfirm:
                        // Both buttons act on the whole task id, not on the tapped row; the
                        // position is ignored and only the pass flag differs.
                        delTaskProgress(true);
                        break;
                    case R.id.tvReject:
                        delTaskProgress(false);
                        break;
                    default:
                        break;
                }
            }
        });
        // Shown while the adapter has no records, including before the first history response.
        progressAdaper.setEmptyView(R.layout.empty_view);
    }

    /**
     * Takes Object because the id is put straight into the request map, whatever its boxed type.
     */
    private void requestData(Object taskId) {
        Map<String, Object> mp = new HashMap<>();
        mp.put("taskId", taskId);
        mPresenter.getTaskHistoryProgress(mp);
    }

    private void requestTaskDetail() {
        Map<String, Object> mp = new HashMap<>();
        mp.put("id", mTaskId);
        mPresenter.getTask(mp);
    }

    /**
     * The pass flag is true for confirm and false for reject; the reply arrives in
     * delTaskProgressResult.
     */
    private void delTaskProgress(boolean confirm) {
        Map<String, Object> mp = new HashMap<>();
        mp.put("taskId", mTaskId);
        mp.put("pass", confirm);
        mPresenter.delTaskProgress(mp);
    }

    @OnClick({R.id.tvNewProgress})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvNewProgress:
                Bundle bundle = new Bundle();
                bundle.putLong("taskId",mTaskId);
                // With records, the first record's progress and lastProgress are sent; with none,
                // currentProgress is 0 and no lastProgress key is set.
                if(progressAdaper.getData() != null && !progressAdaper.getData().isEmpty()){
                    bundle.putInt("currentProgress",progressAdaper.getData().get(0).getProgress());
                    bundle.putInt("lastProgress",progressAdaper.getData().get(0).getLastProgress());
                }else{
                    bundle.putInt("currentProgress",0);
                }
                if(taskDetailBean != null){
                    // currentType is left out if the detail has not loaded yet.
                    bundle.putInt("currentType",taskDetailBean.getStatusType());
                }
                bundle.putBoolean("showNumberSeekBar", showNumberSeekBar);
                // This screen always opens the new-progress screen with the checkbox hidden.
                bundle.putBoolean("showCheckBox",false);
                SysUtils.startActivity(mActivity, ProjectNewProgressActivity.class, bundle);
                break;
        }
    }

    @Override
    public void getTaskResult(TaskDetailBean result) {
        taskDetailBean = result;
        // The button is only ever made visible here, never hidden, so its starting visibility
        // comes from the layout.
        if(isResponsible(result) && editEnable) {
            tvNewProgress.setVisibility(View.VISIBLE);
        }
        if(taskDetailBean != null){
            tvResponsible.setText(taskDetailBean.getResponsibleName());
            if(taskDetailBean.getTaskM() != null){
                tvProjectName.setText(DataUtils.getDetailProjectName(taskDetailBean,12));
                ImageUtil.loadUserImgById(ivHead,String.valueOf(result.getTaskM().getResponsibleId()));
                StringBuilder time = new StringBuilder();
                // Builds the date range: with start S and end E the text is "S至E"; with only E it
                // is "E截止"; with only S it is "S开始"; with neither it stays empty.
                if(!TextUtils.isEmpty(TimeUtils.long2String(taskDetailBean.getTaskM().getStartTime(),TimeUtils.DATA_FORMAT_YYYY_MM_DD))){
                    time.append(TimeUtils.long2String(taskDetailBean.getTaskM().getStartTime(),TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                }
                if(!TextUtils.isEmpty(TimeUtils.long2String(result.getTaskM().getEndTime(),TimeUtils.DATA_FORMAT_YYYY_MM_DD))){
                    if(!TextUtils.isEmpty(time)){
                        time.append("至");
                        time.append(TimeUtils.long2String(result.getTaskM().getEndTime(),TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    }else{
                        time.append(TimeUtils.long2String(result.getTaskM().getEndTime(),TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        time.append("截止");
                    }
                }else{
                    if(!TextUtils.isEmpty(time)) {
                        time.append("开始");
                    }
                }
                tvTimeRange.setText(time);

                // Later deletes and new-progress launches use this id rather than the intent's
                // value.
                mTaskId = taskDetailBean.getTaskM().getId();
                // The history request is made only when getTaskM is non-null, so a detail without
                // it leaves the list empty.
                requestData(taskDetailBean.getTaskM().getId());
            }
        }
    }

    @Override
    public void delTaskProgressResult(BaseBean value) {
        // A null reply does nothing; a failed one shows the server message as a toast and keeps
        // the current list.
        if(value != null){
            if(value.isSuccess()){
                requestData(mTaskId);
            }else{
                ToastUtils.showMsg(value.getMessage());
            }
        }
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * False whenever the detail or its task is null; otherwise compares the logged-in user's id
     * with the task's responsible id.
     */
    private boolean isResponsible(TaskDetailBean taskDetailBean){
        return ((taskDetailBean != null) && (taskDetailBean.getTaskM() != null) &&
                (LocalData.getInstance().getUser().getUserid() == taskDetailBean.getTaskM().getResponsibleId()));
    }

    @Override
    public void getTaskHistoryProgressResult(ProjectProgressBean result) {
        // A null result keeps the current list; setCanDeal runs before setNewData so the new rows
        // are bound with the updated flag.
        if(result != null){
            progressAdaper.setCanDeal(result.isCanDeal());
            progressAdaper.setNewData(result.getRecords());
        }

    }

    /**
     * Because it is sticky, a CommonEvent posted as sticky before this subscriber registers is
     * also delivered; codes other than 107 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent commonEvent) {
        switch (commonEvent.getEventCode()) {
            case 107://刷新进展,任务详情页
                requestTaskDetail();
                break;
        }
    }
}
