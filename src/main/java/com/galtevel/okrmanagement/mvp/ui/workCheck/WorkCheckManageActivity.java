/*
 * Hosts the attendance screens as four tabs, for clock-in, apply, statistics and settings, and
 * swaps fragments when the radio group selection changes. initData creates all four fragments up
 * front but adds only the clock-in one. Later changes go through the base class's switchFragment
 * into the container id that getFragmentContentId returns, with mCurrentFragment as shared state.
 * Each tab also sets the title. Only the statistics tab shows the right-hand button, which opens
 * WorkCheckMonthCalendarActivity with the statistics fragment's current view type, date and team.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.utils.SysUtils;

public class WorkCheckManageActivity extends OkrBaseActivity implements View.OnClickListener {
    @BindView(R.id.tab_rg)
    RadioGroup tabRg;
    @BindView(R.id.clock_in_rb)
    RadioButton clockInRb;
    @BindView(R.id.apply_rb)
    RadioButton applyRb;
    @BindView(R.id.statistics_rb)
    RadioButton statisticsRb;
    @BindView(R.id.setting_rb)
    RadioButton settingRb;
    private ClockInFragment clockInFragment;
    private ApplyFragment applyFragment;
    private StatisticsFragment statisticsFragment;
    private SettingFragment settingFragment;

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("打卡");
        // The right button gets its icon, padding and icon direction once here and stays hidden
        // until the statistics tab is chosen.
        rightTv.setIconNormal(mContext.getResources().getDrawable(R.drawable.shijianxuanzhe));
        rightTv.setCompoundDrawablePadding(ConvertUtils.dp2px(5));
        rightTv.setIconDirection(1);
        rightTv.setVisibility(View.GONE);
        return R.layout.activity_work_check_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        clockInFragment = ClockInFragment.getInstance(null);
        // Records the clock-in fragment as current; it is the only fragment added in this method.
        mCurrentFragment = clockInFragment;
        applyFragment = ApplyFragment.getInstance(null);
        statisticsFragment = StatisticsFragment.getInstance(null);
        settingFragment = SettingFragment.getInstance(null);

        addFragment(mCurrentFragment);
        initEvent();
    }

    /**
     * 初始化UI事件
     */
    private void initEvent() {
        tabRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int index) {
                // Switches on the checked button's id; any id other than these four changes
                // nothing.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.clock_in_rb:
                        titleTv.setText("打卡");
                        rightTv.setVisibility(View.GONE);
                        switchFragment(clockInFragment);
                        break;
                    case R.id.apply_rb:
                        titleTv.setText("申请");
                        rightTv.setVisibility(View.GONE);
                        switchFragment(applyFragment);
                        break;
                    case R.id.statistics_rb:
                        titleTv.setText("统计");
                        // Only the statistics tab shows the right button, labelled as the month
                        // calendar link.
                        rightTv.setVisibility(View.VISIBLE);
                        rightTv.setText("打卡月历");
                        switchFragment(statisticsFragment);
                        break;
                    case R.id.setting_rb:
                        titleTv.setText("设置");
                        rightTv.setVisibility(View.GONE);
                        switchFragment(settingFragment);
                        break;
                }
            }
        });

        rightTv.setOnClickListener(this);

    }

    @OnClick({R.id.right_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_tv:
                Bundle bundle = new Bundle();
                // Passes the statistics view type, and as date the week start for type 1 or the
                // selected month for type 2; any other type sends no date. The team comes from the
                // fragment's loaded statistics bean.
                bundle.putInt("type", statisticsFragment.getType());
                if (statisticsFragment.getType() == 1) {
                    bundle.putLong("date", statisticsFragment.getWeekStartDate());
                } else if (statisticsFragment.getType() == 2) {
                    bundle.putLong("date", statisticsFragment.getSelectMonth());
                }
                bundle.putString("team", statisticsFragment.getStatisticsAllBean().getTeam());
                SysUtils.startActivity(WorkCheckManageActivity.this, WorkCheckMonthCalendarActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * 用于fragment切换页面的容器ID
     *
     * @return
     */
    @Override
    protected int getFragmentContentId() {
        return R.id.fragment_container;
    }

    /**
     * Injects nothing; this activity extends OkrBaseActivity without a presenter type.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

}
