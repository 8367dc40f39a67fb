/*
 * Shows a paged, pull-to-refresh list of activities fetched through the presenter. initData sets
 * up the recycler view with an adapter over a shared list. It connects refresh (back to page 1)
 * and load-more (next page) to the same request and sends the first request. The presenter calls
 * back getTodoActivitys, which replaces or appends the list, ends the refresh or load indicator,
 * works out the page count and reports the total to the host's activity tab. The host must be an
 * ActivityAndTopicListActivity, because mContext is cast to it.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.ActivityBean;
import com.galtevel.okrmanagement.bean.ActivityMListBean;
import com.galtevel.okrmanagement.di.component.DaggerIndexComponent;
import com.galtevel.okrmanagement.mvp.contract.IndexContract;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ActivityAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityFragment extends LazyLoadFragment<IndexPresenter> implements IndexContract.View {
    private ActivityAdapter activityAdapter;


    /**
     * The bundle may be null, as the host passes it.
     */
    public static ActivityFragment getInstance(Bundle bundle) {
        ActivityFragment instance = new ActivityFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerIndexComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the fragment_subject layout. Inflating with a null parent means the root's XML
        // layout_ attributes are not applied.
        return LayoutInflater.from(getActivity())
                .inflate(R.layout.fragment_subject, null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter shares activityBeanList. The list is changed in place and then signalled with
        // notifyDataSetChanged, so it must not be reassigned.
        activityAdapter = new ActivityAdapter(R.layout.adapter_subject_activity_item, activityBeanList);
        // An empty view set by layout id is inflated against the bound recycler view, so binding
        // must come before setEmptyView.
        activityAdapter.bindToRecyclerView(recyclerView);
        activityAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(activityAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the result comes back empty, the
                // callback steps it back.
                page++;
                getTodoActivitysRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getTodoActivitysRequest();
            }
        });
        getTodoActivitysRequest();

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    /**
     * The page is read when this method runs, so callers must update it before calling.
     */
    private void getTodoActivitysRequest() {
        Map map = new HashMap();
        map.put("page", page);
        map.put("pageSize", pageSize);
        mPresenter.getTodoActivitys(map);
    }

    @Override
    public void getTodoActivitys(ActivityMListBean listBean) {
        // For a null or empty result, both indicators are stopped. On page 1 the list is cleared
        // and the tab shows 0; on a later page the counter is rolled back so the next load-more
        // asks for the same page again.
        if (listBean == null || listBean.getList() == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                ((ActivityAndTopicListActivity) mContext).refreshTitle("activity", 0);
                activityBeanList.clear();
            } else {
                page--;
            }
            activityAdapter.notifyDataSetChanged();
        } else {
            // This is ceiling division. A total of 25 with page size 10 gives 25 / 10 + 1 = 3
            // pages, a total of 20 gives exactly 2, and a total of 0 gives 0.
            if (listBean.getTotal() % pageSize == 0) {
                totalPage = listBean.getTotal() / pageSize;
            } else {
                totalPage = listBean.getTotal() / pageSize + 1;
            }
            // Page 1 replaces the contents: the list is cleared here, then refilled by the addAll
            // below.
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                activityBeanList.clear();
                ((ActivityAndTopicListActivity) mContext).refreshTitle("activity", listBean.getTotal());

            } else {
                // With totalPage 3, page 2 ends loading normally, while page 3 or any page beyond
                // it turns off further load-more.
                if (page == totalPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else if (page <= totalPage) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            // Items are appended on every non-null result, including pages past totalPage.
            activityBeanList.addAll(listBean.getList());
            activityAdapter.notifyDataSetChanged();

        }
    }

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private List<ActivityBean.ActivityM> activityBeanList = new ArrayList<>();
}
