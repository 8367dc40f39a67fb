/*
 * Binds the fragment's refresh layout and list fields to the views found by id in its layout, and
 * clears them on unbind. The constructor fails when either view is missing or has the wrong type,
 * and the error message names the field.
 */
package com.galtevel.okrmanagement.mvp.ui.importantReminder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectAiRelationFragment_ViewBinding implements Unbinder {

  private SelectAiRelationFragment target;

  public SelectAiRelationFragment_ViewBinding(SelectAiRelationFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils
        .findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'",
            SmartRefreshLayout.class);
    target.recyclerView = Utils
        .findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
            RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectAiRelationFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this the fragment holds no view references and must not touch these fields until it is
    // bound again.
    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
