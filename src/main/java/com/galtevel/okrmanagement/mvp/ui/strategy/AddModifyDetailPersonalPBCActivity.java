/*
 * Shows a personal PBC with its KPI and key-work item lists, for creating, editing, reviewing,
 * scoring and archiving. The mode comes from the record id in the intent bundle and, once a record
 * is loaded, from its status and the login user's role. With no id the screen starts as a new,
 * editable form filled from the local user, and asks the common presenter for the department so
 * the auditor defaults to its leader. With an id it loads the record through the strategy
 * presenter; getSalePBCbyId then fills the form, splits the items into the two tab fragments and
 * calls setOperationAuthority to pick the editable fields and visible buttons. Values picked in
 * child screens come back through onActivityResult into shared fields such as checkPersonId,
 * departmentId, taskId and the two commitment dates, which saving then reads together with both
 * fragments' lists.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.DepartmentBean;
import com.galtevel.okrmanagement.bean.PosMarketingPBCDTO;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.customview.MyRTextView;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;
import com.galtevel.okrmanagement.customview.pickerview.DoubleTimePickerView;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.customview.pickerview.listener.OnDismissListener;
import com.galtevel.okrmanagement.di.component.DaggerStrategyWorkDecodeComponent;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ViewPagerAdapter;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePBCModelActivity;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePersonActivity;
import com.galtevel.okrmanagement.mvp.ui.common.DepartmentSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.common.SelectProjectLineActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TabLayoutUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.Utils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人PBC新增、详情及审核页
 */
