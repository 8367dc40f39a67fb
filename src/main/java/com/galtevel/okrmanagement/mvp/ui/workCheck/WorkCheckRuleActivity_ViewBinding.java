/*
 * Connects WorkCheckRuleActivity's ten widget fields to views in its layout and sends clicks on
 * the two section headers to onClick. The constructor resolves every field and attaches both
 * listeners. unbind nulls the fields and detaches the listeners, and may run only once per
 * instance. The two header views are held here because the activity has no fields for them.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class WorkCheckRuleActivity_ViewBinding implements Unbinder {
  private WorkCheckRuleActivity target;

  /**
   * Header views are stored only to remove their listeners in unbind.
   */
  private View workCheckTimeLayoutView;

  private View workCheckFieldLayoutView;

  public WorkCheckRuleActivity_ViewBinding(WorkCheckRuleActivity target) {
    // The decor view is the lookup root, so any id within the window's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public WorkCheckRuleActivity_ViewBinding(final WorkCheckRuleActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so a
    // layout change surfaces at bind time.
    target.firstNameTv = Utils.findRequiredViewAsType(source, R.id.first_name_tv, "field 'firstNameTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.workCheckTeamTv = Utils.findRequiredViewAsType(source, R.id.work_check_team_tv, "field 'workCheckTeamTv'", TextView.class);
    target.workCheckTimeImg = Utils.findRequiredViewAsType(source, R.id.work_check_time_img, "field 'workCheckTimeImg'", ImageView.class);
    target.workCheckFieldImg = Utils.findRequiredViewAsType(source, R.id.work_check_field_img, "field 'workCheckFieldImg'", ImageView.class);
    target.workTimeLayout = Utils.findRequiredViewAsType(source, R.id.work_time_layout, "field 'workTimeLayout'", LinearLayout.class);
    target.workTimeTv = Utils.findRequiredViewAsType(source, R.id.work_time_tv, "field 'workTimeTv'", TextView.class);
    target.elasticTv = Utils.findRequiredViewAsType(source, R.id.elastic_tv, "field 'elasticTv'", TextView.class);
    target.lateTv = Utils.findRequiredViewAsType(source, R.id.late_tv, "field 'lateTv'", TextView.class);
    target.fieldRecyclerView = Utils.findRequiredViewAsType(source, R.id.field_recycler_view, "field 'fieldRecyclerView'", RecyclerView.class);
    View view;
    // Both headers share onClick, which tells them apart by view id, so the ids in the layout must
    // match the switch cases there.
    view = Utils.findRequiredView(source, R.id.work_check_time_layout, "method 'onClick'");
    workCheckTimeLayoutView = view;
    // Debouncing ignores a second tap arriving before the first is handled, preventing a section
    // from toggling twice in one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_check_field_layout, "method 'onClick'");
    workCheckFieldLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkCheckRuleActivity target = this.target;
    // The target is nulled first, so a repeated unbind fails here instead of dereferencing cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameTv = null;
    target.nameTv = null;
    target.workCheckTeamTv = null;
    target.workCheckTimeImg = null;
    target.workCheckFieldImg = null;
    target.workTimeLayout = null;
    target.workTimeTv = null;
    target.elasticTv = null;
    target.lateTv = null;
    target.fieldRecyclerView = null;

    // Listeners capture the activity, so clearing them lets the activity be freed while the header
    // views outlive the binding.
    workCheckTimeLayoutView.setOnClickListener(null);
    workCheckTimeLayoutView = null;
    workCheckFieldLayoutView.setOnClickListener(null);
    workCheckFieldLayoutView = null;
  }
}
