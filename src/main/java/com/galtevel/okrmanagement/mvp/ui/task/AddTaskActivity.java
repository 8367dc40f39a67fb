/*
 * Lets the user create a project, or view and edit an existing one, depending on the
 * `taskDetailEditEnable` flag in the intent bundle "b". initData reads that bundle and sets up the
 * contract list, the member grid, the report-user grid and the popups, then fills the fields
 * either from the passed TaskDetailBean or from defaults such as the current user as responsible.
 * Typing a name, choosing a service type or choosing a year rebuilds the compound name in
 * tvProjectNameView and asks the presenter for similar projects. Submitting reruns that query with
 * isSame false, and getSameTaskResult then adds, saves or shows the similar-project popup. Picks
 * made on other screens come back through onActivityResult and through sticky EventBus events
 * handled in refreshPage.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ContractDetailBean;
import com.galtevel.okrmanagement.bean.ContractListBean;
import com.galtevel.okrmanagement.bean.CustomerListBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.ParticipantBean;
import com.galtevel.okrmanagement.bean.ProjectRelationBean;
import com.galtevel.okrmanagement.bean.ProjectServiceTypeBean;
import com.galtevel.okrmanagement.bean.SameTaskBean;
import com.galtevel.okrmanagement.bean.TaskCateDetailBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.bean.TaskTemplateDetailBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.common.CustomLinkMovementMethod;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.customview.UserHeaderView;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.contract.ContractContract;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.model.contract.ContractModel;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.mvp.ui.common.CustomerSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.common.SelectProjectActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.ruffian.library.RTextView;
import com.vincent.filepicker.DividerListItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 新增项目
 */
@SuppressLint("NonConstantResourceId")
public class AddTaskActivity extends OkrBaseActivity<TaskPresenter> implements TaskContract.View, ContractContract.View {
    /**
     * onActivityResult matches codes 10 and 11. Codes 12 and 13 come back as a string under
     * KEY_REQUEST_CODE inside event 181, and refreshPage parses that string and branches on it.
     */
    public final static int SELECT_INVITE_PERSON_REQUEST_CODE = 10; // 选择邀请人的请求码
    public final static int SELECT_PROJECT_REQUEST_CODE = 11; // 选择所属项目的请求码
    public final static int SELECT_RESPONSIBLE_REQUEST_CODE = 12; // 选择负责人的请求码
    public final static int SELECT_REPORT_USER_REQUEST_CODE = 13; // 选择查看人的请求码

    @BindView(R.id.tvProjectNameTag)
    TextView tvProjectNameTag;
    @BindView(R.id.etProjectName)
    EditText etProjectName;
    @BindView(R.id.tvProjectNameView)
    TextView tvProjectNameView;
    @BindView(R.id.tvParentProject)
    TextView tvParentProject;

