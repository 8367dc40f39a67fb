/*
 * Shows contracts in a paged, pull-to-refresh list that can be filtered by name, and returns the
 * chosen contract to the caller as an activity result. initData wires up the list, the refresh and
 * load-more listener and the search field's Enter key, then sends the first request. Every trigger
 * first sets the shared page counter and then calls getContractListRequest, which passes the query
 * to the injected presenter. The presenter answers through getContractList, which replaces or
 * appends rows in dataList and stops the spinners. Tapping a row's select view sets the result and
 * closes the screen.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.ContractDetailBean;
import com.galtevel.okrmanagement.bean.ContractDetailListBean;
import com.galtevel.okrmanagement.di.component.DaggerThreeContrastComponent;
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectContractActivity extends OkrBaseActivity<ThreeContrastPresenter> implements ThreeContrastContract.View {
    @BindView(R.id.search_edit)
    EditText searchEt;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ContractAdapter adapter;
    /**
     * The adapter is given this same list object, so changes to it followed by
     * notifyDataSetChanged update the screen. Reassigning the field would disconnect it from the
     * adapter.
     */
    private List<ContractDetailBean> dataList = new ArrayList<>();

    public SelectContractActivity() {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Uses this activity as the view, then fills the presenter and error-handler fields
        // through SelectContractActivity_MembersInjector. mPresenter is only usable after this has
        // run.
        DaggerThreeContrastComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@SuppressLint({"UnknownNullness", "MissingNullability"}) Bundle savedInstanceState) {

        titleTv.setText("选择合同");

        return R.layout.activity_select_contract;
    }

    @Override
    public void initData(@SuppressLint({"UnknownNullness", "MissingNullability"}) Bundle savedInstanceState) {

        //获取recycleView对象
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new ContractAdapter(dataList);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the answer has no list,
                // getContractList moves it back so the same page can be asked for again.
                page++;
                getContractListRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so the response replaces the old rows instead of
                // being appended to them.
                page = 1;
                getContractListRequest();
            }
        });

        searchEt.setOnKeyListener((view, keyCode, event) -> {
            // Only the key-down of Enter starts a search, so one press sends one request. Other
            // keys return false and reach the field as usual.
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                // 搜索逻辑
                page = 1;
                getContractListRequest();
                return true;
            }
            return false;
        });
        // First load when the screen opens. The search box is still empty, so the name is sent as
        // an empty string.
        getContractListRequest();
    }

    private void getContractListRequest(){
        Map<String,Object> map = new HashMap<>();
        map.put("page",page);
        map.put("pageSize",pageSize);
        // Blank or whitespace-only text is sent as an empty string. Any other text is sent
        // untrimmed, so " abc " goes out unchanged.
        map.put("name",StringUtils.isTrimEmpty(searchEt.getText().toString())?"":searchEt.getText().toString());
        mPresenter.getContractList(map);
    }

    @Override
    public void getContractList(ContractDetailListBean result) {
        // A missing result or list stops both spinners. On page 1 it also clears old rows; on a
        // later page the page counter is rolled back so the same page is requested again.
        if (result == null || result.getList() == null){
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                dataList.clear();
            } else {
                page--;
            }
            adapter.notifyDataSetChanged();
            return;
        }
        // This is the ceiling of total divided by pageSize. For example, with pageSize 10, a total
        // of 25 leaves remainder 5, giving 2+1=3 pages, while a total of 20 gives exactly 2.
        if (result.getTotal() % pageSize ==0) {
            totalPage = result.getTotal() / pageSize;
        } else {
            totalPage = result.getTotal() / pageSize + 1;
        }
        // Page 1 replaces the rows. Later pages are appended below the rows already shown.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            dataList.clear();
        } else {
            // Reaching or passing the last page ends load-more. For example, page 3 of 3 calls
            // finishLoadMoreWithNoMoreData, so no further pages are requested.
            if (page == totalPage || page > totalPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        }
        dataList.addAll(result.getList());
        adapter.notifyDataSetChanged();
    }

    public class ContractAdapter extends BaseQuickAdapter<ContractDetailBean, BaseViewHolder> {

        public ContractAdapter(List<ContractDetailBean> data) {
            super(R.layout.adapter_select_contract,data);

        }

        public ContractAdapter(int layoutResId, @Nullable List<ContractDetailBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContractDetailBean item) {
            // A blank reference or name is shown as empty text.
            helper.setText(R.id.contract_no_tv, StringUtils.isTrimEmpty(item.getRef())?"":item.getRef());
            helper.setText(R.id.contract_name_tv, StringUtils.isTrimEmpty(item.getName())?"":item.getName());
            // The listener is set again on every bind and captures this row's item, so a recycled
            // view always returns the contract it currently shows.
            helper.getView(R.id.select_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    setResult(RESULT_OK,intent);
                    // The caller reads these two keys. The id is turned into text by string
                    // concatenation.
                    bundle.putString("contract_id", ""+item.getId());
                    bundle.putString("contract_name", item.getName());
                    intent.putExtras(bundle);
                    SysUtils.finish(SelectContractActivity.this);
                }
            });

        }
    }
}
