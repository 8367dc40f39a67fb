/*
 * Shows one month's fees and hours for each small project in a combined chart. initData starts on
 * the current month and requests data, and the presenter answers through kpiFeeTime. kpiFeeTime
 * splits each item into newly added and yesterday values and passes two hour series and two fee
 * series to MPChartHelper. Tapping the month row opens a picker whose choice updates selectTime
 * and the label and then reloads; a sticky event with code 7 also reloads. selectTime is the state
 * shared by the request, the picker and the label.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.IndexFeeHourBean;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerIndexComponent;
import com.galtevel.okrmanagement.mvp.contract.IndexContract;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;
import com.galtevel.okrmanagement.mvp.ui.helpers.MPChartHelper;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmallProjectFeeHourFragment extends OkrBaseFragment<IndexPresenter> implements IndexContract.View {
    @BindView(R.id.select_time_tv)
    TextView selectTimeTv;
    @BindView(R.id.combined_chart)
    CombinedChart combinedChart;

    //时间选择控件
    private TimePickerView.Builder builder;
    //时间选择监听器
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    /**
     * Each array holds two colors, the same count as the series in each of the two lists that
     * kpiFeeTime builds.
     */
    private int[] leftColors = new int[]{Color.parseColor("#4ba4f8"), Color.parseColor("#fba134")};
    private int[] rightColors = new int[]{Color.parseColor("#38da9f"), Color.parseColor("#fd626a")};
    //时间筛选项
    private long selectTime = -1;

    public static SmallProjectFeeHourFragment getInstance(Bundle bundle) {
        SmallProjectFeeHourFragment instance = new SmallProjectFeeHourFragment();
        instance.setArguments(bundle);
        return instance;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // This injection sets mPresenter, which kpiFeeTimeRequest uses, so it has to run before
        // initData sends the first request.
        DaggerIndexComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_small_project_fee_hour, null);
    }

    @Override
    public void initData(Bundle bundle) {
        // Starts on the current time; the label shows only the year and month, and the request
        // covers that whole month.
        selectTime = System.currentTimeMillis();
        selectTimeTv.setText(TimeUtils.long2String(selectTime, TimeUtils.DATA_FORMAT_YYYY_MM));

        // Must be assigned before the picker is first shown, because showTimePickerView passes it
        // to the builder only when it creates the builder.
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                selectTime = date.getTime();
                selectTimeTv.setText(TimeUtils.long2String(selectTime, TimeUtils.DATA_FORMAT_YYYY_MM));

                kpiFeeTimeRequest();
            }
        };

        kpiFeeTimeRequest();
    }

    /**
     * Only select_time_layout is wired to this method, so no other id reaches the switch.
     */
    @OnClick({R.id.select_time_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_time_layout:
                showTimePickerView(selectTime, view);
                break;
        }
    }

    private void kpiFeeTimeRequest() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("dayType", 0);
        requestMap.put("isBigP", false);
        // Both bounds come from the same selectTime, so any moment within a month gives the same
        // request range.
        requestMap.put("startTime", TimeUtils.getMonthStartTime(selectTime));
        requestMap.put("endTime", TimeUtils.getMonthEndTime(selectTime));
        mPresenter.kpiFeeTime(requestMap);
    }

    @Override
    public void kpiFeeTime(IndexFeeHourBean indexFeeHourBean) {
        if (indexFeeHourBean != null) {
            List<Double> addFeeList = new ArrayList<>();
            List<Double> addHourList = new ArrayList<>();
            List<Double> yetFeeList = new ArrayList<>();
            List<Double> yetHourList = new ArrayList<>();
            List<String> settleNameList = new ArrayList<>();
            List<String> labelNameList = new ArrayList<>();
            for (IndexFeeHourBean.FeeHourBean bean : indexFeeHourBean.getList()) {
                // The new amount is the total minus yesterday's value, so a total fee of 120 with
                // a yesterday fee of 100 adds 20; every list keeps the order of the items.
                addFeeList.add(bean.getTotalFee().doubleValue() - bean.getYesterdayFee().doubleValue());
                addHourList.add(bean.getTotalHour().doubleValue() - bean.getYesterdayHour().doubleValue());
                yetFeeList.add(bean.getYesterdayFee());
                yetHourList.add(bean.getYesterdayHour());
                // Blank names become empty strings in this list, while the label list gets the
                // shortened, line-broken form from getSettleString.
                settleNameList.add(StringUtils.isTrimEmpty(bean.getName()) ? "" : bean.getName());
                labelNameList.add(getSettleString(bean.getName()));
            }

            // The new series comes first and yesterday's second, in both the hour list and the fee
            // list.
            List<List<Double>> hourSeriesList = new ArrayList<>();
            hourSeriesList.add(addHourList);
            hourSeriesList.add(yetHourList);

            List<List<Double>> feeSeriesList = new ArrayList<>();
            feeSeriesList.add(addFeeList);
            feeSeriesList.add(yetFeeList);

            MPChartHelper.setCombinedMultipleDataInOneBarChart(combinedChart, hourSeriesList, feeSeriesList, settleNameList,
                    labelNameList, true, leftColors, rightColors);
        }
    }

    /**
     * Builds a chart label. A blank name gives "", and a name of up to five chars is returned as
     * is. From six to ten chars the name is split after the fifth with a newline, and a longer one
     * keeps ten chars followed by "...". For example, "ABCDEFG" becomes "ABCDE\nFG" and
     * "ABCDEFGHIJKL" becomes "ABCDE\nFGHIJ...".
     */
    private String getSettleString(String name) {
        if (StringUtils.isTrimEmpty(name)) {
            return "";
        }
        if (name.length() > 5) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(name.substring(0, 5));
            stringBuilder.append("\n");
            if (name.length() <= 10) {
                stringBuilder.append(name.substring(5));
            } else {
                stringBuilder.append(name.substring(5, 10));
                stringBuilder.append("...");
            }
            return stringBuilder.toString();
        }
        return name;
    }

    /**
     * 显示时间选择器
     */
    private void showTimePickerView(long selectTime, View date) {

        //关闭软键盘
        Utils.closeSoftKeyboard(mContext);
        //时间选择器
        if (builder == null) {
            // The builder is created once and reused, so these settings persist from the first
            // opening, apart from type and offsets, which are set again on every call.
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
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }

        // On every call, enables only the first two columns, replacing the single column set when
        // the builder was created, and resets all six offsets to zero.
        builder.setType(new boolean[]{true, true, false, false, false, false});
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();

        // -1 is the field's value before initData runs; in that case the picker opens on the
        // current date.
        if (selectTime == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(selectTime);
            builder.setDate(calendar);
        }
        // Builds a new picker from the shared builder on each tap and shows it with the tapped
        // view passed in.
        builder.build().show(date);
    }

    /**
     * 刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent commonEvent) {
        // Only events with code 7 reload the chart; because the subscription is sticky, an event
        // posted before this subscriber registered is still delivered once it registers.
        if (commonEvent.getEventCode() == 7) {
            kpiFeeTimeRequest();
        }
    }
}
