/*
 * Shows a searchable, paged list of project lines and hands the one the user taps back to the host
 * activity as its result. When the fragment first becomes visible it sets up the refresh layout,
 * the adapter and the search box, then asks the presenter for page 1 with a loading dialog. The
 * presenter answers through findProductLineResult. Every request path shares the inherited page
 * counter: refresh and Enter reset it to 1, load-more increments it, and the result handler reads
 * it to choose between replacing and appending rows.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.ProjectLineBean;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the TaskContract view for a TaskPresenter. Of the contract's callbacks, only
 * findProductLineResult does any work here.
 */
public class ProjectLineListFragment extends LazyLoadFragment<TaskPresenter> implements TaskContract.View {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlvParent)
    RecyclerView rlvParent;
    @BindView(R.id.rlvChild)
    RecyclerView rlvChild;
    @BindView(R.id.search_et)
    EditText etSearch;

    /**
     * Backs rlvChild and is created in initRlv. It starts with no data, so rows only appear after
     * the first result arrives.
     */
    private ProjectLineAdapter projectLineAdapter;

    /**
     * Factory that attaches the given bundle as the fragment's arguments.
     */
    public static ProjectLineListFragment getInstance(Bundle bundle) {
        ProjectLineListFragment fragment = new ProjectLineListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Supplies the presenter and error handler to this fragment's fields, with this fragment
        // passed in as the view.
        DaggerTaskComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_project_select, null);
    }


    /**
     * Setup runs on first visibility rather than on creation, so no request goes out for a page
     * that is never shown.
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initRlv();
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter triggers a search. The search restarts at page
                // 1, so the result replaces the list instead of appending to it.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    page = 1;
                    findProductLine(true);
                    // Consuming Enter keeps the EditText from also acting on the key.
                    return true;
                }
                return false;
            }
        });
        // Set before the first request, so every page asks for 20 rows. For example, page 3 covers
        // rows 41 to 60.
        pageSize = 20;
        findProductLine(true);
    }

    private void initRlv() {
        // Pull gestures fetch without the loading dialog, because the refresh layout already shows
        // its own header or footer animation.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page. The result handler sees a page above 1 and appends the
                // rows.
                page++;
                findProductLine(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts from page 1, so the result handler replaces all rows.
                page = 1;
                findProductLine(false);
            }
        });

        rlvChild.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is bound to rlvChild here, so it must exist before any result arrives and
        // calls setNewData or addData.
        projectLineAdapter = new ProjectLineAdapter(null);
        projectLineAdapter.bindToRecyclerView(rlvChild);
        //第一次加载使用缩放动画
        projectLineAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // A tap returns the row's id and name, together with the project-line module type, to the
        // calling activity as RESULT_OK, then closes that activity.
        projectLineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("taskRelationShipId", projectLineAdapter.getItem(position).getId());
                intent.putExtra("taskRelationShipName", projectLineAdapter.getItem(position).getName());
                intent.putExtra("taskRelationShipModuleId", EnumConstant.ModuleEnum.PROJECT_LINE.getType());
                getActivity().setResult(Activity.RESULT_OK, intent);
                SysUtils.finish(getActivity());
            }
        });
    }

    /**
     * Builds the query from the current page, the page size and the search text. An empty search
     * box sends an empty name.
     */
    private void findProductLine(boolean isShowLoadingDialog) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("name", etSearch.getText().toString());
        mPresenter.findProductLine(params, isShowLoadingDialog);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void findProductLineResult(ListBean<ProjectLineBean> projectLineBeanListBean) {
        // The page that was requested decides which indicator to stop: page 1 came from refresh,
        // Enter or the first load, and any later page came from load-more.
        if (page == 1) {
            smartRefreshLayout.finishRefresh(true);
        } else {
            smartRefreshLayout.finishLoadMore(true);
        }
        // Rows change only when both the result and its list are non-null. Otherwise the adapter
        // keeps what it already shows.
        if (projectLineBeanListBean != null && projectLineBeanListBean.getList() != null) {
            if (page == 1) {
                projectLineAdapter.setNewData(projectLineBeanListBean.getList());
            } else {
                projectLineAdapter.addData(projectLineBeanListBean.getList());
            }
        }
    }

    /**
     * Static nested adapter, so it holds no reference to the fragment. Each row shows only the
     * project line's name.
     */
    private static class ProjectLineAdapter extends BaseQuickAdapter<ProjectLineBean, BaseViewHolder> {

        public ProjectLineAdapter(List<ProjectLineBean> data) {
            super(R.layout.adapter_item_project_line, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProjectLineBean item) {
            helper.setText(R.id.tvProjectName, item.getName());
        }
    }
}
