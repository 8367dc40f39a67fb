/*
 * Shows a paged list of subjects from TargetPresenter and returns the one the user picks, or the
 * list of picks, to the caller. setupActivityComponent injects the presenter, and each onResume
 * resets to page one and asks for data. Pull-to-refresh and load-more move the inherited page
 * counter before asking again. The presenter answers through getSubjectListByObjectiveIdByPage,
 * which works out the page count, ends the spinner, and either replaces or extends
 * subjectBeanList, the list the adapter draws. The confirm button reads the adapter's checked
 * items into the result Intent and finishes.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.SubjectBean;
import com.galtevel.okrmanagement.bean.SubjectListBean;
import com.galtevel.okrmanagement.di.component.DaggerTargetComponent;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.SubjectSelectAdapter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择课题列表页面
 */
public class SubjectSelectActivity extends OkrBaseActivity<TargetPresenter> implements TargetContract.View {
    public static final String TAG = SubjectSelectActivity.class.getSimpleName();
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    /**
     * 是否单选
     */
    private boolean singleSelect = true;
    /**
     * Built with the selection mode, which also picks the result key in onViewClick.
     */
    private SubjectSelectAdapter adapter;
    /**
     * Shared with the adapter by reference, and the response handler clears and fills it in place.
     */
    private List<SubjectBean> subjectBeanList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before any request, since getSubjectListByObjectiveIdRequest calls mPresenter,
        // which this injection sets.
        DaggerTargetComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("选择课题");
        return R.layout.activity_key_result_select;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerViewAndAdapter();
    }

    private void initRecyclerViewAndAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SubjectSelectAdapter(subjectBeanList, singleSelect);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page before asking, while refresh goes back to page one,
                // which makes the response handler clear the list.
                page++;
                getSubjectListByObjectiveIdRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getSubjectListByObjectiveIdRequest();
            }
        });
    }

    @OnClick({R.id.target_name_tv, R.id.target_type_tv, R.id.confirm_tv})
    public void onViewClick(View view) {
        int id = view.getId();

        if (id == R.id.confirm_tv) {
            // An empty selection shows a toast and keeps the page open. In single mode the first
            // checked item is returned under "subjectBean".
            List<SubjectBean> selectItems = adapter.getSelectItemBeans();
            if (selectItems.size() <= 0) {
                ToastUtils.showShort("请选择课题");
                return;
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            setResult(RESULT_OK, intent);

            if (singleSelect) {
                bundle.putSerializable("subjectBean", selectItems.get(0));
            } else {
                bundle.putSerializable("subjectBeanList", (Serializable) selectItems);
            }
            intent.putExtras(bundle);
            SysUtils.finish(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads the list from the first page.
        page = 1;
        // Clears a no-more-data state left from an earlier visit, so load-more works again after
        // the reset.
        smartRefreshLayout.setNoMoreData(false);
        getSubjectListByObjectiveIdRequest();
    }

    private void getSubjectListByObjectiveIdRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        // availableOnly is sent as the string "true", while page and pageSize go in as numbers.
        map.put("availableOnly", true + "");

        mPresenter.getSubjectListByObjectiveIdByPage(map);
    }

    @Override
    public void getSubjectListByObjectiveIdByPage(SubjectListBean bean) {
        // A null body or list still stops both spinners, so the refresh layout is not left
        // loading. Rows are dropped only on page one, and later pages keep what was already
        // loaded.
        if (bean == null || bean.getList() == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                subjectBeanList.clear();
            }
            adapter.notifyDataSetChanged();
            return;
        }

        // Ceiling division: a total of 25 with pageSize 10 gives 3 pages, and a total of 20 gives
        // 2.
        if (bean.getTotal() % pageSize == 0) {
            totalPage = bean.getTotal() / pageSize;
        } else {
            totalPage = bean.getTotal() / pageSize + 1;
        }
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            subjectBeanList.clear();
        } else {
            // Reaching or passing the last page disables further load-more. With 3 pages, the
            // response for page 3 ends loading with no more data, while page 2 ends it normally.
            if (page == totalPage || page > totalPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        }
        // On page one this refills the just-cleared list, and on later pages it appends.
        subjectBeanList.addAll(bean.getList());
        adapter.notifyDataSetChanged();
    }
}
