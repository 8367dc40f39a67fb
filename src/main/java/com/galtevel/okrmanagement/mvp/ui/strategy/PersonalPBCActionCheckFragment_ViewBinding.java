/*
 * Binds the fragment's five view fields from the inflated layout, routes clicks on the add and
 * import icons to its onClick, and undoes all of it in unbind. The constructor needs the view to
 * already exist, and unbind must be called only once, because a second call throws.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class PersonalPBCActionCheckFragment_ViewBinding implements Unbinder {
  private PersonalPBCActionCheckFragment target;

  /**
   * Kept so unbind can detach the click listeners set here.
   */
  private View addImgView;
  private View importImgView;

  public PersonalPBCActionCheckFragment_ViewBinding(final PersonalPBCActionCheckFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, naming the field and method in its
    // message.
    view = Utils.findRequiredView(source, R.id.add_img, "field 'addImg' and method 'onClick'");
    target.addImg = Utils.castView(view, R.id.add_img, "field 'addImg'", ImageView.class);
    addImgView = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself, so a
    // double tap does not start two activities.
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
    target.tableRecyclerView = Utils.findRequiredViewAsType(source, R.id.table_recycler_view, "field 'tableRecyclerView'", RecyclerView.class);
    target.operationLayout = Utils.findRequiredViewAsType(source, R.id.operation_layout, "field 'operationLayout'", LinearLayout.class);
    target.operationRecyclerView = Utils.findRequiredViewAsType(source, R.id.operation_recycler_view, "field 'operationRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonalPBCActionCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at once through the null check above.
    this.target = null;

    target.addImg = null;
    target.importImg = null;
    target.tableRecyclerView = null;
    target.operationLayout = null;
    target.operationRecyclerView = null;

    // Listeners are removed so these views no longer refer to the fragment.
    addImgView.setOnClickListener(null);
    addImgView = null;
    importImgView.setOnClickListener(null);
    importImgView = null;
  }
}
