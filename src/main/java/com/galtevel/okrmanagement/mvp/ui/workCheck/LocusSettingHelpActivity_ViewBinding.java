/*
 * Binds LocusSettingHelpActivity's webView field to the web_view view, which throws if it is
 * missing or is not a WebView.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class LocusSettingHelpActivity_ViewBinding implements Unbinder {
  private LocusSettingHelpActivity target;

  public LocusSettingHelpActivity_ViewBinding(LocusSettingHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocusSettingHelpActivity_ViewBinding(LocusSettingHelpActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    LocusSettingHelpActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first call and there are no
    // listeners to remove.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
