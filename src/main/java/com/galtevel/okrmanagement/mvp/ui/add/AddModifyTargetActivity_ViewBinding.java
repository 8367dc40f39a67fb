/*
 * Binds views from an activity's layout to that activity's fields and sends clicks on ten of those
 * views to the activity's single onClick method. The constructor looks up each view by id under a
 * root view and casts it to the field's type. For each clickable view it keeps the view in a
 * private field and attaches a listener. unbind reverses this by nulling the activity's fields and
 * detaching those listeners, so it depends on the constructor having stored every clickable view.
 * It may run only once per instance.
 */
package com.galtevel.okrmanagement.mvp.ui.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the activity while bound, plus one reference to each clickable view so unbind can remove
 * exactly the listeners the constructor attached.
 */
public class AddModifyTargetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the bindings as cleared, and
   * unbind checks it to reject a second call.
   */
  private AddModifyTargetActivity target;

  /**
   * Each of these clickable-view fields is set in the constructor. unbind dereferences them
   * without a null check, so each one must be assigned there.
   */
  private View startTimeClickable;

  private View endTimeClickable;

  private View selectResponsiblePersonClickable;

  private View selectInsidePersonClickable;

  private View selectParentTargetClickable;

  private View selectRelationTargetClickable;

  private View selectRelationTopicClickable;

  private View addMoreClickable;

  private View addBtnClickable;

  private View selectDepartmentClickable;

  /**
   * Uses the window's decor view as the search root, so every id is searched across the whole
   * window. The layout must already be inflated into the activity, or the required lookups fail.
   */
  public AddModifyTargetActivity_ViewBinding(AddModifyTargetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the activity's fields in a fixed order, one id at a time. Any id missing under source
   * makes a required lookup fail, and the binding is not completed.
   */
  public AddModifyTargetActivity_ViewBinding(final AddModifyTargetActivity target, View source) {
    this.target = target;

    // Reused as a scratch variable for each clickable view between its lookup, its cast and its
    // listener setup.
    View view;
    // Finds and casts in one call for views that get no listener. The quoted text names the field
    // and appears only in the failure message.
    target.targetNameEt = Utils.findRequiredViewAsType(source, R.id.target_name_et, "field 'targetNameEt'", EditText.class);
    target.timeTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.time_type_recycler_view, "field 'timeTypeRecyclerView'", RecyclerView.class);
    target.typeFlowLayout = Utils.findRequiredViewAsType(source, R.id.type_flow_layout, "field 'typeFlowLayout'", TagFlowLayout.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.startTimeDescTv = Utils.findRequiredViewAsType(source, R.id.start_time_desc_tv, "field 'startTimeDescTv'", TextView.class);
    // The find step is split from the cast because the uncast View is also needed, both to store
    // for unbind and to attach the listener.
    view = Utils.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv' and method 'onClick'");
      target.startTimeTv = Utils.castView(view, R.id.start_time_tv, "field 'startTimeTv'", RTextView.class);
      startTimeClickable = view;
      // A debouncing listener suppresses repeated clicks arriving in quick succession, so a double
      // tap does not run onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, so the activity's shared onClick must tell the ten views
        // apart, for example by view id. This listener and the others capture target, so each one
        // keeps the activity reachable from its view.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv' and method 'onClick'");
      target.endTimeTv = Utils.castView(view, R.id.end_time_tv, "field 'endTimeTv'", RTextView.class);
      endTimeClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.quarterRecyclerView = Utils.findRequiredViewAsType(source, R.id.quarter_recycler_view, "field 'quarterRecyclerView'", RecyclerView.class);
    target.endTimeLayout = Utils.findRequiredViewAsType(source, R.id.end_time_layout, "field 'endTimeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_responsible_person_tv, "field 'selectResponsiblePersonTv' and method 'onClick'");
      target.selectResponsiblePersonTv = Utils.castView(view, R.id.select_responsible_person_tv, "field 'selectResponsiblePersonTv'", RTextView.class);
      selectResponsiblePersonClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_inside_person_tv, "field 'selectInsidePersonTv' and method 'onClick'");
      target.selectInsidePersonTv = Utils.castView(view, R.id.select_inside_person_tv, "field 'selectInsidePersonTv'", RTextView.class);
      selectInsidePersonClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_parent_target_tv, "field 'selectParentTargetTv' and method 'onClick'");
      target.selectParentTargetTv = Utils.castView(view, R.id.select_parent_target_tv, "field 'selectParentTargetTv'", RTextView.class);
      selectParentTargetClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The quoted text matches the field name as spelled, selectRelationTargetv. If the field is
    // renamed, both this text and the assignment below need changing.
    view = Utils.findRequiredView(source, R.id.select_relation_target_tv, "field 'selectRelationTargetv' and method 'onClick'");
      target.selectRelationTargetv = Utils.castView(view, R.id.select_relation_target_tv, "field 'selectRelationTargetv'", RTextView.class);
      selectRelationTargetClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_relation_topic_tv, "field 'selectRelationTopicTv' and method 'onClick'");
      target.selectRelationTopicTv = Utils.castView(view, R.id.select_relation_topic_tv, "field 'selectRelationTopicTv'", RTextView.class);
      selectRelationTopicClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.file_recycler_view, "field 'fileRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_more_tv, "field 'addMoreTv' and method 'onClick'");
      // Unlike most clickable views here, this one is cast to a plain TextView. The declared field
      // type must match that class, or the cast fails.
      target.addMoreTv = Utils.castView(view, R.id.add_more_tv, "field 'addMoreTv'", TextView.class);
      addMoreClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.notMustLayout = Utils.findRequiredViewAsType(source, R.id.not_must_layout, "field 'notMustLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onClick'");
      // Cast to Button rather than RTextView. It still goes to the same onClick as the other nine
      // clickable views.
      target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", Button.class);
      addBtnClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.departmentLayout = Utils.findRequiredViewAsType(source, R.id.department_layout, "field 'departmentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_department_tv, "field 'selectDepartmentTv' and method 'onClick'");
      target.selectDepartmentTv = Utils.castView(view, R.id.select_department_tv, "field 'selectDepartmentTv'", RTextView.class);
      selectDepartmentClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the activity's fields can still be reached
    // through the local while the field already marks the binding as cleared.
    AddModifyTargetActivity target = this.target;
    // A second unbind, or one after the first has cleared target, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field leaves the activity with no references to the views it was bound
    // to.
    target.targetNameEt = null;
    target.timeTypeRecyclerView = null;
    target.typeFlowLayout = null;
    target.tagFlowLayout = null;
    target.startTimeDescTv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.quarterRecyclerView = null;
    target.endTimeLayout = null;
    target.selectResponsiblePersonTv = null;
    target.selectInsidePersonTv = null;
    target.selectParentTargetTv = null;
    target.selectRelationTargetv = null;
    target.selectRelationTopicTv = null;
    target.fileRecyclerView = null;
    target.addMoreTv = null;
    target.notMustLayout = null;
    target.addBtn = null;
    target.departmentLayout = null;
    target.selectDepartmentTv = null;

    // Each listener is removed before its reference is dropped. The listener holds the activity,
    // so leaving it attached would let the view keep the activity reachable.
    startTimeClickable.setOnClickListener(null);
    startTimeClickable = null;
    endTimeClickable.setOnClickListener(null);
    endTimeClickable = null;
    selectResponsiblePersonClickable.setOnClickListener(null);
    selectResponsiblePersonClickable = null;
    selectInsidePersonClickable.setOnClickListener(null);
    selectInsidePersonClickable = null;
    selectParentTargetClickable.setOnClickListener(null);
    selectParentTargetClickable = null;
    selectRelationTargetClickable.setOnClickListener(null);
    selectRelationTargetClickable = null;
    selectRelationTopicClickable.setOnClickListener(null);
    selectRelationTopicClickable = null;
    addMoreClickable.setOnClickListener(null);
    addMoreClickable = null;
    addBtnClickable.setOnClickListener(null);
    addBtnClickable = null;
    selectDepartmentClickable.setOnClickListener(null);
    selectDepartmentClickable = null;
  }
}
