/*
 * Lets the user pick a task template from a paged, refreshable list filtered by task-type tabs. It
 * hands the choice back by posting a CommonEvent with code 103 on EventBus and then closes. The
 * tabs come either from a serialized list in the launching intent's bundle or from the presenter's
 * task-type request. Selecting a tab resets paging and stores taskTypeId, which getTamplateList
 * sends to the presenter together with page and pageSize. The presenter answers through
 * findTamplateResult, which ends the refresh or load-more animation and then replaces or appends
 * rows, and TempaleAdapter draws each template in one of three layouts chosen by its busiType.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.ProjectServiceTypeBean;
import com.galtevel.okrmanagement.bean.TaskTemplateDetailBean;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.customview.FlowView;
import com.galtevel.okrmanagement.customview.OkrTemplateView;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TaskTempalteAcitvity extends OkrBaseActivity<TaskPresenter> implements TaskContract.View {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlvTamplate)
    RecyclerView rlvTemplate;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    /**
     * Row adapter for the templates. It is created in the private initView, so it must exist
     * before any load result arrives.
     */
    private TempaleAdapter tempaleAdapter;
    private List<String> mTabTitleList = new ArrayList<>();

    /**
     * Task-type filter of the selected tab; -1 stands for the "全部" tab, and in that case
     * getTamplateList leaves taskTypeId out of the request.
     */
    private long taskTypeId = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTaskComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("选择模板");
        // The right-hand title action clears the choice by posting code 103 with an empty
        // TaskTemplateDetailBean, the same code a real pick uses, so a receiver can tell the two
        // apart only by the bean's content.
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("清空模板");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new CommonEvent(103, new TaskTemplateDetailBean()));
                finish();
            }
        });
        return R.layout.activity_task_template;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list and its listeners are set up first because initTablayout selects a tab, which
        // can start a load whose result is written into tempaleAdapter.
        initView();
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            // A caller that already has the task types passes them serialized under
            // "taskServiceTypeList" in bundle "b", which skips the request; the unchecked cast
            // relies on that list type.
            initTablayout((List<ProjectServiceTypeBean>) getIntent().getBundleExtra("b").getSerializable("taskServiceTypeList"));
        } else {
            // Otherwise the tabs are built later, in getTaskTypeListResult.
            getTaskTypeList();
        }
    }

    /**
     * 获取任务类型列表
     */
    private void getTaskTypeList() {
        Map<String, Object> params = new HashMap<>();
        params.put("isPaged", false);//是否分页 false-否
        // All task types are requested in one response because each of them becomes a tab.
        mPresenter.getTaskTypeList(params);
    }

    private void initView() {
        // Load-more starts only once the rows fill the screen, so a short first page does not pull
        // page 2 by itself.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is the paging counter that findTamplateResult reads: page == 1 replaces the
                // rows and later pages append them.
                page++;
                getTamplateList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getTamplateList();
            }
        });
        rlvTemplate.setLayoutManager(new LinearLayoutManager(mContext));
        rlvTemplate.addItemDecoration(new DividerListItemDecoration(mContext,
                LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space));
        tempaleAdapter = new TempaleAdapter(null);
        // The layout-id form of setEmptyView inflates against the bound RecyclerView, so
        // bindToRecyclerView has to come first; the empty view shows while there are no rows.
        tempaleAdapter.bindToRecyclerView(rlvTemplate);
        tempaleAdapter.setEmptyView(R.layout.empty_view);
        tempaleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row returns that template with code 103 and closes the screen.
                EventBus.getDefault().post(new CommonEvent(103, tempaleAdapter.getItem(position)));
                finish();
            }
        });
    }

    @Override
    public void findTamplateResult(ListBean<TaskTemplateDetailBean> listBean) {
        // Both branches report success even when listBean is null; in that case the rows stay as
        // they were.
        if (page == 1) {
            smartRefreshLayout.finishRefresh(true);//传入false表示刷新失败
        } else {
            smartRefreshLayout.finishLoadMore(true);//传入false表示加载失败
        }
        if (listBean != null) {
            if (page == 1) {
                // Page 1 replaces the list, after a tab change or a pull-to-refresh; later pages
                // append to it.
                tempaleAdapter.setNewData(listBean.getList());
            } else {
                tempaleAdapter.addData(listBean.getList());
            }
        }

    }

    @Override
    public void getTaskTypeListResult(ListBean<ProjectServiceTypeBean> data) {
        // A null result leaves the tab bar empty and loads no templates.
        if (data != null) {
            initTablayout(data.getList());
        }
    }

    /**
     * Builds a fixed "全部" tab at index 0, then one tab per type tagged with its bean, while
     * mTabTitleList keeps the same titles in the same order for the scroll estimate. If several
     * beans are checked, the last one wins: with the second bean checked, checkedTabIndex becomes
     * 2.
     */
    private void initTablayout(List<ProjectServiceTypeBean> data) {
        tablayout.addTab(tablayout.newTab().setText("全部"));
        mTabTitleList.add("全部");
        int checkedTabIndex = 0;
        for (int i = 0; i < data.size(); i++) {
            ProjectServiceTypeBean bean = data.get(i);
            TabLayout.Tab tab = tablayout.newTab().setText(bean.getTypeName()).setTag(bean);
            mTabTitleList.add(bean.getTypeName());
            if (bean.isChecked()) {//默认选中
                checkedTabIndex = i + 1;
            }
            tablayout.addTab(tab);
        }

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reached only for selections made after this listener is attached; each one
                // restarts at page 1 with the new filter.
                if (tab.isSelected()) {
                    page = 1;
                    // The "全部" tab carries no tag, so selecting it clears the filter.
                    if (tab.getTag() == null || !(tab.getTag() instanceof ProjectServiceTypeBean)) {
                        taskTypeId = -1;
                        getTamplateList();
                    } else {
                        ProjectServiceTypeBean bean = (ProjectServiceTypeBean) tab.getTag();
                        taskTypeId = bean.getId();
                        getTamplateList();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Selecting any tab other than index 0 fires onTabSelected, which performs the first load.
        tablayout.getTabAt(checkedTabIndex).select();
        recomputeTlOffset1(checkedTabIndex);
        // the first tab is already selected when added, so the listener does not load it
        if (checkedTabIndex == 0) {
            getTamplateList();
        }
    }

    /**
     * Scrolls the tab strip toward the chosen tab, using an offset estimated from the titles
     * before it rather than measured tab widths.
     */
    private void recomputeTlOffset1(int position) {
        if (tablayout.getTabAt(position) != null) {
            tablayout.getTabAt(position).select();
        }
        // Scales the estimate by display density to get pixels; at density 3, an estimate of 80
        // gives 240.
        int res = (int) (getTablayoutOffsetWidth(position) * mActivity.getResources().getDisplayMetrics().density);
        // Posting defers the scroll to the view's message queue, after the layout of the newly
        // added tabs.
        tablayout.post(new Runnable() {
            @Override
            public void run() {
                tablayout.smoothScrollTo(res, 0);
            }
        });
    }


    /**
     * Estimates the offset of the tabs before position as the total number of title characters
     * times 14, plus 12 per tab. For position 2 with titles "全部" and a two-character type name,
     * str has 4 characters and the result is 4 * 14 + 2 * 12 = 80; position 0 gives 0.
     */
    private int getTablayoutOffsetWidth(int position) {
        String str = "";
        for (int i = 0; i < position; i++) {
            str += mTabTitleList.get(i);
        }
        return str.length() * 14 + position * 12;
    }

    /**
     * Sends the current page, the page size, the task module's template type and, when a tab type
     * is set, taskTypeId; the presenter replies through findTamplateResult.
     */
    private void getTamplateList() {
        Map<String, Object> paramsEntity = new HashMap<>();
        //实体参数
        paramsEntity.put("page", page);
        paramsEntity.put("pageSize", pageSize);
        paramsEntity.put("tempalteType", EnumConstant.ModuleEnum.TASK.getType());
        if (taskTypeId > -1) {
            paramsEntity.put("taskTypeId", taskTypeId);
        }
        mPresenter.findTamplate(paramsEntity);
    }

    /**
     * Every row shows the name and task type; busiType then decides the type label, the
     * description and which child view is shown.
     */
    private static class TempaleAdapter extends BaseQuickAdapter<TaskTemplateDetailBean,
            BaseViewHolder> {

        public TempaleAdapter(List<TaskTemplateDetailBean> data) {
            super(R.layout.adapter_item_task_template, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskTemplateDetailBean item) {
            helper.setText(R.id.tvTemplateName, item.getTemplateName());
            helper.setText(R.id.tvTaskType, item.getTaskTypeName());
            ConstraintLayout.LayoutParams params;
            // busiType values other than 0, 1 and 2 match no case, so only the name and task type
            // are set on such a row.
            switch ((int) item.getBusiType()) {
                case 0://OKRS分解
                    helper.setText(R.id.tvTemplateType, "OKRS分解")
                            .setText(R.id.tvTemplateDesc, item.getExplain())
                            .setGone(R.id.rlvChild, false)
                            .setGone(R.id.childFlow, false)
                            .setGone(R.id.okrTemplateView, item.getChilds() != null && !item.getChilds().isEmpty());
                    OkrTemplateView okrTemplateView = helper.getView(R.id.okrTemplateView);
                    okrTemplateView.setData(item);
                    break;
                case 1://有序单层分解
                    helper.setText(R.id.tvTemplateType, "有序单层分解")
                            .setText(R.id.tvTemplateDesc, item.getExplain())
                            .setGone(R.id.rlvChild, false)
                            .setGone(R.id.childFlow, true)
                            .setGone(R.id.okrTemplateView, false);
                    FlowView flowView = helper.getView(R.id.childFlow);
                    // Ordered templates list their children through the flow view.
                    flowView.setContentListValue(item.getChilds());
                    break;
                case 2://无序单层分解
                    helper.setText(R.id.tvTemplateType, "无序单层分解")
                            .setText(R.id.tvTemplateDesc, item.getExplain())
                            .setGone(R.id.rlvChild, true)
                            .setGone(R.id.childFlow, false)
                            .setGone(R.id.okrTemplateView, false);
                    // Unordered templates show their children in a two-column grid nested inside
                    // the row.
                    RecyclerView rlvChild = helper.getView(R.id.rlvChild);
                    if (rlvChild.getTag() != null) {
                        if (!(boolean) rlvChild.getTag()) {
                            rlvChild.addItemDecoration(new DividerListItemDecoration(mContext,
                                    LinearLayoutManager.HORIZONTAL, R.drawable.rlv_divider_space));
                            rlvChild.addItemDecoration(new DividerListItemDecoration(mContext,
                                    LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space));
                            rlvChild.setTag(helper.getLayoutPosition(), true);
                        }
                    } else {
                        // On the first bind of this view, horizontal and vertical spacing are
                        // added and the view is tagged true, so rebinding the recycled view does
                        // not stack the decorations again.
                        rlvChild.addItemDecoration(new DividerListItemDecoration(mContext,
                                LinearLayoutManager.HORIZONTAL, R.drawable.rlv_divider_space));
                        rlvChild.addItemDecoration(new DividerListItemDecoration(mContext,
                                LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space));
                        rlvChild.setTag(true);
                    }
                    // Sets top and bottom margins of 16 dp, converted to pixels, on the grid.
                    params = (ConstraintLayout.LayoutParams) rlvChild.getLayoutParams();
                    params.setMargins(ConvertUtils.dp2px(0), ConvertUtils.dp2px(16),
                            ConvertUtils.dp2px(0), ConvertUtils.dp2px(16));
                    // A new grid layout manager and a new DisorderAdapter holding this item's
                    // children are created on every bind.
                    rlvChild.setLayoutManager(new GridLayoutManager(mContext, 2));
                    DisorderAdapter disorderAdapter = new DisorderAdapter(item.getChilds());
                    disorderAdapter.bindToRecyclerView(rlvChild);
                    // Touches on the inner grid are forwarded to the row's itemView so a tap on
                    // the grid can reach the row's own click handling; the return value tells
                    // whether the row consumed the event.
                    rlvChild.setOnTouchListener(new View.OnTouchListener() {
                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return helper.itemView.onTouchEvent(event);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Grid-cell adapter for an unordered template's children; each cell shows the child's template
     * name.
     */
    private static class DisorderAdapter extends BaseQuickAdapter<TaskTemplateDetailBean.Child,
            BaseViewHolder> {

        public DisorderAdapter(List<TaskTemplateDetailBean.Child> data) {
            super(R.layout.adapter_item_task_template_child, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskTemplateDetailBean.Child item) {
            RTextView tv = helper.getView(R.id.tvItemName);
            // Makes the text fill the width of its grid column.
            tv.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            tv.setText(item.getTemplateName());
        }
    }

    /**
     * Binds a child's template name, passed through DataUtils.checkString, into the OKR item
     * layout.
     */
    private static class OkrTemplateAdapter extends BaseQuickAdapter<TaskTemplateDetailBean.Child,
            BaseViewHolder> {

        public OkrTemplateAdapter(List<TaskTemplateDetailBean.Child> data) {
            super(R.layout.adapter_item_task_template_okr, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskTemplateDetailBean.Child item) {
            helper.setText(R.id.tvItemName, DataUtils.checkString(item.getTemplateName()));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
