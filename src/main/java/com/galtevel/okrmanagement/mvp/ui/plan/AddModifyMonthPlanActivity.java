/*
 * Adds a new monthly sales plan or edits an existing one, chosen by whether the launching intent's
 * bundle "b" carries a non-empty "id". The user picks a year-month, adds projects from
 * SelectProjectActivity, edits each project's fee in AddModifyProjectFeeActivity, and submits;
 * results arrive through the ThreeContrastContract.View callbacks below. Picking a month triggers
 * findSameMonthPlan, whose answer is kept in isHaveMonthPlan and gates adding and submitting. The
 * activity and ProjectListAdapter share dataList, so both mutate the same rows and then refresh
 * the adapter and the total fee.
 */
package com.galtevel.okrmanagement.mvp.ui.plan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.DepPlanBean;
import com.galtevel.okrmanagement.bean.MonthProjectBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerThreeContrastComponent;
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;
import com.galtevel.okrmanagement.mvp.ui.common.SelectProjectActivity;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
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
 * 新增修改月计划
 */
public class AddModifyMonthPlanActivity extends OkrBaseActivity<ThreeContrastPresenter> implements ThreeContrastContract.View {
    /**
     * Created on the first picker show and reused afterwards; only its type, offset and date are
     * reset per show.
     */
    private TimePickerView.Builder builder;
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    /**
     * -1 means no month chosen yet, in which case the picker opens at the current time.
     */
    private long selectTime = -1L;
    @BindView(R.id.select_time_tv)
    TextView selectTimeTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.total_fee_tv)
    TextView totalFeeTv;
    /**
     * The same list instance is handed to the adapter, so it is only ever mutated in place (clear,
     * add, set, remove) followed by a notify call, never reassigned.
     */
    private List<MonthProjectBean> dataList = new ArrayList<>();
    private ProjectListAdapter adapter;
    /**
     * Null or empty means create mode; otherwise the plan with this id is being edited.
     */
    private String id;
    public static final int SELECT_PROJECT_REQUEST_CODE = 10;
    public static final int MODIFY_PROJECT_FEE_REQUEST_CODE = 11;
    /**
     * Starts true, so in create mode adding projects or submitting stays blocked until
     * findSameMonthPlan reports that the chosen month is free.
     */
    private boolean isHaveMonthPlan = true;
    /**
     * Plan loaded by showPlan; its planTime tells whether the user moved the plan to a different
     * month while editing.
     */
    private DepPlanBean depPlanBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerThreeContrastComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Reads the plan id before the layout is returned; an absent bundle leaves id null, which
        // the later isEmpty checks treat as create mode.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            id = bundle.getString("id", "");
        }
        return R.layout.activity_add_month_plan;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Every confirmed pick stores the new month and re-asks the server whether that month
        // already has a plan.
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectTime = date.getTime();
                selectTimeTv.setText(TimeUtils.long2String(selectTime, TimeUtils.DATA_FORMAT_YYYY_MM));
                findSameMonthPlanRequest();
            }
        };
        initRecyclerView();
        // Create mode defaults to the current month and checks it at once; edit mode instead loads
        // the plan, whose planTime then replaces selectTime.
        if (StringUtils.isEmpty(id)) {//新增
            titleTv.setText("新增月度销售计划");
            selectTime = System.currentTimeMillis();
            selectTimeTv.setText(TimeUtils.long2String(selectTime, TimeUtils.DATA_FORMAT_YYYY_MM));
            findSameMonthPlanRequest();
        } else {//修改
            titleTv.setText("编辑月度销售计划");
            showPlanRequest();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ProjectListAdapter(dataList);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.select_time_tv, R.id.add_img,R.id.submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_time_tv:
                showTimePickerView(selectTime, view);
                break;
            case R.id.add_img:
                // Adding projects is blocked only in create mode while the chosen month is taken;
                // edit mode may always add.
                if (StringUtils.isTrimEmpty(id) && isHaveMonthPlan) {
                    ToastUtils.showShort("该月已有月度任务，无法新增");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("singleSelect", false);
                bundle.putBoolean("isMine", true);
                SysUtils.startActivityForResult(this, SelectProjectActivity.class, SELECT_PROJECT_REQUEST_CODE, bundle);
                break;
            case R.id.submit_tv:
                // At least one project is required to submit.
                if(dataList.size()<=0){
                    ToastUtils.showShort("请选择项目");
                    return;
                }
                // If any project still has a null price, the user must confirm; the confirm button
                // runs the same add-or-update branch as below, and cancel does nothing.
                if(judgeFee()){
                    DialogUtil.showChooseDialog(this, "", "你有项目未录入计划费用，确认提交？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (StringUtils.isTrimEmpty(id)) {
                                addPlanRequest();
                            } else {
                                updatePlanRequest();
                            }

                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                    return;
                }
                if (StringUtils.isTrimEmpty(id)) {
                    addPlanRequest();
                } else {
                    updatePlanRequest();
                }
                break;
            default:
                break;
        }
    }
    //判断是否有项目没有填写费用
    private boolean judgeFee(){
        // Returns true on the first project whose price is null, so an all-priced or empty list
        // yields false.
        for(int i=0;i<dataList.size();i++){
            if(dataList.get(i).getPrice()==null){
                return true;
            }
        }
        return false;
    }
    private void showPlanRequest() {
        // Asks the presenter for one plan by id; the reply comes back through showPlan.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mPresenter.showPlan(map);
    }

    private void findSameMonthPlanRequest() {
        // Sends the chosen time in milliseconds; the answer comes back through findSameMonthPlan.
        Map<String, Object> map = new HashMap<>();
        map.put("time", selectTime);
        mPresenter.findSameMonthPlan(map);
    }

    private void addPlanRequest() {
        // Checked again because submit can reach here without passing the add_img check, for
        // example when the month was changed after projects were added.
        if (StringUtils.isTrimEmpty(id) && isHaveMonthPlan) {
            ToastUtils.showShort("该月已有月度任务，无法新增");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("time", selectTime);
        // Projects travel as one JSON string of dataList, including null prices.
        map.put("projects", GsonUtils.toJson(dataList));
        mPresenter.addPlan(map);
    }

    private void updatePlanRequest() {
        if (!StringUtils.isTrimEmpty(id)) {//修改
            // An edit is refused only when the month differs from the loaded plan's month (or no
            // plan is loaded yet) and that month is already taken; keeping the original month
            // always passes.
            if (depPlanBean == null || !TimeUtils.judgeTwoTimeYearMonthEqual(depPlanBean.getPlanTime(), selectTime)) {//修改了时间
                if (isHaveMonthPlan) {
                    ToastUtils.showShort("该月已有月度任务，无法修改");
                    return;
                }
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("time", selectTime);
        map.put("projects", GsonUtils.toJson(dataList));
        mPresenter.updatePlan(map);
    }

    @Override
    public void showPlan(DepPlanBean depPlanBean) {
        // Replaces the list with the server's projects and adopts its planTime; a null plan just
        // leaves an empty list and the previous month.
        this.depPlanBean = depPlanBean;
        dataList.clear();
        if (this.depPlanBean != null) {
            if (this.depPlanBean.getProjects() != null) {
                dataList.addAll(this.depPlanBean.getProjects());
            }
            selectTime = this.depPlanBean.getPlanTime();
            selectTimeTv.setText(TimeUtils.long2String(selectTime, TimeUtils.DATA_FORMAT_YYYY_MM));
            calculateAndSetPrice();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void findSameMonthPlan(boolean isHaveMonthPlan) {
        // Stored first so that the later add and submit checks see the latest answer even when no
        // toast is shown.
        this.isHaveMonthPlan = isHaveMonthPlan;
        if (isHaveMonthPlan) {//有同月的月计划
            if (StringUtils.isTrimEmpty(id)) {//新增
                ToastUtils.showShort("该月已有月度任务，无法新增");
            } else {//修改：如果修改了时间则需要提示
                // In edit mode, the plan's own month counting as taken is expected, so the warning
                // appears only when the picked month differs from it.
                if (depPlanBean == null || !TimeUtils.judgeTwoTimeYearMonthEqual(depPlanBean.getPlanTime(), selectTime)) {
                    ToastUtils.showShort("该月已有月度任务，无法新增");
                }
            }
        }
    }

    @Override
    public void addPlan(boolean success) {
        // On success, posts CommonEvent(41) on the default EventBus and closes the screen; on
        // failure the user stays on the form with its data intact.
        if (success) {
            ToastUtils.showShort("新增成功");
            EventBus.getDefault().post(new CommonEvent<>(41));
            SysUtils.finish(this);
        } else {
            ToastUtils.showShort("新增失败");
        }
    }

    @Override
    public void updatePlan(boolean success) {
        // Same flow as addPlan, for the edit request.
        if (success) {
            ToastUtils.showShort("修改成功");
            EventBus.getDefault().post(new CommonEvent<>(41));
            SysUtils.finish(this);
        } else {
            ToastUtils.showShort("修改失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_PROJECT_REQUEST_CODE:
                    if (data != null) {
                        // The picker returns TaskDetailBean objects, which are converted into
                        // MonthProjectBean rows keyed by the task id as a string.
                        List<TaskDetailBean> taskDetailBeanList = (List<TaskDetailBean>) data.getSerializableExtra("projectBeanList");
                        if (taskDetailBeanList != null && taskDetailBeanList.size() > 0) {
                            List<MonthProjectBean> monthProjectBeanList = new ArrayList<>();
                            for (TaskDetailBean taskDetailBean : taskDetailBeanList) {
                                MonthProjectBean monthProjectBean = new MonthProjectBean();
                                monthProjectBean.setProjectId("" + taskDetailBean.getTaskM().getId());
                                monthProjectBean.setTaskName(taskDetailBean.getTaskM().getTaskComplexName());
                                // A null price marks the fee as not entered yet, which judgeFee
                                // and the adapter's tip rely on.
                                monthProjectBean.setPrice(null);
                                monthProjectBeanList.add(monthProjectBean);
                            }
                            // Merged into the list rather than replacing it; the total is not
                            // recalculated because every new row has a null price.
                            setDataList(monthProjectBeanList);
                        }
                    }
                    break;
                case MODIFY_PROJECT_FEE_REQUEST_CODE:
                    if(data!=null){
                        MonthProjectBean monthProjectBean=(MonthProjectBean)data.getSerializableExtra("monthProjectBean");
                        if(monthProjectBean!=null){
                            for(int i=0;i<dataList.size();i++){
                                // The edited row is matched by projectId and replaced in place;
                                // with no match, nothing is replaced, but the list still
                                // refreshes.
                                if( dataList.get(i).getProjectId().equals(monthProjectBean.getProjectId())){
                                    dataList.set(i,monthProjectBean);
                                    break;
                                }
                            }
                            adapter.notifyDataSetChanged();
                            // Runs after the replacement so the total includes the new fee.
                            calculateAndSetPrice();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void setDataList(List<MonthProjectBean> monthProjectBeans) {
        // Appends only the projects whose projectId is not already listed, so choosing an existing
        // project again is a no-op; duplicates within the incoming list itself are not filtered
        // against each other.
        for (int i = 0; i < monthProjectBeans.size(); i++) {
            if (!judgeHaveTask(monthProjectBeans.get(i))) {
                dataList.add(monthProjectBeans.get(i));
            }
        }
        adapter.notifyDataSetChanged();
    }

    private boolean judgeHaveTask(MonthProjectBean monthProjectBean) {
        // Linear search by projectId; assumes every row has a non-null projectId.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getProjectId().equals(monthProjectBean.getProjectId())) {
                return true;
            }
        }
        return false;
    }
    //计算月合计费用并设置
    private void calculateAndSetPrice(){
        // Null prices are skipped rather than counted as zero; for example prices 100.5, null and
        // 20 give 120.5, written as "￥" plus the two-decimal form from BusinessUtil.numberFormat.
        double totalFee=0L;
        for(int i=0;i<dataList.size();i++){
            if(dataList.get(i).getPrice()==null){
                continue;
            }
            totalFee+=dataList.get(i).getPrice();
        }
        totalFeeTv.setText("￥" + BusinessUtil.numberFormat(totalFee, 2));
    }
    private void showTimePickerView(long selectTime, View view) {
        // Hides the soft keyboard first so it does not cover the picker dialog.
        Utils.closeSoftKeyboard(this);
        if (builder == null) {
            // Only the year and month columns are enabled, with empty unit labels.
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
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        // Type and text offsets are re-applied on every show, and the offsets are overridden to
        // zero after the builder's first setup.
        builder.setType(new boolean[]{true, true, false, false, false, false});
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the currently chosen month, or on the present when none is set.
        if (selectTime == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(selectTime);
            builder.setDate(calendar);
        }
        builder.build().show(view);
    }

    /**
     * Renders one row per MonthProjectBean; its delete and row clicks act directly on the
     * activity's list, the total, and the fee editor.
     */
    public class ProjectListAdapter extends BaseQuickAdapter<MonthProjectBean, BaseViewHolder> {

        public ProjectListAdapter(int layoutResId, @Nullable List<MonthProjectBean> data) {
            super(layoutResId, data);
        }

        public ProjectListAdapter(@Nullable List<MonthProjectBean> data) {
            super(R.layout.adapter_month_plan_project, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MonthProjectBean item) {
            helper.setText(R.id.project_tv, StringUtils.isTrimEmpty(item.getTaskName()) ? "" : item.getTaskName());
            helper.setText(R.id.fee_tv, item.getPrice() == null ? "" : "￥" + BusinessUtil.numberFormat(item.getPrice(), 2));
            // tip_tv is passed true only when the row has no price, weight, describe, labels, or
            // label list, i.e. nothing has been entered for it yet.
            if (item.getPrice()==null&&StringUtils.isTrimEmpty(item.getWeight())&&StringUtils.isTrimEmpty(item.getDescribe())&&StringUtils.isTrimEmpty(item.getLabels())&&(item.getLabelList()==null||item.getLabelList().size()<=0)){
                helper.setGone(R.id.tip_tv,true);
            }else{
                helper.setGone(R.id.tip_tv,false);
            }
            if (StringUtils.isTrimEmpty(item.getWeight())) {
                helper.setText(R.id.level_tv, "");
            } else {
                // Weight codes map to a level: "1" gives 高, "2" gives 中, "3" gives 低.
                switch (item.getWeight()) {
                    case "1":
                        helper.setText(R.id.level_tv, "高");
                        break;
                    case "2":
                        helper.setText(R.id.level_tv, "中");
                        break;
                    case "3":
                        helper.setText(R.id.level_tv, "低");
                        break;
                    default:

                        break;
                }
            }
            // A null or empty label list, or a null first entry, shows no tags.
            if (item.getLabelList() == null || item.getLabelList().size() <= 0||item.getLabelList().get(0)==null) {
                helper.setText(R.id.tag_tv, "");
            } else {
                // Joins the labels with " | ", so the labels A, B and C read "A | B | C".
                StringBuilder stringBuilder=new StringBuilder();
                for(int i=0;i<item.getLabelList().size();i++){
                    if(i==item.getLabelList().size()-1){
                        stringBuilder.append(item.getLabelList().get(i));
                    }else{
                        stringBuilder.append(item.getLabelList().get(i)+" | ");
                    }
                }
                helper.setText(R.id.tag_tv, stringBuilder.toString());
            }
            helper.getView(R.id.delete_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mData is the list passed at construction, dataList, so the row disappears
                    // from both, and the total is recomputed without it.
                    mData.remove(item);
                    adapter.notifyDataSetChanged();
                    calculateAndSetPrice();
                }
            });
            // Opens the fee editor with this row; the edited bean returns under
            // MODIFY_PROJECT_FEE_REQUEST_CODE and replaces the row by projectId.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("monthProjectBean",item);
                    SysUtils.startActivityForResult(AddModifyMonthPlanActivity.this, AddModifyProjectFeeActivity.class, MODIFY_PROJECT_FEE_REQUEST_CODE, bundle);
                }
            });
        }
    }
}
