/*
 * Shows a department's plan for a month: a header with the total amount, project count, year and
 * month comparison figures and a bar chart of past amounts, followed by the list of projects. The
 * department id and time come from the host PlanManageActivity, so the fragment must be attached
 * to that activity. initData builds the list and header and then sends the first request; the
 * presenter returns its result through findDepPlan, which fills the header, the chart and
 * dataList. A sticky event with code 41 triggers the same request again.
 */
package com.galtevel.okrmanagement.mvp.ui.plan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.DepPlanBean;
import com.galtevel.okrmanagement.bean.MonthProjectBean;
import com.galtevel.okrmanagement.di.component.DaggerThreeContrastComponent;
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ProjectAdapter;
import com.galtevel.okrmanagement.mvp.ui.helpers.MPChartHelper;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MonthPlanFragment extends LazyLoadFragment<ThreeContrastPresenter> implements ThreeContrastContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    //责任部门总金额
    private TextView totalFeeTv;
    //项目数
    private TextView projectNumTv;
    private TextView tongbiTv;
    private TextView tongbiFeeTv;
    private TextView huanbiTv;
    private TextView huanbiFeeTv;
    private BarChart barChart;
    /**
     * Backing list handed to ProjectAdapter; it is cleared and refilled on every response.
     */
    private List<MonthProjectBean> dataList = new ArrayList<>();
    private ProjectAdapter projectAdapter;
    private View headView;
    private TextView projectTitleTv;

    public static MonthPlanFragment getInstance(Bundle bundle) {
        MonthPlanFragment monthPlanFragment = new MonthPlanFragment();
        monthPlanFragment.setArguments(bundle);
        return monthPlanFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with the app component and this fragment as the contract view, then
        // injects the presenter into this fragment.
        DaggerThreeContrastComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_month_plan, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        projectAdapter = new ProjectAdapter(dataList);
        recyclerView.setAdapter(projectAdapter);

        // The header is inflated without a parent and added to the adapter, so it scrolls above
        // the project rows.
        headView = LayoutInflater.from(mContext).inflate(R.layout.header_view_plan_manage, null);
        totalFeeTv = headView.findViewById(R.id.total_fee_tv);
        projectNumTv = headView.findViewById(R.id.project_num_tv);
        tongbiTv = headView.findViewById(R.id.tongbi_tv);
        tongbiFeeTv = headView.findViewById(R.id.tongbi_fee_tv);
        huanbiTv = headView.findViewById(R.id.huanbi_tv);
        huanbiFeeTv = headView.findViewById(R.id.huanbi_fee_tv);
        barChart = headView.findViewById(R.id.bar_chart);
        projectTitleTv = headView.findViewById(R.id.project_title_tv);
        projectAdapter.addHeaderView(headView);

        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Sends the first request only after the header views exist, because findDepPlan writes
        // into them.
        findDepPlanRequest();
    }

    /**
     * Skips the request when the host activity has no department id (null or empty). Otherwise it
     * sends the department id under "depId" and the selected time under "time".
     */
    public void findDepPlanRequest(){
        String departmentId = ((PlanManageActivity) mContext).getDepartmentId() ;
        if (StringUtils.isEmpty(departmentId)){
            return;
        }
        Map map = new HashMap<>();
        map.put("depId", ((PlanManageActivity)mContext).getDepartmentId());
        map.put("time", ((PlanManageActivity)mContext).getSelectTime()) ;
        mPresenter.findDepPlan(map) ;
    }

    @Override
    public void findDepPlan(DepPlanBean depPlanBean) {
        // Cleared before the null check, so a null response empties the list but leaves the header
        // showing the previous values.
        dataList.clear();
        if(depPlanBean != null){
            // A missing amount still shows the currency suffix on its own; a missing project count
            // shows "0".
            totalFeeTv.setText((depPlanBean.getPrice() == null ? "" : BusinessUtil.numberFormat(depPlanBean.getPrice(), 2)) + "元");
            projectNumTv.setText(depPlanBean.getProjectCount() == null ? "0" : (depPlanBean.getProjectCount() + ""));
            tongbiFeeTv.setText((depPlanBean.getPreviousYearPrice() == null ? "" : BusinessUtil.numberFormat(depPlanBean.getPreviousYearPrice(), 2)) + "元");
            // Ratios are scaled to percent before formatting, e.g. a yearRatio of 0.125 becomes
            // 12.5 and is shown with a "%" suffix.
            tongbiTv.setText((depPlanBean.getYearRatio() == null ? "" : BusinessUtil.numberFormat(depPlanBean.getYearRatio() * 100, 2)) + "%");
            huanbiFeeTv.setText((depPlanBean.getPreviousMonthPrice() == null ? "" : BusinessUtil.numberFormat(depPlanBean.getPreviousMonthPrice(), 2)) + "元");
            huanbiTv.setText((depPlanBean.getMonthRatio() == null ? "" : BusinessUtil.numberFormat(depPlanBean.getMonthRatio() * 100, 2)) + "%");
            projectTitleTv.setText("项目明细(" + depPlanBean.getProjects().size() + ")");

            dataList.addAll(depPlanBean.getProjects());

            // Past amounts and time stamps are passed to the chart as parallel lists; each time
            // stamp becomes a year-month label, and a null stamp becomes an empty label.
            List<Double> valuesList = depPlanBean.getHisPrice() ;
            List<String> dataArray = new ArrayList<>() ;
            for (Long item : depPlanBean.getTimeArray()) {
                dataArray.add(item == null ? "" : TimeUtils.long2String(item, TimeUtils.DATA_FORMAT_YYYY_MM));
            }
            MPChartHelper.setOneBarChart(barChart, valuesList, dataArray, false, ContextCompat.getColor(mContext, R.color.color_theme));
        }
        projectAdapter.notifyDataSetChanged();
    }

    /**
     * Delivered on the main thread because it leads to view updates; being sticky, an event posted
     * before registration is still delivered. Other event codes are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent commonEvent) {
        if (commonEvent.getEventCode() == 41) {
            findDepPlanRequest() ;
        }
    }

}
