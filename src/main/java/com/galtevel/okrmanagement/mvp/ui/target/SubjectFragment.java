/*
 * Paged list of subjects hosted by ActivityAndTopicListActivity. initData sets up the list and
 * pull gestures and sends the first page request to the IndexPresenter, and getTodoSubjects merges
 * each answer into subjectBeanList. The inherited page, pageSize and totalPage fields carry the
 * paging state: refresh resets page to 1, load-more raises it before the request, and a failed
 * load-more lowers it again. Page-1 answers and null answers also report a count to the host,
 * which must be that activity type for the cast to work.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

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
import com.galtevel.okrmanagement.bean.SubjectBean;
import com.galtevel.okrmanagement.bean.SubjectMListBean;
import com.galtevel.okrmanagement.di.component.DaggerIndexComponent;
import com.galtevel.okrmanagement.mvp.contract.IndexContract;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.SubjectAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectFragment extends LazyLoadFragment<IndexPresenter> implements IndexContract.View {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Row data for the adapter. A page-1 answer or a page-1 null answer clears it, and later pages
     * append to it.
     */
    private List<SubjectBean.SubjectM> subjectBeanList = new ArrayList<>();
    private SubjectAdapter subjectAdapter;

    /**
     * Stores the bundle as the fragment's arguments so it survives re-creation.
     */
    public static SubjectFragment getInstance(Bundle bundle) {
        SubjectFragment fragment = new SubjectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerIndexComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root layout params of fragment_subject are not
        // applied.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_subject, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        subjectAdapter = new SubjectAdapter(R.layout.adapter_subject_activity_item, subjectBeanList);
        subjectAdapter.bindToRecyclerView(recyclerView);
        subjectAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(subjectAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request so the request asks for the next page;
                // getTodoSubjects lowers it again on a null answer.
                page++;
                getTodoSubjectsRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getTodoSubjectsRequest();
            }
        });
        // The first page is requested here directly; onFragmentFirstVisible adds no loading of its
        // own.
        getTodoSubjectsRequest();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }


    private void getTodoSubjectsRequest() {
        Map map = new HashMap();
        map.put("page", page);
        map.put("pageSize", pageSize);
        mPresenter.getTodoSubjects(map);
    }


    @Override
    public void getTodoSubjects(SubjectMListBean subjectBean) {
        // On a null response or list, both spinners stop. On page 1 the list is emptied and the
        // count reported as 0. On later pages the data stays and page is stepped back.
        if (subjectBean == null || subjectBean.getList() == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                ((ActivityAndTopicListActivity) mContext).refreshTitle("subject", 0);
                subjectBeanList.clear();
            } else {
                page--;
            }
            subjectAdapter.notifyDataSetChanged();
            return;
        }
        // Ceiling division: a total of 25 with pageSize 10 gives 25 / 10 + 1 = 3 pages, a total of
        // 20 gives 2, and a total of 0 gives 0.
        if (subjectBean.getTotal() % pageSize == 0) {
            totalPage = subjectBean.getTotal() / pageSize;
        } else {
            totalPage = subjectBean.getTotal() / pageSize + 1;
        }
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            subjectBeanList.clear();
            ((ActivityAndTopicListActivity) mContext).refreshTitle("subject", subjectBean.getTotal());
        } else if (page == totalPage || page > totalPage) {
            // Reaching or passing the last page stops further load-more. For example, page 3 of 3
            // ends with no more data.
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
        // Appending after the branch means page 1 refills the list it just cleared, while later
        // pages add to the end.
        subjectBeanList.addAll(subjectBean.getList());
        subjectAdapter.notifyDataSetChanged();
    }
}
