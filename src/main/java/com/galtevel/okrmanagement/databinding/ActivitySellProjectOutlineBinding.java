/*
 * Connects the views of the activity_sell_project_outline layout to typed, final fields so that
 * callers do not have to look each one up. inflate builds the layout, can optionally attach it to
 * a parent, and then hands the root to bind. bind finds every required child by ID in a fixed
 * order and stops at the first one that is missing. When a view is missing it throws a
 * NullPointerException that names the missing ID. The result holds references to the views and
 * never looks them up again.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.ruffian.library.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances exist only once every listed view has been found, so each public field is non-null for
 * the whole life of the object. That is why callers can read the fields without checking them for
 * null.
 */
public final class ActivitySellProjectOutlineBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout of the layout. It is private, so callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View dividerLabel;

  @NonNull
  public final EditText etRemark;

  /**
   * This is the custom LimitNumTipEditText rather than a plain EditText, so code that uses it can
   * rely on the behaviour of that subclass.
   */
  @NonNull
  public final LimitNumTipEditText etSubject;

  @NonNull
  public final EditText etTaskBudget;

  /**
   * A ConstraintLayout Group applies a change of visibility to all the views it references at
   * once, so toggling this field shows or hides that set together.
   */
  @NonNull
  public final Group groupLabel;

  @NonNull
  public final TagFlowLayout labelFlow;

  @NonNull
  public final RecyclerView rlvAttach;

  @NonNull
  public final RecyclerView rlvContractList;

  @NonNull
  public final RecyclerView rlvResponsibleRecommend;

  /**
   * A nested ConstraintLayout inside the root. It is a separate view from rootView, although both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout sameLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SuperTextView stvAccountManager;

  @NonNull
  public final SuperTextView stvContractCode;

  @NonNull
  public final SuperTextView stvCustomer;

  @NonNull
  public final SuperTextView stvDept;

  @NonNull
  public final SuperTextView stvEndTime;

  @NonNull
  public final SuperTextView stvFinishCheckTime;

  @NonNull
  public final SuperTextView stvParentProject;

  @NonNull
  public final SuperTextView stvPlanCheckTime;

  @NonNull
  public final SuperTextView stvProjectCode;

  @NonNull
  public final SuperTextView stvProjectStage;

  @NonNull
  public final SuperTextView stvStartTime;

  @NonNull
  public final SuperTextView stvStatus;

  @NonNull
  public final SuperTextView stvTemplate;

  @NonNull
  public final TextView tvAttachSelect;

  @NonNull
  public final TextView tvAttachTitle;

  @NonNull
  public final TextView tvProjectLabel;

  @NonNull
  public final TextView tvProjectLabelTitle;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvResponsible;

  @NonNull
  public final TextView tvResponsibleTitle;

  @NonNull
  public final TextView tvResponsibleUsed;

  /**
   * Both tvSameContent and tvSubmit are RTextView rather than TextView, and bind looks them up
   * with that type.
   */
  @NonNull
  public final RTextView tvSameContent;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final TextView tvTaskBudgetTitle;

  @NonNull
  public final TextView tvTaskBudgetUnit;

  @NonNull
  public final TextView tvTaskNamePreview;

  /**
   * This constructor is private, so bind is the only place that creates a binding. The order of
   * its parameters must match the argument list in bind exactly, because many neighbouring
   * parameters share a type and the compiler would not catch two of them being swapped.
   */
  private ActivitySellProjectOutlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View dividerLabel, @NonNull EditText etRemark,
      @NonNull LimitNumTipEditText etSubject, @NonNull EditText etTaskBudget,
      @NonNull Group groupLabel, @NonNull TagFlowLayout labelFlow,
      @NonNull RecyclerView rlvAttach, @NonNull RecyclerView rlvContractList,
      @NonNull RecyclerView rlvResponsibleRecommend, @NonNull ConstraintLayout sameLayout,
      @NonNull NestedScrollView scrollView, @NonNull SuperTextView stvAccountManager,
      @NonNull SuperTextView stvContractCode, @NonNull SuperTextView stvCustomer,
      @NonNull SuperTextView stvDept, @NonNull SuperTextView stvEndTime,
      @NonNull SuperTextView stvFinishCheckTime, @NonNull SuperTextView stvParentProject,
      @NonNull SuperTextView stvPlanCheckTime, @NonNull SuperTextView stvProjectCode,
      @NonNull SuperTextView stvProjectStage, @NonNull SuperTextView stvStartTime,
      @NonNull SuperTextView stvStatus, @NonNull SuperTextView stvTemplate,
      @NonNull TextView tvAttachSelect, @NonNull TextView tvAttachTitle,
      @NonNull TextView tvProjectLabel, @NonNull TextView tvProjectLabelTitle,
      @NonNull TextView tvRemarkTitle, @NonNull TextView tvResponsible,
      @NonNull TextView tvResponsibleTitle, @NonNull TextView tvResponsibleUsed,
      @NonNull RTextView tvSameContent, @NonNull TextView tvSubjectTitle,
      @NonNull RTextView tvSubmit, @NonNull TextView tvTaskBudgetTitle,
      @NonNull TextView tvTaskBudgetUnit, @NonNull TextView tvTaskNamePreview) {
    // The constructor assigns fields without checking anything. The non-null guarantee comes
    // entirely from bind, which returns early on the first missing view.
    this.rootView = rootView;
    this.barrier = barrier;
    this.dividerLabel = dividerLabel;
    this.etRemark = etRemark;
    this.etSubject = etSubject;
    this.etTaskBudget = etTaskBudget;
    this.groupLabel = groupLabel;
    this.labelFlow = labelFlow;
    this.rlvAttach = rlvAttach;
    this.rlvContractList = rlvContractList;
    this.rlvResponsibleRecommend = rlvResponsibleRecommend;
    this.sameLayout = sameLayout;
    this.scrollView = scrollView;
    this.stvAccountManager = stvAccountManager;
    this.stvContractCode = stvContractCode;
    this.stvCustomer = stvCustomer;
    this.stvDept = stvDept;
    this.stvEndTime = stvEndTime;
    this.stvFinishCheckTime = stvFinishCheckTime;
    this.stvParentProject = stvParentProject;
    this.stvPlanCheckTime = stvPlanCheckTime;
    this.stvProjectCode = stvProjectCode;
    this.stvProjectStage = stvProjectStage;
    this.stvStartTime = stvStartTime;
    this.stvStatus = stvStatus;
    this.stvTemplate = stvTemplate;
    this.tvAttachSelect = tvAttachSelect;
    this.tvAttachTitle = tvAttachTitle;
    this.tvProjectLabel = tvProjectLabel;
    this.tvProjectLabelTitle = tvProjectLabelTitle;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvResponsible = tvResponsible;
    this.tvResponsibleTitle = tvResponsibleTitle;
    this.tvResponsibleUsed = tvResponsibleUsed;
    this.tvSameContent = tvSameContent;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvSubmit = tvSubmit;
    this.tvTaskBudgetTitle = tvTaskBudgetTitle;
    this.tvTaskBudgetUnit = tvTaskBudgetUnit;
    this.tvTaskNamePreview = tvTaskNamePreview;
  }

  /**
   * getRoot returns the same view that was passed to bind, already cast to ConstraintLayout.
   * Activities usually pass it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellProjectOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the root element,
    // because there is no parent to build LayoutParams from. It is best suited to an activity's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellProjectOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to LayoutInflater as false, so inflate returns the layout's
    // own root and not the parent. The parent is still used to build matching LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_sell_project_outline, parent, false);
    // Attaching here, instead of through LayoutInflater, keeps root pointing at the layout itself.
    // The parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already have been added to the parent. If a view is missing,
    // the exception is thrown while the root stays attached.
    return bind(root);
  }

  /**
   * bind works on any view already inflated from this layout, for example one taken from an
   * include. rootView must be a ConstraintLayout, or the cast at the end throws a
   * ClassCastException once every lookup has succeeded.
   */
  @NonNull
  public static ActivitySellProjectOutlineBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup being tried. After a break it therefore names the view
    // that was not found, and the error path reads it without knowing which step failed.
    int id;
    // The labelled block acts as a single exit for failures. Each break jumps past the return to
    // the code that builds the error message, while the success path returns from inside the
    // block.
    missingId: {
      id = R.id.barrier;
      // findViewById searches rootView and all its descendants. It returns null when no view has
      // the ID. If a view with the ID has a different type, it throws a ClassCastException at this
      // assignment instead of returning null.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider_label;
      View dividerLabel = rootView.findViewById(id);
      if (dividerLabel == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      // For example, if et_subject is missing, id is R.id.et_subject when the break runs. The
      // remaining thirty-five lookups are skipped, and the message names et_subject.
      id = R.id.et_subject;
      LimitNumTipEditText etSubject = rootView.findViewById(id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.et_task_budget;
      EditText etTaskBudget = rootView.findViewById(id);
      if (etTaskBudget == null) {
        break missingId;
      }

      id = R.id.group_label;
      Group groupLabel = rootView.findViewById(id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.labelFlow;
      // For each lookup, the local variable is declared inside the block, so its value can reach
      // the constructor only along the path on which every lookup succeeded.
      TagFlowLayout labelFlow = rootView.findViewById(id);
      if (labelFlow == null) {
        break missingId;
      }

      id = R.id.rlv_attach;
      RecyclerView rlvAttach = rootView.findViewById(id);
      if (rlvAttach == null) {
        break missingId;
      }

      id = R.id.rlvContractList;
      RecyclerView rlvContractList = rootView.findViewById(id);
      if (rlvContractList == null) {
        break missingId;
      }

      id = R.id.rlv_responsible_recommend;
      RecyclerView rlvResponsibleRecommend = rootView.findViewById(id);
      if (rlvResponsibleRecommend == null) {
        break missingId;
      }

      id = R.id.sameLayout;
      ConstraintLayout sameLayout = rootView.findViewById(id);
      if (sameLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Each lookup costs one search of the tree, and all forty run on every bind. Callers should
      // keep the binding rather than call bind again for each access.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stv_account_manager;
      SuperTextView stvAccountManager = rootView.findViewById(id);
      if (stvAccountManager == null) {
        break missingId;
      }

      id = R.id.stv_contract_code;
      SuperTextView stvContractCode = rootView.findViewById(id);
      if (stvContractCode == null) {
        break missingId;
      }

      id = R.id.stv_customer;
      SuperTextView stvCustomer = rootView.findViewById(id);
      if (stvCustomer == null) {
        break missingId;
      }

      id = R.id.stv_dept;
      SuperTextView stvDept = rootView.findViewById(id);
      if (stvDept == null) {
        break missingId;
      }

      id = R.id.stv_end_time;
      SuperTextView stvEndTime = rootView.findViewById(id);
      if (stvEndTime == null) {
        break missingId;
      }

      id = R.id.stv_finish_check_time;
      SuperTextView stvFinishCheckTime = rootView.findViewById(id);
      if (stvFinishCheckTime == null) {
        break missingId;
      }

      id = R.id.stv_parent_project;
      SuperTextView stvParentProject = rootView.findViewById(id);
      if (stvParentProject == null) {
        break missingId;
      }

      id = R.id.stv_plan_check_time;
      SuperTextView stvPlanCheckTime = rootView.findViewById(id);
      if (stvPlanCheckTime == null) {
        break missingId;
      }

      id = R.id.stv_project_code;
      SuperTextView stvProjectCode = rootView.findViewById(id);
      if (stvProjectCode == null) {
        break missingId;
      }

      id = R.id.stv_project_stage;
      SuperTextView stvProjectStage = rootView.findViewById(id);
      if (stvProjectStage == null) {
        break missingId;
      }

      id = R.id.stv_start_time;
      SuperTextView stvStartTime = rootView.findViewById(id);
      if (stvStartTime == null) {
        break missingId;
      }

      id = R.id.stv_status;
      SuperTextView stvStatus = rootView.findViewById(id);
      if (stvStatus == null) {
        break missingId;
      }

      id = R.id.stv_template;
      // The lookups follow the order of the constructor's parameters. That order decides which
      // missing ID is reported when several views are absent, because only the first one checked
      // is named.
      SuperTextView stvTemplate = rootView.findViewById(id);
      if (stvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_attach_select;
      TextView tvAttachSelect = rootView.findViewById(id);
      if (tvAttachSelect == null) {
        break missingId;
      }

      id = R.id.tv_attach_title;
      TextView tvAttachTitle = rootView.findViewById(id);
      if (tvAttachTitle == null) {
        break missingId;
      }

      id = R.id.tv_project_label;
      TextView tvProjectLabel = rootView.findViewById(id);
      if (tvProjectLabel == null) {
        break missingId;
      }

      id = R.id.tv_project_label_title;
      TextView tvProjectLabelTitle = rootView.findViewById(id);
      if (tvProjectLabelTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = rootView.findViewById(id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_responsible;
      TextView tvResponsible = rootView.findViewById(id);
      if (tvResponsible == null) {
        break missingId;
      }

      id = R.id.tv_responsible_title;
      TextView tvResponsibleTitle = rootView.findViewById(id);
      if (tvResponsibleTitle == null) {
        break missingId;
      }

      id = R.id.tv_responsible_used;
      TextView tvResponsibleUsed = rootView.findViewById(id);
      if (tvResponsibleUsed == null) {
        break missingId;
      }

      id = R.id.tvSameContent;
      RTextView tvSameContent = rootView.findViewById(id);
      if (tvSameContent == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_task_budget_title;
      TextView tvTaskBudgetTitle = rootView.findViewById(id);
      if (tvTaskBudgetTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_budget_unit;
      TextView tvTaskBudgetUnit = rootView.findViewById(id);
      if (tvTaskBudgetUnit == null) {
        break missingId;
      }

      id = R.id.tv_task_name_preview;
      // This is the last lookup. It runs only after every earlier view has been found.
      TextView tvTaskNamePreview = rootView.findViewById(id);
      if (tvTaskNamePreview == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all the lookups. A root of the wrong
      // type therefore fails with a ClassCastException, not with a missing-ID message.
      return new ActivitySellProjectOutlineBinding((ConstraintLayout) rootView, barrier,
          dividerLabel, etRemark, etSubject, etTaskBudget, groupLabel, labelFlow, rlvAttach,
          rlvContractList, rlvResponsibleRecommend, sameLayout, scrollView, stvAccountManager,
          stvContractCode, stvCustomer, stvDept, stvEndTime, stvFinishCheckTime, stvParentProject,
          stvPlanCheckTime, stvProjectCode, stvProjectStage, stvStartTime, stvStatus, stvTemplate,
          tvAttachSelect, tvAttachTitle, tvProjectLabel, tvProjectLabelTitle, tvRemarkTitle,
          tvResponsible, tvResponsibleTitle, tvResponsibleUsed, tvSameContent, tvSubjectTitle,
          tvSubmit, tvTaskBudgetTitle, tvTaskBudgetUnit, tvTaskNamePreview);
    }
    // getResourceName gives the full name in the form package:type/entry, such as
    // package:id/tv_submit, which is easier to read than the bare integer. For an ID that
    // Resources does not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name. Callers that
    // expect this exception type for a layout mismatch depend on it staying the same.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
