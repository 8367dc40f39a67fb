/*
 * Shows the detail page for one data kind, picked by the integer dataType read from the launch
 * bundle. It has three parts: figures for a chosen month, quarter or year, a two-series bar chart
 * of the trend, and a table whose breakdown is picked with tags, with sortable columns. initData
 * wires the listeners and sends the first three requests through mPresenter. The presenter answers
 * through the IndexContract.View callbacks, which fill the views. timeType and the three stored
 * selections feed getStartTime and getEndTime for the compare request. The three grouped
 * breakdowns share dataList and adapter, and the personal ranking uses its own title and row lists
 * with personalAdapter.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.IndexContractCompareBean;
import com.galtevel.okrmanagement.bean.IndexContractPersonalTableBean;
import com.galtevel.okrmanagement.bean.IndexContractTableBean;
import com.galtevel.okrmanagement.bean.IndexContractTrendBean;
import com.galtevel.okrmanagement.bean.TagItem;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerIndexComponent;
import com.galtevel.okrmanagement.mvp.contract.IndexContract;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.IndexContractTableAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.report.ReportBean;
import com.galtevel.okrmanagement.mvp.ui.adapter.report.ReportTitleView;
import com.galtevel.okrmanagement.mvp.ui.adapter.report.ReportViewNewAdapter;
import com.galtevel.okrmanagement.mvp.ui.helpers.MPChartHelper;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.Utils;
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
 * Results from the presenter come back through the overridden contract* methods, one per request
 * method below, each replacing what its part of the screen shows.
 */
