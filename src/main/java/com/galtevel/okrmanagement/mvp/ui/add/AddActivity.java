/*
 * Shows a grid of shortcut entries grouped under three section headers, and opens the matching
 * creation screen when an entry is tapped. initData fills operationSections once, in display
 * order, and hands the list to AddItemAdapter. It then attaches a click listener that picks the
 * target screen by the tapped entry's tabName string. AddItemAdapter draws header rows and entry
 * rows with separate layouts. The close control and the back key both leave through
 * SysUtils.finishFromTop.
 */
package com.galtevel.okrmanagement.mvp.ui.add;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.mvp.ui.adapter.ShortcutEntryAdapter;
import com.galtevel.okrmanagement.mvp.ui.briefReport.BriefReportAddActivity;
import com.galtevel.okrmanagement.mvp.ui.customer.AddModifyCustomerActivity;
import com.galtevel.okrmanagement.mvp.ui.main.OperationTabFragment;
import com.galtevel.okrmanagement.mvp.ui.pbc.PbcAddActivity;
import com.galtevel.okrmanagement.mvp.ui.plan.AddModifyMonthPlanActivity;
import com.galtevel.okrmanagement.mvp.ui.task.AddProjectActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.AddPlanActivity;
import com.galtevel.okrmanagement.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 新增界面
 */