    /**
     * Lists contract relations for the project. On submit, each entry's relationId goes into the
     * `contracts` list of the request map.
     */
    @BindView(R.id.rlvContractList)
    RecyclerView rlvContractList;
    /**
     * The checked button maps to rating 1 to 4 for A to D. When adding, getParamsMap refuses to
     * continue with no button checked.
     */
    @BindView(R.id.rgProjectGrade)
    RadioGroup rgProjectGrade;
    @BindView(R.id.rbGradeA)
    RadioButton rbGradeA;
    @BindView(R.id.rbGradeB)
    RadioButton rbGradeB;
    @BindView(R.id.rbGradeC)
    RadioButton rbGradeC;
    @BindView(R.id.rbGradeD)
    RadioButton rbGradeD;
    /**
     * Sent as `isCreateGroup` only by getParamsMap, so it has an effect only when adding a
     * project.
     */
    @BindView(R.id.cbCreateGroup)
    CheckBox cbCreateGroup;
    @BindView(R.id.tvCustomer)
    TextView tvCustomer;
    @BindView(R.id.layoutCustomer)
    ConstraintLayout layoutCustomer;
    @BindView(R.id.tvSelectTemplateTag)
    TextView tvSelectTemplateTag;
    /**
     * Shows or hides the template tag and the template picker while checked or unchecked.
     */
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.tvSelectTemplate)
    TextView tvSelectTemplate;

    /**
     * Backing list of visiableAdapter. Code that appends people first removes the last entry,
     * which is the "邀请" item, and re-adds it after the new people so it stays at the end.
     */
    private List<ParticipantBean> dataList = new ArrayList<>();
    /**
     * Backing list of reportUserAdapter, kept with the same rule: people first, then the "邀请" item
     * last.
     */
    private List<ParticipantBean> reportUserList = new ArrayList<>();
    private ProjectContractAdapter projectContractAdapter;
    /**
     * The "添加关联合同" footer of the contract list. initDefaultData removes it in read-only mode,
     * which works only because initContractRlv has already created it.
     */
    private View contractFooterView;
    private ContractPresenter mContractPresenter;
    /**
     * True until the first footer click fetches page 1 of contracts. After that, clicks only
     * reopen the popup, which then drives its own searches.
     */
    private boolean needRequestContractData = true; // 是否需要请求合同列表接口
    /**
     * Contract page number, starting at 1. It grows on load-more and resets on a new search, and
     * getContractListResult appends rows only when it is not 1.
     */
    private int mContractPage = 1; // 合同列表的页码
    private ProjectSelectContractPopup mSelectContractPopup;
    /**
     * Copied from the bundle and sent as relationshipId only when greater than 0.
     * relationshipModuleId below follows the same rule.
     */
    private long relationshipId; //关系id
    private long relationshipModuleId; //关系类型id
    /**
     * Comma-separated member ids taken from the task being edited.
     */
    private String selectIds; //已选的参与人
    /**
     * Set only when opening an existing project. saveOrUpdateTask reads its id without a null
     * check, so the edit path needs it.
     */
    private TaskDetailBean taskDetailBean; // 直接编辑传递过来的数据详情
    private String mCustomerId; // 客户id
    /**
     * Parent project chosen by the bundle, the project picker or event 244. Both submit paths send
     * its id as parentId.
     */
    private TaskDetailBean mAddParentTaskDetailBean; // 新增子项目时的主项目的数据
    /**
     * Category id. It defaults to the first category from getTaskCateListResult, and the template
     * pick (templateType) or category pick (event 104) replace it.
     */
    private long mTaskCateId; // 项目类型id
    /**
     * Copy of the first category id, restored into mTaskCateId when the template choice is
     * cleared.
     */
    private long mDefaultTaskCateId; // 默认项目类型id
    /**
     * Greater than 0 once a template is chosen, and -1 after clearing. Grade A needs it when
     * adding.
     */
    private long mTemplateId; // 模板id
    /**
     * Parent id from the bundle. getParamsMap writes it after the parent bean's id, so when both
     * exist this value is the parentId that gets sent.
     */
    private long mParentTaskId; // 父项目id，新增子项目时使用
    /**
     * True when the screen opened on an existing project. It selects saveOrUpdateTask over
     * addTask, and initialization fills fields from taskDetailBean when it is true.
     */
    private boolean editEnable; // 是否能编辑
    /**
     * Reused and cleared on each setTaskComplexName call instead of being reallocated.
     */
    StringBuilder taskNameBuilder;

    @BindView(R.id.tvServiceType)
    TextView tvServiceType;

    @BindView(R.id.tvTaskType)
    TextView tvTaskType;

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    @BindView(R.id.etTaskDesc)
    EditText etTaskDesc;
    @BindView(R.id.tvDeadline)
    TextView tvDeadLine;
    @BindView(R.id.tvDeadlineTag)
    TextView tvDeadlineTag;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvStartTimeTag)
    TextView tvStartTimeTag;

    @BindView(R.id.tvResponsible)
    TextView tvResponsible;

    @BindView(R.id.rlvVisiablePerson)
    RecyclerView rlvVisiablePerson;

    @BindView(R.id.rlvReportPerson)
    RecyclerView rlvReportPerson;

    @BindView(R.id.tvCreator)
    TextView tvCreator;

    @BindView(R.id.topLayout)
    ConstraintLayout topLayout;

    @BindView(R.id.layoutServiceType)
    ConstraintLayout layoutServiceType;

    @BindView(R.id.tvTaskDescTag)
    TextView tvTaskDescTag;

    @BindView(R.id.sameLayout)
    ConstraintLayout sameLayout;

    @BindView(R.id.tvSameContent)
    RTextView tvSameContent;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.tvCreatorTag)
    TextView tvCreatorTag;

    @BindView(R.id.tvProjectTime)
    TextView tvProjectTime;

    @BindView(R.id.layoutProjectTime)
    ConstraintLayout layoutProjectTime;

    /**
     * Created once and shared by all three pickers. It tells them apart by the id of the view that
     * opened the picker.
     */
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;

    /**
     * Kept between deadline pickers only. Any other picker discards it so that a minimum date
     * cannot carry over.
     */
    private TimePickerView.Builder builder;
    /**
     * All three times start at the moment the screen was created. projectTime is shown and used
     * only as a year, while start and end times are shown as days.
     */
    private long endTime = System.currentTimeMillis();
    private long startTime = System.currentTimeMillis();
    private long projectTime = System.currentTimeMillis();

    private VisiableAdapter visiableAdapter;

    private TaskServiceTypeSelectPopup typeSelectPopup;

    /**
     * Replaced by the server list in getTaskTypeListResult. The service-type popup opens only when
     * this list is non-empty.
     */
    private List<ProjectServiceTypeBean> typeBeanList = new ArrayList<>();
    /**
     * -1 means no template business type. Set from the chosen template and sent only when greater
     * than -1.
     */
    private long busiType = -1;
    /**
     * -1 means no service type. Both validators demand a value above 0 together with non-blank
     * tvServiceType text.
     */
    private long taskServiceTypeId = -1;
    private ProjectSamePopup mProjectSamePopup;
    NameListAdapter nameListAdapter;
    /**
     * String id of the responsible person. It defaults to the current user when adding and is
     * replaced only by a single-person pick.
     */
    private String mResponsiableId; // 负责人id
    private VisiableAdapter reportUserAdapter;

    /**
     * Builds the task component around this view and injects the TaskPresenter that serves as
     * mPresenter for all task requests.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTaskComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout to inflate. The title set here is replaced with "编辑" or "项目信息" in edit
     * mode.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("新增项目");
        return R.layout.activity_add_task;
    }

    /**
     * The order of steps matters. Bundle values must be read before initDefaultData and the grid
     * setups branch on them. initContractRlv must run first because initDefaultData fills and may
     * trim the contract adapter. The name TextWatcher is attached only after initDefaultData has
     * set the loaded name, so loading does not start a similar-name query.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without bundle "b", every id stays 0 and editEnable stays false, so the screen opens in
        // add mode.
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            Bundle bundle = getIntent().getBundleExtra("b");
            mParentTaskId = bundle.getLong("taskParentId");
            relationshipId = bundle.getLong("taskRelationShipId");
            relationshipModuleId = bundle.getLong("taskRelationShipModuleId");
            editEnable = bundle.getBoolean("taskDetailEditEnable", false);
            taskDetailBean = (TaskDetailBean) bundle.getSerializable("taskDetailBean");
            mAddParentTaskDetailBean = (TaskDetailBean) bundle.getSerializable("taskParentTask");
        }
        // Contract lists come from a separately built ContractPresenter that reports back to this
        // activity through ContractContract.View, because the injected presenter only handles
        // tasks.
        mContractPresenter = new ContractPresenter(new ContractModel( ((BaseApplication) getApplication()).getAppComponent().repositoryManager()), this);
        initContractRlv();
        initDefaultData();
        // Requested in both modes. The result marks as checked the type whose id equals
        // taskServiceTypeId, which may already be set from the edited task or the parent project.
        getTaskTypeList();
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton , boolean b) {
                if (b) {
                    tvSelectTemplateTag.setVisibility(View.VISIBLE);
                    tvSelectTemplate.setVisibility(View.VISIBLE);
                } else {
                    tvSelectTemplateTag.setVisibility(View.GONE);
                    tvSelectTemplate.setVisibility(View.GONE);
                }
            }
        });
        // Both grids read editEnable and taskDetailBean, so they are built after the bundle has
        // been parsed.
        initRlvVisiable();
        initReportUserRlv();
        etProjectName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence , int i , int i1 , int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence , int i , int i1 , int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty name rebuilds the compound name right away, leaving only the year and
                // type.
                if (TextUtils.isEmpty(editable.toString())) {
                    setTaskComplexName();
                } else {
                    // Each keystroke posts a message with what 1 that carries the text as it was
                    // then. The handler acts on the message only if the field still holds that
                    // text 500 ms later.
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = editable.toString();
                    handler.sendMessageDelayed(message, 500); // 作延迟的，不在每输入一个就调用接口
                }
            }
        });
        // The popup's confirm callback stores the chosen type and rebuilds the compound name, so
        // the similar-name check reruns.
        typeSelectPopup = new TaskServiceTypeSelectPopup(mContext);
        typeSelectPopup.setOnPopupConfirmListener(new TaskServiceTypeSelectPopup.OnPopupConfirmListener() {
            @Override
            public void onConfirmClick(ProjectServiceTypeBean typeBean) {
                // A null pick clears the type: id back to -1, empty text, and every list entry
                // unchecked, so the popup reopens with nothing selected.
                if (typeBean == null) {
                    tvServiceType.setText("");
                    taskServiceTypeId = -1;
                    if (typeBeanList != null && !typeBeanList.isEmpty()) {
                        for (ProjectServiceTypeBean typeBean1 : typeBeanList) {
                            typeBean1.setChecked(false);
                        }
                    }
                    setTaskComplexName();
                } else {
                    tvServiceType.setText(typeBean.getTypeName());
                    taskServiceTypeId = typeBean.getId();
                    setTaskComplexName();
                }
            }
        });
        // Runs after initDefaultData, so a parent passed in the bundle sets the customer, service
        // type and parent name, replacing the values loaded there.
        if (mAddParentTaskDetailBean != null) {
            if (mAddParentTaskDetailBean.getCustomer() != null) {
                tvCustomer.setText(mAddParentTaskDetailBean.getCustomer().getName());
                mCustomerId = String.valueOf(mAddParentTaskDetailBean.getCustomer().getId());
            }
            if (mAddParentTaskDetailBean.getTaskM() != null) {
                taskServiceTypeId = mAddParentTaskDetailBean.getTaskM().getTaskTypeId();
                tvServiceType.setText(mAddParentTaskDetailBean.getTaskM().getTaskTypeName());
                tvParentProject.setText(DataUtils.checkString(mAddParentTaskDetailBean.getTaskM().getTaskComplexName()));
            }
        }
        // The contract popup reports searches, which go through requestContractList, and picks,
        // which are appended to the contract adapter.
        mSelectContractPopup = new ProjectSelectContractPopup(mContext);
        mSelectContractPopup.setMOnSelectContractListener(new OnSelectContractListener() {
            @Override
            public void onSearch(String contractSearchText, int pageIndex, boolean isEnd) {
                // Load-more asks for the next contract page, any other search restarts at page 1.
                // Index 0 (the first tab) adds the ownerId filter.
                mContractPage = isEnd ? mContractPage + 1 : 1;
                requestContractList(contractSearchText, pageIndex == 0);
            }

            @Override
            public void onSelected(ContractDetailBean contractDetailBean) {
                // The picked contract becomes a relation row. Its relationId is later sent in
                // `contracts`.
                projectContractAdapter.addData(contractBeanToRelationBean(contractDetailBean));
            }

            @Override
            public void noContract() {
            }

        });

        // Confirming in the similar-project popup submits anyway. It saves when editing and adds
        // otherwise.
        mProjectSamePopup = new ProjectSamePopup(mContext);
        mProjectSamePopup.setMOnSameClickListener(new OnSameClickListener() {
            @Override
            public void onSameClick() {
                if (editEnable) {
                    saveOrUpdateTask();
                } else {
                    mPresenter.addTask(getParamsMap());
                }
            }
        });
    }

    /**
     * Builds a relation row from a contract. A blank contract name falls back to the customer name
     * plus "合同", so customer "Acme" with no contract name gives "Acme合同".
     */
    private ProjectRelationBean.ListBean contractBeanToRelationBean(ContractDetailBean contractDetailBean) {
        ProjectRelationBean.ListBean listBean = new ProjectRelationBean.ListBean();
        listBean.setRelationId(contractDetailBean.getId());
        if (StringUtils.isTrimEmpty(contractDetailBean.getName())) {
            listBean.setRelationName(contractDetailBean.getCustomerName() + "合同");
        } else {
            listBean.setRelationName(contractDetailBean.getName());
        }
        return listBean;
    }

    @SuppressLint("SetTextI18n")
    private void initDefaultData() {
        if (editEnable) {
            tvSubmit.setText("保存");
            // This local copy shadows the field. It becomes false in the read-only branch and
            // controls only the template-picker visibility below. The field stays true, so
            // submission still goes through saveOrUpdateTask.
            boolean editEnable = true; // 能否编辑
            if (taskDetailBean != null && taskDetailBean.getTaskM() != null && AuthConstantUtils.editEnable(taskDetailBean.getTaskM().getPermission())) {
                tvSubmit.setVisibility(View.VISIBLE);
                etTaskDesc.setEnabled(true);
                etProjectName.setEnabled(true);
                tvTaskType.setClickable(true);
                tvStartTime.setClickable(true);
                tvDeadLine.setClickable(true);
                // The project-year row is not clickable in either branch, so an existing project's
                // year cannot be changed here.
                layoutProjectTime.setClickable(false);
                layoutCustomer.setClickable(true);
                layoutServiceType.setClickable(true);
                titleTv.setText("编辑");
            } else {
                tvSubmit.setVisibility(View.GONE);
                etTaskDesc.setEnabled(false);
                etProjectName.setEnabled(false);
                tvTaskType.setClickable(false);
                tvStartTime.setClickable(false);
                tvDeadLine.setClickable(false);
                layoutProjectTime.setClickable(false);
                layoutCustomer.setClickable(false);
                layoutServiceType.setClickable(false);
                tvParentProject.setClickable(false);
                tvResponsible.setClickable(false);
                // Hides the top area in read-only mode.
                topLayout.setVisibility(View.GONE);
                // Passing 0 for every side removes the compound drawables from the time and name
                // labels in read-only mode.
                tvStartTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvDeadLine.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvDeadlineTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvStartTimeTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvProjectNameTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // In read-only mode, a missing or blank description hides both the description box
                // and its label.
                if (DataUtils.objectIsNull(taskDetailBean) || DataUtils.objectIsNull(taskDetailBean.getTaskM())
                        || StringUtils.isTrimEmpty(taskDetailBean.getTaskM().getDescription())) {
                    etTaskDesc.setVisibility(View.GONE);
                    tvTaskDescTag.setVisibility(View.GONE);
                }
                editEnable = false;
                titleTv.setText("项目信息");
                if (contractFooterView != null) {
                    projectContractAdapter.removeFooterView(contractFooterView);
                }

            }
            // The template picker stays available only for tasks with busiType 0 or below that the
            // user may edit.
            if (taskDetailBean != null && taskDetailBean.getTaskM() != null && taskDetailBean.getTaskM().getBusiType() <= 0 && editEnable) {
                tvSelectTemplateTag.setVisibility(View.VISIBLE);
                tvSelectTemplate.setVisibility(View.VISIBLE);
                tvSelectTemplate.setClickable(true);
            } else {
                tvSelectTemplateTag.setVisibility(View.GONE);
                tvSelectTemplate.setVisibility(View.GONE);
                tvSelectTemplate.setClickable(false);
            }
            if (taskDetailBean != null) {
                tvTaskType.setText(taskDetailBean.getTaskCateName());
                if (taskDetailBean.getCustomer() != null) {
                    tvCustomer.setText(taskDetailBean.getCustomer().getName());
                    mCustomerId = String.valueOf(taskDetailBean.getCustomer().getId());
                }
                if (taskDetailBean.getTaskM() != null) {
                    etProjectName.setText(DataUtils.checkString(taskDetailBean.getTaskM().getTaskName()));
                    // The selection index equals the text length, so the cursor is placed after
                    // the last character.
                    etProjectName.setSelection(DataUtils.checkString(taskDetailBean.getTaskM().getTaskName()).length()); // 光标定位在末尾
                    etTaskDesc.setText(DataUtils.checkString(taskDetailBean.getTaskM().getDescription()));
                    mTaskCateId = taskDetailBean.getTaskM().getTaskCateId();
                    startTime = taskDetailBean.getTaskM().getStartTime();
                    endTime = taskDetailBean.getTaskM().getEndTime();
                    projectTime = taskDetailBean.getTaskM().getTaskTime();
                    tvProjectTime.setText(TimeUtils.long2String(projectTime, TimeUtils.DATA_FORMAT_YYYY));
                    tvStartTime.setText(TimeUtils.long2String(startTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    tvDeadLine.setText(TimeUtils.long2String(endTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    taskServiceTypeId = taskDetailBean.getTaskM().getTaskTypeId();
                    if (!TextUtils.isEmpty(taskDetailBean.getTaskM().getMembers())) {
                        selectIds = taskDetailBean.getTaskM().getMembers();
                        String[] temp = selectIds.split(",");
                        for (int i = 0; i < temp.length; i++) {
                            new ParticipantBean().setId(temp[i]);
                        }
                    }
                    tvProjectNameView.setText(taskDetailBean.getTaskM().getTaskComplexName());
                    tvResponsible.setText(DataUtils.checkString(taskDetailBean.getResponsibleName()));
                    mResponsiableId = String.valueOf(taskDetailBean.getTaskM().getResponsibleId());
                    // Ratings 1 to 4 check A to D. Any other value leaves the group unchecked, and
                    // getParamsMap would then reject it.
                    switch (taskDetailBean.getTaskM().getRating()) {
                        case 1:
                            rbGradeA.setChecked(true);
                            break;
                        case 2:
                            rbGradeB.setChecked(true);
                            break;
                        case 3:
                            rbGradeC.setChecked(true);
                            break;
                        case 4:
                            rbGradeD.setChecked(true);
                            break;
                    }
                    mTemplateId = taskDetailBean.getTaskM().getTemplateId();
                }
                // The parent's compound name fills the parent field when the detail includes a
                // parent task.
                if (taskDetailBean.getParentTask() != null && taskDetailBean.getParentTask().getTaskM() != null) {
                    tvParentProject.setText(DataUtils.checkString(taskDetailBean.getParentTask().getTaskM().getTaskComplexName()));
                }
                tvCreator.setText(taskDetailBean.getCreatorName());
                // Only relations whose module id equals the CONTRACT module type are shown in the
                // contract list.
                if (taskDetailBean.getListRelationM() != null) {
                    List<ProjectRelationBean.ListBean> list = new ArrayList<>();
                    for (ProjectRelationBean.ListBean bean : taskDetailBean.getListRelationM()) {
                        if (bean.getRelationModuleId() == EnumConstant.ModuleEnum.CONTRACT.getType()) {
                            list.add(bean);
                        }
                    }
                    projectContractAdapter.setNewData(list);
                }
            }
            tvCreator.setVisibility(View.VISIBLE);
            tvCreatorTag.setVisibility(View.VISIBLE);
        } else {
            // A new project defaults to the logged-in user as responsible.
            tvResponsible.setText(DataUtils.checkString(LocalData.getInstance().getUser().getUserName()));
            mResponsiableId = String.valueOf(LocalData.getInstance().getUser().getUserid());
            // Only add mode fetches categories, and the first one becomes the default category.
            getCateList(); // 新增任务的时候才需要项目类型
            tvStartTime.setText(TimeUtils.long2String(startTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            tvDeadLine.setText(TimeUtils.long2String(endTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            tvProjectTime.setText(TimeUtils.long2String(projectTime, TimeUtils.DATA_FORMAT_YYYY));
        }
    }

    /**
     * Sets up the contract relation list with a footer row that opens the contract picker.
     */
    private void initContractRlv() {
        rlvContractList.setLayoutManager(new LinearLayoutManager(mContext));
        rlvContractList.addItemDecoration(new DividerListItemDecoration(mContext, 1,
                R.drawable.rlv_divider_space));
        // Starts with no data. initDefaultData or onSelected fill it later.
        projectContractAdapter = new ProjectContractAdapter(null);
        projectContractAdapter.bindToRecyclerView(rlvContractList);
        // 添加footerView
        contractFooterView = LayoutInflater.from(mContext).inflate(R.layout.adapter_footer_add, null);
        ImageView ivNewTag = contractFooterView.findViewById(R.id.ivNewTag);
        ivNewTag.setImageResource(R.drawable.add_blue_line);
        TextView tvNewDesc = contractFooterView.findViewById(R.id.tvNewDesc);
        tvNewDesc.setText("添加关联合同");
        contractFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectContractPopup.showPopupWindow();
                // The first click loads page 1 with the owner filter. Later clicks only show the
                // popup again.
                if (needRequestContractData) {
                    requestContractList("", true);
                    needRequestContractData = !needRequestContractData;
                }
            }
        });

        projectContractAdapter.addFooterView(contractFooterView);
    }

    /**
     * Routes clicks to pickers and actions. Results come back either through onActivityResult
     * (customer 4099, parent project 11) or through EventBus (category 104, template 103, people
     * 181).
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvResponsible, R.id.tvDeadline, R.id.tvStartTime, R.id.tvParentProject, R.id.tvTaskType,
            R.id.tvSelectTemplate, R.id.layoutCustomer, R.id.tvSubmit, R.id.layoutServiceType, R.id.ivClose, R.id.layoutProjectTime})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutCustomer:
                //跳转选择客户
                SysUtils.startActivityForResult(AddTaskActivity.this, CustomerSelectActivity.class, 4099);
                break;
            case R.id.tvTaskType:
                // Started without a result request. The chosen category arrives as event 104.
                SysUtils.startActivity(mActivity, TaskCateSelectActivity.class);
                break;
            case R.id.layoutProjectTime:
                showTimePickerView(projectTime, view);
                break;
            case R.id.layoutServiceType:
                // The service-type popup does nothing until getTaskTypeListResult has filled the
                // list.
                if (typeBeanList != null && !typeBeanList.isEmpty()) {
                    typeSelectPopup.showPopup(typeBeanList);
                }
                break;
            case R.id.tvStartTime:
                showTimePickerView(startTime, view);
                break;
            case R.id.tvDeadline:
                showTimePickerView(endTime, view);
                break;
            case R.id.tvParentProject:
                //跳转选择所属项目
                SysUtils.startActivityForResult(this, SelectProjectActivity.class, SELECT_PROJECT_REQUEST_CODE, new Bundle());
                break;
            case R.id.tvSubmit:
                // Validation runs here, and an invalid form stops at a toast. A valid form
                // triggers a similar-name query with isSame false, and its result decides whether
                // to submit.
                if (getParamsMap() != null) {
                    getSameTask(tvProjectNameView.getText().toString(), false);
                }
                break;
            case R.id.ivClose:
                sameLayout.setVisibility(View.GONE);
                break;
            case R.id.tvSelectTemplate:
                Bundle bundle = new Bundle();
                // The type list travels to the template screen as a Serializable. The chosen
                // template comes back as event 103.
                bundle.putSerializable("taskServiceTypeList", (Serializable) typeBeanList);
                SysUtils.startActivity(mActivity, TaskTempalteAcitvity.class, bundle);
                break;
            case R.id.tvResponsible:
                //跳转选择负责人
                SelectContactsActivity.Companion.startActivity(mActivity,
                        true,
                        mResponsiableId,
                        false,
                        false,
                        SELECT_RESPONSIBLE_REQUEST_CODE,
                        true,
                        Integer.MAX_VALUE);
                break;
            default:
                break;
        }
    }

    /**
     * Sends isPaged false so that the whole service-type list comes back in one response.
     */
    private void getTaskTypeList() {
        Map map = new HashMap();
        map.put("isPaged", false);
        mPresenter.getTaskTypeList(map);
    }

    /**
     * Compares the logged-in user id with the task's creator id. isResponsible below does the same
     * with the responsible id.
     */
    private boolean isCreator(TaskDetailBean detailBean) {
        return detailBean != null && detailBean.getTaskM() != null && LocalData.getInstance().getUser().getUserid() == detailBean.getTaskM().getCreatorId();
    }

    private boolean isResponsible(TaskDetailBean detailBean) {
        return detailBean != null && detailBean.getTaskM() != null && LocalData.getInstance().getUser().getUserid() == detailBean.getTaskM().getResponsibleId();
    }

    // 初始化可见人员的列表
    private void initRlvVisiable() {
        dataList.clear();
        if (editEnable) {
            if (taskDetailBean != null && taskDetailBean.getTaskM() != null) {
                if (!TextUtils.isEmpty(taskDetailBean.getTaskM().getMembers())) {
                    selectIds = taskDetailBean.getTaskM().getMembers();
                    String[] temp = selectIds.split(",");
                    String[] tempName = taskDetailBean.getTaskM().getMembersName().split(",");
                    if (temp.length == tempName.length) {
                        for (int i = 0; i < temp.length; i++) {
                            ParticipantBean bean = new ParticipantBean();
                            bean.setId(temp[i]);
                            bean.setName(tempName[i]);
                            dataList.add(bean);
                        }
                    }
                }

                // The "邀请" entry is added only when the user has edit permission. A read-only view
                // therefore shows members without an add button.
                if (taskDetailBean != null && taskDetailBean.getTaskM() != null
                        && AuthConstantUtils.editEnable(taskDetailBean.getTaskM().getPermission())) {
                    ParticipantBean participantBean = new ParticipantBean();
                    participantBean.setName("邀请");
                    dataList.add(participantBean);
                }
            }
        } else {
            ParticipantBean bean = new ParticipantBean();
            bean.setName("邀请");
            dataList.add(bean);
        }

        rlvVisiablePerson.setLayoutManager(new GridLayoutManager(mContext, 6));
        // Controls whether each person shows a delete icon. It is true when adding, or when
        // editing with permission.
        boolean editAble = false;
        // 新增或有编辑权限时才能删除人员
        if (editEnable) {
            if (taskDetailBean != null && taskDetailBean.getTaskM() != null
                    && (AuthConstantUtils.editEnable(taskDetailBean.getTaskM().getPermission()))) {
                editAble = true;
            }
        } else {
            editAble = true;
        }
        visiableAdapter = new VisiableAdapter(dataList, editAble);
        visiableAdapter.bindToRecyclerView(rlvVisiablePerson);
        // 设置每个item对应的点击事件
        visiableAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter , View view , int position) {
                // Tapping the "邀请" entry opens the multi-select contact picker with the current
                // ids and request code -1. Its event 181 result then falls into the member branch
                // of refreshPage.
                if ("邀请".equals(visiableAdapter.getItem(position).getName())) {
                    SelectContactsActivity.Companion.startActivity(mActivity, false,
                            visiableAdapter.getSelectIds(),
                            false,
                            true,
                            -1,
                            true,
                            Integer.MAX_VALUE);
                }
            }
        });
        // 设置每个item里的子View的点击事件
        visiableAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter , View view , int position) {
                if (view.getId() == R.id.ivDelete) {
                    // The confirmed delete removes the entry at the position captured when the
                    // icon was tapped, then redraws the whole grid.
                    DialogUtil.showChooseDialog(mContext, "", "确认删除该人员？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dataList.remove(position);
                            visiableAdapter.notifyDataSetChanged();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                } }
        });
    }

    /**
     * Same construction as initRlvVisiable, but for report users: ids and names from getReportUser
     * and getReportUserName, and a picker opened with request code 13.
     */
    private void initReportUserRlv() {
        reportUserList.clear();
        if (editEnable) {
            if (taskDetailBean != null && taskDetailBean.getTaskM() != null) {
                if (!TextUtils.isEmpty(taskDetailBean.getTaskM().getReportUser())) {
                    String[] temp = taskDetailBean.getTaskM().getReportUser().split(",");
                    String[] tempName = taskDetailBean.getTaskM().getReportUserName().split(",");
                    if (temp.length == tempName.length) {
                        for (int i = 0; i < temp.length; i++) {
                            ParticipantBean bean = new ParticipantBean();
                            bean.setId(temp[i]);
                            bean.setName(tempName[i]);
                            reportUserList.add(bean);
                        }
                    }
                }
                if (taskDetailBean != null && taskDetailBean.getTaskM() != null
                        && AuthConstantUtils.editEnable(taskDetailBean.getTaskM().getPermission())) {
                    ParticipantBean participantBean = new ParticipantBean();
                    participantBean.setName("邀请");
                    reportUserList.add(participantBean);
                }
            }
        } else {
            ParticipantBean bean = new ParticipantBean();
            bean.setName("邀请");
            reportUserList.add(bean);
        }

        rlvReportPerson.setLayoutManager(new GridLayoutManager(mContext, 6));
        boolean editAble = false;
        // 新增或有编辑权限时才能删除人员
        if (editEnable) {
            if (taskDetailBean != null && taskDetailBean.getTaskM() != null
                    && (AuthConstantUtils.editEnable(taskDetailBean.getTaskM().getPermission()))) {
                editAble = true;
            }
        } else {
            editAble = true;
        }
        reportUserAdapter = new VisiableAdapter(reportUserList, editAble);
        reportUserAdapter.bindToRecyclerView(rlvReportPerson);
        // 设置每个item对应的点击事件
        reportUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter , View view , int position) {
                if ("邀请".equals(reportUserAdapter.getItem(position).getName())) {
                    // Request code 13 sends the selection into the report-user branch of
                    // refreshPage.
                    SelectContactsActivity.Companion.startActivity(mActivity, false,
                            reportUserAdapter.getSelectIds(),
                            false,
                            true,
                            SELECT_REPORT_USER_REQUEST_CODE,
                            true,
                            Integer.MAX_VALUE);
                }
            }
        });
        // 设置每个item里的子View的点击事件
        reportUserAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter , View view , int position) {
                if (view.getId() == R.id.ivDelete) {
                    DialogUtil.showChooseDialog(mContext, "", "确认删除该人员？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reportUserList.remove(position);
                            reportUserAdapter.notifyDataSetChanged();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                } }
        });
    }

    /**
     * Debounces name input. Typing "a" and then "ab" within 500 ms posts "a" and "ab". The "a"
     * message is dropped because the field no longer equals it, and only "ab" rebuilds the name.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1 && msg.obj.toString().equals(etProjectName.getText().toString())) { // 连续输入时只处理最后一次输入
                // 副标题显示
                setTaskComplexName();
            }
        }
    };

    // 判断是否有相同的任务
    private void getSameTask(String taskName) {
        getSameTask(taskName, true);
    }

    /**
     * Asks for up to 10 similar projects by compound name. The id is added when editing, and
     * isSame is passed both in the map and to the presenter so that the result callback knows
     * which flow started the query.
     */
    private void getSameTask(String taskName, boolean isSame) {
        Map map = new HashMap();
        map.put("page", page);
        map.put("pageSize", 10);
        map.put("taskName", taskName);
        map.put("isSame", isSame);
        if (taskDetailBean != null && taskDetailBean.getTaskM() != null) {
            map.put("taskId", taskDetailBean.getTaskM().getId());
        }
        mPresenter.getSameTask(map, isSame);
    }

    // 返回新增的参数集合
    private Map getParamsMap() {
        if (TextUtils.isEmpty(mCustomerId)) {
            ToastUtils.showShort("请选择客户");
            return null;
        }
        if (taskServiceTypeId <= 0 || StringUtils.isTrimEmpty(tvServiceType.getText().toString())) {
            ToastUtils.showShort("请选择项目类型");
            return null;
        }
        if (TextUtils.isEmpty(etProjectName.getText().toString().trim())) {
            ToastUtils.showShort("请输入项目名称");
            return null;
        }
        // Start and end on the same calendar day skip the order check. A start at 15:00 with an
        // end at 09:00 on the same day is therefore accepted, and the times are later widened to
        // the whole day.
        if (!TimeUtils.judgeTwoTimeYearMonthDayEqual(startTime, endTime)) {
            if (startTime > endTime) {
                ToastUtils.showShort("开始时间不能晚于截止日期");
                return null;
            }
        }
        if (StringUtils.isTrimEmpty(mResponsiableId)) {
            ToastUtils.showShort("请选择责任人");
            return null;
        }
        if (rgProjectGrade.getCheckedRadioButtonId() == -1) {
            ToastUtils.showShort("请设置项目等级");
            return null;
        }
        Map map = new HashMap();
        map.put("responsibleId", mResponsiableId);
        map.put("taskName", etProjectName.getText().toString().trim());
        map.put("description", etTaskDesc.getText().toString().trim());
        map.put("taskCateId", mTaskCateId);
        switch (rgProjectGrade.getCheckedRadioButtonId()) {
            case R.id.rbGradeA:
                map.put("rating", 1);
                // The `rating` key is already in the map when this returns null, but the map is
                // discarded.
                if (taskDetailBean == null && mTemplateId <= 0) {
                    ToastUtils.showShort("等级为A级的项目，需要选择模板");
                    return null;
                }
                break;
            case R.id.rbGradeB:
                map.put("rating", 2);
                break;
            case R.id.rbGradeC:
                map.put("rating", 3);
                break;
            case R.id.rbGradeD:
                map.put("rating", 4);
                break;
            default:
                break;
        }

        if (mAddParentTaskDetailBean != null && mAddParentTaskDetailBean.getTaskM() != null) {
            map.put("parentId", mAddParentTaskDetailBean.getTaskM().getId());
        }

        // Contract ids are sent only when at least one contract row exists.
        if (!projectContractAdapter.getData().isEmpty()) {
            List ids = new ArrayList();
            for (ProjectRelationBean.ListBean bean : projectContractAdapter.getData()) {
                ids.add(bean.getRelationId());
            }
            map.put("contracts", ids);
        }
        map.put("isCreateGroup", cbCreateGroup.isChecked()); // 是否创建群组或指定该项目群组沟通
        if (mTemplateId > 0) {
            map.put("templateId", mTemplateId);
        }
        // The start is rounded to the start of its day and the end to the end of its day, so a
        // single-day project covers the whole day.
        map.put("startTime", TimeUtils.getDayStartTime(startTime));
        map.put("endTime", TimeUtils.getDayEndTime(endTime));
        //项目父id
        if (mParentTaskId > 0) {
            map.put("parentId", mParentTaskId);
        }
        //客户id
        map.put("customerId", mCustomerId);

        if (relationshipId > 0) {
            map.put("relationshipId", relationshipId);
        }
        if (relationshipModuleId > 0) {
            map.put("relationshipModuleId", relationshipModuleId);
        }
        // The members list comes from the adapter's id list, which skips the id-less "邀请" entry.
        map.put("members", visiableAdapter.getSelectIds());
        if (busiType > -1) {
            map.put("busiType", busiType);
        }
        if (taskServiceTypeId > -1 && !TextUtils.isEmpty(tvServiceType.getText().toString())) {
            map.put("taskTypeId", taskServiceTypeId);
        }
        map.put("reportUser", reportUserAdapter.getSelectIds());
        // Only the year is picked for projectTime, but the start of the picked day is sent.
        map.put("taskTime", TimeUtils.getDayStartTime(projectTime));
        map.put("taskComplexName", tvProjectNameView.getText().toString().trim());
        return map;
    }

    /**
     * True when a loaded similar project has the same parent id and the same compound name.
     */
    private boolean hasSameTaskName(String name) {
        if (nameListAdapter != null && !nameListAdapter.getData().isEmpty()) {
            for (SameTaskBean bean : nameListAdapter.getData()) {
                if (bean != null && bean.getParentId() == mParentTaskId && bean.getTaskComplexName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Concatenates the year text, the trimmed-free name and the service type in parentheses, so
     * name "Alpha" with type "Design" gives "<year>Alpha(Design)". The result is shown and then
     * checked for similar projects.
     */
    private void setTaskComplexName() {
        if (taskNameBuilder == null) {
            taskNameBuilder = new StringBuilder();
        } else {
            taskNameBuilder.delete(0, taskNameBuilder.length());
        }
        taskNameBuilder.append(tvProjectTime.getText().toString().trim());
        if (!TextUtils.isEmpty(etProjectName.getText())) {
            taskNameBuilder.append(etProjectName.getText());
        }
        if (!TextUtils.isEmpty(tvServiceType.getText())) {
            taskNameBuilder.append("(").append(tvServiceType.getText()).append(")");
        }
        tvProjectNameView.setText(taskNameBuilder);
        // Every rebuild runs a typing-mode query. This covers name, year and type changes.
        getSameTask(tvProjectNameView.getText().toString());
    }

    /**
     * Builds the update request for taskDetailBean's id and then validates it. Unlike adding, it
     * requires a start time above 0 and does not send isCreateGroup, the relationship ids,
     * busiType or the bundle parent id.
     */
    private void saveOrUpdateTask() {
        Map map = new HashMap();
        map.put("id", taskDetailBean.getTaskM().getId());
        map.put("taskName", etProjectName.getText().toString().trim());
        map.put("description", etTaskDesc.getText().toString().trim());
        map.put("taskCateId", mTaskCateId);
        map.put("responsibleId", mResponsiableId);
        if (TextUtils.isEmpty(mCustomerId)) {
            ToastUtils.showShort("请选择客户");
            return;
        }
        if (taskServiceTypeId <= 0 || StringUtils.isTrimEmpty(tvServiceType.getText().toString())) {
            ToastUtils.showShort("请选择项目类型");
            return;
        }
        // A start time of 0 or below, such as a server value that was never set, blocks saving.
        if (startTime <= 0) {
            ToastUtils.showShort("请选择开始时间");
            return;
        }
        // Compares full timestamps, so unlike getParamsMap, an earlier time on the same day as the
        // start still blocks saving.
        if (startTime > endTime) {
            ToastUtils.showShort("开始时间不能晚于截止日期");
            return;
        }
        map.put("startTime", TimeUtils.getDayStartTime(startTime));
        map.put("endTime", TimeUtils.getDayEndTime(endTime));
        map.put("customerId", mCustomerId);
        map.put("taskTime", TimeUtils.getDayStartTime(projectTime));
        map.put("members", visiableAdapter.getSelectIds());
        map.put("reportUser", reportUserAdapter.getSelectIds());
        switch (rgProjectGrade.getCheckedRadioButtonId()) {
            case R.id.rbGradeA:
                map.put("rating", 1);
                // When editing, grade A needs a template only for tasks whose busiType is 0 or
                // below.
                if (taskDetailBean != null && taskDetailBean.getTaskM() != null && taskDetailBean.getTaskM().getBusiType() <= 0 && mTemplateId <= 0) {
                    ToastUtils.showShort("等级为A级的项目，需要选择模板");
                    return;
                }
                break;
            case R.id.rbGradeB:
                map.put("rating", 2);
                break;
            case R.id.rbGradeC:
                map.put("rating", 3);
                break;
            case R.id.rbGradeD:
                map.put("rating", 4);
                break;
            default:
                break;
        }
        // The type id is sent only while the type label shows text, so a type cleared in the popup
        // is dropped from the request.
        if (taskServiceTypeId > -1 && !TextUtils.isEmpty(tvServiceType.getText().toString())) {
            map.put("taskTypeId", taskServiceTypeId);
        }
        if (mTemplateId > 0) {
            map.put("templateId", mTemplateId);
        }
        map.put("taskComplexName", tvProjectNameView.getText().toString());
        if (mAddParentTaskDetailBean != null && mAddParentTaskDetailBean.getTaskM() != null) {
            map.put("parentId", mAddParentTaskDetailBean.getTaskM().getId());
        }
        if (!projectContractAdapter.getData().isEmpty()) {
            List ids = new ArrayList();
            for (ProjectRelationBean.ListBean bean : projectContractAdapter.getData()) {
                ids.add(bean.getRelationId());
            }
            map.put("contracts", ids);
        }
        mPresenter.saveOrUpdateTask(map);
    }

    //刷新合同列表
    private void requestContractList(String searchName , boolean isFirstPage) {
        //让Presenter请求显示合同列表
        Map map = new HashMap<>();
        map.put("name", searchName);
        map.put("page", mContractPage);
        map.put("pageSize", pageSize);
        if (isFirstPage) {
            map.put("ownerId", String.valueOf(LocalData.getInstance().getUser().getUserid()));
        }
        // The result arrives in getContractListResult, which decides whether to open or refresh
        // the popup.
        mContractPresenter.getContractList(map, true);
    }

    // 获取到项目类型列表
    private void getCateList() {
        Map map = new HashMap();
        map.put("page", page);
        map.put("pageSize", pageSize);
        mPresenter.getTaskCateList(map);
    }

    //对当前的日期进行设定默认值
    private void showTimePickerView(long date , View view) {
        if (onTimeSelectListener == null) {
            onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date , View view) {
                    if (view.getId() == R.id.tvStartTime) {
                        startTime = date.getTime();
                        tvStartTime.setText(TimeUtils.long2String(startTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    } else if (view.getId() == R.id.tvDeadline) {
                        endTime = date.getTime();
                        tvDeadLine.setText(TimeUtils.long2String(endTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    } else if (view.getId() == R.id.layoutProjectTime) {
                        projectTime = date.getTime();
                        tvProjectTime.setText(TimeUtils.long2String(projectTime, TimeUtils.DATA_FORMAT_YYYY));
                        setTaskComplexName();
                    }
                }
            };
        }

        // Only the deadline picker has a minimum date, so the other pickers start from a new builder.
        if (view.getId() != R.id.tvDeadline) {
            // Any picker other than the deadline drops the builder, so a minimum date set for a
            // deadline never limits the start or year pickers.
            builder = null;
        }
        if (builder == null) {
            builder = new TimePickerView.Builder(mContext, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(mContext.getResources().getString(R.string.cancel))
                    .setSubmitText(mContext.getResources().getString(R.string.confirm))
                    .setTitleText(mContext.getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true , true , true , true , true , true})
                    .setTextXOffset(-30 , 0 , 0 , 0 , 0 , 30)
                    .setLabel("" , "" , "" , "" , "" , "") ;
        }
        if (view.getId() == R.id.layoutProjectTime) {
            // Only the year column is shown for the project year, and that choice also feeds the
            // compound name.
            builder.setType(new boolean[]{true , false , false , false , false , false});
        } else {
            builder.setType(new boolean[]{true , true , true , false , false , false});
        }
        // Zero offsets replace the ±30 set in the builder chain, so all picker columns are aligned
        // the same.
        builder.setTextXOffset(0 , 0 , 0 , 0 , 0 , 0);

        Calendar calendar = Calendar.getInstance();
        if (date <= 0) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(date);
            builder.setDate(calendar);
        }

        // The deadline picker cannot go earlier than the current start time when one is set.
        if (view.getId() == R.id.tvDeadline && startTime > 0) {
            builder.setStartDate(startTime);
        }
        builder.build().show(view);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showMsg(message);
    }

    /**
     * On success, posts event 105 and finishes. refreshPage also finishes on 105, so other screens
     * listening for it close too.
     */
    @Override
    public void addTaskResult(TaskDetailBean taskDetailBean) {
        if (taskDetailBean != null) {
            EventBus.getDefault().post(new CommonEvent(105));
            ToastUtils.showShort("新增成功");
            finish();
        } else {
            ToastUtils.showShort("新增失败");
        }
    }

    @Override
    public void getTaskCateListResult(ListBean<TaskCateDetailBean> listBean) {
        if (listBean != null && listBean.getList() != null && !listBean.getList().isEmpty()) {
            mTaskCateId = listBean.getList().get(0).getId();
            mDefaultTaskCateId = mTaskCateId;
            tvTaskType.setText(listBean.getList().get(0).getCateName());
        }
    }

    @Override
    public void getTaskTypeListResult(ListBean<ProjectServiceTypeBean> listBean) {
        if (listBean != null && listBean.getList() != null) {
            typeBeanList = listBean.getList();
            if (typeBeanList != null && !typeBeanList.isEmpty()) {
                if (taskServiceTypeId != -1) {
                    for (ProjectServiceTypeBean typeData : listBean.getList()) {
                        if (taskServiceTypeId == typeData.getId()) {
                            typeData.setChecked(true);
                            tvServiceType.setText(typeData.getTypeName());
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void saveOrUpdateTaskResult(BaseBean baseBean , boolean isModify) {
        if (baseBean != null && baseBean.isSuccess()) {
            ToastUtils.showMsg("提交成功");
            EventBus.getDefault().post(new CommonEvent(108));
            finish();
        } else {
            ToastUtils.showMsg(baseBean != null ? baseBean.getMessage() : "", "提交失败");
        }
    }

    @Override
    public void getSameTaskResult(List<SameTaskBean> sameTaskBeanList, boolean isResetName) {
        if (sameTaskBeanList == null || sameTaskBeanList.isEmpty()) {
            sameLayout.setVisibility(View.GONE);
            if (!isResetName) {
                // 说明这个标题不是新增标题时的标题，那么就可以进行新增了
                if (editEnable) {
                    saveOrUpdateTask();
                } else {
                    mPresenter.addTask(getParamsMap());
                }
            }
            tvSubmit.setEnabled(true);
        } else {
            if (isResetName) {
                if (sameLayout.getVisibility() != View.VISIBLE) {
                    sameLayout.setVisibility(View.VISIBLE);
                }
                setSameContent(sameTaskBeanList, isResetName);
                tvSubmit.setEnabled(false);
            } else {
                mProjectSamePopup.showPopup(tvProjectNameView.getText().toString(), sameTaskBeanList, editEnable);
            }
        }
    }

    /**
     * Builds the warning text with every match name clickable and colored. A tap opens that
     * project's detail screen by id.
     */
    private void setSameContent(List<SameTaskBean> list , boolean isResetName) {
        String beforeString = "存在相似项目“";
        String afterString = "”，建议您重新修改项目名称";
        if (isResetName) {
            beforeString = "您创建的项目“";
            afterString = "”已存在，请修改项目名称后继续编辑";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(beforeString);

        for (int i = 0; i < list.size(); i++) {
            if (i != 0) {
                sb.append("”、“");
            }
            sb.append(DataUtils.checkString(list.get(i).getTaskComplexName()));
        }
        sb.append(afterString);
        SpannableString spannableString = new SpannableString(sb);
        // Offset example: with names "A" and "BC", the first span covers the characters right
        // after beforeString for length 1. The second starts 3 later, after the three-character
        // separator "”、“", and covers 2 characters.
        int start = beforeString.length();
        // 为多个子串设置不同样式
        for (int i = 0; i < list.size(); i++) {
            if (i != 0) {
                start = start + 3;
            }
            SameTaskBean taskBean = list.get(i);
            int end = start + DataUtils.checkString(taskBean.getTaskComplexName()).length();
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("taskId", taskBean.getId());
                    SysUtils.startActivity(mActivity, TaskDetailActivity.class, bundle);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#4ba4f8")); // 将相似项目名称标蓝
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = end;
        }
        tvSameContent.setMovementMethod(CustomLinkMovementMethod.getInstance());
        tvSameContent.setText(spannableString);
    }

    /**
     * If the popup is already showing, the rows are refreshed, and appended whenever the page is
     * not 1. Otherwise the popup is opened with them as a fresh list.
     */
    @Override
    public void getContractListResult(ContractListBean<ContractDetailBean> contractListBean) {
        if (mSelectContractPopup.isShowing()) {
            //显示popupWindow时
            if (contractListBean == null) {
                mSelectContractPopup.refreshData(null, false);
            } else {
                mSelectContractPopup.refreshData(contractListBean.getList(), mContractPage != 1);
            }
        } else {
            //未显示popupWindow时
            if (contractListBean == null) {
                mSelectContractPopup.showPopup(null, false);
            } else {
                mSelectContractPopup.showPopup(contractListBean.getList(), false);
            }
        }
    }

    //接收EventBus
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent commonEvent) {
        switch (commonEvent.getEventCode()) {
            // Codes 101 and 105 close this screen. 105 is also what this screen posts after a
            // successful add.
            case 101:
            case 105:
                finish();
                break;
            case 103:
                // 选择模板
                TaskTemplateDetailBean templateDetailBean = (TaskTemplateDetailBean) commonEvent.getEventData();
                if (templateDetailBean != null) {
                    if (templateDetailBean.getId() != 0) {
                        tvSelectTemplate.setText(templateDetailBean.getTemplateName());
                        etTaskDesc.setText(templateDetailBean.getTemplateName());
                        mTaskCateId = templateDetailBean.getTemplateType();
                        mTemplateId = templateDetailBean.getId();
                        busiType = templateDetailBean.getBusiType();
                        if (taskServiceTypeId <= 0) {
                            tvServiceType.setText(templateDetailBean.getTaskTypeName());
                            taskServiceTypeId = templateDetailBean.getTaskTypeId();
                        }
                        for (ProjectServiceTypeBean typeData : typeBeanList) {
                            if (taskServiceTypeId == typeData.getId()) {
                                typeData.setChecked(true);
                                tvServiceType.setText(typeData.getTypeName());
                                break;
                            }
                        }
                    } else {
                        tvSelectTemplate.setText("");
                        etTaskDesc.setText("");
                        mTaskCateId = mDefaultTaskCateId;
                        mTemplateId = -1;
                        busiType = -1;
                    }
                }

                break;
            case 104:
                // 选择类型
                TaskCateDetailBean detailBean = (TaskCateDetailBean) commonEvent.getEventData();
                if (detailBean != null) {
                    tvTaskType.setText(detailBean.getCateName());
                    mTaskCateId = detailBean.getId();
                }
                break;
            // A parent project picked elsewhere replaces the parent bean and its displayed name.
            case 244:
                // 给新增父项目的页面用的
                TaskDetailBean detailBean1 = (TaskDetailBean) commonEvent.getEventData();
                if (detailBean1 != null) {
                    tvParentProject.setText(DataUtils.checkString(detailBean1.getTaskM().getTaskComplexName()));
                    mAddParentTaskDetailBean = detailBean1;
                }
                break;
            // Contact-picker result. The request code comes as a string, and a parse failure
            // leaves it at 0, which falls into the member branch. Code 12 sets the responsible
            // person, code 13 sets report users, and anything else sets members.
            case 181:
                Map userNameMap = (Map) commonEvent.getEventData();
                String user = (String) userNameMap.get(SelectContactsActivity.Companion.getKEY_USER_IDS());
                String userName = (String) userNameMap.get(SelectContactsActivity.Companion.getKEY_USER_NAMES());
                int requestCode = 0;
                try {
                    requestCode = Integer.parseInt((String) userNameMap.get(SelectContactsActivity.Companion.getKEY_REQUEST_CODE()));
                    if (requestCode == SELECT_RESPONSIBLE_REQUEST_CODE) { // 如果是选择的责任人
                        // Only a single-id selection replaces the responsible person. A multi-id
                        // selection is ignored.
                        if (user.split(",").length == 1) {
                            mResponsiableId = user;
                            tvResponsible.setText(DataUtils.checkString(userName));
                        }
                    }
                } catch (NumberFormatException e) {
                }
                if (requestCode == SELECT_REPORT_USER_REQUEST_CODE) { // 如果是查看人
                    String[] temp = user.split(",");
                    String[] tempName = userName.split(",");
                    // Mismatched id and name counts abandon the update and leave the list
                    // untouched.
                    if (temp.length != tempName.length) {
                        return;
                    }
                    // Removes the trailing "邀请" entry, appends the new people and adds "邀请" back
                    // last.
                    reportUserList.remove(reportUserList.size() - 1);
                    for (int i = 0; i < temp.length; i++) {
                        ParticipantBean participantBean = new ParticipantBean();
                        participantBean.setId(temp[i]);
                        participantBean.setName(tempName[i]);
                        // 避免同一个人员被加入多个人
                        if (!reportUserList.contains(participantBean)) {
                            reportUserList.add(participantBean);
                        }
                    }
                    ParticipantBean participantBean = new ParticipantBean();
                    participantBean.setName("邀请");
                    reportUserList.add(participantBean);
                    reportUserAdapter.setNewData(reportUserList);
                } else if (requestCode != SELECT_RESPONSIBLE_REQUEST_CODE) {
                    String[] temp = user.split(",");
                    String[] tempName = userName.split(",");
                    if (temp.length != tempName.length) {
                        return;
                    }
                    dataList.remove(dataList.size() - 1);
                    for (int i = 0; i < temp.length; i++) {
                        ParticipantBean participantBean = new ParticipantBean();
                        participantBean.setId(temp[i]);
                        participantBean.setName(tempName[i]);
                        // 避免同一个人员被加入多个人
                        if (!dataList.contains(participantBean)) {
                            dataList.add(participantBean);
                        }
                    }
                    ParticipantBean participantBean = new ParticipantBean();
                    participantBean.setName("邀请");
                    dataList.add(participantBean);
                    visiableAdapter.setNewData(dataList);
                }
                break;
        }
    }

    /**
     * Handles only RESULT_OK. Customer picks set the customer and name, project picks set the
     * parent, and invite picks append members.
     */
    @Override
    public void onActivityResult(int requestCode , int resultCode , Intent data) {
        super.onActivityResult(requestCode , resultCode , data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4099:
                    if (data != null) {
                        CustomerListBean.CustomerItemBean customerBean = (CustomerListBean.CustomerItemBean) data.getSerializableExtra("selectItem");
                        if (customerBean != null) {
                            mCustomerId = customerBean.getId();
                            tvCustomer.setText(TextUtils.isEmpty(customerBean.getName()) ? "" : customerBean.getName());
                            // Choosing a customer replaces the project name with the customer name
                            // plus "项目". The TextWatcher then schedules a compound-name rebuild.
                            etProjectName.setText(!TextUtils.isEmpty(customerBean.getName()) ? customerBean.getName() + "项目" : "");
                        }
                    }
                    break;
                case SELECT_PROJECT_REQUEST_CODE:
                    if (data != null) {
                        TaskDetailBean detailBean = (TaskDetailBean) data.getSerializableExtra("projectBean");
                        if (detailBean != null && detailBean.getTaskM() != null) {
                            tvParentProject.setText(DataUtils.checkString(detailBean.getTaskM().getTaskComplexName()));
                            mAddParentTaskDetailBean = detailBean;
                        }
                    }
                    break;
                case SELECT_INVITE_PERSON_REQUEST_CODE:
                    if (data != null) {
                        List<UserBean> userBeanList = (ArrayList<UserBean>) data.getSerializableExtra("userBeanList");
                        // Drops the trailing "邀请" entry before appending, and re-adds it after the
                        // loop so it stays last.
                        dataList.remove(dataList.size() - 1);

                        if (userBeanList != null && userBeanList.size() > 0) {
                            StringBuilder userId = new StringBuilder();
                            StringBuilder userName = new StringBuilder();
                            for (int i = 0; i < userBeanList.size(); i++) {
                                ParticipantBean participantBean = new ParticipantBean();
                                participantBean.setId(String.valueOf(userBeanList.get(i).getUserid()));
                                participantBean.setName(userBeanList.get(i).getUserName());
                                participantBean.setAvatar(userBeanList.get(i).getUserAvatar());
                                // 避免同一个人员被加入多个人
                                if (!dataList.contains(participantBean)) {
                                    dataList.add(participantBean);
                                }
                                if (i != userBeanList.size() - 1) {
                                    userId.append(userBeanList.get(i).getUserid() + ",");
                                    userName.append(userBeanList.get(i).getUserName() + ",");
                                } else {
                                    userId.append(userBeanList.get(i).getUserid());
                                    userName.append(userBeanList.get(i).getUserName());
                                }
                            }
                        }
                        ParticipantBean participantBean = new ParticipantBean();
                        participantBean.setName("邀请");
                        dataList.add(participantBean);
                        visiableAdapter.setNewData(dataList);
                    }
                    break;
            }
        }
    }

    /**
     * Grid adapter for people. An item named "邀请" is drawn as an add button, and other items are
     * drawn as avatars with an optional delete icon.
     */
    public static class VisiableAdapter extends BaseQuickAdapter<ParticipantBean, BaseViewHolder> {
        boolean editEnable;

        public VisiableAdapter(List<ParticipantBean> data , boolean editEnable) {
            super(R.layout.adapter_item_visiable_person, data);
            this.editEnable = editEnable;
        }

        @Override
        protected void convert(BaseViewHolder holder , ParticipantBean item) {
            // The delete icon is registered for child clicks on every row, which routes taps to
            // onItemChildClick.
            holder.addOnClickListener(R.id.ivDelete);
            if ("邀请".equals(item.getName())) {
                holder.setGone(R.id.ivDelete, false);
                holder.setVisible(R.id.userHeaderView, false).setVisible(R.id.ivAdd, true).setImageResource(R.id.ivAdd, R.drawable.add_gray);
            } else {
                UserHeaderView view = holder.getView(R.id.userHeaderView);
                view.setUserHead(item.getId(), item.getName());
                // The delete icon shows only when the adapter was built editable.
                holder.setVisible(R.id.ivDelete, editEnable);
                view.setVisibility(View.VISIBLE);
                holder.setVisible(R.id.ivAdd, false);
            }
            holder.setText(R.id.tvUserName, item.getName());
        }

        /**
         * Joins the non-empty ids in order with commas and skips the id-less "邀请" entry. Ids "5",
         * "8" and then "邀请" give "5,8", and an empty list gives "".
         */
        public String getSelectIds() {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < mData.size(); i++) {
                if (!TextUtils.isEmpty(mData.get(i).getId())) {
                    if (TextUtils.isEmpty(stringBuilder)) {
                        stringBuilder.append(mData.get(i).getId());
                    } else {
                        stringBuilder.append(",");
                        stringBuilder.append(mData.get(i).getId());
                    }
                }
            }
            return stringBuilder.toString();
        }
    }

    /**
     * Renders a similar project's compound name together with its path, with a blank path when the
     * path is null.
     */
    private static class NameListAdapter extends BaseQuickAdapter<SameTaskBean, BaseViewHolder> {

        public NameListAdapter(List<SameTaskBean> data) {
            super(R.layout.adapter_item_same_project_name, data);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder holder , SameTaskBean item) {
            holder.setText(R.id.tvProjectName, item.getTaskComplexName());
            holder.setText(R.id.tvPath, "路径：" + DataUtils.checkString(item.getPath()));
        }
    }
}
