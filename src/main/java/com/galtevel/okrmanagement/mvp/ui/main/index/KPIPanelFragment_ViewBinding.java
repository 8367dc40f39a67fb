/*
 * Binds KPIPanelFragment's views and click handlers on creation and clears them on unbind. The
 * constructor looks up five fields by id and connects four clickable views to the fragment's
 * onClick through debouncing listeners. It keeps those four views so unbind can remove the
 * listeners later.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.TwoOvalProgressView;

public class KPIPanelFragment_ViewBinding implements Unbinder {
  private KPIPanelFragment target;

  private View clickOperationLayoutView;

  private View wholeLayoutView;

  private View addPanelView;

  private View deletePanelView;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from source or has the
   * wrong type, and the quoted text names the field or method in the error.
   */
  public KPIPanelFragment_ViewBinding(final KPIPanelFragment target, View source) {
    this.target = target;

    View view;
    target.operationLayout = Utils.findRequiredViewAsType(source, R.id.operation_layout, "field 'operationLayout'", LinearLayout.class);
    // click_operation_layout is both a bound field and a click target, so it is looked up once and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.click_operation_layout, "field 'clickOperationLayout' and method 'onClick'");
    target.clickOperationLayout = Utils.castView(view, R.id.click_operation_layout, "field 'clickOperationLayout'", FrameLayout.class);
    clickOperationLayoutView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks before passing one on to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.bottomTv = Utils.findRequiredViewAsType(source, R.id.bottom_tv, "field 'bottomTv'", TextView.class);
    target.ovalView = Utils.findRequiredViewAsType(source, R.id.oval_view, "field 'ovalView'", TwoOvalProgressView.class);
    view = Utils.findRequiredView(source, R.id.whole_layout, "method 'onClick'");
    wholeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_panel_tv, "method 'onClick'");
    addPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_panel_tv, "method 'onClick'");
    deletePanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KPIPanelFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call. Afterwards the
    // fragment's bound fields are null, so its code has to check them, as refreshPage does for
    // operationLayout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.operationLayout = null;
    target.clickOperationLayout = null;
    target.titleTv = null;
    target.bottomTv = null;
    target.ovalView = null;

    // Listeners are removed from the kept views so those views no longer call into the fragment.
    clickOperationLayoutView.setOnClickListener(null);
    clickOperationLayoutView = null;
    wholeLayoutView.setOnClickListener(null);
    wholeLayoutView = null;
    addPanelView.setOnClickListener(null);
    addPanelView = null;
    deletePanelView.setOnClickListener(null);
    deletePanelView = null;
  }
}
