/*
 * Lets the user pick one key result from a paged list and returns it to the caller as the activity
 * result. The first load, refresh and load-more all call getKeyResultsRequest, which asks
 * TargetPresenter for the current page with availableOnly set. The reply arrives in
 * getKRListByObjectiveId, which clears or extends keyResultList and closes the refresh or
 * load-more state. Paging follows the same page, pageSize and totalPage rules as
 * CollectionSelectActivity.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.KeyResultListBean;
import com.galtevel.okrmanagement.bean.KeyResultsDTO;
import com.galtevel.okrmanagement.databinding.ActivityKeyResultSelectBinding;
import com.galtevel.okrmanagement.di.component.DaggerTargetComponent;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.KeyResultSelectAdapter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择关键结果. The chosen key result goes back as "keyResultBean".
 */
public class KeyResultSelectActivity extends OkrBaseActivity<TargetPresenter> implements TargetContract.View {

    private ActivityKeyResultSelectBinding binding;
    private KeyResultSelectAdapter adapter;
    /**
     * getKRListByObjectiveId clears and refills this same list in place, then notifies the
     * adapter.
     */
    private final List<KeyResultsDTO> keyResultList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTargetComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("选择关键结果");
        return R.layout.activity_key_result_select;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding = ActivityKeyResultSelectBinding.bind(commonContainer.getChildAt(0));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new KeyResultSelectAdapter(keyResultList, true);
        // The adapter is attached with setAdapter and no empty view is set, so an empty result
        // shows a blank list.
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; the reply is appended, and load-more closes
                // once page reaches totalPage.
                page++;
                getKeyResultsRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getKeyResultsRequest();
            }
        });
        binding.confirmTv.setOnClickListener(v -> {
            List<KeyResultsDTO> selectItems = adapter.getSelectItemBeans();
            // With nothing selected, a toast asks for a choice and the screen stays open.
            // Otherwise only the first selected key result is returned.
            if (selectItems.size() <= 0) {
                ToastUtils.showShort("请选择关键结果");
                return;
            }
            Intent intent = new Intent();
            // The KeyResultsDTO goes straight into the intent, so it must be Parcelable or
            // Serializable for putExtra to accept it.
            intent.putExtra("keyResultBean", selectItems.get(0));
            setResult(RESULT_OK, intent);
            SysUtils.finish(this);
        });
        getKeyResultsRequest();
    }

    private void getKeyResultsRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        // availableOnly is sent as the string "true", built by true + "", not as a Boolean.
        map.put("availableOnly", true + "");
        mPresenter.getKRListByObjectiveId(map);
    }

    @Override
    public void getKRListByObjectiveId(KeyResultListBean bean) {
        // A missing body or list still stops both animations. On page 1 the old rows are dropped,
        // so a failed refresh does not leave stale results.
        if (bean == null || bean.getList() == null) {
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                keyResultList.clear();
            }
            adapter.notifyDataSetChanged();
            return;
        }
        // Ceiling division: a total of 7 with pageSize 5 gives (7 + 4) / 5 = 2 pages, and a total
        // of 0 gives 0.
        totalPage = (bean.getTotal() + pageSize - 1) / pageSize;
        if (page == 1) {
            binding.smartRefreshLayout.finishRefresh();
            keyResultList.clear();
        } else if (page >= totalPage) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.smartRefreshLayout.finishLoadMore();
        }
        // Rows are appended after the branch, so page 1 shows only fresh rows and later pages
        // extend the list.
        keyResultList.addAll(bean.getList());
        adapter.notifyDataSetChanged();
    }
}
