/*
 * Binds the fragment's view fields to views found by id under the given root and sends clicks on
 * the add and import images to the fragment's onClick. The constructor looks up each required view
 * and fails with the quoted field description if a view is missing or of the wrong type. unbind
 * reverses this by nulling the fields and click listeners, and it may run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class PersonalPBCTaskIndicatorNewFragment_ViewBinding implements Unbinder {
  private PersonalPBCTaskIndicatorNewFragment target;

  /**
   * The click views are kept so unbind can detach their listeners.
   */
  private View addImgView;
  private View importImgView;

  public PersonalPBCTaskIndicatorNewFragment_ViewBinding(PersonalPBCTaskIndicatorNewFragment target,
      View source) {
    this.target = target;

    target.tableTitleLayout = Utils.findRequiredViewAsType(source, R.id.table_title_layout, "field 'tableTitleLayout'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_img, "field 'addImg' and method 'onClick'");
    target.addImg = Utils.castView(view, R.id.add_img, "field 'addImg'", ImageView.class);
    addImgView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the add screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.import_img, "field 'importImg' and method 'onClick'");
    target.importImg = Utils.castView(view, R.id.import_img, "field 'importImg'", ImageView.class);
    importImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tableListView = Utils.findRequiredViewAsType(source, R.id.table_list_view, "field 'tableListView'", ListView.class);
    target.operationLayout = Utils.findRequiredViewAsType(source, R.id.operation_layout, "field 'operationLayout'", LinearLayout.class);
    target.operationRecyclerView = Utils.findRequiredViewAsType(source, R.id.operation_recycler_view, "field 'operationRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonalPBCTaskIndicatorNewFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableTitleLayout = null;
    target.addImg = null;
    target.importImg = null;
    target.tableListView = null;
    target.operationLayout = null;
    target.operationRecyclerView = null;

    // Clearing the listeners stops a retained view from calling back into the fragment after
    // unbinding.
    addImgView.setOnClickListener(null);
    addImgView = null;
    importImgView.setOnClickListener(null);
    importImgView = null;
  }
}
