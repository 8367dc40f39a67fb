/*
 * Binds NewsNewFragment's layout. Five views are stored in the fragment's fields. The add image
 * and the clear text both forward taps through a debouncing listener to onViewClick. unbind nulls
 * the fields and detaches both listeners, and fails if called twice.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewsNewFragment_ViewBinding implements Unbinder {
  private NewsNewFragment target;

  private View addImgClickView;
  private View clearClickView;

  public NewsNewFragment_ViewBinding(final NewsNewFragment target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", FrameLayout.class);
    // add_img is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.add_img, "field 'addImg' and method 'onViewClick'");
    target.addImg = Utils.castView(view, R.id.add_img, "field 'addImg'", ImageView.class);
    addImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEt'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // tv_clear is bound only for clicks and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClick'");
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsNewFragment target = this.target;
    // A repeated unbind fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.addImg = null;
    target.searchEt = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    addImgClickView.setOnClickListener(null);
    addImgClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
  }
}