public class IndexContractDetailActivity extends OkrBaseActivity<IndexPresenter> implements IndexContract.View {
    @BindView(R.id.total_fee_tv)
    TextView totalFeeTv;
    @BindView(R.id.current_tv)
    TextView currentTv;
    @BindView(R.id.tongbi_fee_tv)
    TextView tongbiFeeTv;
    @BindView(R.id.tongbi_tv)
    TextView tongbiTv;
    @BindView(R.id.huanbi_fee_tv)
    TextView huanbiFeeTv;
    @BindView(R.id.huanbi_tv)
    TextView huanbiTv;
    @BindView(R.id.bar_chart)
    CombinedChart combinedChart;
    /**
     * One color per bar series built in contractTrend, given in the same order as the amount and
     * total lists.
     */
    private int[] barColors = new int[]{Color.parseColor("#ff9933"), Color.parseColor("#4ba4f8")};
    @BindView(R.id.select_time_tv)
    TextView selectTimeTv;
    @BindView(R.id.select_time_layout)
    LinearLayout selectTimeLayout;
    @BindView(R.id.switch_rg)
    RadioGroup switchRg;
    /**
     * Built lazily on the first showTimePickerView call and then reused; each call sets the wheel
     * type and start date again before building a new picker.
     */
    private TimePickerView.Builder builder;
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    /**
     * 0 is month, 1 is quarter, 2 is year, set by the radio group. It picks which stored selection
     * the picker, the time label, getStartTime and getEndTime use, and it is sent as dayType.
     */
    private int timeType = 0;
    @BindView(R.id.type_flow_layout)
    TagFlowLayout typeFlowLayout;
    private TagAdapter typeTagAdapter;
    @BindView(R.id.target_tv)
    TextView targetTv;
    @BindView(R.id.month_tv)
    TextView monthTv;
    @BindView(R.id.quarter_tv)
    TextView quarterTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.percent_tv)
    TextView percentTv;
    @BindView(R.id.compare_title_tv)
    TextView compareTitleTv;
    @BindView(R.id.total_desc_tv)
    TextView totalDescTv;
    @BindView(R.id.add_desc_tv)
    TextView addDescTv;
    @BindView(R.id.trend_title_tv)
    TextView trendTitleTv;
    @BindView(R.id.target_img)
    ImageView targetImg;
    @BindView(R.id.month_img)
    ImageView monthImg;
    @BindView(R.id.quarter_img)
    ImageView quarterImg;
    @BindView(R.id.year_img)
    ImageView yearImg;
    @BindView(R.id.percent_img)
    ImageView percentImg;
    /**
     * Order matters: onTagClick maps positions 0 to 3 to the four table requests. The click
     * listener keeps exactly one item selected.
     */
    private List<TagItem> typeList = new ArrayList<>();
    /**
     * Each of these starts at -1 and is set to the current time in initData; showTimePickerView
     * treats -1 as now. Each mode keeps its own selection, so switching modes does not lose the
     * others.
     */
    private long currentSelectMonth = -1;//当前month单位选择日期
    private long currentSelectQuarterYear = -1;//当前quarter单位选择当前年
    /**
     * One-based quarter number, 1 to 4, shown as the "-Qn" suffix and passed to the quarter start
     * and end helpers.
     */
    private int selectQuarter = 1;//当前quarter单位选择季度
    private long currentSelectYear = -1;//当前year单位选择年
    /**
     * Stays -1 when the launch bundle is missing or has no value; it is sent with every request.
     */
    private int dataType = -1;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private IndexContractTableAdapter adapter;
    /**
     * Shared backing list for the grouped tables; each grouped callback clears it and refills it
     * before building a new adapter.
     */
    private List<IndexContractTableBean> dataList = new ArrayList<>();
    /**
     * Filled in initData, so resetSort and setSort can reset every header icon in one loop.
     */
    private List<ImageView> sortImgList = new ArrayList<>();
    /**
     * Each column's state cycles 1 or 3 to 2, then 2 to 3; resetSort puts all five back to 1
     * whenever new grouped data arrives.
     */
    private int targetSort = 1;//1未排序，2升序，3降序
    private int monthSort = 1;//1未排序，2升序，3降序
    private int quarterSort = 1;//1未排序，2升序，3降序
    private int yearSort = 1;//1未排序，2升序，3降序
    private int percentSort = 1;//1未排序，2升序，3降序

    /**
     * Personal ranking table: personalTitleData has one header cell per column, and
     * personalTableData has one list of cells per row, in the same column order.
     */
    private ReportViewNewAdapter personalAdapter;
    private List<ReportBean> personalTitleData = new ArrayList<>();
    private List<List<ReportBean>> personalTableData = new ArrayList<>();
    @BindView(R.id.report_title_view)
    LinearLayout reportTitleView;
    @BindView(R.id.personal_report_title_view)
    ReportTitleView personalReportTitleView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection here is what gives the request methods their mPresenter.
        DaggerIndexComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The extras are under the key "b". Without them dataType stays -1, so no case in initData
        // matches and the labels stay as laid out.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            dataType = bundle.getInt("dataType", -1);
        }
        return R.layout.activity_index_contract_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        sortImgList.add(targetImg);
        sortImgList.add(monthImg);
        sortImgList.add(quarterImg);
        sortImgList.add(yearImg);
        sortImgList.add(percentImg);
        // Sets the page title and captions for the three known dataType values; any other value
        // leaves them unchanged.
        switch (dataType) {
            case 0://合同
                titleTv.setText("合同");
                compareTitleTv.setText("合同数据");
                trendTitleTv.setText("合同趋势");
                addDescTv.setText("新增合同");
                totalDescTv.setText("累计合同");
                break;
            case 1://回款
                titleTv.setText("回款");
                compareTitleTv.setText("回款数据");
                trendTitleTv.setText("回款趋势");
                addDescTv.setText("新增回款");
                totalDescTv.setText("累计回款");
                break;
            case 2://销售收入
                titleTv.setText("销售收入");
                compareTitleTv.setText("销售收入数据");
                trendTitleTv.setText("销售收入趋势");
                addDescTv.setText("新增销售收入");
                totalDescTv.setText("累计销售收入");
                break;
        }
        // All three selections start at now. Quarter mode still starts at Q1, because
        // selectQuarter starts at 1: on first switch it shows the current year followed by "-Q1".
        currentSelectMonth = System.currentTimeMillis();
        currentSelectQuarterYear = System.currentTimeMillis();
        currentSelectYear = System.currentTimeMillis();
        selectTimeTv.setText(TimeUtils.long2String(currentSelectMonth, TimeUtils.DATA_FORMAT_YYYY_MM));
        // The picker calls the two-argument overload for month and year picks, and the
        // three-argument overload, which carries the quarter index, for quarter picks.
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (timeType) {
                    case 0://月度：只有一个月选择的时候
                        currentSelectMonth = date.getTime();
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectMonth, TimeUtils.DATA_FORMAT_YYYY_MM));
                        break;
                    // Quarter picks are handled in the three-argument overload below.
                    case 1://季度
                        break;
                    case 2://年度：只有年的选择
                        currentSelectYear = date.getTime();
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY));
                        break;
                }
                // Requests compare figures after every pick, using the selection for the current
                // mode.
                contractCompareRequest();
            }

            @Override
            public void onTimeSelect(Date date, View view, String s) {
                //季度选择的时候
                if (timeType == 1) {
                    currentSelectQuarterYear = date.getTime();
                    // s is a zero-based quarter index: "0" gives Q1 and "3" gives Q4.
                    selectQuarter = Integer.parseInt(s) + 1;
                    selectTimeTv.setText(TimeUtils.long2String(currentSelectQuarterYear, TimeUtils.DATA_FORMAT_YYYY) + "-Q" + selectQuarter);
                }
                // Runs even when timeType is not 1; the request then uses the unchanged selection
                // for the current mode.
                contractCompareRequest();
            }
        };
        switchRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Changing mode only changes which stored selection is shown and sent; no stored
                // time is changed here.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.month_rb:
                        timeType = 0;
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectMonth, TimeUtils.DATA_FORMAT_YYYY_MM));
                        break;
                    case R.id.quarter_rb:
                        timeType = 1;
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectQuarterYear, TimeUtils.DATA_FORMAT_YYYY) + "-Q" + selectQuarter);
                        break;
                    case R.id.year_rb:
                        timeType = 2;
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY));
                        break;
                }
                // Only the compare figures depend on the period, so the trend and table are not
                // requested again.
                contractCompareRequest();
            }
        });
        // The first tag starts selected to match the initial contractProjectRequest in initData.
        typeList.add(new TagItem("1", "产品线", true));
        typeList.add(new TagItem("2", "重点项目", false));
        typeList.add(new TagItem("3", "区域", false));
        typeList.add(new TagItem("4", "个人排行", false));
        typeTagAdapter = new TagAdapter<TagItem>(typeList) {

            @Override
            public View getView(FlowLayout parent, int position, TagItem t) {
                TextView tv = (TextView) LayoutInflater.from(IndexContractDetailActivity.this).inflate(R.layout.tag_tv_item,
                        typeFlowLayout, false);
                tv.setText(t.getName());
                return tv;
            }

            @Override
            public boolean setSelected(int position, TagItem s) {
                if (s.isSelected()) {
                    return true;
                }
                return false;
            }
        };
        typeFlowLayout.setMaxSelectCount(1);
        typeFlowLayout.setAdapter(typeTagAdapter);
        typeFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Marks the tapped tag selected and clears the rest. A request is sent only when
                // the tapped tag was not already selected, so tapping the current tag just
                // redraws.
                for (int i = 0; i < typeList.size(); i++) {
                    if (i == position) {
                        if (!typeList.get(position).isSelected()) {
                            typeList.get(position).setSelected(true);
                            switch (position) {
                                case 0://产品线
                                    // The three grouped breakdowns use the plain header row; the
                                    // personal ranking builds its own header in
                                    // personalReportTitleView.
                                    reportTitleView.setVisibility(View.VISIBLE);
                                    personalReportTitleView.setVisibility(View.GONE);
                                    contractProjectRequest();
                                    break;
                                case 1://重点项目
                                    reportTitleView.setVisibility(View.VISIBLE);
                                    personalReportTitleView.setVisibility(View.GONE);
                                    contractTaskRequest();
                                    break;
                                case 2://区域
                                    reportTitleView.setVisibility(View.VISIBLE);
                                    personalReportTitleView.setVisibility(View.GONE);
                                    contractDeptRequest();
                                    break;
                                case 3://个人排行
                                    reportTitleView.setVisibility(View.GONE);
                                    personalReportTitleView.setVisibility(View.VISIBLE);
                                    contractUserRequest();
                                    break;
                            }
                        }
                    } else {
                        typeList.get(i).setSelected(false);
                    }
                }
                // Redraws the tags from the updated flags through setSelected.
                typeTagAdapter.notifyDataChanged();
                return false;
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // timeType is still 0 here, so the first compare request covers the current month.
        contractCompareRequest();//合同/回款/销售收入数据对比
        contractTrendRequest();//合同/回款/销售收入数据趋势
        contractProjectRequest();//合同/回款/销售收入数据列表
    }

    @OnClick({R.id.select_time_layout, R.id.target_tv, R.id.month_tv, R.id.quarter_tv, R.id.year_tv,
            R.id.percent_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_time_layout:
                showTimePickerView(view);
                break;
            case R.id.target_tv:
                setSort(view, targetImg);
                break;
            case R.id.month_tv:
                setSort(view, monthImg);
                break;
            case R.id.quarter_tv:
                setSort(view, quarterImg);
                break;
            case R.id.year_tv:
                setSort(view, yearImg);
                break;
            case R.id.percent_tv:
                setSort(view, percentImg);
                break;
        }
    }

    /**
     * New table data has no order yet, so every state goes back to 1 and every icon to unsorted.
     */
    private void resetSort() {
        targetSort = monthSort = quarterSort = yearSort = percentSort = 1;
        for (ImageView img : sortImgList) {
            img.setImageResource(R.drawable.unsorted);
        }
    }

    /**
     * Does nothing until a grouped table has arrived and adapter exists. Other columns only get
     * their icons reset: their state fields keep their values. Tapping a column again continues
     * its own cycle, so one that was ascending turns descending.
     */
    private void setSort(View view, ImageView imageView) {
        if (adapter == null) {
            return;
        }
        for (ImageView img : sortImgList) {
            if (imageView != img) {
                img.setImageResource(R.drawable.unsorted);
            }
        }
        // Column numbers passed to adapter.sort run 1 for target up to 5 for percent; true means
        // ascending.
        switch (view.getId()) {
            case R.id.target_tv:
                //按照升序、降序、升序這三个逻辑循环排序
                if (targetSort == 1 || targetSort == 3) {
                    targetSort = 2;
                    targetImg.setImageResource(R.drawable.ascending_order);
                    adapter.sort(1,true);
                } else if (targetSort == 2) {
                    targetSort = 3;
                    targetImg.setImageResource(R.drawable.descending_order);
                    adapter.sort(1,false);
                }
                break;
            case R.id.month_tv:
                //按照升序、降序、升序这三个逻辑循环排序
                if (monthSort == 1 || monthSort == 3) {
                    monthSort = 2;
                    monthImg.setImageResource(R.drawable.ascending_order);
                    adapter.sort(2,true);
                } else if (monthSort == 2) {
                    monthSort = 3;
                    monthImg.setImageResource(R.drawable.descending_order);
                    adapter.sort(2,false);
                }
                break;
            case R.id.quarter_tv:
                //按照升序、降序、升序这三个逻辑循环排序
                if (quarterSort == 1 || quarterSort == 3) {
                    quarterSort = 2;
                    quarterImg.setImageResource(R.drawable.ascending_order);
                    adapter.sort(3,true);
                } else if (quarterSort == 2) {
                    quarterSort = 3;
                    quarterImg.setImageResource(R.drawable.descending_order);
                    adapter.sort(3,false);
                }
                break;
            case R.id.year_tv:
                //按照升序、降序、升序这三个逻辑循环排序
                if (yearSort == 1 || yearSort == 3) {
                    yearSort = 2;
                    yearImg.setImageResource(R.drawable.ascending_order);
                    adapter.sort(4,true);
                } else if (yearSort == 2) {
                    yearSort = 3;
                    yearImg.setImageResource(R.drawable.descending_order);
                    adapter.sort(4,false);
                }
                break;
            case R.id.percent_tv:
                //按照升序、降序、升序这三个逻辑循环排序
                if (percentSort == 1 || percentSort == 3) {
                    percentSort = 2;
                    percentImg.setImageResource(R.drawable.ascending_order);
                    adapter.sort(5,true);
                } else if (percentSort == 2) {
                    percentSort = 3;
                    percentImg.setImageResource(R.drawable.descending_order);
                    adapter.sort(5,false);
                }
                break;
        }
    }

    //合同/回款/销售收入数据对比
    private void contractCompareRequest() {
        // Sends the data kind, the mode as dayType, and the bounds of the selected period from
        // getStartTime and getEndTime.
        Map map = new HashMap();
        map.put("dataType", dataType);
        map.put("dayType", timeType);
        map.put("startTime", getStartTime());
        map.put("endTime", getEndTime());
        mPresenter.contractCompare(map);
    }

    //合同/回款/销售收入数据趋势
    private void contractTrendRequest() {
        // Carries only dataType, so the chart does not follow the selected period.
        Map map = new HashMap();
        map.put("dataType", dataType);
        mPresenter.contractTrend(map);
    }

    //合同/回款/销售收入数据列表
    private void contractProjectRequest() {
        // This and the task, dept and user requests send only dataType; each reply arrives at the
        // view method of the same name.
        Map map = new HashMap();
        map.put("dataType", dataType);
        mPresenter.contractProject(map);
    }

    //合同/回款/销售收入数据列表
    private void contractTaskRequest() {
        Map map = new HashMap();
        map.put("dataType", dataType);
        mPresenter.contractTask(map);
    }

    //合同/回款/销售收入数据列表
    private void contractDeptRequest() {
        Map map = new HashMap();
        map.put("dataType", dataType);
        mPresenter.contractDept(map);
    }

    //合同/回款/销售收入数据列表
    private void contractUserRequest() {
        Map map = new HashMap();
        map.put("dataType", dataType);
        mPresenter.contractUser(map);
    }

    @Override
    public void contractCompare(IndexContractCompareBean bean) {
        // A null bean leaves the previous figures on screen. A null getYoy is treated as 0, and a
        // base of 0 shows "-".
        if (bean != null) {
            double tongbiDouble, huanbiDouble;
            if (bean.getYoy() == null) {
                tongbiDouble = 0;
            } else {
                tongbiDouble = bean.getYoy();
            }
            totalFeeTv.setText(BusinessUtil.getSettlePrice(bean.getPlan()));
            currentTv.setText(BusinessUtil.getSettlePrice(bean.getCurrent()));
            tongbiFeeTv.setText(BusinessUtil.getSettlePrice(tongbiDouble));
            huanbiFeeTv.setText(BusinessUtil.getSettlePrice(bean.getMom()));
            // Percent change is (current − base) / base × 100. For example, current 120 with base
            // 100 gives 20.00% in the 44daaa color, and current 80 gives -20.00% in red. This runs
            // before the zero checks below, and with a zero base its result is never shown.
            double tongbi = (bean.getCurrent() - tongbiDouble) / tongbiDouble * 100;
            double huanbi = (bean.getCurrent() - bean.getMom()) / bean.getMom() * 100;
            if (tongbiDouble == 0) {
                // The text color is only set in the non-zero branch, so "-" keeps whatever color
                // the view last had.
                tongbiTv.setText("-");
            } else {
                if (tongbi >= 0) {
                    tongbiTv.setTextColor(ContextCompat.getColor(this, R.color.color_44daaa));
                } else {
                    tongbiTv.setTextColor(ContextCompat.getColor(this, R.color.common_red));
                }
                tongbiTv.setText(BusinessUtil.numberFormat(tongbi, 2) + "%");
            }
            if (bean.getMom() == 0) {
                huanbiTv.setText("-");
            } else {
                if (huanbi >= 0) {
                    huanbiTv.setTextColor(ContextCompat.getColor(this, R.color.color_44daaa));
                } else {
                    huanbiTv.setTextColor(ContextCompat.getColor(this, R.color.common_red));
                }
                huanbiTv.setText(BusinessUtil.numberFormat(huanbi, 2) + "%");
            }
        }
    }

    @Override
    public void contractTrend(List<IndexContractTrendBean> data) {
        // A null or empty list leaves the chart as it was. Each point adds its time as the x
        // label, its amount to the first series and its total to the second, so the three lists
        // stay the same length.
        if (data != null && data.size() > 0) {
            List<String> barXValues = new ArrayList<>();
            List<Double> bar1Values = new ArrayList<>();
            List<Double> bar2Values = new ArrayList<>();
            for (IndexContractTrendBean bean : data) {
                barXValues.add(bean.getTime());
                bar1Values.add(bean.getAmount());
                bar2Values.add(bean.getTotal());
            }
            List<List<Double>> barData = new ArrayList<>();
            barData.add(bar1Values);
            barData.add(bar2Values);
            MPChartHelper.setCombineTwoBarChart(combinedChart, barData, barXValues, false, barColors);
        }
    }

    @Override
    public void contractProject(List<IndexContractTableBean> data) {
        // A null list gives an empty table. A new adapter is built each time and resetSort runs,
        // because old sort icons would not match the new rows.
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        adapter = new IndexContractTableAdapter(dataList);
        recyclerView.setAdapter(adapter);
        resetSort();
    }

    @Override
    public void contractTask(List<IndexContractTableBean> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        adapter = new IndexContractTableAdapter(dataList);
        recyclerView.setAdapter(adapter);
        resetSort();
    }

    @Override
    public void contractDept(List<IndexContractTableBean> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        adapter = new IndexContractTableAdapter(dataList);
        recyclerView.setAdapter(adapter);
        resetSort();
    }

    @Override
    public void contractUser(IndexContractPersonalTableBean data) {
        // Clearing first means a failed check below leaves both personal lists empty.
        personalTitleData.clear();
        personalTableData.clear();
        // The table is built only when the title count equals the first row's cell count. Later
        // rows are not checked. If this check fails, both lists stay cleared and the table is
        // emptied.
        if (data != null && data.getTitle() != null && data.getTitle().size() > 0
                && data.getData() != null && data.getData().size() > 0 &&
                data.getTitle().size() == data.getData().get(0).size()) {
            for (int i = 0; i < data.getTitle().size(); i++) {
                // Each header cell keeps its title text as its property, which sortDataByProperty
                // matches to find the column. The first column gets 0 as the second argument and
                // the rest get 1.
                personalTitleData.add(new ReportBean(data.getTitle().get(i), i == 0 ? 0 : 1,
                        data.getTitle().get(i)));
            }
            for (int i = 0; i < data.getData().size(); i++) {
                List<ReportBean> itemData = new ArrayList<>();
                for (int j = 0; j < data.getData().get(i).size(); j++) {
                    String value = data.getData().get(i).get(j);
                    // Null cells show "-", which the sort comparator reads as 0.
                    itemData.add(new ReportBean(value == null ? "-" : value, 0,"name"));
                }
                personalTableData.add(itemData);
            }
            setPersonalReportAdapter();
        } else {
            // adapter is left set here, so the grouped header sort taps still act on it.
            recyclerView.setAdapter(null);
        }
    }

    private void setPersonalReportAdapter() {
        // lockNum(1) on both header and body keeps the first column fixed. The body gets the
        // header's horizontal scroll view so the two scroll together.
        personalReportTitleView.data(personalTitleData).lockNum(1)
                .firstRowLineColor(Color.WHITE)
                .firstRowColor(Color.parseColor("#edf6fe"))
                .firstRowTextColor(ContextCompat.getColor(this, R.color.text_color_888888)).build();
        personalReportTitleView.setOnSortClickListener(new ReportTitleView.OnSortClickListener() {
            @Override
            public void sortClick(ReportBean data) {
                sortDataByProperty(data);
            }
        });
        personalAdapter = new ReportViewNewAdapter.Builder(mContext)
                .lockNum(1)
                .data(personalTableData)
                .horizontalScrollView(personalReportTitleView.getHorizontalScrollview())
                .firstRowLineColor(Color.WHITE)
                .firstRowColor(Color.WHITE)
                .firstRowTextColor(ContextCompat.getColor(this, R.color.black))
                .tableRowTextColor(ContextCompat.getColor(this, R.color.black))
                .build();

        recyclerView.setAdapter(personalAdapter);
    }

    /**
     * Finds the tapped column by matching property to the header titles, so with duplicate titles
     * the first match wins; no match leaves everything unchanged. A sort state of 1 or 3 sorts
     * ascending and 2 sorts descending. For example, in ascending order "5", "-", "2" become "-",
     * "2", "5", since "-" is read as 0.
     */
    private void sortDataByProperty(ReportBean data) {
        int column = -1;
        for (int i = 0; i < personalTitleData.size(); i++) {
            if (data.getProperty().equals(personalTitleData.get(i).getProperty())) {
                column = i;
                break;
            }
        }
        if (column == -1) {
            return;
        }
        // With zero or one row there is nothing to reorder, but the header state still flips
        // below.
        if (personalTableData.size() > 1) {
            // Copied into a final local so the anonymous comparator can read it.
            int finalColumn = column;
            Collections.sort(personalTableData, new Comparator<List<ReportBean>>() {
                @Override
                public int compare(List<ReportBean> o1, List<ReportBean> o2) {
                    String o1Value = o1.get(finalColumn).getName();
                    String o2Value = o2.get(finalColumn).getName();

                    double d1 = 0;
                    double d2 = 0;
                    d1 = Double.parseDouble("-".equals(o1Value) ? "0" : o1Value);
                    d2 = Double.parseDouble("-".equals(o2Value) ? "0" : o2Value);
                    //未排序或当前为降序时按升序排列
                    boolean tempIsAsc = data.getSort() == 1 || data.getSort() == 3;
                    if (Double.compare(d1, d2) > 0) {
                        return tempIsAsc ? 1 : -1;
                    } else if (Double.compare(d1, d2) == 0) {
                        return 0;
                    } else {
                        return tempIsAsc ? -1 : 1;
                    }
                }
            });
        }
        //改变当前表头的升降序
        if (data.getSort() == 1 || data.getSort() == 3) {
            data.setSort(2);
        } else {
            data.setSort(3);
        }
        for (ReportBean title : personalTitleData) {
            // Headers with a sort value of 0 are left alone; only the other sortable ones go back
            // to 1.
            if (title != data && title.getSort() > 0) {
                title.setSort(1);
            }
        }
        // The header and the body are refreshed separately, because each keeps its own view of the
        // data.
        personalReportTitleView.refreshByData();
        personalAdapter.refreshData(personalTableData);
    }

    //开始时间
    public long getStartTime() {
        long startTime = 0;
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

    //结束时间
    public long getEndTime() {
        // The counterpart of getStartTime, using the same mode switch and selections, and also 0
        // for an unknown timeType.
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
     * Closes the soft keyboard first. The seven flags passed to setType choose which wheels
     * appear: year and month, year plus the seventh (quarter) wheel, or year only.
     */
    private void showTimePickerView(View view) {
        Utils.closeSoftKeyboard(mContext);
        if (null == builder) {
            builder = new TimePickerView.Builder(mContext, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)//是否循环滚动
                    .setOutSideCancelable(true)//点击外部dismiss
                    .setCancelText(getResources().getString(R.string.cancel))//取消按钮文字
                    .setSubmitText(getResources().getString(R.string.confirm))//确认按钮文字
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2))
                    .setTitleColor(Color.BLACK)// 标题字色
                    .setContentSize(18)//滚轮文字大小
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "")
                    .setShowQuarterEnable(true);
        }
        long showTime = 0;
        switch (timeType) {
            case 0:
                //年月选择
                builder.setType(new boolean[]{true, true, false, false, false, false, false});
                showTime = currentSelectMonth;
                break;
            case 1:
                //季度选择
                builder.setType(new boolean[]{true, false, false, false, false, false, true});
                showTime = currentSelectQuarterYear;
                break;
            case 2:
                //年份选择
                builder.setType(new boolean[]{true, false, false, false, false, false, false});
                showTime = currentSelectYear;
                break;
        }
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();
        // -1 means no selection was stored, so the picker opens at the current time.
        if (showTime == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(showTime);
            builder.setDate(calendar);
        }
        // A new picker is built from the shared builder each time, so it reflects the type and
        // date just set.
        TimePickerView pvTime = builder.build();
        pvTime.show(view);
    }
}
