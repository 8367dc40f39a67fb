/*
 * Collects typed references to the child views of the add-task screen layout so that callers can
 * reach each widget through a field instead of searching the view tree themselves. The static
 * inflate overloads build the view tree from R.layout.activity_add_task and hand its root to bind.
 * bind runs 61 findViewById lookups in a fixed order and stops at the first one that returns null,
 * throwing a NullPointerException that names that ID. When every lookup succeeds, bind passes the
 * root and all the found views positionally to the private constructor. The resulting object never
 * changes, and getRoot gives back the root it was built from.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding stays tied to one view tree for its whole life.
 */
public final class ActivityAddTaskBinding implements ViewBinding {
  /**
   * The view handed to bind, stored after a cast to ConstraintLayout and reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view that bind found under the R.id entry of the same name
   * (with one exception at ivDelParentProject), and it is never null once construction succeeds.
   */
  @NonNull
  public final CheckBox cbCreateGroup;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etProjectName;

  @NonNull
  public final EditText etTaskDesc;

  /**
   * Filled from R.id.iv_del_parent_project, not from an ID spelled like the field, so a search for
   * the field name will not find the layout entry.
   */
  @NonNull
  public final ImageView ivDelParentProject;

  /**
   * TagFlowLayout comes from the com.zhy.view.flowlayout library, so the layout must declare that
   * exact class (or a subclass) under this ID, or the assignment in bind fails with a
   * ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final TagFlowLayout labelFlow;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layoutCustomer;

  @NonNull
  public final ConstraintLayout layoutProjectTime;

  @NonNull
  public final ConstraintLayout layoutServiceType;

  /**
   * lineH1, lineW1 and lineW2 are typed as plain View, so any widget type under those IDs
   * satisfies the binding and no cast can fail for them.
   */
  @NonNull
  public final View lineH1;

  @NonNull
  public final View lineW1;

  @NonNull
  public final View lineW2;

  /**
   * The four grade buttons and rgProjectGrade are looked up independently; the binding keeps no
   * link between a button and its group, and any grouping comes from the layout itself.
   */
  @NonNull
  public final RadioButton rbGradeA;

  @NonNull
  public final RadioButton rbGradeB;

  @NonNull
  public final RadioButton rbGradeC;

  @NonNull
  public final RadioButton rbGradeD;

  @NonNull
  public final RadioGroup rgProjectGrade;

  @NonNull
  public final RecyclerView rlvContractList;

  @NonNull
  public final RecyclerView rlvReportPerson;

  /**
   * The field name keeps the spelling of its layout ID, R.id.rlvVisiablePerson, and the two must
   * be renamed together or the code stops compiling.
   */
  @NonNull
  public final RecyclerView rlvVisiablePerson;

  @NonNull
  public final ConstraintLayout sameLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * space1, space2, space3 and spaceReport, like the line views, are typed as plain View and
   * impose no widget class on the layout.
   */
  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  @NonNull
  public final View space3;

  @NonNull
  public final View spaceReport;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvContractTag;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvCreatorTag;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerTag;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDeadlineTag;

  @NonNull
  public final TextView tvParentProject;

  @NonNull
  public final TextView tvParentProjectTag;

  @NonNull
  public final TextView tvProjectGradeTag;

  @NonNull
  public final TextView tvProjectLabel;

  @NonNull
  public final TextView tvProjectLabelTag;

  @NonNull
  public final TextView tvProjectMemberTag;

  @NonNull
  public final TextView tvProjectNameTag;

  @NonNull
  public final TextView tvProjectNameView;

  @NonNull
  public final TextView tvProjectNameViewTag;

  @NonNull
  public final TextView tvProjectTime;

  @NonNull
  public final TextView tvProjectTimeTag;

  @NonNull
  public final TextView tvReportUserTag;

  @NonNull
  public final TextView tvResponsible;

  @NonNull
  public final TextView tvResponsibleTag;

  /**
   * tvSameContent and tvSubmit are RTextView from com.ruffian.library, the only text fields here
   * not typed as the platform TextView, so the layout must use that class for both IDs.
   */
  @NonNull
  public final RTextView tvSameContent;

  @NonNull
  public final TextView tvSelectTemplate;

