/*
 * Lists the user's applications in a vertical RecyclerView inside a SmartRefreshLayout, and
 * tapping any row opens ApplyRecordDetailActivity. initData builds the list from three
 * ApplyRecordBean entries with no fields, attaches ApplyRecordAdapter and registers a refresh and
 * load-more listener.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ApplyRecordListActivity extends OkrBaseActivity {


    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The adapter is built on this same list object, so rows follow changes to it once the adapter
     * is notified.
     */
    private List<ApplyRecordBean> dataList = new ArrayList<>();
    private ApplyRecordAdapter clockInAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("申请记录");
        return R.layout.activity_apply_record_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        dataList.add(new ApplyRecordBean());
        dataList.add(new ApplyRecordBean());
        dataList.add(new ApplyRecordBean());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        clockInAdapter = new ApplyRecordAdapter(dataList);
        // Must come before setEmptyView(int), which inflates the empty layout against the bound
        // RecyclerView; the empty view appears only while dataList is empty.
        clockInAdapter.bindToRecyclerView(recyclerView);
        clockInAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(clockInAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
    }

    public class ApplyRecordAdapter extends BaseQuickAdapter<ApplyRecordBean, BaseViewHolder> {
        public ApplyRecordAdapter(List<ApplyRecordBean> listData) {
            super(R.layout.adapter_apply_record, listData);
        }

        public ApplyRecordAdapter(int layoutResId, List<ApplyRecordBean> listData) {
            super(layoutResId, listData);
        }

        @Override
        protected void convert(BaseViewHolder helper, ApplyRecordBean item) {
            // The listener is set on every bind, and a recycled row's old listener is replaced
            // because a view holds one click listener. Only this activity and the target class are
            // passed, so every row opens the same detail screen with no row data.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SysUtils.startActivity(ApplyRecordListActivity.this,ApplyRecordDetailActivity.class);
                }
            });
        }
    }

    /**
     * Holds no data; rows are counted, not read.
     */
    private static class ApplyRecordBean {

    }
}
