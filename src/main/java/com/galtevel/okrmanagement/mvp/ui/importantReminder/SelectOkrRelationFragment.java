/*
 * Shows one page at a time of objectives in a pull-to-refresh list and lets the user pick some of
 * them, returning the picked ids as a string. The first load waits until the fragment is first
 * shown: onFragmentFirstVisible builds the list and adapter and sends the first request. Each
 * refresh or load-more changes the inherited page counter and calls getObjectiveListRequest. The
 * presenter answers through getObjectiveList, which updates the shared targetBeanList and the
 * refresh indicators. Both the presenter and the adapter must exist before any request or
 * getSelectIds call.
 */
package com.galtevel.okrmanagement.mvp.ui.importantReminder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.TargetListBean;
import com.galtevel.okrmanagement.di.component.DaggerTargetComponent;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.TargetRelationSelectAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectOkrRelationFragment extends LazyLoadFragment<TargetPresenter> implements TargetContract.View {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private TargetRelationSelectAdapter relationSelectAdapter;
    /**
     * Backing list handed to the adapter by reference, so getObjectiveList changes it in place and
     * then only notifies the adapter.
     */
    private List<TargetListBean.TargetItemBean> targetBeanList = new ArrayList<>();

    public static SelectOkrRelationFragment getInstance(Bundle bundle) {
        SelectOkrRelationFragment okrRelationFragment = new SelectOkrRelationFragment();
        okrRelationFragment.setArguments(bundle);
        return okrRelationFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The presenter and other members are injected here through the component, so mPresenter
        // is set before onFragmentFirstVisible sends any request.
        DaggerTargetComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_select_okr_relation, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        relationSelectAdapter = new TargetRelationSelectAdapter(R.layout.adapter_target_relation_select_item, targetBeanList);
        relationSelectAdapter.bindToRecyclerView(recyclerView);
        relationSelectAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(relationSelectAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more moves to the next page before the request, and getObjectiveList
                // appends that page to the list.
                page++;
                getObjectiveListRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1, and getObjectiveList then clears the list before
                // adding the new rows.
                page = 1;
                getObjectiveListRequest();
            }
        });
        // First load for page 1, sent once the listener is in place so later pulls reuse the same
        // request path.
        getObjectiveListRequest();
    }

    private void getObjectiveListRequest() {
        // Each request sends the current page, the page size and fixed type and name values. The
        // presenter gets the raw map.
        Map map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("type", "1");
        map.put("objectiveName", "");
        mPresenter.getObjectiveList(map);
    }

    @Override
    public void getObjectiveList(TargetListBean targetListBean) {
        if (targetListBean != null && targetListBean.getList() != null) {
            // Page count is the total divided by pageSize, rounded up. For example, a total of 25
            // with pageSize 10 leaves remainder 5, so totalPage is 2 + 1 = 3. A total of 20 gives
            // exactly 2.
            if (targetListBean.getTotal() % pageSize == 0) {
                totalPage = targetListBean.getTotal() / pageSize;
            } else {
                totalPage = targetListBean.getTotal() / pageSize + 1;
            }
            // Page 1 always ends the refresh and replaces the list, whatever totalPage is. Later
            // pages end load-more, and on the last page or beyond, load-more is marked as having
            // no more data. With totalPage 3, page 3 takes that branch.
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                targetBeanList.clear();
            } else if (page == totalPage || page > totalPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            targetBeanList.addAll(targetListBean.getList());
            relationSelectAdapter.notifyDataSetChanged();
        } else {
            // A null response or a null list stops both indicators. Only page 1 clears the old
            // rows, so earlier pages stay shown.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                targetBeanList.clear();
            }
            relationSelectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * relationSelectAdapter is created only in onFragmentFirstVisible, so this must not be called
     * before the fragment has first been shown.
     */
    public String getSelectIds() {
        return relationSelectAdapter.getSelectItemBeanIds();
    }
}