  @NonNull
  public final TextView tvSelectTemplateTag;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvServiceTypeTag;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTag;

  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final TextView tvTaskDescTag;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTaskTypeTag;

  @NonNull
  public final TextView tvTemplateEnableTag;

  /**
   * Arguments are positional and many share the type TextView or View, so swapping two of them in
   * the call from bind would still compile while wiring fields to the wrong widgets; the order
   * here and in that call must match exactly.
   */
  private ActivityAddTaskBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCreateGroup,
      @NonNull CheckBox checkbox, @NonNull EditText etProjectName, @NonNull EditText etTaskDesc,
      @NonNull ImageView ivDelParentProject, @NonNull TagFlowLayout labelFlow,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layoutCustomer,
      @NonNull ConstraintLayout layoutProjectTime, @NonNull ConstraintLayout layoutServiceType,
      @NonNull View lineH1, @NonNull View lineW1, @NonNull View lineW2,
      @NonNull RadioButton rbGradeA, @NonNull RadioButton rbGradeB, @NonNull RadioButton rbGradeC,
      @NonNull RadioButton rbGradeD, @NonNull RadioGroup rgProjectGrade,
      @NonNull RecyclerView rlvContractList, @NonNull RecyclerView rlvReportPerson,
      @NonNull RecyclerView rlvVisiablePerson, @NonNull ConstraintLayout sameLayout,
      @NonNull NestedScrollView scrollView, @NonNull View space1, @NonNull View space2,
      @NonNull View space3, @NonNull View spaceReport, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvContractTag, @NonNull TextView tvCreator, @NonNull TextView tvCreatorTag,
      @NonNull TextView tvCustomer, @NonNull TextView tvCustomerTag, @NonNull TextView tvDeadline,
      @NonNull TextView tvDeadlineTag, @NonNull TextView tvParentProject,
      @NonNull TextView tvParentProjectTag, @NonNull TextView tvProjectGradeTag,
      @NonNull TextView tvProjectLabel, @NonNull TextView tvProjectLabelTag,
      @NonNull TextView tvProjectMemberTag, @NonNull TextView tvProjectNameTag,
      @NonNull TextView tvProjectNameView, @NonNull TextView tvProjectNameViewTag,
      @NonNull TextView tvProjectTime, @NonNull TextView tvProjectTimeTag,
      @NonNull TextView tvReportUserTag, @NonNull TextView tvResponsible,
      @NonNull TextView tvResponsibleTag, @NonNull RTextView tvSameContent,
      @NonNull TextView tvSelectTemplate, @NonNull TextView tvSelectTemplateTag,
      @NonNull TextView tvServiceType, @NonNull TextView tvServiceTypeTag,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeTag, @NonNull RTextView tvSubmit,
      @NonNull TextView tvTaskDescTag, @NonNull TextView tvTaskType,
      @NonNull TextView tvTaskTypeTag, @NonNull TextView tvTemplateEnableTag) {
    // Plain stores with no checks; non-null values are guaranteed by bind, which returns before
    // reaching this constructor when any lookup yields null.
    this.rootView = rootView;
    this.cbCreateGroup = cbCreateGroup;
    this.checkbox = checkbox;
    this.etProjectName = etProjectName;
    this.etTaskDesc = etTaskDesc;
    this.ivDelParentProject = ivDelParentProject;
    this.labelFlow = labelFlow;
    this.layout1 = layout1;
    this.layoutCustomer = layoutCustomer;
    this.layoutProjectTime = layoutProjectTime;
    this.layoutServiceType = layoutServiceType;
    this.lineH1 = lineH1;
    this.lineW1 = lineW1;
    this.lineW2 = lineW2;
    this.rbGradeA = rbGradeA;
    this.rbGradeB = rbGradeB;
    this.rbGradeC = rbGradeC;
    this.rbGradeD = rbGradeD;
    this.rgProjectGrade = rgProjectGrade;
    this.rlvContractList = rlvContractList;
    this.rlvReportPerson = rlvReportPerson;
    this.rlvVisiablePerson = rlvVisiablePerson;
    this.sameLayout = sameLayout;
    this.scrollView = scrollView;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.spaceReport = spaceReport;
    this.topLayout = topLayout;
    this.tvContractTag = tvContractTag;
    this.tvCreator = tvCreator;
    this.tvCreatorTag = tvCreatorTag;
    this.tvCustomer = tvCustomer;
    this.tvCustomerTag = tvCustomerTag;
    this.tvDeadline = tvDeadline;
    this.tvDeadlineTag = tvDeadlineTag;
    this.tvParentProject = tvParentProject;
    this.tvParentProjectTag = tvParentProjectTag;
    this.tvProjectGradeTag = tvProjectGradeTag;
    this.tvProjectLabel = tvProjectLabel;
    this.tvProjectLabelTag = tvProjectLabelTag;
    this.tvProjectMemberTag = tvProjectMemberTag;
    this.tvProjectNameTag = tvProjectNameTag;
    this.tvProjectNameView = tvProjectNameView;
    this.tvProjectNameViewTag = tvProjectNameViewTag;
    this.tvProjectTime = tvProjectTime;
    this.tvProjectTimeTag = tvProjectTimeTag;
    this.tvReportUserTag = tvReportUserTag;
    this.tvResponsible = tvResponsible;
    this.tvResponsibleTag = tvResponsibleTag;
    this.tvSameContent = tvSameContent;
    this.tvSelectTemplate = tvSelectTemplate;
    this.tvSelectTemplateTag = tvSelectTemplateTag;
    this.tvServiceType = tvServiceType;
    this.tvServiceTypeTag = tvServiceTypeTag;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTag = tvStartTimeTag;
    this.tvSubmit = tvSubmit;
    this.tvTaskDescTag = tvTaskDescTag;
    this.tvTaskType = tvTaskType;
    this.tvTaskTypeTag = tvTaskTypeTag;
    this.tvTemplateEnableTag = tvTemplateEnableTag;
  }

  /**
   * Returns the same root instance passed to bind, typed as ConstraintLayout so callers can use it
   * without a cast, for example to set it as an activity's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching; with a null parent LayoutInflater does
   * not create layout params for the root, so layout_* attributes on the root element have no
   * parent to apply to.
   */
  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly for
   * addView.
   */
  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it, and attaching
    // is done by hand below; parent is still passed so that the root receives layout params
    // generated from the parent's type.
    View root = inflater.inflate(R.layout.activity_add_task, parent, false);
    // With attachToParent true and a valid parent, the root is added to the parent before bind
    // runs, so it stays attached even if bind then throws for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after inflation and optional attaching, so the same lookup path serves both
    // this method and callers that already hold an inflated view.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate; findViewById searches rootView and
   * all its descendants, so a required ID may sit at any depth.
   */
  @NonNull
  public static ActivityAddTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // Labeled block used as a single exit: every null check breaks out of it, skipping the return
    // at its end and landing on the throw that follows. Only the first missing view is reported,
    // because the break leaves the block at once.
    missingId: {
      // Writing the ID to id before calling findViewById is what lets the error path name the
      // lookup that failed; moving the assignment after the call would report the previous ID
      // instead.
      id = R.id.cbCreateGroup;
      // findViewById is generic, so the assignment to CheckBox performs an unchecked cast; a view
      // of another class under this ID throws ClassCastException here instead of reaching the null
      // check.
      CheckBox cbCreateGroup = rootView.findViewById(id);
      if (cbCreateGroup == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.etProjectName;
      EditText etProjectName = rootView.findViewById(id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.etTaskDesc;
      EditText etTaskDesc = rootView.findViewById(id);
      if (etTaskDesc == null) {
        break missingId;
      }

      // This is the lookup whose ID name differs from the field name ivDelParentProject; if this
      // view is absent, the exception message shows iv_del_parent_project.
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

      id = R.id.layout1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layoutCustomer;
      ConstraintLayout layoutCustomer = rootView.findViewById(id);
      if (layoutCustomer == null) {
        break missingId;
      }

      id = R.id.layoutProjectTime;
      ConstraintLayout layoutProjectTime = rootView.findViewById(id);
      if (layoutProjectTime == null) {
        break missingId;
      }

      id = R.id.layoutServiceType;
      ConstraintLayout layoutServiceType = rootView.findViewById(id);
      if (layoutServiceType == null) {
        break missingId;
      }

      // Lookups typed as plain View, like this one, can only fail by returning null; none of them
      // can raise a class cast error.
      id = R.id.lineH1;
      View lineH1 = rootView.findViewById(id);
      if (lineH1 == null) {
        break missingId;
      }

      id = R.id.lineW1;
      View lineW1 = rootView.findViewById(id);
      if (lineW1 == null) {
        break missingId;
      }

      id = R.id.lineW2;
      View lineW2 = rootView.findViewById(id);
      if (lineW2 == null) {
        break missingId;
      }

      id = R.id.rbGradeA;
      RadioButton rbGradeA = rootView.findViewById(id);
      if (rbGradeA == null) {
        break missingId;
      }

      id = R.id.rbGradeB;
      RadioButton rbGradeB = rootView.findViewById(id);
      if (rbGradeB == null) {
        break missingId;
      }

      id = R.id.rbGradeC;
      RadioButton rbGradeC = rootView.findViewById(id);
      if (rbGradeC == null) {
        break missingId;
      }

      id = R.id.rbGradeD;
      RadioButton rbGradeD = rootView.findViewById(id);
      if (rbGradeD == null) {
        break missingId;
      }

      id = R.id.rgProjectGrade;
      RadioGroup rgProjectGrade = rootView.findViewById(id);
      if (rgProjectGrade == null) {
        break missingId;
      }

      id = R.id.rlvContractList;
      RecyclerView rlvContractList = rootView.findViewById(id);
      if (rlvContractList == null) {
        break missingId;
      }

      id = R.id.rlvReportPerson;
      RecyclerView rlvReportPerson = rootView.findViewById(id);
      if (rlvReportPerson == null) {
        break missingId;
      }

      id = R.id.rlvVisiablePerson;
      RecyclerView rlvVisiablePerson = rootView.findViewById(id);
      if (rlvVisiablePerson == null) {
        break missingId;
      }

      id = R.id.sameLayout;
      ConstraintLayout sameLayout = rootView.findViewById(id);
      if (sameLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space1;
      View space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      View space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      View space3 = rootView.findViewById(id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.spaceReport;
      View spaceReport = rootView.findViewById(id);
      if (spaceReport == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvContractTag;
      TextView tvContractTag = rootView.findViewById(id);
      if (tvContractTag == null) {
        break missingId;
      }

      id = R.id.tvCreator;
      TextView tvCreator = rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tvCreatorTag;
      TextView tvCreatorTag = rootView.findViewById(id);
      if (tvCreatorTag == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvCustomerTag;
      TextView tvCustomerTag = rootView.findViewById(id);
      if (tvCustomerTag == null) {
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

      id = R.id.tvParentProject;
      TextView tvParentProject = rootView.findViewById(id);
      if (tvParentProject == null) {
        break missingId;
      }

      id = R.id.tvParentProjectTag;
      TextView tvParentProjectTag = rootView.findViewById(id);
      if (tvParentProjectTag == null) {
        break missingId;
      }

      id = R.id.tvProjectGradeTag;
      TextView tvProjectGradeTag = rootView.findViewById(id);
      if (tvProjectGradeTag == null) {
        break missingId;
      }

      id = R.id.tvProjectLabel;
      TextView tvProjectLabel = rootView.findViewById(id);
      if (tvProjectLabel == null) {
        break missingId;
      }

      id = R.id.tvProjectLabelTag;
      TextView tvProjectLabelTag = rootView.findViewById(id);
      if (tvProjectLabelTag == null) {
        break missingId;
      }

      id = R.id.tvProjectMemberTag;
      TextView tvProjectMemberTag = rootView.findViewById(id);
      if (tvProjectMemberTag == null) {
        break missingId;
      }

      id = R.id.tvProjectNameTag;
      TextView tvProjectNameTag = rootView.findViewById(id);
      if (tvProjectNameTag == null) {
        break missingId;
      }

      id = R.id.tvProjectNameView;
      TextView tvProjectNameView = rootView.findViewById(id);
      if (tvProjectNameView == null) {
        break missingId;
      }

      id = R.id.tvProjectNameViewTag;
      TextView tvProjectNameViewTag = rootView.findViewById(id);
      if (tvProjectNameViewTag == null) {
        break missingId;
      }

      id = R.id.tvProjectTime;
      TextView tvProjectTime = rootView.findViewById(id);
      if (tvProjectTime == null) {
        break missingId;
      }

      id = R.id.tvProjectTimeTag;
      TextView tvProjectTimeTag = rootView.findViewById(id);
      if (tvProjectTimeTag == null) {
        break missingId;
      }

      id = R.id.tvReportUserTag;
      TextView tvReportUserTag = rootView.findViewById(id);
      if (tvReportUserTag == null) {
        break missingId;
      }

      id = R.id.tvResponsible;
      TextView tvResponsible = rootView.findViewById(id);
      if (tvResponsible == null) {
        break missingId;
      }

      id = R.id.tvResponsibleTag;
      TextView tvResponsibleTag = rootView.findViewById(id);
      if (tvResponsibleTag == null) {
        break missingId;
      }

      // Example of the failure path: if the layout lacked tvSameContent, every lookup up to
      // tvResponsibleTag would succeed, id would then hold R.id.tvSameContent, this call would
      // return null, and the break would lead to the message "Missing required view with ID: "
      // followed by the resource name for tvSameContent.
      id = R.id.tvSameContent;
      RTextView tvSameContent = rootView.findViewById(id);
      if (tvSameContent == null) {
        break missingId;
      }

      id = R.id.tvSelectTemplate;
      TextView tvSelectTemplate = rootView.findViewById(id);
      if (tvSelectTemplate == null) {
        break missingId;
      }

      id = R.id.tvSelectTemplateTag;
      TextView tvSelectTemplateTag = rootView.findViewById(id);
      if (tvSelectTemplateTag == null) {
        break missingId;
      }

      id = R.id.tvServiceType;
      TextView tvServiceType = rootView.findViewById(id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tvServiceTypeTag;
      TextView tvServiceTypeTag = rootView.findViewById(id);
      if (tvServiceTypeTag == null) {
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

      id = R.id.tvSubmit;
      RTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTaskDescTag;
      TextView tvTaskDescTag = rootView.findViewById(id);
      if (tvTaskDescTag == null) {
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

      // Last of the 61 lookups; reaching the next statement means every required view was found
      // and none of the locals is null.
      id = R.id.tvTemplateEnableTag;
      TextView tvTemplateEnableTag = rootView.findViewById(id);
      if (tvTemplateEnableTag == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a root of any other class throws
      // ClassCastException after all lookups have already succeeded. The argument list must follow
      // the constructor's parameter order exactly.
      return new ActivityAddTaskBinding((ConstraintLayout) rootView, cbCreateGroup, checkbox,
          etProjectName, etTaskDesc, ivDelParentProject, labelFlow, layout1, layoutCustomer,
          layoutProjectTime, layoutServiceType, lineH1, lineW1, lineW2, rbGradeA, rbGradeB,
          rbGradeC, rbGradeD, rgProjectGrade, rlvContractList, rlvReportPerson, rlvVisiablePerson,
          sameLayout, scrollView, space1, space2, space3, spaceReport, topLayout, tvContractTag,
          tvCreator, tvCreatorTag, tvCustomer, tvCustomerTag, tvDeadline, tvDeadlineTag,
          tvParentProject, tvParentProjectTag, tvProjectGradeTag, tvProjectLabel,
          tvProjectLabelTag, tvProjectMemberTag, tvProjectNameTag, tvProjectNameView,
          tvProjectNameViewTag, tvProjectTime, tvProjectTimeTag, tvReportUserTag, tvResponsible,
          tvResponsibleTag, tvSameContent, tvSelectTemplate, tvSelectTemplateTag, tvServiceType,
          tvServiceTypeTag, tvStartTime, tvStartTimeTag, tvSubmit, tvTaskDescTag, tvTaskType,
          tvTaskTypeTag, tvTemplateEnableTag);
    }
    // Reached only through a break, with id holding the ID that returned null; getResourceName
    // turns the integer into a readable name of the form package:type/entry, and it throws
    // Resources.NotFoundException itself if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, so the message points at the
    // layout entry that is missing rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
