/*
 * Connects StatisticsFragment's views from its root view to thirty of the fragment's fields and
 * sends clicks on fourteen of them to one onClick(View) method. onClick must therefore tell the
 * views apart by the view it gets, for example by its id. Each clickable view is also kept in a
 * field of this class, so that unbind can remove its listener after it has nulled the fragment's
 * fields. The constructor runs once per layout and unbind once afterwards; a second unbind throws.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

@SuppressWarnings("ALL")
public class StatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the "already cleared" marker.
   */
  private StatisticsFragment target;

  /**
   * The click-view fields below hold the same objects as the matching fragment fields, because
   * unbind nulls the fragment fields first and still needs these views afterwards.
   */
  private View seeRuleTvClickView;

  private View leftTimeImgClickView;

  private View rightTimeImgClickView;

  private View averageTimeTvClickView;

  private View workDayTvClickView;

  private View workShiftTvClickView;

  private View restDayTvClickView;

  private View lateTvClickView;

  private View beforeTvClickView;

  private View missTvClickView;

  private View patchTvClickView;

  private View absenteeismTvClickView;

  private View outFieldTvClickView;

  private View overTimeTvClickView;

  /**
   * Every lookup here is required, so a layout without one of these ids, or with the wrong view
   * type, makes the constructor throw and binds nothing after that point.
   */
  @UiThread
  public StatisticsFragment_ViewBinding(final StatisticsFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view: the view is found once, then cast into
    // the field and given the listener.
    View view;
    // One search serves both the field and the click handler; the long description string appears
    // only in the error message.
    view = Utils.findRequiredView(source, R.id.see_rule_tv, "field 'seeRuleTv' and method 'onClick'");
    // castView checks the found view against TextView and throws on a mismatch; findRequiredView
    // alone does not check the type.
    target.seeRuleTv = Utils.castView(view, R.id.see_rule_tv, "field 'seeRuleTv'", TextView.class);
    seeRuleTvClickView = view;
    // All debouncing listeners share one enabled flag, so two taps within one main-thread pass,
    // even on different views, reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The left and right arrow images send their clicks to the same onClick as every other
    // clickable view here.
    view = Utils.findRequiredView(source, R.id.left_time_img, "field 'leftTimeImg' and method 'onClick'");
    target.leftTimeImg = Utils.castView(view, R.id.left_time_img, "field 'leftTimeImg'", ImageView.class);
    leftTimeImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like leftTimeImg, this view is stored both in the fragment and in rightTimeImgClickView.
    view = Utils.findRequiredView(source, R.id.right_time_img, "field 'rightTimeImg' and method 'onClick'");
    target.rightTimeImg = Utils.castView(view, R.id.right_time_img, "field 'rightTimeImg'", ImageView.class);
    rightTimeImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get no listener here, so any handling of them has to be set up in the
    // fragment itself.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.switchRg = Utils.findRequiredViewAsType(source, R.id.switch_rg, "field 'switchRg'", RadioGroup.class);
    target.workCheckTeamTv = Utils.findRequiredViewAsType(source, R.id.work_check_team_tv, "field 'workCheckTeamTv'", TextView.class);
    // averageTimeTv must be an RTextView in the layout, because castView checks that type.
    view = Utils.findRequiredView(source, R.id.average_time_tv, "field 'averageTimeTv' and method 'onClick'");
    target.averageTimeTv = Utils.castView(view, R.id.average_time_tv, "field 'averageTimeTv'", RTextView.class);
    averageTimeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, each clickable RTextView header is followed by its own RecyclerView, which is
    // bound without a listener.
    target.averageRecyclerView = Utils.findRequiredViewAsType(source, R.id.average_recycler_view, "field 'averageRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.work_day_tv, "field 'workDayTv' and method 'onClick'");
    target.workDayTv = Utils.castView(view, R.id.work_day_tv, "field 'workDayTv'", RTextView.class);
    workDayTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Paired with workDayTv above; the same header-then-list order repeats for each category down
    // to overTime.
    target.workDayRecyclerView = Utils.findRequiredViewAsType(source, R.id.work_day_recycler_view, "field 'workDayRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.work_shift_tv, "field 'workShiftTv' and method 'onClick'");
    target.workShiftTv = Utils.castView(view, R.id.work_shift_tv, "field 'workShiftTv'", RTextView.class);
    workShiftTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.workShiftRecyclerView = Utils.findRequiredViewAsType(source, R.id.work_shift_recycler_view, "field 'workShiftRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rest_day_tv, "field 'restDayTv' and method 'onClick'");
    target.restDayTv = Utils.castView(view, R.id.rest_day_tv, "field 'restDayTv'", RTextView.class);
    restDayTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.restDayRecyclerView = Utils.findRequiredViewAsType(source, R.id.rest_day_recycler_view, "field 'restDayRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.late_tv, "field 'lateTv' and method 'onClick'");
    target.lateTv = Utils.castView(view, R.id.late_tv, "field 'lateTv'", RTextView.class);
    lateTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Paired with lateTv, which sits directly above it in the layout binding order.
    target.lateRecyclerView = Utils.findRequiredViewAsType(source, R.id.late_recycler_view, "field 'lateRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.before_tv, "field 'beforeTv' and method 'onClick'");
    target.beforeTv = Utils.castView(view, R.id.before_tv, "field 'beforeTv'", RTextView.class);
    beforeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.beforeRecyclerView = Utils.findRequiredViewAsType(source, R.id.before_recycler_view, "field 'beforeRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.miss_tv, "field 'missTv' and method 'onClick'");
    target.missTv = Utils.castView(view, R.id.miss_tv, "field 'missTv'", RTextView.class);
    missTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.missRecyclerView = Utils.findRequiredViewAsType(source, R.id.miss_recycler_view, "field 'missRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.patch_tv, "field 'patchTv' and method 'onClick'");
    target.patchTv = Utils.castView(view, R.id.patch_tv, "field 'patchTv'", RTextView.class);
    patchTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.patchRecyclerView = Utils.findRequiredViewAsType(source, R.id.patch_recycler_view, "field 'patchRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.absenteeism_tv, "field 'absenteeismTv' and method 'onClick'");
    target.absenteeismTv = Utils.castView(view, R.id.absenteeism_tv, "field 'absenteeismTv'", RTextView.class);
    absenteeismTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.absenteeismRecyclerView = Utils.findRequiredViewAsType(source, R.id.absenteeism_recycler_view, "field 'absenteeismRecyclerView'", RecyclerView.class);
    // The fragment's field is spelled outFiledTv, while the click view and the list use outField;
    // unbind nulls outFiledTv under that same spelling.
    view = Utils.findRequiredView(source, R.id.out_field_tv, "field 'outFiledTv' and method 'onClick'");
    target.outFiledTv = Utils.castView(view, R.id.out_field_tv, "field 'outFiledTv'", RTextView.class);
    outFieldTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.outFieldRecyclerView = Utils.findRequiredViewAsType(source, R.id.out_field_recycler_view, "field 'outFieldRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.over_time_tv, "field 'overTimeTv' and method 'onClick'");
    target.overTimeTv = Utils.castView(view, R.id.over_time_tv, "field 'overTimeTv'", RTextView.class);
    overTimeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last list; nameTv and firstNameTv below are plain text fields without clicks.
    target.overTimeRecyclerView = Utils.findRequiredViewAsType(source, R.id.over_time_recycler_view, "field 'overTimeRecyclerView'", RecyclerView.class);
    // name_tv and first_name_tv must exist in the layout too, because these lookups are required
    // like all the others.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.firstNameTv = Utils.findRequiredViewAsType(source, R.id.first_name_tv, "field 'firstNameTv'", TextView.class);
  }

  /**
   * Drops every view reference the constructor created, so the fragment, which can outlive its
   * views, no longer keeps the old layout in memory.
   */
  @Override
  @CallSuper
  public void unbind() {
    StatisticsFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above also catches any later
    // call.
    this.target = null;

    // Every field the constructor set is nulled, including the fourteen clickable ones; the views
    // themselves stay reachable through this class's own fields.
    target.seeRuleTv = null;
    target.leftTimeImg = null;
    target.rightTimeImg = null;
    target.timeTv = null;
    target.switchRg = null;
    target.workCheckTeamTv = null;
    target.averageTimeTv = null;
    target.averageRecyclerView = null;
    target.workDayTv = null;
    target.workDayRecyclerView = null;
    target.workShiftTv = null;
    target.workShiftRecyclerView = null;
    target.restDayTv = null;
    target.restDayRecyclerView = null;
    target.lateTv = null;
    target.lateRecyclerView = null;
    target.beforeTv = null;
    target.beforeRecyclerView = null;
    target.missTv = null;
    target.missRecyclerView = null;
    target.patchTv = null;
    target.patchRecyclerView = null;
    target.absenteeismTv = null;
    target.absenteeismRecyclerView = null;
    target.outFiledTv = null;
    target.outFieldRecyclerView = null;
    target.overTimeTv = null;
    target.overTimeRecyclerView = null;
    target.nameTv = null;
    target.firstNameTv = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which still
    // refers to the fragment.
    seeRuleTvClickView.setOnClickListener(null);
    seeRuleTvClickView = null;

    leftTimeImgClickView.setOnClickListener(null);
    leftTimeImgClickView = null;

    rightTimeImgClickView.setOnClickListener(null);
    rightTimeImgClickView = null;

    averageTimeTvClickView.setOnClickListener(null);
    averageTimeTvClickView = null;

    workDayTvClickView.setOnClickListener(null);
    workDayTvClickView = null;

    workShiftTvClickView.setOnClickListener(null);
    workShiftTvClickView = null;

    restDayTvClickView.setOnClickListener(null);
    restDayTvClickView = null;

    lateTvClickView.setOnClickListener(null);
    lateTvClickView = null;

    beforeTvClickView.setOnClickListener(null);
    beforeTvClickView = null;

    missTvClickView.setOnClickListener(null);
    missTvClickView = null;

    patchTvClickView.setOnClickListener(null);
    patchTvClickView = null;

    absenteeismTvClickView.setOnClickListener(null);
    absenteeismTvClickView = null;

    outFieldTvClickView.setOnClickListener(null);
    outFieldTvClickView = null;

    // The last clickable view is released; after this the binding holds no views and no fragment.
    overTimeTvClickView.setOnClickListener(null);
    overTimeTvClickView = null;
  }
}
