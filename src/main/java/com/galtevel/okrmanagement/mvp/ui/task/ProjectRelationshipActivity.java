/*
 * Shows one task's relationship graph and the incoming requests awaiting confirmation, and lets
 * the user add, delete, accept or refuse relations. initData reads the task id and the edit flag
 * from the "b" bundle, builds both lists, then asks the presenter for the graph and the pending
 * requests. The answers arrive in the matching *Result callbacks, which fill the adapters or
 * trigger a reload. Adding goes through ProjectSelectActivity: its result reaches onActivityResult
 * and becomes an addTaskRelation request. Each successful add or delete reloads the graph. The two
 * adapters and removePosition are the state shared between the click listeners and the callbacks.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.ProjectRelationBean;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.constant.PageConstant;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractDetailActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.ruffian.library.RTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 项目关系图谱
 */
public class ProjectRelationshipActivity extends OkrBaseActivity<TaskPresenter> implements TaskContract.View {

    /**
     * Pending-request list; hidden whenever the last pending load came back null or empty.
     */
    @BindView(R.id.rlvRelationShipNotice)
    RecyclerView rlvRelationShipNotice;
    /**
     * Shows the task's complex name from the graph response.
     */
    @BindView(R.id.tvProjectName)
    TextView tvProjectName;
    @BindView(R.id.rlvRelationShip)
    RecyclerView rlvRelationShip;
    /**
     * Visible only while the graph list has at least one relation.
     */
    @BindView(R.id.divider)
    View divider;

    /**
     * Id of the task whose graph is shown; stays 0 when the screen is opened without a "b" bundle.
     * It is sent with every graph, add and delete request.
     */
    private long mTaskId;
    //是否展示编辑功能按钮
    private boolean editEnable;

