/*
 * Shows a cost summary card on the index page: a pie chart plus a two-column legend list, driven
 * by two radio groups (amount kind and period) and a time picker. Each change to the selection
 * fields updates the period label and calls homeCostRequest, which turns dataType, timeType and
 * the timestamp of the active period mode into a request map for the presenter. The presenter
 * answers through homeCost, which builds the legend rows and chart slices. initData runs initTime
 * first because initTime creates the listener that the time picker builder later captures. An
 * overflow action panel is toggled by a tap area and hidden again by page-wide click events.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.CostDetailBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerIndexComponent;
import com.galtevel.okrmanagement.mvp.contract.IndexContract;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration;
import com.galtevel.okrmanagement.mvp.ui.adapter.IndexCostAdapter;
import com.galtevel.okrmanagement.mvp.ui.helpers.MPChartHelper;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 首页人力成本
 */
public class IndexCostFragment extends OkrBaseFragment<IndexPresenter> implements IndexContract.View {

    @BindView(R.id.combined_chart)
    PieChart pieChart;
    @BindView(R.id.operation_layout)
    LinearLayout operationLayout;
    @BindView(R.id.click_operation_layout)
    FrameLayout clickOperationLayout;
    @BindView(R.id.fee_hour_rg)
    RadioGroup feeHourRg;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.switch_rg)
    RadioGroup switchRg;
    @BindView(R.id.select_time_tv)
    TextView selectTimeTv;

    /**
     * Legend rows for the chart. homeCost replaces the whole list through setNewData on every
     * response.
     */
    private IndexCostAdapter adapter;
    /**
     * Thirty slice colors. Item i of a response gets color i, so the list length also caps how
     * many items are summed, listed and drawn.
     */
    private List<Integer> colorList = new ArrayList() {
        {
            add(Color.parseColor("#5b90fa"));
            add(Color.parseColor("#5ad9a6"));
            add(Color.parseColor("#f6bd16"));
            add(Color.parseColor("#fd626a"));
            add(Color.parseColor("#9265cc"));
            add(Color.parseColor("#1e9593"));
            add(Color.parseColor("#5d7091"));
            add(Color.parseColor("#6ec8eb"));
            add(Color.parseColor("#fe9844"));
            add(Color.parseColor("#ff98c3"));
            add(Color.parseColor("#cedcff"));
            add(Color.parseColor("#cdf3e4"));
            add(Color.parseColor("#cdd4de"));
            add(Color.parseColor("#feeab8"));
            add(Color.parseColor("#f7d0cb"));
            add(Color.parseColor("#d5ecfa"));
            add(Color.parseColor("#ded0ea"));
            add(Color.parseColor("#ffdfc6"));
            add(Color.parseColor("#ce8425"));
            add(Color.parseColor("#bea09a"));
            add(Color.parseColor("#6e6d72"));
            add(Color.parseColor("#db6e66"));
            add(Color.parseColor("#709da2"));
            add(Color.parseColor("#e59c7f"));
            add(Color.parseColor("#90c0ac"));
            add(Color.parseColor("#e77f62"));
            add(Color.parseColor("#ecdb85"));
            add(Color.parseColor("#74a176"));
            add(Color.parseColor("#74b8bd"));
            add(Color.parseColor("#7488a9"));
        }
    };
    private int dataType = 0; // 费用0 时间1 费用+时间2

    private int timeType = 4; //数据类型 2月份，3季度，4年
    /**
     * Each period mode keeps its own timestamp, so switching modes restores that mode's last pick.
     * The value -1 means unset; initTime replaces all three with the current time.
     */
    private long currentSelectMonth = -1;
    private long currentSelectQuarterYear = -1;
    /**
     * Quarter number paired with currentSelectQuarterYear. It starts from
     * TimeUtils.getQuarterByTime for the current time and later takes the quarter argument from
     * the picker.
     */
    private int selectQuarter = 1;
    private long currentSelectYear = -1;

    /**
     * Creates the fragment and attaches the given bundle as its arguments.
     */
    public static IndexCostFragment getInstance(Bundle bundle) {
        IndexCostFragment fragment = new IndexCostFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the Dagger index component with this fragment as the contract view and injects it,
     * which supplies mPresenter used by homeCostRequest.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerIndexComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_index_cost, null);
    }

    /**
     * Order matters: initTime must come before any time-picker click because it sets
     * onTimeSelectListener, which showTimePickerView hands to the builder.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initTime();
        feeHourRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id outside the three cases leaves dataType unchanged, but a request is
                // still sent.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.fee_rb:
                        dataType = 0;
                        break;
                    case R.id.hour_rb:
                        dataType = 1;
                        break;
                    case R.id.fee_hour_rb:
                        dataType = 2;
                        break;
                }
                homeCostRequest();
            }
        });

        // Flags a touch on the toggle area so the page-wide click event 45, which may follow, does
        // not immediately hide the panel that this tap opens.
        clickOperationLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isOperationClick = true;
                }
                // Returning false leaves the touch unconsumed, so the click handler for this area
                // still runs and toggles the panel.
                return false;
            }
        });


        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(10), false));
        // The adapter starts with no data; rows appear after the first homeCost callback.
        adapter = new IndexCostAdapter(null);
        recyclerView.setAdapter(adapter);
        // First request uses the defaults: amount type 0, year mode and the current year.
        homeCostRequest();
    }

    private void initTime() {
        currentSelectMonth = System.currentTimeMillis();
        currentSelectQuarterYear = System.currentTimeMillis();
        selectQuarter = TimeUtils.getQuarterByTime(System.currentTimeMillis());
        currentSelectYear = System.currentTimeMillis();
        // The label starts in year format because timeType starts at 4.
        selectTimeTv.setText(TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY));
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
            }

            // Only this three-argument callback acts; the two-argument one does nothing. The pick
            // is stored only in the field of the current mode, so the other modes keep their
            // earlier selections.
            @Override
            public void onTimeSelect(Date date, View v, int quarter) {
                switch (timeType) {
                    case 2:
                        currentSelectMonth = date.getTime();
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectMonth, TimeUtils.DATA_FORMAT_YYYY_MM));
                        break;
                    case 3:
                        currentSelectQuarterYear = date.getTime();
                        selectQuarter = quarter;
                        // Quarter label is the four-digit year, then "-Q", then the quarter
                        // number. The switch handler and this handler both build it the same way.
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectQuarterYear, TimeUtils.DATA_FORMAT_YYYY) + "-Q" + selectQuarter);
                        break;
                    case 4:
                        currentSelectYear = date.getTime();
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY));
                        break;
                }
                homeCostRequest();
            }
        };

        // Switching period mode only changes timeType and redisplays that mode's stored selection;
        // the stored timestamps are not reset.
        switchRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.month_rb:
                        timeType = 2;
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectMonth, TimeUtils.DATA_FORMAT_YYYY_MM));
                        break;
                    case R.id.quarter_rb:
                        timeType = 3;
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectQuarterYear, TimeUtils.DATA_FORMAT_YYYY) + "-Q" + selectQuarter);
                        break;
                    case R.id.year_rb:
                        timeType = 4;
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY));
                        break;
                }
                homeCostRequest();
            }
        });
    }

    @OnClick({R.id.delete_panel_tv, R.id.click_operation_layout, R.id.add_panel_tv, R.id.see_detail_tv, R.id.select_time_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_panel_tv:
                if (operationLayout == null) {
                    return;
                }
                // Marks the "cost" panel as not needed in local storage, then posts event 43 so
                // the panel list can react.
                setKPIPanel("cost", false);
                // 43: refresh the index panels
                EventBus.getDefault().post(new CommonEvent(43));
                break;
            case R.id.click_operation_layout:
                // Toggles the overflow panel; the touch listener has already set isOperationClick
                // for this tap.
                if (operationLayout.getVisibility() == View.GONE) {
                    operationLayout.setVisibility(View.VISIBLE);
                } else {
                    operationLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.add_panel_tv:
                SysUtils.startActivity((Activity) mContext, KPIPanelManageActivity.class);
                operationLayout.setVisibility(View.GONE);
                break;
            case R.id.see_detail_tv:
                SysUtils.startActivity((Activity) mContext, CostDetailActivity.class);
                break;
            case R.id.select_time_layout:
                showTimePickerView(view);
                break;
        }
    }

    /**
     * Loads the saved panel list, sets isNeed on the first entry whose panel id equals type, and
     * writes the whole list back. If no entry matches, the list is saved unchanged.
     */
    private void setKPIPanel(String type, boolean isNeed) {
        List<KPIPanelManageActivity.ManagePanelBean> panelBeans = LocalData.getInstance().getUserManagePanelList();
        for (KPIPanelManageActivity.ManagePanelBean bean : panelBeans) {
            if (type.equals(bean.getPanelId())) {
                bean.setNeed(isNeed);
                break;
            }
        }
        LocalData.getInstance().setUserManagePanelList(panelBeans);
    }

    /**
     * Builds the request from current state: "dayType" carries timeType, and the begin and end
     * times come from the active mode's timestamp. It runs on every selection change and on event
     * 71.
     */
    private void homeCostRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("dataType", dataType);
        map.put("dayType", timeType);
        map.put("beginTime", getStartTime());
        map.put("endTime", getEndTime());
        mPresenter.homeCost(map);
    }

    /**
     * Presenter callback. It turns the cost items into a chart center text, legend rows and slice
     * data, or into a single placeholder slice when no items arrive.
     */
    @Override
    public void homeCost(List<CostDetailBean.CostItemBean> costItemBeans) {
        pieChart.getLayoutParams();
        // A null or empty list takes the placeholder branch below.
        if (costItemBeans != null && costItemBeans.size() > 0) {
            double total = 0;
            // The total counts only the first colorList.size() items, matching the items shown. A
            // null yValue1 counts as 0.
            for (int i = 0; i < costItemBeans.size(); i++) {
                if (i < colorList.size()) {
                    total += costItemBeans.get(i).getyValue1() == null ? 0 : costItemBeans.get(i).getyValue1().doubleValue();
                }
            }
            String centerStr = "";
            switch (dataType) {
                case 0:
                    centerStr = "费用";
                    break;
                case 1:
                    centerStr = "人力成本";
                    break;
                case 2:
                    centerStr = "人力成本\n+费用";
                    break;
            }
            // The center text is the kind label, a newline, then the total passed to
            // getSettlePriceThree with 2.
            centerStr += "\n" + BusinessUtil.getSettlePriceThree(total, 2);
            List<IndexCostBean> costBeans = new ArrayList<>();
            List<String> nameList = new ArrayList<>();
            List<Double> valueList = new ArrayList<>();
            for (int i = 0; i < costItemBeans.size(); i++) {
                if (i < colorList.size()) {
                    IndexCostBean costBean = new IndexCostBean();
                    StringBuilder centerStr2 = new StringBuilder();
                    // Guards the percentage division. With a zero total each row shows "(0,0.0%)"
                    // instead of dividing by zero.
                    if (Double.compare(total, 0) != 0) {
                        // Row text is name(amount,percent%). For example, values 300 and 100 give
                        // a total of 400, so the first row's percent is 300 / 400 * 100 = 75,
                        // passed to numberFormat with one decimal.
                        centerStr2.append(StringUtils.isEmpty(costItemBeans.get(i).getxName()) ? "" : costItemBeans.get(i).getxName())
                                .append("(").append(BusinessUtil.getSettlePriceThree(costItemBeans.get(i).getyValue1(), 2) + ",")
                                .append(BusinessUtil.numberFormat((costItemBeans.get(i).getyValue1() == null ? 0 : costItemBeans.get(i).getyValue1().doubleValue()) / total * 100, 1)).append("%)");
                    } else {
                        centerStr2.append(StringUtils.isEmpty(costItemBeans.get(i).getxName()) ? "" : costItemBeans.get(i).getxName()).append("(0,0.0%)");
                    }
                    costBean.setValue(centerStr2.toString());
                    costBean.setColor(colorList.get(i));
                    costBeans.add(costBean);
                    nameList.add(StringUtils.isEmpty(costItemBeans.get(i).getxName()) ? "" : costItemBeans.get(i).getxName());
                    valueList.add(costItemBeans.get(i).getyValue1() == null ? 0 : costItemBeans.get(i).getyValue1().doubleValue());
                }
            }

            adapter.setNewData(costBeans);
            // nameList has at most 30 entries, so subList stays within colorList and gives one
            // color per slice.
            List<Integer> colorList1 = colorList.subList(0, nameList.size());
            MPChartHelper.setPieChartDefectManage(pieChart, centerStr, colorList1, nameList, valueList);
        } else {
            String centerStr = "";
            switch (dataType) {
                case 0:
                    centerStr = "费用0元";
                    break;
                case 1:
                    centerStr = "人力成本0元";
                    break;
                case 2:
                    centerStr = "人力成本+费用\n0元";
                    break;
            }
            // Placeholder chart: one slice with an empty name, value 0 and a single color, with
            // the zero-amount text in the center.
            MPChartHelper.setPieChartDefectManage(pieChart, centerStr, Arrays.asList(ContextCompat.getColor(mContext, R.color.color_222222)), Arrays.asList(""), Arrays.asList(0d));
        }
    }

    /**
     * Start of the queried range for the active mode: month start, quarter start for the stored
     * year and quarter, or year start. getEndTime mirrors it for the range end.
     */
    public long getStartTime() {
        long time = 4;
        switch (timeType) {
            case 2:
                time = TimeUtils.getMonthStartTime(currentSelectMonth);
                break;
            case 3:
                time = TimeUtils.getQuarterStartTimeByYear(currentSelectQuarterYear, selectQuarter);
                break;
            case 4:
                time = TimeUtils.getYearStartTime(currentSelectYear);
                break;
        }

        return time;
    }

    public long getEndTime() {
        long time = 4;
        switch (timeType) {
            case 2:
                time = TimeUtils.getMonthEndTime(currentSelectMonth);
                break;
            case 3:
                time = TimeUtils.getQuarterEndTimeByYear(currentSelectQuarterYear, selectQuarter);
                break;
            case 4:
                time = TimeUtils.getYearEndTime(currentSelectYear);
                break;
        }

        return time;
    }

    /**
     * One legend row: a slice color and its formatted "name(amount,percent%)" text.
     */
    public static class IndexCostBean {
        private int color;
        private String value;

        public IndexCostBean() {
        }

        public IndexCostBean(int color, String value) {
            this.color = color;
            this.value = value;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Built once on the first picker open and reused after that. Later opens only change its type,
     * offsets and date.
     */
    private TimePickerView.Builder builder;
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;

    /**
     * Closes the soft keyboard, then configures and shows a picker whose columns and start date
     * depend on timeType.
     */
    private void showTimePickerView(View v) {
        Utils.closeSoftKeyboard(mContext);
        if (builder == null) {
            builder = new TimePickerView.Builder(mContext, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)/*是否循环滚动*/
                    .setOutSideCancelable(true)/*点击屏幕，点在控件外部范围时，是否取消显示*/
                    .setCancelText(getResources().getString(R.string.cancel))/*取消文字*/
                    .setSubmitText(getResources().getString(R.string.confirm))/*确认文字*/
                    .setTitleText(getResources().getString(R.string.choice_time))/*标题文字*/
                    .setDividerWidth(ConvertUtils.dp2px(2))/*分割线宽度*/
                    .setTitleColor(Color.parseColor("#000000"))/*标题文字颜色*/
                    .setContentSize(18)/*滚轮文字大小*/
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");/*设置"年月日时分秒"的单位*/

        }
        long time = 0;
        switch (timeType) {
            case 2:
                time = currentSelectMonth;
                // The flags choose picker columns. Month mode enables the first two, year mode
                // only the first, and quarter mode adds the seventh flag, matching the mode whose
                // handler reads the quarter argument.
                builder.setType(new boolean[]{true, true, false, false, false, false, false});
                break;
            case 3:
                time = currentSelectQuarterYear;
                builder.setType(new boolean[]{true, false, false, false, false, false, true});
                break;
            case 4:
                time = currentSelectYear;
                builder.setType(new boolean[]{true, false, false, false, false, false, false});
                break;
        }

        // Runs on every open, so the offsets set when the builder is created are replaced before
        // any picker is built.
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();
        // An unset timestamp (-1) opens the picker at the current time; otherwise it opens at the
        // stored selection.
        if (time == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(time);
            builder.setDate(calendar);
        }
        TimePickerView pvTime = builder.build();
        pvTime.show(v);
    }

    /**
     * Set by the touch listener on the toggle area and cleared after each event 45, so one toggle
     * tap is exempt from the hide.
     */
    private volatile boolean isOperationClick = false;

    /**
     * Runs on the main thread. As a sticky subscriber, it also receives the most recent sticky
     * CommonEvent when it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent event) {
        switch (event.getEventCode()) {
            case 71: // index tab refresh
                Log.e(TAG, "INDEX_TAB_REFRESH" + isHidden());
                homeCostRequest();
                break;
            case 45: // click somewhere on the index page
                // Hides the open panel for clicks elsewhere on the page, but not when the same tap
                // came from the toggle area.
                if (operationLayout != null && operationLayout.getVisibility() == View.VISIBLE && !isOperationClick) {
                    operationLayout.setVisibility(View.GONE);
                }
                isOperationClick = false;
                break;
        }
    }
}
