/*
 * Shows one month's hour and fee figures as a combined chart of two bar series and two line
 * series, with a year-month picker and a small operation panel for managing dashboard panels.
 * initData stamps the current time and sends a request through the injected presenter, and the
 * presenter answers by calling kpiFeeTime with the result. Picking a month, or receiving event
 * code 71, repeats the request for the month in selectTime. The isOperationClick flag is shared
 * between the touch listener and the code 45 event handler, so a touch on the toggle does not
 * close the panel it opens.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.IndexFeeHourBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerIndexComponent;
import com.galtevel.okrmanagement.mvp.contract.IndexContract;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;
import com.galtevel.okrmanagement.mvp.ui.helpers.MPChartHelper;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FrontlineFeeHourFragment extends OkrBaseFragment<IndexPresenter> implements IndexContract.View {
    /**
     * Built on the first picker opening and then reused; later openings only reset type, offsets
     * and date on it.
     */
    private TimePickerView.Builder builder;

    @BindView(R.id.operation_layout)
    LinearLayout operationLayout;
    @BindView(R.id.click_operation_layout)
    FrameLayout clickOperationLayout;
    @BindView(R.id.select_time_tv)
    TextView selectTimeTv;
    @BindView(R.id.combined_chart)
    CombinedChart combinedChart;

    /**
     * One colour per bar series, in the order kpiFeeTime adds them: index 0 for myHour, index 1
     * for aveHour.
     */
    private int[] barColors = new int[]{
            Color.parseColor("#4ba4f8"),Color.parseColor("#bbbbbb")
    };

    /**
     * One colour per line series, in the order kpiFeeTime adds them: index 0 for myFee, index 1
     * for aveFee.
     */
    private int[] lineColors = new int[]{
            Color.parseColor("#ff9933"),Color.parseColor("#7e57c2")
    };

    /**
     * Millisecond timestamp inside the chosen month; -1 makes the picker open on the current date,
     * but initData replaces it with the current time before the first request.
     */
    private long selectTime = -1;
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    /**
     * Written by the touch listener on touch-down, then read and cleared by the code 45 event
     * handler.
     */
    private volatile boolean isOperationClick = false;

    public static FrontlineFeeHourFragment getInstance(Bundle bundle) {
        FrontlineFeeHourFragment fragment = new FrontlineFeeHourFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 将BaseFragment的mPresenter定义为IndexPresenter实例
     * 这样mPresenter只能用作IndexPresenter及其子类(或接口)的实例
     * @param component
     */
    @Override
    public void setupFragmentComponent(AppComponent component) {
        // Builds the index component with this fragment as the view and injects it, which sets
        // mPresenter; kpiFeeTimeRequest calls mPresenter, so injection must happen before any
        // request.
        DaggerIndexComponent.builder()
                .appComponent(component)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_frontline_fee_hour,null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to now, so the first label and the first request both cover the current month.
        selectTime = System.currentTimeMillis();
        selectTimeTv.setText(TimeUtils.long2String(selectTime, TimeUtils.DATA_FORMAT_YYYY_MM));

        // Picker confirmation: stores the chosen date, refreshes the yyyy-MM label and reloads the
        // chart for that month.
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                selectTime = date.getTime();
                selectTimeTv.setText(TimeUtils.long2String(selectTime, TimeUtils.DATA_FORMAT_YYYY_MM));
                kpiFeeTimeRequest();
            }
        };

        // Only records that a touch began on the toggle; returning false leaves the event
        // unconsumed, so the click listener on the same view still reaches onClick.
        clickOperationLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isOperationClick = true;
                }
                return false;
            }
        });

        // Initial load for the current month; the chart fills in when the presenter calls
        // kpiFeeTime.
        kpiFeeTimeRequest();
    }

    @OnClick({R.id.select_time_layout,R.id.click_operation_layout,
            R.id.add_panel_tv,R.id.delete_panel_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_time_layout:
                showTimePickerView(selectTime,view);
                break;
            case R.id.click_operation_layout:
                // Any visibility other than GONE, INVISIBLE included, counts as shown, so the
                // panel is set to GONE.
                if (operationLayout.getVisibility() == View.GONE) {
                    operationLayout.setVisibility(View.VISIBLE);
                } else {
                    operationLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.add_panel_tv:
                // Opens the panel management screen and closes the operation panel.
                SysUtils.startActivity((Activity) mContext,KPIPanelManageActivity.class);
                operationLayout.setVisibility(View.GONE);
                break;
            case R.id.delete_panel_tv:
                // Guards against a click that arrives after unbind has cleared the bound fields.
                if (operationLayout == null) {
                    return;
                }
                // Turns off the myCost panel in local storage, then posts event code 43 for other
                // subscribers.
                setKPIPanel("myCost",false);
                EventBus.getDefault().post(new CommonEvent(43));
                break;
        }
    }

    /**
     * Sets the need flag on the first stored panel whose id equals panelId and writes the whole
     * list back; if no id matches, the list is written back unchanged.
     */
    private void setKPIPanel(String panelId,boolean can) {
        List<KPIPanelManageActivity.ManagePanelBean> panelBeans = LocalData.getInstance().getUserManagePanelList();
        for (KPIPanelManageActivity.ManagePanelBean panelBean:panelBeans) {
            if (panelId.equals(panelBean.getPanelId())) {
                panelBean.setNeed(can);
                break;
            }
        }
        LocalData.getInstance().setUserManagePanelList(panelBeans);
    }

    /**
     * Asks for the whole month that contains selectTime, using the helper's month start and end
     * times, with dayType 0 and isBigP false.
     */
    private void kpiFeeTimeRequest() {
        Map<String,Object> params = new HashMap<>();
        params.put("dayType",0);
        params.put("isBigP",false);
        params.put("startTime", TimeUtils.getMonthStartTime(selectTime));
        params.put("endTime",TimeUtils.getMonthEndTime(selectTime));
        mPresenter.kpiFeeTime(params);
    }

    @Override
    public void kpiFeeTime(IndexFeeHourBean indexFeeHourBean) {
        // A null result leaves the previous chart as it was.
        if (indexFeeHourBean != null) {
            // The order of the series pairs them with barColors and lineColors by index.
            List<List<Double>> barDataList = new ArrayList<>();
            barDataList.add(indexFeeHourBean.getMyHour());
            barDataList.add(indexFeeHourBean.getAveHour());
            List<List<Double>> lineDataList = new ArrayList<>();
            lineDataList.add(indexFeeHourBean.getMyFee());
            lineDataList.add(indexFeeHourBean.getAveFee());
            List<String> xLabelList = new ArrayList<>();
            // X labels are 1-based positions counted from aveHour; 30 values give "1" to "30". i +
            // 1 is added as a number before the string join, because evaluation runs left to
            // right.
            for (int i = 0;i < indexFeeHourBean.getAveHour().size();i++) {
                xLabelList.add(i + 1+"");
            }
            MPChartHelper.setCombineTwoBarTwoLineChart(combinedChart,barDataList,lineDataList,xLabelList,true,barColors,lineColors);
        }
    }

    /**
     * 时间选择
     * @param time 默认选中时间
     * @param view 点击控件
     */
    private void showTimePickerView(long time, View view) {
        // Closes the soft keyboard first so it does not cover the picker.
        Utils.closeSoftKeyboard(mContext);
        // The options given here are applied once, when the builder is created.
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
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setTextXOffset(-30,0,0,0,0,30)
                    .setLabel("", "", "", "", "", "");
        }
        // Reapplied on every opening; these zero offsets replace the -30 and 30 given at creation,
        // and build always runs after them.
        builder.setType(new boolean[]{true, true, false, false, false, false});
        builder.setTextXOffset(0,0,0,0,0,0);
        Calendar calendar = Calendar.getInstance();
        // -1 opens the picker on the current date; any other value opens it on that time.
        if (time == -1L) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(time);
            builder.setDate(calendar);
        }
        // Builds a fresh picker from the cached builder on every opening and passes the clicked
        // view to show.
        builder.build().show(view);
    }

    /**
     * Sticky subscription on the main thread: an earlier sticky event is also delivered when this
     * fragment registers.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent commonEvent) {
        switch (commonEvent.getEventCode()) {
            case 45:
                // hide the operation panel unless the touch started on it
                if (operationLayout != null && operationLayout.getVisibility() == View.VISIBLE && !isOperationClick) {
                    operationLayout.setVisibility(View.GONE);
                }
                // Cleared after every code 45 event, so the next one hides the panel unless a new
                // touch-down on the toggle comes first.
                isOperationClick = false;
                break;
            case 71:
                // Code 71 reloads the chart for the month already selected.
                kpiFeeTimeRequest();
                break;
        }
    }
}
