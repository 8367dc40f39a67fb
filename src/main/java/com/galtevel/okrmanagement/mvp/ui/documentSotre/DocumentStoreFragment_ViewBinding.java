/*
 * Connects DocumentStoreFragment's fields and handler methods to views found under a given root.
 * The constructor looks up the download button, the list and the refresh layout. It routes the
 * button's clicks to onClick and the check changes of six filter buttons to onCheckChanged,
 * keeping each listened view in its own field. unbind reverses this: it nulls the fragment's
 * fields and detaches every listener so the views no longer call into the fragment.
 */
package com.galtevel.okrmanagement.mvp.ui.documentSotre;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DocumentStoreFragment_ViewBinding implements Unbinder {
  private DocumentStoreFragment target;

  /**
   * These references exist only so unbind can reach the views and remove their listeners after the
   * fragment's own fields are cleared.
   */
  private View btnDownloadView;
  private View rbAllView;
  private View rbFolderView;
  private View rbFileView;
  private View rbPictureView;
  private View rbVideoView;
  private View rbOtherView;

  public DocumentStoreFragment_ViewBinding(final DocumentStoreFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout lacking any
    // of these ids fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.btnDownload, "field 'btnDownload' and method 'onClick'");
    // castView checks that the found view is a Button before the assignment.
    target.btnDownload = Utils.castView(view, R.id.btnDownload, "field 'btnDownload'", Button.class);
    btnDownloadView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlvFileList = Utils.findRequiredViewAsType(source, R.id.rlvFileList, "field 'rlvFileList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The filter buttons get no field on the fragment, only a listener, and the cast below assumes
    // each of these ids names a CompoundButton.
    view = Utils.findRequiredView(source, R.id.rbAll, "method 'onCheckChanged'");
    rbAllView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckChanged(button, isChecked);
      }
    });
    // Same wiring as rbAll: every filter button shares the single onCheckChanged handler, which
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.rbFolder, "method 'onCheckChanged'");
    rbFolderView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbFile, "method 'onCheckChanged'");
    rbFileView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbPicture, "method 'onCheckChanged'");
    rbPictureView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbVideo, "method 'onCheckChanged'");
    rbVideoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbOther, "method 'onCheckChanged'");
    rbOtherView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckChanged(button, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    DocumentStoreFragment target = this.target;
    // A repeated unbind throws here instead of reaching the already-cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDownload = null;
    target.rlvFileList = null;
    target.smartRefreshLayout = null;

    // Listeners are removed as well as references, so later events on views that outlive the
    // binding cannot call into the fragment.
    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
    ((CompoundButton) rbAllView).setOnCheckedChangeListener(null);
    rbAllView = null;
    ((CompoundButton) rbFolderView).setOnCheckedChangeListener(null);
    rbFolderView = null;
    ((CompoundButton) rbFileView).setOnCheckedChangeListener(null);
    rbFileView = null;
    ((CompoundButton) rbPictureView).setOnCheckedChangeListener(null);
    rbPictureView = null;
    ((CompoundButton) rbVideoView).setOnCheckedChangeListener(null);
    rbVideoView = null;
    ((CompoundButton) rbOtherView).setOnCheckedChangeListener(null);
    rbOtherView = null;
  }
}
