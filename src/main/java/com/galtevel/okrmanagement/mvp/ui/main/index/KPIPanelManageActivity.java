/*
 * Lets the user pick which KPI panels are shown and in what order, using two lists on one screen:
 * panels in use (need true), which can be dragged and removed, and panels that can be added back.
 * initData loads the stored panels from LocalData, drops each one whose authority check fails, and
 * splits the rest by need. Both adapters read and write the activity's two lists directly, so a
 * tap on a row's icon moves that bean to the other list and refreshes both views. Confirm saves
 * the in-use list followed by the other list, posts a CommonEvent and closes the screen after 500
 * ms.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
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
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.SysUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KPIPanelManageActivity extends OkrBaseActivity {
    @BindView(R.id.setting_recycler_view)
    RecyclerView settingRecyclerView;
    @BindView(R.id.add_recycler_view)
    RecyclerView addRecyclerView;

    /**
     * Panels with need set to true, in display order. This list is shared by settingAdapter, the
     * drag callback and both position helpers, and its order is the order saved on confirm.
     */
    private List<ManagePanelBean> settingPanelBeanList = new ArrayList<>();
    /**
     * Panels with need set to false, backing addAdapter; beans removed from the in-use list are
     * appended at its end.
     */
    private List<ManagePanelBean> addPanelBeanList = new ArrayList<>();
    private KPIPanelManageAdapter settingAdapter;
    private KPIPanelManageAdapter addAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("编辑KPI");
        return R.layout.activity_kpi_panel_manage;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        settingRecyclerView.setLayoutManager(linearLayoutManager);
        // Only this adapter gets mItemHelper and type 1, and the helper is attached only to this
        // RecyclerView, so only in-use panels can be dragged.
        settingAdapter = new KPIPanelManageAdapter(settingPanelBeanList, mItemHelper, 1);
        mItemHelper.attachToRecyclerView(settingRecyclerView);
        settingRecyclerView.setAdapter(settingAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        addRecyclerView.setLayoutManager(linearLayoutManager2);
        // Built without a helper, so touching its rows starts no drag; type 2 gives each row the
        // add icon.
        addAdapter = new KPIPanelManageAdapter(addPanelBeanList, 2);
        addRecyclerView.setAdapter(addAdapter);

        // Each stored panel is kept only if the user holds the authority paired with its id; any
        // id other than the four named ones is checked against app_taskCost.
        List<ManagePanelBean> managePanelBeanList = LocalData.getInstance().getUserManagePanelList();
        List<ManagePanelBean> managePanelBeanList2 = new ArrayList<>();
        for (int i = 0; i < managePanelBeanList.size(); i++) {
            if (managePanelBeanList.get(i).getPanelId().equals("statistics")) {
                if (BusinessUtil.judgeHaveAuth("app_contract")) {
                    managePanelBeanList2.add(managePanelBeanList.get(i));
                }
            } else if (managePanelBeanList.get(i).getPanelId().equals("cost")) {
                if (BusinessUtil.judgeHaveAuth("app_cost")) {
                    managePanelBeanList2.add(managePanelBeanList.get(i));
                }
            } else if (managePanelBeanList.get(i).getPanelId().equals("myCost")) {
                if (BusinessUtil.judgeHaveAuth("app_myCost")) {
                    managePanelBeanList2.add(managePanelBeanList.get(i));
                }
            } else if (managePanelBeanList.get(i).getPanelId().equals("costCount")) {
                if (BusinessUtil.judgeHaveAuth("app_costSta")) {
                    managePanelBeanList2.add(managePanelBeanList.get(i));
                }
            } else {
                if (BusinessUtil.judgeHaveAuth("app_taskCost")) {
                    managePanelBeanList2.add(managePanelBeanList.get(i));
                }
            }
        }


        // The stored order is kept within each list, so the order saved on the last confirm comes
        // back as the display order.
        for (ManagePanelBean panelBean : managePanelBeanList2) {
            if (panelBean.isNeed()) {
                settingPanelBeanList.add(panelBean);
            } else {
                addPanelBeanList.add(panelBean);
            }
        }

        // The adapters were built on these same list objects, so filling the lists and notifying
        // is enough.
        settingAdapter.notifyDataSetChanged();
        addAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.confirm_btn})
    public void onClick(View view) {
        // The saved list holds the in-use panels first, then the rest, with need flags already
        // updated by the icon taps, so the next initData rebuilds the same split.
        if (view.getId() == R.id.confirm_btn) {// 确认事件通知及列表刷新
            List<ManagePanelBean> panelBeanList = new ArrayList<>();
            panelBeanList.addAll(settingPanelBeanList);
            panelBeanList.addAll(addPanelBeanList);
            LocalData.getInstance().setUserManagePanelList(panelBeanList);
            EventBus.getDefault().post(new CommonEvent<>(43));// 事件通知前面页面刷新
            // Finishing is delayed 500 ms through the base class's postDelayed rather than done at
            // once.
            postDelayed(500, new EventListener() {
                @Override
                public void run() {
                    SysUtils.finish(KPIPanelManageActivity.this);
                }
            });

        }
    }

    /**
     * Inner rather than static, so its rows can change the activity's lists and refresh both
     * adapters. operationType picks the icon and what a tap on it does; with any other value no
     * icon is set and a tap only refreshes both lists.
     */
    public class KPIPanelManageAdapter extends BaseQuickAdapter<ManagePanelBean, BaseViewHolder> {
        /**
         * Null unless the three-argument constructor is used; in that case touches on rows start
         * no drag.
         */
        private ItemTouchHelper mItemHelper;
        private int operationType;//1 移除 2 新增

        public KPIPanelManageAdapter(List<ManagePanelBean> data, int operationType) {
            super(R.layout.adapter_kpi_panel_manage, data);
            this.operationType = operationType;
        }

        public KPIPanelManageAdapter(List<ManagePanelBean> data, ItemTouchHelper itemHelper, int operationType) {
            super(R.layout.adapter_kpi_panel_manage, data);
            this.mItemHelper = itemHelper;
            this.operationType = operationType;
        }

        public KPIPanelManageAdapter(int layoutResId, List<ManagePanelBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ManagePanelBean item) {
            // Hides the divider on the last row; with 3 rows only position 2 hides it. Because
            // this depends on position, rows must be rebound after moves, which the full refreshes
            // below and in clearView do.
            if (helper.getAdapterPosition() == mData.size() - 1) {
                helper.setVisible(R.id.divide_line, false);
            } else {
                helper.setVisible(R.id.divide_line, true);
            }
            switch (operationType) {
                // sort_img is shown for in-use rows and hidden for the others.
                case 1:
                    helper.setImageResource(R.id.operation_img, R.drawable.yichu);
                    helper.setGone(R.id.sort_img, true);
                    break;
                case 2:
                    helper.setImageResource(R.id.operation_img, R.drawable.xinzhen);
                    helper.setGone(R.id.sort_img, false);
                    break;
            }
            // isTrimEmpty treats null and whitespace-only names as empty, so such panels show a
            // blank label.
            helper.setText(R.id.name_tv, StringUtils.isTrimEmpty(item.getPanelName()) ? "" : item.getPanelName());
            // A new listener is set on every bind, replacing the previous one, and it captures
            // this row's item.
            helper.getView(R.id.operation_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (operationType) {
                        case 1:
                            // Removal sets need to false and appends the bean to the available
                            // list.
                            item.setNeed(false);
                            settingPanelBeanList.remove(item);
                            addPanelBeanList.add(item);
                            break;
                        case 2:
                            item.setNeed(true);
                            // Adding a contract, moneyBack or sale panel puts it at the front, and
                            // any other panel goes at the end; adding sale to [contract, cost]
                            // gives [sale, contract, cost].
                            if ("contract".equals(item.getPanelId()) || "moneyBack".equals(item.getPanelId()) || "sale".equals(item.getPanelId())) {
                                settingPanelBeanList.add(0, item);
                            } else {
                                settingPanelBeanList.add(item);
                            }
                            // remove matches with equals, which ManagePanelBean does not override,
                            // so this exact object is removed.
                            addPanelBeanList.remove(item);
                            break;
                    }
                    // RecyclerView throws IllegalStateException if it is notified while computing
                    // a layout, so in that case the refresh is retried once after 500 ms.
                    if (!settingRecyclerView.isComputingLayout()) {
                        settingAdapter.notifyDataSetChanged();
                    } else {
                        postDelayed(500, new EventListener() {
                            @Override
                            public void run() {
                                settingAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                    if (!addRecyclerView.isComputingLayout()) {
                        addAdapter.notifyDataSetChanged();
                    } else {
                        postDelayed(500, new EventListener() {
                            @Override
                            public void run() {
                                addAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            });

            // Because long-press drag is disabled, any touch on the row starts the drag when a
            // helper is present; returning false leaves the event unconsumed.
            helper.getView(R.id.whole_layout).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (mItemHelper != null) {
                        mItemHelper.startDrag(helper);
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Drag-only helper for the in-use list. As a field initializer it exists before initData hands
     * it to settingAdapter.
     */
    ItemTouchHelper mItemHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlag;
            // A grid allows dragging in four directions; both lists here use LinearLayoutManager,
            // so only up and down apply.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return makeMovementFlags(dragFlag, 0);// 第二个参数是左右滑动的标识 （此处不需要左右滑动）
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            Log.e("onMove", "fromPosition：" + fromPosition + "    toPosition：" + toPosition);

            // A target index equal to the list size is accepted without moving anything.
            if (toPosition == settingPanelBeanList.size()) {
                return true;
            }
            // Moves across the two groups leave the list unchanged: in [contract, sale, cost],
            // dragging cost (2) onto sale (1) returns here. Panels in neither group can swap with
            // either group.
            if (getNoPanelItemPositionList().contains(fromPosition) && getPanelItemPositionList().contains(toPosition)) {
                return true;
            }
            if (getPanelItemPositionList().contains(fromPosition) && getNoPanelItemPositionList().contains(toPosition)) {
                return true;
            }
            // Adjacent swaps shift every item between the two positions. Moving from 0 to 2 on [A,
            // B, C] gives [B, A, C] and then [B, C, A], the same result notifyItemMoved shows.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    // 交换数组中的数据
                    Collections.swap(settingPanelBeanList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    // 交换数组中的数据
                    Collections.swap(settingPanelBeanList, i, i - 1);
                }
            }
            // Only animates the one move; the full rebind that fixes the dividers happens in
            // clearView.
            settingAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        // 不支持侧滑，无需处理
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        //确保每次拖拽后背景是白色
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Keeps the dragged row white while it is selected; clearView sets it white again on
            // release.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setBackgroundColor(Color.WHITE);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setBackgroundColor(Color.WHITE);
            // The drag has ended, so every row is rebound to re-evaluate the last-row divider; the
            // same computing-layout guard as in the icon taps applies.
            if (!settingRecyclerView.isComputingLayout()) {
                settingAdapter.notifyDataSetChanged();
            } else {
                postDelayed(500, new EventListener() {
                    @Override
                    public void run() {
                        settingAdapter.notifyDataSetChanged();

                    }
                });
            }
        }

        // Drags start only from the touch listener set in convert.
        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

    });

    /**
     * Positions of the contract, moneyBack and sale panels, recomputed from the current order on
     * each call, so onMove sees positions after the previous swap.
     */
    private List<Integer> getPanelItemPositionList() {
        List<Integer> positionList = new ArrayList<>();
        for (int i = 0; i < settingPanelBeanList.size(); i++) {
            if ("contract".equals(settingPanelBeanList.get(i).getPanelId()) ||
                    "moneyBack".equals(settingPanelBeanList.get(i).getPanelId()) ||
                    "sale".equals(settingPanelBeanList.get(i).getPanelId())) {
                positionList.add(i);
            }
        }
        return positionList;
    }

    /**
     * Positions of the cost-type panels, including projectCost; onMove uses this with the list
     * above to block moves across groups.
     */
    private List<Integer> getNoPanelItemPositionList() {
        List<Integer> positionList = new ArrayList<>();
        for (int i = 0; i < settingPanelBeanList.size(); i++) {
            if ("cost".equals(settingPanelBeanList.get(i).getPanelId()) ||
                    "myCost".equals(settingPanelBeanList.get(i).getPanelId()) ||
                    "costCount".equals(settingPanelBeanList.get(i).getPanelId()) ||
                    "projectCost".equals(settingPanelBeanList.get(i).getPanelId())) {
                positionList.add(i);
            }
        }
        return positionList;
    }

    /**
     * One panel entry: panelId selects its authority and group, panelName is shown, and need says
     * whether it is in use. Static, so instances exist apart from any activity and are stored
     * through LocalData as a list.
     */
    public static class ManagePanelBean {
        private String panelId;
        private String panelName;
        private boolean need;

        public ManagePanelBean() {
        }

        /**
         * Leaves panelId null.
         */
        public ManagePanelBean(String panelName, boolean need) {
            this.panelName = panelName;
            this.need = need;
        }

        public ManagePanelBean(String panelId, String panelName, boolean need) {
            this.panelId = panelId;
            this.panelName = panelName;
            this.need = need;
        }

        public String getPanelId() {
            return panelId;
        }

        public void setPanelId(String panelId) {
            this.panelId = panelId;
        }

        public String getPanelName() {
            return panelName;
        }

        public void setPanelName(String panelName) {
            this.panelName = panelName;
        }

        public boolean isNeed() {
            return need;
        }

        public void setNeed(boolean need) {
            this.need = need;
        }
    }
}
