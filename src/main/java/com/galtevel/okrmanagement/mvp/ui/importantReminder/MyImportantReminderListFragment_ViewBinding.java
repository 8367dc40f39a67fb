/*
 * Binds the fragment's three view fields to the views found by id in its layout, and clears them
 * again on unbind. The constructor fails when any view is missing or has the wrong type, and the
 * error message names the field involved.
 */
package com.galtevel.okrmanagement.mvp.ui.importantReminder;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyImportantReminderListFragment_ViewBinding implements Unbinder {

  private MyImportantReminderListFragment target;

  public MyImportantReminderListFragment_ViewBinding(MyImportantReminderListFragment target,
      View source) {
    this.target = target;

    target.smartRefreshLayout = Utils
        .findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'",
            SmartRefreshLayout.class);
    target.recyclerView = Utils
        .findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
            RecyclerView.class);
    target.switchRg =
        Utils.findRequiredViewAsType(source, R.id.switch_rg, "field 'switchRg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MyImportantReminderListFragment target = this.target;
    // unbind may run only once. The first call clears target, so a second call throws instead of
    // touching a fragment that is no longer bound.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields drops the fragment's references to the views; after unbind the fragment
    // must not use them.
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.switchRg = null;
  }
}
