/*
 * Shows a web page inside an AgentWeb container and, when asked, a button bar for accepting the
 * terms of use and the privacy policy. initData reads title, link and showButton from the "b"
 * bundle extra and then builds the web view. On API 23 and up the bar appears only after the
 * reader scrolls to the bottom; older devices show it once the page finishes loading. The confirm
 * button records acceptance of the shown document in LocalData, then either loads the other
 * document into the same web view or, once both are accepted, starts push setup and the login
 * screen.
 */
package com.galtevel.okrmanagement.mvp.ui.tenders;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.WebViewClient;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.PushHelper;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.utils.SysUtils;

/**
 * 类功能描述：加载web页面   标讯     使用条款     隐私政策
 */
public class WebViewActivity extends OkrBaseActivity {

  @BindView(R.id.webView_layout)
  LinearLayout webViewLayout;

  @BindView(R.id.btn_layout)
  LinearLayout btnLayout;

  /**
   * Both stay null when the intent has no "b" bundle; title later decides which confirm branch
   * runs.
   */
  private String link, title;

  private AgentWeb mAgentWeb;

  /**
   * Decides whether the accept/back bar may appear at all; it defaults to false when the extra is
   * absent.
   */
  private boolean showButton;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
  }

  @Override
  public int initView(Bundle savedInstanceState) {

    return R.layout.activity_webview;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    Intent intent = getIntent();
    Bundle b = intent.getBundleExtra("b");
    if (b != null) {
      title = b.getString("title", "");
      link = b.getString("link", "");
      showButton = b.getBoolean("showButton", false);
    }
    titleTv.setText(StringUtils.isTrimEmpty(title) ? "" : title);
    initWebView();
    // On API 23 and up, webScrollListener controls the bar from the scroll position; below that
    // the bar is shown now, hidden at page start and shown again in onPageFinished.
    if (showButton) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        webScrollListener();
      } else {
        btnLayout.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Builds the AgentWeb so that it fills webViewLayout, uses CustomerWebView so scrolling can be
   * observed, and loads link straight away; the client hides the bar each time a page starts.
   */
  private void initWebView() {
    mAgentWeb = AgentWeb.with(this)
        .setAgentWebParent(webViewLayout,
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        .closeIndicator()
        .setWebView(new CustomerWebView(mContext))
        .setWebViewClient(new WebViewClient() {
          @Override
          public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            btnLayout.setVisibility(View.GONE);
          }

          @Override
          public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // On API 23 and up the bar stays hidden after loading until the scroll listener finds
            // the bottom; on older versions it reappears only if showButton is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              btnLayout.setVisibility(View.GONE);
            } else if (showButton) {
              btnLayout.setVisibility(View.VISIBLE);
            }
          }

          @Override
          public void onReceivedError(WebView view, WebResourceRequest request,
              WebResourceError error) {
            super.onReceivedError(view, request, error);
          }

          // A certificate error cancels the load instead of proceeding.
          @Override
          public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
          }
        })
        .createAgentWeb()
        .ready()
        .go(link);

    mAgentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true);
    // Turns off remote debugging of web content; this is a static setting that applies to every
    // WebView in the process.
    WebView.setWebContentsDebuggingEnabled(false);
  }

  /**
   * 监听滑动事件
   */
  private void webScrollListener() {
    // The cast holds because initWebView passed a CustomerWebView to setWebView.
    CustomerWebView webView = (CustomerWebView) mAgentWeb.getWebCreator().getWebView();
    webView.setScrollListener(new CustomerScrollChangedListener() {
      @Override
      public void onScrollChanged(int l, int t, int oldl, int oldt) {
        //竖直方向滚动到底部
        float webViewContentHeight = webView.getContentHeight() * webView.getScale();//webview内容的高度
        float webViewCurrentHeight = (webView.getHeight() + webView.getScrollY());//当前webview的高度
        float bottomLineMaxDistance = 100;//最后一行的最大距离
        // Example: a content height of 2000 at scale 1.5 gives 3000 px; a 1000 px view scrolled to
        // 1950 ends at 2950, only 50 short of the content, which is under 100, so the bar shows.
        // Scrolling back up never hides it again.
        if ((webViewContentHeight - webViewCurrentHeight) < bottomLineMaxDistance) {
          //webView到底部
          if (showButton) {
            btnLayout.setVisibility(View.VISIBLE);
          } else {
            btnLayout.setVisibility(View.GONE);
          }
        }
      }
    });
  }

  private interface CustomerScrollChangedListener {

    void onScrollChanged(int l, int t, int oldl, int oldt);
  }

  /**
   * Back finishes the screen. Confirm acts only when title matches the terms-of-use or
   * privacy-policy title, so any other title does nothing.
   */
  @OnClick({R.id.sb_back, R.id.sb_sure})
  void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.sb_back:
        finish();
        break;
      case R.id.sb_sure:
        if (title.equals("使用条款")) {
          //第一次进入App提示用户"使用条款,隐私政策"
          LocalData.getInstance().setUseStatement(true);
          // When both documents are accepted, push is set up with the application and login opens.
          // Otherwise the other document is loaded into the same view and scrolled to the top, and
          // on API 23 and up the bar is hidden until the reader reaches the new page's bottom.
          if (LocalData.getInstance().getPrivacyStatement()) {
            PushHelper.init(OkrBaseApplication.getApplication());
            SysUtils.startToLoginActivity(this);
          } else {
            title = "隐私政策";
            link = "https://portal.example:16443/okrs/partials/privacyStatement.html";
            titleTv.setText(StringUtils.isTrimEmpty(title) ? "" : title);
            mAgentWeb.getUrlLoader().loadUrl(link);
            mAgentWeb.getWebCreator().getWebView().scrollTo(0,0);
            if (showButton && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              btnLayout.setVisibility(View.GONE);
            }
          }
        } else if (title.equals("隐私政策")) {
          //第一次进入App提示用户"使用条款,隐私政策"
          LocalData.getInstance().setPrivacyStatement(true);
          // Mirrors the terms branch with the two documents' roles swapped.
          if (LocalData.getInstance().getUseStatement()) {
            PushHelper.init(OkrBaseApplication.getApplication());
            SysUtils.startToLoginActivity(this);
          } else {
            title = "使用条款";
            link = "https://portal.example:16443/okrs/partials/termsOfUse.html";
            titleTv.setText(StringUtils.isTrimEmpty(title) ? "" : title);
            mAgentWeb.getUrlLoader().loadUrl(link);
            mAgentWeb.getWebCreator().getWebView().scrollTo(0,0);
            if (showButton && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              btnLayout.setVisibility(View.GONE);
            }
          }
        }
        break;
    }
  }

  @Override
  public void onPause() {
    // Forwards to AgentWeb's lifecycle before the superclass, so the web view pauses together with
    // the activity.
    mAgentWeb.getWebLifeCycle().onPause();
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    // Releases the web view through AgentWeb before the activity is torn down.
    mAgentWeb.getWebLifeCycle().onDestroy();
    super.onDestroy();
  }

  @Override
  public void onResume() {
    mAgentWeb.getWebLifeCycle().onResume();
    super.onResume();
  }

  /**
   * 监听WebView滑动事件
   */
  private static class CustomerWebView extends AgentWebView {

    /**
     * Stays null unless webScrollListener set it, which happens only on API 23 and up; on older
     * devices scroll changes call nothing.
     */
    private CustomerScrollChangedListener mScrollListener;

    public void setScrollListener(
        CustomerScrollChangedListener listener) {
      this.mScrollListener = listener;
    }

    public CustomerWebView(Context context) {
      super(context);
    }

    public CustomerWebView(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    /**
     * Passes every scroll change to the listener after the WebView has handled it itself.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl,
        int oldt) {
      super.onScrollChanged(l, t, oldl, oldt);
      if (mScrollListener != null) {
        mScrollListener.onScrollChanged(l, t, oldl, oldt);
      }
    }
  }

}
