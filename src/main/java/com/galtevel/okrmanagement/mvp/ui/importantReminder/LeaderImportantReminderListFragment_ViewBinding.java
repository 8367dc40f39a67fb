/*
 * Binds the leader-reminder fragment's refresh layout, recycler view and radio group from the
 * fragment's inflated view, and sets them back to null on unbind. The fragment gets no click
 * bindings, so unbind only clears fields. unbind can run only once per binding; a second call
 * throws IllegalStateException. Each lookup throws if its id is missing from the source view.
 */
package com.galtevel.okrmanagement.mvp.ui.importantReminder;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LeaderImportantReminderListFragment_ViewBinding implements Unbinder {
  private LeaderImportantReminderListFragment target;

  @UiThread
  public LeaderImportantReminderListFragment_ViewBinding(
      LeaderImportantReminderListFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.switchRg = Utils.findRequiredViewAsType(source, R.id.switch_rg, "field 'switchRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderImportantReminderListFragment target = this.target;
    // Calling unbind a second time throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.switchRg = null;
  }
}
