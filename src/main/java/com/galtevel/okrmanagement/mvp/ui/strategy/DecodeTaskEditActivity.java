/*
 * Edits or creates one strategy entry stored as a chain of tree nodes and submits it through the
 * presenter. Levels 0 to 4 each have a single child, and the level-4 node holds a list of level-5
 * sub-items. That list is shared: it is the level-4 node's children, the adapter's data, and what
 * drag reordering, footer additions and deletions change in place. The Intent bundle "b" picks add
 * or edit mode. Submitting copies the text fields into the nodes and sends the root; a non-null
 * reply is posted on EventBus and the screen closes.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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
import com.galtevel.okrmanagement.bean.AgendaBean;
import com.galtevel.okrmanagement.bean.AgendaBean.TreeNodeBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponent;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePersonActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DecodeTaskEditActivity extends OkrBaseActivity<MeetingPresenter> implements MeetingContract.View {

    @BindView(R.id.tvTaskConent)
    TextView tvTaskConent;
    @BindView(R.id.tvTaskTargetConent)
    TextView tvTaskTargetContent;
    @BindView(R.id.tvImportJobConent)
    TextView tvImportJobConent;
    @BindView(R.id.tvImportJobTargetConent)
    TextView tvImportJobTargetConent;
    @BindView(R.id.tvResponsiable)
    TextView tvResponsiable;
    @BindView(R.id.rlvSubProject)
    RecyclerView rlvSubProject;
    /**
     * Used as both itemId and parentId of every node created in add mode; stays 0 when the bundle
     * is absent.
     */
    private long mItemId;
    private boolean isAdd;
    /**
     * In edit mode this is replaced by the level-4 node's own child list, so edits here change the
     * tree directly.
     */
    private List<AgendaBean.TreeNodeBean> modelData = new ArrayList<>();
    private TreeNodeBean mTreeNodeBean, jobNodeBean, targetNodeBean, responsiableNodeBean, jobTargetNodeBean;

    SubProjectAdapter subProjectAdapter;
    private String responsiblePersonId;
    private String responsiblePersonName;

    /**
     * Drag-only helper for the sub-item list; swiping is turned off by passing 0 as swipe flags.
     */
    ItemTouchHelper mItemHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        /**
         * 定义拖拽的类型，这里支持的类型有向上两下左右
         */
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            final int dragFlags;
            // A grid can drag in four directions, but this screen installs a LinearLayoutManager,
            // so only up and down apply here.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return makeMovementFlags(dragFlags, 0);
        }

        //当移动时触发
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Moves the item one step at a time so the rest shift by one; for example from 1 to 3
            // swaps (1,2) then (2,3), leaving the old item 1 at index 3.
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // The footer row sits just after the last data item, at index modelData.size(); a drop
            // there leaves the list unchanged.
            if (toPosition==modelData.size()) {
                return true;
            }
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(modelData, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(modelData, i, i - 1);
                }
            }
            subProjectAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        //当长按选中时触发
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Highlights the row while it is dragged; clearView resets it when the gesture ends.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
            }
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        //当动作结束时触发
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // This undoes the gray set when the drag started.
            viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Drag starts only from startDrag, called by the long-click on a row's ivAdjust handle
            // in SubProjectAdapter.
            return false;
        }
    });
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMeetingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("编辑");
        // Returns the layout to inflate; the title is set again in initData once the mode is
        // known.
        return R.layout.activity_task_decode_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without bundle "b", isAdd stays false and mTreeNodeBean stays null, so neither branch
        // below fills the form.
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            Bundle b = getIntent().getBundleExtra("b");
            mTreeNodeBean = (TreeNodeBean) b.getSerializable("meetingStrategyTableTreeNode");
            isAdd = b.getBoolean("isAdd", false);
            mItemId = b.getLong("meetingAgendaItemBeanId", 0);
        }

        if (isAdd) {
            titleTv.setText("新增");
            // The chain is built bottom-up so each upper node can receive the one below as its
            // only child.
            jobTargetNodeBean = initTreeNodeBean(4, null);
            //子项目（任务）
            jobTargetNodeBean.setChildren(modelData);

            responsiableNodeBean = initTreeNodeBean(3, jobTargetNodeBean);
            jobNodeBean = initTreeNodeBean(2, responsiableNodeBean);
            targetNodeBean = initTreeNodeBean(1, jobNodeBean);
            mTreeNodeBean = initTreeNodeBean(0, targetNodeBean);
        } else if (mTreeNodeBean != null) {
            titleTv.setText("编辑");
            tvTaskConent.setText(mTreeNodeBean.getContent());
            // Expects each level to have at least one child; only the first child of each level is
            // shown and edited.
            targetNodeBean = mTreeNodeBean.getChildren().get(0);
            tvTaskTargetContent.setText(targetNodeBean.getContent());
            jobNodeBean = targetNodeBean.getChildren().get(0);
            tvImportJobConent.setText(jobNodeBean.getContent());
            responsiableNodeBean = jobNodeBean.getChildren().get(0);
            tvResponsiable.setText(responsiableNodeBean.getContent());
            jobTargetNodeBean = responsiableNodeBean.getChildren().get(0);
            tvImportJobTargetConent.setText(jobTargetNodeBean.getContent());
            // Must happen before the adapter is built below, or the adapter would hold the empty
            // list instead of the tree's list.
            modelData = jobTargetNodeBean.getChildren();
        }

        rlvSubProject.setLayoutManager(new LinearLayoutManager(mContext));
        subProjectAdapter = new SubProjectAdapter(modelData, mItemHelper);
        subProjectAdapter.bindToRecyclerView(rlvSubProject);
        mItemHelper.attachToRecyclerView(rlvSubProject);

        // Footer row that asks for text and appends a new sub-item to the shared list.
        View view = LayoutInflater.from(mContext).inflate(R.layout.footer_item_task_decode_edit, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showEditDialog(mContext, "添加新项目(任务)", "text/number", new DialogUtil.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(String data) {
                        // Blank or whitespace-only input is rejected with a toast and nothing is
                        // added.
                        if (!StringUtils.isTrimEmpty(data)) {
                            AgendaBean.TreeNodeBean treeNodeBean = new AgendaBean.TreeNodeBean();
                            treeNodeBean.setContent(data);
                            // New sub-items are level 5 and take itemId and parent id from the
                            // level-4 node; they have no id of their own until saved.
                            treeNodeBean.setLevelNumber(5);
                            treeNodeBean.setItemId(jobTargetNodeBean.getItemId());
                            treeNodeBean.setParentId(jobTargetNodeBean.getId());
                            modelData.add(treeNodeBean);

                            subProjectAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showMsg("请输入内容");
                        }
                    }
                });
            }
        });
        subProjectAdapter.addFooterView(view);
        subProjectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // An id of 0 marks an item not yet stored, which is only removed locally; stored
                // items also trigger a delete request.
                if (subProjectAdapter.getItem(position).getId()!=0){
                    deleteTreeNode(subProjectAdapter.getItem(position).getId());
                }
                adapter.remove(position);
            }
        });

    }

    /**
     * Creates a node under mItemId with a one-element child list; the element may be null, as in
     * the level-4 call.
     */
    private TreeNodeBean initTreeNodeBean(int LevelNumber, TreeNodeBean childrenTreeNodeBean) {
        TreeNodeBean bean = new TreeNodeBean();
        bean.setItemId(mItemId);
        bean.setParentId(mItemId);
        bean.setLevelNumber(LevelNumber);
        List<TreeNodeBean> children = new ArrayList<>();
        children.add(childrenTreeNodeBean);
        bean.setChildren(children);
        return bean;
    }

    private void saveOrUpdateTreeNode(List<AgendaBean.TreeNodeBean> nodeList) {
        Map<String, Object> params = new HashMap<>();
        // The whole list goes under "nodeList", with "isTemplate" always false on this screen.
        params.put("nodeList", nodeList);
        params.put("isTemplate", false);
        mPresenter.saveOrUpdateTreeNode(params);
    }

    private void updateData() {
        // Copies each text field into its level before sending; text is taken as shown, without
        // trimming.
        mTreeNodeBean.setContent(tvTaskConent.getText().toString());
        targetNodeBean.setContent(tvTaskTargetContent.getText().toString());
        jobNodeBean.setContent(tvImportJobConent.getText().toString());
        responsiableNodeBean.setContent(tvResponsiable.getText().toString());
        jobTargetNodeBean.setContent(tvImportJobTargetConent.getText().toString());
        // Reattaches the shared list so the level-4 node carries the current order and contents.
        jobTargetNodeBean.setChildren(modelData);

        List<TreeNodeBean> nodeList = new ArrayList<>();
        // Only the root is sent; the lower levels travel nested in its children.
        nodeList.add(mTreeNodeBean);
        saveOrUpdateTreeNode(nodeList);
    }

    private void addData() {
        // Checks fields top to bottom and stops at the first empty one; whitespace counts as
        // content because nothing is trimmed.
        if (TextUtils.isEmpty(tvTaskConent.getText().toString())) {
            ToastUtils.showShort("中长期关键任务不能为空");
            return;
        } else if (TextUtils.isEmpty(tvTaskTargetContent.getText().toString())) {
            ToastUtils.showShort("关键任务第一年目标不能为空");
            return;
        } else if (TextUtils.isEmpty(tvImportJobConent.getText().toString())) {
            ToastUtils.showShort("重点工作不能为空");
            return;
        } else if (TextUtils.isEmpty(tvResponsiable.getText().toString())) {
            ToastUtils.showShort("责任人不能为空");
            return;
        } else if (TextUtils.isEmpty(tvImportJobTargetConent.getText().toString())) {
            ToastUtils.showShort("重点工作目标不能为空");
            return;
        } else if (subProjectAdapter.getData().isEmpty()) {
            ToastUtils.showShort("子项目(任务)不能为空");
            return;
        }

        updateData();

    }

    private void deleteTreeNode(long id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("isTemplate", false);
        // The id is passed through so deleteTreeNodeResult knows which item the reply concerns.
        mPresenter.deleteTreeNode(params,id);
    }

    @Override
    public void saveOrUpdateTreeNodeResult(List<TreeNodeBean> success) {
        // A null result leaves the screen open with the form intact.
        if (success != null) {
            // Posts the saved nodes with event code 40 for other screens to pick up.
            EventBus.getDefault().post(new CommonEvent<List<TreeNodeBean>>(40,success));
            finish();
        }
    }

    @Override
    public void deleteTreeNodeResult(BaseBean success,long id) {
        if (success != null && success.isSuccess()) {
            // Removes the item only if it is still in the list; the adapter is refreshed whether
            // or not the delete succeeded.
            if (getTreeNodeBeanById(id,modelData)!=null){
                modelData.remove(getTreeNodeBeanById(id,modelData));
            }
        }
        subProjectAdapter.notifyDataSetChanged();
    }

    /**
     * Linear search returning the first node with that id, or null when none matches.
     */
    private AgendaBean.TreeNodeBean getTreeNodeBeanById(long id,List<AgendaBean.TreeNodeBean> nodeList){
        for (AgendaBean.TreeNodeBean bean:nodeList) {
            if (id==bean.getId()){
                return bean;
            }
        }
        return null;
    }

    @Override
    public void showMessage(String message) {

    }

    @OnClick({R.id.tvResponsiable, R.id.tvSubmit})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvResponsiable://责任人
                Bundle b = new Bundle();
                // Passes the current choice so the picker can preselect it; null before anything
                // has been picked.
                b.putString("selectIds", responsiblePersonId);
                SysUtils.startActivityForResult(this, ChoosePersonActivity.class, 10, b);
                break;
            case R.id.tvSubmit://提交
                // Add mode validates first; edit mode saves without any checks.
                if (isAdd) {
                    addData();
                } else {
                    updateData();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10 is the request code used when opening the person picker.
        if (RESULT_OK == resultCode && 10 == requestCode && data != null) {
            // Id and name are kept as strings; the label shows an empty string when the name is
            // empty.
            UserBean userBean = (UserBean) data.getSerializableExtra("userBean");
            if (userBean != null) {
                responsiblePersonId = userBean.getUserid() + "";
                responsiblePersonName = userBean.getUserName() + "";
                tvResponsiable.setText(!TextUtils.isEmpty(userBean.getUserName()) ? userBean.getUserName() : "");

            }
        }
    }

    /**
     * Shows each sub-item's text, reports delete taps through the item-child click listener set in
     * initData, and starts drags from the handle.
     */
    public static class SubProjectAdapter extends BaseQuickAdapter<AgendaBean.TreeNodeBean, BaseViewHolder> {
        private ItemTouchHelper mItemHelper;

        public SubProjectAdapter(List<AgendaBean.TreeNodeBean> data, ItemTouchHelper mItemHelper) {
            super(R.layout.adapter_item_task_decode_edit, data);
            this.mItemHelper = mItemHelper;
        }

        @Override
        protected void convert(final BaseViewHolder helper, AgendaBean.TreeNodeBean item) {
            helper.setText(R.id.tvItemName, item.getContent());
            // Taps on ivDelete reach the activity's OnItemChildClickListener with the row
            // position.
            helper.addOnClickListener(R.id.ivDelete);
            //拖拽排序
            helper.getView(R.id.ivAdjust).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mItemHelper != null) {
                        mItemHelper.startDrag(helper);
                    }
                    // Returning false leaves the long-click unconsumed.
                    return false;
                }
            });
        }
    }
}
