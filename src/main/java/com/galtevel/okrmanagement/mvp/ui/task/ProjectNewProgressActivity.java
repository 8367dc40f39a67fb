/*
 * Lets the user record a progress update for one task and shows that task's progress history. On
 * load it reads the task id from the "b" bundle extra and requests the history.
 * getTaskHistoryProgressResult then decides whether the logged-in user is the responsible person
 * and, by busiType, whether the task's own progress is edited or one project execution is chosen
 * for update. The title-bar right button sends either addTaskProgress or updateProgress. A
 * successful reply ends, through saveOrUpdateTask, the relation popup or directly, in posting a
 * sticky CommonEvent 107 and closing. The progress fields are shared state that each handler sets
 * before calling initDefaulData to redraw the controls.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ProjectProgressBean;
import com.galtevel.okrmanagement.bean.ProjectProgressListBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.common.CommonSelectBean;
import com.galtevel.okrmanagement.common.CommonSelectPopup;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.common.OnCommonSelectListener;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.customview.NumberSeekBar;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the TaskContract view: each request method builds a parameter map for mPresenter, and
 * the matching *Result callback handles the reply.
 */
public class ProjectNewProgressActivity extends OkrBaseActivity<TaskPresenter> implements TaskContract.View {
    @BindView(R.id.numberSeekBar)
    NumberSeekBar numberProgressBar;
    @BindView(R.id.etInput)
    TextInputEditText etInput;
    @BindView(R.id.checkboxComplate)
    CheckBox checkboxComplate;
    @BindView(R.id.inputLayout)
    TextInputLayout inputLayout;
    @BindView(R.id.tvTag)
    TextView tvTag;
    @BindView(R.id.rlvHistoryList)
    RecyclerView rlvHistoryList;
    @BindView(R.id.groupProgress)
    Group groupProgress;
    private HistoryProgressAdapter progressAdapter;
    private long mTaskId;
    private CommonSelectPopup mCommonSelectPopup;
    private UpdateProgressSuccessPopup mSuccessPopup;
    private String mTaskName;
    /**
     * Set to false by dealNormalModel and to true by the order and disorder handlers, and read at
     * click time to choose between the two save requests.
     */
    private boolean isBigSmallPoject;
    private long mExecutionId;
    private long mProjectId;
    /**
     * Drawn as the seek bar's main progress; a value of 100 or more also checks the completion
     * box.
     */
    private int currentProgress;
    /**
     * Drawn as the seek bar's secondary progress; only dealNormalModel sets it to a non-zero
     * value.
     */
    private int lastProgress;
    /**
     * True when the chosen execution's progressType is 2; progress is then sent as 100 or 0 from
     * the checkbox instead of the seek bar value.
     */
    private boolean showCheckBox;
    /**
     * Cleared when the current user is not the responsible person, so every later initDefaulData
     * call keeps all progress controls hidden.
     */
    private boolean showNumberSeekBar=true;
    /**
     * Counts non-null history responses; the execution picker is filled only when it reaches 1, so
     * reloads after a confirm or reject do not reopen it.
     */
    private int reqeustHistoryTimes=0;
    private boolean isResponsible=true;
    /**
     * Cleared when the launch bundle's "needShowPopup" boolean is true; it then stops the
     * execution picker from opening by itself.
     */
    private boolean needShowPopup=true;
    /**
     * Read from the bundle, default 0; when 0, a successful save is followed by saveOrUpdateTask
     * before closing, otherwise the screen closes at once.
     */
    private int currentType;

