/*
 * Lists open, pending or reopened AI items in a paged, pull-to-refresh list and lets the user pick
 * among them, exposing the choice through getSelectIds. On first visibility the fragment builds
 * the list and calls getAisRequest. Refresh and load-more set page before calling it, and the
 * presenter replies through getAis, which merges the results into aiBeanList. The inner adapter
 * keeps the selection on the AiBean items themselves, so it lives in the shared list and is
 * replaced whenever a first-page reply clears that list.
 */
package com.galtevel.okrmanagement.mvp.ui.importantReminder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.AiBean;
import com.galtevel.okrmanagement.bean.AiListBean;
import com.galtevel.okrmanagement.di.component.DaggerAiComponent;
import com.galtevel.okrmanagement.mvp.contract.AiContract;
import com.galtevel.okrmanagement.mvp.presenter.AiPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description:选择ai列表
 **/
public class SelectAiRelationFragment extends LazyLoadFragment<AiPresenter> implements AiContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Built in onFragmentFirstVisible, so getSelectIds is meant to be called only after the
     * fragment has first been shown.
     */
    private SelectAiRelationAdapter selectAiRelationAdapter;
    /**
     * The same list object the adapter holds as mData; it is modified in place and never
     * reassigned.
     */
    private List<AiBean> aiBeanList = new ArrayList<>();

    public static SelectAiRelationFragment getInstance(Bundle bundle) {
        SelectAiRelationFragment fragment = new SelectAiRelationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAiComponent.builder().appComponent(appComponent)
                .view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_select_okr_relation,null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        selectAiRelationAdapter = new SelectAiRelationAdapter(R.layout.adapter_select_relation_ai,aiBeanList);
        selectAiRelationAdapter.bindToRecyclerView(recyclerView);
        selectAiRelationAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(selectAiRelationAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; refresh goes back to page 1, and that reply
                // then replaces the list.
                page++;
                getAisRequest();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getAisRequest();

            }
        });
        getAisRequest();

    }


    /**
     * 获取AI列表
     */
    private void getAisRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        // All three statuses are sent as one comma-separated string, and unlike the reminder list
        // there is no creator filter.
        params.put("aiStatus","open,pending,reopen");
        mPresenter.getAis(params);
    }

    @Override
    public void getAis(AiListBean bean) {
        if(bean != null && bean.getList() != null){
            // The page count is the total rounded up: 21 items with a page size of 10 give 2 + 1 =
            // 3 pages.
            if (bean.getTotal() % pageSize == 0) {
                totalPage = bean.getTotal() / pageSize;
            } else {
                totalPage = bean.getTotal() / pageSize + 1;
            }
            // Page 1 replaces the list. Later pages are appended and signal no more data once page
            // reaches or passes totalPage.
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                aiBeanList.clear();
            } else if (page == totalPage || page > totalPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            aiBeanList.addAll(bean.getList());
            selectAiRelationAdapter.notifyDataSetChanged();
        }else{
            // On an empty or failed reply both animations end, and only a first-page reply empties
            // the list.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if(page == 1){
                aiBeanList.clear();
            }
            selectAiRelationAdapter.notifyDataSetChanged();
        }
    }



    /**
     * 列表适配器
     */
    public class SelectAiRelationAdapter extends BaseQuickAdapter<AiBean, BaseViewHolder> {

        /**
         * Always true in the shown code, so a click selects exactly one item; the other branch
         * would toggle each item on its own.
         */
        private boolean singleSelect = true;

        public SelectAiRelationAdapter(int layoutResId, @Nullable List<AiBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final AiBean item) {
            // The checkbox mirrors the item's isCheck flag, so the notifyDataSetChanged after a
            // click redraws every row with its new state.
            helper.setChecked(R.id.checkbox, item.isCheck());
            // Null or empty texts are shown as empty strings, here and in the next three rows.
            helper.setText(R.id.no_tv, TextUtils.isEmpty(item.getAiName()) ? "" : item.getAiName());
            helper.setText(R.id.problem_tv, TextUtils.isEmpty(item.getAiDescript()) ? "" : item.getAiDescript());
            helper.setText(R.id.responsible_person_tv, TextUtils.isEmpty(item.getAiResponsiblesName()) ? "" : item.getAiResponsiblesName());
            helper.setText(R.id.current_status_tv, TextUtils.isEmpty(item.getAiStatus()) ? "" : item.getAiStatus());

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Single selection clears the flag on every loaded item and then sets it on
                    // the clicked one, so at most one item stays checked.
                    if (singleSelect) {
                        for (int i = 0; i < mData.size(); i++) {
                            mData.get(i).setCheck(false);
                        }
                        item.setCheck(true);
                    } else {
                        item.setCheck(!item.isCheck());
                    }
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Joins the ids of the checked items with commas and drops the trailing comma. With ids 3
         * and 7 checked, the builder holds "3,7," and the method returns "3,7"; with nothing
         * checked the result is empty.
         */
        public String getSelectItemBeanIds() {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).isCheck()) {
                    stringBuilder.append(mData.get(i).getId() + ",");
                }
            }
            String sourceId = "";
            if (stringBuilder.toString().length() > 0) {
                sourceId = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
            }
            return sourceId;
        }
    }

    /**
     * Passes through to the adapter so that code outside the fragment can read the current choice.
     */
    public String getSelectIds(){
        return selectAiRelationAdapter.getSelectItemBeanIds();
    }
}
