/*
 * Shows KPI panels for a chosen period and lets the user switch between month, quarter and year,
 * each with a date picker. initView creates every child fragment once and opens a first
 * transaction. initData fills the container through setKPIPanelByUserSetting and installs the
 * radio and picker listeners. Each mode keeps its own selected time, and getStartTime/getEndTime
 * turn the active one into a range. Changing the mode or the picked time updates the label and
 * asks the three KPIPanelFragment panels to reload, while a sticky CommonEvent with code 43
 * rebuilds the panel set on a fresh transaction.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.StatusBarUtil;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KPIManageFragment extends OkrBaseFragment {

    private static final String TAG = "KPIManageFragment";

    /**
     * Values passed as "kpiType" in each KPIPanelFragment's arguments to tell the three panels
     * apart.
     */
    public static final int CONTRACT = 0;
    public static final int MONEY_BACK = 1;
    public static final int SALE = 2;

    @BindView(R.id.parent_scroll_view)
    NestedScrollView parentScrollView;
    @BindView(R.id.kpi_time_layout)
    FrameLayout kpiTimeLayout;
    @BindView(R.id.switch_rg)
    RadioGroup switchRg;
    @BindView(R.id.select_time_layout)
    LinearLayout selectTimeLayout;
    @BindView(R.id.select_time_tv)
    TextView selectTimeTv;
    @BindView(R.id.fragment_container)
    LinearLayout fragmentContainer;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tvFailHint)
    TextView tvFailHint;


    /**
     * Active period mode. It starts at 2, so the label first shows the year and the panels are
     * created with timeType 2.
     */
    private int timeType = 2;//0 月度 1季度 2年度

    private KPIPanelFragment contractFragment;//合同panel
    private KPIPanelFragment moneyBackFragment;//回款panel
    private KPIPanelFragment salesRevenueFragment;//销售收入
    private IndexCostFragment indexCostFragment;//成本
    private FrontlineFeeHourFragment frontlineFeeHourFragment;//外勤工时
    private FragmentManager fragmentManager;
    /**
     * A single transaction that setKPIPanelByUserSetting queues its removals and adds on and then
     * commits. A committed transaction can't be committed again, so refreshPage begins a new one
     * before each rebuild.
     */
    private FragmentTransaction fragmentTransaction;
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    private TimePickerView.Builder builder;
    /**
     * Each mode remembers its own selection, and -1 means unset, which showTimePickerView treats
     * as today. initView replaces all three with the current time.
     */
    private long currentSelectMonth = -1;//选中的时间
    private long currentSelectQuarterYear = -1;//选中的时间
    /**
     * The quarter within currentSelectQuarterYear, taken from the picker or from
     * TimeUtils.getQuarterByTime. It is shown as the number after "-Q".
     */
    private int selectQuarter = 1;//季度
    private long currentSelectYear = -1;//选中的时间
    private KPIStatisticsFragment statisticsFragment;
    private KPICostCountFragment kpiCostCountFragment;
    private KPIProjectCostFragment kpiProjectCostFragment;

    public static KPIManageFragment getInstance(Bundle bundle) {
        KPIManageFragment fragment = new KPIManageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_kpi_manage, null);
        // All modes start on the current moment, so switching modes before picking anything shows
        // the present month, quarter or year.
        currentSelectMonth = System.currentTimeMillis();
        currentSelectQuarterYear = System.currentTimeMillis();
        selectQuarter = TimeUtils.getQuarterByTime(System.currentTimeMillis());
        currentSelectYear = System.currentTimeMillis();
        fragmentManager = getChildFragmentManager();
        // Left open here. The first setKPIPanelByUserSetting call, from initData, uses and commits
        // this transaction.
        fragmentTransaction = fragmentManager.beginTransaction();
        // Each panel gets its own Bundle, and the timeType stored in it is the value at creation
        // time, 2.
        Bundle bundle = new Bundle();
        bundle.putInt("timeType", timeType);
        //合同
        bundle.putInt("kpiType", CONTRACT);
        contractFragment = KPIPanelFragment.getInstance(bundle);
        //回款
        Bundle bundleMoneyBack = new Bundle();
        bundleMoneyBack.putInt("timeType", timeType);
        bundleMoneyBack.putInt("kpiType", MONEY_BACK);
        moneyBackFragment = KPIPanelFragment.getInstance(bundleMoneyBack);
        //销售收入
        Bundle bundleSalesRevenue = new Bundle();
        bundleSalesRevenue.putInt("timeType", timeType);
        bundleSalesRevenue.putInt("kpiType", SALE);
        salesRevenueFragment = KPIPanelFragment.getInstance(bundleSalesRevenue);
        //指标成本
        indexCostFragment = IndexCostFragment.getInstance(null);
        //外勤工时
        frontlineFeeHourFragment = FrontlineFeeHourFragment.getInstance(null);
        // All child fragments are created once here and reused by every rebuild.
        // setKPIPanelByUserSetting dereferences them without null checks, so initView must run
        // before it.
        statisticsFragment = KPIStatisticsFragment.Companion.newInstance();
        kpiCostCountFragment = KPICostCountFragment.Companion.newInstance();
        kpiProjectCostFragment = KPIProjectCostFragment.Companion.newInstance();
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvFailHint.setText("暂无关注KPI");
        // Sizes the empty placeholder to the screen height minus the status bar, 50dp and 90dp.
        // For example, a 1920px screen with a 60px status bar at density 3 gives 1920 - 60 - 150 -
        // 270 = 1440px.
        emptyView.getLayoutParams().height = ScreenUtils.getScreenHeight() - StatusBarUtil.getStatusBarHeight(mContext) - ConvertUtils.dp2px(50) - ConvertUtils.dp2px(90);
        // Runs before the listeners are installed, so the first fill of the container uses the
        // transaction opened in initView.
        setKPIPanelByUserSetting();
        selectTimeTv.setText(TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY));
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
            }

            // Only this quarter-aware overload acts, and the two-argument callback is left empty.
            // The date is stored in the field that matches the current mode, so a pick in one mode
            // doesn't disturb the others.
            @Override
            public void onTimeSelect(Date date, View v, int quarter) {
                switch (timeType) {
                    case 0:
                        currentSelectMonth = date.getTime();
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectMonth, TimeUtils.DATA_FORMAT_YYYY_MM));
                        break;
                    case 1:
                        currentSelectQuarterYear = date.getTime();
                        selectQuarter = quarter;
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectQuarterYear, TimeUtils.DATA_FORMAT_YYYY) + "-Q" + selectQuarter);
                        break;
                    case 2:
                        currentSelectYear = date.getTime();
                        selectTimeTv.setText(TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY));
                        break;
                }
                // The reload is requested only after the field and label are updated, so any range
                // read from getStartTime/getEndTime during it reflects the new choice.
                contractFragment.kpiContractRequest();
                moneyBackFragment.kpiRebateRequest();
                salesRevenueFragment.kpiSalesRequest();
            }
        };
        switchRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Reads the checked id from the group. An id outside the three buttons leaves
                // timeType and the label unchanged but still triggers the reloads.
                int checkRadioButtonId = group.getCheckedRadioButtonId();
                switch (checkRadioButtonId) {
                    case R.id.month_rb:
                        timeType = 0;
                        // Restores the remembered selection for the new mode instead of resetting
                        // it. Switching back to month after an earlier month pick shows that month
                        // again.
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
                contractFragment.kpiContractRequest();
                moneyBackFragment.kpiRebateRequest();
                salesRevenueFragment.kpiSalesRequest();
            }
        });
    }

    @OnClick({R.id.select_time_layout})
    public void onClick(View view) {
        if (view.getId() == R.id.select_time_layout) {
            showTimePickerView(view);
        }
    }

    /**
     * 按照用户设置的panel 添加fragment
     */
    private void setKPIPanelByUserSetting() {
        // Queues removal of every child fragment that is currently added, so each rebuild starts
        // from an empty set.
        if (statisticsFragment.isAdded()) {
            fragmentTransaction.remove(statisticsFragment);
        }
        if (contractFragment.isAdded()) {
            fragmentTransaction.remove(contractFragment);
        }
        if (moneyBackFragment.isAdded()) {
            fragmentTransaction.remove(moneyBackFragment);
        }
        if (salesRevenueFragment.isAdded()) {
            fragmentTransaction.remove(salesRevenueFragment);
        }
        if (indexCostFragment.isAdded()) {
            fragmentTransaction.remove(indexCostFragment);
        }
        if (frontlineFeeHourFragment.isAdded()) {
            fragmentTransaction.remove(frontlineFeeHourFragment);
        }
        if (kpiCostCountFragment.isAdded()) {
            fragmentTransaction.remove(kpiCostCountFragment);
        }
        if (kpiProjectCostFragment.isAdded()) {
            fragmentTransaction.remove(kpiProjectCostFragment);
        }
        // Also clears views that an earlier run appended to the container by hand.
        fragmentContainer.removeAllViews();
        // Keeps only the entries the user's permissions allow. statistics, cost, myCost and
        // costCount each need their own permission, and every other id, including projectCost,
        // falls to the app_taskCost check. isNeed is not checked here, so disabled entries still
        // pass this filter.
        List<KPIPanelManageActivity.ManagePanelBean> userManagePanelList = LocalData.getInstance().getUserManagePanelList();
        List<KPIPanelManageActivity.ManagePanelBean> tempList = new ArrayList<>();
        for (int i = 0; i < userManagePanelList.size(); i++) {
            if (userManagePanelList.get(i).getPanelId().equals("statistics")) {
                if (BusinessUtil.judgeHaveAuth("app_contract")) {
                    tempList.add(userManagePanelList.get(i));
                }
            } else if (userManagePanelList.get(i).getPanelId().equals("cost")) {
                if (BusinessUtil.judgeHaveAuth("app_cost")) {
                    tempList.add(userManagePanelList.get(i));
                }
            } else if (userManagePanelList.get(i).getPanelId().equals("myCost")) {
                if (BusinessUtil.judgeHaveAuth("app_myCost")) {
                    tempList.add(userManagePanelList.get(i));
                }
            } else if (userManagePanelList.get(i).getPanelId().equals("costCount")) {
                if (BusinessUtil.judgeHaveAuth("app_costSta")) {
                    tempList.add(userManagePanelList.get(i));
                }
            } else {
                if (BusinessUtil.judgeHaveAuth("app_taskCost")) {
                    tempList.add(userManagePanelList.get(i));
                }
            }
        }
        // The content shows if at least one permitted entry has isNeed set, and otherwise only the
        // empty view shows. The time switcher is visible only when a contract, moneyBack or sale
        // entry is enabled.
        if (judgeHavePanelSetting(tempList)) {
            if (judgeHaveThreePanelSetting(tempList)) {
                // 需要设置一个最小高度，实际高度去内容里面去获取
                fragmentContainer.setMinimumHeight(ScreenUtils.getScreenHeight() - StatusBarUtil.getStatusBarHeight(mContext) - ConvertUtils.dp2px(50) - ConvertUtils.dp2px(44) - ConvertUtils.dp2px(90) - ConvertUtils.dp2px(50));
                kpiTimeLayout.setVisibility(View.VISIBLE);
            } else {
                // 需要设置一个最小高度，实际高度去内容里面去获取
                fragmentContainer.setMinimumHeight(ScreenUtils.getScreenHeight() - StatusBarUtil.getStatusBarHeight(mContext) - ConvertUtils.dp2px(50) - ConvertUtils.dp2px(44) - ConvertUtils.dp2px(50) - ConvertUtils.dp2px(50));
                kpiTimeLayout.setVisibility(View.GONE);
            }
            contentLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            contentLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        // Adds a fragment only for the five known ids whose entry has isNeed set. Entries with
        // other ids add nothing, and all adds target fragment_container in tempList order.
        for (KPIPanelManageActivity.ManagePanelBean item : tempList) {
            if (("statistics").equals(item.getPanelId()) && item.isNeed()) {
                fragmentTransaction.add(R.id.fragment_container, statisticsFragment);
            }
            if (("cost").equals(item.getPanelId()) && item.isNeed()) {
                fragmentTransaction.add(R.id.fragment_container, indexCostFragment);
            }
            if (("myCost").equals(item.getPanelId()) && item.isNeed()) {
                fragmentTransaction.add(R.id.fragment_container, frontlineFeeHourFragment);
            }
            if (("costCount").equals(item.getPanelId()) && item.isNeed()) {
                fragmentTransaction.add(R.id.fragment_container, kpiCostCountFragment);
            }
            if (("projectCost").equals(item.getPanelId()) && item.isNeed()) {
                fragmentTransaction.add(R.id.fragment_container, kpiProjectCostFragment);
            }
        }
        // Allowing state loss avoids an exception if the commit lands after the host saved its
        // state. executePendingTransactions then runs the transaction at once, so each added
        // fragment has a view before the loop below calls getView().
        fragmentTransaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        // Detaches each enabled fragment's view from wherever the fragment manager placed it and
        // appends it to fragmentContainer. The final child order therefore follows tempList.
        for (KPIPanelManageActivity.ManagePanelBean item : tempList) {
            if (("statistics").equals(item.getPanelId()) && item.isNeed()) {
                if (statisticsFragment.getView().getParent() != null) {
                    ((ViewGroup)statisticsFragment.getView().getParent()).removeView(statisticsFragment.getView());
                }
                fragmentContainer.addView(statisticsFragment.getView());
            }
            if (("cost").equals(item.getPanelId()) && item.isNeed()) {
                if (indexCostFragment.getView().getParent() != null) {
                    ((ViewGroup)indexCostFragment.getView().getParent()).removeView(indexCostFragment.getView());
                }
                fragmentContainer.addView(indexCostFragment.getView());
            }
            if (("myCost").equals(item.getPanelId()) && item.isNeed()) {
                if (frontlineFeeHourFragment.getView().getParent() != null) {
                    ((ViewGroup)frontlineFeeHourFragment.getView().getParent()).removeView(frontlineFeeHourFragment.getView());
                }
                fragmentContainer.addView(frontlineFeeHourFragment.getView());
            }
            if (("costCount").equals(item.getPanelId()) && item.isNeed()) {
                if (kpiCostCountFragment.getView().getParent() != null) {
                    ((ViewGroup)kpiCostCountFragment.getView().getParent()).removeView(kpiCostCountFragment.getView());
                }
                fragmentContainer.addView(kpiCostCountFragment.getView());
            }
            if (("projectCost").equals(item.getPanelId()) && item.isNeed()) {
                if (kpiProjectCostFragment.getView().getParent() != null) {
                    ((ViewGroup)kpiProjectCostFragment.getView().getParent()).removeView(kpiProjectCostFragment.getView());
                }
                fragmentContainer.addView(kpiProjectCostFragment.getView());
            }
        }
    }

    /**
     * Returns true as soon as any entry with id contract, moneyBack or sale has isNeed set. &&
     * binds tighter than ||, so each id is paired with its own flag. An empty list gives false.
     */
    private boolean judgeHaveThreePanelSetting(List<KPIPanelManageActivity.ManagePanelBean> tempList) {
        for (KPIPanelManageActivity.ManagePanelBean item : tempList) {
            if (("contract").equals(item.getPanelId()) && item.isNeed() || (("moneyBack").equals(item.getPanelId()) && item.isNeed()) || (("sale").equals(item.getPanelId()) && item.isNeed())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if any entry has isNeed set, whatever its id. An empty list, such as when every
     * entry failed its permission check, gives false and leads to the empty view.
     */
    private boolean judgeHavePanelSetting(List<KPIPanelManageActivity.ManagePanelBean> tempList) {
        for (KPIPanelManageActivity.ManagePanelBean item : tempList) {
            if (item.isNeed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取时间类型
     * 0 月度 1季度 2年度
     */
    public int getTimeType() {
        return timeType;
    }

    /**
     * 开始时间
     */
    public long getStartTime() {
        // Derives the range start from the active mode's selection only, so the other modes'
        // remembered values are ignored. An unknown timeType falls through and returns 0.
        long startTimeIndex = 0;
        switch (timeType) {
            case 0:
                startTimeIndex = TimeUtils.getMonthStartTime(currentSelectMonth);
                break;
            case 1:
                startTimeIndex = TimeUtils.getQuarterStartTimeByYear(currentSelectQuarterYear, selectQuarter);
                break;
            case 2:
                startTimeIndex = TimeUtils.getYearStartTime(currentSelectYear);
                break;
            default:
                break;
        }
        return startTimeIndex;
    }

    /**
     * 结束时间
     */
    public long getEndTime() {
        // Mirrors getStartTime with the matching end helpers and also returns 0 for any timeType
        // other than 0, 1 or 2.
        long endTimeIndex = 0;
        switch (timeType) {
            case 0:
                endTimeIndex = TimeUtils.getMonthEndTime(currentSelectMonth);
                break;
            case 1:
                endTimeIndex = TimeUtils.getQuarterEndTimeByYear(currentSelectQuarterYear, selectQuarter);
                break;
            case 2:
                endTimeIndex = TimeUtils.getYearEndTime(currentSelectYear);
                break;
            default:
                break;
        }
        return endTimeIndex;
    }

    private void showTimePickerView(View view) {
        Utils.closeSoftKeyboard(mContext);
        // The builder is made once with the shared onTimeSelectListener and kept. Later calls
        // change only its type, offsets and date, so the settings made here persist across
        // showings.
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
        long time = 0;
        switch (timeType) {
            case 0:
                time = currentSelectMonth;
                // Each mode enables a different set of the seven picker columns: month enables the
                // first two, quarter the first and seventh, and year the first only.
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
            default:
                break;
        }
        // Overrides the offsets set at construction with zeros before every build.
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();
        // -1 is the unset marker. Because initView fills all three fields, the picker normally
        // opens on the stored selection, and a fresh Calendar for now is used only otherwise.
        if (time == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(time);
            builder.setDate(calendar);
        }
        // A new picker is built from the shared builder on every click.
        TimePickerView timePicker = builder.build();
        timePicker.show(view);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    /**
     * 滚动到顶部
     */
    public void scrollToTop() {
        // parentScrollView is null before binding and after unbind, so calls outside the view's
        // lifetime do nothing.
        if (parentScrollView != null) {
            parentScrollView.scrollTo(0, 0);
        }
    }

    /**
     * Delivered on the main thread, and as a sticky subscription it also receives the last
     * matching event posted before registering. Only code 43 acts: it begins a new transaction,
     * because the earlier one was already committed, then rebuilds the panel set from the current
     * stored list and permissions.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent commonEvent) {
        if (commonEvent.getEventCode() == 43) {
            fragmentManager = getChildFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            setKPIPanelByUserSetting();
        }
    }
}
