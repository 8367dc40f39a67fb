/*
 * Binds the fragment's fields to views in its layout and sends clicks on the add and import images
 * to its onClick. unbind undoes this. The fields view2131296374 and view2131297418 keep the two
 * clickable views so their listeners can be removed later.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class PersonalPBCTaskIndicatorFragment_ViewBinding implements Unbinder {
  private PersonalPBCTaskIndicatorFragment target;

  private View view2131296374;

  private View view2131297418;

  @UiThread
  public PersonalPBCTaskIndicatorFragment_ViewBinding(final PersonalPBCTaskIndicatorFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The message names the field and
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.add_img, "field 'addImg' and method 'onClick'");
    target.addImg = Utils.castView(view, R.id.add_img, "field 'addImg'", ImageView.class);
    view2131296374 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not start the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.import_img, "field 'importImg' and method 'onClick'");
    target.importImg = Utils.castView(view, R.id.import_img, "field 'importImg'", ImageView.class);
    view2131297418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views only get field bindings, with no listener, so unbind just nulls them.
    target.tableRecyclerView = Utils.findRequiredViewAsType(source, R.id.table_recycler_view, "field 'tableRecyclerView'", RecyclerView.class);
    target.operationLayout = Utils.findRequiredViewAsType(source, R.id.operation_layout, "field 'operationLayout'", LinearLayout.class);
    target.operationRecyclerView = Utils.findRequiredViewAsType(source, R.id.operation_recycler_view, "field 'operationRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalPBCTaskIndicatorFragment target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addImg = null;
    target.importImg = null;
    target.tableRecyclerView = null;
    target.operationLayout = null;
    target.operationRecyclerView = null;

    // The listeners are cleared so the views no longer hold a reference back to the fragment.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
  }
}
