/*
 * Binds task beans into list rows that all use one layout, with each bean's item type (0, 1 or 2)
 * choosing which nested list fills the row's inner RecyclerView. convert first fills the parts
 * every row shares: customer, comment and like counts, follow state, responsible user, date range,
 * path, progress bar and permission-gated buttons. It then switches on the item type to build a
 * fresh child adapter for sub-tasks or project execution nodes. The viewer id and affairs flag are
 * fields read on every bind, so setting them only affects rows bound afterwards. Click handlers
 * open detail, rating, history and relationship screens, while the ivMore and tvAttention clicks
 * are handed to the adapter's child-click listener.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.customview.DoubleNumberProgressBar;
import com.galtevel.okrmanagement.customview.UserHeaderView;
import com.galtevel.okrmanagement.mvp.ui.task.BigProjectAdapter;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectHistoryProgressActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectRelationshipActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectTemplateNodeAdapter;
import com.galtevel.okrmanagement.mvp.ui.task.PublishRatingActivity;
import com.galtevel.okrmanagement.mvp.ui.task.SelectTaskBelongActivity;
import com.galtevel.okrmanagement.mvp.ui.task.SubProjectAdapter;
import com.galtevel.okrmanagement.mvp.ui.task.TaskChildsActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TemplateNodeDetailActivity;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.List;

/**
 * Multi-type adapter whose item types differ only in how the nested list and the structure icon
 * are drawn, not in layout.
 */
public class ImportProjectAdapter extends BaseMultiItemQuickAdapter<TaskDetailBean, BaseViewHolder> {
    /**
     * Id of the user whose list is shown; when it is 0 or less the rating button's visibility is
     * never touched during bind.
     */
    private long mUserId;
    /**
     * Affairs mode hides the follow button and shows the update date only for unread items.
     */
    private boolean isAffairs;

    /**
     * Types 1 and 2 are customer-sales projects (small and large) and type 0 is a plain project
     * with sub-tasks; all three map to the same layout resource.
     */
    public ImportProjectAdapter(List<TaskDetailBean> data) {
        super(data);
        addItemType(1, R.layout.adapter_item_import_project);
        addItemType(2, R.layout.adapter_item_import_project);
        addItemType(0, R.layout.adapter_item_import_project);
    }

    public void setUserId(long mUserId) {
        this.mUserId = mUserId;
    }

