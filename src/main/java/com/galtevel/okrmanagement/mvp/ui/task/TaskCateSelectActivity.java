/*
 * Shows a pageable list of task categories fetched through TaskPresenter and lets the user pick
 * one. initData wires the refresh layout and adapter, then requests the first page. The presenter
 * answers in getTaskCateListResult, which stops the matching indicator and either replaces or
 * appends rows. The inherited page counter is shared by the listeners, the request builder and the
 * result handler, so it must be set before each request. Tapping a row posts the chosen category
 * on the default EventBus and closes the screen.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.TaskCateDetailBean;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TaskCateSelectActivity extends OkrBaseActivity<TaskPresenter> implements TaskContract.View {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlvTamplate)
    RecyclerView rlvTemplate;

    /**
     * Created in initView with a null list; rows arrive only through getTaskCateListResult.
     */
    private CateAdapter cateAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the task component with this activity as its view and injects into it; this is
        // what sets mPresenter, which getCateList relies on.
        DaggerTaskComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("项目类型");
        // The layout must contain the ids smartRefreshLayout and rlvTamplate, because the view
        // binding requires both.
        return R.layout.activity_task_template;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Wiring must come first, since the list result is written into cateAdapter, which
        // initView creates.
        initView();
        getCateList();
    }

    private void initView() {
        // Keeps load-more from firing when the first page does not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before requesting, so the result handler sees page above 1 and appends
                // instead of replacing.
                page++;
                getCateList();
            }


            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the result handler replace the whole list and stop the
                // refresh indicator.
                page = 1;
                getCateList();
            }
        });
        rlvTemplate.setLayoutManager(new LinearLayoutManager(mContext));
        rlvTemplate.addItemDecoration(new DividerListItemDecoration(mContext, DividerItemDecoration.VERTICAL, R.drawable.rlv_divider_space));
        cateAdapter = new CateAdapter(null);
        cateAdapter.bindToRecyclerView(rlvTemplate);
        // Shown while the adapter holds no rows, including before the first result arrives.
        cateAdapter.setEmptyView(R.layout.empty_view);
        cateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Event code 104 carries the tapped TaskCateDetailBean to any EventBus subscriber;
                // the activity finishes right after, so the choice is delivered only through this
                // event.
                EventBus.getDefault().post(new CommonEvent<TaskCateDetailBean>(104, cateAdapter.getItem(position)));
                finish();
            }
        });

    }

    @Override
    public void getTaskCateListResult(ListBean<TaskCateDetailBean> bean) {
        // page decides which indicator to stop: page 1 comes from start-up or pull-to-refresh,
        // anything higher from load-more. A null bean still stops the indicator but leaves the
        // rows unchanged.
        if (page == 1) {
            smartRefreshLayout.finishRefresh(true);
        } else {
            smartRefreshLayout.finishLoadMore(true);
        }
        if (bean != null) {
            if (page == 1) {
                cateAdapter.setNewData(bean.getList());
            } else {
                cateAdapter.addData(bean.getList());
            }
        }
    }

    /**
     * Sends the current page and page size as request parameters; the reply comes back in
     * getTaskCateListResult.
     */
    private void getCateList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        mPresenter.getTaskCateList(map);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    private static class CateAdapter extends BaseQuickAdapter<TaskCateDetailBean, BaseViewHolder> {
        public CateAdapter(List<TaskCateDetailBean> data) {
            super(R.layout.adapter_item_task_cate, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskCateDetailBean item) {
            // Each row shows the category name, group name and description of one
            // TaskCateDetailBean.
            helper.setText(R.id.tvTaskType, item.getCateName())
                    .setText(R.id.tvGroup, item.getGroupName())
                    .setText(R.id.tvRemark, item.getDescription());
        }
    }
}
