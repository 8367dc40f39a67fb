/*
 * Wires the subject form's views into AddModifySubjectActivity's fields and sends clicks on eight
 * of them to the activity's one onClick(View). Construction looks up every view once, casts it to
 * the field's type, and for click targets also keeps the view and attaches a debouncing listener.
 * unbind() later nulls all sixteen activity fields and detaches the eight listeners, and it can be
 * called only once.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.ruffian.library.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddModifySubjectActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is nulled in unbind() so that a repeated unbind() is rejected.
   */
  private AddModifySubjectActivity target;

  /**
   * The eight click targets are kept here so their listeners can be removed in unbind(),
   * independent of the activity's fields.
   */
  private View selectResponsiblePersonTvView;
  private View startTimeTvView;
  private View endTimeTvView;
  private View belongObjectTvView;
  private View selectRelationPersonTvView;
  private View addMoreTvView;
  private View confirmBtnView;
  private View selectKrTvView;

  @UiThread
  public AddModifySubjectActivity_ViewBinding(AddModifySubjectActivity target) {
    // Needs the content view already attached to the window, since every lookup below is required
    // and throws when the id is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddModifySubjectActivity_ViewBinding(final AddModifySubjectActivity target, View source) {
    this.target = target;

    View view;
    // If any id is missing or the view's class does not match, findRequiredViewAsType throws
    // IllegalStateException. The whole screen then fails to bind instead of leaving a field null.
    target.topicNameDescTv = Utils.findRequiredViewAsType(source, R.id.topic_name_desc_tv, "field 'topicNameDescTv'", TextView.class);
    target.topicNameEt = Utils.findRequiredViewAsType(source, R.id.topic_name_et, "field 'topicNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_responsible_person_tv, "field 'selectResponsiblePersonTv' and method 'onClick'");
    // This is cast to TextView here, while the same id is cast to RTextView in the key-result
    // form, so each activity's field type has to match its own layout.
    target.selectResponsiblePersonTv = Utils.castView(view, R.id.select_responsible_person_tv, "field 'selectResponsiblePersonTv'", TextView.class);
    selectResponsiblePersonTvView = view;
    // Each debouncing listener forwards to target.onClick, so one method handles all eight views
    // and must tell them apart by id; repeat clicks before the re-enable is posted are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The level picker is bound for its field only; any selection handling lives in the activity.
    target.levelFlowLayout = Utils.findRequiredViewAsType(source, R.id.level_flow_layout, "field 'levelFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv' and method 'onClick'");
    target.startTimeTv = Utils.castView(view, R.id.start_time_tv, "field 'startTimeTv'", RTextView.class);
    startTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv' and method 'onClick'");
    target.endTimeTv = Utils.castView(view, R.id.end_time_tv, "field 'endTimeTv'", RTextView.class);
    endTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.targetValueEt = Utils.findRequiredViewAsType(source, R.id.target_value_et, "field 'targetValueEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.belong_object_tv, "field 'belongObjectTv' and method 'onClick'");
    target.belongObjectTv = Utils.castView(view, R.id.belong_object_tv, "field 'belongObjectTv'", TextView.class);
    belongObjectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_relation_person_tv, "field 'selectRelationPersonTv' and method 'onClick'");
    target.selectRelationPersonTv = Utils.castView(view, R.id.select_relation_person_tv, "field 'selectRelationPersonTv'", TextView.class);
    selectRelationPersonTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.descEt = Utils.findRequiredViewAsType(source, R.id.desc_et, "field 'descEt'", LimitNumTipEditText.class);
    view = Utils.findRequiredView(source, R.id.add_more_tv, "field 'addMoreTv' and method 'onClick'");
    target.addMoreTv = Utils.castView(view, R.id.add_more_tv, "field 'addMoreTv'", TextView.class);
    addMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.notMustLayout = Utils.findRequiredViewAsType(source, R.id.not_must_layout, "field 'notMustLayout'", LinearLayout.class);
    target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.file_recycler_view, "field 'fileRecyclerView'", RecyclerView.class);
    // Unlike the key-result form, the confirm button here is both a field and a click target, so
    // the activity can read or change it.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // selectKrLayout is bound only as a field; only selectKrTv inside it receives clicks.
    target.selectKrLayout = Utils.findRequiredViewAsType(source, R.id.select_kr_layout, "field 'selectKrLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_kr_tv, "field 'selectKrTv' and method 'onClick'");
    target.selectKrTv = Utils.castView(view, R.id.select_kr_tv, "field 'selectKrTv'", RTextView.class);
    selectKrTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddModifySubjectActivity target = this.target;
    // Reading this.target into a local and nulling the field first makes a second call throw at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, so activity code running after unbind() must not use these
    // views.
    target.topicNameDescTv = null;
    target.topicNameEt = null;
    target.selectResponsiblePersonTv = null;
    target.levelFlowLayout = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.targetValueEt = null;
    target.belongObjectTv = null;
    target.selectRelationPersonTv = null;
    target.descEt = null;
    target.addMoreTv = null;
    target.notMustLayout = null;
    target.fileRecyclerView = null;
    target.confirmBtn = null;
    target.selectKrLayout = null;
    target.selectKrTv = null;

    // Removing listeners releases the anonymous classes, and with them the captured activity, from
    // views that may outlive it.
    selectResponsiblePersonTvView.setOnClickListener(null);
    selectResponsiblePersonTvView = null;
    startTimeTvView.setOnClickListener(null);
    startTimeTvView = null;
    endTimeTvView.setOnClickListener(null);
    endTimeTvView = null;
    belongObjectTvView.setOnClickListener(null);
    belongObjectTvView = null;
    selectRelationPersonTvView.setOnClickListener(null);
    selectRelationPersonTvView = null;
    addMoreTvView.setOnClickListener(null);
    addMoreTvView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    selectKrTvView.setOnClickListener(null);
    selectKrTvView = null;
  }
}
