/*
 * Shows a paged, pull-to-refresh list of operation-history records for one objective, whose id
 * comes from the fragment arguments. The list and its listener are set up only when the fragment
 * first becomes visible, and that also fires the first request. Refresh, load-more and a matching
 * EventBus event all build a request from the shared page counter and send it to the presenter.
 * The presenter answers through getOperationHistoryInfo, which replaces or extends
 * operationBeanList and tells the refresh layout how the gesture ended.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.OperationHistoryBean;
import com.galtevel.okrmanagement.bean.OperationHistoryListBean;
import com.galtevel.okrmanagement.di.component.DaggerTargetComponent;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.OperationHistoryAdapter;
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
 * description：操作历史
 */
public class OperationHistoryFragment extends LazyLoadFragment<TargetPresenter> implements TargetContract.View {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Stays null when no arguments are set, and becomes an empty string when the arguments lack
     * the key.
     */
    private String objectiveId;
    private OperationHistoryAdapter operationAdapter;
    /**
     * Backing list for the adapter. It is cleared and appended in place and never reassigned.
     */
    private List<OperationHistoryBean> operationBeanList = new ArrayList<>();

    /**
     * Callers pass a Bundle holding objectiveId, which initView reads back.
     */
    public static OperationHistoryFragment getInstance(Bundle bundle) {
        OperationHistoryFragment subjectFragment = new OperationHistoryFragment();
        subjectFragment.setArguments(bundle);
        return subjectFragment;
    }


    /**
     * Injects the presenter and error handler, and registers this fragment as the contract view
     * that the presenter calls back.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTargetComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            objectiveId = getArguments().getString("objectiveId", "");
        }
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_subject, null);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        operationAdapter = new OperationHistoryAdapter(R.layout.adapter_replay_operation_progress, operationBeanList);
        operationAdapter.bindToRecyclerView(recyclerView);
        operationAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(operationAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent, and getOperationHistoryInfo
                // steps it back if the response or its list is null.
                page++;
                getOperationHistoryInfoRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getOperationHistoryInfoRequest();
            }
        });
        // The first load runs only after the adapter and listener exist, so the response always
        // has a list to fill.
        getOperationHistoryInfoRequest();
    }

    private void getOperationHistoryInfoRequest() {
        // Starting again from page 1 turns load-more back on after an earlier
        // finishLoadMoreWithNoMoreData.
        if (page == 1) {
            smartRefreshLayout.setNoMoreData(false);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("objectiveId", objectiveId);
        mPresenter.getOperationHistoryInfo(params);
    }

    @Override
    public void getOperationHistoryInfo(@Nullable OperationHistoryListBean bean) {
        if (bean != null && bean.getList() != null) {
            // This is ceiling division. With a pageSize of 10, a total of 25 gives 25 / 10 + 1 = 3
            // pages, 20 gives exactly 2, and 0 gives 0.
            if (bean.getTotal() % pageSize == 0) {
                totalPage = bean.getTotal() / pageSize;
            } else {
                totalPage = bean.getTotal() / pageSize + 1;
            }
            // Page 1 replaces the list and only ends the refresh, so the last-page check below
            // applies to later pages only.
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                operationBeanList.clear();
            } else {
                // Reaching or passing the last page disables further load-more. For example, page
                // 3 of 3 ends with no more data.
                if (page == totalPage || page > totalPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
            operationBeanList.addAll(bean.getList());
            operationAdapter.notifyDataSetChanged();

        } else {
            // Both gestures are ended because this branch cannot tell whether a refresh or a
            // load-more started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                operationBeanList.clear();
            } else {
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again.
                page--;
            }
            operationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sticky main-thread subscriber that reloads from page 1 only for event code 14. A matching
     * event posted earlier can be delivered when the subscriber registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent commonEvent) {
        if (commonEvent.getEventCode() == 14) {
            page = 1;
            getOperationHistoryInfoRequest();
        }
    }
}
