/*
 * Binds a ReplayListActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. Five views also get debounced click listeners, and all of
 * them call target.onViewClick with the clicked view. This binder keeps its own references to
 * those five views so that unbind can detach their listeners. unbind clears the activity's view
 * fields and every listener, and only the first call succeeds.
 */
package com.galtevel.okrmanagement.mvp.ui.replay;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CenterTextDrawableView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReplayListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private ReplayListActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other four View fields below
   * serve the same purpose.
   */
  private View raisePersonView;

  private View titleNameView;

  private View deleteView;

  private View modifyView;

  private View oneRightImgView;

  public ReplayListActivity_ViewBinding(ReplayListActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ReplayListActivity_ViewBinding(final ReplayListActivity target, View source) {
    this.target = target;

    View view;
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
    // The description string is used only in the exception message when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.raise_person_tv, "field 'raisePersonTv' and method 'onViewClick'");
    target.raisePersonTv = Utils.castView(view, R.id.raise_person_tv, "field 'raisePersonTv'", CenterTextDrawableView.class);
    raisePersonView = view;
    // A DebouncingOnClickListener ignores repeated clicks in quick succession, so a rapid double
    // tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv' and method 'onViewClick'");
    target.titleNameTv = Utils.castView(view, R.id.title_name_tv, "field 'titleNameTv'", CenterTextDrawableView.class);
    titleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tagRecyclerView = Utils.findRequiredViewAsType(source, R.id.tag_recycler_view, "field 'tagRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onViewClick'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_btn, "field 'modifyBtn' and method 'onViewClick'");
    target.modifyBtn = Utils.castView(view, R.id.modify_btn, "field 'modifyBtn'", Button.class);
    modifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.operationLayout = Utils.findRequiredViewAsType(source, R.id.operation_layout, "field 'operationLayout'", LinearLayout.class);
    // one_right_img has no field on the activity; it is looked up only to attach the click
    // handler, and onViewClick gets the clicked view to tell it apart.
    view = Utils.findRequiredView(source, R.id.one_right_img, "method 'onViewClick'");
    oneRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReplayListActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the activity's fields already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterLayout = null;
    target.raisePersonTv = null;
    target.titleNameTv = null;
    target.tagRecyclerView = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.deleteBtn = null;
    target.modifyBtn = null;
    target.operationLayout = null;

    // Detaching the listeners drops the anonymous listeners' captured reference to the activity,
    // so the views no longer point back to it after unbind.
    raisePersonView.setOnClickListener(null);
    raisePersonView = null;
    titleNameView.setOnClickListener(null);
    titleNameView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    modifyView.setOnClickListener(null);
    modifyView = null;
    oneRightImgView.setOnClickListener(null);
    oneRightImgView = null;
  }
}
