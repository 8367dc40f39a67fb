/*
 * Drives a statistics screen for one data type (contract, payment or sales income, from the
 * "dataType" argument): a plan-versus-actual panel with year-over-year and period-over-period
 * rates, a two-series trend chart, and a table switched by tags between product-line, department
 * and personal-ranking views. initDefaulData wires every listener and fires the first compare,
 * trend and product-line requests through mPresenter. The presenter answers through the
 * IndexContract.View callbacks, which fill the text views, the chart, the shared dataList or the
 * personal ReportBean lists. The period, chosen by radio buttons and a time picker, is held in
 * three separate timestamps and affects only the compare request. Column sorting is done locally
 * on the loaded data, and dispatchTouchEvent coordinates touches across the two recycler views of
 * the personal report.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.IndexContractCompareBean;
import com.galtevel.okrmanagement.bean.IndexContractPersonalTableBean;
import com.galtevel.okrmanagement.bean.IndexContractTableBean;
import com.galtevel.okrmanagement.bean.IndexContractTrendBean;
import com.galtevel.okrmanagement.bean.TagItem;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerIndexComponent;
import com.galtevel.okrmanagement.mvp.contract.IndexContract;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.IndexContractTableNewAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.report.ReportBean;
import com.galtevel.okrmanagement.mvp.ui.adapter.report.ReportTitleView;
import com.galtevel.okrmanagement.mvp.ui.adapter.report.ReportView;
import com.galtevel.okrmanagement.mvp.ui.helpers.MPChartHelper;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销售统计
 */
public class SalesStatisticsFragment extends LazyLoadFragment<IndexPresenter> implements IndexContract.View {
    /**
     * Made visible only when the personal ranking tag is chosen and hidden for the other tags,
     * alternating with recyclerView.
     */
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Receives the trend data as two bar series drawn by MPChartHelper; contractTrend checks it
     * for null before drawing.
     */
    @BindView(R.id.bar_chart)
    CombinedChart combinedChart;
    /**
     * initAppBarStatus sets a drag callback on this bar's behavior every time a table tag is
     * switched.
     */
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;

    //切换日期
    @BindView(R.id.switch_rg)
    RadioGroup switchRg;
    @BindView(R.id.month_rb)
    RadioButton monthRb;
    @BindView(R.id.quarter_rb)
    RadioButton quarterRb;
    @BindView(R.id.year_rb)
    RadioButton yearRb;

    /**
     * Clicks here are routed by onClick to showTimePickerView.
     */
    @BindView(R.id.select_time_layout)
    LinearLayout selectTimeLayout;
    /**
     * Shows the current period for the active mode: a year-month label, a year followed by "-Q"
     * and the quarter number, or a year alone.
     */
    @BindView(R.id.select_time_tv)
    TextView selectTimeTv;

    //销售对比
    @BindView(R.id.compare_title_tv)
    TextView compareTitleTv;
    /**
     * Heading rewritten by the radio group listener to name the month, quarter or year target.
     */
    @BindView(R.id.current_title_tv)
    TextView currentTitleTv;
    /**
     * Heading rewritten by the radio group listener alongside currentTitleTv.
     */
    @BindView(R.id.current_data_tv)
    TextView currentDataTv;
    /**
     * Caption set once in initDefaulData from dataType.
     */
    @BindView(R.id.total_desc_tv)
    TextView totalDescTv;
    /**
     * Caption set once in initDefaulData from dataType.
     */
    @BindView(R.id.add_desc_tv)
    TextView addDescTv;
    /**
     * Shows the plan value of the compare result, formatted to two places.
     */
    @BindView(R.id.total_fee_tv)
    TextView totalFeeTv;
    /**
     * Shows the current value of the compare result.
     */
    @BindView(R.id.current_tv)
    TextView currentTv;
    /**
     * Shows the year-over-year base value; a null base from the server is shown as zero.
     */
    @BindView(R.id.tongbi_fee_tv)
    TextView tongbiFeeTv;
    /**
     * Shows the period-over-period base value.
     */
    @BindView(R.id.huanbi_fee_tv)
    TextView huanbiFeeTv;
    /**
     * Shows the percentage change of current against the year-over-year base, or "-" when that
     * base is zero.
     */
    @BindView(R.id.tongbi_tv)
    TextView tongbiTv;
    /**
     * Shows the percentage change of current against the period-over-period base, or "-" when that
     * base is zero.
     */
    @BindView(R.id.huanbi_tv)
    TextView huanbiTv;
    //销售趋势
    @BindView(R.id.trend_title_tv)
    TextView trendTitleTv;

    //具体合同数据
    @BindView(R.id.tvClassify)
    TextView tvClassify;
    /**
     * Single-select tag row whose selection decides which table and which request are shown.
     */
    @BindView(R.id.type_flow_layout)
    TagFlowLayout typeFlowLayout;

    /**
     * Target column header; hidden for the product-line view and shown for the department view.
     */
    @BindView(R.id.target_layout)
    LinearLayout layoutTarget;
    /**
     * Sort icon for the target column, cycled by setSort and reset by initSort.
     */
    @BindView(R.id.target_img)
    ImageView targetImg;
    /**
     * Target column header text.
     */
    @BindView(R.id.target_tv)
    TextView targetTv;

    /**
     * Month column header; its text is set from dataType.
     */
    @BindView(R.id.month_tv)
    TextView monthTv;
    /**
     * Sort icon for the month column.
     */
    @BindView(R.id.month_img)
    ImageView monthImg;