    /**
     * Builds the task component with this activity as its view and injects it; mPresenter, used by
     * every request method below, comes from this injection.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTaskComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Sets up the title bar and returns the layout id; the right button's click handler reads
     * isBigSmallPoject only when clicked, so it follows the latest history response.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("添加进展");
        rightTv.setText("完成");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBigSmallPoject){
                    updateProgress();
                }else {
                    addProgressRequest();
                }
            }
        });
        titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        titleView.setBackgroundResource(R.drawable.shape_titleview_bg_radius);
        return R.layout.activity_project_new_progress;
    }

    /**
     * Reads the launch extras, draws the default controls (seek bar visible, progress 0) until
     * history arrives, sends the history request, then builds the success popup and the execution
     * picker.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Without the bundle mTaskId stays 0 and the history request carries taskId 0.
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            Bundle bundle = getIntent().getBundleExtra("b");
            mTaskId = bundle.getLong("taskId");
            mTaskName=bundle.getString("taskProjectName");
            currentType=bundle.getInt("currentType",0);
           if (bundle.getBoolean("needShowPopup")){
               needShowPopup=false;
           }
        }
        initDefaulData();
        initHistoryRlv();
        getTaskHistoryProgress(mTaskId);
        mSuccessPopup = new UpdateProgressSuccessPopup(mContext);
        // Choosing from the success popup relates this task to the first listed task's id; a null
        // or empty choice posts event 107 and closes without relating.
        mSuccessPopup.setMOnRelationListener(new OnRelationListener() {
            @Override
            public void onRelation(List<? extends TaskDetailBean> list) {
                if (list!=null&&!list.isEmpty()){
                    addTaskRelation(list.get(0).getTaskM().getId());
                }else {
                    EventBus.getDefault().postSticky(new CommonEvent<>(107));
                    finish();
                }
            }

        });
        mCommonSelectPopup = new CommonSelectPopup(mContext);
        // Copies the chosen execution's id, project id, progress and progress type into the shared
        // fields and redraws, so the next updateProgress targets that execution; the title takes
        // the item's name even when the item has no data bean.
        mCommonSelectPopup.setMOnCommonSelectListener(new OnCommonSelectListener() {
            @Override
            public void onCommonSelect(CommonSelectBean commonSelectBean) {
                if (commonSelectBean!=null){
                    if (commonSelectBean.getDataBean()!=null){
                        // The data bean is the ProjectExecutionBean that dealDisorderModel stored
                        // in each picker item.
                        TaskDetailBean.ProjectExecutionBean projectExecutionBean= (TaskDetailBean.ProjectExecutionBean) commonSelectBean.getDataBean();
                        mExecutionId=projectExecutionBean.getId();
                        mProjectId=projectExecutionBean.getProjectId();
                        currentProgress=projectExecutionBean.getProgress();
                        showCheckBox=projectExecutionBean.getProgressType()==2;
                        initDefaulData();
                    }
                    titleTv.setText(DataUtils.checkString(commonSelectBean.getName()));
                }

            }
        });
    }

    /**
     * Applies the shared fields to the controls: first checkbox versus seek bar by showCheckBox,
     * then the responsibility rule, which hides both plus tvTag whatever showCheckBox says.
     */
    private void initDefaulData() {
        if (showCheckBox){
            checkboxComplate.setVisibility(View.VISIBLE);
            numberProgressBar.setVisibility(View.GONE);
        }else {
            checkboxComplate.setVisibility(View.GONE);
            numberProgressBar.setVisibility(View.VISIBLE);
        }
        if (!showNumberSeekBar) {
            numberProgressBar.setVisibility(View.GONE);
            checkboxComplate.setVisibility(View.GONE);
            tvTag.setVisibility(View.GONE);
        }
        // Only ever checks the box; a progress under 100 leaves its checked state as it was.
        if (currentProgress>=100){
            checkboxComplate.setChecked(true);
        }
        numberProgressBar.setSecondProgress(lastProgress);
        numberProgressBar.setProgress(currentProgress);
    }

