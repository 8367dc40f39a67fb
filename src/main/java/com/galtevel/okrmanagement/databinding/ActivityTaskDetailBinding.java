/*
 * Holds typed references to the views of the task detail screen so that callers can use them
 * without searching by id each time. One of the inflate overloads builds the view tree from the
 * activity_task_detail layout. bind then finds each required view by id under the root, converts
 * the included comment footer into its own binding, and passes everything to the private
 * constructor. If any required id is not found, bind stops at that id and throws with its resource
 * name, so a binding object exists only when every reference in it is present. The root view must
 * be a ConstraintLayout, because bind casts it to one.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.galtevel.okrmanagement.customview.DoubleNumberProgressBar;
import com.galtevel.okrmanagement.customview.FlowViewProgress;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * A holder of final view references for one inflated layout instance; a new object is needed for
 * each new view tree, and reusing one after its views are replaced would point at views that are
 * no longer shown. ViewBinding only asks for getRoot, which this class answers with the stored
 * root.
 */
public final class ActivityTaskDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and reached only through getRoot. It is typed as
   * ConstraintLayout because bind casts the view it is given to that type before calling the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the farthest edge of the views it
   * references. Views constrained to it move when those views change size or visibility, so hiding
   * a referenced view can shift the views laid out below it.
   */
  @NonNull
  public final Barrier barrierComment;

  /**
   * A second Barrier, found by its own id; what it references is set in the layout resource, not
   * here, so changes to its anchoring belong in that file.
   */
  @NonNull
  public final Barrier barrierExectutions;

  /**
   * A CheckBox, so callers read and set its state through isChecked, setChecked or a
   * checked-change listener rather than plain click handling alone.
   */
  @NonNull
  public final CheckBox cbSwitchCommentMode;

  /**
   * Typed as the app's FlowViewProgress class, so the view declared under this id in the layout
   * must be that class or a subclass, or the implicit cast in bind fails at runtime.
   */
  @NonNull
  public final FlowViewProgress childFlow;

  /**
   * Not a View but a nested binding for an included layout. Callers reach the footer's own child
   * views through this object's fields, and its root is the view that bind found under the
   * commentFooter id.
   */
  @NonNull
  public final CommonIncludeCommentFooterBinding commentFooter;

  /**
   * Declared as plain View, so any view class placed under this id satisfies the lookup; only View
   * methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View divide1;

  @NonNull
  public final View divide2;

  @NonNull
  public final View divide3;

  @NonNull
  public final View divide4;

  /**
   * Also a plain View reference; hiding it with GONE removes its space from the layout, while
   * INVISIBLE keeps the space, which matters for views constrained to it.
   */
  @NonNull
  public final View divideCostWorkHour;

  @NonNull
  public final View divideLine1;

  @NonNull
  public final View divideLine2;

  @NonNull
  public final View divideLine3;

  @NonNull
  public final View divideLine4;

  @NonNull
  public final View divideLineProgress;

  @NonNull
  public final View divideOutput;

  @NonNull
  public final View divideRecommend;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references, so setting one of those views directly can be undone the next time the group's
   * visibility is applied.
   */
  @NonNull
  public final Group groupDefaultInfo;

  /**
   * Another Group; the same rule applies, so toggling referenced views one by one conflicts with
   * toggling this group.
   */
  @NonNull
  public final Group groupFile;

  @NonNull
  public final Group groupPbcInfo;

  @NonNull
  public final Group groupTaskTime;

  /**
   * An ImageView, so its image is changed with the standard setImage methods and click listeners
   * are attached to it as to any view.
   */
  @NonNull
  public final ImageView ivButtonImportant;

  /**
   * Typed as the app's CircleImageView, so the layout must declare that class or a subclass under
   * this id for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivTipsClose;

  /**
   * A tag flow layout from a third-party library; its children come from an adapter set by the
   * caller rather than from fixed children in the layout.
   */
  @NonNull
  public final TagFlowLayout labelFlow;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView; its own children are laid
   * out against its bounds, not the root's.
   */
  @NonNull
  public final ConstraintLayout layoutBaseInfo;

  @NonNull
  public final ConstraintLayout layoutOutput;

  @NonNull
  public final ConstraintLayout layoutRecommend;

  @NonNull
  public final ConstraintLayout layoutSubProject;

  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final View lineOutput;

  @NonNull
  public final View lineRecommend;

  /**
   * A LinearLayout container; children added to it at runtime stack in its orientation, and
   * removing them is the caller's job when data is reloaded.
   */
  @NonNull
  public final LinearLayout llDynamickLayout;

  @NonNull
  public final LinearLayout llOutputTips;

  @NonNull
  public final LinearLayout llProgressStatusTag;

  @NonNull
  public final LinearLayout llProgressTips;

  /**
   * Typed as the app's DoubleNumberProgressBar; values are set through that class's own methods,
   * which this binding does not call.
   */
  @NonNull
  public final DoubleNumberProgressBar projectProgress;

  /**
   * Declared as a TextView despite its name, so only TextView methods are available on it unless
   * the caller casts to a subclass known to be in the layout.
   */
  @NonNull
  public final TextView ratingBar;

  /**
   * A RecyclerView shows nothing until a caller gives it a LayoutManager and an adapter; this
   * binding sets neither, for this or any other list field.
   */
  @NonNull
  public final RecyclerView rlvChildEvaluate;

  /**
   * Another RecyclerView; like the others it needs its LayoutManager and adapter set by the screen
   * code before items can appear.
   */
  @NonNull
  public final RecyclerView rlvComplatedList;

  @NonNull
  public final RecyclerView rlvOutput;

  @NonNull
  public final RecyclerView rlvProgress;

  @NonNull
  public final RecyclerView rlvProjectExecutions;

  @NonNull
  public final RecyclerView rlvRecommend;

  @NonNull
  public final RecyclerView rlvSubProject;

  @NonNull
  public final RecyclerView rlvTemplateNode;

  /**
   * A NestedScrollView. It takes a single direct child, and inner scrolling lists can pass their
   * scroll to it through nested scrolling.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library; the refresh and load-more
   * listeners and the calls that end a refresh are left to the caller.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutTaskDetal;

  @NonNull
  public final TextView tvAddOutput;

  @NonNull
  public final TextView tvAddProgress;

  @NonNull
  public final TextView tvAssociatedTask;

  @NonNull
  public final TextView tvAssociatedTaskTag;

  @NonNull
  public final TextView tvAttachments;

  @NonNull
  public final TextView tvAttachmentsTag;

  /**
   * Despite the tv prefix this reference is a CheckBox, so it carries a checked state as well as
   * text, and callers must treat it as a CompoundButton.
   */
  @NonNull
  public final CheckBox tvAttentProject;

  @NonNull
  public final TextView tvAttentProjectPerson;

  /**
   * An RTextView from a third-party view library; it is a text view subclass, so plain TextView
   * calls also work on it.
   */
  @NonNull
  public final RTextView tvAttentionPerson;

  @NonNull
  public final TextView tvCommentTotal;

  @NonNull
  public final TextView tvCompletedTime;

  @NonNull
  public final TextView tvCompletedTimeTag;

  @NonNull
  public final TextView tvCostWorkHour;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDeadlineTag;

  @NonNull
  public final TextView tvEditProjectBelong;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvOutputTag;

  /**
   * Also an RTextView, looked up and checked the same way as the other required views.
   */
  @NonNull
  public final RTextView tvOutputTips;

  @NonNull
  public final TextView tvProgressTag;

  @NonNull
  public final TextView tvProjectBelong;

  @NonNull
  public final TextView tvProjectBelongTag;

  @NonNull
  public final TextView tvProjectPath;

  @NonNull
  public final TextView tvProjectProgressTag;

  @NonNull
  public final TextView tvProjectStartTag;

  @NonNull
  public final TextView tvProjectTree;

  @NonNull
  public final TextView tvPublishRating;

  @NonNull
  public final TextView tvRecommendTag;

  @NonNull
  public final TextView tvResource;

  @NonNull
  public final TextView tvResourceTag;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvStandardTag;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTag;

  @NonNull
  public final TextView tvSubProjectEdit;

  @NonNull
  public final TextView tvSubProjectNum;

  @NonNull
  public final TextView tvSubTask;

  @NonNull
  public final TextView tvSubTaskTag;

  @NonNull
  public final TextView tvTaskBelong;

  @NonNull
  public final TextView tvTaskBelongTag;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskDescTag;

  @NonNull
  public final TextView tvTaskInfoTag;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskOhterInfoTag;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskTimeTag;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTaskTypeTag;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final TextView tvTotalComplated;

  /**
   * Private so that only bind can create instances; because bind checks every lookup for null
   * first, each argument here is non-null even though the annotations alone enforce nothing at
   * runtime.
   */
  private ActivityTaskDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierComment, @NonNull Barrier barrierExectutions,
      @NonNull CheckBox cbSwitchCommentMode, @NonNull FlowViewProgress childFlow,
      @NonNull CommonIncludeCommentFooterBinding commentFooter, @NonNull View divide1,
      @NonNull View divide2, @NonNull View divide3, @NonNull View divide4,
      @NonNull View divideCostWorkHour, @NonNull View divideLine1, @NonNull View divideLine2,
      @NonNull View divideLine3, @NonNull View divideLine4, @NonNull View divideLineProgress,
      @NonNull View divideOutput, @NonNull View divideRecommend, @NonNull Group groupDefaultInfo,
      @NonNull Group groupFile, @NonNull Group groupPbcInfo, @NonNull Group groupTaskTime,
      @NonNull ImageView ivButtonImportant, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivTipsClose, @NonNull TagFlowLayout labelFlow,
      @NonNull ConstraintLayout layoutBaseInfo, @NonNull ConstraintLayout layoutOutput,
      @NonNull ConstraintLayout layoutRecommend, @NonNull ConstraintLayout layoutSubProject,
      @NonNull ConstraintLayout layoutTime, @NonNull View lineOutput, @NonNull View lineRecommend,
      @NonNull LinearLayout llDynamickLayout, @NonNull LinearLayout llOutputTips,
      @NonNull LinearLayout llProgressStatusTag, @NonNull LinearLayout llProgressTips,
      @NonNull DoubleNumberProgressBar projectProgress, @NonNull TextView ratingBar,
      @NonNull RecyclerView rlvChildEvaluate, @NonNull RecyclerView rlvComplatedList,
      @NonNull RecyclerView rlvOutput, @NonNull RecyclerView rlvProgress,
      @NonNull RecyclerView rlvProjectExecutions, @NonNull RecyclerView rlvRecommend,
      @NonNull RecyclerView rlvSubProject, @NonNull RecyclerView rlvTemplateNode,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout smartRefreshLayoutTaskDetal,
      @NonNull TextView tvAddOutput, @NonNull TextView tvAddProgress,
      @NonNull TextView tvAssociatedTask, @NonNull TextView tvAssociatedTaskTag,
      @NonNull TextView tvAttachments, @NonNull TextView tvAttachmentsTag,
      @NonNull CheckBox tvAttentProject, @NonNull TextView tvAttentProjectPerson,
      @NonNull RTextView tvAttentionPerson, @NonNull TextView tvCommentTotal,
      @NonNull TextView tvCompletedTime, @NonNull TextView tvCompletedTimeTag,
      @NonNull TextView tvCostWorkHour, @NonNull TextView tvCustomer, @NonNull TextView tvDeadline,
      @NonNull TextView tvDeadlineTag, @NonNull TextView tvEditProjectBelong,
      @NonNull TextView tvHead, @NonNull TextView tvOutputTag, @NonNull RTextView tvOutputTips,
      @NonNull TextView tvProgressTag, @NonNull TextView tvProjectBelong,
      @NonNull TextView tvProjectBelongTag, @NonNull TextView tvProjectPath,
      @NonNull TextView tvProjectProgressTag, @NonNull TextView tvProjectStartTag,
      @NonNull TextView tvProjectTree, @NonNull TextView tvPublishRating,
      @NonNull TextView tvRecommendTag, @NonNull TextView tvResource,
      @NonNull TextView tvResourceTag, @NonNull TextView tvStandard,
      @NonNull TextView tvStandardTag, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeTag, @NonNull TextView tvSubProjectEdit,
      @NonNull TextView tvSubProjectNum, @NonNull TextView tvSubTask,
      @NonNull TextView tvSubTaskTag, @NonNull TextView tvTaskBelong,
      @NonNull TextView tvTaskBelongTag, @NonNull TextView tvTaskDesc,
      @NonNull TextView tvTaskDescTag, @NonNull TextView tvTaskInfoTag,
      @NonNull TextView tvTaskName, @NonNull TextView tvTaskOhterInfoTag,
      @NonNull TextView tvTaskTime, @NonNull TextView tvTaskTimeTag, @NonNull TextView tvTaskType,
      @NonNull TextView tvTaskTypeTag, @NonNull TextView tvTimeRange,
      @NonNull TextView tvTotalComplated) {
    // Each parameter is stored once in a final field; the references never change for the life of
    // this object, and no view state is copied.
    this.rootView = rootView;
    this.barrierComment = barrierComment;
    this.barrierExectutions = barrierExectutions;
    this.cbSwitchCommentMode = cbSwitchCommentMode;
    this.childFlow = childFlow;
    // Stores the nested binding, not the raw footer view; the raw view remains reachable through
    // that binding's own getRoot.
    this.commentFooter = commentFooter;
    this.divide1 = divide1;
    this.divide2 = divide2;
    this.divide3 = divide3;
    this.divide4 = divide4;
    this.divideCostWorkHour = divideCostWorkHour;
    this.divideLine1 = divideLine1;
    this.divideLine2 = divideLine2;
    this.divideLine3 = divideLine3;
    this.divideLine4 = divideLine4;
    this.divideLineProgress = divideLineProgress;
    this.divideOutput = divideOutput;
    this.divideRecommend = divideRecommend;
    this.groupDefaultInfo = groupDefaultInfo;
    this.groupFile = groupFile;
    this.groupPbcInfo = groupPbcInfo;
    this.groupTaskTime = groupTaskTime;
    this.ivButtonImportant = ivButtonImportant;
    this.ivHead = ivHead;
    this.ivTipsClose = ivTipsClose;
    this.labelFlow = labelFlow;
    this.layoutBaseInfo = layoutBaseInfo;
    this.layoutOutput = layoutOutput;
    this.layoutRecommend = layoutRecommend;
    this.layoutSubProject = layoutSubProject;
    this.layoutTime = layoutTime;
    this.lineOutput = lineOutput;
    this.lineRecommend = lineRecommend;
    this.llDynamickLayout = llDynamickLayout;
    this.llOutputTips = llOutputTips;
    this.llProgressStatusTag = llProgressStatusTag;
    this.llProgressTips = llProgressTips;
    this.projectProgress = projectProgress;
    this.ratingBar = ratingBar;
    this.rlvChildEvaluate = rlvChildEvaluate;
    this.rlvComplatedList = rlvComplatedList;
    this.rlvOutput = rlvOutput;
    this.rlvProgress = rlvProgress;
    this.rlvProjectExecutions = rlvProjectExecutions;
    this.rlvRecommend = rlvRecommend;
    this.rlvSubProject = rlvSubProject;
    this.rlvTemplateNode = rlvTemplateNode;
    this.scrollView = scrollView;
    this.smartRefreshLayoutTaskDetal = smartRefreshLayoutTaskDetal;
    this.tvAddOutput = tvAddOutput;
    this.tvAddProgress = tvAddProgress;
    this.tvAssociatedTask = tvAssociatedTask;
    this.tvAssociatedTaskTag = tvAssociatedTaskTag;
    this.tvAttachments = tvAttachments;
    this.tvAttachmentsTag = tvAttachmentsTag;
    this.tvAttentProject = tvAttentProject;
    this.tvAttentProjectPerson = tvAttentProjectPerson;
    this.tvAttentionPerson = tvAttentionPerson;
    this.tvCommentTotal = tvCommentTotal;
    this.tvCompletedTime = tvCompletedTime;
    this.tvCompletedTimeTag = tvCompletedTimeTag;
    this.tvCostWorkHour = tvCostWorkHour;
    this.tvCustomer = tvCustomer;
    this.tvDeadline = tvDeadline;
    this.tvDeadlineTag = tvDeadlineTag;
    this.tvEditProjectBelong = tvEditProjectBelong;
    this.tvHead = tvHead;
    this.tvOutputTag = tvOutputTag;
    this.tvOutputTips = tvOutputTips;
    this.tvProgressTag = tvProgressTag;
    this.tvProjectBelong = tvProjectBelong;
    this.tvProjectBelongTag = tvProjectBelongTag;
    this.tvProjectPath = tvProjectPath;
    this.tvProjectProgressTag = tvProjectProgressTag;
    this.tvProjectStartTag = tvProjectStartTag;
    this.tvProjectTree = tvProjectTree;
    this.tvPublishRating = tvPublishRating;
    this.tvRecommendTag = tvRecommendTag;
    this.tvResource = tvResource;
    this.tvResourceTag = tvResourceTag;
    this.tvStandard = tvStandard;
    this.tvStandardTag = tvStandardTag;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTag = tvStartTimeTag;
    this.tvSubProjectEdit = tvSubProjectEdit;
    this.tvSubProjectNum = tvSubProjectNum;
    this.tvSubTask = tvSubTask;
    this.tvSubTaskTag = tvSubTaskTag;
    this.tvTaskBelong = tvTaskBelong;
    this.tvTaskBelongTag = tvTaskBelongTag;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskDescTag = tvTaskDescTag;
    this.tvTaskInfoTag = tvTaskInfoTag;
    this.tvTaskName = tvTaskName;
    this.tvTaskOhterInfoTag = tvTaskOhterInfoTag;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTimeTag = tvTaskTimeTag;
    this.tvTaskType = tvTaskType;
    this.tvTaskTypeTag = tvTaskTypeTag;
    this.tvTimeRange = tvTimeRange;
    this.tvTotalComplated = tvTotalComplated;
  }

  /**
   * Returns the same root instance on every call; activities usually pass it to setContentView,
   * and fragments return it from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers without a parent, such as an activity that then passes
   * getRoot to setContentView.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element produce no
    // LayoutParams; the container that later receives the root supplies its own instead.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly; with false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set to true LayoutInflater
    // returns the parent rather than the inflated root, and bind needs the layout's own root.
    // Passing parent still lets the root's layout_ attributes produce LayoutParams that fit that
    // parent.
    View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
    // Attaching by hand here has the same visible result as letting the inflater attach, while
    // keeping root pointing at the inflated tree.
    if (attachToParent) {
      // addView uses the LayoutParams created during inflation from parent, so the root's layout_
      // width and height values take effect in the parent.
      parent.addView(root);
    }
    // Any missing required view makes bind throw, so inflate either returns a complete binding or
    // throws; when attachToParent is true the root has already been added to parent before that
    // check.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or a view that holds all its ids; findViewById
   * matches the view itself and then searches its descendants, and if two views share an id, the
   * first one found wins.
   */
  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // A labeled block, not a loop: break missingId jumps past the return straight to the throw
    // after the block. The local String named missingId below does not clash with this label,
    // since Java keeps labels and variables in separate namespaces.
    missingId: {
      // The id is stored in the shared variable before each lookup, so when a break happens, id
      // still holds the lookup that failed and the error message can name it.
      id = R.id.barrierComment;
      // findViewById infers its generic return type from the declared local, so a view of the
      // wrong class under this id fails with a ClassCastException here rather than a null result.
      Barrier barrierComment = rootView.findViewById(id);
      // A null result means the id is absent under rootView. Example: if barrierComment is found
      // but barrierExectutions is not, id equals R.id.barrierExectutions at the break, and the
      // message names that id.
      if (barrierComment == null) {
        break missingId;
      }

      id = R.id.barrierExectutions;
      Barrier barrierExectutions = rootView.findViewById(id);
      if (barrierExectutions == null) {
        break missingId;
      }

      id = R.id.cbSwitchCommentMode;
      CheckBox cbSwitchCommentMode = rootView.findViewById(id);
      if (cbSwitchCommentMode == null) {
        break missingId;
      }

      id = R.id.childFlow;
      FlowViewProgress childFlow = rootView.findViewById(id);
      if (childFlow == null) {
        break missingId;
      }

      // The include tag in the layout gives the footer's root this id, so the lookup returns the
      // included layout's root view.
      id = R.id.commentFooter;
      // Held as a plain View first, because only the nested binding needs its concrete type; it
      // must be non-null before bind is called on the footer binding class below.
      View commentFooter = rootView.findViewById(id);
      if (commentFooter == null) {
        break missingId;
      }
      // Wraps the included view in its own binding. This call runs before the remaining lookups,
      // so anything it does on failure happens before a later missing view in this layout would be
      // reported.
      CommonIncludeCommentFooterBinding binding_commentFooter = CommonIncludeCommentFooterBinding.bind(commentFooter);

      // The shared id variable is reused for each later lookup, so its value depends only on the
      // most recent attempt, not on the footer binding above.
      id = R.id.divide1;
      View divide1 = rootView.findViewById(id);
      if (divide1 == null) {
        break missingId;
      }

      id = R.id.divide2;
      View divide2 = rootView.findViewById(id);
      if (divide2 == null) {
        break missingId;
      }

      id = R.id.divide3;
      View divide3 = rootView.findViewById(id);
      if (divide3 == null) {
        break missingId;
      }

      id = R.id.divide4;
      View divide4 = rootView.findViewById(id);
      if (divide4 == null) {
        break missingId;
      }

      id = R.id.divideCostWorkHour;
      View divideCostWorkHour = rootView.findViewById(id);
      if (divideCostWorkHour == null) {
        break missingId;
      }

      id = R.id.divideLine1;
      View divideLine1 = rootView.findViewById(id);
      if (divideLine1 == null) {
        break missingId;
      }

      id = R.id.divideLine2;
      View divideLine2 = rootView.findViewById(id);
      if (divideLine2 == null) {
        break missingId;
      }

      id = R.id.divideLine3;
      View divideLine3 = rootView.findViewById(id);
      if (divideLine3 == null) {
        break missingId;
      }

      id = R.id.divideLine4;
      View divideLine4 = rootView.findViewById(id);
      if (divideLine4 == null) {
        break missingId;
      }

      id = R.id.divideLineProgress;
      View divideLineProgress = rootView.findViewById(id);
      if (divideLineProgress == null) {
        break missingId;
      }

      id = R.id.divideOutput;
      View divideOutput = rootView.findViewById(id);
      if (divideOutput == null) {
        break missingId;
      }

      id = R.id.divideRecommend;
      View divideRecommend = rootView.findViewById(id);
      if (divideRecommend == null) {
        break missingId;
      }

      // Groups are looked up like any other view; the views they reference are resolved by
      // ConstraintLayout from ids in the layout, not by this binding.
      id = R.id.groupDefaultInfo;
      Group groupDefaultInfo = rootView.findViewById(id);
      if (groupDefaultInfo == null) {
        break missingId;
      }

      id = R.id.groupFile;
      Group groupFile = rootView.findViewById(id);
      if (groupFile == null) {
        break missingId;
      }

      id = R.id.groupPbcInfo;
      Group groupPbcInfo = rootView.findViewById(id);
      if (groupPbcInfo == null) {
        break missingId;
      }

      id = R.id.groupTaskTime;
      Group groupTaskTime = rootView.findViewById(id);
      if (groupTaskTime == null) {
        break missingId;
      }

      id = R.id.ivButtonImportant;
      ImageView ivButtonImportant = rootView.findViewById(id);
      if (ivButtonImportant == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivTipsClose;
      ImageView ivTipsClose = rootView.findViewById(id);
      if (ivTipsClose == null) {
        break missingId;
      }

      id = R.id.labelFlow;
      TagFlowLayout labelFlow = rootView.findViewById(id);
      if (labelFlow == null) {
        break missingId;
      }

      // This lookup returns the nested layout with this id, not the root; the root is never looked
      // up by id and comes in as the parameter.
      id = R.id.layoutBaseInfo;
      ConstraintLayout layoutBaseInfo = rootView.findViewById(id);
      if (layoutBaseInfo == null) {
        break missingId;
      }

      id = R.id.layoutOutput;
      ConstraintLayout layoutOutput = rootView.findViewById(id);
      if (layoutOutput == null) {
        break missingId;
      }

      id = R.id.layoutRecommend;
      ConstraintLayout layoutRecommend = rootView.findViewById(id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.layoutSubProject;
      ConstraintLayout layoutSubProject = rootView.findViewById(id);
      if (layoutSubProject == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      ConstraintLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.lineOutput;
      View lineOutput = rootView.findViewById(id);
      if (lineOutput == null) {
        break missingId;
      }

      id = R.id.lineRecommend;
      View lineRecommend = rootView.findViewById(id);
      if (lineRecommend == null) {
        break missingId;
      }

      id = R.id.llDynamickLayout;
      LinearLayout llDynamickLayout = rootView.findViewById(id);
      if (llDynamickLayout == null) {
        break missingId;
      }

      id = R.id.llOutputTips;
      LinearLayout llOutputTips = rootView.findViewById(id);
      if (llOutputTips == null) {
        break missingId;
      }

      id = R.id.llProgressStatusTag;
      LinearLayout llProgressStatusTag = rootView.findViewById(id);
      if (llProgressStatusTag == null) {
        break missingId;
      }

      id = R.id.llProgressTips;
      LinearLayout llProgressTips = rootView.findViewById(id);
      if (llProgressTips == null) {
        break missingId;
      }

      id = R.id.projectProgress;
      DoubleNumberProgressBar projectProgress = rootView.findViewById(id);
      if (projectProgress == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      TextView ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rlvChildEvaluate;
      RecyclerView rlvChildEvaluate = rootView.findViewById(id);
      if (rlvChildEvaluate == null) {
        break missingId;
      }

      id = R.id.rlvComplatedList;
      RecyclerView rlvComplatedList = rootView.findViewById(id);
      if (rlvComplatedList == null) {
        break missingId;
      }

      id = R.id.rlvOutput;
      RecyclerView rlvOutput = rootView.findViewById(id);
      if (rlvOutput == null) {
        break missingId;
      }

      id = R.id.rlvProgress;
      RecyclerView rlvProgress = rootView.findViewById(id);
      if (rlvProgress == null) {
        break missingId;
      }

      id = R.id.rlvProjectExecutions;
      RecyclerView rlvProjectExecutions = rootView.findViewById(id);
      if (rlvProjectExecutions == null) {
        break missingId;
      }

      id = R.id.rlvRecommend;
      RecyclerView rlvRecommend = rootView.findViewById(id);
      if (rlvRecommend == null) {
        break missingId;
      }

      id = R.id.rlvSubProject;
      RecyclerView rlvSubProject = rootView.findViewById(id);
      if (rlvSubProject == null) {
        break missingId;
      }

      id = R.id.rlvTemplateNode;
      RecyclerView rlvTemplateNode = rootView.findViewById(id);
      if (rlvTemplateNode == null) {
        break missingId;
      }

      // The scroll container is looked up like any other view, so views inside it, such as the
      // lists, must also lie under rootView for their lookups to succeed.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayoutTaskDetal;
      SmartRefreshLayout smartRefreshLayoutTaskDetal = rootView.findViewById(id);
      if (smartRefreshLayoutTaskDetal == null) {
        break missingId;
      }

      id = R.id.tvAddOutput;
      TextView tvAddOutput = rootView.findViewById(id);
      if (tvAddOutput == null) {
        break missingId;
      }

      id = R.id.tvAddProgress;
      TextView tvAddProgress = rootView.findViewById(id);
      if (tvAddProgress == null) {
        break missingId;
      }

      id = R.id.tvAssociatedTask;
      TextView tvAssociatedTask = rootView.findViewById(id);
      if (tvAssociatedTask == null) {
        break missingId;
      }

      id = R.id.tvAssociatedTaskTag;
      TextView tvAssociatedTaskTag = rootView.findViewById(id);
      if (tvAssociatedTaskTag == null) {
        break missingId;
      }

      id = R.id.tvAttachments;
      TextView tvAttachments = rootView.findViewById(id);
      if (tvAttachments == null) {
        break missingId;
      }

      id = R.id.tvAttachmentsTag;
      TextView tvAttachmentsTag = rootView.findViewById(id);
      if (tvAttachmentsTag == null) {
        break missingId;
      }

      id = R.id.tvAttentProject;
      CheckBox tvAttentProject = rootView.findViewById(id);
      if (tvAttentProject == null) {
        break missingId;
      }

      id = R.id.tvAttentProjectPerson;
      TextView tvAttentProjectPerson = rootView.findViewById(id);
      if (tvAttentProjectPerson == null) {
        break missingId;
      }

      id = R.id.tvAttentionPerson;
      RTextView tvAttentionPerson = rootView.findViewById(id);
      if (tvAttentionPerson == null) {
        break missingId;
      }

      id = R.id.tvCommentTotal;
      TextView tvCommentTotal = rootView.findViewById(id);
      if (tvCommentTotal == null) {
        break missingId;
      }

      id = R.id.tvCompletedTime;
      TextView tvCompletedTime = rootView.findViewById(id);
      if (tvCompletedTime == null) {
        break missingId;
      }

      id = R.id.tvCompletedTimeTag;
      TextView tvCompletedTimeTag = rootView.findViewById(id);
      if (tvCompletedTimeTag == null) {
        break missingId;
      }

      id = R.id.tvCostWorkHour;
      TextView tvCostWorkHour = rootView.findViewById(id);
      if (tvCostWorkHour == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      TextView tvDeadline = rootView.findViewById(id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvDeadlineTag;
      TextView tvDeadlineTag = rootView.findViewById(id);
      if (tvDeadlineTag == null) {
        break missingId;
      }

      id = R.id.tvEditProjectBelong;
      TextView tvEditProjectBelong = rootView.findViewById(id);
      if (tvEditProjectBelong == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvOutputTag;
      TextView tvOutputTag = rootView.findViewById(id);
      if (tvOutputTag == null) {
        break missingId;
      }

      id = R.id.tvOutputTips;
      RTextView tvOutputTips = rootView.findViewById(id);
      if (tvOutputTips == null) {
        break missingId;
      }

      id = R.id.tvProgressTag;
      TextView tvProgressTag = rootView.findViewById(id);
      if (tvProgressTag == null) {
        break missingId;
      }

      id = R.id.tvProjectBelong;
      TextView tvProjectBelong = rootView.findViewById(id);
      if (tvProjectBelong == null) {
        break missingId;
      }

      id = R.id.tvProjectBelongTag;
      TextView tvProjectBelongTag = rootView.findViewById(id);
      if (tvProjectBelongTag == null) {
        break missingId;
      }

      id = R.id.tvProjectPath;
      TextView tvProjectPath = rootView.findViewById(id);
      if (tvProjectPath == null) {
        break missingId;
      }

      id = R.id.tvProjectProgressTag;
      TextView tvProjectProgressTag = rootView.findViewById(id);
      if (tvProjectProgressTag == null) {
        break missingId;
      }

      id = R.id.tvProjectStartTag;
      TextView tvProjectStartTag = rootView.findViewById(id);
      if (tvProjectStartTag == null) {
        break missingId;
      }

      id = R.id.tvProjectTree;
      TextView tvProjectTree = rootView.findViewById(id);
      if (tvProjectTree == null) {
        break missingId;
      }

      id = R.id.tvPublishRating;
      TextView tvPublishRating = rootView.findViewById(id);
      if (tvPublishRating == null) {
        break missingId;
      }

      id = R.id.tvRecommendTag;
      TextView tvRecommendTag = rootView.findViewById(id);
      if (tvRecommendTag == null) {
        break missingId;
      }

      id = R.id.tvResource;
      TextView tvResource = rootView.findViewById(id);
      if (tvResource == null) {
        break missingId;
      }

      id = R.id.tvResourceTag;
      TextView tvResourceTag = rootView.findViewById(id);
      if (tvResourceTag == null) {
        break missingId;
      }

      id = R.id.tvStandard;
      TextView tvStandard = rootView.findViewById(id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tvStandardTag;
      TextView tvStandardTag = rootView.findViewById(id);
      if (tvStandardTag == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeTag;
      TextView tvStartTimeTag = rootView.findViewById(id);
      if (tvStartTimeTag == null) {
        break missingId;
      }

      id = R.id.tvSubProjectEdit;
      TextView tvSubProjectEdit = rootView.findViewById(id);
      if (tvSubProjectEdit == null) {
        break missingId;
      }

      id = R.id.tvSubProjectNum;
      TextView tvSubProjectNum = rootView.findViewById(id);
      if (tvSubProjectNum == null) {
        break missingId;
      }

      id = R.id.tvSubTask;
      TextView tvSubTask = rootView.findViewById(id);
      if (tvSubTask == null) {
        break missingId;
      }

      id = R.id.tvSubTaskTag;
      TextView tvSubTaskTag = rootView.findViewById(id);
      if (tvSubTaskTag == null) {
        break missingId;
      }

      id = R.id.tvTaskBelong;
      TextView tvTaskBelong = rootView.findViewById(id);
      if (tvTaskBelong == null) {
        break missingId;
      }

      id = R.id.tvTaskBelongTag;
      TextView tvTaskBelongTag = rootView.findViewById(id);
      if (tvTaskBelongTag == null) {
        break missingId;
      }

      id = R.id.tvTaskDesc;
      TextView tvTaskDesc = rootView.findViewById(id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tvTaskDescTag;
      TextView tvTaskDescTag = rootView.findViewById(id);
      if (tvTaskDescTag == null) {
        break missingId;
      }

      id = R.id.tvTaskInfoTag;
      TextView tvTaskInfoTag = rootView.findViewById(id);
      if (tvTaskInfoTag == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskOhterInfoTag;
      TextView tvTaskOhterInfoTag = rootView.findViewById(id);
      if (tvTaskOhterInfoTag == null) {
        break missingId;
      }

      id = R.id.tvTaskTime;
      TextView tvTaskTime = rootView.findViewById(id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.tvTaskTimeTag;
      TextView tvTaskTimeTag = rootView.findViewById(id);
      if (tvTaskTimeTag == null) {
        break missingId;
      }

      id = R.id.tvTaskType;
      TextView tvTaskType = rootView.findViewById(id);
      if (tvTaskType == null) {
        break missingId;
      }

      id = R.id.tvTaskTypeTag;
      TextView tvTaskTypeTag = rootView.findViewById(id);
      if (tvTaskTypeTag == null) {
        break missingId;
      }

      id = R.id.tvTimeRange;
      TextView tvTimeRange = rootView.findViewById(id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // The last required lookup; once it passes, every local is known to be non-null and control
      // reaches the return.
      id = R.id.tvTotalComplated;
      TextView tvTotalComplated = rootView.findViewById(id);
      if (tvTotalComplated == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, for example when bind is given a child view that
      // happens to contain every id. The argument order must match the constructor's parameter
      // order exactly, since many neighboring parameters share a type and a swap would still
      // compile.
      return new ActivityTaskDetailBinding((ConstraintLayout) rootView, barrierComment,
          barrierExectutions, cbSwitchCommentMode, childFlow, binding_commentFooter, divide1,
          divide2, divide3, divide4, divideCostWorkHour, divideLine1, divideLine2, divideLine3,
          divideLine4, divideLineProgress, divideOutput, divideRecommend, groupDefaultInfo,
          groupFile, groupPbcInfo, groupTaskTime, ivButtonImportant, ivHead, ivTipsClose, labelFlow,
          layoutBaseInfo, layoutOutput, layoutRecommend, layoutSubProject, layoutTime, lineOutput,
          lineRecommend, llDynamickLayout, llOutputTips, llProgressStatusTag, llProgressTips,
          projectProgress, ratingBar, rlvChildEvaluate, rlvComplatedList, rlvOutput, rlvProgress,
          rlvProjectExecutions, rlvRecommend, rlvSubProject, rlvTemplateNode, scrollView,
          smartRefreshLayoutTaskDetal, tvAddOutput, tvAddProgress, tvAssociatedTask,
          tvAssociatedTaskTag, tvAttachments, tvAttachmentsTag, tvAttentProject,
          tvAttentProjectPerson, tvAttentionPerson, tvCommentTotal, tvCompletedTime,
          tvCompletedTimeTag, tvCostWorkHour, tvCustomer, tvDeadline, tvDeadlineTag,
          tvEditProjectBelong, tvHead, tvOutputTag, tvOutputTips, tvProgressTag, tvProjectBelong,
          tvProjectBelongTag, tvProjectPath, tvProjectProgressTag, tvProjectStartTag, tvProjectTree,
          tvPublishRating, tvRecommendTag, tvResource, tvResourceTag, tvStandard, tvStandardTag,
          tvStartTime, tvStartTimeTag, tvSubProjectEdit, tvSubProjectNum, tvSubTask, tvSubTaskTag,
          tvTaskBelong, tvTaskBelongTag, tvTaskDesc, tvTaskDescTag, tvTaskInfoTag, tvTaskName,
          tvTaskOhterInfoTag, tvTaskTime, tvTaskTimeTag, tvTaskType, tvTaskTypeTag, tvTimeRange,
          tvTotalComplated);
    }
    // Reached only by a break. getResources().getResourceName turns the failed id into its full
    // name, for example com.galtevel.okrmanagement:id/tvTaskName if that were the id that failed,
    // which is easier to act on than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers of inflate or bind see this exception type;
    // String.concat joins the fixed prefix with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
