/*
 * Lets the user pick one collection from a paged list that can be filtered by subject text and
 * status, then returns the pick to the caller as the activity result. The first load,
 * pull-to-refresh, load-more and every filter change all go through getCollectsRequest. That
 * method reads the shared page, currentStatusId and subject fields and asks TopicPresenter for
 * that page. The answer comes back through getCollects, which clears or extends topicBeanList,
 * ends the refresh or load-more animation and notifies the adapter.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.bean.TopicListBean;
import com.galtevel.okrmanagement.databinding.ActivityCollectSelectBinding;
import com.galtevel.okrmanagement.di.component.DaggerTopicComponent;
import com.galtevel.okrmanagement.mvp.contract.TopicContract;
import com.galtevel.okrmanagement.mvp.presenter.TopicPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.TopicSelectAdapter;
import com.galtevel.okrmanagement.popwindow.ListViewDropDownGridPopupWindow;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择收集. Filters by subject and status like the collection center; the chosen collection goes
 * back as "topicBean".
 */
public class CollectionSelectActivity extends OkrBaseActivity<TopicPresenter> implements TopicContract.View {

    private ActivityCollectSelectBinding binding;
    private TopicSelectAdapter adapter;
    /**
     * getCollects clears and refills this same list rather than replacing it, then calls
     * notifyDataSetChanged on the adapter.
     */
    private final List<TopicListBean.TopicBean> topicBeanList = new ArrayList<>();
    private final List<Itembean> currentStatusList = new ArrayList<>();
    private ListViewDropDownGridPopupWindow currentStatusPopupWindow;
    /**
     * Built on the first tap of the subject field and kept afterwards, so later taps only call
     * show().
     */
    private Dialog subjectEditDialog;
    /**
     * An empty value means no subject filter; getCollectsRequest sends "" whenever the text is
     * blank or only whitespace.
     */
    private String subject = "";
    private String currentStatusId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTopicComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("选择收集");
        return R.layout.activity_collect_select;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding = ActivityCollectSelectBinding.bind(commonContainer.getChildAt(0));
        // Status ids as the collection center sends them: -1 all, 0 collecting, 1 ended, 2 void.
        currentStatusList.add(new Itembean("-1", "全部", true));
        currentStatusList.add(new Itembean("0", "收集中", false));
        currentStatusList.add(new Itembean("1", "已结束", false));
        currentStatusList.add(new Itembean("2", "作废", false));
        // Starts from the first entry, the one built with true, so the first load sends status
        // "-1".
        currentStatusId = currentStatusList.get(0).getId();
        currentStatusPopupWindow = new ListViewDropDownGridPopupWindow(this, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        currentStatusPopupWindow.initStationTypeData(currentStatusList);
        // params[0] is the chosen id and params[1] its label. A status change goes back to page 1,
        // so the new filter's rows replace the old list instead of being appended to it.
        currentStatusPopupWindow.setIFilterPopupSelectListener(params -> {
            currentStatusId = params[0];
            binding.currentStatusTv.setCenterText(params[1]);
            page = 1;
            getCollectsRequest();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new TopicSelectAdapter(topicBeanList, true);
        // Binding comes before setEmptyView(int), which inflates empty_view against the bound
        // RecyclerView.
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setEmptyView(R.layout.empty_view);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; getCollects appends that page and closes
                // load-more once page reaches totalPage.
                page++;
                getCollectsRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getCollectsRequest();
            }
        });

        binding.topicNameTv.setOnClickListener(v -> {
            if (subjectEditDialog == null) {
                // Only the first tap builds the dialog. Its listener stays in place, so each later
                // confirm updates subject and reloads from page 1.
                subjectEditDialog = DialogUtil.showEditDialog(this, "主题名称", "text", new DialogUtil.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(String text) {
                        subject = text;
                        // A blank entry restores the 主题名称 hint. For example, typing "  " clears
                        // the filter and puts the hint back.
                        binding.topicNameTv.setCenterText(StringUtils.isTrimEmpty(subject) ? "主题名称" : subject);
                        page = 1;
                        getCollectsRequest();
                    }
                });
            } else {
                subjectEditDialog.show();
            }
        });
        binding.currentStatusTv.setOnClickListener(v -> currentStatusPopupWindow.show(binding.filterLayout));
        binding.operationBtn.setOnClickListener(v -> {
            List<TopicListBean.TopicBean> selectItems = adapter.getSelectItemBeans();
            // With nothing selected, a toast asks for a choice and the activity stays open.
            // Otherwise only the first selected item is returned.
            if (selectItems.size() <= 0) {
                ToastUtils.showShort("请选择收集");
                return;
            }
            Intent intent = new Intent();
            // The TopicBean goes straight into the intent, so it must be Parcelable or
            // Serializable for putExtra to accept it.
            intent.putExtra("topicBean", selectItems.get(0));
            setResult(RESULT_OK, intent);
            SysUtils.finish(this);
        });
        getCollectsRequest();
    }

    private void getCollectsRequest() {
        // A new first page turns load-more back on, since an earlier finishLoadMoreWithNoMoreData
        // may have switched it off.
        if (page == 1) {
            binding.smartRefreshLayout.setNoMoreData(false);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("status", currentStatusId);
        params.put("subject", StringUtils.isTrimEmpty(subject) ? "" : subject);
        mPresenter.getCollects(params);
    }

    @Override
    public void getCollects(TopicListBean topicListBean) {
        // A missing body or list still stops both animations. On page 1 the old rows are dropped,
        // so a failed refresh shows the empty view rather than stale results.
        if (topicListBean == null || topicListBean.getList() == null) {
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                topicBeanList.clear();
            }
            adapter.notifyDataSetChanged();
            return;
        }
        // Ceiling division: a total of 25 with pageSize 10 gives (25 + 9) / 10 = 3 pages, and a
        // total of 0 gives 0.
        totalPage = (topicListBean.getTotal() + pageSize - 1) / pageSize;
        if (page == 1) {
            binding.smartRefreshLayout.finishRefresh();
            topicBeanList.clear();
        } else if (page >= totalPage) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.smartRefreshLayout.finishLoadMore();
        }
        // Rows are appended after the branch, so page 1 shows only fresh rows and later pages
        // extend the list.
        topicBeanList.addAll(topicListBean.getList());
        adapter.notifyDataSetChanged();
    }
}
