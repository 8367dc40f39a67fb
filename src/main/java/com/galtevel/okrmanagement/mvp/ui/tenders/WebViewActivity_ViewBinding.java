/*
 * Ties WebViewActivity's two LinearLayouts and its two buttons to views in the activity's window.
 * Both buttons call the activity's single onViewClick(View), which has to tell them apart by the
 * view it receives. The clickable views are also kept here, so unbind can remove their listeners
 * after it has cleared the activity's fields.
 */
package com.galtevel.okrmanagement.mvp.ui.tenders;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galtevel.okrmanagement.R;

@SuppressWarnings("ALL")
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * The same view objects the listeners sit on; they are kept here because the activity has no
   * field of its own for them.
   */
  private View sbBackClickView;

  private View sbSureClickView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.webView_layout, "field 'webViewLayout'", LinearLayout.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
    // The description string only shows up in the exception message when sb_back is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.sb_back, "method 'onViewClick'");
    sbBackClickView = view;
    // The debouncing listener shares one enabled flag across all such listeners, so a tap on
    // sb_sure right after sb_back can be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_sure, "method 'onViewClick'");
    sbSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewLayout = null;
    target.btnLayout = null;

    // Removing the listener frees the anonymous class, which still refers to the activity even
    // after the field has been nulled.
    sbBackClickView.setOnClickListener(null);
    sbBackClickView = null;

    sbSureClickView.setOnClickListener(null);
    sbSureClickView = null;
  }
}