    /**
     * The adapter starts with no data; getTaskHistoryProgressResult fills it and sets whether
     * records can be handled.
     */
    private void initHistoryRlv() {
        rlvHistoryList.setLayoutManager(new LinearLayoutManager(mContext));
        progressAdapter = new HistoryProgressAdapter(null);
        progressAdapter.bindToRecyclerView(rlvHistoryList);
        // Confirm and reject buttons in a row send delTaskProgress with pass true or false; the
        // row position is not used, the request carries only the task id.
        progressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvConfirm:
                        delTaskProgress(true);
                        break;
                    case R.id.tvReject:
                        delTaskProgress(false);
                        break;
                }
            }
        });
    }

    /**
     * Progress comes from the checkbox as 100 or 0, or from the seek bar. The description is
     * trimmed and must be non-empty and at most 255 characters, so a 256-character text shows a
     * toast and sends nothing.
     */
    private void addProgressRequest() {
        Map<String, Object> parmMap = new HashMap<>();
        parmMap.put("taskId", mTaskId);
        if (showCheckBox){
            parmMap.put("progress",checkboxComplate.isChecked()?100:0);
        }else {
            parmMap.put("progress",numberProgressBar.getProgress());
        }
        if (isBigSmallPoject){
            parmMap.put("progress",0);
        }
        if (TextUtils.isEmpty(etInput.getText().toString().trim())) {
            ToastUtils.showMsg("请输入进展描述");
            return;
        }
        if (etInput.getText().toString().trim().length() > 255) {
            ToastUtils.showMsg("描述不能超过255个字符");
            return;
        }
        parmMap.put("description", etInput.getText().toString().trim());
        mPresenter.addTaskProgress(parmMap);

    }

    /**
     * Sends the project and execution ids chosen by a busiType handler or the picker, with the
     * progress and the trimmed text as changeContent; empty text shows a toast and sends nothing.
     */
    private void updateProgress() {
        Map<String, Object> parmMap = new HashMap<>();
        parmMap.put("projectId", mProjectId);
        parmMap.put("executionId", mExecutionId);
        if (showCheckBox){
            parmMap.put("progress",checkboxComplate.isChecked()?100:0);
        }else {
            parmMap.put("progress",numberProgressBar.getProgress());
        }
        if (TextUtils.isEmpty(etInput.getText().toString().trim())) {
            ToastUtils.showMsg("请输入进展描述");
            return;
        }
        parmMap.put("changeContent", etInput.getText().toString().trim());
        mPresenter.updateProgress(parmMap);

    }

    /**
     * Sets statusType 1 on this task; saveOrUpdateTaskResult closes only on success and shows
     * nothing on failure.
     */
    private void saveOrUpdateTask() {
        Map<String, Object> parmMap = new HashMap<>();
        parmMap.put("id", mTaskId);
        parmMap.put("statusType", 1);
        mPresenter.saveOrUpdateTask(parmMap,false,"");
    }

    /**
     * Confirms (true) or rejects (false) a pending progress record of this task; a successful
     * reply reloads the history.
     */
    private void delTaskProgress(boolean isPass) {
        Map<String, Object> parmMap = new HashMap<>();
        parmMap.put("taskId", mTaskId);
        parmMap.put("pass", isPass);
        mPresenter.delTaskProgress(parmMap);
    }

    /**
     * Called on start and after each successful confirm or reject; each non-null reply increments
     * reqeustHistoryTimes.
     */
    private void getTaskHistoryProgress(Object taskId) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        mPresenter.getTaskHistoryProgress(map);
    }

    /**
     * Links this task to the task picked in the success popup, tagging the link with the TASK
     * module type.
     */
    private void addTaskRelation(long id){
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", mTaskId);
        map.put("relationId", id);
        map.put("relationModuleId", EnumConstant.ModuleEnum.TASK.getType());//关联模块
        mPresenter.addTaskRelation(map);
    }


    @Override
    public void showMessage(String message) {

    }

    /**
     * Non-empty data opens the success popup listing those tasks under mTaskName; empty data
     * follows the currentType rule, saving status first when it is 0. A null or failed reply only
     * shows a toast.
     */
    @Override
    public void addTaskProgressResult(BaseBean<List<TaskDetailBean>> listBaseBean) {
        if (listBaseBean != null && listBaseBean.isSuccess()) {
            if (listBaseBean.getData()!=null&&!listBaseBean.getData().isEmpty()){
                mSuccessPopup.showPopup(mTaskName,listBaseBean.getData());
            }else {
                if (currentType== 0) {
                    saveOrUpdateTask();
                }else {
                    EventBus.getDefault().postSticky(new CommonEvent<>(107));
                    finish();
                }
            }
        } else {
            ToastUtils.showMsg("新增失败");
        }
    }

    @Override
    public void addTaskRelationResult(BaseBean baseBean) {
        if (baseBean!=null&&baseBean.isSuccess()){
            EventBus.getDefault().postSticky(new CommonEvent<>(107));
            finish();
        }else {
            // Shows the server message, with the second text used when the bean is null.
            ToastUtils.showMsg(baseBean != null ? baseBean.getMessage() : null,"关联失败");
        }
    }

    @Override
    public void saveOrUpdateTaskResult(BaseBean tBaseBean,boolean isUpdate) {
        if (tBaseBean != null && tBaseBean.isSuccess()) {
            EventBus.getDefault().postSticky(new CommonEvent<>(107));
            finish();
        }
    }

    /**
     * Follows the same finishing path as an empty addTaskProgress reply: a status save when
     * currentType is 0, otherwise event 107 and close.
     */
    @Override
    public void updateProgressResult(BaseBean baseBean) {
        if (baseBean != null && baseBean.isSuccess()) {
            if (currentType== 0) {
                saveOrUpdateTask();
            }else {
                EventBus.getDefault().postSticky(new CommonEvent<>(107));
                finish();
            }
        }else {
            ToastUtils.showMsg("更新进度失败");
        }
    }

    /**
     * A null response changes nothing and is not counted. A user other than the responsible one
     * loses the progress group, controls and save button. busiType 0, 1 or 2 picks a handler, and
     * any other value leaves the earlier mode. The adapter is updated last with canDeal and the
     * records.
     */
    @Override
    public void getTaskHistoryProgressResult(ProjectProgressBean projectProgressBean) {
        if (projectProgressBean != null) {
            reqeustHistoryTimes++;
            if (projectProgressBean.getResponsibleId() != LocalData.getInstance().getUser().getUserid()) {
                groupProgress.setVisibility(View.GONE);
                numberProgressBar.setVisibility(View.GONE);
                checkboxComplate.setVisibility(View.GONE);
                tvTag.setVisibility(View.GONE);
                rightTv.setVisibility(View.GONE);
                isResponsible = false;
                showNumberSeekBar=false;
            } else {
                isResponsible = true;
                showNumberSeekBar=true;
            }
            switch (projectProgressBean.getBusiType()) {
                case 0:
                    dealNormalModel(projectProgressBean);
                    break;
                case 1:
                    dealOrderModel(projectProgressBean);
                    break;
                case 2:
                    dealDisorderModel(projectProgressBean);
                    break;
            }
            progressAdapter.setCanDeal(projectProgressBean.isCanDeal());
            progressAdapter.setNewData(projectProgressBean.getRecords());
        }

    }

    /**
     * Takes progress from the first record. Confirmed and passed uses its progress and
     * lastProgress; confirmed and rejected reverts to its lastProgress with no secondary;
     * unconfirmed uses its progress. Example: progress 60, lastProgress 40, confirmed and passed
     * draws 60 over a secondary 40. With no records the earlier values stay.
     */
    private void dealNormalModel(ProjectProgressBean projectProgressBean) {
        if (projectProgressBean != null) {
            mTaskName = DataUtils.checkString(projectProgressBean.getProjectName());
            isBigSmallPoject = false;
            titleTv.setText(DataUtils.checkString(projectProgressBean.getProjectName()));
            titleTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_222222));
            titleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
            if (projectProgressBean.getRecords() != null && !projectProgressBean.getRecords().isEmpty()) {
                if (projectProgressBean.getRecords().get(0).isConfirmed()) {
                    if (projectProgressBean.getRecords().get(0).isPass()) {
                        currentProgress= projectProgressBean.getRecords().get(0).getProgress();
                        lastProgress=projectProgressBean.getRecords().get(0).getLastProgress();
                    } else {
                        currentProgress= projectProgressBean.getRecords().get(0).getLastProgress();
                        lastProgress=0;
                    }
                }else {
                    currentProgress= projectProgressBean.getRecords().get(0).getProgress();
                    lastProgress=0;
                }
            }
            initDefaulData();
        }
    }

    /**
     * Picks the first execution below 100: progresses [100, 30, 0] choose the second, [100, 100]
     * fall back to the last. The title shows that execution's name in plain style.
     */
    private void dealOrderModel(ProjectProgressBean projectProgressBean) {
        if (projectProgressBean != null) {
            isBigSmallPoject = true;
            if (projectProgressBean.getProjectExecutions() != null && !projectProgressBean.getProjectExecutions().isEmpty()) {
                // first unfinished execution, or the last one when all are done
                TaskDetailBean.ProjectExecutionBean projectExecutionBean = null;
                int size = projectProgressBean.getProjectExecutions().size();
                for (int i = 0; i < size; i++) {
                    if (projectProgressBean.getProjectExecutions().get(i).getProgress() < 100) {
                        projectExecutionBean = projectProgressBean.getProjectExecutions().get(i);
                        break;
                    }
                }
                if (projectExecutionBean == null) {
                    projectExecutionBean = projectProgressBean.getProjectExecutions().get(size - 1);
                }
                mTaskName = DataUtils.checkString(projectProgressBean.getProjectName());
                titleTv.setText(DataUtils.checkString(projectExecutionBean.getName()));
                titleTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_222222));
                titleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                mExecutionId = projectExecutionBean.getId();
                mProjectId = projectExecutionBean.getProjectId();
                currentProgress= projectExecutionBean.getProgress();
                showCheckBox=projectExecutionBean.getProgressType()==2;
                initDefaulData();
            }

        }
        initDefaulData();
    }

    /**
     * Picks the execution like dealOrderModel, but shows its name in blue with a dropdown icon 6
     * dp from the text, and on the first history reply also fills the execution picker.
     */
    private void dealDisorderModel(ProjectProgressBean projectProgressBean) {
        if (projectProgressBean != null) {
            isBigSmallPoject = true;
            if (projectProgressBean.getProjectExecutions() != null && !projectProgressBean.getProjectExecutions().isEmpty()) {
                TaskDetailBean.ProjectExecutionBean projectExecutionBean = null;
                int size = projectProgressBean.getProjectExecutions().size();
                for (int i = 0; i < size; i++) {
                    if (projectProgressBean.getProjectExecutions().get(i).getProgress() < 100) {
                        projectExecutionBean = projectProgressBean.getProjectExecutions().get(i);
                        break;
                    }
                }
                if (projectExecutionBean == null) {
                    projectExecutionBean = projectProgressBean.getProjectExecutions().get(size - 1);
                }
                mTaskName = DataUtils.checkString(projectProgressBean.getProjectName());
                titleTv.setText(DataUtils.checkString(projectExecutionBean.getName()));
                titleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.dropdown_blue,0);
                titleTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_4ba4f8));
                titleTv.setCompoundDrawablePadding(ConvertUtils.dp2px(6));
                mExecutionId = projectExecutionBean.getId();
                mProjectId = projectExecutionBean.getProjectId();
                currentProgress= projectExecutionBean.getProgress();
                showCheckBox=projectExecutionBean.getProgressType()==2;
                initDefaulData();
                // the execution picker is filled only after the first history response
                if (reqeustHistoryTimes == 1) {
                    List<CommonSelectBean> beanList = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        TaskDetailBean.ProjectExecutionBean projectExecutionBean1 = projectProgressBean.getProjectExecutions().get(i);
                        // Each item's id is the execution id as text, starts unselected and
                        // carries the execution bean, which onCommonSelect casts back.
                        beanList.add(new CommonSelectBean(String.valueOf(projectExecutionBean1.getId()), projectExecutionBean1.getName(), false, projectExecutionBean1));
                    }
                    if (mCommonSelectPopup != null) {
                        mCommonSelectPopup.setMDataList(beanList);
                        // Opens the picker at once unless the launch bundle asked not to.
                        if (needShowPopup) {
                            mCommonSelectPopup.showPopup(beanList);
                        }
                    }
                }
            }
        }
        initDefaulData();

    }

    /**
     * Success reloads the history, which reapplies the current mode; a failure shows the server
     * message and a null reply does nothing.
     */
    @Override
    public void delTaskProgressResult(BaseBean baseBean) {
        if (baseBean != null) {
            if (baseBean.isSuccess()) {
                getTaskHistoryProgress(mTaskId);
            } else {
                ToastUtils.showMsg(baseBean.getMessage());
            }
        }
    }
}