public class AddModifyDetailPersonalPBCActivity extends OkrBaseActivity<StrategyWorkDecodePresenter>
        implements StrategyWorkDecodeContract.View, CommonContract.View {
    @BindView(R.id.place_et)
    EditText placeEt;
    @BindView(R.id.select_check_person_tv)
    MyRTextView selectCheckPersonTv;
    @BindView(R.id.promise_time_tv)
    MyRTextView promiseTimeTv;
    @BindView(R.id.select_project_tv)
    MyRTextView selectProjectTv;
    @BindView(R.id.select_department_tv)
    MyRTextView selectDepartmentTv;
    @BindView(R.id.select_model_tv)
    MyRTextView selectModelTv;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.select_model_layout)
    LinearLayout selectModelLayout;
    @BindView(R.id.back_btn)
    Button backBtn;
    @BindView(R.id.save_draft_btn)
    Button saveDraftBtn;
    @BindView(R.id.file_btn)
    Button fileBtn;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.pass_btn)
    Button passBtn;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.score_btn)
    Button scoreBtn;
    private CommonPresenter commonPresenter;
    /**
     * Request codes are distinct so onActivityResult can route each child screen's result to the
     * right case; the last two are public and visible to other classes.
     */
    private static final int SELECT_CHECK_PERSON_REQUEST_CODE = 10;
    private static final int CHOOSE_MODEL_REQUEST_CODE = 11;
    public static final int SELECT_PROJECT_LINE_REQUEST_CODE = 12;
    public static final int SELECT_DEPARTMENT_REQUEST_CODE = 13;
    /**
     * Built once in initData; it snaps the picked date to that year's start and end bounds, so
     * this picker only ever sets a whole-year period.
     */
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    /**
     * Created on the first showTimePickerView call and reused on later calls.
     */
    private TimePickerView.Builder builder;
    private DoubleTimePickerView.Builder doubleBuilder;
    private DoubleTimePickerView dayDoubleTimePickerView;
    /**
     * Record id from the intent bundle; null, empty or blank means the screen is creating a new
     * PBC, and status-only requests send it as it is.
     */
    private String id;
    private String strategyId;
    /**
     * Department id sent with the PBC header: the user's department for a new record, then the
     * loaded record's value or the department picked in the child screen.
     */
    private String departmentId;
    /**
     * Holds the picked project line id, taken from the taskRelationShipId extra, and is sent as
     * productLineId.
     */
    private String taskId;
    /**
     * Auditor user id as a string; set from the department leader, the loaded record or the person
     * picker, and checked by verification before any save.
     */
    private String checkPersonId;
    /**
     * Loaded record; stays null for a new PBC, so the role checks and setOperationAuthority can
     * only run after getSalePBCbyId has set it.
     */
    private PosMarketingPBCDTO detailBean;

    private ViewPagerAdapter vpAdapter;
    /**
     * Titles must stay in the same order as the fragments list, KPI first, because the adapter
     * pairs each title with the fragment at the same position.
     */
    private String[] tabTitleArray = new String[]{"KPI", "重点工作"};
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * -1 marks an unset date; verification refuses to save while either bound is -1.
     */
    private long currentSelectStartDate = -1;//开始日期
    private long currentSelectEndDate = -1;//结束日期
    private PersonalPBCTaskIndicatorNewFragment personalPBCTaskIndicatorFragment;//KPI
    private PersonalPBCActionCheckNewFragment personalPBCActionCheckFragment;//重点工作

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter, the strategy presenter, with this activity as its view;
        // commonPresenter is built separately in initView.
        DaggerStrategyWorkDecodeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // A second presenter for common lookups such as the department, built by hand from the
        // app's repository manager, with this activity as its CommonContract view.
        commonPresenter = new CommonPresenter(new CommonModel(((BaseApplication) getApplication()).getAppComponent().repositoryManager()), this);
        // Arguments arrive nested in a bundle under the key b; with no bundle, id stays null and
        // the screen behaves as a new PBC.
        Bundle b = getIntent().getBundleExtra("b");
        if (b != null) {
            id = b.getString("id", "");
            strategyId = b.getString("strategyId", "");
        }
        if (StringUtils.isTrimEmpty(id)) {
            titleTv.setText("新增PBC");
        }

        return R.layout.activity_strategy_personal_pbc_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vpContent.setNoScroll(true);
        // Defaults the commitment period to the current year, so a new PBC passes the date check
        // without opening the picker; a loaded record overwrites both bounds.
        currentSelectStartDate = TimeUtils.getYearStartTime(System.currentTimeMillis());
        currentSelectEndDate = TimeUtils.getYearEndTime(System.currentTimeMillis());
        promiseTimeTv.setText(TimeUtils.long2String(currentSelectStartDate, TimeUtils.DATA_FORMAT_YYYY));
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Any day picked within one year gives the same start and end, because both come
                // from that year's bounds; only the year is displayed.
                currentSelectStartDate = TimeUtils.getYearStartTime(date.getTime());
                currentSelectEndDate = TimeUtils.getYearEndTime(date.getTime());
                promiseTimeTv.setText(TimeUtils.long2String(currentSelectStartDate, TimeUtils.DATA_FORMAT_YYYY));
            }
        };
        // Both fragments start empty; their lists are filled later from the loaded record or a
        // chosen template, and read back for validation and saving.
        personalPBCTaskIndicatorFragment = PersonalPBCTaskIndicatorNewFragment.getInstance(null);
        personalPBCActionCheckFragment = PersonalPBCActionCheckNewFragment.getInstance(null);
        fragments.add(personalPBCTaskIndicatorFragment);
        fragments.add(personalPBCActionCheckFragment);
        vpAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitleArray);
        vpContent.setAdapter(vpAdapter);
        tabLayout.setupWithViewPager(vpContent);
        TabLayoutUtils.setSelectTextStatus(this, tabLayout, tabTitleArray);

        // An existing record is requested here, and its fields and buttons are set only when the
        // response arrives; a new record is editable at once.
        if (!StringUtils.isTrimEmpty(id)) {
            getSalePBCbyIdRequest();
        } else {
            //新增PBC
            selectModelLayout.setVisibility(View.VISIBLE);
            enableEdit(true);
            // A new PBC is filled from the logged-in user: name, position as the editable post,
            // and department id and name.
            nameTv.setText(LocalData.getInstance().getUser().getUserName());
            placeEt.setText(LocalData.getInstance().getUser().getPosition());
            departmentId = LocalData.getInstance().getUser().getDepid();
            selectDepartmentTv.setText(LocalData.getInstance().getUser().getDepName());

            // Only the draft and submit actions are offered for a new record; reject and pass are
            // hidden.
            bottomLayout.setVisibility(View.VISIBLE);
            saveDraftBtn.setVisibility(View.VISIBLE);
            submitBtn.setVisibility(View.VISIBLE);
            backBtn.setVisibility(View.GONE);
            passBtn.setVisibility(View.GONE);

            // Fetches the department so getDepartmentById can preset the auditor to its leader.
            getDepartmentByIdRequest();
        }

    }

    @OnClick({R.id.select_check_person_tv, R.id.promise_time_tv, R.id.select_project_tv, R.id.select_department_tv,
            R.id.select_model_tv, R.id.save_draft_btn, R.id.submit_btn, R.id.back_btn, R.id.pass_btn, R.id.file_btn, R.id.score_btn}
    )
    public void onClick(View v) {
        // One handler serves every clickable header field and bottom button, chosen by view id.
        switch (v.getId()) {
            case R.id.select_check_person_tv:
                //选择审核人
                Bundle bundle = new Bundle();
                // Passes the current auditor id so the picker can mark it as already selected.
                bundle.putString("selectIds", checkPersonId);
                SysUtils.startActivityForResult(this, ChoosePersonActivity.class, SELECT_CHECK_PERSON_REQUEST_CODE, bundle);
                break;
            case R.id.promise_time_tv:
                // Opens the year picker at the current start date, or at today when it is still
                // -1.
                showTimePickerView(currentSelectStartDate, v);
                break;
            case R.id.select_project_tv:
                //选择项目
                SysUtils.startActivityForResult(this, SelectProjectLineActivity.class, SELECT_PROJECT_LINE_REQUEST_CODE);
                break;
            case R.id.select_department_tv:
                //选择部门
                SysUtils.startActivityForResult(this, DepartmentSelectActivity.class, SELECT_DEPARTMENT_REQUEST_CODE);
                break;
            case R.id.select_model_tv:
                //选择模板
                SysUtils.startActivityForResult(this, ChoosePBCModelActivity.class, CHOOSE_MODEL_REQUEST_CODE);
                break;
            case R.id.save_draft_btn:
                // Draft saves with status 0 and submit with status 1; both pass the full
                // validation first, and nothing is sent if it fails.
                if (verification(v)) {
                    //保存草稿
                    saveOrUpdateSalePBCRequest("0");
                }
                break;
            case R.id.submit_btn:
                if (verification(v)) {
                    //提交
                    saveOrUpdateSalePBCRequest("1");
                }
                break;
            case R.id.back_btn:
                //驳回
                updateSalePBCStatusRequest("2");
                break;
            case R.id.pass_btn:
                //通过
                updateSalePBCStatusRequest("3");
                break;
            case R.id.file_btn:
                //归档
                updateSalePBCStatusRequest("6");
                break;
            case R.id.score_btn:
                // The score button's text doubles as the scoring-mode flag: the first tap switches
                // it to the confirm label and makes the header read-only, and showOperationLayout
                // reads the same text.
                if ("评分".equals(scoreBtn.getText().toString())) {
                    //评分按钮
                    scoreBtn.setText("确认评分");
                    enableEdit(false);
                } else {
                    // Confirming scores validates the form, then asks before finishing if an item
                    // lacks the current user's score. The next status depends on the current one:
                    // 3 becomes 4 and 4 becomes 5, and any other status sends nothing.
                    if (verification(v)) {
                        String s = judgeHaveNoScore();
                        if (!StringUtils.isTrimEmpty(s)) {
                            DialogUtil.showChooseDialog(this, "", s, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if ("3".equals(detailBean.getPosMarketingPBCM().getStatus())) {//通过
                                        saveOrUpdateSalePBCRequest("4");
                                    } else if ("4".equals(detailBean.getPosMarketingPBCM().getStatus())) {//提交审核
                                        saveOrUpdateSalePBCRequest("5");
                                    }
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                            // Returns here so that the save runs only from the dialog's confirm
                            // button; cancelling sends nothing.
                            return;
                        }
                        // With every item scored, finishing happens at once, using the same status
                        // mapping as the dialog.
                        if ("3".equals(detailBean.getPosMarketingPBCM().getStatus())) {//通过
                            saveOrUpdateSalePBCRequest("4");
                        } else if ("4".equals(detailBean.getPosMarketingPBCM().getStatus())) {//提交审核
                            saveOrUpdateSalePBCRequest("5");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Checks the header and the item lists before any save, showing a toast and returning false at
     * the first failure. The order is: post filled in, auditor chosen, auditor not the current
     * user (checked only for draft and submit, so scoring skips it), both dates set, at least one
     * list non-empty, and each non-empty list's weights summing to exactly 100. Example: KPI
     * weights 40 and 60 give 100 and pass; 40 and 50 give 90 and fail. A null weight counts as 0.
     */
    private boolean verification(View v) {
        if (StringUtils.isTrimEmpty(placeEt.getText().toString())) {
            ToastUtils.showShort("请填写职位");
            return false;
        }
        if (StringUtils.isTrimEmpty(checkPersonId)) {
            ToastUtils.showShort("请选择审核人");
            return false;
        }
        if (v.getId() == R.id.save_draft_btn || v.getId() == R.id.submit_btn) {
            // The user id is turned into a string before it is compared with checkPersonId, which
            // is stored as a string.
            if (checkPersonId.equals((LocalData.getInstance().getUser().getUserid() + ""))) {
                ToastUtils.showShort("审核人不能是自己");
                return false;
            }
        }
        if (currentSelectStartDate == -1 || currentSelectEndDate == -1) {
            ToastUtils.showShort("请选择承诺日期");
            return false;
        }
        List<PosMarketingPBCDTO.PerformanceAppraisal> kpiDataList = personalPBCTaskIndicatorFragment.getDataList();
        List<PosMarketingPBCDTO.PerformanceAppraisal> importantWorkDataList = personalPBCActionCheckFragment.getDataList();
        // Fails only when both lists are null or empty; items in either list alone are enough.
        if ((kpiDataList == null || kpiDataList.size() <= 0) && (importantWorkDataList == null || importantWorkDataList.size() <= 0)) {
            ToastUtils.showShort("KPI或重点工作不能为空");
            return false;
        }

        if (kpiDataList != null && kpiDataList.size() > 0) {
            int sum = 0;
            for (int i = 0; i < kpiDataList.size(); i++) {
                sum += kpiDataList.get(i).getWeight() == null ? 0 : kpiDataList.get(i).getWeight().doubleValue();
            }
            if (sum != 100) {
                ToastUtils.showShort("KPI的权重总和需为100,请修改");
                return false;
            }
        }

        if (importantWorkDataList != null && importantWorkDataList.size() > 0) {
            int sum = 0;
            for (int i = 0; i < importantWorkDataList.size(); i++) {
                sum += importantWorkDataList.get(i).getWeight() == null ? 0 : importantWorkDataList.get(i).getWeight().doubleValue();
            }
            if (sum != 100) {
                ToastUtils.showShort("重点工作的权重总和需为100,请修改");
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a prompt naming the first list, KPI before key work, that has an item lacking the
     * current user's score, or null when there is none. The assessor's self rating is checked
     * first, so a user who is both assessor and auditor is judged on self ratings; a user with
     * neither role finds nothing missing.
     */
    private String judgeHaveNoScore() {
        List<PosMarketingPBCDTO.PerformanceAppraisal> kpiDataList = personalPBCTaskIndicatorFragment.getDataList();
        for (int i = 0; i < kpiDataList.size(); i++) {
            if (judgeLoginUserIsAssessor()) {
                if (kpiDataList.get(i).getSelfRating() == null) {
                    return "KPI有未评分项,是否完成评分？";
                }
            } else if (judgeLoginUserIsAuditor()) {
                if (kpiDataList.get(i).getSuperiorScore() == null) {
                    return "KPI有未评分项,是否完成评分？";
                }
            }
        }
        List<PosMarketingPBCDTO.PerformanceAppraisal> importantWorkDataList = personalPBCActionCheckFragment.getDataList();
        for (int i = 0; i < importantWorkDataList.size(); i++) {
            if (judgeLoginUserIsAssessor()) {
                if (importantWorkDataList.get(i).getSelfRating() == null) {
                    return "重点工作有未评分项,是否完成评分？";
                }
            } else if (judgeLoginUserIsAuditor()) {
                if (importantWorkDataList.get(i).getSuperiorScore() == null) {
                    return "重点工作有未评分项,是否完成评分？";
                }
            }
        }
        return null;
    }

    /**
     * 是否允许被编辑
     */
    private void enableEdit(boolean enable) {
        // Switches every header picker and both fragments between editable and read-only together.
        // When disabled, each picker's icon width and drawable padding drop to 0 so its icon
        // disappears; when enabled they get fixed dp sizes: 19 for the date field, 15 for the
        // auditor, 6 for the others, all with 15 dp padding.
        placeEt.setEnabled(enable);
        selectCheckPersonTv.setEnabled(enable);
        selectCheckPersonTv.setCompoundDrawablePadding(enable ? ConvertUtils.dp2px(15) : 0);
        selectCheckPersonTv.setIconWidth(enable ? ConvertUtils.dp2px(15) : 0);
        promiseTimeTv.setEnabled(enable);
        promiseTimeTv.setCompoundDrawablePadding(enable ? ConvertUtils.dp2px(15) : 0);
        promiseTimeTv.setIconWidth(enable ? ConvertUtils.dp2px(19) : 0);
        selectProjectTv.setEnabled(enable);
        selectProjectTv.setCompoundDrawablePadding(enable ? ConvertUtils.dp2px(15) : 0);
        selectProjectTv.setIconWidth(enable ? ConvertUtils.dp2px(6) : 0);
        selectDepartmentTv.setEnabled(enable);
        selectDepartmentTv.setCompoundDrawablePadding(enable ? ConvertUtils.dp2px(15) : 0);
        selectDepartmentTv.setIconWidth(enable ? ConvertUtils.dp2px(6) : 0);
        selectModelTv.setEnabled(enable);
        selectModelTv.setCompoundDrawablePadding(enable ? ConvertUtils.dp2px(15) : 0);
        selectModelTv.setIconWidth(enable ? ConvertUtils.dp2px(6) : 0);
        personalPBCTaskIndicatorFragment.setEditable(enable);
        personalPBCActionCheckFragment.setEditable(enable);
    }

    /**
     * Sends an empty parameter map; the answer arrives in getDepartmentById.
     */
    private void getDepartmentByIdRequest() {
        Map<String, String> map = new HashMap<>();
        commonPresenter.getDepartmentById(map);
    }

    /**
     * Requests the record by id under the marketingId key; the answer arrives in getSalePBCbyId.
     */
    private void getSalePBCbyIdRequest() {
        Map<String, String> map = new HashMap<>();
        map.put("marketingId", id);
        mPresenter.getSalePBCbyId(map);
    }

    /**
     * Builds the header from the form and merges both fragments' lists into one array, KPI items
     * first; each item's assessment type keeps the two kinds apart when the record is loaded
     * again. An existing record keeps its own id and assessor, while a new one has no id and takes
     * the logged-in user as assessor. The template name shown in the model field is sent as the
     * title, and the result arrives in saveOrUpdateSalePBC.
     */
    private void saveOrUpdateSalePBCRequest(String status) {
        MarketingPBC pbc = new MarketingPBC();
        if (!StringUtils.isTrimEmpty(id) && detailBean != null) {
            pbc.setId(detailBean.getPosMarketingPBCM().getId());
            pbc.setAssessor(detailBean.getPosMarketingPBCM().getAssessor());
        } else {
            pbc.setAssessor(LocalData.getInstance().getUser().getUserid() + "");
        }
        pbc.setAssessorPost(placeEt.getText().toString());
        pbc.setAuditor(checkPersonId);
        pbc.setStartDate(currentSelectStartDate);
        pbc.setEndDate(currentSelectEndDate);
        pbc.setStatus(status);
        pbc.setStrategyId(strategyId);
        pbc.setProductLineId(taskId);
        pbc.setDepartmentId(departmentId);
        pbc.setTitle(selectModelTv.getText().toString());
        List<PosMarketingPBCDTO.PerformanceAppraisal> performanceAppraisalList = new ArrayList<>();
        List<PosMarketingPBCDTO.PerformanceAppraisal> kpiDataList = personalPBCTaskIndicatorFragment.getDataList();
        List<PosMarketingPBCDTO.PerformanceAppraisal> importantWorkDataList = personalPBCActionCheckFragment.getDataList();
        performanceAppraisalList.addAll(kpiDataList);
        performanceAppraisalList.addAll(importantWorkDataList);
        Map<String, String> map = new HashMap<>();
        // The header and the item list travel as two JSON strings in one string map.
        map.put("marketingPBC", GsonUtils.toJson(pbc));
        map.put("performanceAppraisalList", GsonUtils.toJson(performanceAppraisalList));
        mPresenter.saveOrUpdateSalePBC(map);
    }

    private void updateSalePBCStatusRequest(String status) {
        Map<String, String> map = new HashMap<>();
        // Uses the id taken from the intent, so it refers to the loaded record; the result arrives
        // in updateSalePBCStatus.
        map.put("id", id);
        map.put("status", status);
        mPresenter.updateSalePBCStatus(map);
    }

    /**
     * Saves one item's score. The assessor's score goes under selfRating and the auditor's under
     * superiorScore, tested in that order; for a user with neither role only the id is sent. On
     * success updateSalePBCScore reloads the record.
     */
    public void updateSalePBCScoreRequest(String id, String score) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        if (judgeLoginUserIsAssessor()) {
            map.put("selfRating", score);
        } else if (judgeLoginUserIsAuditor()) {
            map.put("superiorScore", score);
        }
        mPresenter.updateSalePBCScore(map);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void getDepartmentById(DepartmentBean.DeptM deptM) {
        // Presets the auditor to the department leader; a null result leaves the auditor unset,
        // which verification then reports.
        if (deptM != null) {
            checkPersonId = deptM.getLeader();
            selectCheckPersonTv.setText(StringUtils.isTrimEmpty(deptM.getLeaderName()) ? "" : deptM.getLeaderName());
        }
    }

    @Override
    public void getSalePBCbyId(PosMarketingPBCDTO detailBean) {
        // Stored before the null check, so a null response clears detailBean.
        this.detailBean = detailBean;
        if (detailBean != null) {
            if (this.detailBean.getPosMarketingPBCM() != null) {
                if (!StringUtils.isTrimEmpty(this.detailBean.getPosMarketingPBCM().getAssessorName())) {
                    // The page title uses the assessor's name only when it is present.
                    titleTv.setText(this.detailBean.getPosMarketingPBCM().getAssessorName() + "的个人PBC");
                }
                nameTv.setText(this.detailBean.getPosMarketingPBCM().getAssessorName());
                placeEt.setText(this.detailBean.getPosMarketingPBCM().getAssessorPost());
                checkPersonId = this.detailBean.getPosMarketingPBCM().getAuditor();
                selectCheckPersonTv.setText(this.detailBean.getPosMarketingPBCM().getAuditorName());
                // A missing date becomes -1, which leaves the displayed year unchanged and blocks
                // saving until a year is picked.
                currentSelectStartDate = this.detailBean.getPosMarketingPBCM().getStartDate() == null ? -1L : this.detailBean.getPosMarketingPBCM().getStartDate().longValue();
                currentSelectEndDate = this.detailBean.getPosMarketingPBCM().getEndDate() == null ? -1L : this.detailBean.getPosMarketingPBCM().getEndDate().longValue();
                if (currentSelectStartDate != -1 && currentSelectEndDate != -1) {
                    promiseTimeTv.setText(TimeUtils.long2String(currentSelectStartDate, TimeUtils.DATA_FORMAT_YYYY));
                }
                taskId = this.detailBean.getPosMarketingPBCM().getProductLineId();
                departmentId = this.detailBean.getPosMarketingPBCM().getDepartmentId();
                selectProjectTv.setText(StringUtils.isTrimEmpty(this.detailBean.getPosMarketingPBCM().getProductLineName()) ? "" : this.detailBean.getPosMarketingPBCM().getProductLineName());
                selectDepartmentTv.setText(StringUtils.isTrimEmpty(this.detailBean.getPosMarketingPBCM().getDepartmentName()) ? "" : this.detailBean.getPosMarketingPBCM().getDepartmentName());
                if ("0".equals(this.detailBean.getPosMarketingPBCM().getStatus()) || "2".equals(this.detailBean.getPosMarketingPBCM().getStatus())) {//0保存草稿、2驳回，可选择模板
                    selectModelLayout.setVisibility(View.VISIBLE);
                    selectModelTv.setText(StringUtils.isTrimEmpty(this.detailBean.getPosMarketingPBCM().getTitle()) ? "" : this.detailBean.getPosMarketingPBCM().getTitle());
                } else {
                    selectModelLayout.setVisibility(View.GONE);
                }
            }

            // Items are split by assessment type, 0 to the KPI tab and 1 to the key-work tab;
            // other types appear in neither. Both lists are always replaced, so a record without
            // items clears the tabs.
            List<PosMarketingPBCDTO.PerformanceAppraisal> kpiList = new ArrayList<>();
            List<PosMarketingPBCDTO.PerformanceAppraisal> importantWorkList = new ArrayList<>();
            if (this.detailBean.getListPosPerformanceAppraisalM() != null && this.detailBean.getListPosPerformanceAppraisalM().size() > 0) {
                for (PosMarketingPBCDTO.PerformanceAppraisal bean : this.detailBean.getListPosPerformanceAppraisalM()) {
                    if (bean.getAssessmentType() == 0) {
                        kpiList.add(bean);
                    } else if (bean.getAssessmentType() == 1) {
                        importantWorkList.add(bean);
                    }
                }
            }
            personalPBCTaskIndicatorFragment.setDataList(kpiList);
            personalPBCActionCheckFragment.setDataList(importantWorkList);
            // Runs last, after the fragments hold their data, to apply editability and buttons for
            // the loaded status.
            setOperationAuthority();
        }
    }

    /**
     * Chooses editability and visible buttons from the record status and the user's role. Only the
     * assessor may edit a draft or rejected record. A submitted record offers reject and pass to
     * its auditor. A passed record gives the assessor the score button, a record in review gives
     * it to the auditor, confirmed scores let the assessor archive, and an archived record is
     * read-only for everyone. A status outside these cases changes nothing.
     */
    private void setOperationAuthority() {
        switch (detailBean.getPosMarketingPBCM().getStatus()) {
            case "0"://保存草稿
                if (judgeLoginUserIsAssessor()) {
                    enableEdit(true);
                    bottomLayout.setVisibility(View.VISIBLE);
                    saveDraftBtn.setVisibility(View.VISIBLE);
                    submitBtn.setVisibility(View.VISIBLE);
                    backBtn.setVisibility(View.GONE);
                    passBtn.setVisibility(View.GONE);
                    fileBtn.setVisibility(View.GONE);
                    scoreBtn.setVisibility(View.GONE);
                } else {//不是自己创建的，无法编辑
                    enableEdit(false);
                    bottomLayout.setVisibility(View.GONE);
                }
                break;
            case "1"://提交
                enableEdit(false);
                // Both roles are tested first, so a user who is assessor and auditor at once still
                // gets the reject and pass buttons.
                if (judgeLoginUserIsAssessor() && judgeLoginUserIsAuditor()) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    saveDraftBtn.setVisibility(View.GONE);
                    submitBtn.setVisibility(View.GONE);
                    backBtn.setVisibility(View.VISIBLE);
                    passBtn.setVisibility(View.VISIBLE);
                    fileBtn.setVisibility(View.GONE);
                    scoreBtn.setVisibility(View.GONE);
                } else if (judgeLoginUserIsAssessor()) {
                    bottomLayout.setVisibility(View.GONE);
                } else if (judgeLoginUserIsAuditor()) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    saveDraftBtn.setVisibility(View.GONE);
                    submitBtn.setVisibility(View.GONE);
                    backBtn.setVisibility(View.VISIBLE);
                    passBtn.setVisibility(View.VISIBLE);
                    fileBtn.setVisibility(View.GONE);
                    scoreBtn.setVisibility(View.GONE);
                } else {
                    bottomLayout.setVisibility(View.GONE);
                }
                break;
            case "2"://驳回
                if (judgeLoginUserIsAssessor()) {
                    enableEdit(true);
                    bottomLayout.setVisibility(View.VISIBLE);
                    saveDraftBtn.setVisibility(View.VISIBLE);
                    submitBtn.setVisibility(View.VISIBLE);
                    backBtn.setVisibility(View.GONE);
                    passBtn.setVisibility(View.GONE);
                    fileBtn.setVisibility(View.GONE);
                    scoreBtn.setVisibility(View.GONE);
                } else {//不是自己创建的，无法编辑
                    enableEdit(false);
                    bottomLayout.setVisibility(View.GONE);
                }
                break;
            case "3"://通过
                enableEdit(false);
                if (judgeLoginUserIsAssessor()) {
                    bottomLayout.setVisibility(View.GONE);
                    saveDraftBtn.setVisibility(View.GONE);
                    submitBtn.setVisibility(View.GONE);
                    backBtn.setVisibility(View.GONE);
                    passBtn.setVisibility(View.GONE);
                    fileBtn.setVisibility(View.GONE);
                    scoreBtn.setVisibility(View.VISIBLE);
                } else {
                    bottomLayout.setVisibility(View.GONE);
                }
                break;
            case "4"://提交审核
                enableEdit(false);
                if (judgeLoginUserIsAuditor()) {
                    bottomLayout.setVisibility(View.GONE);
                    saveDraftBtn.setVisibility(View.GONE);
                    submitBtn.setVisibility(View.GONE);
                    backBtn.setVisibility(View.GONE);
                    passBtn.setVisibility(View.GONE);
                    fileBtn.setVisibility(View.GONE);
                    scoreBtn.setVisibility(View.VISIBLE);
                } else {
                    bottomLayout.setVisibility(View.GONE);
                }
                break;
            case "5"://确认评分
                enableEdit(false);
                if (judgeLoginUserIsAssessor()) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    saveDraftBtn.setVisibility(View.GONE);
                    submitBtn.setVisibility(View.GONE);
                    backBtn.setVisibility(View.GONE);
                    passBtn.setVisibility(View.GONE);
                    fileBtn.setVisibility(View.VISIBLE);
                    scoreBtn.setVisibility(View.GONE);
                } else {
                    bottomLayout.setVisibility(View.GONE);
                }
                break;
            case "6"://归档
                enableEdit(false);
                bottomLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 是否显示操作栏
     */
    public boolean showOperationLayout() {
        // True only while the score button shows the confirm label, meaning scoring mode is on,
        // and the user holds the role that scores at this status: the assessor at 3, the auditor
        // at 4.
        if ("3".equals(getStatus())) {//通过
            if (judgeLoginUserIsAssessor()) {//考核人
                if ("确认评分".equals(scoreBtn.getText().toString())) {
                    return true;
                }
            }
        } else if ("4".equals(getStatus())) {//提交审核
            if (judgeLoginUserIsAuditor()) {//审核人
                if ("确认评分".equals(scoreBtn.getText().toString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 登录人员是否是考核人
     */
    public boolean judgeLoginUserIsAssessor() {
        // Treats the user as assessor when the record's permission value allows editing; needs
        // detailBean loaded.
        return AuthConstantUtils.editEnable(detailBean.getPosMarketingPBCM().getPermission());
    }

    /**
     * 登录人员是否是审核人
     */
    public boolean judgeLoginUserIsAuditor() {
        // The auditor is the user whose id, as a string, equals the record's auditor id; needs
        // detailBean loaded.
        return (LocalData.getInstance().getUser().getUserid() + "").equals(detailBean.getPosMarketingPBCM().getAuditor());
    }

    public boolean getEditable() {
        // The post field's enabled state stands for the whole form, because enableEdit toggles
        // every field together.
        return placeEt.isEnabled();
    }

    public String getStatus() {
        // Before a record loads, and for a new PBC, the status reads as 0, the draft code.
        if (detailBean != null && detailBean.getPosMarketingPBCM() != null) {
            return detailBean.getPosMarketingPBCM().getStatus();
        } else {
            return "0";
        }
    }

    public Button getScoreBtn() {
        return scoreBtn;
    }

    @Override
    public void saveOrUpdateSalePBC(boolean result) {
        // Closes the screen only on success; on failure it stays open with the form as entered.
        // Before closing it posts a CommonEvent with code 21 on the default EventBus, so
        // subscribers learn of the change.
        if (result) {
            ToastUtils.showShort("操作成功");
            EventBus.getDefault().post(new CommonEvent<>(21));
            SysUtils.finish(this);
        }
    }

    @Override
    public void updateSalePBCStatus(boolean result) {
        // Same success handling as saving: toast, event with code 21, then close.
        if (result) {
            ToastUtils.showShort("操作成功");
            EventBus.getDefault().post(new CommonEvent<>(21));
            SysUtils.finish(this);
        }
    }

    @Override
    public void updateSalePBCScore(boolean result) {
        // Reloads instead of closing so the new scores appear; the score button's text is not
        // reset, so scoring mode stays on after the reload.
        if (result) {
            ToastUtils.showShort("评分成功");
            getSalePBCbyIdRequest();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_CHECK_PERSON_REQUEST_CODE:
                    // The picked user's id is kept as a string to match the other id comparisons.
                    UserBean userBean = (UserBean) data.getSerializableExtra("userBean");
                    if (userBean != null) {
                        checkPersonId = userBean.getUserid() + "";
                        selectCheckPersonTv.setText(TextUtils.isEmpty(userBean.getUserName()) ? "" : userBean.getUserName());
                    }
                    break;
                case CHOOSE_MODEL_REQUEST_CODE:
                    if (data != null) {
                        String modelName = data.getStringExtra("modelName");
                        selectModelTv.setText(StringUtils.isTrimEmpty(modelName) ? "" : modelName);
                        // Template items are split by assessment type in the same way as a loaded
                        // record.
                        List<PosMarketingPBCDTO.PerformanceAppraisal> list = (List<PosMarketingPBCDTO.PerformanceAppraisal>) data.getSerializableExtra("pbcModelList");
                        if (list != null && list.size() > 0) {
                            List<PosMarketingPBCDTO.PerformanceAppraisal> kpiList = new ArrayList();
                            List<PosMarketingPBCDTO.PerformanceAppraisal> importantWorkList = new ArrayList();
                            for (PosMarketingPBCDTO.PerformanceAppraisal bean : list) {
                                if (bean.getAssessmentType() == 0) {
                                    kpiList.add(bean);
                                } else if (bean.getAssessmentType() == 1) {
                                    importantWorkList.add(bean);
                                }
                            }
                            // Fills the tabs directly when both are empty; otherwise it asks
                            // before overwriting, and cancelling keeps the current items. Applying
                            // a template also makes both tabs editable.
                            if (personalPBCTaskIndicatorFragment.getDataList().size() <= 0 && personalPBCActionCheckFragment.getDataList().size() <= 0) {
                                personalPBCTaskIndicatorFragment.setDataList(kpiList);
                                personalPBCActionCheckFragment.setDataList(importantWorkList);
                                personalPBCTaskIndicatorFragment.setEditable(true);
                                personalPBCActionCheckFragment.setEditable(true);
                            } else {
                                DialogUtil.showChooseDialog(mContext, "", "是否覆盖已有数据", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //确认
                                        personalPBCTaskIndicatorFragment.setDataList(kpiList);
                                        personalPBCActionCheckFragment.setDataList(importantWorkList);
                                        personalPBCTaskIndicatorFragment.setEditable(true);
                                        personalPBCActionCheckFragment.setEditable(true);
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //取消
                                    }
                                });
                            }
                        }
                    }
                    break;
                case SELECT_PROJECT_LINE_REQUEST_CODE:
                    if (data != null) {
                        // Accepts only a positive id together with a non-empty name; -1 marks a
                        // missing extra.
                        int tId = data.getIntExtra("taskRelationShipId", -1);
                        String tName = data.getStringExtra("taskRelationShipName");
                        if (tId > 0 && !StringUtils.isEmpty(tName)) {
                            taskId = tId + "";
                            selectProjectTv.setText(TextUtils.isEmpty(tName) ? "" : tName);
                        }
                    }
                    break;
                case SELECT_DEPARTMENT_REQUEST_CODE:
                    if (data != null) {
                        DepartmentBean departmentBean = (DepartmentBean) data.getSerializableExtra("departmentBean");
                        if (departmentBean != null) {
                            // Keeps the department id as a string, in the form it is sent in the
                            // PBC header.
                            departmentId = departmentBean.getDeptM().getId() + "";
                            selectDepartmentTv.setText(TextUtils.isEmpty(departmentBean.getDeptM().getDeptName()) ? "" : departmentBean.getDeptM().getDeptName());
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 显示时间选择控件
     */
    private void showTimePickerView(long startTime, View v) {
        // Hides the keyboard, then shows a year-only picker preset to startTime, or to now when it
        // is -1. The builder is made once, but the type and text offsets are set again on every
        // call, so the built-in offsets of -30 and 30 are replaced by zeros before each build.
        Utils.closeSoftKeyboard(this);
        if (builder == null) {
            builder = new TimePickerView.Builder(this, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})//只显示年
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        builder.setType(new boolean[]{true, false, false, false, false, false});//只显示年
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();
        if (startTime == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(startTime);
            builder.setDate(calendar);
        }
        TimePickerView timePickerView = builder.build();
        timePickerView.show(v);
    }

    /**
     * 显示时间段选择控件
     */
    private void showDoubleTimePickerView() {
        if (doubleBuilder == null) {
            Calendar selectedStartDate = Calendar.getInstance();
            selectedStartDate.set(2000, 0, 1);
            Calendar selectedEndDate = Calendar.getInstance();
            selectedEndDate.set(2100, 0, 1);

            doubleBuilder = new DoubleTimePickerView.Builder(this, new DoubleTimePickerView.OnDoubleTimeSelectListener() {
                @Override
                public void onDoubleTimeSelect(Date startDate, Date endDate, View v) {
                    if (endDate.getTime() < startDate.getTime()) {
                        ToastUtils.showShort("结束时间不得小于起始时间");
                        return;
                    }
                    currentSelectStartDate = startDate.getTime();//开始时间
                    currentSelectEndDate = endDate.getTime();//结束时间
                    if (currentSelectStartDate != -1 && currentSelectEndDate != -1) {
                        promiseTimeTv.setText(TimeUtils.getFormatTimeYYMMDD(currentSelectStartDate) + "-" + TimeUtils.getFormatTimeYYMMDD(currentSelectEndDate));
                    }
                }
            })
                    .setTitleText("选择时间")
                    .setTitleColor(Color.BLACK)
                    .setCancelColor(ContextCompat.getColor(this, R.color.color_theme))
                    .setSubmitColor(ContextCompat.getColor(this, R.color.color_theme))
                    .setChooseDateColor(ContextCompat.getColor(this, R.color.color_theme))
                    .setRangDate(selectedStartDate, selectedEndDate)
                    .setTextColorCenter(ContextCompat.getColor(this, R.color.color_theme))
                    .setOutSideCancelable(true)
                    .isCyclic(true)//可循环滚动
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setLabel("", "", "", "", "", "");
        }

        if (dayDoubleTimePickerView == null) {
            doubleBuilder.setType(new boolean[]{true, true, true, false, false, false});//显示年月日
            doubleBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
            dayDoubleTimePickerView = doubleBuilder.build();
            dayDoubleTimePickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object object) {
                }
            });
        }
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(currentSelectStartDate == -1 ? System.currentTimeMillis() : currentSelectStartDate);
        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(currentSelectEndDate == -1 ? System.currentTimeMillis() : currentSelectEndDate);
        dayDoubleTimePickerView.setDoubleData(startCal, endCal);
        dayDoubleTimePickerView.show();
    }

    /**
     * Header of a PBC, serialized by GsonUtils and sent under the marketingPBC key by
     * saveOrUpdateSalePBCRequest; id stays null for a new record.
     */
    public static class MarketingPBC {
        private String id;
        /**
         * User id of the person being assessed: the record's own assessor, or the creator for a
         * new PBC.
         */
        private String assessor;
        private String assessorPost;//考核人岗位
        /**
         * Auditor user id, copied from checkPersonId.
         */
        private String auditor;
        private Long startDate;
        private Long endDate;
        /**
         * Status code sent with the save: 0 for a draft, 1 for submit, and 4 or 5 when finishing
         * scoring.
         */
        private String status;
        private String strategyId;//战略id
        private String departmentId;//部门id
        private String productLineId;//关联的任务id（任务关系链）
        private String title;//标题

        public MarketingPBC() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAssessor() {
            return assessor;
        }

        public void setAssessor(String assessor) {
            this.assessor = assessor;
        }

        public String getAssessorPost() {
            return assessorPost;
        }

        public void setAssessorPost(String assessorPost) {
            this.assessorPost = assessorPost;
        }

        public String getAuditor() {
            return auditor;
        }

        public void setAuditor(String auditor) {
            this.auditor = auditor;
        }

        public Long getStartDate() {
            return startDate;
        }

        public void setStartDate(Long startDate) {
            this.startDate = startDate;
        }

        public Long getEndDate() {
            return endDate;
        }

        public void setEndDate(Long endDate) {
            this.endDate = endDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStrategyId() {
            return strategyId;
        }

        public void setStrategyId(String strategyId) {
            this.strategyId = strategyId;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public String getProductLineId() {
            return productLineId;
        }

        public void setProductLineId(String productLineId) {
            this.productLineId = productLineId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
