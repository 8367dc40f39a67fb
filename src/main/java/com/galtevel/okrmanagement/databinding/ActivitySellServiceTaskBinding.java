/*
 * Gives typed access to the views of the activity_sell_service_task layout, so callers read fields
 * instead of searching by id. inflate builds the layout, optionally adds it to a parent, and
 * passes the root to bind. bind finds every required id under that root. It either returns a
 * holder with all of them or throws, naming the first id it could not find. Every view field is
 * final and set once in the private constructor, which runs only after all lookups succeed, so a
 * holder never carries a missing view. getRoot returns the top ConstraintLayout for placing on
 * screen.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.ruffian.library.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The constructor is private, so an instance can only come from bind or inflate. The public final
 * fields let callers reach views directly without further lookups.
 */
public final class ActivitySellServiceTaskBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which meets the ViewBinding contract with the
   * concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper whose position follows an edge of the views it
   * references; it is bound here so callers can reach it, although it draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View dividerBudge;

  @NonNull
  public final View dividerCustomer;

  @NonNull
  public final View dividerLabel;

  @NonNull
  public final EditText etRemark;

  /**
   * Declared with the custom LimitNumTipEditText type, so bind needs the layout element with this
   * id to be that class or a subclass.
   */
  @NonNull
  public final LimitNumTipEditText etSubject;

  @NonNull
  public final TextView etTaskBudget;

  /**
   * Calling setVisibility on a ConstraintLayout Group applies the same visibility to every view it
   * references, so that set of views can be shown or hidden through this one field.
   */
  @NonNull
  public final Group groupCustomer;

  /**
   * Works the same way as groupCustomer, for the views this group references.
   */
  @NonNull
  public final Group groupLabel;

  @NonNull
  public final ImageView ivDelParentProject;

  @NonNull
  public final TagFlowLayout labelFlow;

  @NonNull
  public final RecyclerView rlvAttach;

  @NonNull
  public final RecyclerView rlvResponsibleRecommend;

  @NonNull
  public final ConstraintLayout sameLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAttachSelect;

  @NonNull
  public final TextView tvAttachTitle;

  @NonNull
  public final TextView tvContractCode;

  @NonNull
  public final TextView tvContractCodeTitle;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerTitle;

  @NonNull
  public final TextView tvParentProject;

  @NonNull
  public final TextView tvParentProjectTitle;

  @NonNull
  public final TextView tvPlanEndTime;

  @NonNull
  public final TextView tvPlanEndTimeTitle;

  @NonNull
  public final TextView tvPlanStartTime;

  @NonNull
  public final TextView tvPlanStartTimeTitle;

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

  @NonNull
  public final RTextView tvSameContent;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final TextView tvTaskBudgetTitle;

  @NonNull
  public final TextView tvTaskNamePreview;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvTemplateTitle;

  private ActivitySellServiceTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View dividerBudge, @NonNull View dividerCustomer,
      @NonNull View dividerLabel, @NonNull EditText etRemark, @NonNull LimitNumTipEditText etSubject,
      @NonNull TextView etTaskBudget, @NonNull Group groupCustomer, @NonNull Group groupLabel,
      @NonNull ImageView ivDelParentProject, @NonNull TagFlowLayout labelFlow,
      @NonNull RecyclerView rlvAttach, @NonNull RecyclerView rlvResponsibleRecommend,
      @NonNull ConstraintLayout sameLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAttachSelect, @NonNull TextView tvAttachTitle,
      @NonNull TextView tvContractCode, @NonNull TextView tvContractCodeTitle,
      @NonNull TextView tvCustomer, @NonNull TextView tvCustomerTitle,
      @NonNull TextView tvParentProject, @NonNull TextView tvParentProjectTitle,
      @NonNull TextView tvPlanEndTime, @NonNull TextView tvPlanEndTimeTitle,
      @NonNull TextView tvPlanStartTime, @NonNull TextView tvPlanStartTimeTitle,
      @NonNull TextView tvProjectLabel, @NonNull TextView tvProjectLabelTitle,
      @NonNull TextView tvRemarkTitle, @NonNull TextView tvResponsible,
      @NonNull TextView tvResponsibleTitle, @NonNull TextView tvResponsibleUsed,
      @NonNull RTextView tvSameContent, @NonNull TextView tvSubjectTitle,
      @NonNull RTextView tvSubmit, @NonNull TextView tvTaskBudgetTitle,
      @NonNull TextView tvTaskNamePreview, @NonNull TextView tvTemplate,
      @NonNull TextView tvTemplateTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.dividerBudge = dividerBudge;
    this.dividerCustomer = dividerCustomer;
    this.dividerLabel = dividerLabel;
    this.etRemark = etRemark;
    this.etSubject = etSubject;
    this.etTaskBudget = etTaskBudget;
    this.groupCustomer = groupCustomer;
    this.groupLabel = groupLabel;
    this.ivDelParentProject = ivDelParentProject;
    this.labelFlow = labelFlow;
    this.rlvAttach = rlvAttach;
    this.rlvResponsibleRecommend = rlvResponsibleRecommend;
    this.sameLayout = sameLayout;
    this.scrollView = scrollView;
    this.tvAttachSelect = tvAttachSelect;
    this.tvAttachTitle = tvAttachTitle;
    this.tvContractCode = tvContractCode;
    this.tvContractCodeTitle = tvContractCodeTitle;
    this.tvCustomer = tvCustomer;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvParentProject = tvParentProject;
    this.tvParentProjectTitle = tvParentProjectTitle;
    this.tvPlanEndTime = tvPlanEndTime;
    this.tvPlanEndTimeTitle = tvPlanEndTimeTitle;
    this.tvPlanStartTime = tvPlanStartTime;
    this.tvPlanStartTimeTitle = tvPlanStartTimeTitle;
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
    this.tvTaskNamePreview = tvTaskNamePreview;
    this.tvTemplate = tvTemplate;
    this.tvTemplateTitle = tvTemplateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellServiceTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without layout parameters from any parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellServiceTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call. A given parent only supplies layout parameters
    // for the root, and the attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.activity_sell_service_task, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the subtree of root itself, so whether root was added to parent does not
    // change what it finds.
    return bind(root);
  }

  @NonNull
  public static ActivitySellServiceTaskBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is assigned before each lookup rather than after, so when a break happens it still
      // holds the id of the view that came back null. For example, if tv_customer is absent, id
      // equals R.id.tv_customer and the message names that entry.
      id = R.id.barrier;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type. A view with this id but another class therefore throws ClassCastException
      // instead of breaking out of the block.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider_budge;
      View dividerBudge = rootView.findViewById(id);
      if (dividerBudge == null) {
        break missingId;
      }

      id = R.id.divider_customer;
      View dividerCustomer = rootView.findViewById(id);
      if (dividerCustomer == null) {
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

      id = R.id.et_subject;
      LimitNumTipEditText etSubject = rootView.findViewById(id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.et_task_budget;
      TextView etTaskBudget = rootView.findViewById(id);
      if (etTaskBudget == null) {
        break missingId;
      }

      id = R.id.group_customer;
      Group groupCustomer = rootView.findViewById(id);
      if (groupCustomer == null) {
        break missingId;
      }

      id = R.id.group_label;
      Group groupLabel = rootView.findViewById(id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.iv_del_parent_project;
      ImageView ivDelParentProject = rootView.findViewById(id);
      if (ivDelParentProject == null) {
        break missingId;
      }

      id = R.id.labelFlow;
      TagFlowLayout labelFlow = rootView.findViewById(id);
      if (labelFlow == null) {
        break missingId;
      }

      id = R.id.rlv_attach;
      RecyclerView rlvAttach = rootView.findViewById(id);
      if (rlvAttach == null) {
        break missingId;
      }

      id = R.id.rlv_responsible_recommend;
      RecyclerView rlvResponsibleRecommend = rootView.findViewById(id);
      if (rlvResponsibleRecommend == null) {
        break missingId;
      }

      // sameLayout is a nested ConstraintLayout, separate from the root that getRoot returns.
      id = R.id.sameLayout;
      ConstraintLayout sameLayout = rootView.findViewById(id);
      if (sameLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      id = R.id.tv_contract_code;
      TextView tvContractCode = rootView.findViewById(id);
      if (tvContractCode == null) {
        break missingId;
      }

      id = R.id.tv_contract_code_title;
      TextView tvContractCodeTitle = rootView.findViewById(id);
      if (tvContractCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_customer_title;
      TextView tvCustomerTitle = rootView.findViewById(id);
      if (tvCustomerTitle == null) {
        break missingId;
      }

      id = R.id.tv_parent_project;
      TextView tvParentProject = rootView.findViewById(id);
      if (tvParentProject == null) {
        break missingId;
      }

      id = R.id.tv_parent_project_title;
      TextView tvParentProjectTitle = rootView.findViewById(id);
      if (tvParentProjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_plan_end_time;
      TextView tvPlanEndTime = rootView.findViewById(id);
      if (tvPlanEndTime == null) {
        break missingId;
      }

      id = R.id.tv_plan_end_time_title;
      TextView tvPlanEndTimeTitle = rootView.findViewById(id);
      if (tvPlanEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_plan_start_time;
      TextView tvPlanStartTime = rootView.findViewById(id);
      if (tvPlanStartTime == null) {
        break missingId;
      }

      id = R.id.tv_plan_start_time_title;
      TextView tvPlanStartTimeTitle = rootView.findViewById(id);
      if (tvPlanStartTimeTitle == null) {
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

      // tvSameContent and tvSubmit are typed as RTextView, so the layout elements with these ids
      // must be of that type or the assignment throws ClassCastException.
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

      id = R.id.tv_task_name_preview;
      TextView tvTaskNamePreview = rootView.findViewById(id);
      if (tvTaskNamePreview == null) {
        break missingId;
      }

      id = R.id.tv_template;
      TextView tvTemplate = rootView.findViewById(id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_template_title;
      TextView tvTemplateTitle = rootView.findViewById(id);
      if (tvTemplateTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is cast to ConstraintLayout here,
      // so a root of another class fails with ClassCastException only after all the ids were
      // found.
      return new ActivitySellServiceTaskBinding((ConstraintLayout) rootView, barrier, dividerBudge,
          dividerCustomer, dividerLabel, etRemark, etSubject, etTaskBudget, groupCustomer,
          groupLabel, ivDelParentProject, labelFlow, rlvAttach, rlvResponsibleRecommend, sameLayout,
          scrollView, tvAttachSelect, tvAttachTitle, tvContractCode, tvContractCodeTitle,
          tvCustomer, tvCustomerTitle, tvParentProject, tvParentProjectTitle, tvPlanEndTime,
          tvPlanEndTimeTitle, tvPlanStartTime, tvPlanStartTimeTitle, tvProjectLabel,
          tvProjectLabelTitle, tvRemarkTitle, tvResponsible, tvResponsibleTitle, tvResponsibleUsed,
          tvSameContent, tvSubjectTitle, tvSubmit, tvTaskBudgetTitle, tvTaskNamePreview,
          tvTemplate, tvTemplateTitle);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a holder
    // whose fields are all set or an exception naming the first absent view. Views later in the
    // order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
