/*
 * Lets the user build one or more daily plan rows for a chosen day, each tied to a project, an
 * optional template, a list of timed hour items and a list of fee items, and then submit them all
 * in one request. Rows start from a serialized list passed in the launching bundle, or as a single
 * blank row, and live in todayPlanProjectList, which the outer adapter uses as its own data.
 * Project and template choices come back through onActivityResult or sticky EventBus events, and
 * both are applied to the row at currentProjectPosition, so that index must be set before another
 * screen is launched. Changing the day reloads the day's used time slots and existing entries from
 * the presenter. Submitting checks the rows, including overlaps with those slots, then sends a
 * JSON payload and finishes after a successful save.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ContrastData;
import com.galtevel.okrmanagement.bean.ContrastDetailBean;
import com.galtevel.okrmanagement.bean.ContrastModelHourBean;
import com.galtevel.okrmanagement.bean.PageListBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.bean.TodayPlanProjectBean;
import com.galtevel.okrmanagement.bean.UsedTimeBean;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerThreeContrastComponent;
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;
import com.galtevel.okrmanagement.mvp.ui.common.SelectProjectActivity;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.Utils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddPlanActivity extends OkrBaseActivity<ThreeContrastPresenter> implements ThreeContrastContract.View {
    /**
     * Request code for the project picker. onActivityResult copies the returned task's id and
     * complex name into the row at currentProjectPosition and rebinds only that row.
     */
    public static final int SELECT_PROJECT_REQUEST_CODE = 10;
    /**
     * Request code for the template editor opened on a row that already has a template. Its result
     * replaces the whole row bean at currentProjectPosition instead of patching fields.
     */
    public static final int SELECT_PROJECT_MODEL_REQUEST_CODE = 11;
    /**
     * Footer view placed after the last plan row. Its text names the next row number, so the add
     * and delete paths reset it from the list size plus one.
     */
    TextView addPlanProjectTv;

    /**
     * Builds the Dagger component with this activity as the contract view and injects into it,
     * which supplies the presenter used by requestUsedTime, getContrastMainRequest and
     * saveContrastMainRequest.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerThreeContrastComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Opens the project picker for a result, tagged with from = todayPlan. The chosen project
     * arrives in onActivityResult under SELECT_PROJECT_REQUEST_CODE, so the caller must record
     * currentProjectPosition before calling this.
     */
    private void chooseProject() {
        StringBuilder projectIds = new StringBuilder();
        for (int i = 0; i < todayPlanProjectList.size(); i++) {
            if (i == todayPlanProjectList.size() - 1) {
                projectIds.append(todayPlanProjectList.get(i).getProjectId());
            } else {
                projectIds.append(todayPlanProjectList.get(i).getProjectId() + ",");
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("from", "todayPlan");
        SysUtils.startActivityForResult(this, SelectProjectActivity.class, SELECT_PROJECT_REQUEST_CODE, bundle);
    }

    /**
     * Outer list with one item per plan row plus the add-row footer.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Adapter for the plan rows; it is created in initData, so nothing may touch it before
     * initData has run.
     */
    private TodayPlanProjectAdapter adapter;
    /**
     * Rows being edited. The outer adapter is built on this same list object, so a removal through
     * the adapter's data and an index lookup here refer to the same rows.
     */
    private List<TodayPlanProjectBean> todayPlanProjectList = new ArrayList<>();

    /**
     * Items handed over by the caller; they are read only in initView to seed the rows.
     */
    private List<ContrastDetailBean.ContrastItemBean> contrastItemBeanList;

    /**
     * Seeds the rows from the bundle under key b before any view is bound, then returns the layout
     * id. planTime stays -1 when the bundle has no planTime entry, and initData later replaces any
     * value that is not positive with the current time.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        Bundle extras = getIntent().getBundleExtra("b");
        if (extras != null) {
            contrastItemBeanList = (List<ContrastDetailBean.ContrastItemBean>) extras.getSerializable("contrast_list");
            mStartTime = extras.getLong("startTime");
            mEndTime = extras.getLong("endTime");
            planTime = extras.getLong("planTime", -1);
            // Each incoming item becomes one row holding the task id as text, the template id and
            // name, and the plan text. With no bundle or an empty list a single blank row is
            // added, so the screen opens with at least one row.
            if (contrastItemBeanList != null && contrastItemBeanList.size() > 0) {
                for (ContrastDetailBean.ContrastItemBean itemBean : contrastItemBeanList) {
                    TodayPlanProjectBean bean = new TodayPlanProjectBean();
                    bean.setProjectId(itemBean.getPosTaskM().getId() + "");
                    bean.setProjectName(itemBean.getPosTaskM().getTaskComplexName());
                    bean.setModelId(itemBean.getManHourModelId());
                    bean.setModelName(itemBean.getManHourModelName());
                    bean.setPlanContent(itemBean.getPlan());
                    //工时
                    List<ContrastModelHourBean> modelHourBeans = new ArrayList<>();
                    //费用
                    List<ContrastModelHourBean> feeModelBeanList = new ArrayList<>();
                    // Splits the item's data by contrastType: type 0 goes to the hour list with
                    // the man-hour name, id and model id, type 1 goes to the fee list with the
                    // cost name, id and model id. A bean of any other type is built but joins
                    // neither list.
                    if (itemBean.getListContrastData() != null) {
                        for (ContrastDetailBean.ContrastHourBean hourBean : itemBean.getListContrastData()) {
                            ContrastModelHourBean contrastModelHourBean = new ContrastModelHourBean();
                            // Copies each field into a fresh ContrastHourBean, so later time and
                            // cost edits on this screen change the copy and not the bean in the
                            // caller's list.
                            ContrastDetailBean.ContrastHourBean dataChildBean = new ContrastDetailBean.ContrastHourBean();
                            dataChildBean.setManHourId(hourBean.getManHourId());
                            dataChildBean.setManHourName(hourBean.getManHourName());
                            dataChildBean.setManHourModelId(hourBean.getManHourModelId());
                            dataChildBean.setManHourModelName(hourBean.getManHourModelName());
                            dataChildBean.setStartTime(hourBean.getStartTime());
                            dataChildBean.setEndTime(hourBean.getEndTime());
                            dataChildBean.setCost(hourBean.getCost());
                            dataChildBean.setCostId(hourBean.getCostId());
                            dataChildBean.setCostModelId(hourBean.getCostModelId());
                            dataChildBean.setCostModelName(hourBean.getCostModelName());

                            if (hourBean.getContrastType() == 0) {
                                contrastModelHourBean.setName(hourBean.getManHourName());
                                contrastModelHourBean.setId(hourBean.getManHourId());
                                contrastModelHourBean.setContrastId(hourBean.getManHourModelId());
                            } else if (hourBean.getContrastType() == 1) {
                                contrastModelHourBean.setName(hourBean.getCostName());
                                contrastModelHourBean.setId(hourBean.getCostId());
                                contrastModelHourBean.setContrastId(hourBean.getCostModelId());
                            }
                            contrastModelHourBean.setContrastData(dataChildBean);
                            if (hourBean.getContrastType() == 0) {
                                modelHourBeans.add(contrastModelHourBean);
                            } else if (hourBean.getContrastType() == 1) {
                                feeModelBeanList.add(contrastModelHourBean);
                            }
                        }
                    }
                    bean.setList(modelHourBeans);
                    bean.setFeeList(feeModelBeanList);
                    todayPlanProjectList.add(bean);
                }
            } else {
                todayPlanProjectList.add(new TodayPlanProjectBean());
            }
        } else {
            todayPlanProjectList.add(new TodayPlanProjectBean());
        }
        // Sets the title and styles the right-hand button as the date picker with a dropdown icon;
        // its text, the date itself, is filled in initData once planTime is final.
        titleTv.setText("新增计划");
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.black));
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setIconNormal(ContextCompat.getDrawable(this, R.drawable.dropdown_blue));
        rightTv.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_4ba4f8));
        rightTv.setIconDirection(3);
        rightTv.setIconWidth(ConvertUtils.dp2px(9));
        rightTv.setIconHeight(ConvertUtils.dp2px(6));
        return R.layout.activity_add_contrast_plan;
    }

    /**
     * add_img appends a blank row and relabels the footer, so with two rows it then reads 日计划3.
     * right_tv opens the date popup. submit_btn saves only when verification passes, and a failed
     * check has already shown its own toast.
     */
    @OnClick({R.id.add_img, R.id.submit_btn, R.id.right_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_img:
                todayPlanProjectList.add(new TodayPlanProjectBean());
                adapter.notifyDataSetChanged();
                addPlanProjectTv.setText("日计划" + (todayPlanProjectList.size() + 1));
                break;
            case R.id.right_tv:
                planSelectDatePopup.showPopupWindow();
                break;
            case R.id.submit_btn:
                if (verification()) {
                    saveContrastMainRequest();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs after initView, so planTime holds the passed value or -1. Anything not positive becomes
     * the current time before it is displayed or handed to the adapter and the requests below.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (planTime <= 0) {
            planTime = System.currentTimeMillis();
        }
        rightTv.setText(TimeUtils.dealPlanDate(AddPlanActivity.this.planTime));
        planSelectDatePopup = new PlanSelectDatePopup(mContext);
        // The earliest selectable day lies DAILY_MODIFY_BEFORE_DAYS days before now, each day
        // counted as 24 * 60 * 60 * 1000 = 86,400,000 ms.
        planSelectDatePopup.setDateRange(TimeUtils.getNowMills() - GlobalConstants.DAILY_MODIFY_BEFORE_DAYS * 24 * 60 * 60 * 1000);
        // A picked day is stored, passed to the adapter for the nested time popups, and shown on
        // the button. Both the used time slots and the day's existing entries are then reloaded,
        // because the overlap checks depend on data for that exact day.
        planSelectDatePopup.setMITimeSelectListener(new ITimeSelectListener() {
            @Override
            public void onTimeSelected(long start, long end) {
                AddPlanActivity.this.planTime = start;
                adapter.setPlanDate(planTime);
                rightTv.setText(TimeUtils.dealPlanDate(AddPlanActivity.this.planTime));
                requestUsedTime();
                getContrastMainRequest();
            }
        });
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                planTime = date.getTime();
                adapter.setPlanDate(planTime);
                rightTv.setText(TimeUtils.dealPlanDate(AddPlanActivity.this.planTime));
            }
        };
        recyclerView.setFocusableInTouchMode(false);
        // Inflated without a parent and added as the adapter footer, so it sits at adapter
        // position size(), right after the last data row.
        addPlanProjectTv = (TextView) LayoutInflater.from(this).inflate(R.layout.footer_view_add_plan_project, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the plan date before it binds, so the first nested hour adapters
        // already open their time popup on that day.
        adapter = new TodayPlanProjectAdapter(todayPlanProjectList);
        adapter.setPlanDate(planTime);
        adapter.addFooterView(addPlanProjectTv);
        adapter.bindToRecyclerView(recyclerView);
        addPlanProjectTv.setText("日计划" + (todayPlanProjectList.size() + 1));
        // Same effect as add_img, plus a scroll so the new row becomes visible.
        addPlanProjectTv.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                todayPlanProjectList.add(new TodayPlanProjectBean());
                adapter.notifyDataSetChanged();
                addPlanProjectTv.setText("日计划" + (todayPlanProjectList.size() + 1));
                // Scrolls after 100 ms so the layout has taken the new row. Position size() is the
                // footer, and bringing it into view shows the new row just above it.
                postDelayed(100, new EventListener() {
                    @Override
                    public void run() {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        layoutManager.scrollToPosition(todayPlanProjectList.size());
                    }
                });
            }
        });
        // The guide highlights views of row 0, so it is scheduled only when a row exists, and 500
        // ms later so those views are laid out. Any exception is swallowed and the guide is then
        // not shown.
        if (!adapter.getData().isEmpty()) {
            postDelayed(500, new EventListener() {
                @Override
                public void run() {
                    try {
                        showTips();
                    } catch (Exception ignore) {
                    }
                }
            });
        }
        // Initial loads for the plan day: the used time slots feed judgeTime, and the existing
        // entries feed the nested time popups through the adapter.
        requestUsedTime();
        getContrastMainRequest();
    }


    /**
     * Shows four guide pages in order: the date button, row 0's project title, row 0's template
     * title and the add-row footer, each with a tip layout whose arrow and text are set when it is
     * inflated. The label is the class's simple name and alwaysShow(false) is passed, so the
     * library decides by that label whether to show the guide again.
     */
    private void showTips() {
        NewbieGuide.with(this)
                .setLabel(AddPlanActivity.this.getClass().getSimpleName())
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(rightTv, HighLight.Shape.RECTANGLE, 0, ConvertUtils.dp2px(10), new RelativeGuide(R.layout.page_tips_daily_plan_new, Gravity.BOTTOM, ConvertUtils.dp2px(10)) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                view.findViewById(R.id.ivArrowTop).setVisibility(View.VISIBLE);
                                ((TextView) view.findViewById(R.id.tvTipsDesc)).setText("修改日计划时间");
                            }
                        })
                ).addGuidePage(GuidePage.newInstance()
                        .addHighLight(adapter.getViewByPosition(0, R.id.tvProjectTitle), HighLight.Shape.RECTANGLE, 0, ConvertUtils.dp2px(10), new RelativeGuide(R.layout.page_tips_daily_plan_new, Gravity.RIGHT, ConvertUtils.dp2px(10)) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                view.findViewById(R.id.ivArrowLeft).setVisibility(View.VISIBLE);
                                ((TextView) view.findViewById(R.id.tvTipsDesc)).setText("选择项目");
                            }
                        })
                ).addGuidePage(GuidePage.newInstance()
                        .addHighLight(adapter.getViewByPosition(0, R.id.tvTemplateTitle), HighLight.Shape.RECTANGLE, 0, ConvertUtils.dp2px(10), new RelativeGuide(R.layout.page_tips_daily_plan_new, Gravity.RIGHT, ConvertUtils.dp2px(10)) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                view.findViewById(R.id.ivArrowLeft).setVisibility(View.VISIBLE);
                                ((TextView) view.findViewById(R.id.tvTipsDesc)).setText("选择模板");
                            }
                        })
                ).addGuidePage(GuidePage.newInstance()
                        .addHighLight(addPlanProjectTv, new RelativeGuide(R.layout.page_tips_daily_plan_new, Gravity.BOTTOM, ConvertUtils.dp2px(10)) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                view.findViewById(R.id.ivArrowTop).setVisibility(View.VISIBLE);
                                ((TextView) view.findViewById(R.id.tvTipsDesc)).setText("可创建多个计划");
                            }
                        })
                )
                .alwaysShow(false)
                .show();
    }


    private void showTimePickerView(long time, View view) {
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
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        builder.setStartDate(System.currentTimeMillis());

        Calendar nowCalendar = Calendar.getInstance();
        if (time == -1) {
            builder.setDate(nowCalendar);
        } else {
            nowCalendar.setTimeInMillis(time);
            builder.setDate(nowCalendar);
        }

        TimePickerView timePickerView = builder.build();
        timePickerView.show(view);
    }

    private TimePickerView.OnTimeSelectListener onTimeSelectListener;

    /**
     * Checks run in order and stop at the first failure with a toast: a plan day is set, at least
     * one row exists, at least one row has a project, every row with a project has hour items, and
     * no hour item overlaps an already used slot. Rows without a project pass and are later left
     * out of the save. For example, if the second row has a project but no hour items, the toast
     * reads 请选择日计划2日常活动.
     */
    private boolean verification() {
        if (planTime == -1) {
            ToastUtils.showShort("请选择计划日期");
            return false;
        }
        if (todayPlanProjectList.size() <= 0) {
            ToastUtils.showShort("请选择项目");
            return false;
        }
        if (!isChooseProject()) {
            ToastUtils.showShort("请至少填写一个日计划");
            return false;
        }
        for (int i = 0; i < todayPlanProjectList.size(); i++) {
            if (!StringUtils.isEmpty(todayPlanProjectList.get(i).getProjectId())
                    && (todayPlanProjectList.get(i).getList() == null || todayPlanProjectList.get(i).getList().size() == 0)) {
                ToastUtils.showShort("请选择日计划" + (i + 1) + "日常活动");
                return false;
            }
        }
        if (judgeTime()) {
            ToastUtils.showMsg("选择的时间与其他时间冲突，请重新选择");
            return false;
        }
        return true;
    }

    //判断时间
    private boolean judgeTime() {
        // Only hour lists are checked, not fee lists. A null usedTimeBeanList, which
        // getUsedTimeResult may store, counts as no conflict.
        if (usedTimeBeanList != null) {
            for (TodayPlanProjectBean bean : todayPlanProjectList) {
                if (containsTime(bean.getList())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Treats each range as half-open, start included and end excluded, and reports a conflict when
     * either range's start or end falls inside the other. Used 09:00–10:00 against 09:30–11:00
     * conflicts because 09:30 lies inside the used range. Against 10:00–11:00 none of the four
     * tests holds, so ranges that only touch pass. An item whose times are still 0 fails all four
     * tests against any slot with positive bounds.
     */
    private boolean containsTime(List<ContrastModelHourBean> list) {
        if (list != null) {
            for (ContrastModelHourBean bean : list) {
                if (bean.contrastData != null) {
                    for (UsedTimeBean timeBean : usedTimeBeanList) {
                        if (bean.contrastData.getStartTime() >= timeBean.getStartTime() &&
                                bean.contrastData.getStartTime() < timeBean.getEndTime()) {
                            return true;
                        } else if (bean.contrastData.getEndTime() > timeBean.getStartTime() &&
                                bean.contrastData.getEndTime() <= timeBean.getEndTime()) {
                            return true;
                        } else if (timeBean.getStartTime() >= bean.contrastData.getStartTime() &&
                                timeBean.getStartTime() < bean.contrastData.getEndTime()) {
                            return true;
                        } else if (timeBean.getEndTime() > bean.contrastData.getStartTime() &&
                                timeBean.getEndTime() <= bean.contrastData.getEndTime()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }


    /**
     * Returns true as soon as one row has a non-empty project id; a list of blank rows returns
     * false.
     */
    private boolean isChooseProject() {
        for (int i = 0; i < todayPlanProjectList.size(); i++) {
            if (!StringUtils.isEmpty(todayPlanProjectList.get(i).getProjectId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lists one plan row's hour items, each with a remove button and a start–end label that opens
     * a time popup. It is built over the row's own hour list, so removals and time edits change
     * the row bean that saveContrastMainRequest later reads.
     */
    public static class SelectModelItemAdapter extends BaseQuickAdapter<ContrastModelHourBean, BaseViewHolder> {
        private TodayPlanProjectBean todayPlanProjectBean;
        /**
         * One popup per adapter, created on first bind and shared by every item in this list.
         */
        private PlanSelectTimePopup planSelectTimePopup;
        /**
         * Day used to open the popup for items that have no start time yet.
         */
        private long mPlanDate;
        /**
         * Entries already recorded for the plan day, passed on to the popup each time it opens.
         */
        private List<ContrastDetailBean.ContrastItemBean> mUsedHourBeanList = new ArrayList<>();

        public SelectModelItemAdapter(List<ContrastModelHourBean> data) {
            super(R.layout.adapter_select_model_item, data);
        }

        public SelectModelItemAdapter(List<ContrastModelHourBean> data, TodayPlanProjectBean bean) {
            super(R.layout.adapter_select_model_item, data);
            todayPlanProjectBean = bean;
        }

        public SelectModelItemAdapter(int layoutResId, @Nullable List<ContrastModelHourBean> data) {
            super(layoutResId, data);
        }

        public void setUsedHourBeanList(List<ContrastDetailBean.ContrastItemBean> usedHourBeanList) {
            mUsedHourBeanList = usedHourBeanList;
        }

        public void setPlanDate(long mPlanDate) {
            this.mPlanDate = mPlanDate;
        }

        @Override
        protected void convert(BaseViewHolder helper, ContrastModelHourBean item) {
            if (planSelectTimePopup == null) {
                planSelectTimePopup = new PlanSelectTimePopup(mContext);
            }
            // Reads the holder's layout position when the click happens, not at bind time, so an
            // earlier removal in the same list does not shift the target.
            helper.getView(R.id.ivRemove).setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {
                    mData.remove(helper.getLayoutPosition());
                    notifyItemRemoved(helper.getLayoutPosition());
                }
            });
            helper.setText(R.id.name_tv, DataUtils.checkString(item.getName()));
            // Only items with a non-zero start get a time label, formatted as hours and minutes,
            // for example 09:00~10:30.
            if (item.getContrastData() != null && item.getContrastData().getStartTime() != 0) {
                helper.setText(R.id.tvActionHour, TimeUtils.long2String(item.contrastData.getStartTime(),
                        TimeUtils.DATA_FORMAT_HH_MM) + "~" + TimeUtils.long2String(item.contrastData.getEndTime(),
                        TimeUtils.DATA_FORMAT_HH_MM));
            }
            helper.getView(R.id.tvActionHour).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is replaced on each click, so the shared popup writes into the
                    // item that was tapped.
                    planSelectTimePopup.setMITimeSelectListener(new ITimeSelectListener() {
                        @Override
                        public void onTimeSelected(long start, long end) {
                            // A range that overlaps another item in this list is rejected with a
                            // toast and nothing changes.
                            if (containTime(item, start, end)) {
                                ToastUtils.showMsg("选择的时间冲突，请重新选择");
                                return;
                            }
                            if (item.contrastData != null) {
                                item.contrastData.setStartTime(start);
                                item.contrastData.setEndTime(end);
                            }
                            helper.setText(R.id.tvActionHour, TimeUtils.long2String(start,
                                    TimeUtils.DATA_FORMAT_HH_MM) + "~" + TimeUtils.long2String(end,
                                    TimeUtils.DATA_FORMAT_HH_MM));
                        }
                    });
                    // Items with a saved start reopen on their own range, and items without one
                    // open on the plan day.
                    if (item.contrastData != null && item.contrastData.getStartTime() > 0) {
                        planSelectTimePopup.showPopupWindow(item.contrastData.getStartTime(), item.contrastData.getEndTime(), item.contrastData, mUsedHourBeanList);
                    } else {
                        planSelectTimePopup.showPopupWindow(mPlanDate, item.contrastData, mUsedHourBeanList);
                    }
                }
            });
        }

        /**
         * @param item  当前元素
         * @param start 开始时间
         * @param end   结束时间
         * @return 是否与列表中其他元素的时间重叠
         */
        private boolean containTime(ContrastModelHourBean item, long start, long end) {
            // Uses the same half-open overlap tests as containsTime, but against the other items
            // of this list. The item itself is skipped by id, and nothing is checked when the item
            // has no contrastData. A sibling at 14:00–15:00 rejects 14:30–16:00, because 14:30
            // lies inside it, yet accepts 15:00–16:00, because the ranges only touch.
            if (item.contrastData != null) {
                // 判断在自己元素外面是否被其他覆盖
                for (ContrastModelHourBean modelHourBean : this.mData) {
                    // 判断是否是当前元素
                    if (item.id.equals(modelHourBean.id)) {
                        continue;
                    }
                    if (modelHourBean.contrastData != null) {
                        if (start >= modelHourBean.contrastData.getStartTime() &&
                                start < modelHourBean.contrastData.getEndTime()) {
                            return true;
                        } else if (end > modelHourBean.contrastData.getStartTime() &&
                                end <= modelHourBean.contrastData.getEndTime()) {
                            return true;
                        } else if (modelHourBean.contrastData.getStartTime() >= start &&
                                modelHourBean.contrastData.getStartTime() < end) {
                            return true;
                        } else if (modelHourBean.contrastData.getEndTime() > start &&
                                modelHourBean.contrastData.getEndTime() <= end) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }

    /**
     * Lists one plan row's fee items, each with a remove button, its name followed by (元), and an
     * amount field. The field's text is parsed into the item's cost as the text changes.
     */
    public static class SelectFeeItemAdapter extends BaseQuickAdapter<ContrastModelHourBean, BaseViewHolder> {
        private TodayPlanProjectBean todayPlanProjectBean;

        public SelectFeeItemAdapter(List<ContrastModelHourBean> data) {
            super(R.layout.adapter_item_plan_fee, data);
        }

        public SelectFeeItemAdapter(List<ContrastModelHourBean> data, TodayPlanProjectBean bean) {
            super(R.layout.adapter_item_plan_fee, data);
            todayPlanProjectBean = bean;
        }

        public SelectFeeItemAdapter(int layoutResId, @Nullable List<ContrastModelHourBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContrastModelHourBean item) {
            // Drops focus from whichever view holds it, such as a fee field in the row being
            // removed, before the row leaves the list.
            helper.getView(R.id.ivRemove).setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {
                    View currentFocusView = ((Activity) mContext).getCurrentFocus();
                    if (currentFocusView != null) {
                        currentFocusView.clearFocus();
                    }
                    mData.remove(helper.getLayoutPosition());
                    notifyItemRemoved(helper.getLayoutPosition());
                }
            });
            helper.setText(R.id.name_tv, DataUtils.checkString(item.name) + "(元)");
            EditText mFeeInputEt = (EditText) helper.getView(R.id.tvInputFee);
            BusinessUtil.judgeEditInputTwo(mFeeInputEt);
            setEditInputToDataSource(mFeeInputEt, item, "feeEt");
        }

        /**
         * The watcher reads its target from the field's tag, which is set to the bound item on
         * each bind, so a recycled field writes into the item it currently shows. The tag is set
         * before setText below, so that initial fill also runs the watcher and stores the parsed
         * value back into the item.
         */
        private void setEditInputToDataSource(EditText editText, ContrastModelHourBean item, String editName) {
            editText.setTag(item);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ContrastModelHourBean modelHourBean = (ContrastModelHourBean) editText.getTag();
                    switch (editName) {
                        case "feeEt":
                            // 处理费用填充问题
                            if (modelHourBean.contrastData != null) {
                                // Text that is not a number, the empty field included, stores a
                                // cost of 0; typing 12.5 stores 12.5.
                                double value = 0;
                                try {
                                    value = Double.parseDouble(s.toString());
                                } catch (NumberFormatException ignored) {
                                }
                                modelHourBean.contrastData.setCost(value);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            switch (editName) {
                case "feeEt":
                    // Only a positive cost is shown, through String.valueOf, so a cost of 12
                    // displays as 12.0. A zero cost shows an empty field with the hint 请输入.
                    if (item.contrastData != null && item.contrastData.getCost() > 0) {
                        editText.setText(String.valueOf(item.contrastData.getCost()));
                    } else {
                        editText.setText("");
                        editText.setHint("请输入");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Binds each plan row: a header with its number, project and template, a collapsible info area
     * with nested hour and fee lists, plan text with a length counter, and the buttons that launch
     * other screens. Each button that launches another screen first records the row's adapter
     * position in currentProjectPosition, because results are applied by index. It is an inner
     * class so it can reach the activity's list, footer and picker methods.
     */
    public class TodayPlanProjectAdapter extends BaseQuickAdapter<TodayPlanProjectBean, BaseViewHolder> {
        /**
         * Plan day and used entries handed to each nested hour adapter when a row is bound.
         * Setting them takes effect only when rows are bound again.
         */
        private long mPlanDate;
        private List<ContrastDetailBean.ContrastItemBean> mUsedHourBeanList = new ArrayList<>();

        public TodayPlanProjectAdapter(List<TodayPlanProjectBean> data) {
            super(R.layout.adapter_today_plan_project, data);
        }

        public TodayPlanProjectAdapter(int layoutResId, @Nullable List<TodayPlanProjectBean> data) {
            super(layoutResId, data);
        }

        public void setPlanDate(long mPlanDate) {
            this.mPlanDate = mPlanDate;
        }

        public void setUsedHourBeanList(List<ContrastDetailBean.ContrastItemBean> usedHourBeanList) {
            mUsedHourBeanList = usedHourBeanList;
        }

        @Override
        protected void convert(BaseViewHolder helper, TodayPlanProjectBean item) {
            // An expanded row shows info_layout and a collapsed one hides it; top_layout flips the
            // flag and rebinds only that row.
            if (item.isExpanded()) {
                helper.setGone(R.id.info_layout, true);
            } else {
                helper.setGone(R.id.info_layout, false);
            }

            // Numbers rows from 1 by adapter position, so the third row reads 日计划3.
            helper.setText(R.id.project_num_tv, "日计划" + (helper.getAdapterPosition() + 1));
            helper.setText(R.id.project_tv, StringUtils.isTrimEmpty(item.getProjectName()) ? "" : item.getProjectName());
            helper.setText(R.id.model_tv, StringUtils.isTrimEmpty(item.getModelName()) ? "" : item.getModelName());

            RecyclerView recyclerView = helper.getView(R.id.recycler_view);
            // The tag marks a nested list that already has its divider, so rebinding a recycled
            // row does not add a second decoration.
            if (recyclerView.getTag() == null) {
                recyclerView.addItemDecoration(new DividerListItemDecoration(mContext, DividerItemDecoration.VERTICAL, R.drawable.rlv_divider_space));
                recyclerView.setTag(true);
            } else if (!(boolean) recyclerView.getTag()) {
                recyclerView.addItemDecoration(new DividerListItemDecoration(mContext, DividerItemDecoration.VERTICAL, R.drawable.rlv_divider_space));
                recyclerView.setTag(helper.getLayoutPosition(), true);
            }
            recyclerView.setFocusable(false);
            recyclerView.setFocusableInTouchMode(false);
            // A new layout manager and a new nested adapter are created on each bind, so the
            // nested list reflects the row's current hour list, plan day and used entries.
            LinearLayoutManager layoutManager = new LinearLayoutManager(AddPlanActivity.this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            SelectModelItemAdapter selectModelItemAdapter = new SelectModelItemAdapter(item.getList(), item);
            selectModelItemAdapter.setPlanDate(mPlanDate);
            selectModelItemAdapter.setUsedHourBeanList(mUsedHourBeanList);
            recyclerView.setAdapter(selectModelItemAdapter);
            // Hour items need a project. The template picker gets modelType 0 with the row's
            // project id and name, and currentProjectPosition marks the row that a returned choice
            // belongs to.
            helper.getView(R.id.tvAddAction).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StringUtils.isEmpty(item.getProjectId())) {
                        ToastUtils.showShort("请选择项目");
                        return;
                    }
                    currentProjectPosition = helper.getAdapterPosition();
                    Bundle bundle = new Bundle();
                    bundle.putInt("modelType", 0);
                    bundle.putString("projectId", item.getProjectId());
                    bundle.putString("projectName", item.getProjectName());
                    SysUtils.startActivity(AddPlanActivity.this, SelectModelActivity.class, bundle);
                }
            });

            // Fee list, set up the same way as the hour list above.
            RecyclerView feeRlv = helper.getView(R.id.rlvFee);
            if (feeRlv.getTag() == null) {
                feeRlv.addItemDecoration(new DividerListItemDecoration(mContext, DividerItemDecoration.VERTICAL, R.drawable.rlv_divider_space));
                feeRlv.setTag(true);
            } else if (!(boolean) feeRlv.getTag()) {
                feeRlv.addItemDecoration(new DividerListItemDecoration(mContext, DividerItemDecoration.VERTICAL, R.drawable.rlv_divider_space));
                feeRlv.setTag(helper.getLayoutPosition(), true);
            }
            feeRlv.setFocusable(false);
            feeRlv.setFocusableInTouchMode(false);
            LinearLayoutManager feeLayoutManager = new LinearLayoutManager(AddPlanActivity.this);
            feeLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            feeRlv.setLayoutManager(feeLayoutManager);
            feeRlv.setAdapter(new SelectFeeItemAdapter(item.getFeeList(), item));
            // Fee items do not need a project, so the picker gets only modelType 1.
            helper.getView(R.id.tvAddFee).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentProjectPosition = helper.getAdapterPosition();
                    Bundle bundle = new Bundle();
                    bundle.putInt("modelType", 1);
                    SysUtils.startActivity(AddPlanActivity.this, SelectModelActivity.class, bundle);
                }
            });

            // Plan text field; its content goes to the row bean through the focus-based watcher
            // set up in setEditInputToDataSource.
            EditText tempContentEt = helper.getView(R.id.plan_content_et);
            tempContentEt.setText(item.getPlanContent());
            TextView countTv = helper.getView(R.id.tip_tv);
            //计划内容
            setEditInputToDataSource(tempContentEt, countTv, item, "planContentEt", helper);

            // Records the row, then opens the project picker through chooseProject.
            helper.getView(R.id.project_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentProjectPosition = helper.getAdapterPosition();
                    chooseProject();
                }
            });
            // With a template already chosen, the row bean itself is sent to
            // ProjectSelectModelActivity and the returned copy replaces it in onActivityResult.
            // Without one, the flow matches the add-action button.
            helper.getView(R.id.model_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StringUtils.isEmpty(item.getProjectId())) {
                        ToastUtils.showShort("请选择项目");
                        return;
                    }
                    currentProjectPosition = helper.getAdapterPosition();
                    if (!StringUtils.isEmpty(item.getModelId())) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("todayPlanProject", item);
                        SysUtils.startActivityForResult(AddPlanActivity.this, ProjectSelectModelActivity.class, SELECT_PROJECT_MODEL_REQUEST_CODE, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("modelType", 0);
                        bundle.putString("projectId", item.getProjectId());
                        bundle.putString("projectName", item.getProjectName());
                        SysUtils.startActivity(AddPlanActivity.this, SelectModelActivity.class, bundle);
                    }
                }
            });
            helper.getView(R.id.top_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setExpanded(!item.isExpanded());
                    notifyItemChanged(helper.getAdapterPosition());
                }
            });
            // Asks for confirmation first; the cancel choice does nothing. The row is removed as
            // an object from the shared list, the whole list rebinds so the remaining rows
            // renumber, and the footer is relabelled from the new size.
            helper.getView(R.id.delete_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.showChooseDialog(AddPlanActivity.this, "", "确定删除该项目？",
                            new View.OnClickListener() {
                                @SuppressLint("SetTextI18n")
                                @Override
                                public void onClick(View v) {
                                    mData.remove(item);
                                    notifyDataSetChanged();
                                    addPlanProjectTv.setText("日计划" + (todayPlanProjectList.size() + 1));
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                }
            });
        }
    }

    /**
     * Index in todayPlanProjectList of the row whose picker was opened last. onActivityResult and
     * refreshPage write into this row.
     */
    private int currentProjectPosition;
    private TimePickerView.Builder builder;
    /**
     * Selected plan day in epoch milliseconds; -1 means no day has been chosen, which verification
     * rejects.
     */
    private long planTime = -1;
    /**
     * Start and end passed by the caller. refreshPage applies them to the first hour item of row 0
     * when that row had no hour items yet and mStartTime is positive.
     */
    private long mStartTime;
    private long mEndTime;
    /**
     * Time slots already used on the plan day. getUsedTimeResult replaces this list and judgeTime
     * reads it.
     */
    private List<UsedTimeBean> usedTimeBeanList = new ArrayList<>();
    /**
     * Existing entries for the plan day, merged with this screen's rows and handed to the adapter
     * for the time popups.
     */
    private List<ContrastDetailBean.ContrastItemBean> mUsedHourBeanList = new ArrayList<>();
    /**
     * Date popup opened from the right-hand button; created in initData.
     */
    private PlanSelectDatePopup planSelectDatePopup;

    /**
     * Only RESULT_OK results that carry data are applied; a missing extra leaves the row
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case SELECT_PROJECT_REQUEST_CODE:
                    if (data != null) {
                        TaskDetailBean newProjectBean = (TaskDetailBean) data.getSerializableExtra("projectBean");
                        if (newProjectBean != null) {
                            // The task id is stored as text because rows compare and send project
                            // ids as strings.
                            TodayPlanProjectBean projectBean = todayPlanProjectList.get(currentProjectPosition);
                            projectBean.setProjectId(newProjectBean.getTaskM().getId() + "");
                            projectBean.setProjectName(newProjectBean.getTaskM().getTaskComplexName());
                            adapter.notifyItemChanged(currentProjectPosition);
                        }
                    }
                    break;
                case SELECT_PROJECT_MODEL_REQUEST_CODE:
                    if (data != null) {
                        TodayPlanProjectBean modelBean = (TodayPlanProjectBean) data.getSerializableExtra("todayPlanProject");
                        if (modelBean != null) {
                            // Replaces the row with the deserialized copy, so later edits go to
                            // the new object and the old bean is dropped.
                            todayPlanProjectList.set(currentProjectPosition, modelBean);
                            adapter.notifyItemChanged(currentProjectPosition);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Queries the whole plan day, from its start to its end; the answer arrives in
     * getUsedTimeResult.
     */
    private void requestUsedTime() {
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", TimeUtils.getDayStartTime(planTime));
        map.put("endTime", TimeUtils.getDayEndTime(planTime));
        mPresenter.getUsedTime(map);
    }

    /**
     * Clears the merged entries before asking for the day's existing plans, so entries from a
     * previously chosen day are not kept. The answer arrives in getContrastMains.
     */
    private void getContrastMainRequest() {
        if (mUsedHourBeanList != null) {
            mUsedHourBeanList.clear();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("startTime", TimeUtils.getDayStartTime(planTime));
        map.put("endTime", TimeUtils.getDayEndTime(planTime));
        mPresenter.getContrastMains(map);
    }

    private int judgeHaveProject(String projectId) {
        for (int i = 0; i < todayPlanProjectList.size(); i++) {
            if (projectId.equals(todayPlanProjectList.get(i).getProjectId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds one map per row that has a project. Each map holds the task id, the start of the plan
     * day, the plan text and a contrastData list with the hour entries (type 0) first and the fee
     * entries (type 1) after them. Rows without a project are left out, and the whole list is sent
     * as one JSON string.
     */
    private void saveContrastMainRequest() {
        List<Map<String, Object>> containMains = new ArrayList<>();
        for (TodayPlanProjectBean todayPlanProjectBean : todayPlanProjectList) {
            if (!StringUtils.isEmpty(todayPlanProjectBean.getProjectId())) {
                Map<String, Object> containMain = new HashMap<>();
                containMain.put("taskId", todayPlanProjectBean.getProjectId());
                containMain.put("planDate", TimeUtils.getDayStartTime(planTime));
                containMain.put("plan", DataUtils.checkString(todayPlanProjectBean.getPlanContent()));
                //处理从模板带过来的日期问题
                List<String> myContrastIds = new ArrayList<>();
                List<ContrastData> contrastDatas = new ArrayList<>();
                if (todayPlanProjectBean.getList() != null) {
                    for (ContrastModelHourBean hourModelBean : todayPlanProjectBean.getList()) {
                        myContrastIds.add(hourModelBean.getId());
                        ContrastData contrastData = new ContrastData();
                        contrastData.setContrastType(0);
                        if (hourModelBean.contrastData != null) {
                            // A start of 0 or less is sent as null. A start on another day keeps
                            // its time of day but moves to the plan day: an item stamped 09:30 on
                            // an earlier day is sent as the plan day's start plus 9.5 hours.
                            if (hourModelBean.contrastData.getStartTime() <= 0) {
                                contrastData.setStartTime(null);
                            } else {
                                if (TimeUtils.isSameDay(planTime, hourModelBean.contrastData.getStartTime())) {
                                    contrastData.setStartTime(hourModelBean.contrastData.getStartTime());
                                } else {
                                    contrastData.setStartTime(TimeUtils.getDayStartTime(planTime) +
                                            (hourModelBean.contrastData.getStartTime() -
                                                    TimeUtils.getDayStartTime(hourModelBean.contrastData.getStartTime())));
                                }
                            }
                            // End times follow the same rule as start times.
                            if (hourModelBean.contrastData.getEndTime() <= 0) {
                                contrastData.setEndTime(null);
                            } else {
                                if (TimeUtils.isSameDay(planTime, hourModelBean.contrastData.getEndTime())) {
                                    contrastData.setEndTime(hourModelBean.contrastData.getEndTime());
                                } else {
                                    contrastData.setEndTime(TimeUtils.getDayStartTime(planTime) +
                                            (hourModelBean.contrastData.getEndTime() -
                                                    TimeUtils.getDayStartTime(hourModelBean.contrastData.getEndTime())));
                                }
                            }
                            // Hour entries carry the man-hour id and the model id of the template
                            // the item came from.
                            contrastData.setManHourId(hourModelBean.id);
                            contrastData.setManHourModelId(hourModelBean.contrastId);
                        }
                        contrastDatas.add(contrastData);
                    }
                }
                // Fee entries carry only the cost and the two ids; without contrastData the entry
                // is sent with just its type.
                if (todayPlanProjectBean.getFeeList() != null) {
                    for (ContrastModelHourBean feeModelBean : todayPlanProjectBean.getFeeList()) {
                        ContrastData contrastData = new ContrastData();
                        contrastData.setContrastType(1);
                        if (feeModelBean.contrastData != null) {
                            contrastData.setCost(feeModelBean.contrastData.getCost());
                            contrastData.setCostId(feeModelBean.id);
                            contrastData.setCostModelId(feeModelBean.contrastId);
                        }
                        contrastDatas.add(contrastData);
                    }
                }
                containMain.put("contrastData", contrastDatas);
                containMains.add(containMain);
            }
        }
        Map<String, Object> param = new HashMap<>();
        // The payload goes out as a single JSON string under containMains, not as nested form
        // fields.
        param.put("containMains", GsonUtils.toJson(containMains));
        mPresenter.saveContrastMain(param);
    }

    /**
     * On success shows a toast, posts an event with code 34 on the default bus and finishes the
     * activity. A false result leaves the screen open with no message.
     */
    @Override
    public void saveContrastMain(boolean data) {
        if (data) {
            ToastUtils.showShort("保存成功");
            EventBus.getDefault().post(new CommonEvent<>(34));
            SysUtils.finish(AddPlanActivity.this);
        }
    }

    /**
     * Takes the entries of the first element of the page as the day's used entries and merges each
     * current row into them through addUsedHourBeanList. It then passes the result to the adapter
     * and rebinds all rows. A null or empty page leaves mUsedHourBeanList as
     * getContrastMainRequest cleared it.
     */
    @Override
    public void getContrastMains(PageListBean<ContrastDetailBean> data) {
        if (data != null && data.getList() != null && !data.getList().isEmpty()) {
            // 获取历史日计划对应项目已填项目
            mUsedHourBeanList = data.getList().get(0).getList();
            if (!adapter.getData().isEmpty()) {
                for (TodayPlanProjectBean planProjectBean : adapter.getData()) {
                    addUsedHourBeanList(planProjectBean);
                }
            }
            if (adapter != null) {
                adapter.setUsedHourBeanList(mUsedHourBeanList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Stores the day's used slots exactly as given, null included; judgeTime treats null as no
     * slots.
     */
    @Override
    public void getUsedTimeResult(List<UsedTimeBean> data) {
        usedTimeBeanList = data;
    }

    /**
     * Subscribed sticky on the main thread, so an event posted before this subscriber registered
     * is still delivered here. Code 33 brings template items and code 244 a chosen project; both
     * target the row at currentProjectPosition.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent commonEvent) {
        switch (commonEvent.getEventCode()) {
            case 33:
                String[] dataArray = commonEvent.getDataArray();
                // 最后一项为"0"表示工时数据，否则为费用数据
                if ("0".equals(dataArray[dataArray.length - 1])) {
                    // For hour data the array holds the model id, model name, project id and
                    // project name in that order, and the event data is the list of hour items.
                    String selectModelId = dataArray[0];
                    String selectModelName = dataArray[1];
                    String selectProjectId = dataArray[2];
                    String selectProjectName = dataArray[3];
                    List<ContrastModelHourBean> hourList = (List<ContrastModelHourBean>) commonEvent.getEventData();
                    TodayPlanProjectBean todayPlanProjectBean =
                            todayPlanProjectList.get(currentProjectPosition);
                    // 项目信息
                    todayPlanProjectBean.setProjectId(selectProjectId);
                    todayPlanProjectBean.setProjectName(selectProjectName);
                    // 模板信息
                    todayPlanProjectBean.setModelId(selectModelId);
                    todayPlanProjectBean.setModelName(selectModelName);
                    /**
                     * 获取到工时数据后，按名称判断是否重复，重复的不再添加
                     * 处理流程：获取之前的数据
                     *           1.如果没有，直接使用新数据
                     *           2.如果有则遍历判断是否重复
                     */
                    List<ContrastModelHourBean> oldHourList = todayPlanProjectBean.getList();
                    //避免之前的列表没有，之后会有空指针异常
                    if (oldHourList != null && !oldHourList.isEmpty()) {
                        // Merging skips incoming items whose name already exists, so an old list
                        // [A, B] plus incoming [B, C] gives [A, B, C]. New items without a
                        // man-hour name take the item's own name.
                        for (ContrastModelHourBean hourModel : hourList) {
                            if (!containsHourBean(hourModel, oldHourList)) {
                                if (hourModel.contrastData != null
                                        && StringUtils.isTrimEmpty(hourModel.contrastData.getManHourName())) {
                                    hourModel.contrastData.setManHourName(hourModel.getName());
                                }
                                oldHourList.add(hourModel);
                            }
                        }
                        todayPlanProjectBean.setList(oldHourList);
                    } else {
                        // 第一个日计划的第一项沿用传入的开始结束时间
                        if (currentProjectPosition == 0 && mStartTime > 0 && hourList != null && !hourList.isEmpty()) {
                            if (hourList.get(0).contrastData != null) {
                                hourList.get(0).contrastData.setStartTime(mStartTime);
                                hourList.get(0).contrastData.setEndTime(mEndTime);
                            }
                        }
                        // Fills missing man-hour names from the item names, as the merge branch
                        // does.
                        for (ContrastModelHourBean contrastModelHourBean : hourList) {
                            if (contrastModelHourBean.contrastData != null
                                    && StringUtils.isTrimEmpty(contrastModelHourBean.contrastData.getManHourName())) {
                                contrastModelHourBean.contrastData.setManHourName(contrastModelHourBean.getName());
                            }
                        }
                        todayPlanProjectBean.setList(hourList);
                    }
                    // Updates the used entries with this row's hours and passes them to the
                    // adapter before rebinding only this row.
                    addUsedHourBeanList(todayPlanProjectBean);
                    adapter.setUsedHourBeanList(mUsedHourBeanList);
                    adapter.notifyItemChanged(currentProjectPosition);
                } else {
                    // Incoming fee items start at a cost of 0 and take their own name as cost
                    // name. They are then merged by name like hour items, or become the row's fee
                    // list if it had none.
                    List<ContrastModelHourBean> feeList = (List<ContrastModelHourBean>) commonEvent.getEventData();
                    TodayPlanProjectBean todayPlanProjectBean =
                            todayPlanProjectList.get(currentProjectPosition);
                    if (feeList != null) {
                        for (ContrastModelHourBean contrastModelHourBean : feeList) {
                            if (contrastModelHourBean.contrastData != null) {
                                contrastModelHourBean.contrastData.setCost(0);
                                contrastModelHourBean.contrastData.setCostName(contrastModelHourBean.getName());
                            }
                        }
                    }
                    //判断是否有费用明细列表
                    if (todayPlanProjectBean.getFeeList() != null) {
                        List<ContrastModelHourBean> oldFeeList = todayPlanProjectBean.getFeeList();
                        for (ContrastModelHourBean feeModelBean : feeList) {
                            if (!containsHourBean(feeModelBean, oldFeeList)) {
                                oldFeeList.add(feeModelBean);
                            }
                        }
                        todayPlanProjectBean.setFeeList(oldFeeList);
                    } else {
                        todayPlanProjectBean.setFeeList(feeList);
                    }
                    adapter.notifyItemChanged(currentProjectPosition);
                }
                break;
            case 244:
                // Same effect as a SELECT_PROJECT_REQUEST_CODE result, but delivered as an event.
                TaskDetailBean taskDetailBean = (TaskDetailBean) commonEvent.getEventData();
                TodayPlanProjectBean projectBean = todayPlanProjectList.get(currentProjectPosition);
                projectBean.setProjectId(taskDetailBean.getTaskM().getId() + "");
                projectBean.setProjectName(taskDetailBean.getTaskM().getTaskComplexName());
                adapter.notifyItemChanged(currentProjectPosition);
                break;
            default:
                break;
        }
    }

    /**
     * Finds the used entry whose id equals the row's project id, replaces that entry's hour data
     * with the row's contrastData values and returns. Without a match it appends a new entry, but
     * only when the row has an hour list.
     */
    private void addUsedHourBeanList(TodayPlanProjectBean planProjectBean) {
        if (planProjectBean != null) {
            for (ContrastDetailBean.ContrastItemBean itemBean : mUsedHourBeanList) {
                if (itemBean.getId().equals(planProjectBean.getProjectId())) {
                    if (planProjectBean.getList() != null) {
                        List<ContrastDetailBean.ContrastHourBean> hourList = new ArrayList<>();
                        for (ContrastModelHourBean modelHourBean : planProjectBean.getList()) {
                            hourList.add(modelHourBean.getContrastData());
                        }
                        itemBean.setListContrastData(hourList);
                    }
                    return;
                }
            }
        }
        // Reached only when no existing entry matched the row's project id.
        ContrastDetailBean.ContrastItemBean itemBean = new ContrastDetailBean.ContrastItemBean();
        itemBean.setId(planProjectBean.getProjectId());
        if (planProjectBean.getList() != null) {
            List<ContrastDetailBean.ContrastHourBean> hourList = new ArrayList<>();
            for (ContrastModelHourBean modelHourBean : planProjectBean.getList()) {
                hourList.add(modelHourBean.getContrastData());
            }
            itemBean.setListContrastData(hourList);
            mUsedHourBeanList.add(itemBean);
        }
    }

    /**
     * Duplicates are judged by name alone, so two items with different ids but the same name count
     * as one.
     */
    private boolean containsHourBean(ContrastModelHourBean modelHourBean, List<ContrastModelHourBean> oldHourList) {
        for (ContrastModelHourBean headBean : oldHourList) {
            if (modelHourBean.name.equals(headBean.name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wires a row's plan text field. The row bean is kept in the field's tag, and typing updates
     * the bean and the counter, which shows the length against 2000, so 15 characters read
     * 15/2000.
     */
    private void setEditInputToDataSource(EditText editText, TextView tipsTv, TodayPlanProjectBean data, String editName, BaseViewHolder helper) {
        editText.setTag(data);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                TodayPlanProjectBean bean = (TodayPlanProjectBean) editText.getTag();
                switch (editName) {
                    case "planContentEt":
                        bean.setPlanContent(s.toString());
                        tipsTv.setText(editText.getText().toString().length() + "/2000");
                        break;
                    default:
                        break;
                }
            }
        };
        // 仅在获得焦点时监听输入，避免复用的条目互相写入
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText editText = (EditText) v;
                // Focus attaches the shared watcher and losing focus removes it, so text set while
                // the field is not focused does not reach the bean.
                if (hasFocus) {
                    editText.addTextChangedListener(textWatcher);
                } else {
                    editText.removeTextChangedListener(textWatcher);
                }
            }
        });
        // A null or empty plan text shows an empty field.
        switch (editName) {
            case "planContentEt":
                if (!TextUtils.isEmpty(data.getPlanContent())) {
                    editText.setText(data.getPlanContent());
                } else {
                    editText.setText("");
                }
                break;
            default:
                break;
        }
    }

}
