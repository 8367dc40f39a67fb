/*
 * Help screen that sets its title and loads a packaged HTML page into a WebView.
 * setupActivityComponent is empty, so nothing is injected.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;

public class LocusSettingHelpActivity extends OkrBaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("帮助");
        return R.layout.activity_strategy_help;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        webView.loadUrl("file:///android_asset/AppKeepAliveNew.html");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
