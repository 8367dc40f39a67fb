/*
 * Shows one application's approval progress as a vertical list in which each row has connector
 * lines above and below it, with the outer ends hidden so the lines form one chain. initData fills
 * the list with three ApproveBean entries that carry no fields, and ApproveAdapter decides for
 * each row which lines to show from the row's position and the list size.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.os.Bundle;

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

import java.util.ArrayList;
import java.util.List;

public class ApplyRecordDetailActivity extends OkrBaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private List<ApproveBean> dataList = new ArrayList<>();
    private ApproveAdapter approveAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("补卡申请");
        return R.layout.activity_apply_record_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        dataList.add(new ApproveBean());
        dataList.add(new ApproveBean());
        dataList.add(new ApproveBean());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        approveAdapter = new ApproveAdapter(dataList);
        // bindToRecyclerView comes before setEmptyView(int) because that overload inflates the
        // empty layout against the bound RecyclerView.
        approveAdapter.bindToRecyclerView(recyclerView);
        approveAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(approveAdapter);
    }

    public class ApproveAdapter extends BaseQuickAdapter<ApproveBean, BaseViewHolder> {
        public ApproveAdapter(List<ApproveBean> listData) {
            super(R.layout.adapter_approve, listData);
        }

        public ApproveAdapter(int layoutResId, List<ApproveBean> listData) {
            super(layoutResId, listData);
        }

        @Override
        protected void convert(BaseViewHolder helper, ApproveBean item) {
            // Line visibility by position, e.g. with three rows: row 0 shows only the bottom line,
            // row 1 shows both, and row 2 shows only the top; a single row shows neither.
            // Positions come from getAdapterPosition, so they match mData indexes only while the
            // adapter has no header.
            if (mData.size() == 1) {
                helper.setVisible(R.id.top_line, false);
                helper.setVisible(R.id.bottom_line, false);
            } else {
                if (helper.getAdapterPosition() == 0) {
                    helper.setVisible(R.id.top_line, false);
                    helper.setVisible(R.id.bottom_line, true);
                } else if (helper.getAdapterPosition() == mData.size() - 1) {
                    helper.setVisible(R.id.top_line, true);
                    helper.setVisible(R.id.bottom_line, false);
                } else {
                    helper.setVisible(R.id.top_line, true);
                    helper.setVisible(R.id.bottom_line, true);
                }
            }

        }
    }

    /**
     * Holds no data; only the number of entries in the list drives the rows.
     */
    private static class ApproveBean {

    }
}
