/*
 * Looks up the fragment's refresh layout and grid by id, assigns them to its fields, and clears
 * them again on unbind. A missing view or a view of the wrong type makes findRequiredViewAsType
 * throw.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MeetingMaterailPictureFragment_ViewBinding implements Unbinder {
  private MeetingMaterailPictureFragment target;

  public MeetingMaterailPictureFragment_ViewBinding(MeetingMaterailPictureFragment target,
      View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvPictureList = Utils.findRequiredViewAsType(source, R.id.rlvPictureList, "field 'rlvPictureList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MeetingMaterailPictureFragment target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rlvPictureList = null;
  }
}
