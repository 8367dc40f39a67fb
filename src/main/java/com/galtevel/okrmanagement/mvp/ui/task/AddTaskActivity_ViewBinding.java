/*
 * Binds the views of an AddTaskActivity and wires its click handlers, then undoes both on unbind.
 * The constructor looks up every required view under a root, stores it in a field of the target,
 * and gives the clickable ones a debounced listener that forwards to the single target.onClick.
 * For each view that received a listener, the raw View is also kept here, so unbind can detach the
 * listener after nulling the target's fields. Binding and unbinding must be paired: unbinding
 * twice throws.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public class AddTaskActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses it as the "already cleared" check.
   */
  private AddTaskActivity target;

  /**
   * This field and the ten after it hold each view that got a click listener, so unbind can remove
   * that listener. They are set nowhere else.
   */
  private View view7f090ec8;

  private View view7f090d12;

  private View view7f090ee8;

  private View view7f0905ca;

  private View view7f090f22;

  private View view7f090efb;

  private View view7f0905dd;

  private View view7f0905e0;

  private View view7f090e98;

  private View view7f090e27;

  private View view7f0904ce;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window content.
   */
  @UiThread
  public AddTaskActivity_ViewBinding(AddTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the view has the wrong type, and the quoted
   * description names the field or method in that error. A layout missing any one of these ids
   * therefore fails here, not later.
   */
  @UiThread
  public AddTaskActivity_ViewBinding(final AddTaskActivity target, View source) {
    this.target = target;

    // Reused scratch variable for the views that need both a typed field and a listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. It is used where no
    // listener is needed.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.tvSelectTemplateTag = Utils.findRequiredViewAsType(source, R.id.tvSelectTemplateTag, "field 'tvSelectTemplateTag'", TextView.class);
    // Clickable views are found once as a plain View and then cast separately, so the same object
    // can be stored untyped for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tvSelectTemplate, "field 'tvSelectTemplate' and method 'onClick'");
    target.tvSelectTemplate = Utils.castView(view, R.id.tvSelectTemplate, "field 'tvSelectTemplate'", TextView.class);
    view7f090ec8 = view;
    // The debounced listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap reaches onClick once. Every handler here calls the same
    // target.onClick, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTaskDesc = Utils.findRequiredViewAsType(source, R.id.etTaskDesc, "field 'etTaskDesc'", EditText.class);
    target.tvTaskDescTag = Utils.findRequiredViewAsType(source, R.id.tvTaskDescTag, "field 'tvTaskDescTag'", TextView.class);
    // The id is tvDeadline but the target field is tvDeadLine, so the description names the field
    // and the lookup uses the id.
    view = Utils.findRequiredView(source, R.id.tvDeadline, "field 'tvDeadLine' and method 'onClick'");
    target.tvDeadLine = Utils.castView(view, R.id.tvDeadline, "field 'tvDeadLine'", TextView.class);
    view7f090d12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDeadlineTag = Utils.findRequiredViewAsType(source, R.id.tvDeadlineTag, "field 'tvDeadlineTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    view7f090ee8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStartTimeTag = Utils.findRequiredViewAsType(source, R.id.tvStartTimeTag, "field 'tvStartTimeTag'", TextView.class);
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.etProjectName, "field 'etProjectName'", EditText.class);
    target.tvProjectNameTag = Utils.findRequiredViewAsType(source, R.id.tvProjectNameTag, "field 'tvProjectNameTag'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tvCustomer, "field 'tvCustomer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutCustomer, "field 'layoutCustomer' and method 'onClick'");
    target.layoutCustomer = Utils.castView(view, R.id.layoutCustomer, "field 'layoutCustomer'", ConstraintLayout.class);
    view7f0905ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTaskType, "field 'tvTaskType' and method 'onClick'");
    target.tvTaskType = Utils.castView(view, R.id.tvTaskType, "field 'tvTaskType'", TextView.class);
    view7f090f22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // RecyclerViews are only bound here. Their adapters and layout managers are not set in this
    // class.
    target.rlvVisiablePerson = Utils.findRequiredViewAsType(source, R.id.rlvVisiablePerson, "field 'rlvVisiablePerson'", RecyclerView.class);
    target.sameLayout = Utils.findRequiredViewAsType(source, R.id.sameLayout, "field 'sameLayout'", ConstraintLayout.class);
    target.tvSameContent = Utils.findRequiredViewAsType(source, R.id.tvSameContent, "field 'tvSameContent'", RTextView.class);
    // The submit view is bound both as a field and for clicks, like the other clickable text
    // views.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view7f090efb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCreatorTag = Utils.findRequiredViewAsType(source, R.id.tvCreatorTag, "field 'tvCreatorTag'", TextView.class);
    target.tvCreator = Utils.findRequiredViewAsType(source, R.id.tvCreator, "field 'tvCreator'", TextView.class);
    target.tvProjectTime = Utils.findRequiredViewAsType(source, R.id.tvProjectTime, "field 'tvProjectTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutProjectTime, "field 'layoutProjectTime' and method 'onClick'");
    target.layoutProjectTime = Utils.castView(view, R.id.layoutProjectTime, "field 'layoutProjectTime'", ConstraintLayout.class);
    view7f0905dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tvServiceType, "field 'tvServiceType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutServiceType, "field 'layoutServiceType' and method 'onClick'");
    target.layoutServiceType = Utils.castView(view, R.id.layoutServiceType, "field 'layoutServiceType'", ConstraintLayout.class);
    view7f0905e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProjectNameView = Utils.findRequiredViewAsType(source, R.id.tvProjectNameView, "field 'tvProjectNameView'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", ConstraintLayout.class);
    // tvResponsible and tvParentProject follow the same pattern: typed field, stored raw view, and
    // a debounced forward to onClick.
    view = Utils.findRequiredView(source, R.id.tvResponsible, "field 'tvResponsible' and method 'onClick'");
    target.tvResponsible = Utils.castView(view, R.id.tvResponsible, "field 'tvResponsible'", TextView.class);
    view7f090e98 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvParentProject, "field 'tvParentProject' and method 'onClick'");
    target.tvParentProject = Utils.castView(view, R.id.tvParentProject, "field 'tvParentProject'", TextView.class);
    view7f090e27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlvContractList = Utils.findRequiredViewAsType(source, R.id.rlvContractList, "field 'rlvContractList'", RecyclerView.class);
    target.cbCreateGroup = Utils.findRequiredViewAsType(source, R.id.cbCreateGroup, "field 'cbCreateGroup'", CheckBox.class);
    // The radio group and its four buttons are bound separately, so the target can read either the
    // group or each button.
    target.rgProjectGrade = Utils.findRequiredViewAsType(source, R.id.rgProjectGrade, "field 'rgProjectGrade'", RadioGroup.class);
    target.rbGradeA = Utils.findRequiredViewAsType(source, R.id.rbGradeA, "field 'rbGradeA'", RadioButton.class);
    target.rbGradeB = Utils.findRequiredViewAsType(source, R.id.rbGradeB, "field 'rbGradeB'", RadioButton.class);
    target.rbGradeC = Utils.findRequiredViewAsType(source, R.id.rbGradeC, "field 'rbGradeC'", RadioButton.class);
    target.rbGradeD = Utils.findRequiredViewAsType(source, R.id.rbGradeD, "field 'rbGradeD'", RadioButton.class);
    target.rlvReportPerson = Utils.findRequiredViewAsType(source, R.id.rlvReportPerson, "field 'rlvReportPerson'", RecyclerView.class);
    // ivClose is bound only for its click and has no field on the target, so unbind only detaches
    // its listener.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    view7f0904ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before anything else, so a repeated
    // call hits the null check and throws instead of nulling twice.
    AddTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields means any code that touches these views after unbind sees null.
    target.checkBox = null;
    target.tvSelectTemplateTag = null;
    target.tvSelectTemplate = null;
    target.etTaskDesc = null;
    target.tvTaskDescTag = null;
    target.tvDeadLine = null;
    target.tvDeadlineTag = null;
    target.tvStartTime = null;
    target.tvStartTimeTag = null;
    target.etProjectName = null;
    target.tvProjectNameTag = null;
    target.tvCustomer = null;
    target.layoutCustomer = null;
    target.tvTaskType = null;
    target.rlvVisiablePerson = null;
    target.sameLayout = null;
    target.tvSameContent = null;
    target.tvSubmit = null;
    target.tvCreatorTag = null;
    target.tvCreator = null;
    target.tvProjectTime = null;
    target.layoutProjectTime = null;
    target.tvServiceType = null;
    target.layoutServiceType = null;
    target.tvProjectNameView = null;
    target.scrollView = null;
    target.topLayout = null;
    target.tvResponsible = null;
    target.tvParentProject = null;
    target.rlvContractList = null;
    target.cbCreateGroup = null;
    target.rgProjectGrade = null;
    target.rbGradeA = null;
    target.rbGradeB = null;
    target.rbGradeC = null;
    target.rbGradeD = null;
    target.rlvReportPerson = null;

    // Each anonymous listener holds the target, so removing it stops a view that outlives the
    // screen from keeping the activity reachable. After removal, the stored view is dropped too.
    view7f090ec8.setOnClickListener(null);
    view7f090ec8 = null;
    view7f090d12.setOnClickListener(null);
    view7f090d12 = null;
    view7f090ee8.setOnClickListener(null);
    view7f090ee8 = null;
    view7f0905ca.setOnClickListener(null);
    view7f0905ca = null;
    view7f090f22.setOnClickListener(null);
    view7f090f22 = null;
    view7f090efb.setOnClickListener(null);
    view7f090efb = null;
    view7f0905dd.setOnClickListener(null);
    view7f0905dd = null;
    view7f0905e0.setOnClickListener(null);
    view7f0905e0 = null;
    view7f090e98.setOnClickListener(null);
    view7f090e98 = null;
    view7f090e27.setOnClickListener(null);
    view7f090e27 = null;
    // ivClose is released last, matching its position at the end of binding.
    view7f0904ce.setOnClickListener(null);
    view7f0904ce = null;
  }
}
