/*
 * Binds the task-detail screen's layout views to fields on TaskDetailActivity and routes clicks on
 * 28 of those views to its single onClick(View) method. Construction does all the work in one
 * pass: each view is looked up by id under a root view, type-checked, and assigned to the
 * activity. Views that take clicks are also kept in this object's own fields so that unbind() can
 * reach them later. unbind() reverses the work exactly once, nulling the activity's view fields
 * and detaching every listener. The activity is expected to build the binding after its layout is
 * set and call unbind() when it is being torn down.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.DoubleNumberProgressBar;
import com.galtevel.okrmanagement.customview.FlowViewProgress;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the bound activity and the clickable views between construction and unbind(); one instance
 * serves one activity for one binding lifetime, since unbind() refuses a second call.
 */
public class TaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses the null value to detect a repeated
   * call, so nothing else should clear it.
   */
  private TaskDetailActivity target;

  /**
   * Each of these 28 fields keeps a view that received a click listener, including views the
   * activity holds no field for, so that unbind() can remove the listener. Each listener closes
   * over the activity, so a view that stays attached would otherwise keep the activity reachable.
   */
  private View tvHeadView;
  private View ivHeadView;
  private View tvStartTimeView;
  private View tvDeadLineView;
  private View tvCompletedTimeView;
  private View tvTaskTimeView;
  private View tvAssociatedTaskView;
  private View checkboxCollectView;
  private View checkboxLikeView;
  private View ivShareView;
  private View tvTaskDescView;
  private View tvAttentionPersonView;
  private View tvSubTaskView;
  private View tvTaskBelongView;
  private View tvProjectBelongTagView;
  private View tvAttentProjectView;
  private View tvSubProjectEditView;
  private View tvAddProgressView;
  private View tvPublishRatingView;
  private View childFlowView;
  private View tvAddOutputView;
  private View tvCommentView;
  private View tvAttachmentsView;
  private View tvProjectTreeView;
  private View ivButtonImportantView;
  private View ivCommentsView;
  private View tvCostWorkHourView;
  private View ivTipsCloseView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The activity's content must already be inflated, because each lookup here is required
   * and fails when the id is absent.
   */
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, which lets a caller bind against a subtree other than the decor view.
   * Lookups run in source order and stop at the first missing or mistyped view. Fields and
   * listeners set before that point stay in place, and the exception leaves the constructor.
   */
  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view: it holds the raw lookup result so the same
    // instance can be cast into the activity field, stored for unbind(), and given a listener.
    View view;
    // findRequiredViewAsType both finds the view and checks its class; the quoted description only
    // feeds the error message when the id is missing or the view has another type.
    target.layoutBaseInfo = Utils.findRequiredViewAsType(source, R.id.layoutBaseInfo, "field 'layoutBaseInfo'", ConstraintLayout.class);
    target.smartRefreshLayoutTaskDetal = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayoutTaskDetal, "field 'smartRefreshLayoutTaskDetal'", SmartRefreshLayout.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    // The description names both the field and the method because this view serves two bindings,
    // and the error message reports both when the lookup fails.
    view = Utils.findRequiredView(source, R.id.tvHead, "field 'tvHead' and method 'onClick'");
    // castView checks the already found view against TextView; a layout that puts another widget
    // type under this id fails here rather than at first use.
    target.tvHead = Utils.castView(view, R.id.tvHead, "field 'tvHead'", TextView.class);
    // Stored before the listener is attached, so the field and the listener always refer to the
    // same view instance that unbind() later clears.
    tvHeadView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap reaches the activity once. Clicks go to doClick rather than onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter, not this.target. This keeps the
        // listener working, and keeps the activity referenced, even after unbind() nulls
        // this.target. That is why unbind() must also remove the listeners.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only view: the activity gets a reference but no click routing, so no View field is
    // kept for it.
    target.tvTimeRange = Utils.findRequiredViewAsType(source, R.id.tvTimeRange, "field 'tvTimeRange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id spelled tvDeadline fills the field spelled tvDeadLine. Search by the id in layouts
    // and by the field name in the activity when tracing this view.
    view = Utils.findRequiredView(source, R.id.tvDeadline, "field 'tvDeadLine' and method 'onClick'");
    target.tvDeadLine = Utils.castView(view, R.id.tvDeadline, "field 'tvDeadLine'", TextView.class);
    tvDeadLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCompletedTime, "field 'tvCompletedTime' and method 'onClick'");
    target.tvCompletedTime = Utils.castView(view, R.id.tvCompletedTime, "field 'tvCompletedTime'", TextView.class);
    tvCompletedTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTaskTime, "field 'tvTaskTime' and method 'onClick'");
    target.tvTaskTime = Utils.castView(view, R.id.tvTaskTime, "field 'tvTaskTime'", TextView.class);
    tvTaskTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tvTaskType, "field 'tvTaskType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAssociatedTask, "field 'tvAssociatedTask' and method 'onClick'");
    target.tvAssociatedTask = Utils.castView(view, R.id.tvAssociatedTask, "field 'tvAssociatedTask'", TextView.class);
    tvAssociatedTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Clicks on this CheckBox go to the shared onClick. The box's own toggling still happens in
    // the widget; onClick sees the view after the toggle.
    view = Utils.findRequiredView(source, R.id.checkboxCollect, "field 'checkboxCollect' and method 'onClick'");
    target.checkboxCollect = Utils.castView(view, R.id.checkboxCollect, "field 'checkboxCollect'", CheckBox.class);
    checkboxCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkboxLike, "field 'checkboxLike' and method 'onClick'");
    target.checkboxLike = Utils.castView(view, R.id.checkboxLike, "field 'checkboxLike'", CheckBox.class);
    checkboxLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tvLikeNum, "field 'tvLikeNum'", TextView.class);
    target.tvCommentTotal = Utils.findRequiredViewAsType(source, R.id.tvCommentTotal, "field 'tvCommentTotal'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
    // RecyclerViews are only assigned here. Adapters and layout managers are left for the activity
    // to set up after binding.
    target.rlvComplatedList = Utils.findRequiredViewAsType(source, R.id.rlvComplatedList, "field 'rlvComplatedList'", RecyclerView.class);
    target.rlvChildEvaluate = Utils.findRequiredViewAsType(source, R.id.rlvChildEvaluate, "field 'rlvChildEvaluate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTaskDesc, "field 'tvTaskDesc' and method 'onClick'");
    target.tvTaskDesc = Utils.castView(view, R.id.tvTaskDesc, "field 'tvTaskDesc'", TextView.class);
    tvTaskDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAttentionPerson, "field 'tvAttentionPerson' and method 'onClick'");
    // Typed as RTextView, the library's TextView subclass, so the layout must declare that class
    // under this id for the cast check to pass.
    target.tvAttentionPerson = Utils.castView(view, R.id.tvAttentionPerson, "field 'tvAttentionPerson'", RTextView.class);
    tvAttentionPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llDynamickLayout = Utils.findRequiredViewAsType(source, R.id.llDynamickLayout, "field 'llDynamickLayout'", LinearLayout.class);
    // Group is a ConstraintLayout helper whose visibility drives its referenced views; binding it
    // lets the activity show or hide several views through one field.
    target.groupTaskTime = Utils.findRequiredViewAsType(source, R.id.groupTaskTime, "field 'groupTaskTime'", Group.class);
    target.groupFile = Utils.findRequiredViewAsType(source, R.id.groupFile, "field 'groupFile'", Group.class);
    view = Utils.findRequiredView(source, R.id.tvSubTask, "field 'tvSubTask' and method 'onClick'");
    target.tvSubTask = Utils.castView(view, R.id.tvSubTask, "field 'tvSubTask'", TextView.class);
    tvSubTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTaskBelong, "field 'tvTaskBelong' and method 'onClick'");
    target.tvTaskBelong = Utils.castView(view, R.id.tvTaskBelong, "field 'tvTaskBelong'", TextView.class);
    tvTaskBelongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvProjectBelongTag, "field 'tvProjectBelongTag' and method 'onClick'");
    target.tvProjectBelongTag = Utils.castView(view, R.id.tvProjectBelongTag, "field 'tvProjectBelongTag'", TextView.class);
    tvProjectBelongTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSubProjectNum = Utils.findRequiredViewAsType(source, R.id.tvSubProjectNum, "field 'tvSubProjectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAttentProject, "field 'tvAttentProject' and method 'onClick'");
    // The field is declared as CheckBox even though its name reads like a text view. The cast
    // check requires the layout to use a CheckBox, or a subclass, under tvAttentProject.
    target.tvAttentProject = Utils.castView(view, R.id.tvAttentProject, "field 'tvAttentProject'", CheckBox.class);
    tvAttentProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAttentProjectPerson = Utils.findRequiredViewAsType(source, R.id.tvAttentProjectPerson, "field 'tvAttentProjectPerson'", TextView.class);
    target.rlvSubProject = Utils.findRequiredViewAsType(source, R.id.rlvSubProject, "field 'rlvSubProject'", RecyclerView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tvCustomer, "field 'tvCustomer'", TextView.class);
    target.layoutSubProject = Utils.findRequiredViewAsType(source, R.id.layoutSubProject, "field 'layoutSubProject'", ConstraintLayout.class);
    // Bound as a plain View with no type check: the id is divideLine3 and the field is divider3,
    // so any widget under that id is accepted.
    target.divider3 = Utils.findRequiredView(source, R.id.divideLine3, "field 'divider3'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvTotalComplated = Utils.findRequiredViewAsType(source, R.id.tvTotalComplated, "field 'tvTotalComplated'", TextView.class);
    target.tvProjectPath = Utils.findRequiredViewAsType(source, R.id.tvProjectPath, "field 'tvProjectPath'", TextView.class);
    target.rlvProjectExecutions = Utils.findRequiredViewAsType(source, R.id.rlvProjectExecutions, "field 'rlvProjectExecutions'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSubProjectEdit, "field 'tvSubProjectEdit' and method 'onClick'");
    target.tvSubProjectEdit = Utils.castView(view, R.id.tvSubProjectEdit, "field 'tvSubProjectEdit'", TextView.class);
    tvSubProjectEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlvProgress = Utils.findRequiredViewAsType(source, R.id.rlvProgress, "field 'rlvProgress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAddProgress, "field 'tvAddProgress' and method 'onClick'");
    target.tvAddProgress = Utils.castView(view, R.id.tvAddProgress, "field 'tvAddProgress'", TextView.class);
    tvAddProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlvRecommend = Utils.findRequiredViewAsType(source, R.id.rlvRecommend, "field 'rlvRecommend'", RecyclerView.class);
    // The field named ratingBar is checked against TextView, so the layout must put a TextView
    // under R.id.ratingBar for binding to succeed.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", TextView.class);
    target.tvProjectStartTag = Utils.findRequiredViewAsType(source, R.id.tvProjectStartTag, "field 'tvProjectStartTag'", TextView.class);
    // DoubleNumberProgressBar and FlowViewProgress are the app's own customview classes; the cast
    // checks only the class, not how those views are configured.
    target.projectProgress = Utils.findRequiredViewAsType(source, R.id.projectProgress, "field 'projectProgress'", DoubleNumberProgressBar.class);
    // Bound without a click listener here, even though it is a CheckBox. Any reaction to its state
    // has to be wired by the activity itself.
    target.cbSwitchCommentMode = Utils.findRequiredViewAsType(source, R.id.cbSwitchCommentMode, "field 'cbSwitchCommentMode'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvPublishRating, "field 'tvPublishRating' and method 'onClick'");
    target.tvPublishRating = Utils.castView(view, R.id.tvPublishRating, "field 'tvPublishRating'", TextView.class);
    tvPublishRatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.childFlow, "field 'childFlow' and method 'onClick'");
    // A custom view gets the same debounced routing as the text views; every clickable view in
    // this file shares one onClick, so the activity has to tell them apart by the view it
    // receives.
    target.childFlow = Utils.castView(view, R.id.childFlow, "field 'childFlow'", FlowViewProgress.class);
    childFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutRecommend = Utils.findRequiredViewAsType(source, R.id.layoutRecommend, "field 'layoutRecommend'", ConstraintLayout.class);
    target.rlvTemplateNode = Utils.findRequiredViewAsType(source, R.id.rlvTemplateNode, "field 'rlvTemplateNode'", RecyclerView.class);
    target.llProgressTips = Utils.findRequiredViewAsType(source, R.id.llProgressTips, "field 'llProgressTips'", LinearLayout.class);
    target.llProgressStatusTag = Utils.findRequiredViewAsType(source, R.id.llProgressStatusTag, "field 'llProgressStatusTag'", LinearLayout.class);
    target.rlvOutput = Utils.findRequiredViewAsType(source, R.id.rlvOutput, "field 'rlvOutput'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAddOutput, "field 'tvAddOutput' and method 'onClick'");
    target.tvAddOutput = Utils.castView(view, R.id.tvAddOutput, "field 'tvAddOutput'", TextView.class);
    tvAddOutputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llOutputTips = Utils.findRequiredViewAsType(source, R.id.llOutputTips, "field 'llOutputTips'", LinearLayout.class);
    target.tvOutputTips = Utils.findRequiredViewAsType(source, R.id.tvOutputTips, "field 'tvOutputTips'", TextView.class);
    target.labelFlow = Utils.findRequiredViewAsType(source, R.id.labelFlow, "field 'labelFlow'", TagFlowLayout.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tvStandard, "field 'tvStandard'", TextView.class);
    target.tvResource = Utils.findRequiredViewAsType(source, R.id.tvResource, "field 'tvResource'", TextView.class);
    target.groupPbcInfo = Utils.findRequiredViewAsType(source, R.id.groupPbcInfo, "field 'groupPbcInfo'", Group.class);
    target.groupDefaultInfo = Utils.findRequiredViewAsType(source, R.id.groupDefaultInfo, "field 'groupDefaultInfo'", Group.class);
    target.tvOutputTag = Utils.findRequiredViewAsType(source, R.id.tvOutputTag, "field 'tvOutputTag'", TextView.class);
    // From here on the views are bound only for clicks: the description names just the method, and
    // the activity receives no field for them, so this object's View field is the only reference
    // kept.
    view = Utils.findRequiredView(source, R.id.tvComment, "method 'onClick'");
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAttachments, "method 'onClick'");
    tvAttachmentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvProjectTree, "method 'onClick'");
    tvProjectTreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivButtonImportant, "method 'onClick'");
    ivButtonImportantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivComments, "method 'onClick'");
    ivCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCostWorkHour, "method 'onClick'");
    tvCostWorkHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last lookup, so binding completes only when every required id above resolved to
    // a view of the expected type.
    view = Utils.findRequiredView(source, R.id.ivTipsClose, "method 'onClick'");
    ivTipsCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases every reference the constructor created, so a finished activity is not held by its
   * views or listeners. It may be called only once per binding.
   */
  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the field-nulling below can still reach
    // the activity.
    TaskDetailActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again;
    // callers must track whether they have already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the double-call guard holds even if a later step throws partway through.
    this.target = null;

    // Nulls every activity field the constructor assigned; code in the activity that runs after
    // unbind() must expect these fields to be null.
    target.layoutBaseInfo = null;
    target.smartRefreshLayoutTaskDetal = null;
    target.tvTaskName = null;
    target.tvHead = null;
    target.ivHead = null;
    target.tvTimeRange = null;
    target.tvStartTime = null;
    target.tvDeadLine = null;
    target.tvCompletedTime = null;
    target.tvTaskTime = null;
    target.tvTaskType = null;
    target.tvAssociatedTask = null;
    target.checkboxCollect = null;
    target.checkboxLike = null;
    target.tvLikeNum = null;
    target.tvCommentTotal = null;
    target.tvCommentNum = null;
    target.rlvComplatedList = null;
    target.rlvChildEvaluate = null;
    target.ivShare = null;
    target.tvTaskDesc = null;
    target.tvAttentionPerson = null;
    target.llDynamickLayout = null;
    target.groupTaskTime = null;
    target.groupFile = null;
    target.tvSubTask = null;
    target.tvTaskBelong = null;
    target.tvProjectBelongTag = null;
    target.tvSubProjectNum = null;
    target.tvAttentProject = null;
    target.tvAttentProjectPerson = null;
    target.rlvSubProject = null;
    target.tvCustomer = null;
    target.layoutSubProject = null;
    target.divider3 = null;
    target.scrollView = null;
    target.tvTotalComplated = null;
    target.tvProjectPath = null;
    target.rlvProjectExecutions = null;
    target.tvSubProjectEdit = null;
    target.rlvProgress = null;
    target.tvAddProgress = null;
    target.rlvRecommend = null;
    target.ratingBar = null;
    target.tvProjectStartTag = null;
    target.projectProgress = null;
    target.cbSwitchCommentMode = null;
    target.tvPublishRating = null;
    target.childFlow = null;
    target.layoutRecommend = null;
    target.rlvTemplateNode = null;
    target.llProgressTips = null;
    target.llProgressStatusTag = null;
    target.rlvOutput = null;
    target.tvAddOutput = null;
    target.llOutputTips = null;
    target.tvOutputTips = null;
    target.labelFlow = null;
    target.tvStandard = null;
    target.tvResource = null;
    target.groupPbcInfo = null;
    target.groupDefaultInfo = null;
    target.tvOutputTag = null;

    // Detaching the listener drops the closure that captured the activity, then the stored view
    // reference is released. The pair repeats for each of the 28 views wired in the constructor.
    tvHeadView.setOnClickListener(null);
    tvHeadView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvDeadLineView.setOnClickListener(null);
    tvDeadLineView = null;
    tvCompletedTimeView.setOnClickListener(null);
    tvCompletedTimeView = null;
    tvTaskTimeView.setOnClickListener(null);
    tvTaskTimeView = null;
    tvAssociatedTaskView.setOnClickListener(null);
    tvAssociatedTaskView = null;
    checkboxCollectView.setOnClickListener(null);
    checkboxCollectView = null;
    checkboxLikeView.setOnClickListener(null);
    checkboxLikeView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvTaskDescView.setOnClickListener(null);
    tvTaskDescView = null;
    tvAttentionPersonView.setOnClickListener(null);
    tvAttentionPersonView = null;
    tvSubTaskView.setOnClickListener(null);
    tvSubTaskView = null;
    tvTaskBelongView.setOnClickListener(null);
    tvTaskBelongView = null;
    tvProjectBelongTagView.setOnClickListener(null);
    tvProjectBelongTagView = null;
    tvAttentProjectView.setOnClickListener(null);
    tvAttentProjectView = null;
    tvSubProjectEditView.setOnClickListener(null);
    tvSubProjectEditView = null;
    tvAddProgressView.setOnClickListener(null);
    tvAddProgressView = null;
    tvPublishRatingView.setOnClickListener(null);
    tvPublishRatingView = null;
    childFlowView.setOnClickListener(null);
    childFlowView = null;
    tvAddOutputView.setOnClickListener(null);
    tvAddOutputView = null;
    // These click-only views are detached the same way; since the activity keeps no field for
    // them, this is their only cleanup path.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvAttachmentsView.setOnClickListener(null);
    tvAttachmentsView = null;
    tvProjectTreeView.setOnClickListener(null);
    tvProjectTreeView = null;
    ivButtonImportantView.setOnClickListener(null);
    ivButtonImportantView = null;
    ivCommentsView.setOnClickListener(null);
    ivCommentsView = null;
    tvCostWorkHourView.setOnClickListener(null);
    tvCostWorkHourView = null;
    // Ends the release of all 28 listener views. A view added to the constructor with a listener
    // needs a matching pair here, or its listener keeps the activity reachable.
    ivTipsCloseView.setOnClickListener(null);
    ivTipsCloseView = null;
  }
}