    /**
     * Builds the Dagger task component with the app component and this activity as its view, then
     * injects this activity's members.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTaskComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Sets up the shared title bar and the add button, and returns the layout to inflate. initData
     * hides the add button later when editing is off.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("关系图谱");
        oneRightImg.setImageResource(R.drawable.tianjia_xian);
        titleView.setBackgroundResource(R.drawable.shape_titleview_bg_radius);
        oneRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker with request code TASK_PARENT_SELECT, which onActivityResult checks for. The
                // same "b" bundle this screen received is passed on.
                SysUtils.startActivityForResult(mActivity, ProjectSelectActivity.class, PageConstant.TASK_PARENT_SELECT, getIntent().getBundleExtra("b"));
            }
        });
        return R.layout.activity_project_relationship;
    }

    /**
     * Inputs are read before initRlv because the graph adapter copies editEnable when it is built.
     * Without the "b" bundle, mTaskId stays 0 and editing stays off.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            Bundle bundle = getIntent().getBundleExtra("b");
            mTaskId = bundle.getLong("taskId");
            editEnable = bundle.getBoolean("editEnable", false);
        }
        if (!editEnable) {
            oneRightImg.setVisibility(View.GONE);
        }
        initRlv();
        // Both loads start together and answer independently, through getTaskRelationResult and
        // getTaskRelationMessageResult.
        getTaskRelation();
        getTaskRelationMessage();
    }

    /**
     * Creates both adapters with no data and wires their child-click listeners. It must run before
     * any load result arrives, because the result callbacks write into these adapters.
     */
    private void initRlv() {
        //待确认
        rlvRelationShipNotice.setLayoutManager(new LinearLayoutManager(mContext));
        relationShipNoticeAdapter = new RelationShipNoticeAdapter(null);
        relationShipNoticeAdapter.bindToRecyclerView(rlvRelationShipNotice);
        relationShipNoticeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered until updateTaskRelationResult handles the answer. Only the most
                // recent click is kept.
                removePosition = position;
                // Only the agree and refuse buttons act here; a tap on tvName, which the notice
                // adapter also registers, matches no case.
                switch (view.getId()) {
                    case R.id.tvAgree:
                        updateTaskRelation(relationShipNoticeAdapter.getItem(position).getId(), true);
                        break;
                    case R.id.tvRefuse:
                        updateTaskRelation(relationShipNoticeAdapter.getItem(position).getId(), false);
                        break;
                }
            }
        });
        //项目关系图谱
        rlvRelationShip.setLayoutManager(new LinearLayoutManager(mContext));
        relationshipAdapter = new RelationshipAdapter(null);
        relationshipAdapter.setEditEnable(editEnable);
        relationshipAdapter.bindToRecyclerView(rlvRelationShip);
        relationshipAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivClose://删除关系
                        // Deletion asks for confirmation first. Cancel does nothing; confirm sends
                        // the row's relation id and module id together with mTaskId.
                        DialogUtil.showChooseDialog(mContext, "", "确认删除该条联系？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delTaskRelation(relationshipAdapter.getItem(position).getRelationId(),relationshipAdapter.getItem(position).getRelationModuleId());
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        break;
                    case R.id.tvName://跳转详情

                        Bundle bundle = new Bundle();
                        ProjectRelationBean.ListBean item = relationshipAdapter.getItem(position);
                        // Only task and contract relations open a detail screen, keyed by "taskId"
                        // or "keyContractId"; taps on other module types do nothing.
                        if (item.getRelationModuleId() == EnumConstant.ModuleEnum.TASK.getType()) {//任务进入详情
                            bundle.putLong("taskId",item.getRelationId());
                            SysUtils.startActivity(mActivity, TaskDetailActivity.class , bundle);
                        } else if(item.getRelationModuleId() == EnumConstant.ModuleEnum.CONTRACT.getType()) {//合同进入详情
                            bundle.putLong("keyContractId",item.getRelationId());
                            SysUtils.startActivity(mActivity, ContractDetailActivity.class , bundle);
                        }
                        break;
                }
            }
        });
    }


    /**
     * 获取关系图谱的数据
     */
    private void getTaskRelation() {
        // Requests the graph for mTaskId; the reply lands in getTaskRelationResult.
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", mTaskId);
        mPresenter.getTaskRelation(map);
    }

    /**
     * 获取待确认
     */
    private void getTaskRelationMessage() {
        Map<String, Object> map = new HashMap<>();
        // Asks for entries with status 0; this request carries no task id.
        map.put("status", 0);
        mPresenter.getTaskRelationMessage(map);
    }

    /**
     * 添加关系图谱
     */
    private void addTaskRelation(Map map) {
        // Receives the map built in onActivityResult; the reply goes to addTaskRelationResult.
        mPresenter.addTaskRelation(map);
    }

    /**
     * 删除关系图谱
     */
    private void delTaskRelation(long id ,long relationModuleId) {
        // The reply goes to delTaskRelationResult, which reloads the graph on success.
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", mTaskId);
        map.put("relationId", id);
        map.put("relationModuleId",relationModuleId);
        mPresenter.delTaskRelation(map);
    }

    /**
     * 确认关联
     */
    private void updateTaskRelation(long id, boolean isAgree) {
        // The reply goes to updateTaskRelationResult, which reloads the pending list.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("isAgree", isAgree);
        mPresenter.updateTaskRelation(map);
    }



    /**
     * A null response leaves the screen as it is. Otherwise the adapter takes the list as given,
     * and the divider shows only when that list is non-empty.
     */
    @Override
    public void getTaskRelationResult(ProjectRelationBean projectRelationBean) {
        if (projectRelationBean != null) {
            if(projectRelationBean.getList() != null && !projectRelationBean.getList().isEmpty()){
                divider.setVisibility(View.VISIBLE);
            }else {
                divider.setVisibility(View.GONE);
            }
            relationshipAdapter.setNewData(projectRelationBean.getList());
            if (projectRelationBean.getPosTaskM() != null) {
                // The header keeps its previous text when the response carries no task.
                tvProjectName.setText(projectRelationBean.getPosTaskM().getTaskComplexName());
            }
        }
    }

    /**
     * On success, shows a dialog whose only listener is a no-op confirm, then reloads the graph. A
     * null or failed response only shows a toast.
     */
    @Override
    public void addTaskRelationResult(BaseBean baseBean) {
        if (baseBean != null && baseBean.isSuccess()) {
            DialogUtil.showChooseDialog(mActivity, "", "申请成功，待对方确认后建立关系", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }, null, false);
            getTaskRelation();
        } else {
            ToastUtils.showShort("申请失败");
        }
    }

    /**
     * Follows the same pattern as addTaskRelationResult: success shows a dialog and reloads the
     * graph, failure shows a toast.
     */
    @Override
    public void delTaskRelationResult(BaseBean baseBean) {
        if (baseBean != null && baseBean.isSuccess()) {
            DialogUtil.showChooseDialog(mActivity, "", "操作成功", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }, null, false);
            getTaskRelation();
        } else {
            ToastUtils.showShort("操作失败");
        }
    }

    @Override
    public void getTaskRelationMessageResult(ListBean<ProjectRelationBean.ListBean> projectRelationListBean) {
        // A null response or an empty list hides the pending list, and the adapter then keeps
        // whatever rows it held before.
        if (projectRelationListBean != null && !projectRelationListBean.getList().isEmpty()) {
            rlvRelationShipNotice.setVisibility(View.VISIBLE);
            relationShipNoticeAdapter.setNewData(projectRelationListBean.getList());
        } else {
            rlvRelationShipNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Position of the last tapped pending row. It is set in the notice listener and goes back to
     * -1 after a successful update.
     */
    private int removePosition = -1;

    @Override
    public void updateTaskRelationResult(BaseBean baseBean) {
        // A null or failed response changes nothing and shows no message.
        if (baseBean != null && baseBean.isSuccess()) {
            // Reloads the pending list, then resets the marker to -1.
            getTaskRelationMessage();
            removePosition = -1;
            if(relationShipNoticeAdapter.getData().isEmpty()){//待确认没有消息，隐藏展示
                rlvRelationShipNotice.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null or empty messages are dropped rather than shown as a blank toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }

    /**
     * Both adapters are created in initRlv and read by the listeners and the result callbacks.
     */
    RelationShipNoticeAdapter relationShipNoticeAdapter;
    RelationshipAdapter relationshipAdapter;


    /**
     * 待确认
     */
    private static class RelationShipNoticeAdapter extends BaseQuickAdapter<ProjectRelationBean.ListBean, BaseViewHolder> {

        /**
         * Uses the notice row layout; the activity passes null and fills the rows later with
         * setNewData.
         */
        public RelationShipNoticeAdapter(List<ProjectRelationBean.ListBean> data) {
            super(R.layout.adapter_item_project_relation_notice, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProjectRelationBean.ListBean item) {
            // Avatar and name come from the item's posTaskM, and they are left untouched when the
            // item has none.
            if (item.getPosTaskM() != null) {
                ImageUtil.loadUserImgById(((ImageView)helper.getView(R.id.ivUserHead)) , String.valueOf(item.getPosTaskM().getResponsibleId()));
                helper.setText(R.id.tvUserName, item.getPosTaskM().getResponsibleName());
            }

            // Falls back to an empty name so the span offsets below still hold when there is no
            // task.
            String taskName = item.getPosTaskM() != null ? item.getPosTaskM().getTaskName() : "";
            StringBuilder sb = new StringBuilder();
            sb.append("申请 ").append("#").append(taskName).append("#").append(" 上挂至 ").append("#").append(item.getRelationName()).append("#");
            SpannableString ss = new SpannableString(sb);
            ForegroundColorSpan b1 = new ForegroundColorSpan(Color.parseColor("#0099EE"));
            ForegroundColorSpan b2 = new ForegroundColorSpan(Color.parseColor("#0099EE"));
            // The text is "申请 " (3 chars), "#task#", " 上挂至 " (5 chars), then "#relation#". So b1
            // colours [3, len+5) and b2 starts at len+10. With taskName "ab", b1 covers indices 3
            // to 6 ("#ab#"), and b2 starts at 12, the first # of the relation name.
            int index = taskName.length();
            ss.setSpan(b1, 3, index + 3 + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(b2, index + 3 + 2 + 5, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tvContent, ss);
            // Registers the child clicks so the activity's notice listener receives them.
            helper.addOnClickListener(R.id.tvAgree).addOnClickListener(R.id.tvRefuse).addOnClickListener(R.id.tvName);

        }
    }

    /**
     * 关系图谱的adapter定义
     */
    private static class RelationshipAdapter extends BaseQuickAdapter<ProjectRelationBean.ListBean, com.chad.library.adapter.base.BaseViewHolder> {

        /**
         * Must be called before rows bind, since convert reads the value to decide whether ivClose
         * is shown.
         */
        public void setEditEnable(boolean editEnable) {
            this.editEnable = editEnable;
        }

        private boolean editEnable;

        public RelationshipAdapter(List<ProjectRelationBean.ListBean> data) {
            super(R.layout.adapter_item_project_relationship, data);
        }


        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder holder, ProjectRelationBean.ListBean item) {
            // setGone(id, true) makes a view visible. So the top divider is hidden on the first
            // row, the bottom divider and spacer are hidden on the last row, and the close icon is
            // shown only when editing is enabled.
            holder.setGone(R.id.dividerTop, holder.getLayoutPosition() != 0)
                    .setGone(R.id.dividerBottom, holder.getLayoutPosition() != getData().size() - 1)
                    .setGone(R.id.space, holder.getLayoutPosition() != getData().size() - 1)
                    .setGone(R.id.ivClose, editEnable);
            // Delete and detail taps are passed to the activity's graph listener.
            holder.addOnClickListener(R.id.ivClose).addOnClickListener(R.id.tvName);
            if (mData.size() == 1) {
                holder.setGone(R.id.space, false);
            }

            holder.setText(R.id.tvName, item.getRelationName());
            // The name chip's background colour is chosen by module type; any other type falls
            // through to color_f15643.
            if (EnumConstant.ModuleEnum.TASK.getType() == item.getRelationModuleId())
                holder.setBackgroundRes(R.id.tvName, R.color.color_4ba4f8);
            else if (EnumConstant.ModuleEnum.OBJECTIVE.getType() == item.getRelationModuleId())
                holder.setBackgroundRes(R.id.tvName, R.color.color_ffa415);
            else if(EnumConstant.ModuleEnum.PROJECT_LINE.getType() == item.getRelationModuleId())
                holder.setBackgroundRes(R.id.tvName, R.color.color_18bfa5);
            else if(EnumConstant.ModuleEnum.CONTRACT.getType() == item.getRelationModuleId())
                holder.setBackgroundRes(R.id.tvName, R.color.color_ff7c00);
            else
                holder.setBackgroundRes(R.id.tvName, R.color.color_f15643);


            RTextView tvDot = holder.getView(R.id.tvDot);
            // The dot's drawable reflects whether the relation is confirmed.
            if (item.isConfirm()) {
                tvDot.setBackgroundResource(R.drawable.shape_project_relation_confirm);
            } else {
                tvDot.setBackgroundResource(R.drawable.shape_project_relation_unconfirm);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picker opened with TASK_PARENT_SELECT are handled, and only when it returned
        // data.
        if (resultCode == RESULT_OK && requestCode == PageConstant.TASK_PARENT_SELECT && data != null) {
            Map<String,Object> map = new HashMap<>();
            // The module type decides which extra holds the chosen id. A task comes as long
            // "taskParentId", objectives and project lines as int "taskRelationShipId", and
            // contracts as long "taskRelationShipId". A missing type reads as 0; a type matching
            // none of these sends the map without relationId but still with relationModuleId.
            int type = data.getIntExtra("taskRelationShipModuleId", 0);
            map.put("taskId", mTaskId);
            if (type == EnumConstant.ModuleEnum.TASK.getType()) {
                long taskId = data.getLongExtra("taskParentId", 0);
                map.put("relationId", taskId);
            } else if (type == EnumConstant.ModuleEnum.OBJECTIVE.getType()) {
                int objId = data.getIntExtra("taskRelationShipId", 0);
                map.put("relationId", objId);
            } else if (type == EnumConstant.ModuleEnum.PROJECT_LINE.getType()) {
                int objId = data.getIntExtra("taskRelationShipId", 0);
                map.put("relationId", objId);
            } else if (type == EnumConstant.ModuleEnum.CONTRACT.getType()) {
                long objId = data.getLongExtra("taskRelationShipId", 0);
                map.put("relationId", objId);
            }
            map.put("relationModuleId", type);
            addTaskRelation(map);
        }
    }
}
