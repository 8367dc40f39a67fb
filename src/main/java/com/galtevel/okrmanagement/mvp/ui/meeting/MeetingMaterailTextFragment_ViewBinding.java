/*
 * Assigns the text fragment's refresh layout and list to its fields by id and sets them to null on
 * unbind. If a view is missing or has the wrong type, findRequiredViewAsType throws.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MeetingMaterailTextFragment_ViewBinding implements Unbinder {
  private MeetingMaterailTextFragment target;

  public MeetingMaterailTextFragment_ViewBinding(MeetingMaterailTextFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvMaterailList = Utils.findRequiredViewAsType(source, R.id.rlvMaterailList, "field 'rlvMaterailList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MeetingMaterailTextFragment target = this.target;
    // Unbinding a second time throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rlvMaterailList = null;
  }
}
