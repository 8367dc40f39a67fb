/*
 * Binds the activity's list, pull-to-refresh container and tab strip to its fields by view id, and
 * nulls them again in unbind(). A binding can be built either from the activity alone or from an
 * explicit root view. unbind() is single-use.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ImportantAffairsActivity_ViewBinding implements Unbinder {
  private ImportantAffairsActivity target;

  /**
   * Takes the window's decor view as the search root, so ids from the whole content hierarchy can
   * be found; this must run after the layout is set on the activity.
   */
  public ImportantAffairsActivity_ViewBinding(ImportantAffairsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required and type-checked, so an id missing from the layout or a view of
   * another class throws during construction.
   */
  public ImportantAffairsActivity_ViewBinding(ImportantAffairsActivity target, View source) {
    this.target = target;

    target.rlvImportantAffairs = Utils.findRequiredViewAsType(source, R.id.rlvImportantAffairs, "field 'rlvImportantAffairs'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ImportantAffairsActivity target = this.target;
    // A repeat call throws rather than silently doing nothing, because the target was nulled on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvImportantAffairs = null;
    target.smartRefreshLayout = null;
    target.tabLayout = null;
  }
}
