/*
 * Attaches an AddModifyActivityActivity to the views of its layout. The constructor looks up each
 * view by id and type, stores 23 of them in the activity's fields, and hooks ten views to the
 * activity's single onClick method; unbind clears those fields and listeners. A lookup throws
 * during construction when an id is missing or its view is not the expected class, so the layout
 * and this binding must change together. The one_right_img view is clickable but has no activity
 * field.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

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
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.customview.MyRTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddModifyActivityActivity_ViewBinding implements Unbinder {
  private AddModifyActivityActivity target;

  /**
   * Each field ending in ClickView keeps the view that received a listener, so unbind can detach
   * it independently of the activity's fields.
   */
  private View selectResponsiblePersonClickView;

  private View startTimeClickView;

  private View endTimeClickView;

  private View belongObjectClickView;

  private View selectRelationPersonClickView;

  private View addMoreClickView;

  private View selectModelClickView;

  private View selectModelChildClickView;

  private View confirmBtnClickView;

  private View oneRightImgClickView;

  public AddModifyActivityActivity_ViewBinding(AddModifyActivityActivity target) {
    // Uses the window's decor view as the search root, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public AddModifyActivityActivity_ViewBinding(final AddModifyActivityActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a field and a listener; the same instance is
    // cast into the field and then given the click handler.
    View view;
    // These five TextViews and the EditText below are bound without listeners. The quoted string
    // is used only in the exception message.
    target.topicNameRedTv = Utils.findRequiredViewAsType(source, R.id.topic_name_red_tv, "field 'topicNameRedTv'", TextView.class);
    target.selectResponsiblePersonRedTv = Utils.findRequiredViewAsType(source, R.id.select_responsible_person_red_tv, "field 'selectResponsiblePersonRedTv'", TextView.class);
    target.startTimeRedTv = Utils.findRequiredViewAsType(source, R.id.start_time_red_tv, "field 'startTimeRedTv'", TextView.class);
    target.endTimeRedTv = Utils.findRequiredViewAsType(source, R.id.end_time_red_tv, "field 'endTimeRedTv'", TextView.class);
    target.levelRedTv = Utils.findRequiredViewAsType(source, R.id.level_red_tv, "field 'levelRedTv'", TextView.class);
    target.topicNameEt = Utils.findRequiredViewAsType(source, R.id.topic_name_et, "field 'topicNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_responsible_person_tv, "field 'selectResponsiblePersonTv' and method 'onClick'");
    // castView checks the found view against MyRTextView, so the layout must declare this custom
    // class for the id, not a plain TextView.
    target.selectResponsiblePersonTv = Utils.castView(view, R.id.select_responsible_person_tv, "field 'selectResponsiblePersonTv'", MyRTextView.class);
    selectResponsiblePersonClickView = view;
    // Every listener here forwards to the same onClick, so that method has to branch on the
    // clicked view's id. ButterKnife's debouncing listener ignores further taps, on this or any
    // other debounced view, until the main thread runs the re-enable step it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // TagFlowLayout comes from the flow-layout library. Only the reference is stored here; no tags
    // or adapter are set.
    target.levelFlowLayout = Utils.findRequiredViewAsType(source, R.id.level_flow_layout, "field 'levelFlowLayout'", TagFlowLayout.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", MyRTextView.class);
    view = Utils.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv' and method 'onClick'");
    target.startTimeTv = Utils.castView(view, R.id.start_time_tv, "field 'startTimeTv'", MyRTextView.class);
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv' and method 'onClick'");
    target.endTimeTv = Utils.castView(view, R.id.end_time_tv, "field 'endTimeTv'", MyRTextView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lookups are independent of each other. Their order decides only which missing id is
    // reported first when several are absent.
    target.targetValueEt = Utils.findRequiredViewAsType(source, R.id.target_value_et, "field 'targetValueEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.belong_object_tv, "field 'belongObjectTv' and method 'onClick'");
    target.belongObjectTv = Utils.castView(view, R.id.belong_object_tv, "field 'belongObjectTv'", TextView.class);
    belongObjectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_relation_person_tv, "field 'selectRelationPersonTv' and method 'onClick'");
    target.selectRelationPersonTv = Utils.castView(view, R.id.select_relation_person_tv, "field 'selectRelationPersonTv'", MyRTextView.class);
    selectRelationPersonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // descEt must be a LimitNumTipEditText in the layout; castView rejects a plain EditText with
    // an IllegalStateException.
    target.descEt = Utils.findRequiredViewAsType(source, R.id.desc_et, "field 'descEt'", LimitNumTipEditText.class);
    view = Utils.findRequiredView(source, R.id.add_more_tv, "field 'addMoreTv' and method 'onClick'");
    target.addMoreTv = Utils.castView(view, R.id.add_more_tv, "field 'addMoreTv'", TextView.class);
    addMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two LinearLayouts and fileRecyclerView receive no listener here; only their references
    // are stored.
    target.notMustLayout = Utils.findRequiredViewAsType(source, R.id.not_must_layout, "field 'notMustLayout'", LinearLayout.class);
    target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.file_recycler_view, "field 'fileRecyclerView'", RecyclerView.class);
    target.selectModelLayout = Utils.findRequiredViewAsType(source, R.id.select_model_layout, "field 'selectModelLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_model_tv, "field 'selectModelTv' and method 'onClick'");
    target.selectModelTv = Utils.castView(view, R.id.select_model_tv, "field 'selectModelTv'", TextView.class);
    selectModelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_model_child_tv, "field 'selectModelChildTv' and method 'onClick'");
    target.selectModelChildTv = Utils.castView(view, R.id.select_model_child_tv, "field 'selectModelChildTv'", TextView.class);
    selectModelChildClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectModelChildDescTv = Utils.findRequiredViewAsType(source, R.id.select_model_child_desc_tv, "field 'selectModelChildDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // one_right_img is looked up only for its click. No field holds it, so oneRightImgClickView is
    // the only reference this class keeps.
    view = Utils.findRequiredView(source, R.id.one_right_img, "method 'onClick'");
    oneRightImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and clearing target first makes a second unbind throw instead of repeating the work.
    AddModifyActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the 23 fields stops the activity from holding views after unbind; code that reads
    // them later gets null.
    target.topicNameRedTv = null;
    target.selectResponsiblePersonRedTv = null;
    target.startTimeRedTv = null;
    target.endTimeRedTv = null;
    target.levelRedTv = null;
    target.topicNameEt = null;
    target.selectResponsiblePersonTv = null;
    target.levelFlowLayout = null;
    target.statusTv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.targetValueEt = null;
    target.belongObjectTv = null;
    target.selectRelationPersonTv = null;
    target.descEt = null;
    target.addMoreTv = null;
    target.notMustLayout = null;
    target.fileRecyclerView = null;
    target.selectModelLayout = null;
    target.selectModelTv = null;
    target.selectModelChildTv = null;
    target.selectModelChildDescTv = null;
    target.confirmBtn = null;

    // Each anonymous listener captures the activity, so leaving one on a view would keep the
    // activity reachable from that view. Listeners are therefore removed before the references are
    // dropped.
    selectResponsiblePersonClickView.setOnClickListener(null);
    selectResponsiblePersonClickView = null;
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    belongObjectClickView.setOnClickListener(null);
    belongObjectClickView = null;
    selectRelationPersonClickView.setOnClickListener(null);
    selectRelationPersonClickView = null;
    addMoreClickView.setOnClickListener(null);
    addMoreClickView = null;
    selectModelClickView.setOnClickListener(null);
    selectModelClickView = null;
    selectModelChildClickView.setOnClickListener(null);
    selectModelChildClickView = null;
    confirmBtnClickView.setOnClickListener(null);
    confirmBtnClickView = null;
    // This is the only place the one_right_img listener is removed, because no activity field
    // points to that view.
    oneRightImgClickView.setOnClickListener(null);
    oneRightImgClickView = null;
  }
}
