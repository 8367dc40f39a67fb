/*
 * Binds the fragment's refresh layout and file list into its fields, routes clicks on tvDownLoad,
 * tvShare and float_upload to its onClick, and undoes all of this in unbind. The three clickable
 * views are kept in fields so unbind can remove their listeners. unbind can run once, and a second
 * call throws IllegalStateException.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MeetingMaterailFileFragment_ViewBinding implements Unbinder {
  private MeetingMaterailFileFragment target;

  private View view7f08014a;

  private View view7f0801fb;

  private View view7f08012b;

  public MeetingMaterailFileFragment_ViewBinding(final MeetingMaterailFileFragment target,
      View source) {
    this.target = target;

    View view;
    // Both views are required: a layout missing either id makes the constructor throw before any
    // listener is set.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvFileList = Utils.findRequiredViewAsType(source, R.id.rlvFileList, "field 'rlvFileList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvDownLoad, "method 'onClick'");
    view7f08014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "method 'onClick'");
    view7f0801fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_upload, "method 'onClick'");
    view7f08012b = view;
    // Debounced like the others, so a double tap on the upload button opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeetingMaterailFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.smartRefreshLayout = null;
    target.rlvFileList = null;

    view7f08014a.setOnClickListener(null);
    view7f08014a = null;
    view7f0801fb.setOnClickListener(null);
    view7f0801fb = null;
    view7f08012b.setOnClickListener(null);
    view7f08012b = null;
  }
}
