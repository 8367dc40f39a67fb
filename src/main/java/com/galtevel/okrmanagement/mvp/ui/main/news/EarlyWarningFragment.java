/*
 * Lists early-warning key results page by page. initData connects a RecyclerView adapter over
 * warnLists and a pull-to-refresh/load-more layout, then asks the injected EWPresenter for page 1.
 * Each request sends the current page and a fixed page size of 5. getWarningList replaces the list
 * when page is 1, appends to it otherwise, and closes the matching spinner. The listener, the
 * request helper and the callback all share page and warnLists, so page must be set before each
 * request is made.
 */
package com.galtevel.okrmanagement.mvp.ui.main.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.WarningBean;
import com.galtevel.okrmanagement.di.component.DaggerEWComponent;
import com.galtevel.okrmanagement.mvp.contract.EWContract;
import com.galtevel.okrmanagement.mvp.presenter.EWPresenter;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EarlyWarningFragment extends LazyLoadFragment<EWPresenter> implements EWContract.View {
    @BindView(R.id.ew_recycler)
    RecyclerView ewRecycler;
    @BindView(R.id.warning_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private EwAdapter adapter;
    /**
     * The adapter owns this list; it is cleared and refilled in place, never replaced, so the
     * adapter keeps seeing the same instance.
     */
    private List<WarningBean.ListBean> warnLists = new ArrayList<>();
    private static final int pageSize = 5;
    /**
     * 1-based page of the most recent request; getWarningList reads it to tell a refresh from a
     * load-more.
     */
    private int page = 1;


    public static EarlyWarningFragment getInstance(Bundle bundle) {
        EarlyWarningFragment fragment = new EarlyWarningFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        adapter = new EwAdapter(warnLists);
        // The empty view fills the whole list area and appears when warnLists holds no rows.
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(view);
        ewRecycler.setLayoutManager(layoutManager);
        ewRecycler.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page, e.g. page 2 after the first screen of 5 items.
                page++;
                requestWarningList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, which makes the callback clear the old rows before
                // adding new ones.
                page = 1;
                requestWarningList();
            }
        });

        requestWarningList();


    }

    private void requestWarningList() {
        // Builds the query from the current page and pageSize, e.g. {page=3, pageSize=5} after two
        // load-mores.
        Map<String, Object> warningMap = new HashMap<>();
        warningMap.put("page", page);
        warningMap.put("pageSize", pageSize);
        mPresenter.getWarningList(warningMap);
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void getWarningList(WarningBean warningBean) {
        // Clearing only on page 1 keeps earlier pages when loading more; the spinner that is
        // finished matches the action that started the request.
        if (page == 1) {
            warnLists.clear();
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }

        // A null response or list still triggers a redraw, so a cleared list shows the empty view
        // instead of stale rows.
        if (warningBean != null && warningBean.getList() != null) {
            warnLists.addAll(warningBean.getList());
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_early_warning, null);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerEWComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }


    /**
     * Binds each warning row: name, objective name, fall progress with a percent sign (e.g. 12
     * becomes "12%") and the formatted create time.
     */
    private class EwAdapter extends BaseQuickAdapter<WarningBean.ListBean, BaseViewHolder> {

        private EwAdapter(List<WarningBean.ListBean> data) {
            super(R.layout.ew_adapter_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, WarningBean.ListBean item) {
            helper.setText(R.id.tv_warn_name, item.getKrName());
            helper.setText(R.id.tv_warn_objectiveName, item.getObjectiveName());
            helper.setText(R.id.tv_warn_fallProcess, item.getFallProcess() + "%");
            // Without a create time the field is cleared for this row.
            if (item.getCreateTime() != null) {
                helper.setText(R.id.tv_warn_createTime, TimeUtils.long2String(item.getCreateTime(), TimeUtils.DEFAULT_FORMAT));
            } else {
                helper.setText(R.id.tv_warn_createTime, "");
            }


            helper.getView(R.id.into_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 点击向右的箭头


                }
            });
        }

    }
}
