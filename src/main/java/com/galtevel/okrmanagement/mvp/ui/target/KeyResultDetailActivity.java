/*
 * Shows the detail screen for one key result. initView reads the key result id and a module type
 * from the launching intent. initData sets the labels, the child list and the create popup, then
 * asks the presenter for the detail. The presenter answers through the TargetContract.View
 * callbacks: getKRDetail fills every view, rebuilds the child list and decides which edit controls
 * the user sees. Progress and status changes also go through the presenter, and each successful
 * update calls getKRDetailRequest again so the screen re-renders from server data. detailBean,
 * filled by getKRDetail, is read by the status switch, the progress update and the
 * responsible-user check.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.ActivityBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.KeyResultsDTO;
import com.galtevel.okrmanagement.bean.SubjectActivityBean;
import com.galtevel.okrmanagement.bean.SubjectBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.di.component.DaggerTargetComponent;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.SubjectAndActivityAdapter;
import com.galtevel.okrmanagement.popwindow.CreateSubjectAndActivityPopupWindow;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关键结果详情页面
 */
public class KeyResultDetailActivity extends OkrBaseActivity<TargetPresenter> implements TargetContract.View {
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.actual_progress)
    ProgressBar actualProgress;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.responsible_person_tv)
    TextView responsiblePersonTv;
    @BindView(R.id.progress_tv)
    TextView progressTv;
    @BindView(R.id.progress_desc_tv)
    TextView progressDescTv;
    @BindView(R.id.deadline_time_tv)
    TextView deadlineTimeTv;
    @BindView(R.id.left_time_tv)
    TextView leftTimeTv;
    @BindView(R.id.indicator_tv)
    TextView indicatorTv;
    @BindView(R.id.target_value_tv)
    TextView targetValueTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.edit_actual_progress_img)
    ImageView editActualProgressImg;
    @BindView(R.id.left_time_desc_tv)
    TextView leftTimeDescTv;
    @BindView(R.id.switch_img)
    ImageView switchImg;
    /**
     * Adapter for the combined list of child key results, subjects and activities; tapping a row's
     * switch opens a dialog that toggles that child's status.
     */
    private SubjectAndActivityAdapter topicAdapter;
    /**
     * Rows for topicAdapter, passed to it in initData; getKRDetail clears and refills this list on
     * each load and then calls notifyDataSetChanged, so rows never pile up across refreshes.
     */
    private List<SubjectActivityBean> subjectBeanList = new ArrayList<>();
    /**
     * Id of the key result shown; it stays null when the launch intent has no "b" bundle, and then
     * initData sends no detail request.
     */
    private String krId;
    private CreateSubjectAndActivityPopupWindow createSubjectAndActivityPopupWindow;
    /**
     * Latest detail from the presenter: null until the first response, and overwritten on each
     * getKRDetail call, even with null.
     */
    private KeyResultsDTO detailBean;
    /**
     * Holds the progress value accepted by the dialog, together with progressDesc, until
     * updateProgressRequest puts both into the request.
     */
    private String actualProgressValue;
    private String progressDesc;
    /**
     * Built on the first tap of the edit icon and only shown again on later taps.
     */
    private Dialog progressEditDialog;//修改实际进度弹框
    /**
     * Picks the screen mode by comparison with ModuleEnum.OBJECTIVE in initData; it falls back to
     * OBJECTIVE's type when the bundle omits it, but stays 0 when there is no bundle at all.
     */
    private int relationshipModuleId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger target component with this activity as the view and injects it, which
        // assigns the mPresenter that every request method below calls.
        DaggerTargetComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        // Launch arguments come nested in a bundle extra named "b"; if that extra is missing, krId
        // and relationshipModuleId keep their field defaults.
        Bundle b = getIntent().getBundleExtra("b");
        if (b != null) {
            krId = b.getString("krId", "");
            relationshipModuleId = b.getInt("relationshipModuleId", EnumConstant.ModuleEnum.OBJECTIVE.getType());
        }
        // rightTv, declared outside this class, becomes the edit entry handled in onClick.
        rightTv.setText("编辑");
        return R.layout.activity_key_result_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Objective mode gives the plain create label and hides the header switch; any other
        // module type shows the task title, the create-task label and the switch. onClick later
        // compares the label text set here to choose the create action, so both places must use
        // the same strings.
        if (EnumConstant.ModuleEnum.OBJECTIVE.getType() == relationshipModuleId) {
            titleTv.setText("关键结果");
            addTv.setText("+创建");
            switchImg.setVisibility(View.GONE);
        } else {
            titleTv.setText("任务详情");
            addTv.setText("+创建任务");
            switchImg.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        topicAdapter = new SubjectAndActivityAdapter(R.layout.adapter_subject_activity_item, subjectBeanList);
        recyclerView.setAdapter(topicAdapter);
        topicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.switch_img:
                        // The status is read from the tapped row at click time. An open child
                        // (status 1 to 3) is offered completion and sent "4"; any other status is
                        // offered reopening and sent "1".
                        boolean isOpen = judgeIsOpen(subjectBeanList.get(position).getKrStatus());
                        DialogUtil.showChooseDialog(KeyResultDetailActivity.this, "", "是否" + (isOpen ? "完成" : "开启") + "该任务？",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        updateKeyResultsRequest(subjectBeanList.get(position).getKrId(), isOpen ? "4" : "1");
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                        break;
                    default:
                        break;
                }
            }
        });

        //创建任务和子课题点击的popup
        createSubjectAndActivityPopupWindow = new CreateSubjectAndActivityPopupWindow(this);
        // operatorType 1 opens the subject form and 2 opens the activity form, both in add mode
        // with this krId; other values do nothing.
        createSubjectAndActivityPopupWindow.setOnItemClickListener(new CreateSubjectAndActivityPopupWindow.OnItemClickListener() {
            @Override
            public void onConfirmClick(int operatorType) {
                if (operatorType == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("operation", "add");
                    bundle.putString("krId", krId);
                    SysUtils.startActivity(KeyResultDetailActivity.this, AddModifySubjectActivity.class, bundle);
                } else if (operatorType == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("operation", "add");
                    bundle.putString("krId", krId);
                    SysUtils.startActivity(KeyResultDetailActivity.this, AddModifyActivityActivity.class, bundle);
                }
            }
        });

        //获取关键结果详情
        if (!TextUtils.isEmpty(krId)) {
            // The request is sent only when an id arrived; otherwise the views keep their layout
            // defaults.
            getKRDetailRequest();
        }
    }

    /**
     * Handles taps on the header edit entry, the create label, the progress edit icon and the
     * header status switch.
     */
    @OnClick({R.id.right_tv, R.id.add_tv, R.id.edit_actual_progress_img, R.id.switch_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_tv:
                // Opens the key result form to edit this item, passing the module type under the
                // key "relationshipModule".
                Bundle bundle = new Bundle();
                bundle.putString("krId", krId);
                bundle.putInt("relationshipModule", relationshipModuleId);
                SysUtils.startActivity(KeyResultDetailActivity.this, AddModifyKeyResultActivity.class, bundle);
                break;
            case R.id.add_tv:
                // The branch is chosen by the label text set in initData. Objective mode shows the
                // subject/activity popup; task mode opens the key result form with this krId as
                // parentId, to create a child.
                if ("+创建".equals(addTv.getText().toString())) {//+创建按钮
                    if (createSubjectAndActivityPopupWindow != null) {
                        createSubjectAndActivityPopupWindow.show(v, Gravity.BOTTOM);
                    }
                } else if ("+创建任务".equals(addTv.getText().toString())) {//+创建任务按钮
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("parentId", krId);
                    bundle1.putInt("relationshipModule", relationshipModuleId);
                    SysUtils.startActivity(KeyResultDetailActivity.this, AddModifyKeyResultActivity.class, bundle1);
                }
                break;
            case R.id.edit_actual_progress_img:
                if (progressEditDialog == null) {
                    // The dialog is built once, with a number field and a text field; later taps
                    // reuse it by calling show.
                    progressEditDialog = DialogUtil.showTwoEditDialog(KeyResultDetailActivity.this,
                            "实际进度", "number",
                            "text", new DialogUtil.OnTwoEditConfirmClickListener() {
                                @Override
                                public void onConfirmClick(String value, String value1) {
                                    // Checks run in order and stop at the first failure with a
                                    // toast: empty progress, progress above 100, then empty
                                    // description. For example, "100" passes and "100.5" is
                                    // rejected; only a passing pair is stored and sent, and then
                                    // the dialog closes.
                                    if (StringUtils.isTrimEmpty(value)) {
                                        ToastUtils.showShort("请输入实际进度");
                                    } else if (Double.parseDouble(value) > 100) {
                                        ToastUtils.showShort("实际进度取值范围为0到100");
                                    } else if (StringUtils.isTrimEmpty(value1)) {
                                        ToastUtils.showShort("请输入进展描述");
                                    } else {
                                        actualProgressValue = value;
                                        progressDesc = value1;
                                        updateProgressRequest();
                                        progressEditDialog.dismiss();
                                    }
                                }
                            });
                } else {
                    progressEditDialog.show();
                }
                break;
            case R.id.switch_img:
                // Does nothing until getKRDetail has loaded detailBean.
                if (detailBean == null) {
                    break;
                }
                // Uses the same toggle rule as the list rows, but for this key result's own krId.
                // The confirm callback reads the status again, so it uses detailBean as loaded at
                // confirm time.
                DialogUtil.showChooseDialog(KeyResultDetailActivity.this, "", "是否" + (judgeIsOpen(detailBean.getKeyResultsM().getKrStatus()) ? "完成" : "开启") + "该任务？",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                updateKeyResultsRequest(krId, judgeIsOpen(detailBean.getKeyResultsM().getKrStatus()) ? "4" : "1");
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * 根据状态判断是否可操作，true：开启；false：完成
     *
     * @param krStatus 1-没问题，2-有风险，3-失控，4-完成
     */
    private boolean judgeIsOpen(String krStatus) {
        // Statuses 1, 2 and 3 return true and 4 returns false; null or any unlisted value also
        // returns false, so it is treated like a finished item. For example, "2" gives true and
        // "5" gives false.
        if ("1".equals(krStatus) || "2".equals(krStatus) || "3".equals(krStatus)) {
            return true;
        } else if ("4".equals(krStatus)) {
            return false;
        }
        return false;
    }

    /**
     * 获取关键结果详情
     */
    private void getKRDetailRequest() {
        // Sends only the krId; the result comes back through getKRDetail.
        Map<String, Object> params = new HashMap<>();
        params.put("krId", krId);
        mPresenter.getKRDetail(params);
    }

    /**
     * 修改实际进度
     */
    private void updateProgressRequest() {
        // Needs detailBean loaded, because the current krProcess is sent as oldValue next to the
        // new value; moduleId marks the record as a key result progress change.
        Map<String, Object> params = new HashMap<>();
        params.put("content", progressDesc);
        params.put("moduleId", EnumConstant.ModuleEnum.KEY_RESULT.getType());
        params.put("oldValue", detailBean.getKeyResultsM().getKrProcess());
        params.put("relationId", krId);
        params.put("value", actualProgressValue);
        mPresenter.updateProgress(params);
    }

    /**
     * 修改关键结果状态
     */
    private void updateKeyResultsRequest(String krId, String status) {
        // krId is a parameter rather than the field, so the same call serves both this key result
        // and a child row from the list.
        Map<String, Object> params = new HashMap<>();
        params.put("krId", krId);
        params.put("krStatus", status);
        mPresenter.updateKeyResults(params);
    }

    @Override
    public void getKRDetail(KeyResultsDTO bean) {
        this.detailBean = bean;
        // A null response still replaces detailBean but leaves every view unchanged.
        if (bean != null) {
            nameTv.setText(StringUtils.isTrimEmpty(detailBean.getKeyResultsM().getKrName()) ? "" : detailBean.getKeyResultsM().getKrName());
            // Statuses 1 to 4 set a label. For any other value, the status text and color stay as
            // they were.
            if ("1".equals(detailBean.getKeyResultsM().getKrStatus())) {
                statusTv.setText("没问题");
                statusTv.setTextColor(ContextCompat.getColor(
                        KeyResultDetailActivity.this, R.color.status_green));
            } else if ("2".equals(detailBean.getKeyResultsM().getKrStatus())) {
                statusTv.setText("有风险");
                statusTv.setTextColor(ContextCompat.getColor(
                        KeyResultDetailActivity.this, R.color.status_yellow));
            } else if ("3".equals(detailBean.getKeyResultsM().getKrStatus())) {
                statusTv.setText("失控");
                statusTv.setTextColor(ContextCompat.getColor(
                        KeyResultDetailActivity.this, R.color.common_red));
            } else if ("4".equals(detailBean.getKeyResultsM().getKrStatus())) {
                statusTv.setText("完成");
                statusTv.setTextColor(ContextCompat.getColor(
                        KeyResultDetailActivity.this, android.R.color.darker_gray));
            }
            // The switch icon follows judgeIsOpen: on for statuses 1 to 3, off for anything else.
            switchImg.setImageResource(judgeIsOpen(detailBean.getKeyResultsM().getKrStatus()) ? R.drawable.turnon : R.drawable.turnoff);
            responsiblePersonTv.setText(StringUtils.isTrimEmpty(detailBean.getKrResponsibleName()) ? "" : detailBean.getKrResponsibleName());
            BusinessUtil.setProgress(actualProgress, bean.getKeyResultsM().getKrProcess());
            // The progress text is krProcess passed through numberFormat with 2 as the second
            // argument, followed by a percent sign.
            progressTv.setText(BusinessUtil.numberFormat(bean.getKeyResultsM().getKrProcess(), 2) + "%");
            progressDescTv.setText(StringUtils.isTrimEmpty(detailBean.getKeyResultsM().getKrProcessDesc()) ? "" : detailBean.getKeyResultsM().getKrProcessDesc());
            // A null end time shows an empty deadline instead of a formatted date.
            deadlineTimeTv.setText(detailBean.getKeyResultsM().getKrEndTime() == null ? "" : TimeUtils.long2String(detailBean.getKeyResultsM().getKrEndTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));

            // Negative remaining days mean overdue: -3 shows the overdue label with "3天", while 0
            // or more shows the remaining label, so 5 gives "5天".
            if (bean.getRemainingDays() < 0) {
                leftTimeDescTv.setText("逾期:");
                leftTimeTv.setText(Math.abs(bean.getRemainingDays()) + "天");
            } else {
                leftTimeDescTv.setText("剩余:");
                leftTimeTv.setText(bean.getRemainingDays() + "天");
            }
            indicatorTv.setText(bean.getIndicatorName());
            // Without a finish value only the unit name is shown; otherwise the formatted finish
            // value is shown, followed by the unit if there is one.
            if (bean.getKeyResultsM().getKrProcessFinishvalue() == null) {
                targetValueTv.setText(StringUtils.isTrimEmpty(bean.getIndicatorUnitName()) ? "" : bean.getIndicatorUnitName());
            } else {
                targetValueTv.setText(BusinessUtil.numberFormat(bean.getKeyResultsM().getKrProcessFinishvalue(), 2) + (StringUtils.isTrimEmpty(bean.getIndicatorUnitName()) ? "" : bean.getIndicatorUnitName()));
            }

            // Rebuilds the list in a fixed order: child key results (type 1, each with its own
            // krId), then subjects (type 2) and activities (type 3). Subjects and activities carry
            // this page's krId plus their own subject or activity id. Only type 1 rows get a
            // krStatus.
            subjectBeanList.clear();
            if (detailBean.getKeyResultsList() != null && detailBean.getKeyResultsList().size() > 0) {
                for (int i = 0; i < detailBean.getKeyResultsList().size(); i++) {
                    SubjectActivityBean bean1 = new SubjectActivityBean();
                    bean1.setKrId(detailBean.getKeyResultsList().get(i).getKeyResultsM().getKrId() + "");
                    bean1.setName(detailBean.getKeyResultsList().get(i).getKeyResultsM().getKrName());
                    bean1.setType(1);
                    bean1.setRemainDays(detailBean.getKeyResultsList().get(i).getRemainingDays());
                    bean1.setStartTime(detailBean.getKeyResultsList().get(i).getKeyResultsM().getKrStartTime());
                    bean1.setResponsibleName(detailBean.getKeyResultsList().get(i).getKeyResultsM().getResponsibleName());
                    bean1.setKrStatus(detailBean.getKeyResultsList().get(i).getKeyResultsM().getKrStatus());
                    subjectBeanList.add(bean1);
                }
            }

            if (detailBean.getSubjectList() != null && detailBean.getSubjectList().size() > 0) {
                for (int i = 0; i < detailBean.getSubjectList().size(); i++) {
                    SubjectActivityBean bean1 = new SubjectActivityBean();
                    bean1.setKrId(krId);
                    bean1.setName(detailBean.getSubjectList().get(i).getSubjectM().getSubjectName());
                    bean1.setType(2);
                    bean1.setSubjectId(detailBean.getSubjectList().get(i).getSubjectM().getSubjectId() + "");
                    bean1.setRemainDays(detailBean.getSubjectList().get(i).getRemainingDays());
                    bean1.setStartTime(detailBean.getSubjectList().get(i).getSubjectM().getSubjectStartTime());
                    bean1.setResponsibleName(detailBean.getSubjectList().get(i).getSubjectResponsibleName());
                    subjectBeanList.add(bean1);
                }
            }
            if (detailBean.getActivityList() != null && detailBean.getActivityList().size() > 0) {
                for (int i = 0; i < detailBean.getActivityList().size(); i++) {
                    SubjectActivityBean bean1 = new SubjectActivityBean();
                    bean1.setKrId(krId);
                    bean1.setName(detailBean.getActivityList().get(i).getActivityM().getActivityName());
                    bean1.setType(3);
                    bean1.setActivityId(detailBean.getActivityList().get(i).getActivityM().getActivityId() + "");
                    bean1.setRemainDays(detailBean.getActivityList().get(i).getRemainingDays());
                    bean1.setStartTime(detailBean.getActivityList().get(i).getActivityM().getActivityStartTime());
                    bean1.setResponsibleName(detailBean.getActivityList().get(i).getActivityResponsibleName());
                    subjectBeanList.add(bean1);
                }
            }
            topicAdapter.notifyDataSetChanged();

            // Edit, progress and create controls appear only when the logged-in user is the
            // responsible person and the status is open; a finished item hides them even for that
            // user. The progress icon becomes INVISIBLE rather than GONE, so it keeps its space in
            // the layout.
            if (judgeLoginUserIsMember() ) {
                if (judgeIsOpen(detailBean.getKeyResultsM().getKrStatus())){
                    rightTv.setVisibility(View.VISIBLE);
                    editActualProgressImg.setVisibility(View.VISIBLE);
                    addTv.setVisibility(View.VISIBLE);
                }else {
                    rightTv.setVisibility(View.GONE);
                    editActualProgressImg.setVisibility(View.INVISIBLE);
                    addTv.setVisibility(View.GONE);
                }
            } else {
                rightTv.setVisibility(View.GONE);
                editActualProgressImg.setVisibility(View.INVISIBLE);
                addTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void updateProgress(boolean isSuccess) {
        // On success, reloads the detail and posts CommonEvent codes 3, 13 and 14; a failed update
        // changes nothing here.
        if (isSuccess) {
            getKRDetailRequest();
            EventBus.getDefault().post(new CommonEvent<>(3));
            EventBus.getDefault().post(new CommonEvent<>(13));
            EventBus.getDefault().post(new CommonEvent<>(14));
        }
    }

    @Override
    public void updateKeyResults(boolean isSuccess) {
        // Status changes only reload the detail; unlike progress updates, they post no events.
        if (isSuccess) {
            getKRDetailRequest();
        }
    }

    /**
     * 判断当前登录人是否是负责人
     */
    public boolean judgeLoginUserIsMember() {
        // Returns false before the first detail arrives. After that it compares krResponsible with
        // the logged-in user's id turned into a string, so the two must match as text.
        if (detailBean == null) {
            return false;
        }
        if (detailBean.getKeyResultsM().getKrResponsible().equals(LocalData.getInstance().getUser().getUserid() + "")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Declared sticky on the main thread, so EventBus also hands over the latest sticky
     * CommonEvent when this object registers; only code 4 triggers a reload, and other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent commonEvent) {
        if (commonEvent.getEventCode() == 4) {
            getKRDetailRequest();
        }
    }
}