    public void setAffairs(boolean affairs) {
        isAffairs = affairs;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskDetailBean item) {
        // BaseViewHolder.setGone(id, true) makes the view visible and false makes it gone, so the
        // customer line is shown only when a customer is attached.
        if (item.getCustomer() != null) {
            helper.setGone(R.id.tvCustomer, true).setText(R.id.tvCustomer, "客        户：" + item.getCustomer().getName());
        } else {
            helper.setGone(R.id.tvCustomer, false);
        }
        // Cleared first because a recycled row may still hold the previous item's text, and it
        // stays empty when the item has no progress record.
        helper.setText(R.id.tvLatestProgress, "");
        // A count of zero shows the action label instead of the number, so the box never reads
        // "0".
        if (item.getEvaluateNum() == 0) {
            helper.setText(R.id.checkBoxComment, "评论");
        } else {
            helper.setText(R.id.checkBoxComment, String.valueOf(item.getEvaluateNum()));
        }
        if (item.getLikeNum() == 0) {
            helper.setText(R.id.checkBoxLike, "点赞");
        } else {
            helper.setText(R.id.checkBoxLike, String.valueOf(item.getLikeNum()));
        }
        helper.setChecked(R.id.checkBoxLike, item.isLike());
        helper.setText(R.id.tvAttention, item.isStoreResponse() ? "已关注" : "+ 关注");
        // In affairs mode the update date doubles as an unread marker; otherwise the follow button
        // is shown unless the current user is the task's responsible person.
        if (isAffairs) {
            helper.setGone(R.id.tvAttention, false);
            helper.setGone(R.id.tvLastUpdateDate, !item.isRead());
        } else {
            helper.setGone(R.id.tvAttention, true);
            helper.setGone(R.id.tvLastUpdateDate, false);
            if (item.getTaskM() != null)
                helper.setGone(R.id.tvAttention, item.getTaskM().getResponsibleId() != LocalData.getInstance().getUser().getUserid());
        }
        // Rating is only offered when the list belongs to the logged-in user; a recycled row keeps
        // its old rating visibility when mUserId is unset.
        if (mUserId>0) {
            helper.setGone(R.id.tvRating, mUserId == LocalData.getInstance().getUser().getUserid());
        }
        // A new listener is attached on every bind so it always captures the current item rather
        // than the one the recycled view last showed.
        helper.getView(R.id.tvRating).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getTaskM()!=null)
                PublishRatingActivity.Companion.startActivity((Activity) mContext,item.getTaskM().getId(),item.getTaskM().getRating());
            }
        });
        helper.getView(R.id.tvHistoryProgress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a task record or view permission a no-right dialog is shown instead of
                // the history screen; the seek bar flag is true only for busiType 0.
                if (item.getTaskM() != null && AuthConstantUtils.checkEnable(item.getTaskM().getPermission())) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("taskId", item.getTaskM().getId());
                    bundle.putBoolean("showNumberSeekBar", item.getTaskM().getBusiType() == 0);
                    SysUtils.startActivity((Activity) mContext, ProjectHistoryProgressActivity.class, bundle);
                }else {
                    DialogUtil.showNoRightDialog(mContext);
                }
            }
        });
        helper.getView(R.id.ivStruture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-zero busiType opens the relationship screen with the edit permission passed
                // along, while busiType 0 opens the screen for choosing the task's owner; nothing
                // happens without a task record.
                if (item.getTaskM() != null) {
                    if (item.getTaskM().getBusiType() != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("taskId", item.getTaskM().getId());
                        bundle.putBoolean("editEnable", AuthConstantUtils.editEnable(item.getTaskM().getPermission()));
                        SysUtils.startActivity((Activity) mContext, ProjectRelationshipActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putLong("taskId", item.getTaskM().getId());
                        SysUtils.startActivity((Activity) mContext, SelectTaskBelongActivity.class, bundle);
                    }
                }
            }
        });
        helper.setTextColor(R.id.tvAttention, item.isStoreResponse() ? ContextCompat.getColor(mContext, R.color.color_808080) : ContextCompat.getColor(mContext, R.color.color_4ba4f8));
        if (item.getTaskM() != null) {
            ((UserHeaderView) helper.getView(R.id.userHeaderView)).setUserHead(item.getTaskM().getResponsibleId() + "", DataUtils.checkString(item.getResponsibleName()));
            // Builds the date label from whichever ends exist, judged by whether the formatted
            // string is empty: both give "start至end", only an end gives "end截止", only a start
            // gives "start开始".
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!TextUtils.isEmpty(TimeUtils.long2String(item.getTaskM().getStartTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD))) {
                builder.append(TimeUtils.long2String(item.getTaskM().getStartTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            }
            if (!TextUtils.isEmpty(TimeUtils.long2String(item.getTaskM().getEndTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD))) {
                if (!TextUtils.isEmpty(builder)) {
                    builder.append("至");
                    builder.append(TimeUtils.long2String(item.getTaskM().getEndTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                } else {
                    builder.append(TimeUtils.long2String(item.getTaskM().getEndTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    builder.append("截止");
                }
                // Compares end-of-day values so a task due later today still counts as not
                // overdue; for such tasks the label is handed to getOverDueDateDesc with today's
                // and the due day's end times.
                if (TimeUtils.getDayEndTime(item.getTaskM().getEndTime()) >= TimeUtils.getDayEndTime(System.currentTimeMillis())) {
                    builder = DataUtils.getOverDueDateDesc(builder, TimeUtils.getDayEndTime(System.currentTimeMillis()), TimeUtils.getDayEndTime(item.getTaskM().getEndTime()));
                }
            } else if (!TextUtils.isEmpty(TimeUtils.long2String(item.getTaskM().getStartTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD))) {
                builder.append("开始");
            }
            helper.setText(R.id.tvResponsible, item.getResponsibleName())
                    .setText(R.id.tvTimeRange, builder)
                    .setText(R.id.tvTaskName, DataUtils.getDetailProjectName(item, 10))
                    .setText(R.id.tvTaskPath, "路径：" + item.getTaskM().getPath())
                    .setText(R.id.tvSubProjectNum, item.getSubTasks() != null ? "项目分解(" + item.getSubTasks().size() + ")" : "项目分解");
            helper.setGone(R.id.tvTaskPath, !TextUtils.isEmpty(item.getTaskM().getPath()));
            DoubleNumberProgressBar progressBar = helper.getView(R.id.projectProgress);
            // A progress record fills both the latest-progress line and the relative update date;
            // without one the date and both bar segments are reset so recycled rows show nothing
            // stale.
            if (item.getTaskM().getPosTaskProgressM() != null) {
                helper.setText(R.id.tvLatestProgress, item.getTaskM().getPosTaskProgressM().getDescription() +
                        "(" + TimeUtils.long2String(item.getTaskM().getPosTaskProgressM().getLastUpdateTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD)
                        + ")").setText(R.id.tvLastUpdateDate, TimeUtils.dealAffairsUpdateDate(item.getTaskM().getPosTaskProgressM().getCreateTime()) + "更新");
                // A confirmed record draws its full progress as the first segment; an unconfirmed
                // one draws the previous progress plus the pending increase, e.g. last 30 and new
                // 50 give segments 30 and 20.
                if (item.getTaskM().getPosTaskProgressM().isConfirmed()) {
                    progressBar.setProgress(item.getTaskM().getPosTaskProgressM().getProgress());
                    progressBar.setSecondProgress(0);
                } else {
                    progressBar.setProgress(item.getTaskM().getPosTaskProgressM().getLastProgress());
                    progressBar.setSecondProgress(item.getTaskM().getPosTaskProgressM().getProgress() - item.getTaskM().getPosTaskProgressM().getLastProgress());
                }
            } else {
                helper.setText(R.id.tvLastUpdateDate, "");
                progressBar.setProgress(0);
                progressBar.setSecondProgress(0);
            }
            // The structure and history buttons are shown only when checkEnable passes for the
            // task's permission value, matching the check done again on click.
            helper.setGone(R.id.ivStruture, AuthConstantUtils.checkEnable(item.getTaskM().getPermission()));
            helper.setGone(R.id.tvHistoryProgress, AuthConstantUtils.checkEnable(item.getTaskM().getPermission()));
            helper.setText(R.id.ratingBar, item.getTaskM().getGradeDesc());

        }
        // These ids are registered so their clicks reach the adapter's item-child click listener
        // set by the hosting screen.
        helper.addOnClickListener(R.id.ivMore).addOnClickListener(R.id.tvAttention);
        switch (item.getItemType()) {
            case 1:

                helper.setImageResource(R.id.ivStruture, R.drawable.relationship);
                helper.setGone(R.id.tvSubProjectNum, false).setGone(R.id.tvProjectType, true).setText(R.id.tvProjectType, "客户类型：小客户销售");
                if (item.getTaskM() != null && item.getTaskM().getProjectExecutions() != null && !item.getTaskM().getProjectExecutions().isEmpty()) {
                    RecyclerView rlvSubProject = helper.getView(R.id.rlvSubProject);
                    // The view tag records that dividers were already added, so rebinding a
                    // recycled row does not stack another decoration on each bind.
                    if (rlvSubProject.getTag() != null) {
                        boolean hasAdd = (boolean) rlvSubProject.getTag();
                        if (hasAdd != true) {
                            rlvSubProject.addItemDecoration(new DividerListItemDecoration(mContext, 0,
                                    R.drawable.rlv_divider_white_1dp));
                            rlvSubProject.setTag(helper.getLayoutPosition(), true);
                        }
                    } else {
                        rlvSubProject.addItemDecoration(new DividerListItemDecoration(mContext, 0,
                                R.drawable.rlv_divider_white_1dp));
                        rlvSubProject.setTag(true);
                    }
                    // Margins are set on the existing layout params, which the nested list reads
                    // on its next layout pass.
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rlvSubProject.getLayoutParams();
                    params.setMargins(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16));
                    // Small-customer rows list execution nodes horizontally; a new child adapter
                    // is created on every bind with the current node list.
                    rlvSubProject.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    ProjectTemplateNodeAdapter bigProjectAdapter = new ProjectTemplateNodeAdapter(item.getTaskM().getProjectExecutions());
                    bigProjectAdapter.bindToRecyclerView(rlvSubProject);
                    bigProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            TaskDetailBean.ProjectExecutionBean projectExecutionBean = bigProjectAdapter.getItem(position);
                            // Nodes in state 0 or 1 with blank task JSON open the node detail with
                            // the flag true, those with task JSON open the child task list by node
                            // id and name, and every other state opens the node detail with the
                            // flag false.
                            switch (projectExecutionBean.getState()) {
                              case 0:
                              case 1:
                                  if (StringUtils.isTrimEmpty(projectExecutionBean.getTaskJson()))
                                      TemplateNodeDetailActivity.Companion.startActivity((Activity) mContext, projectExecutionBean.getName(), String.valueOf(projectExecutionBean.getId()), item.getTaskM().getId(), true);
                                  else {
                                      Bundle bundle=new Bundle();
                                      bundle.putString("nodeId",String.valueOf(projectExecutionBean.getId()));
                                      bundle.putString("nodeName",String.valueOf(projectExecutionBean.getName()));
                                      Intent intent=new Intent(mContext, TaskChildsActivity.class);
                                      intent.putExtras(bundle);
                                      ArmsUtils.startActivity(intent);
                                  }
                                  break;
                              default:
                                  TemplateNodeDetailActivity.Companion.startActivity((Activity) mContext, projectExecutionBean.getName(), String.valueOf(projectExecutionBean.getId()), item.getTaskM().getId(), false);
                          }

                        }
                    });
                }
                break;
            case 2:
                helper.setImageResource(R.id.ivStruture, R.drawable.relationship);
                helper.setGone(R.id.tvSubProjectNum, false).setGone(R.id.tvProjectType, true).setText(R.id.tvProjectType, "客户类型：大客户销售");
                // Large-customer rows show the same execution nodes in a two-column grid with
                // spacing dividers on both axes.
                if (item.getTaskM() != null && item.getTaskM().getProjectExecutions() != null && !item.getTaskM().getProjectExecutions().isEmpty()) {
                    RecyclerView rlvSubProject = helper.getView(R.id.rlvSubProject);
                    if (rlvSubProject.getTag() != null) {
                        boolean hasAdd = (boolean) rlvSubProject.getTag();
                        if (hasAdd != true) {
                            rlvSubProject.addItemDecoration(new DividerListItemDecoration(mContext, 0,
                                    R.drawable.rlv_divider_space));
                            rlvSubProject.addItemDecoration(new DividerListItemDecoration(mContext, 1,
                                    R.drawable.rlv_divider_space));
                            rlvSubProject.setTag(helper.getLayoutPosition(), true);
                        }
                    } else {
                        rlvSubProject.addItemDecoration(new DividerListItemDecoration(mContext, 0,
                                R.drawable.rlv_divider_space));
                        rlvSubProject.addItemDecoration(new DividerListItemDecoration(mContext, 1,
                                R.drawable.rlv_divider_space));
                        rlvSubProject.setTag(true);
                    }
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rlvSubProject.getLayoutParams();
                    params.setMargins(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16));
                    rlvSubProject.setLayoutManager(new GridLayoutManager(mContext, 2));
                    BigProjectAdapter bigProjectAdapter = new BigProjectAdapter(item.getTaskM().getProjectExecutions());
                    // The grid adapter receives the task id, status type and whether the current
                    // user is responsible, which it needs for its own clicks.
                    bigProjectAdapter.setTaskId(item.getTaskM().getId(), item.getStatusType(), isResponsible(item));
                    bigProjectAdapter.bindToRecyclerView(rlvSubProject);
                }
                break;
            case 0:
                helper.setImageResource(R.id.ivStruture, R.drawable.structure_blue);
                // Plain projects show a vertical sub-task list only when sub-tasks exist;
                // otherwise both the count label and the list are hidden.
                if (item.getSubTasks() != null && !item.getSubTasks().isEmpty()) {
                    RecyclerView rlvSubTask = helper.getView(R.id.rlvSubProject);
                    if (rlvSubTask.getTag() != null) {
                        boolean hasAdd = (boolean) rlvSubTask.getTag();
                        if (hasAdd != true) {
                            rlvSubTask.addItemDecoration(new DividerListItemDecoration(mContext, 1, R.drawable.rlv_divider_space));
                            rlvSubTask.setTag(helper.getLayoutPosition(), true);
                        }
                    } else {
                        rlvSubTask.addItemDecoration(new DividerListItemDecoration(mContext, 1, R.drawable.rlv_divider_space));
                        rlvSubTask.setTag(true);
                    }
                    rlvSubTask.setLayoutManager(new LinearLayoutManager(mContext));
                    SubProjectAdapter subProjectAdapter = new SubProjectAdapter(item.getSubTasks());
                    subProjectAdapter.setEditEnable(item);
                    subProjectAdapter.bindToRecyclerView(rlvSubTask);
                    // Tapping the count flips the stored expand flag and rebinds this row, and the
                    // rebind picks the arrow icon and list visibility from the flag.
                    helper.getView(R.id.tvSubProjectNum).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            item.setSubProjectIsExpand(!item.isSubProjectIsExpand());
                            notifyItemChanged(helper.getLayoutPosition());
                        }
                    });
                    subProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // A sub-task without a task record still opens the detail screen, but
                            // with an empty bundle and no taskId.
                            Bundle mBundle = new Bundle();
                            if (subProjectAdapter.getItem(position).getTaskM() != null)
                                mBundle.putLong("taskId", subProjectAdapter.getItem(position).getTaskM().getId());
                            SysUtils.startActivity((Activity) mContext, TaskDetailActivity.class, mBundle);
                        }
                    });
                    TextView tvSubProject = helper.getView(R.id.tvSubProjectNum);
                    helper.setGone(R.id.tvSubProjectNum, true).setGone(R.id.rlvSubProject, item.isSubProjectIsExpand());
                    // The expand flag lives on the bean, so the open or folded state survives
                    // scrolling and recycling.
                    if (item.isSubProjectIsExpand()) {
                        tvSubProject.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unfold, 0);
                        rlvSubTask.setVisibility(View.VISIBLE);
                    } else {
                        tvSubProject.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.flod, 0);
                        rlvSubTask.setVisibility(View.GONE);
                    }
                } else {
                    helper.setGone(R.id.tvSubProjectNum, false).setGone(R.id.rlvSubProject, false);
                }
                break;
            default:
        }
    }

    /**
     * True only when the bean and its task record exist and the task's responsible id equals the
     * logged-in user's id.
     */
    private boolean isResponsible(TaskDetailBean taskDetailBean) {
        return taskDetailBean!=null&&taskDetailBean.getTaskM()!=null&&LocalData.getInstance().getUser().getUserid() == (taskDetailBean.getTaskM().getResponsibleId());
    }
}
