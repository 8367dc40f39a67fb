/*
 * Shows a cost screen with two parts: summary figures for a chosen period and set of departments,
 * and a sortable table broken down by a chosen category. The time spinner, cost-type spinner, time
 * picker and department picker all write shared selection state: timeType, one timestamp per
 * period mode, currentCostType and deptIds. Each then calls costDetailRequest, which turns that
 * state into start and end timestamps and sends it through mPresenter. The answer comes back in
 * costDetail, which fills the figures, the change rates and the two-series chart. The category
 * tags and the fee/hour radio group set chartTypeId and dataType and fire one of the table
 * queries; each table callback refills dataList, the list shared with CostDetailTableAdapter.
 * initTime has to run before initSpinner and before the picker is opened, because those listeners
 * read the timestamps it sets.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CostDetailBean;
import com.galtevel.okrmanagement.bean.CostDetailTableBean;
import com.galtevel.okrmanagement.bean.DepartmentBean;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.bean.TagItem;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerIndexComponent;
import com.galtevel.okrmanagement.mvp.contract.IndexContract;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.CostDetailTableAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.MySpinnerAdapter;
import com.galtevel.okrmanagement.mvp.ui.common.DepartmentSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.helpers.MPChartHelper;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.Utils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description：成本详情页
 */

public class CostDetailActivity extends OkrBaseActivity<IndexPresenter> implements IndexContract.View {
    /**
     * Picker callback built in initTime. It stores the chosen period in the field that matches
     * timeType and then requests the summary again.
     */
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    /**
     * Built the first time showTimePickerView runs and kept afterwards. Later openings only change
     * its type flags, offsets and starting date.
     */
    private TimePickerView.Builder builder;
    @BindView(R.id.cost_type_spinner)
    Spinner costTypeSpinner;
    @BindView(R.id.cost_time_spinner)
    Spinner costTimeSpinner;
    @BindView(R.id.current_fee_tv)
    TextView currentFeeTv;
    @BindView(R.id.last_fee_tv)
    TextView lastFeeTv;
    @BindView(R.id.current_fee_rate_tv)
    TextView currentFeeRateTv;
    @BindView(R.id.current_hour_tv)
    TextView currentHourTv;
    @BindView(R.id.last_hour_tv)
    TextView lastHourTv;
    @BindView(R.id.current_hour_rate_tv)
    TextView currentHourRateTv;
    @BindView(R.id.cost_desc_img)
    ImageView costDescImg;
    @BindView(R.id.cost_desc_tv)
    TextView costDescTv;
    @BindView(R.id.bar_chart)
    CombinedChart combinedChart;
    @BindView(R.id.select_department_tv)
    TextView selectDepartmentTv;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    /**
     * Sent when the department picker is started and matched again in onActivityResult.
     */
    public static final int SELECT_DEPARTMENT_REQUEST_CODE = 10;
    private CostDetailTableAdapter adapter;
    private MySpinnerAdapter costTypeAdapter;
    private MySpinnerAdapter costTimeAdapter;
    /**
     * Spinner labels. The list position is what the spinner listeners receive, so this order fixes
     * the meaning of currentCostType (0 hours, 1 labour cost) and of timeType (position plus one).
     */
    private List<Itembean> costTypeList = new ArrayList<>();
    private List<Itembean> costTimeList = new ArrayList<>();
    /**
     * Period mode shared by the requests, the labels and the picker: 1 week, 2 month, 3 quarter, 4
     * year.
     */
    private int timeType = 1;
    /**
     * Each period mode keeps its own millisecond timestamp, so switching back to a mode restores
     * its last choice. All four are -1 until initTime replaces them.
     */
    private long currentSelectWeekYear = -1;
    /**
     * Week number paired with currentSelectWeekYear. Both are passed to
     * TimeUtils.getTimeByYearWeek when the label and the request bounds are built.
     */
    private int selectWeek = 1;
    private long currentSelectMonth = -1;
    private long currentSelectQuarterYear = -1;
    /**
     * Quarter number paired with currentSelectQuarterYear. It is shown after "-Q" and passed to
     * the quarter start and end lookups.
     */
    private int selectQuarter = 1;
    private long currentSelectYear = -1;
    /**
     * Position in costTypeSpinner: 0 for hours, 1 for labour cost. It is sent as dataType in the
     * summary request and chooses the labels in setTip and the number format in costDetail.
     */
    private int currentCostType;
    /**
     * Category tags, with at most one selected. The id of the selected entry becomes chartTypeId.
     */
    private List<TagItem> typeList = new ArrayList<>();
    @BindView(R.id.select_time_layout)
    LinearLayout selectTimeLayout;
    @BindView(R.id.select_time_tv)
    TextView selectTimeTv;
    @BindView(R.id.week_tip_tv)
    TextView weekTipTv;
    @BindView(R.id.cost_type_layout)
    LinearLayout costTypeLayout;
    @BindView(R.id.cost_time_layout)
    LinearLayout costTimeLayout;
    @BindView(R.id.chart_desc_tv)
    TextView chartDescTv;
    @BindView(R.id.tip_layout)
    LinearLayout tipLayout;
    @BindView(R.id.last_fee_desc_tv)
    TextView lastFeeDescTv;
    @BindView(R.id.current_fee_desc_tv)
    TextView currentFeeDescTv;
    @BindView(R.id.last_hour_desc_tv)
    TextView lastHourDescTv;
    @BindView(R.id.current_hour_desc_tv)
    TextView currentHourDescTv;
    @BindView(R.id.type_flow_layout)
    TagFlowLayout typeFlowLayout;
    @BindView(R.id.name_tv)
    TextView tvName;

