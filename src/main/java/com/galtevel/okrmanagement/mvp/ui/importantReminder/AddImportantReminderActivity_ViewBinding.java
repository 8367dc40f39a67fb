/*
 * Finds the activity's views by id and routes their clicks: the two-argument constructor looks up
 * each required view in the source tree, casts it, stores it on the target's field and, for the
 * four clickable views, attaches a debouncing listener that forwards to the target's single
 * onClick. The one-argument constructor uses the window's decor view as the source, so it must run
 * after the layout is set. unbind clears the target's fields and detaches the listeners, and a
 * second call throws.
 */
package com.galtevel.okrmanagement.mvp.ui.importantReminder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.ruffian.library.RTextView;

public class AddImportantReminderActivity_ViewBinding implements Unbinder {
  private AddImportantReminderActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these four views.
   */
  private View recordImgView;

  private View selectResponsiblePersonTvView;

  private View selectFinishTimeTvView;

  private View addBtnView;

  public AddImportantReminderActivity_ViewBinding(AddImportantReminderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddImportantReminderActivity_ViewBinding(final AddImportantReminderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source, so a layout missing any of
    // these views fails at bind time, not on first use.
    view = Utils.findRequiredView(source, R.id.record_img, "field 'recordImg' and method 'onClick'");
    target.recordImg = Utils.castView(view, R.id.record_img, "field 'recordImg'", ImageView.class);
    recordImgView = view;
    // Debouncing drops rapid repeat taps, and all four views call the same onClick, which tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These two views have no click handler, so they only need a typed lookup and are not kept for
    // unbinding.
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", LimitNumTipEditText.class);
    target.soundRecyclerView = Utils.findRequiredViewAsType(source, R.id.sound_recycler_view, "field 'soundRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_responsible_person_tv, "field 'selectResponsiblePersonTv' and method 'onClick'");
    target.selectResponsiblePersonTv = Utils.castView(view, R.id.select_responsible_person_tv, "field 'selectResponsiblePersonTv'", RTextView.class);
    selectResponsiblePersonTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_finish_time_tv, "field 'selectFinishTimeTv' and method 'onClick'");
    target.selectFinishTimeTv = Utils.castView(view, R.id.select_finish_time_tv, "field 'selectFinishTimeTv'", RTextView.class);
    selectFinishTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onClick'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", Button.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddImportantReminderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeat call hits the exception above
    // instead of nulling fields twice.
    this.target = null;

    target.recordImg = null;
    target.contentEt = null;
    target.soundRecyclerView = null;
    target.selectResponsiblePersonTv = null;
    target.selectFinishTimeTv = null;
    target.addBtn = null;

    // Removing the listeners stops them from calling back into a target whose fields are now null.
    recordImgView.setOnClickListener(null);
    recordImgView = null;
    selectResponsiblePersonTvView.setOnClickListener(null);
    selectResponsiblePersonTvView = null;
    selectFinishTimeTvView.setOnClickListener(null);
    selectFinishTimeTvView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
