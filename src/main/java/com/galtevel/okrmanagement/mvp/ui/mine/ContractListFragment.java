/*
 * Shows a searchable, paged, pull-to-refresh list of contracts and returns the tapped one to the
 * calling activity. Setup waits for onFragmentFirstVisible, which wires search, refresh and the
 * adapter, then makes the first request. Each request goes through requestData, which builds query
 * params from the search text, the page counter and any set filter values. The presenter then
 * answers through getContractListResult. The inherited page counter is shared state: search and
 * refresh set it to 1, load-more increments it, and the result handler reads it to decide between
 * replacing the rows and appending to them.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.ContractListBean;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.di.component.DaggerContractComponent;
import com.galtevel.okrmanagement.mvp.contract.ContractContract;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.HashMap;
import java.util.Map;

public class ContractListFragment extends LazyLoadFragment<ContractPresenter> implements ContractContract.View {
    @BindView(R.id.rlvContract)
    RecyclerView rlvContract;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.search_et)
    TextView etSearch;
    private ContractActivity.ContractAdapter contractAdapter ;
    /**
     * Filter state. A null or empty id and a time of -1 mean no filter, and requestData then
     * leaves the matching key out of the query.
     */
    private String mStatusId,mClassificationId;
    private long mStartTime = -1L,mEndTime = -1L;
    private int removePos = -1;


    /**
     * Arguments go through setArguments so the system can restore them when it recreates the
     * fragment.
     */
    public static ContractListFragment getInstance(Bundle bundle){
        ContractListFragment contractListFragment = new ContractListFragment();
        contractListFragment.setArguments(bundle);
        return contractListFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerContractComponent
                .builder().appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's XML layout params are not resolved against
        // the container.
        return inflater.inflate(R.layout.fragment_contract, null);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key-down half of Enter starts a search, so one press does not fire
                // twice. Returning true consumes that event.
                if (KeyEvent.KEYCODE_ENTER == i && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    page = 1;
                    requestData(true);
                    return true;
                }
                return false;
            }
        });
        // Load-more stays off while the rows do not fill the screen, so a short first page does
        // not at once trigger page 2.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page ++;
                requestData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Refresh and load-more pass showLoading as false, while the first load and the
                // Enter search pass true.
                requestData(false);

            }
        });
        rlvContract.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlvContract.addItemDecoration(new DividerListItemDecoration(getContext(), DividerItemDecoration.VERTICAL, R.drawable.rlv_divider_decoration));//分割线
        contractAdapter = new ContractActivity.ContractAdapter(null);
        contractAdapter.bindToRecyclerView(rlvContract);
        contractAdapter.setEmptyView(R.layout.empty_view);
        //普通子项点击事件
        contractAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.contentLayout) {
                    Intent intent = new Intent();
                    // The tapped contract's id and the contract module type go back as RESULT_OK
                    // extras, and the host activity is then finished.
                    intent.putExtra("taskRelationShipId", contractAdapter.getItem(position).getId());
                    intent.putExtra("taskRelationShipModuleId", EnumConstant.ModuleEnum.CONTRACT.getType());
                    getActivity().setResult(Activity.RESULT_OK,intent);
                    getActivity().finish();
                }
            }
        });

        requestData(true);
    }

    /**
     * 获取列表请求
     */
    private void requestData(boolean showLoading) {
        Map<String,Object> params = new HashMap<>();
        params.put("name",etSearch.getText().toString());
        params.put("page",page);
        params.put("pageSize",pageSize);
        if (!TextUtils.isEmpty(mStatusId)){
            params.put("statusId",mStatusId);
        }
        if (!TextUtils.isEmpty(mClassificationId)){
            params.put("classificationId",mClassificationId);
        }
        // -1 is the sentinel for no date, matching the field defaults.
        if (-1 != mStartTime){
            params.put("signingTimeStart",mStartTime);
        }
        if (-1 != mEndTime){
            params.put("signingTimeEnd",mEndTime);
        }

        mPresenter.getContractList(params,showLoading);
    }

    @Override
    public void showMessage(String message) {
    }


    @Override
    public void getContractListResult(ContractListBean data) {
        // page is read here to stop the animation that started the request, so it has to hold the
        // same value it had when the request was sent.
        if (page == 1) {
            smartRefreshLayout.finishRefresh(true);
        } else {
            smartRefreshLayout.finishLoadMore(true);
        }
        // A null result or list leaves the adapter unchanged, so old rows stay after a failed
        // refresh. Page 1 replaces all rows and later pages append.
        if (data != null && data.getList() != null) {
            if (page == 1){
                contractAdapter.setNewData(data.getList());
            } else {
                contractAdapter.addData(data.getList());
            }
        }
    }
}