    @BindView(R.id.fee_hour_rg)
    RadioGroup feeHourRg;
    @BindView(R.id.fee_hour_rb)
    RadioButton feeHourRb;
    @BindView(R.id.fee_rb)
    RadioButton feeRb;
    @BindView(R.id.hour_rb)
    RadioButton hourRb;

    private int chartType = 1;
    /**
     * Id of the selected category tag. It starts at "2" to match the tag marked selected in
     * initTypeList, and both the tag and radio listeners map it to a table query.
     */
    private String chartTypeId = "2";
    private TagAdapter typeTagAdapter;
    /**
     * Measure sent as dataType on every table query, set by feeHourRg: 0 for fee, 1 for hours, 2
     * for both.
     */
    private int dataType = 0;
    // 表格
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.report_title_view)
    LinearLayout reportTitleView;
    @BindView(R.id.yesterday_img)
    ImageView yesterdayImg;
    @BindView(R.id.week_img)
    ImageView weekImg;
    @BindView(R.id.month_img)
    ImageView monthImg;
    @BindView(R.id.quarter_img)
    ImageView quarterImg;
    @BindView(R.id.year_img)
    ImageView yearImg;
    @BindView(R.id.yesterday_tv)
    TextView yesterdayTv;
    @BindView(R.id.week_tv)
    TextView weekTv;
    @BindView(R.id.month_tv)
    TextView monthTv;
    @BindView(R.id.quarter_tv)
    TextView quarterTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    /**
     * The same list instance is handed to CostDetailTableAdapter. The table callbacks clear and
     * refill it in place rather than replacing it, so the adapter keeps showing the current rows.
     */
    private List<CostDetailTableBean> dataList = new ArrayList<>();
    /**
     * Sort icons in column order (yesterday, week, month, quarter, year). Filled in initData and
     * walked by initSort and setSort.
     */
    private List<ImageView> sortImgList = new ArrayList<>();
    /**
     * Per-column sort state: 1 means not yet sorted, 2 ascending, 3 descending. setSort reads it
     * to choose the next direction.
     */
    private int yesterdaySort = 1;
    private int weekSort = 1;
    private int monthSort = 1;
    private int quarterSort = 1;
    private int yearSort = 1;
    /**
     * Comma-separated department ids sent with the summary request. It starts as the user's own
     * department and is replaced by the picker result.
     */
    private String deptIds;
    private boolean clickDelete = false;// 是否点击删除图标

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger index component from the app-wide component and this view, then
        // injects this activity.
        DaggerIndexComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("成本");
        return R.layout.activity_cost_detail;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Before the user picks departments, the summary covers only the logged-in user's own
        // department, shown by name.
        deptIds = LocalData.getInstance().getUser().getDepid();
        selectDepartmentTv.setText(LocalData.getInstance().getUser().getDepName());
        // The insertion order must match the column order that setSort passes to adapter.sort (1
        // through 5).
        sortImgList.add(yesterdayImg);
        sortImgList.add(weekImg);
        sortImgList.add(monthImg);
        sortImgList.add(quarterImg);
        sortImgList.add(yearImg);
        // initData does not request the summary itself. That request comes from the spinner
        // selection callbacks, which Android also fires for a spinner's first selection.
        initTime();
        initSpinner();
        initTypeList();
        //生成动态布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置为纵向布局
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives dataList once, so every later table update must change this list
        // instead of assigning a new one.
        adapter = new CostDetailTableAdapter(dataList);
        //设置Adapter
        recyclerView.setAdapter(adapter);
        // With the default chartTypeId "2" and dataType 0, the first table shown is the group
        // table by fee.
        costDeptsRequest();
    }

    /**
     * 初始化当前时间
     */
    private void initTime() {
        // Week mode starts from the zero point of the current week, and the week number is taken
        // from that same instant, so the label and the request bounds agree.
        currentSelectWeekYear = TimeUtils.getThisWeekZero(System.currentTimeMillis());
        selectWeek = TimeUtils.getWeekOfYear(currentSelectWeekYear);
        currentSelectMonth = System.currentTimeMillis();
        currentSelectQuarterYear = System.currentTimeMillis();
        // The month, quarter and year modes all start from "now". Only quarter mode also stores a
        // separate quarter number.
        selectQuarter = TimeUtils.getQuarterByTime(System.currentTimeMillis());
        currentSelectYear = System.currentTimeMillis();
        // Writes the initial week label and tip, because week is the default timeType.
        setWeekTime();
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
            }

            @Override
            public void onTimeSelect(Date date, View v, int index) {
                switch (timeType) {
                    // Week mode calls setWeekTime so the week tip line is rebuilt along with the
                    // main label.
                    case 1: {
                        currentSelectWeekYear = date.getTime();
                        selectWeek = index;
                        setWeekTime();
                        break;
                    }
                    case 2: {
                        currentSelectMonth = date.getTime();
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectMonth, TimeUtils.DATA_FORMAT_YYYY_MM));
                        break;
                    }
                    case 3: {
                        currentSelectQuarterYear = date.getTime();
                        selectQuarter = index;
                        // Quarter label: the year of the picked date plus "-Q" and the index. For
                        // example, index 3 gives "yyyy-Q3".
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectQuarterYear, TimeUtils.DATA_FORMAT_YYYY) + "-Q" + selectQuarter);
                        break;
                    }
                    case 4: {
                        currentSelectYear = date.getTime();
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY));
                        break;
                    }
                }
                // Every confirmed pick requests the summary again for the new period. The table
                // queries are not re-sent because they carry no time range.
                costDetailRequest();
            }
        };
    }

    /**
     * Builds the main label as the year plus "-W" and the week number, for example "-W5" for week
     * 5. It also builds the tip line: the year, "年第5周(", then the week's first and last day as
     * MM-DD joined by "~".
     */
    private void setWeekTime() {
        selectTimeTv.setText(TimeUtils.long2String(currentSelectWeekYear, TimeUtils.DATA_FORMAT_YYYY) + "-W" + selectWeek);
        int year = TimeUtils.getYearByTime(currentSelectWeekYear);
        String tip = "年第" + selectWeek + "周(";
        // The first and last day come from the same getTimeByYearWeek result that getStartTime and
        // getEndTime use in week mode, so the tip matches the requested range.
        String startTime = TimeUtils.long2String(TimeUtils.getThisWeekZero(TimeUtils.getTimeByYearWeek(currentSelectWeekYear, selectWeek)), TimeUtils.DATA_FORMAT_MM_DD);
        String endTime = TimeUtils.long2String(TimeUtils.getThisWeekEnd(TimeUtils.getTimeByYearWeek(currentSelectWeekYear, selectWeek)), TimeUtils.DATA_FORMAT_MM_DD);
        weekTipTv.setText(year + tip + startTime + "~" + endTime + ")");
    }

    private void initSpinner() {
        // Order fixes the meaning: position 0 is hours and position 1 is labour cost.
        costTypeList.add(new Itembean("工时"));
        costTypeList.add(new Itembean("人力成本"));
        // Positions 0 to 3 become timeType 1 to 4 (week, month, quarter, year).
        costTimeList.add(new Itembean("周"));
        costTimeList.add(new Itembean("月"));
        costTimeList.add(new Itembean("季"));
        costTimeList.add(new Itembean("年"));
        costTypeAdapter = new MySpinnerAdapter(this, costTypeList, 19);
        costTypeSpinner.setAdapter(costTypeAdapter);
        costTimeAdapter = new MySpinnerAdapter(this, costTimeList, 19);
        costTimeSpinner.setAdapter(costTimeAdapter);
        costTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Stores the cost type, relabels the figures for it, and requests the summary again
            // with the new dataType.
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                currentCostType = arg2;
                setTip();
                costDetailRequest();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        costTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Spinner positions start at 0 and the modes start at 1. For example, position 2
                // ("季") gives timeType 3, quarter.
                timeType = arg2 + 1;
                // Labels depend on both timeType and currentCostType, so they are refreshed
                // whenever either spinner changes.
                setTip();
                switch (timeType) {
                    case 1: {
                        // The week tip line is shown only in week mode. The other modes hide it
                        // and rebuild the main label from their own stored timestamp.
                        weekTipTv.setVisibility(View.VISIBLE);
                        setWeekTime();
                        break;
                    }
                    case 2: {
                        weekTipTv.setVisibility(View.GONE);
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectMonth, TimeUtils.DATA_FORMAT_YYYY_MM));
                        break;
                    }
                    case 3: {
                        weekTipTv.setVisibility(View.GONE);
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectQuarterYear, TimeUtils.DATA_FORMAT_YYYY) + "-Q" + selectQuarter);
                        break;
                    }
                    case 4: {
                        weekTipTv.setVisibility(View.GONE);
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY));
                        break;
                    }
                }
                // The request is sent after the label switch, so it uses the stored selection of
                // the new mode.
                costDetailRequest();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    private void setTip() {
        // Sets the caption texts for the four figure boxes, the legend and the chart axis from the
        // cost type and the period mode. For example, cost type 1 in month mode gives "当月费用",
        // "上月费用", "当月人力成本" and "上月人力成本".
        switch (currentCostType) {
            case 0: {
                switch (timeType) {
                    case 1: {
                        currentFeeDescTv.setText("当周费用");
                        lastFeeDescTv.setText("上周费用");
                        currentHourDescTv.setText("当周工时");
                        lastHourDescTv.setText("上周工时");
                        break;
                    }
                    case 2: {
                        currentFeeDescTv.setText("当月费用");
                        lastFeeDescTv.setText("上月费用");
                        currentHourDescTv.setText("当月工时");
                        lastHourDescTv.setText("上月工时");
                        break;
                    }
                    case 3: {
                        currentFeeDescTv.setText("当季费用");
                        lastFeeDescTv.setText("上季费用");
                        currentHourDescTv.setText("当季工时");
                        lastHourDescTv.setText("上季工时");
                        break;
                    }
                    case 4: {
                        currentFeeDescTv.setText("当年费用");
                        lastFeeDescTv.setText("上年费用");
                        currentHourDescTv.setText("当年工时");
                        lastHourDescTv.setText("上年工时");
                        break;
                    }
                }
                // In hours mode the legend is titled cumulative hours and the tip banner is always
                // hidden.
                costDescImg.setImageResource(R.drawable.square_fill_color_fba134);
                costDescTv.setText("累计工时");
                chartDescTv.setText("工时(h)");
                tipLayout.setVisibility(View.GONE);
                break;
            }
            case 1: {
                switch (timeType) {
                    case 1: {
                        currentFeeDescTv.setText("当周费用");
                        lastFeeDescTv.setText("上周费用");
                        currentHourDescTv.setText("当周人力成本");
                        lastHourDescTv.setText("上周人力成本");
                        break;
                    }
                    case 2: {
                        currentFeeDescTv.setText("当月费用");
                        lastFeeDescTv.setText("上月费用");
                        currentHourDescTv.setText("当月人力成本");
                        lastHourDescTv.setText("上月人力成本");
                        break;
                    }
                    case 3: {
                        currentFeeDescTv.setText("当季费用");
                        lastFeeDescTv.setText("上季费用");
                        currentHourDescTv.setText("当季人力成本");
                        lastHourDescTv.setText("上季人力成本");
                        break;
                    }
                    case 4: {
                        currentFeeDescTv.setText("当年费用");
                        lastFeeDescTv.setText("上年费用");
                        currentHourDescTv.setText("当年人力成本");
                        lastHourDescTv.setText("上年人力成本");
                        break;
                    }
                }
                costDescImg.setImageResource(R.drawable.square_fill_color_theme);
                costDescTv.setText("人力成本");
                chartDescTv.setText("人力成本(元)");
                // In labour-cost mode the tip banner comes back unless delete_img was tapped. That
                // flag is never reset, so once dismissed the banner stays hidden for the life of
                // this activity.
                if (!clickDelete) {
                    tipLayout.setVisibility(View.VISIBLE);
                } else {
                    tipLayout.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    private void initTypeList() {
        // Changing the measure resets the sort icons and reloads the table for the current
        // category with the new dataType.
        feeHourRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 初始化排序
                initSort();
                // Reads the checked button from the group rather than from checkedId, and maps it:
                // fee_hour_rb to 2, fee_rb to 0, hour_rb to 1.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.fee_hour_rb: {
                        dataType = 2;
                        break;
                    }
                    case R.id.fee_rb: {
                        dataType = 0;
                        break;
                    }
                    case R.id.hour_rb: {
                        dataType = 1;
                        break;
                    }
                }
                tvName.setText("分类");
                // The category id is turned into a 0-based code. An id outside "1" to "5" keeps -1
                // and sends no request.
                int code = -1;
                switch (chartTypeId) {
                    case "1": {
                        code = 0;
                        break;
                    }
                    case "2": {
                        code = 1;
                        break;
                    }
                    case "3": {
                        code = 2;
                        break;
                    }
                    case "4": {
                        code = 3;
                        break;
                    }
                    case "5": {
                        code = 4;
                        break;
                    }
                }
                // The code picks the table query. Every query sends only dataType, and each answer
                // arrives in the matching callback below.
                switch (code) {
                    case 0: {
                        costProjectRequest();
                        break;
                    }
                    case 1: {
                        // The header becomes "组" only for the group table; every other category
                        // keeps "分类", set just above.
                        tvName.setText("组");
                        costDeptsRequest();
                        break;
                    }
                    case 2: {
                        costTaskTypeRequest();
                        break;
                    }
                    case 3: {
                        costTaskRequest();
                        break;
                    }
                    case 4: {
                        userCostRequest();
                        break;
                    }
                }
            }
        });
        // typeList holds only the ids "2" and "4". With the mapping in the listeners, these lead
        // to the group table (costDepts) and the task table (costTask).
        typeList.add(new TagItem("2", "组", true));
        typeList.add(new TagItem("4", "项目", false));
        typeTagAdapter = new TagAdapter<TagItem>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, TagItem tagItem) {
                // Each tag is a TextView inflated from tag_tv_item and showing the item's name. It
                // is not attached to the parent, because the flow layout adds it itself.
                TextView typeTv = (TextView) LayoutInflater.from(CostDetailActivity.this).inflate(R.layout.tag_tv_item,
                        typeFlowLayout, false);
                typeTv.setText(tagItem.getName());
                return typeTv;
            }

            @Override
            public boolean setSelected(int position, TagItem tagItem) {
                if (tagItem.isSelected()) {
                    return true;
                }
                return false;
            }
        };
        // Allows at most one tag to be selected, matching the single chartTypeId the listeners act
        // on.
        typeFlowLayout.setMaxSelectCount(1);
        typeFlowLayout.setAdapter(typeTagAdapter);

        typeFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // In one pass, selects the clicked item and clears the flag on every other item,
                // so exactly the clicked tag stays selected.
                for (int i = 0; i < typeList.size(); i++) {
                    if (i == position) {
                        // Tapping the tag that is already selected changes nothing and sends no
                        // request.
                        if (!typeList.get(position).isSelected()) {
                            chartType = i;
                            typeList.get(position).setSelected(true);
                            // Before the table reloads, sets the app bar so it can be dragged, and
                            // resets all sort icons.
                            initAppBarStatus();
                            // 初始化排序
                            initSort();
                            // chartTypeId is updated here so that a later radio change reloads
                            // this same category.
                            chartTypeId = typeList.get(position).getId();
                            tvName.setText("分类");
                            int code = -1;
                            switch (chartTypeId) {
                                case "1": {
                                    code = 0;
                                    break;
                                }
                                case "2": {
                                    code = 1;
                                    break;
                                }
                                case "3": {
                                    code = 2;
                                    break;
                                }
                                case "4": {
                                    code = 3;
                                    break;
                                }
                                case "5": {
                                    code = 4;
                                    break;
                                }
                            }
                            switch (code) {
                                case 0: {
                                    costProjectRequest();
                                    break;
                                }
                                case 1: {
                                    tvName.setText("组");
                                    costDeptsRequest();
                                    break;
                                }
                                case 2: {
                                    costTaskTypeRequest();
                                    break;
                                }
                                case 3: {
                                    costTaskRequest();
                                    break;
                                }
                                case 4: {
                                    userCostRequest();
                                    break;
                                }
                            }
                        }
                    } else {
                        typeList.get(i).setSelected(false);
                    }
                }
                // Redraws the tags from the updated selection flags. Returning false reports that
                // the click was not consumed.
                typeTagAdapter.notifyDataChanged();
                return false;
            }
        });
    }

    @OnClick({R.id.delete_img, R.id.cost_type_layout, R.id.cost_time_layout, R.id.select_time_layout, R.id.select_department_tv, R.id.yesterday_layout, R.id.week_layout, R.id.month_layout, R.id.quarter_layout, R.id.year_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_img: {
                clickDelete = true;
                tipLayout.setVisibility(View.GONE);
                break;
            }
            case R.id.cost_type_layout: {
                // Tapping anywhere on the row opens the spinner's dropdown, not just the spinner
                // itself.
                costTypeSpinner.performClick();
                break;
            }
            case R.id.cost_time_layout: {
                costTimeSpinner.performClick();
                break;
            }
            case R.id.select_time_layout: {
                showTimePickerView(view);
                break;
            }
            case R.id.select_department_tv: {
                Bundle mBundle = new Bundle();
                // The picker starts from the user's own department and allows several selections;
                // its result is handled in onActivityResult.
                mBundle.putString("depId", LocalData.getInstance().getUser().getDepid());
                mBundle.putBoolean("isMulChoose", true);
                SysUtils.startActivityForResult(this, DepartmentSelectActivity.class, SELECT_DEPARTMENT_REQUEST_CODE, mBundle);
                break;
            }
            case R.id.yesterday_layout: {
                // Each header passes its own icon so that setSort can reset the other icons and
                // leave this one to be updated.
                setSort(view, yesterdayImg);
                break;
            }
            case R.id.week_layout: {
                setSort(view, weekImg);
                break;
            }
            case R.id.month_layout: {
                setSort(view, monthImg);
                break;
            }
            case R.id.quarter_layout: {
                setSort(view, quarterImg);
                break;
            }
            case R.id.year_layout: {
                setSort(view, yearImg);
                break;
            }
        }
    }

    /**
     * 初始化排序
     */
    private void initSort() {
        // Resets only the icons. The per-column sort state fields keep their values.
        for (ImageView item : sortImgList) {
            item.setImageResource(R.drawable.unsorted);
        }
    }

    /**
     * 设置排序
     */
    private void setSort(View view, ImageView imageView) {
        // Sets every column icon except the tapped one to unsorted, so at most one column shows a
        // direction.
        for (ImageView item : sortImgList) {
            if (imageView != item) {
                item.setImageResource(R.drawable.unsorted);
            }
        }
        switch (view.getId()) {
            case R.id.yesterday_layout: {
                // Alternates the direction on each tap of the same header. From state 1 or 3 it
                // sorts ascending and moves to 2; from 2 it sorts descending and moves to 3. So
                // the first tap always sorts ascending. The first argument of adapter.sort is the
                // column number, 1 for yesterday through 5 for year.
                if ((yesterdaySort == 1) || (yesterdaySort == 3)) {
                    yesterdaySort = 2;
                    yesterdayImg.setImageResource(R.drawable.ascending_order);
                    adapter.sort(1, true);
                } else if (yesterdaySort == 2) {
                    yesterdaySort = 3;
                    yesterdayImg.setImageResource(R.drawable.descending_order);
                    adapter.sort(1, false);
                }
                break;
            }
            case R.id.week_layout: {
                if ((weekSort == 1) || (weekSort == 3)) {
                    weekSort = 2;
                    weekImg.setImageResource(R.drawable.ascending_order);
                    adapter.sort(2, true);
                } else if (weekSort == 2) {
                    weekSort = 3;
                    weekImg.setImageResource(R.drawable.descending_order);
                    adapter.sort(2, false);
                }
                break;
            }
            case R.id.month_layout: {
                if ((monthSort == 1) || (monthSort == 3)) {
                    monthSort = 2;
                    monthImg.setImageResource(R.drawable.ascending_order);
                    adapter.sort(3, true);
                } else if (monthSort == 2) {
                    monthSort = 3;
                    monthImg.setImageResource(R.drawable.descending_order);
                    adapter.sort(3, false);
                }
                break;
            }
            case R.id.quarter_layout: {
                if ((quarterSort == 1) || (quarterSort == 3)) {
                    quarterSort = 2;
                    quarterImg.setImageResource(R.drawable.ascending_order);
                    adapter.sort(4, true);
                } else if (quarterSort == 2) {
                    quarterSort = 3;
                    quarterImg.setImageResource(R.drawable.descending_order);
                    adapter.sort(4, false);
                }
                break;
            }
            case R.id.year_layout: {
                if ((yearSort == 1) || (yearSort == 3)) {
                    yearSort = 2;
                    yearImg.setImageResource(R.drawable.ascending_order);
                    adapter.sort(5, true);
                } else if (yearSort == 2) {
                    yearSort = 3;
                    yearImg.setImageResource(R.drawable.descending_order);
                    adapter.sort(5, false);
                }
                break;
            }
        }
    }

    public long getStartTime() {
        // Start timestamp of the selected period, taken from the stored timestamp of the current
        // mode. In week mode the year anchor and week number are resolved first and then moved to
        // that week's zero point.
        long startTime = 2L;
        switch (timeType) {
            case 1: {
                startTime = TimeUtils.getThisWeekZero(TimeUtils.getTimeByYearWeek(currentSelectWeekYear, selectWeek));
                break;
            }
            case 2: {
                startTime = TimeUtils.getMonthStartTime(currentSelectMonth);
                break;
            }
            case 3: {
                startTime = TimeUtils.getQuarterStartTimeByYear(currentSelectQuarterYear, selectQuarter);
                break;
            }
            case 4: {
                startTime = TimeUtils.getYearStartTime(currentSelectYear);
                break;
            }
        }
        return startTime;
    }

    public long getEndTime() {
        // End timestamp, the counterpart of getStartTime. It resolves the same inputs for each
        // mode, so the two bounds always describe the same period.
        long endTime = 2L;
        switch (timeType) {
            case 1: {
                endTime = TimeUtils.getThisWeekEnd(TimeUtils.getTimeByYearWeek(currentSelectWeekYear, selectWeek));
                break;
            }
            case 2: {
                endTime = TimeUtils.getMonthEndTime(currentSelectMonth);
                break;
            }
            case 3: {
                endTime = TimeUtils.getQuarterEndTimeByYear(currentSelectQuarterYear, selectQuarter);
                break;
            }
            case 4: {
                endTime = TimeUtils.getYearEndTime(currentSelectYear);
                break;
            }
        }
        return endTime;
    }

    private void initAppBarStatus() {
        // Replaces the drag callback on the app bar's CoordinatorLayout behavior with one that
        // always allows dragging. The cast assumes the app bar's layout params carry an
        // AppBarLayout.Behavior.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        // 允许拖动 AppBarLayout
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    /**
     * dataType:0表示工时 1表示人力成本,
     * dayType:时间类型(1-周/2-月/3-季/4-年),
     * beginTime:开始时间戳,
     * endTime:结束时间戳,
     * deptIds:部门id,逗号分隔
     */
    private void costDetailRequest() {
        // Builds the summary query from the shared selection state: cost type, period mode, the
        // computed start and end, and deptIds. The result arrives in costDetail.
        Map<String, Object> map = new HashMap<>();
        map.put("dataType", currentCostType);
        map.put("dayType", timeType);
        map.put("beginTime", getStartTime());
        map.put("endTime", getEndTime());
        map.put("deptIds", deptIds);
        mPresenter.costDetail(map);
    }

    //成本表格查询
    private void costProjectRequest() {
        // The table queries send only dataType. Department and time selections do not affect them.
        Map<String, Object> map = new HashMap<>();
        map.put("dataType", dataType);
        mPresenter.costProject(map);
    }

    private void costDeptsRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("dataType", dataType);
        mPresenter.costDepts(map);
    }

    private void costTaskRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("dataType", dataType);
        mPresenter.costTask(map);
    }

    private void userCostRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("dataType", dataType);
        mPresenter.userCost(map);
    }

    private void costTaskTypeRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("dataType", dataType);
        mPresenter.costTaskType(map);
    }


    @Override
    public void costDetail(CostDetailBean bean) {
        // A null bean leaves all figures, rates and the chart as they were.
        if (bean != null) {
            // The fee figures are formatted the same way in both cost types. Each null field shows
            // as an empty string.
            currentFeeTv.setText(bean.getThisDateCost() == null ? "" : BusinessUtil.getSettlePriceThree(bean.getThisDateCost(), 2));
            lastFeeTv.setText(bean.getLastDateCost() == null ? "" : BusinessUtil.getSettlePriceThree(bean.getLastDateCost(), 2));
            switch (currentCostType) {
                case 0: {
                    // Hours mode formats the lower pair as numbers with one decimal plus "h".
                    // Labour-cost mode formats the same pair with the price formatter.
                    currentHourTv.setText(bean.getThisDateHour() == null ? "" : BusinessUtil.numberFormat(bean.getThisDateHour(), 1) + "h");
                    lastHourTv.setText(bean.getLastDateHour() == null ? "" : BusinessUtil.numberFormat(bean.getLastDateHour(), 1) + "h");
                    break;
                }
                case 1: {
                    currentHourTv.setText(bean.getThisDateHour() == null ? "" : BusinessUtil.getSettlePriceThree(bean.getThisDateHour(), 1));
                    lastHourTv.setText(bean.getLastDateHour() == null ? "" : BusinessUtil.getSettlePriceThree(bean.getLastDateHour(), 1));
                    break;
                }
            }
            // A missing current value or a missing or zero previous value leaves the rate blank, so
            // the division below never has a zero divisor.
            if ((bean.getThisDateCost() != null) && (bean.getLastDateCost() != null) && (bean.getLastDateCost() != 0)) {
                // The change rate is relative to the previous period. For example, 120 now against
                // 100 before gives (120 - 100) / 100 = 0.2, shown as 20 with two decimals and a
                // "%" sign.
                double rate = (bean.getThisDateCost() - bean.getLastDateCost()) / bean.getLastDateCost();
                // A rate of zero or more is shown in common_red, and a fall in color_44daaa. For
                // example, 80 against 100 gives -0.2, shown as a negative percentage in the second
                // color.
                if (rate >= 0) {
                    currentFeeRateTv.setTextColor(ContextCompat.getColor(this, R.color.common_red));
                } else {
                    currentFeeRateTv.setTextColor(ContextCompat.getColor(this, R.color.color_44daaa));
                }
                currentFeeRateTv.setText(BusinessUtil.numberFormat(rate * 100, 2) + "%");
            } else {
                currentFeeRateTv.setText("");
            }
            // The second rate uses the same rule on the hour fields, which in labour-cost mode
            // hold the labour-cost values.
            if ((bean.getThisDateHour() != null) && (bean.getLastDateHour() != null) && (bean.getLastDateHour() != 0)) {
                double rate = (bean.getThisDateHour() - bean.getLastDateHour()) / bean.getLastDateHour();
                if (rate >= 0) {
                    currentHourRateTv.setTextColor(ContextCompat.getColor(this, R.color.common_red));
                } else {
                    currentHourRateTv.setTextColor(ContextCompat.getColor(this, R.color.color_44daaa));
                }
                currentHourRateTv.setText(BusinessUtil.numberFormat(rate * 100, 2) + "%");
            } else {
                currentHourRateTv.setText("");
            }
            if (bean.getChartData() != null) {
                // The colors and legend icon follow the cost type. The second color is the same in
                // both types.
                int[] colors = null;
                int resId = 0;
                switch (currentCostType) {
                    case 0: {
                        colors = new int[]{Color.parseColor("#ff9933"), Color.parseColor("#38da9f")};
                        resId = R.drawable.square_fill_color_ff9933;
                        break;
                    }
                    case 1: {
                        colors = new int[]{Color.parseColor("#4ba4f8"), Color.parseColor("#38da9f")};
                        resId = R.drawable.square_fill_color_theme;
                        break;
                    }
                }
                List<String> dateMArray = new ArrayList<>();
                List<Double> peopleArray = new ArrayList<>();
                List<Double> hourArray = new ArrayList<>();
                // Each chart item becomes one x label and two values. A missing name becomes ""
                // and a missing value 0.0, so all three lists stay the same length.
                for (CostDetailBean.CostItemBean item : bean.getChartData()) {
                    dateMArray.add(StringUtils.isEmpty(item.getxName()) ? "" : item.getxName());
                    hourArray.add(item.getyValue1() == null ? 0.0 : item.getyValue1().doubleValue());
                    peopleArray.add(item.getyValue2() == null ? 0.0 : item.getyValue2().doubleValue());
                }
                // yValue2 goes into the first series and yValue1 into the second. This order is
                // what pairs them with colors[0] and colors[1].
                List<List<Double>> list = new ArrayList<>();
                list.add(peopleArray);
                list.add(hourArray);
                MPChartHelper.setCombineTwoBarTwoYAxisChart(combinedChart, list, dateMArray, false, colors, resId);
            }
        }
    }

    @Override
    public void costProject(List<CostDetailTableBean> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        adapter.refresh();
    }

    @Override
    public void costDepts(List<CostDetailTableBean> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        adapter.refresh();
    }

    @Override
    public void costTask(List<CostDetailTableBean> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        adapter.refresh();
    }

    @Override
    public void costTaskType(List<CostDetailTableBean> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        adapter.refresh();
    }

    @Override
    public void userCost(List<CostDetailTableBean> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        adapter.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_DEPARTMENT_REQUEST_CODE: {
                    if (data != null) {
                        List<DepartmentBean.DeptM> departmentBeanList = (List<DepartmentBean.DeptM>) data.getSerializableExtra("departmentBeanList");
                        if ((departmentBeanList != null) && (departmentBeanList.size() > 0)) {
                            // Joins the ids and the names with commas and no trailing comma. For
                            // example, ids 3, 7 and 9 give "3,7,9".
                            StringBuilder ids = new StringBuilder();
                            StringBuilder names = new StringBuilder();
                            for (int i = 0; i < departmentBeanList.size(); i++) {
                                if (i != departmentBeanList.size() - 1) {
                                    ids.append(departmentBeanList.get(i).getId() + ",");
                                    names.append(departmentBeanList.get(i).getDeptName() + ",");
                                } else {
                                    ids.append(departmentBeanList.get(i).getId());
                                    names.append(departmentBeanList.get(i).getDeptName());
                                }
                            }
                            deptIds = ids.toString();
                            selectDepartmentTv.setText(names.toString());
                            // Only the summary is requested again, because the table queries do
                            // not send deptIds.
                            costDetailRequest();
                        }
                    }
                    break;
                }
            }
        }
    }

    private void showTimePickerView(View view) {
        // Closes the soft keyboard before the picker opens over the screen.
        Utils.closeSoftKeyboard(mContext);
        if (builder == null) {
            //时间选择器
            builder = new TimePickerView.Builder(mContext, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2f))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        // The starting date and the visible wheels follow the current mode. Each mode enables the
        // first flag and differs in which other flags are set.
        long time = 0L;
        switch (timeType) {
            case 1: {
                time = currentSelectWeekYear;
                builder.setType(new boolean[]{true, false, false, false, false, false, false, true});
                break;
            }
            case 2: {
                time = currentSelectMonth;
                builder.setType(new boolean[]{true, true, false, false, false, false, false, false});
                break;
            }
            case 3: {
                time = currentSelectQuarterYear;
                builder.setType(new boolean[]{true, false, false, false, false, false, true, false});
                break;
            }
            case 4: {
                time = currentSelectYear;
                builder.setType(new boolean[]{true, false, false, false, false, false, false, false});
                break;
            }
        }
        // Resets the text offsets to zero on every opening, which replaces the offsets set when
        // the builder was created.
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();
        // After initTime the stored timestamps are real times. -1 would only remain if it had not
        // run, and then the picker opens at the current time.
        if (time == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(time);
            builder.setDate(calendar);
        }
        // Builds a new picker from the shared builder on every opening, so the type and date set
        // above take effect.
        builder.build().show(view);
    }

}
