/*
 * Shows a paged, pull-to-refresh list of knowledge base entries and returns the one the user picks
 * to the caller. Two filter controls, a name edit dialog and a three-item kind popup, each store
 * their choice in a field, reset page to 1 and call getKnowledgeListRequest. That method builds
 * the request map from type, knowledgeName, page and pageSize and passes it to the presenter. The
 * presenter answers through getKnowledgeList, which replaces the list on page 1, appends on later
 * pages and ends the refresh or load-more spinner. page, pageSize and totalPage are inherited
 * state shared between the request and the response handler.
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
import com.galtevel.okrmanagement.bean.KnowledgeBaseDetailBean;
import com.galtevel.okrmanagement.bean.KnowledgeListBean;
import com.galtevel.okrmanagement.databinding.ActivityKnowledgeSelectBinding;
import com.galtevel.okrmanagement.di.component.DaggerKnowledgeBaseComponent;
import com.galtevel.okrmanagement.mvp.contract.KnowledgeBaseContract;
import com.galtevel.okrmanagement.mvp.presenter.KnowledgeBasePresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.KnowledgeSelectAdapter;
import com.galtevel.okrmanagement.popwindow.ListViewDropDownLinePopupWindow;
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
 * 选择知识库. Filters by name and by the list kind (最新/最热/我的); the chosen entry goes back
 * as "knowledgeBean".
 */
public class KnowledgeSelectActivity extends OkrBaseActivity<KnowledgeBasePresenter> implements KnowledgeBaseContract.View {

    private ActivityKnowledgeSelectBinding binding;
    private KnowledgeSelectAdapter adapter;
    /**
     * knowledgeList backs the adapter directly, so it is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private final List<KnowledgeBaseDetailBean> knowledgeList = new ArrayList<>();
    private final List<Itembean> typeList = new ArrayList<>();
    private ListViewDropDownLinePopupWindow typePopupWindow;
    private Dialog nameEditDialog;
    /**
     * Empty by default, so no search filter is sent until the user confirms a non-blank name.
     */
    private String knowledgeName = "";
    /**
     * Holds the id of the chosen kind ("0", "1" or "2"). It is set in initData before the first
     * request, which switches on it.
     */
    private String type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerKnowledgeBaseComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("选择知识库");
        return R.layout.activity_knowledge_select;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding = ActivityKnowledgeSelectBinding.bind(commonContainer.getChildAt(0));
        typeList.add(new Itembean("0", "最新", true));
        typeList.add(new Itembean("1", "最热", false));
        typeList.add(new Itembean("2", "我的", false));
        // The first item, "0", is the initial kind, matching the item marked as selected above.
        type = typeList.get(0).getId();
        binding.knowledgeTypeTv.setText(typeList.get(0).getName());
        typePopupWindow = new ListViewDropDownLinePopupWindow(this, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        typePopupWindow.initStationTypeData(typeList);
        // params[0] is the chosen item's id and params[1] its label. Starting again at page 1
        // makes the response replace the list rather than append to it.
        typePopupWindow.setIFilterPopupSelectListener(params -> {
            type = params[0];
            binding.knowledgeTypeTv.setText(params[1]);
            page = 1;
            getKnowledgeListRequest();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.knowledgeRecyclerView.setLayoutManager(layoutManager);
        adapter = new KnowledgeSelectAdapter(knowledgeList, true);
        binding.knowledgeRecyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page, and the response appends it to knowledgeList.
                page++;
                getKnowledgeListRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getKnowledgeListRequest();
            }
        });

        binding.knowledgeNameTv.setOnClickListener(v -> {
            // The dialog is built on the first tap and kept, so later taps reopen that same
            // dialog.
            if (nameEditDialog == null) {
                nameEditDialog = DialogUtil.showEditDialog(this, "知识库名称", "text", new DialogUtil.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(String text) {
                        knowledgeName = text;
                        // A blank name shows the placeholder label again and, through
                        // getKnowledgeListRequest, drops the search filter.
                        binding.knowledgeNameTv.setText(StringUtils.isTrimEmpty(knowledgeName) ? "知识库名称" : knowledgeName);
                        page = 1;
                        getKnowledgeListRequest();
                    }
                });
            } else {
                nameEditDialog.show();
            }
        });
        binding.knowledgeTypeTv.setOnClickListener(v -> typePopupWindow.show(binding.filterLayout));
        binding.confirmTv.setOnClickListener(v -> {
            // Only the first selected item is returned, even if the adapter reports several.
            List<KnowledgeBaseDetailBean> selectItems = adapter.getSelectItemBeans();
            if (selectItems.size() <= 0) {
                ToastUtils.showShort("请选择知识库");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("knowledgeBean", selectItems.get(0));
            setResult(RESULT_OK, intent);
            SysUtils.finish(this);
        });
        getKnowledgeListRequest();
    }

    /**
     * Same filters as the knowledge base tabs: 最新 and 最热 list published entries, 我的 the
     * user's own.
     */
    private void getKnowledgeListRequest() {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> filters = new HashMap<>();
        // Any value other than "1" or "2" falls to the default, the 最新 ordering by createDate over
        // published entries.
        switch (type) {
            case "1":
                params.put("orderBy", "hot");
                filters.put("published", true);
                break;
            case "2":
                params.put("orderBy", "createDate");
                filters.put("creatorId", true);
                break;
            default:
                params.put("orderBy", "createDate");
                filters.put("published", true);
                break;
        }
        if (!StringUtils.isTrimEmpty(knowledgeName)) {
            // The trimmed name is sent, so "  abc " searches for "abc".
            filters.put("search", knowledgeName.trim());
        }
        params.put("filters", filters);
        params.put("page", page);
        params.put("pageSize", pageSize);
        mPresenter.getKnowledgeList(params);
    }

    @Override
    public void getKnowledgeList(KnowledgeListBean bean) {
        // When the answer has no list, both spinners are stopped and page 1 is emptied. A failed
        // refresh therefore shows an empty list, while a failed load-more keeps what was already
        // shown.
        if (bean == null || bean.getList() == null) {
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                knowledgeList.clear();
            }
            adapter.notifyDataSetChanged();
            return;
        }
        // Ceiling division of total by pageSize: with 25 entries and pageSize 10, (25 + 9) / 10 =
        // 3 pages, so loading page 3 reports no more data.
        totalPage = (bean.getTotal() + pageSize - 1) / pageSize;
        // On page 1 only the refresh spinner is finished; the no-more-data state is set only from
        // page 2 onward.
        if (page == 1) {
            binding.smartRefreshLayout.finishRefresh();
            knowledgeList.clear();
        } else if (page >= totalPage) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.smartRefreshLayout.finishLoadMore();
        }
        knowledgeList.addAll(bean.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }
}
