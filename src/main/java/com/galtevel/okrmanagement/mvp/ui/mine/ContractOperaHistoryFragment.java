/*
 * Shows a paged, timeline-style history of the operations logged for one contract. On first
 * visibility it reads the contract id from the arguments, binds the adapter to a list this
 * fragment keeps and mutates, wires refresh and load-more, and requests page 1. A sticky event
 * with code 14 also restarts from page 1. Each request goes through getMessagesRequest to the
 * presenter, whose answer arrives in getLogInfoResult. That method clears or appends to the shared
 * list based on the inherited page counter, then redraws. The adapter draws a dot and connector
 * lines for each row and shows a date only when the day changes.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.LogInfoBean;
import com.galtevel.okrmanagement.di.component.DaggerContractComponent;
import com.galtevel.okrmanagement.mvp.contract.ContractContract;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractOperaHistoryFragment extends LazyLoadFragment<ContractPresenter> implements ContractContract.View {

    /**
     * Contract id as text, sent as relationshipId. It stays null if the fragment has no arguments.
     */
    private String objectiveId;
    // 操作历史
    private List<LogInfoBean> operationBeanList = new ArrayList<>();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private OperationHistoryAdapter operationAdapter;
    private String mModuleId;

    public static ContractOperaHistoryFragment getInstance(Bundle bundle) {
        ContractOperaHistoryFragment fragment = new ContractOperaHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerContractComponent
                .builder().appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_subject, null);
    }


    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        if (getArguments() != null) {
            // Bundle.getLong returns 0 for an absent key, so a bundle without keyContractId yields
            // "0" here, not null.
            objectiveId = getArguments().getLong("keyContractId") + "";
            mModuleId = getArguments().getString("moduleId", "");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        operationAdapter = new OperationHistoryAdapter(R.layout.adapter_replay_operation_progress, operationBeanList);
        operationAdapter.bindToRecyclerView(recyclerView);
        operationAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(operationAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getMessagesRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getMessagesRequest();
            }
        });
        getMessagesRequest();

    }

    // 获取操作历史请求
    private void getMessagesRequest() {
        // Apart from page and pageSize, every key carries a fixed string value. Only
        // relationshipId ties the query to this contract.
        Map<String, Object> params = new HashMap<>();
        params.put("relationshipId", objectiveId);
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("client", "-1");
        params.put("level", "-1");
        params.put("source", "iems.log.contractMange");
        params.put("type", "3");
        mPresenter.getLogInfo(params);
    }

    /**
     * Sticky delivery means an event posted before this subscriber registers still arrives when it
     * does. Only code 14 reloads, starting from page 1, and MAIN mode keeps the request and its UI
     * work on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        if (event.getEventCode() == 14) {
            page = 1;
            getMessagesRequest();
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void getLogInfoResult(ListBean<LogInfoBean> logInfoBeanListBean) {
        // With no result, both animations are stopped because either one may be running. Page 1
        // also clears the old rows, so the empty view appears, but the page counter is left as it
        // is.
        if (logInfoBeanListBean == null || logInfoBeanListBean.getList() == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                operationBeanList.clear();
            }
        } else {
            // Ceiling of total / pageSize. For example, total 25 with pageSize 10 gives 3 pages.
            totalPage = (logInfoBeanListBean.getTotal() + pageSize - 1) / pageSize;
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                operationBeanList.clear();
            } else {
                // For example, total 25 with pageSize 10 gives totalPage 3. Loading page 3 or
                // beyond ends with no more data, which turns load-more off, while page 2 only
                // stops the animation.
                if (page == totalPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else if (page > totalPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
            // Rows are appended after the clear on page 1, so page 1 replaces the list and later
            // pages extend it.
            operationBeanList.addAll(logInfoBeanListBean.getList());
        }
        operationAdapter.notifyDataSetChanged();
    }

    /**
     * Being static, the adapter holds no reference to the fragment and reads rows only through its
     * own mData.
     */
    private static class OperationHistoryAdapter extends BaseQuickAdapter<LogInfoBean, BaseViewHolder> {
        public OperationHistoryAdapter(int layoutResId, List<LogInfoBean> mData) {
            super(layoutResId, mData);
        }

        @Override
        protected void convert(BaseViewHolder helper, LogInfoBean item) {
            // A single row gets no connector lines. Otherwise the first row has only a bottom
            // line, the last row only a top line, and middle rows both. Only the first row gets
            // the theme-coloured dot.
            if (mData.size() == 1) {
                helper.setVisible(R.id.top_line, false);
                helper.setVisible(R.id.bottom_line, false);
                helper.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_color_theme);
            } else {

                if (helper.getAdapterPosition() == 0) {
                    helper.setVisible(R.id.top_line, false);
                    helper.setVisible(R.id.bottom_line, true);
                    helper.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_color_theme);
                } else if (helper.getAdapterPosition() == mData.size() - 1) {
                    helper.setVisible(R.id.top_line, true);
                    helper.setVisible(R.id.bottom_line, false);
                    helper.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_bbbbbb);
                } else {
                    helper.setVisible(R.id.top_line, true);
                    helper.setVisible(R.id.bottom_line, true);
                    helper.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_bbbbbb);
                }
            }
            // The date label shows only when the day differs from the row above. For example,
            // three events on one day show the date once, above the first of them, and row 0
            // always shows it.
            if (helper.getAdapterPosition() >= 1) {
                LogInfoBean litem = mData.get(helper.getAdapterPosition() - 1);
                if (TimeUtils.judgeTwoTimeYearMonthDayEqual(litem.getEvent_Time() == 0 ? 0 : litem.getEvent_Time(), item.getEvent_Time() == 0 ? 0 : item.getEvent_Time())) {
                    helper.setVisible(R.id.first_time_tv, false);
                } else {
                    helper.setVisible(R.id.first_time_tv, true);
                    // An event time of 0 counts as missing and gives an empty label, here and in
                    // the time text below.
                    helper.setText(R.id.first_time_tv, item.getEvent_Time() == 0 ? "" : TimeUtils.long2String(item.getEvent_Time(), TimeUtils.DATE_FORMAT_DATE_MM_DD));
                }
            } else {
                helper.setVisible(R.id.first_time_tv, true);
                helper.setText(R.id.first_time_tv, item.getEvent_Time() == 0 ? "" : TimeUtils.long2String(item.getEvent_Time(), TimeUtils.DATE_FORMAT_DATE_MM_DD));
            }

            helper.setText(R.id.second_time_tv, item.getEvent_Time() == 0 ? "" : TimeUtils.long2String(item.getEvent_Time(), TimeUtils.DATA_FORMAT_HH_MM));
            // Each part passes through checkString before joining: user name and event name on the
            // first line, event details on the second.
            String stringBuffer = DataUtils.checkString(item.getUserName()) + DataUtils.checkString(item.getEvent_Name()) + "\n" + DataUtils.checkString(item.getEvent_Details());
            helper.setText(R.id.desc_tv, stringBuffer);
        }
    }
}
