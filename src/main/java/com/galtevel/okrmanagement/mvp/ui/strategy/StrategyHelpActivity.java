/*
 * Shows the help screen: sets its title and loads help.html from the app's assets into a web view.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;

public class StrategyHelpActivity extends OkrBaseActivity
{

  @BindView(R.id.web_view)
  WebView webView;

  /**
   * Left empty, so no component is built and nothing is injected into this screen.
   */
  @Override
  public void setupActivityComponent(AppComponent appComponent)
  {

  }

  @Override
  public int initView(Bundle bundle)
  {
    titleTv.setText("帮助");
    return R.layout.activity_strategy_help;
  }

  @Override
  public void initData(Bundle bundle)
  {
    webView.loadUrl("file:///android_asset/help.html");
  }
}
