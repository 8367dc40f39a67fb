/*
 * Shows key results filtered by risk status for the period starting at beginTime, with three radio
 * buttons that switch the status and show a count for each status. In its embedded form it loads
 * one page of 5 rows, keeps refresh and load-more disabled, and adds a footer that opens
 * MainResultMoreActivity. With the isMore argument it pages 12 rows at a time, enables both
 * gestures and adds no footer. Every change of page, status or time goes through
 * requestMainResultList, and getMainResultList replaces or appends rows based on page.
 */
package com.galtevel.okrmanagement.mvp.ui.main.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.MainResultBean;
import com.galtevel.okrmanagement.di.component.DaggerEWComponent;
import com.galtevel.okrmanagement.mvp.contract.EWContract;
import com.galtevel.okrmanagement.mvp.presenter.EWPresenter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 顶部： 关键结果数及风险情况 界面
 */
public class MainResultFragment extends LazyLoadFragment<EWPresenter> implements EWContract.View {

    @BindView(R.id.main_result_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.main_result_rg)
    RadioGroup radioGroup;
    @BindView(R.id.main_result_rb_danger)
    RadioButton rbDanger;
    @BindView(R.id.main_result_rb_controlled)
    RadioButton rbControlled;
    @BindView(R.id.main_result_rb_outControlled)
    RadioButton rbOutControlled;
    @BindView(R.id.main_result_refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MainResultAdapter adapter;
    private List<MainResultBean.KrDataBean.ListBean> mainResultBeanList = new ArrayList<>();
    /**
     * Start of the queried period as a long; it is sent formatted as a date string and passed on
     * to the more screen.
     */
    private long beginTime;
    /**
     * Set in initRecyclerView: 12 when isMore is true, otherwise 5.
     */
    private int pageSize;
    private boolean isMore;//是否是查看更多的接口
    private int page = 1;
    /**
     * The radio group maps the controlled button to 1, danger to 2 and out-controlled to 3.
     */
    private int status = 2;    //选择风险, 可控,不可控的标志， 默认显示风险

    @Override
    public void initData(Bundle savedInstanceState) {

        // A missing or zero beginTime argument falls back to TimeUtils.getThisWeekZero(), so 0 is
        // never used as a real start.
        if (getArguments() != null && getArguments().getLong("beginTime", 0) != 0) {
            beginTime = getArguments().getLong("beginTime");
        } else {
            beginTime = TimeUtils.getThisWeekZero();
        }

        // The adapter must exist before any request, since getMainResultList uses it.
        initRecyclerView();

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.main_result_rb_danger: {
                    status = 2;
                    break;
                }
                case R.id.main_result_rb_controlled: {
                    status = 1;
                    break;
                }
                case R.id.main_result_rb_outControlled: {
                    status = 3;
                    break;
                }
            }

            // Changing status restarts at page 1, so the callback drops the rows of the previous
            // status.
            page = 1;
            requestMainResultList();
        });


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                requestMainResultList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestMainResultList();
            }
        });


        requestMainResultList();

    }

    /**
     * Example from the embedded screen's first load: page=1, pageSize=5, status=2 and beginTime
     * formatted with DATE_FORMAT_YYYYMMDD.
     */
    private void requestMainResultList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("beginTime", TimeUtils.long2String(beginTime, TimeUtils.DATE_FORMAT_YYYYMMDD));
        map.put("status", status);
        mPresenter.getMainResultList(map);
    }

    @Override
    public void getMainResultList(MainResultBean bean) {
        // Page 1 clears rows and ends the refresh spinner; later pages append and end load-more.
        if (page == 1) {
            mainResultBeanList.clear();
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (bean != null && bean.getKrData() != null && bean.getKrData().getList() != null) {
            mainResultBeanList.addAll(bean.getKrData().getList());
            // Radio labels show the count for each status from the response, e.g. 3 at-risk
            // results show as "有风险(3)".
            rbDanger.setText("有风险(" + bean.getKrRisk() + ")");
            rbControlled.setText("可控(" + bean.getKrOk() + ")");
            rbOutControlled.setText("不可控(" + bean.getKrWild() + ")");

            // A total above 5 means more than one embedded page, so the footer is added once; the
            // footer-count check prevents duplicates across responses, and a total of 5 or fewer
            // removes it. Example: total 8 adds the footer, then total 4 removes it.
            if (bean.getKrData().getTotal() > 5) {
                if (adapter.getFooterLayoutCount() == 0) {
                    addFooterView();
                }
            } else {
                adapter.removeAllFooterView();
            }
            adapter.notifyDataSetChanged();

        } else {
            // Missing data still redraws, so the empty view or the cleared rows show.
            adapter.notifyDataSetChanged();
        }

    }


    /**
     * 刷新时间状态数据
     */
    public void refreshTime(long time) {
        // Only beginTime changes; page and status keep their current values for this request.
        beginTime = time;
        requestMainResultList();
    }

    private void initRecyclerView() {
        // The empty view is one third of the screen height tall.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 3));
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.main_result_head, null, false);


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MainResultAdapter(mainResultBeanList);
        //添加头布局
        adapter.addHeaderView(headerView);

        // With no arguments this lookup throws; the exception is caught and isMore stays false,
        // which gives the embedded mode.
        try {
            isMore = getArguments().getBoolean("isMore");
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);

        // Refresh and load-more are enabled only on the more screen.
        refreshLayout.setEnableLoadMore(isMore);
        refreshLayout.setEnableRefresh(isMore);

        pageSize = isMore ? 12 : 5;
    }

    private void addFooterView() {

        // The more screen gets no footer, since it is already the expanded view.
        if (!isMore) {
            View moreView = LayoutInflater.from(mContext).inflate(R.layout.recycler_foot, null, false);
            moreView.findViewById(R.id.footer_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the expanded screen with the same beginTime and with isMore set, so it
                    // pages 12 rows and enables both gestures.
                    Bundle bundle = new Bundle();
                    bundle.putLong("beginTime", beginTime);
                    bundle.putBoolean("isMore", true);
                    SysUtils.startActivity(getActivity(), MainResultMoreActivity.class, bundle);
                }
            });
            adapter.addFooterView(moreView);
        }
    }


    public static MainResultFragment getInstance(Bundle bundle) {
        MainResultFragment fragment = new MainResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerEWComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_main_result, null);
    }

    @Override
    public void showMessage(String msg) {

    }

    private class MainResultAdapter extends BaseQuickAdapter<MainResultBean.KrDataBean.ListBean, BaseViewHolder> {

        private MainResultAdapter(List<MainResultBean.KrDataBean.ListBean> data) {
            super(R.layout.main_result_item, data);

        }

        /**
         * Binds name, objective name and fall progress with a percent sign, e.g. 40 becomes "40%".
         */
        @Override
        protected void convert(@NonNull BaseViewHolder helper, MainResultBean.KrDataBean.ListBean item) {
            helper.setText(R.id.tv_kr_Name, item.getKrName());
            helper.setText(R.id.tv_objective_name, item.getObjectiveName());
            helper.setText(R.id.tv_fall_progress, item.getFallProcess() + "%");
        }
    }
}
