/*
 * Finds StoreFolderActivity's list and refresh layout by id and assigns them to its fields; unbind
 * clears both. The one-argument constructor searches the window's decor view, so the content view
 * must already be set.
 */
package com.galtevel.okrmanagement.mvp.ui.documentSotre;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoreFolderActivity_ViewBinding implements Unbinder {
  private StoreFolderActivity target;

  public StoreFolderActivity_ViewBinding(StoreFolderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreFolderActivity_ViewBinding(StoreFolderActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or names a view of another type.
    target.rlvFileList = Utils.findRequiredViewAsType(source, R.id.rlvFileList, "field 'rlvFileList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreFolderActivity target = this.target;
    // A second unbind throws here, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvFileList = null;
    target.smartRefreshLayout = null;
  }
}