    /**
     * Quarter column header; its text is set from dataType.
     */
    @BindView(R.id.quarter_tv)
    TextView quarterTv;
    /**
     * Sort icon for the quarter column.
     */
    @BindView(R.id.quarter_img)
    ImageView quarterImg;

    /**
     * Year column header; its text is set from dataType.
     */
    @BindView(R.id.year_tv)
    TextView yearTv;
    /**
     * Sort icon for the year column.
     */
    @BindView(R.id.year_img)
    ImageView yearImg;

    /**
     * Percent column header; hidden together with layoutTarget for the product-line view.
     */
    @BindView(R.id.percent_layout)
    LinearLayout layoutPercent;
    /**
     * Percent column header text.
     */
    @BindView(R.id.percent_tv)
    TextView percentTv;
    /**
     * Sort icon for the percent column.
     */
    @BindView(R.id.percent_img)
    ImageView percentImg;


    /**
     * Header row for the shared table; visible for the product-line and department tags, hidden
     * for personal ranking.
     */
    @BindView(R.id.report_title_view)
    LinearLayout reportTitleView;

    /**
     * Table for the personal ranking; its lock and main recycler views are kept as leftContent and
     * rightContent for touch handling.
     */
    @BindView(R.id.report_view)
    ReportView reportView;

    /**
     * List for the product-line and department tables, backed by adapter and dataList.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    /**
     * Header for the personal ranking table; its sort clicks are handled by sortDataByProperty.
     */
    @BindView(R.id.personal_report_title_view)
    ReportTitleView personalReportTitleView;

    /**
     * Created on the first picker request and reused afterwards, with only type, offsets and date
     * reset per show.
     */
    private TimePickerView.Builder builder;
    /**
     * Colors for the two trend series, in the order amount then total as built in contractTrend.
     */
    private int[] barColors = new int[]{Color.parseColor("#ff9933"), Color.parseColor("#4ba4f8")};
    /**
     * Can be overridden by the "timeType" argument; it selects which stored timestamp
     * getStartTime, getEndTime and the picker use.
     */
    private int timeType = 2;//0月 1季度 2年
    /**
     * Timestamp for month mode; -1 means no "selectTime" argument was given and is replaced by the
     * current time in initDefaulData.
     */
    private long currentSelectMonth = -1;
    /**
     * Separate timestamps for quarter and year mode, so switching modes keeps each mode's last
     * choice.
     */
    private long currentSelectQuarterYear = -1, currentSelectYear = -1;
    /**
     * Quarter number shown after "-Q" and passed to the quarter range helpers together with
     * currentSelectQuarterYear.
     */
    private int selectQuarter = 1;
    /**
     * Built in initDefaulData and passed to the picker builder when the builder is first created.
     */
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;


    /**
     * Optional id; every request adds it as "pbcId" only when it is non-empty.
     */
    private String mPbcId = "";

    /**
     * Tag items for the table switch; their selected flags are kept in step by the tag click
     * listener.
     */
    private List<TagItem> typeList = new ArrayList<>();
    private TagAdapter typeTagAdapter;
    /**
     * Stays -1 when no argument is given, in which case initDefaulData sets none of the title
     * texts.
     */
    private int dataType = -1;//0合同 1回款  2销售

    /**
     * Sent unchanged as "proType" in every request.
     */
    private int radioType = 0;

    /**
     * Serves the product-line and department tables; its sort and setProjectLine calls change how
     * dataList is shown.
     */
    private IndexContractTableNewAdapter adapter;
    /**
     * The list handed to the adapter; the contract callbacks clear and refill it in place rather
     * than assign a new list.
     */
    private List<IndexContractTableBean> dataList = new ArrayList<>();
    /**
     * Lock and main recycler views of reportView, read by dispatchTouchEvent; null until
     * initDefaulData runs.
     */
    private RecyclerView leftContent, rightContent;
    /**
     * Holds the five sort icons in the order target, month, quarter, year, percent, so they can be
     * reset together.
     */
    private List<ImageView> sortImgList = new ArrayList<>();

    /**
     * Per-column sort state: 1 unsorted, 2 ascending, 3 descending, as cycled in setSort.
     */
    private int targetSort = 1, monthSort = 1, quarterSort = 1, yearSort = 1, percentSort = 1;

    /**
     * One header ReportBean per title returned by the personal ranking request.
     */
    private List<ReportBean> personalTitleData = new ArrayList<>();
    /**
     * One row of ReportBeans per data row of the personal ranking, kept aligned with
     * personalTitleData by column index.
     */
    private List<List<ReportBean>> personalTableData = new ArrayList<>();

    /**
     * The bundle may carry "dataType", "radioType", "selectTime", "timeType" and "pbcId", which
     * onFragmentFirstVisible reads.
     */
    public static SalesStatisticsFragment getInstance(Bundle bundle) {
        SalesStatisticsFragment fragment = new SalesStatisticsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects it, which
        // provides the mPresenter used by every request method.
        DaggerIndexComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with a null parent, so the root's layout attributes have no parent to resolve
        // against.
        return inflater.inflate(R.layout.fragment_sales_statistics,null);
    }

