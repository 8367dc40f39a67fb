/*
 * Lists the operation records for the timeline entry selected in the host AdjustHistoryActivity,
 * page by page, with pull-to-refresh and load-more. Each time the fragment becomes visible it
 * rebuilds the adapter and the refresh listener and loads page 1. Requests are built from the
 * activity's current and next selection and sent through the presenter. Replies arrive in
 * getAdjustHistoryRes, which replaces or extends adjustHistoryBeans. A code-10 CommonEvent from
 * the activity reloads page 1 while the fragment is visible.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.AdjustHistoryBean;
import com.galtevel.okrmanagement.bean.AdjustHistoryListBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.di.component.DaggerStrategyWorkDecodeComponent;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.AdjustHistoryAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 操作记录
 */
public class AdjustHistoryFragment extends LazyLoadFragment<StrategyWorkDecodePresenter> implements StrategyWorkDecodeContract.View {

    @BindView(R.id.rlv_adjustment_history)
    RecyclerView rlvAdjustmentHistory;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;


    private String mStrategyId;
    private AdjustHistoryAdapter adjustHistoryAdapter;
    /**
     * Records per request; also the divisor when totalPage is computed.
     */
    private int pageSize = 20;
    /**
     * Shared by reference with each adapter instance, so it is cleared and extended in place.
     */
    private List<AdjustHistoryBean> adjustHistoryBeans = new ArrayList<>();

    public static AdjustHistoryFragment getInstance(Bundle bundle) {
        AdjustHistoryFragment adjustmentHistoryFragment = new AdjustHistoryFragment();
        adjustmentHistoryFragment.setArguments(bundle);
        return adjustmentHistoryFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerStrategyWorkDecodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * mStrategyId stays null when there are no arguments. The layout is inflated with no parent.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            mStrategyId = getArguments().getString("strategyId");
        }
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_adjustment_history, null);
    }

    /**
     * Runs on every change to visible, so adapters and listeners are created again each time. Rows
     * already in adjustHistoryBeans stay on screen until the page-1 reply replaces them. The casts
     * require the host to be AdjustHistoryActivity.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            rlvAdjustmentHistory.setLayoutManager(new LinearLayoutManager(mContext));
            adjustHistoryAdapter = new AdjustHistoryAdapter(R.layout.adapter_replay_operation_progress, adjustHistoryBeans);
            adjustHistoryAdapter.bindToRecyclerView(rlvAdjustmentHistory);
            adjustHistoryAdapter.setEmptyView(R.layout.empty_view);


            smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Without a strategy or a selected timeline entry, nothing is requested. The
                    // spinner is stopped after one second and further loading is marked as
                    // finished.
                    if (StringUtils.isTrimEmpty(mStrategyId) || ((AdjustHistoryActivity) mContext).getCurrentSelectItem() == null) {
                        postDelayed(1000, new EventListener() {
                            @Override
                            public void run() {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        });
                        return;
                    }
                    // Incremented before the request. getAdjustHistoryRes steps it back if the
                    // reply carries no list.
                    page++;
                    requestAdjustHistory();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    if (StringUtils.isTrimEmpty(mStrategyId) || ((AdjustHistoryActivity) mContext).getCurrentSelectItem() == null) {
                        postDelayed(1000, new EventListener() {
                            @Override
                            public void run() {
                                smartRefreshLayout.finishRefreshWithNoMoreData();
                            }
                        });
                        return;
                    }
                    // A refresh always restarts from page 1, and requestAdjustHistory then
                    // re-enables load-more.
                    page = 1;
                    requestAdjustHistory();
                }
            });
            // Same guard as the listeners, so a visible fragment with no selection shows the empty
            // view and sends no request.
            if (StringUtils.isTrimEmpty(mStrategyId) || ((AdjustHistoryActivity) mContext).getCurrentSelectItem() == null) return;
            page = 1;
            requestAdjustHistory();
        }
    }


    /**
     * Callers must have checked that the current selection is non-null. The window runs from the
     * next entry's date, startTime, to the selected entry's date, endTime. startTime is left out
     * when the selection is the last entry. Page and pageSize are sent as strings, while the dates
     * are sent as Long values.
     */
    private void requestAdjustHistory() {
        // Clears any earlier no-more-data state so load-more works again after a restart.
        if (page == 1) {
            smartRefreshLayout.setNoMoreData(false);
        }
        Map<String, Object> map = new HashMap<>();

        AdjustHistoryActivity.AdjustProgressBean nextSelectItem = ((AdjustHistoryActivity) mContext).getNextSelectItem();
        map.put("page", page + "");
        map.put("pageSize", pageSize + "");
        if (nextSelectItem != null) {
            map.put("startTime", nextSelectItem.getDate());
        }
        map.put("endTime", ((AdjustHistoryActivity) mContext).getCurrentSelectItem().getDate());
        map.put("strategyId", mStrategyId);
        mPresenter.getAdjustHistory(map);
    }

    @Override
    public void getAdjustHistoryRes(AdjustHistoryListBean adjustHistoryListBean) {

        // On a missing list, both spinners are stopped. A page-1 reply empties the list, and a
        // later page is rolled back so the next load-more retries the same page.
        if (adjustHistoryListBean == null || adjustHistoryListBean.getList() == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                adjustHistoryBeans.clear();
            } else {
                page--;
            }
            adjustHistoryAdapter.notifyDataSetChanged();
            return;
        }
        //总共的页数
        if (adjustHistoryListBean.getTotal() % pageSize == 0) {
            totalPage = adjustHistoryListBean.getTotal() / pageSize;
        } else {
            totalPage = adjustHistoryListBean.getTotal() / pageSize + 1;
        }
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            adjustHistoryBeans.clear();
        } else {
            // Reaching or passing the last page ends load-more. For example, with 3 pages, page 3
            // finishes with no more data.
            if (page == totalPage || page > totalPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        }
        adjustHistoryBeans.addAll(adjustHistoryListBean.getList());
        adjustHistoryAdapter.notifyDataSetChanged();


    }


    /**
     * Delivered on the main thread. While the fragment is hidden the event is ignored, because
     * becoming visible loads page 1 anyway.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        switch (event.getEventCode()) {
            //当前定稿时间改变了
            case 10:
                if (!isFragmentVisible()) {
                    return ;
                }
                if (StringUtils.isTrimEmpty(mStrategyId) || ((AdjustHistoryActivity) mContext).getCurrentSelectItem() == null) {
                    return;
                }
                page = 1;
                requestAdjustHistory();
                break;
            default:
                break;
        }
    }

}
