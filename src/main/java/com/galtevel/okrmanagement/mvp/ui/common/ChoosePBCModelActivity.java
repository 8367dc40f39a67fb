/*
 * Shows a pageable list of PBC templates, lets the user pick one, then fetches that template's
 * details and hands them back as the activity result. initData builds the list and its
 * refresh/load-more listener, then asks the presenter for the first page. The presenter answers
 * through getSalePBCs, which merges each page into modelBeanList. The confirm click takes the
 * checked item, keeps its title in modelName and requests its details. getSalePBCbyId then puts
 * modelName and the detail list into the result intent and closes the page.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.PosMarketingPBCDTO;
import com.galtevel.okrmanagement.di.component.DaggerStrategyWorkDecodeComponent;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;
import com.galtevel.okrmanagement.mvp.ui.strategy.PersonalPBCListFragment;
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
 * 类说明:选择PBC模板页面
 */
public class ChoosePBCModelActivity extends OkrBaseActivity<StrategyWorkDecodePresenter> implements StrategyWorkDecodeContract.View {
    public static final String TAG = ChoosePBCModelActivity.class.getSimpleName();
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    private ChoosePBCModelAdapter adapter;
    /**
     * Shared with the adapter: the response handler clears or appends to this list in place, then
     * calls notifyDataSetChanged so the rows follow.
     */
    private List<PosMarketingPBCDTO.PosMarketingPBCM> modelBeanList = new ArrayList<>();
    /**
     * Title of the confirmed template, saved at click time because the detail response arrives
     * later and needs it for the result bundle.
     */
    private String modelName;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection must run before any request, since getSalePBCs and getSalePBCbyId both go
        // through mPresenter.
        DaggerStrategyWorkDecodeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("选择PBC模板");
        return R.layout.activity_choose_pbc_model;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerViewAndAdapter();
        // The adapter is created first so the first page's response always has an adapter to
        // notify.
        getSalePBCsRequest();
    }

    private void initRecyclerViewAndAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new ChoosePBCModelAdapter(modelBeanList);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is bumped before the request; getSalePBCs then compares it with
                // totalPage to decide whether more pages remain.
                page++;
                getSalePBCsRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes getSalePBCs replace the list instead of appending, and
                // re-enables load-more.
                page = 1;
                getSalePBCsRequest();
            }
        });
    }

    @OnClick({R.id.confirm_tv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_tv:
                List<PosMarketingPBCDTO.PosMarketingPBCM> selectModels = adapter.getSelectModels();
                // With nothing checked, only a toast is shown and no detail request is sent.
                if (selectModels.size() <= 0) {
                    ToastUtils.showShort("请选择模板");
                    return;
                }
                // The adapter is single-select, so the first checked item is the one the user
                // picked.
                modelName = selectModels.get(0).getTitle();
                getSalePBCbyIdRequest(selectModels.get(0).getId());
                break;
            default:
        }
    }

    /**
     * 查询模板列表
     */
    private void getSalePBCsRequest() {
        // On the first page the "no more data" state is cleared, so load-more works again after a
        // refresh that follows reaching the end.
        if (page == 1) {
            smartRefreshLayout.setNoMoreData(false);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("template", true);
        mPresenter.getSalePBCs(params);
    }

    /**
     * 查询模板详情
     * marketingId
     */
    private void getSalePBCbyIdRequest(String marketingId) {
        Map<String, Object> params = new HashMap<>();
        params.put("marketingId", marketingId);
        mPresenter.getSalePBCbyId(params);
    }

    @Override
    public void getSalePBCs(PersonalPBCListFragment.PersonalPBCListBean data) {
        // Null data or a null list still stops both spinners. On page 1 it also empties the list
        // so stale rows disappear.
        if (data == null || data.getList() == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                modelBeanList.clear();
            }
            adapter.notifyDataSetChanged();
            return;
        }
        // Ceiling division: total 25 with pageSize 10 gives 2 remainder 5, so totalPage is 3;
        // total 20 gives exactly 2.
        if (data.getTotal() % pageSize == 0) {
            totalPage = data.getTotal() / pageSize;
        } else {
            totalPage = data.getTotal() / pageSize + 1;
        }
        // Page 1 replaces the contents. A page at or past totalPage stops load-more for good; any
        // other page just ends the spinner. Every branch then appends.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            modelBeanList.clear();
        } else if (page == totalPage || page > totalPage) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
        modelBeanList.addAll(data.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getSalePBCbyId(PosMarketingPBCDTO posPerformanceAppraisalMS) {
        // A null detail response leaves the page open with no result set.
        if (posPerformanceAppraisalMS != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            setResult(Activity.RESULT_OK, intent);
            bundle.putString("modelName", modelName);
            // The cast needs the returned list's runtime class to implement Serializable, or it
            // throws ClassCastException.
            bundle.putSerializable("pbcModelList",
                    (Serializable) posPerformanceAppraisalMS.getListPosPerformanceAppraisalM());
            intent.putExtras(bundle);
            SysUtils.finish(ChoosePBCModelActivity.this);
        }
    }

    /**
     * Each row shows a checkbox and a title. Selection is kept on the items themselves through
     * isCheck, so it survives view recycling and rebinding.
     */
    public class ChoosePBCModelAdapter extends BaseQuickAdapter<PosMarketingPBCDTO.PosMarketingPBCM, BaseViewHolder> {
        /**
         * The constructor fixes this to true, so a click makes the clicked row the only checked
         * one.
         */
        private boolean singleSelect = true;//单选判断,true为单选,false为多选

        public ChoosePBCModelAdapter(List<PosMarketingPBCDTO.PosMarketingPBCM> data) {
            super(R.layout.adapter_choose_pbc_model, data);
            singleSelect = true;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, PosMarketingPBCDTO.PosMarketingPBCM item) {
            // The checkbox is set from the item on every bind because recycled views carry the
            // previous row's state.
            baseViewHolder.setChecked(R.id.checkbox, item.isCheck());
            baseViewHolder.setText(R.id.name_tv,
                    StringUtils.isTrimEmpty(item.getTitle()) ? "" : item.getTitle());

            // The listener is replaced on every bind so it captures the item currently shown in
            // this view.
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All items are unchecked before the clicked one is checked, so at most one
                    // stays selected. Clicking an already checked row keeps it checked.
                    if (singleSelect) {//单选
                        for (int i = 0; i < mData.size(); i++) {
                            mData.get(i).setCheck(false);
                        }
                        item.setCheck(true);
                    } else {
                        item.setCheck(!item.isCheck());
                    }
                    // A full refresh is needed because the previously checked row, possibly
                    // off-screen, must also redraw.
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * 返回选中的模板
         */
        public List<PosMarketingPBCDTO.PosMarketingPBCM> getSelectModels() {
            // Returns a new list in display order, and an empty one when nothing is checked.
            List<PosMarketingPBCDTO.PosMarketingPBCM> tagGroupBeanList = new ArrayList<>();
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).isCheck()) {
                    tagGroupBeanList.add(mData.get(i));
                }
            }
            return tagGroupBeanList;
        }
    }
}