    /**
     * Runs on the first visibility reported by the lazy-load base class, so argument reading and
     * every initial request are deferred until then.
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Without arguments the field defaults stay: dataType -1, radioType 0, no preset time,
        // year mode and an empty pbcId.
        if(getArguments() != null){
            dataType = getArguments().getInt("dataType",-1);
            radioType = getArguments().getInt("radioType",0);
            currentSelectMonth = getArguments().getLong("selectTime", -1);
            timeType = getArguments().getInt("timeType", 2);
            mPbcId = getArguments().getString("pbcId","");
        }

        initDefaulData();
    }

    /**
     * Wires all listeners and fires the initial compare, trend and product-line requests, so it
     * must run after the views are bound. It appends to sortImgList without clearing it, so each
     * call adds the five icons again.
     */
    public void initDefaulData() {


        sortImgList.add(targetImg);
        sortImgList.add(monthImg);
        sortImgList.add(quarterImg);
        sortImgList.add(yearImg);
        sortImgList.add(percentImg);

        // Only dataType 0, 1 and 2 set captions; any other value leaves the layout's own text.
        switch (dataType) {
            case 0:
                compareTitleTv.setText("合同数据");
                trendTitleTv.setText("合同趋势");
                addDescTv.setText("新增合同");
                totalDescTv.setText("累计合同");
                monthTv.setText("当月合同(元)");
                quarterTv.setText("当季合同(元)");
                yearTv.setText("当年合同(元)");
                break;
            case 1:
                compareTitleTv.setText("回款数据");
                trendTitleTv.setText("回款趋势");
                addDescTv.setText("新增回款");
                totalDescTv.setText("累计回款");
                monthTv.setText("当月回款(元)");
                quarterTv.setText("当季回款(元)");
                yearTv.setText("当年回款(元)");
                break;
            case 2:
                compareTitleTv.setText("销售收入数据");
                trendTitleTv.setText("销售收入趋势");
                addDescTv.setText("新增销售收入");
                totalDescTv.setText("累计销售收入");
                monthTv.setText("当月销售收入(元)");
                quarterTv.setText("当季销售收入(元)");
                yearTv.setText("当年销售收入(元)");
                break;
        }

        // With no preset time every mode starts at now; with a preset, the quarter and year modes
        // start from the same instant and the quarter is derived from it.
        if(currentSelectMonth == -1){
            currentSelectMonth = System.currentTimeMillis();
            currentSelectQuarterYear = System.currentTimeMillis();
            selectQuarter = TimeUtils.getQuarterByTime(System.currentTimeMillis());
            currentSelectYear = System.currentTimeMillis();
        }else{
            currentSelectQuarterYear = currentSelectMonth;
            selectQuarter = TimeUtils.getQuarterByTime(currentSelectMonth);
            currentSelectYear = currentSelectMonth;
        }
        // Initial label in year format; checking a radio button below rewrites it for the chosen
        // mode.
        selectTimeTv.setText(TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY));