public class AddActivity extends OkrBaseActivity {
    /**
     * Assigned by AddActivity_ViewBinding from R.id.recycler_view; holds the entry grid.
     */
    @BindView(R.id.recycler_view)
    RecyclerView        recyclerView;
    @BindView(R.id.ivClose)
    ImageView           ivClose;
    private ShortcutEntryAdapter      shortcutEntryAdapter;
    private List<ShortcutEntryAdapter.ShortcutEntry> shortcutEntryDataList = new ArrayList<>();
    private AddItemAdapter  mAddItemAdapter;
    /**
     * Backing data for AddItemAdapter. Header rows carry only a title and entry rows wrap an
     * OperationTab. List order is display order, so each entry shows under the header added just
     * before it.
     */
    List<OperationTabFragment.OperationSection> operationSections = new ArrayList<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("新增");
        // Appends to operationSections rather than replacing it, so a second call would duplicate
        // every row.
        initRlv();
    }

    private void initRlv() {
        // Header row, flagged true, titled 目标计划; the six rows added after it belong to this
        // section.
        operationSections.add(new OperationTabFragment.OperationSection(true, "目标计划"));
        // Each tab is built from (0, label, icon). The label is also the key the click switch
        // matches on. If a label here changes, the matching case must change with it, or the tap
        // falls through to default and does nothing.
        operationSections.add(
            new OperationTabFragment.OperationSection(new OperationTabFragment.OperationTab(0,"日计划", R.drawable.add_dailyplan)));
        operationSections.add(
            new OperationTabFragment.OperationSection(new OperationTabFragment.OperationTab(0,"周报",R.drawable.add_weekly)));
        operationSections.add(
            new OperationTabFragment.OperationSection(new OperationTabFragment.OperationTab(0, "月报", R.drawable.add_monthly)));
        operationSections.add(
            new OperationTabFragment.OperationSection(new OperationTabFragment.OperationTab(0, "PBC", R.drawable.add_pbc)));
        operationSections.add(
            new OperationTabFragment.OperationSection(new OperationTabFragment.OperationTab(0, "目标", R.drawable.add_aims)));
        operationSections.add(
            new OperationTabFragment.OperationSection(new OperationTabFragment.OperationTab(0, "销售计划", R.drawable.add_sales)));

        // Second section header; the two entries that follow sit under it.
        operationSections.add(new OperationTabFragment.OperationSection(true, "办公管理"));
        operationSections.add(
            new OperationTabFragment.OperationSection(new OperationTabFragment.OperationTab(0, "项目", R.drawable.add_project)));
        operationSections.add(
            new OperationTabFragment.OperationSection(new OperationTabFragment.OperationTab(0, "督办", R.drawable.add_ai)));

        // Third section header, followed by its two entries.
        operationSections.add(new OperationTabFragment.OperationSection(true, "市场营销"));
        operationSections.add(
            new OperationTabFragment.OperationSection(new OperationTabFragment.OperationTab(0, "合同", R.drawable.add_contract)));
        operationSections.add(
            new OperationTabFragment.OperationSection(new OperationTabFragment.OperationTab(0, "客户", R.drawable.add_client)));

        // Lays entries out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAddItemAdapter = new AddItemAdapter(operationSections);
        // Attaches the adapter to the grid; getItem in the listener below reads from this same
        // operationSections list.
        mAddItemAdapter.bindToRecyclerView(this.recyclerView);
        mAddItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Section headers are not clickable entries
                if (!mAddItemAdapter.getItem(position).isHeader) {
                    // The screen is chosen by the visible label, not by position, so reordering
                    // rows in initRlv needs no change here.
                    switch (
                        mAddItemAdapter.getItem(position)
                            .t.tabName) {

                        case "日计划":
                            SysUtils.startActivity(AddActivity.this, AddPlanActivity.class);
                            break;
                        // 周报 and 月报 open the same screen and differ only in the second argument: 0
                        // for 周报, 1 for 月报. The third argument is 0 in both.
                        case "周报":
                            BriefReportAddActivity.Companion.startActivity(mActivity,0,0);
                            break;
                        case "月报":
                            BriefReportAddActivity.Companion.startActivity(mActivity,1,0);
                            break;
                        case "合同":
                            break;
                        case "客户":
                            SysUtils.startActivity(AddActivity.this.mActivity, AddModifyCustomerActivity.class);
                            break;
                        case "督办":
                            // needToList=true is the only extra sent with this start.
                            final Bundle bundle1 = new Bundle();
                            bundle1.putBoolean("needToList", true);
                            SysUtils.startActivity(AddActivity.this, AddModifyAiActivity.class, bundle1);

                            break;
                        case "PBC":
                            PbcAddActivity.Companion.startActivity(mActivity,0);
                            break;
                        case "目标":
                            // Sends the extra from=AddActivity, which carries the caller's name as
                            // a string.
                            final Bundle bundle = new Bundle();
                            bundle.putString("from", "AddActivity");
                            SysUtils.startActivity(AddActivity.this, AddModifyTargetActivity.class, bundle);
                            break;
                        case "销售计划":
                            SysUtils.startActivity(AddActivity.this, AddModifyMonthPlanActivity.class);
                            break;
                        case "项目":
                            SysUtils.startActivity(AddActivity.this, AddProjectActivity.class);
                            break;
                            // Reached by any label that has no case above.
                            default:
                        break;
                    }
                }

            }
        });
    }

    @OnClick(R.id.close_layout)
    public void onViewClicked(View view) {
        // The id check sits in the shared handler; AddActivity_ViewBinding wires only close_layout
        // to it.
        if (view.getId() == R.id.close_layout) {
            SysUtils.finishFromTop(this);
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onBackPressed() {
        // Back takes the same exit as the close control instead of the default finish, so both
        // leave the screen the same way.
        SysUtils.finishFromTop(this);
    }
    /**
     * Uses two row layouts: adapter_item_add for entries and adapter_item_operation_header for
     * headers. Each item's isHeader flag decides whether convert or convertHead fills the row.
     */
    private static class AddItemAdapter extends BaseSectionQuickAdapter<OperationTabFragment.OperationSection, BaseViewHolder> {
        public AddItemAdapter(List<OperationTabFragment.OperationSection> data) {
            super(R.layout.adapter_item_add, R.layout.adapter_item_operation_header, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, OperationTabFragment.OperationSection item) {
            // Entry rows take both their label and their icon from the wrapped OperationTab.
            OperationTabFragment.OperationTab operationTab = item.t;
            ((TextView)holder.getView(R.id.tvItemName)).setText(operationTab.tabName);
            holder.setText(R.id.tvItemName, operationTab.tabName)
                .setImageResource(R.id.ivItemImg, operationTab.drawableId);

        }

        @Override
        protected void convertHead(BaseViewHolder helper, OperationTabFragment.OperationSection item) {
            // The header layout's root view must be a TextView, or this cast fails when a header
            // row is bound.
            TextView view = (TextView)helper.itemView;
            view.setText(item.header);
            // setTextSize(float) counts in sp, so this is 14sp. Padding is 8dp left and right,
            // 16dp top and 0 bottom, each converted to pixels for the current screen density.
            view.setTextSize(14);
            view.setPadding(ConvertUtils.dp2px(8), ConvertUtils.dp2px(16), ConvertUtils.dp2px(8), 0);
        }
    }

}
