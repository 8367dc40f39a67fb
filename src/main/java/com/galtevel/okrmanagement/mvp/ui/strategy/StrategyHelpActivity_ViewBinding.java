/*
 * Assigns the help screen's web view to its webView field and nulls it again in unbind.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class StrategyHelpActivity_ViewBinding implements Unbinder
{
  private StrategyHelpActivity target;

  public StrategyHelpActivity_ViewBinding(StrategyHelpActivity target)
  {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public StrategyHelpActivity_ViewBinding(StrategyHelpActivity target, View source)
  {
    this.target = target;

    // Throws if the layout has no web_view or that view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind()
  {
    StrategyHelpActivity target = this.target;
    // unbind works only once; a second call throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