        // Only the three-argument callback is handled, since it carries the quarter number needed
        // for quarter mode.
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
            }

            @Override
            public void onTimeSelect(Date date, View v, int quarter) {
                // Stores the picked date in the timestamp of the active mode only, leaving the
                // other two modes unchanged.
                switch (timeType) {
                    case 0:
                        currentSelectMonth = date.getTime();
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectMonth, TimeUtils.DATA_FORMAT_YYYY_MM));
                        break;
                    case 1:
                        currentSelectQuarterYear = date.getTime();
                        selectQuarter = quarter;
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectQuarterYear, TimeUtils.DATA_FORMAT_YYYY) + "-Q" + (selectQuarter));
                        break;
                    case 2:
                        currentSelectYear = date.getTime();
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY));
                        break;
                }
                // Only the compare panel depends on the period, so only its request is repeated
                // after a pick.
                contractCompareRequest();
            }
        };

        // Registered before the initial radio button is checked, so that check can update the
        // headings and label through this listener.
        switchRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch switches timeType, rewrites both headings and shows that mode's
                // stored time, then the compare panel is requested again.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.month_rb:
                        timeType = 0;
                        currentTitleTv.setText("当月目标");
                        currentDataTv.setText("当月数据");
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectMonth, TimeUtils.DATA_FORMAT_YYYY_MM));
                        break;
                    case R.id.quarter_rb:
                        timeType = 1;
                        currentTitleTv.setText("当季目标");
                        currentDataTv.setText("当季数据");
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectQuarterYear, TimeUtils.DATA_FORMAT_YYYY) + "-Q" + (selectQuarter));
                        break;
                    case R.id.year_rb:
                        timeType = 2;
                        currentTitleTv.setText("当年目标");
                        currentDataTv.setText("当年数据");
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY));
                        break;
                }

                contractCompareRequest();
            }
        });

        // Checks the button for the starting timeType; a timeType outside 0 to 2 leaves every
        // button unchanged.
        switch (timeType) {
            case 0:
                monthRb.setChecked(true);
                break;
            case 1:
                quarterRb.setChecked(true);
                break;
            case 2:
                yearRb.setChecked(true);
                break;
        }

        // Only ids "1", "3" and "4" are added; the tag click switch matches these strings, and "1"
        // starts selected to match the initial product-line request.
        typeList.clear();
        typeList.add(new TagItem("1", "产品线", true));
        typeList.add(new TagItem("3", "部门", false));
        typeList.add(new TagItem("4", "个人排行", false));

        // Each tag is a TextView from tag_tv_item; setSelected makes the adapter show whichever
        // item carries the selected flag.
        typeTagAdapter = new TagAdapter<TagItem>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, TagItem tagItem) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_tv_item,
                        typeFlowLayout, false);
                tv.setText(tagItem.getName());
                return tv;
            }

            @Override
            public boolean setSelected(int position, TagItem tagItem) {
                if (tagItem.isSelected()) {
                    return true;
                }
                return false;
            }
        };
        // Limits the flow layout to one selection; the listener below keeps the TagItem flags in
        // agreement.
        typeFlowLayout.setMaxSelectCount(1);
        typeFlowLayout.setAdapter(typeTagAdapter);
        // Clicking an already selected tag does nothing but refresh the adapter; clicking another
        // selects it, deselects the rest and switches the table.
        typeFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < typeList.size(); i++) {
                    if (i == position) {
                        // The request for a tag fires only when it was not selected before, so
                        // repeated clicks on the same tag send nothing.
                        if (!typeList.get(position).isSelected()) {
                            typeList.get(position).setSelected(true);
                            String id = typeList.get(position).getId();
                            // Resets the classify heading for every tag; only the department
                            // branch changes it afterwards.
                            tvClassify.setText("分类");
                            switch (id) {
                                case "1":
                                    // Each table branch resets the app bar drag callback, toggles
                                    // the column headers and views, clears the sort state and
                                    // requests its data.
                                    initAppBarStatus();
                                    layoutTarget.setVisibility(View.GONE);
                                    layoutPercent.setVisibility(View.GONE);
                                    adapter.setProjectLine(true);
                                    reportTitleView.setVisibility(View.VISIBLE);
                                    personalReportTitleView.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    smartRefreshLayout.setVisibility(View.GONE);
                                    // Resetting sorting here means the data that arrives starts
                                    // with every column shown as unsorted.
                                    initSort();
                                    contractProjectRequest();
                                    break;
                                case "2":
                                    initAppBarStatus();
                                    layoutTarget.setVisibility(View.VISIBLE);
                                    layoutPercent.setVisibility(View.VISIBLE);
                                    adapter.setProjectLine(false);
                                    reportTitleView.setVisibility(View.VISIBLE);
                                    personalReportTitleView.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    smartRefreshLayout.setVisibility(View.GONE);
                                    initSort();
                                    contractTaskRequest();
                                    break;
                                case "3":
                                    tvClassify.setText("部门");
                                    initAppBarStatus();
                                    layoutTarget.setVisibility(View.VISIBLE);
                                    layoutPercent.setVisibility(View.VISIBLE);
                                    adapter.setProjectLine(false);
                                    reportTitleView.setVisibility(View.VISIBLE);
                                    personalReportTitleView.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    smartRefreshLayout.setVisibility(View.GONE);
                                    initSort();
                                    contractDeptRequest();
                                    break;
                                // The personal ranking uses the ReportView table instead of the
                                // shared list, so the shared header and list are hidden and
                                // sorting is left to sortDataByProperty.
                                case "4":
                                    initAppBarStatus();
                                    reportTitleView.setVisibility(View.GONE);
                                    personalReportTitleView.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                    smartRefreshLayout.setVisibility(View.VISIBLE);
                                    contractUserRequest();
                                    break;
                            }
                        }
                    } else {
                        typeList.get(i).setSelected(false);
                    }
                }
                // Redraws the tags from the updated flags; returning false leaves the click
                // unconsumed.
                typeTagAdapter.notifyDataChanged();
                return false;
            }
        });

        //上拉加载
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });

        // The report table shows empty_view when it has no rows.
        reportView.setEmptyView(R.layout.empty_view);
        // Captured after the report view exists so dispatchTouchEvent can test touches against
        // both of its lists.
        leftContent = reportView.getLockRecyclerView();
        rightContent = reportView.getMainRecyclerView();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // Starts in product-line mode with target and percent columns hidden, matching the
        // initially selected "1" tag.
        adapter = new IndexContractTableNewAdapter(dataList);
        adapter.setProjectLine(true);
        layoutTarget.setVisibility(View.GONE);
        layoutPercent.setVisibility(View.GONE);
        recyclerView.setAdapter(adapter);

        // The three startup requests; department and personal ranking are loaded only when their
        // tags are chosen.
        contractCompareRequest();
        contractTrendRequest();
        contractProjectRequest();

    }

    /**
     * Butter Knife routes five column header clicks to setSort and the time row to the picker.
     */
    @OnClick({R.id.target_layout, R.id.month_layout, R.id.quarter_layout, R.id.year_layout, R.id.select_time_layout, R.id.percent_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.target_layout:
                setSort(view, targetImg);
                break;
            case R.id.month_layout:
                setSort(view, monthImg);
                break;
            case R.id.quarter_layout:
                setSort(view, quarterImg);
                break;
            case R.id.year_layout:
                setSort(view, yearImg);
                break;
            case R.id.percent_layout:
                setSort(view, percentImg);
                break;
            case R.id.select_time_layout:
                showTimePickerView(view);
                break;
        }
    }

    /**
     * Sets every column back to state 1 and shows the unsorted icon on all five.
     */
    private void initSort() {
        targetSort = monthSort = quarterSort = yearSort = percentSort = 1;
        for (ImageView imageView : sortImgList) {
            imageView.setImageResource(R.drawable.unsorted);
        }
    }

    /**
     * Cycles one column through its sort states and asks the adapter to sort by that column index
     * (1 target up to 5 percent). Other columns only get their icon reset; their counters keep
     * their values until initSort. Example: first tap on month goes 1 to 2 and sorts ascending,
     * second tap 2 to 3 descending, third tap 3 to 2 ascending again.
     */
    private void setSort(View view, ImageView sortImageView) {
        for (ImageView imageView : sortImgList) {
            if (sortImageView != imageView) {
                imageView.setImageResource(R.drawable.unsorted);
            }
        }
        switch (view.getId()) {
            case R.id.target_layout:
                // State 1 or 3 moves to 2 and sorts ascending; state 2 moves to 3 and sorts
                // descending.
                if (targetSort == 1 || targetSort == 3) {
                    targetSort = 2;
                    targetImg.setImageResource(R.drawable.ascending_order);
                    adapter.sort(1, true);
                } else if (targetSort == 2) {
                    targetSort = 3;
                    targetImg.setImageResource(R.drawable.descending_order);
                    adapter.sort(1, false);
                }
                break;
            case R.id.month_layout:
                if (monthSort == 1 || monthSort == 3) {
                    monthSort = 2;
                    monthImg.setImageResource(R.drawable.ascending_order);
                    adapter.sort(2, true);
                } else if (monthSort == 2) {
                    monthSort = 3;
                    monthImg.setImageResource(R.drawable.descending_order);
                    adapter.sort(2, false);
                }
                break;
            case R.id.quarter_layout:
                if (quarterSort == 1 || quarterSort == 3) {
                    quarterSort = 2;
                    quarterImg.setImageResource(R.drawable.ascending_order);
                    adapter.sort(3, true);
                } else if (quarterSort == 2) {
                    quarterSort = 3;
                    quarterImg.setImageResource(R.drawable.descending_order);
                    adapter.sort(3, false);
                }
                break;
            case R.id.year_layout:
                if (yearSort == 1 || yearSort == 3) {
                    yearSort = 2;
                    yearImg.setImageResource(R.drawable.ascending_order);
                    adapter.sort(4, true);
                } else if (yearSort == 2) {
                    yearSort = 3;
                    yearImg.setImageResource(R.drawable.descending_order);
                    adapter.sort(4, false);
                }
                break;
            case R.id.percent_layout:
                if (percentSort == 1 || percentSort == 3) {
                    percentSort = 2;
                    percentImg.setImageResource(R.drawable.ascending_order);
                    adapter.sort(5, true);
                } else if (percentSort == 2) {
                    percentSort = 3;
                    percentImg.setImageResource(R.drawable.descending_order);
                    adapter.sort(5, false);
                }
                break;
        }
    }

    /**
     * 合同数据框及目标对比
     */
    private void contractCompareRequest(){
        // Sends the data type, dayType (0 month, 1 quarter, 2 year), the active period's start and
        // end times from getStartTime and getEndTime, and proType.
        Map map = new HashMap();
        map.put("dataType",dataType);
        map.put("dayType",timeType);
        map.put("startTime",getStartTime());
        map.put("endTime",getEndTime());
        map.put("proType",radioType);
        // pbcId is left out of the map when empty, not sent as an empty value.
        if (!StringUtils.isEmpty(mPbcId)) {
            map.put("pbcId",mPbcId);
        }

        // The answer comes back through contractCompare.
        mPresenter.contractCompare(map);
    }

    /**
     * 合同趋势
     */
    private void contractTrendRequest(){
        // Carries no time range, so the trend is unaffected by the picker and radio buttons; the
        // answer comes back through contractTrend.
        Map map = new HashMap();
        map.put("dataType",dataType);
        map.put("proType",radioType);
        if (!StringUtils.isEmpty(mPbcId)) {
            map.put("pbcId", mPbcId);
        }
        mPresenter.contractTrend(map);
    }

    /**
     * 产品线
     */
    private void contractProjectRequest(){
        // Product-line table request, answered through contractProject.
        Map map = new HashMap();
        map.put("dataType",dataType);
        map.put("proType",radioType);
        if (!StringUtils.isEmpty(mPbcId)) {
            map.put("pbcId", mPbcId);
        }
        mPresenter.contractProject(map);
    }

    /**
     * Answered through contractTask, which fills the same shared dataList.
     */
    private void contractTaskRequest(){
        Map map = new HashMap();
        map.put("dataType",dataType);
        map.put("proType",radioType);
        if (!StringUtils.isEmpty(mPbcId)) {
            map.put("pbcId", mPbcId);
        }
        mPresenter.contractTask(map);
    }

    /**
     * 部门
     */
    private void contractDeptRequest(){
        // Department table request, answered through contractDept.
        Map map = new HashMap();
        map.put("dataType",dataType);
        map.put("proType",radioType);
        if (!StringUtils.isEmpty(mPbcId)) {
            map.put("pbcId", mPbcId);
        }
        mPresenter.contractDept(map);
    }

    /**
     * 个人排行
     */
    private void contractUserRequest(){
        // Personal ranking request, answered through contractUser.
        Map map = new HashMap();
        map.put("dataType",dataType);
        map.put("proType",radioType);
        if (!StringUtils.isEmpty(mPbcId)) {
            map.put("pbcId", mPbcId);
        }
        mPresenter.contractUser(map);
    }

    /**
     * A null bean leaves the panel as it was. The rate is (current minus base) divided by base
     * times 100, e.g. current 120 and yoy 100 give 20, shown with a plus sign in green; current 80
     * gives -20 in red.
     */
    @Override
    public void contractCompare(IndexContractCompareBean bean) {
        if(bean != null){
            // A missing year-over-year value is treated as zero, which later makes the
            // year-over-year rate show "-".
            double dqbc = 0d;
            if (bean.getYoy() == null) {
                dqbc = 0d;
            } else {
                dqbc = bean.getYoy();
            }
            // All four amounts go through BusinessUtil.getSettlePrice with two decimal places.
            totalFeeTv.setText(BusinessUtil.getSettlePrice(bean.getPlan(), 2));
            currentTv.setText(BusinessUtil.getSettlePrice(bean.getCurrent(), 2));
            tongbiFeeTv.setText(BusinessUtil.getSettlePrice(dqbc, 2));
            huanbiFeeTv.setText(BusinessUtil.getSettlePrice(bean.getMom(), 2));

            double tongbiRete = (bean.getCurrent() - dqbc) / dqbc * 100;
            double huanbiRete = (bean.getCurrent() - bean.getMom()) / bean.getMom() * 100;

            // A zero base shows "-" instead of a rate; the text color is only changed in the other
            // two branches.
            if (dqbc == 0) {
                tongbiTv.setText("-");
            } else if (tongbiRete >= 0) {
                tongbiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_44daaa));
                tongbiTv.setText("+" + BusinessUtil.numberFormat(tongbiRete, 2) + "%");
            } else {
                tongbiTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_red));
                tongbiTv.setText(BusinessUtil.numberFormat(tongbiRete, 2) + "%");
            }

            // Same rule for the period-over-period rate, using the mom value as its base.
            if (bean.getMom() == 0) {
                huanbiTv.setText("-");
            } else if (huanbiRete >= 0) {
                huanbiTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_44daaa));
                huanbiTv.setText("+" + BusinessUtil.numberFormat(huanbiRete, 2) + "%");
            } else {
                huanbiTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_red));
                huanbiTv.setText(BusinessUtil.numberFormat(huanbiRete, 2) + "%");
            }
        }
    }

    /**
     * A null or empty list leaves the chart as drawn before.
     */
    @Override
    public void contractTrend(List<IndexContractTrendBean> list) {
        if(list != null && list.size() > 0){
            // Builds one x-axis label and two values per trend entry, keeping the three lists
            // index-aligned.
            List<String> dateList = new ArrayList<>();
            List dataList1 = new ArrayList();
            List dataList2 = new ArrayList();
            for (IndexContractTrendBean trendBean : list) {
                dateList.add(trendBean.getTime());
                dataList1.add(trendBean.getAmount());
                dataList2.add(trendBean.getTotal());
            }
            // Series order is amount then total, matching the order of barColors.
            List<List<Double>> datas = new ArrayList<>();
            datas.add(dataList1);
            datas.add(dataList2);
            // Guards against the chart view not being bound when the callback arrives.
            if (combinedChart != null) {
                MPChartHelper.setCombineTwoBarChart(combinedChart, datas, dateList, false, barColors);
            }
        }
    }

    /**
     * Clears and refills the shared dataList; a null list results in an empty table after refresh.
     */
    @Override
    public void contractProject(List<IndexContractTableBean> list) {
        // Must mutate dataList in place because it is the list given to the adapter.
        dataList.clear();
        if(list != null){
            dataList.addAll(list);
        }
        adapter.refresh();
    }

    /**
     * Same in-place refill as contractProject, for the task result.
     */
    @Override
    public void contractTask(List<IndexContractTableBean> list) {
        dataList.clear();
        if(list != null){
            dataList.addAll(list);
        }
        adapter.refresh();
    }

    /**
     * Same in-place refill as contractProject, for the department result.
     */
    @Override
    public void contractDept(List<IndexContractTableBean> list) {
        dataList.clear();
        if(list != null){
            dataList.addAll(list);
        }
        adapter.refresh();
    }

    /**
     * Rebuilds the personal table from a title list and rows of strings. With a null bean or no
     * titles both lists are cleared and the table views are left unrebuilt.
     */
    @Override
    public void contractUser(IndexContractPersonalTableBean contractPersonalTableBean) {
        // Both lists are cleared first so a new answer never mixes with rows from an earlier one.
        personalTitleData.clear();
        personalTableData.clear();
        if(contractPersonalTableBean != null && contractPersonalTableBean.getTitle() != null && contractPersonalTableBean.getTitle().size() > 0){
            for(int i=0;i<contractPersonalTableBean.getTitle().size();i++){
                // The second constructor argument is 0 for the first column and 1 for the rest;
                // sortDataByProperty later resets only values above 0.
                personalTitleData.add(new ReportBean(contractPersonalTableBean.getTitle().get(i),i==0?0:1,contractPersonalTableBean.getTitle().get(i)));
            }
            // Rows are loaded only when the first row has exactly as many cells as there are
            // titles; otherwise the table gets headers and no rows.
            if(contractPersonalTableBean.getData() != null && contractPersonalTableBean.getData().size() > 0 && contractPersonalTableBean.getTitle().size() == contractPersonalTableBean.getData().get(0).size()){
                for(int i=0;i<contractPersonalTableBean.getData().size();i++){
                    List<ReportBean> parentList = new ArrayList<>();
                    for(int j=0;j<contractPersonalTableBean.getData().get(i).size();j++){
                        String value = contractPersonalTableBean.getData().get(i).get(j);
                        // The first cell is kept as text with null shown as "-"; later cells are
                        // parsed as numbers for display while the raw string is kept for sorting,
                        // so a non-null cell that is not numeric makes Double.parseDouble throw.
                        if(j == 0){
                            value = value == null?"-":value;
                            parentList.add(new ReportBean(value,0,"name"));
                        }else{
                            // formatted text for display, raw value for sorting
                            parentList.add(new ReportBean(value == null?"-": BusinessUtil.getSettlePriceTwo(Double.parseDouble(value),2),
                                    value == null?"-":value,0,"name"));
                        }
                    }
                    // Each row is added whole, so row and column positions line up with
                    // personalTitleData.
                    personalTableData.add(parentList);
                }
            }

            // Rebuilds both the header and the table even when no rows were accepted.
            setPersonalReportAdapter();
        }
    }


    /**
     * Locks the first column of both header and table and links the table to the header's
     * horizontal scroll view.
     */
    private void setPersonalReportAdapter() {
        personalReportTitleView.data(personalTitleData)
                .lockNum(1)
                .firstRowLineColor(Color.WHITE)
                .firstRowColor(Color.parseColor("#edf6fe"))
                .firstRowTextColor(ContextCompat.getColor(mContext, R.color.text_color_888888))
                .build();
        // Replaced on every rebuild, so only the latest listener handles sort clicks.
        personalReportTitleView.setOnSortClickListener(new ReportTitleView.OnSortClickListener() {
            @Override
            public void sortClick(ReportBean bean) {
                sortDataByProperty(bean);
            }
        });

        // Called after the header is built because it takes the header's horizontal scroll view.
        reportView.lockNum(1)
                .data(personalTableData)
                .horizontalScrollView(personalReportTitleView.getHorizontalScrollview())
                .firstRowLineColor(Color.WHITE)
                .firstRowColor(Color.WHITE)
                .firstRowTextColor(ContextCompat.getColor(mContext, R.color.black))
                .tableRowTextColor(ContextCompat.getColor(mContext, R.color.black))
                .build();
    }


    /**
     * Sorts the personal rows by the clicked column and then advances that column's sort state.
     */
    private void sortDataByProperty(final ReportBean reportBean) {
        // Finds the clicked column by matching property strings in the header list; an unmatched
        // property returns without sorting.
        int pos = -1;
        for (int i = 0; i < personalTitleData.size(); i++) {
            if (reportBean.getProperty().equals(personalTitleData.get(i).getProperty())) {
                pos = i;
                break;
            }
        }
        // Stops here when the property is not in the header list.
        if (pos == -1) return;
        final int finalPos = pos;
        // With zero or one row there is nothing to reorder, but the sort state below still
        // advances.
        if (personalTableData.size() > 1) {
            Collections.sort(personalTableData, new Comparator<List<ReportBean>>() {
                @Override
                public int compare(List<ReportBean> o1, List<ReportBean> o2) {
                    // Compares the stored values of the clicked column; "-" counts as 0, so empty
                    // cells sort as zero.
                    String value1 = o1.get(finalPos).getValue();
                    String value2 = o2.get(finalPos).getValue();

                    // A non-numeric value here makes Double.parseDouble throw during the sort.
                    double val1 = Double.parseDouble("-".equals(value1) ? "0" : value1);
                    double val2 = Double.parseDouble("-".equals(value2) ? "0" : value2);
                    // States 1 and 3 give ascending order, state 2 descending; e.g. values 5, "-"
                    // and 3 sort ascending to "-", 3, 5.
                    boolean sortAsc = reportBean.getSort() == 1 || reportBean.getSort() == 3;
                    if (Double.compare(val1, val2) > 0) {
                        return sortAsc ? 1 : -1;
                    } else if (Double.compare(val1, val2) == 0) {
                        return 0;
                    } else {
                        return sortAsc ? -1 : 1;
                    }
                }
            });
        }
        // The clicked column moves to 2 after an ascending sort and to 3 after a descending one.
        if (reportBean.getSort() == 1 || reportBean.getSort() == 3) {
            reportBean.setSort(2);
        } else {
            reportBean.setSort(3);
        }
        // Every other column with a state above 0 goes back to 1; columns with state 0 keep it.
        for (ReportBean bean : personalTitleData) {
            if (bean == reportBean) {
            } else {
                if (bean.getSort() > 0) {
                    bean.setSort(1);
                }
            }
        }
        // Redraws the header icons and hands the reordered rows to the table.
        personalReportTitleView.refreshByData();
        reportView.refreshData(personalTableData);
    }


    /**
     * Start of the active period; a timeType outside 0 to 2 returns 0.
     */
    public long getStartTime() {
        long startTime = 0;
        // Month uses currentSelectMonth, quarter uses the quarter-year timestamp plus
        // selectQuarter, year uses currentSelectYear.
        switch (timeType) {
            case 0:
                startTime = TimeUtils.getMonthStartTime(currentSelectMonth);
                break;
            case 1:
                startTime = TimeUtils.getQuarterStartTimeByYear(currentSelectQuarterYear, selectQuarter);
                break;
            case 2:
                startTime = TimeUtils.getYearStartTime(currentSelectYear);
                break;
        }
        return startTime;
    }

    /**
     * End of the active period, chosen the same way as getStartTime; a timeType outside 0 to 2
     * returns 0.
     */
    public long getEndTime() {
        long endTime = 0;
        switch (timeType) {
            case 0:
                endTime = TimeUtils.getMonthEndTime(currentSelectMonth);
                break;
            case 1:
                endTime = TimeUtils.getQuarterEndTimeByYear(currentSelectQuarterYear, selectQuarter);
                break;
            case 2:
                endTime = TimeUtils.getYearEndTime(currentSelectYear);
                break;
        }
        return endTime;
    }

    /**
     * 选择时间
     *
     * @param view
     */
    private void showTimePickerView(View view) {
        // Hides the soft keyboard before the picker appears.
        Utils.closeSoftKeyboard(mContext);
        long time = 0;
        // The builder is created once with the listener built in initDefaulData; later calls reuse
        // it.
        if (builder == null) {
            builder = new TimePickerView.Builder(mContext, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        // Loads the active mode's timestamp and column flags: month sets the first two flags,
        // quarter the first and seventh, year only the first.
        switch (timeType) {
            case 0:
                time = currentSelectMonth;
                builder.setType(new boolean[]{true, true, false, false, false, false, false});
                break;
            case 1:
                time = currentSelectQuarterYear;
                builder.setType(new boolean[]{true, false, false, false, false, false, true});
                break;
            case 2:
                time = currentSelectYear;
                builder.setType(new boolean[]{true, false, false, false, false, false, false});
                break;
        }
        // Overrides the offsets given at construction, so every shown picker uses zero offsets.
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();
        // A timestamp of -1 opens the picker at the current time instead.
        if (time == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(time);
            builder.setDate(calendar);
        }

        // A new picker view is built from the shared builder on every show.
        TimePickerView pickerView = builder.build();
        pickerView.show(view);
    }

    /**
     * Lets the app bar be dragged in every state. It expects appBarLayout inside a
     * CoordinatorLayout with an AppBarLayout.Behavior already set; otherwise the cast or the call
     * fails.
     */
    private void initAppBarStatus() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    /**
     * Pointer ids and last coordinates used by dispatchTouchEvent; -1 marks nothing recorded yet.
     */
    private static final int INVALID_ID = -1;
    private int mActivePointerId = INVALID_ID;
    private int mSecondaryPointerId = INVALID_ID;
    private float mPrimaryLastX = -1, mSecondaryLastX = -1;
    private float mPrimaryLastY = -1, mSecondaryLastY = -1;

    /**
     * Returns true to report the event as handled. Three or more pointers are always handled; with
     * two, recorded pointer positions over either report list are handled; with one, a touch on
     * one list while the other is scrolling stops both.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Events with three or more pointers are handled here without further checks.
        if (ev.getPointerCount() >= 3)
            return true;
        // Records pointer ids and coordinates from the masked action before testing them against
        // the two lists.
        if (ev.getPointerCount() >= 2) {
            switch (MotionEventCompat.getActionMasked(ev)) {
                // Stores the pointer at the action index as the primary pointer.
                case MotionEvent.ACTION_DOWN: {
                    final int index = ev.getActionIndex();
                    mActivePointerId = ev.getPointerId(index);
                    mPrimaryLastX = MotionEventCompat.getX(ev, index);
                    mPrimaryLastY = MotionEventCompat.getY(ev, index);
                }
                break;
                // Stores the newly added pointer as the secondary pointer.
                case MotionEvent.ACTION_POINTER_DOWN: {
                    int index = ev.getActionIndex();
                    mSecondaryPointerId = ev.getPointerId(index);
                    mSecondaryLastX = ev.getX(index);
                    mSecondaryLastY = ev.getY(index);
                }
            }
            // Any recorded position, primary or secondary, inside either list marks the event as
            // handled.
            if (leftContent != null && rightContent != null) {
                if (touchEventInView(leftContent, mPrimaryLastX, mPrimaryLastY) || touchEventInView(rightContent, mPrimaryLastX, mPrimaryLastY)
                        || touchEventInView(leftContent, mSecondaryLastX, mSecondaryLastY)
                        || touchEventInView(rightContent, mSecondaryLastX, mSecondaryLastY))
                    return true;
            }
        } else {
            // Scroll state 0 is RecyclerView's idle state, so these branches act only while one
            // list is still moving.
            if (leftContent != null && rightContent != null) {
                // Stops both lists when one is scrolling and the touch lands on the other, so the
                // two lists halt together.
                if (leftContent.getScrollState() != 0 && touchEventInView(rightContent, ev.getX(), ev.getY())) {
                    leftContent.stopScroll();
                    rightContent.stopScroll();
                    return true;
                } else if (rightContent.getScrollState() != 0 && touchEventInView(leftContent, ev.getX(), ev.getY())) {
                    rightContent.stopScroll();
                    leftContent.stopScroll();
                    return true;
                }
            }
        }
        // Events not matched above are reported as not handled.
        return false;
    }


    /**
     * Tests a point against the view's on-screen rectangle from getLocationOnScreen and its
     * measured size, edges included. Example: a view at (0, 300) measuring 500 by 800 accepts x
     * from 0 to 500 and y from 300 to 1100.
     */
    private boolean touchEventInView(View target, float x, float y) {
        if (target == null) {
            return false;
        }
        int[] location = new int[2];
        // Screen position is read on every call, so the test follows the view's current location.
        target.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + target.getMeasuredWidth();
        int bottom = top + target.getMeasuredHeight();
        // Both edges count as inside; a null view was already rejected above.
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }
}
