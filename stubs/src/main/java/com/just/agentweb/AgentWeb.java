// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served): only the members this app calls.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * A WebView put into a parent view: with(...).setAgentWebParent(...), an indicator choice, the
 * clients and WebView, createAgentWeb(), ready() (settings), go(url). It then gives access to
 * the WebView, its settings, URL loading, JavaScript calls and interfaces, and its life cycle.
 */
public class AgentWeb {
    private final WebView mWebView;

    private AgentWeb(WebView webView) {
        mWebView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public WebCreator getWebCreator() {
        return () -> mWebView;
    }

    public IAgentWebSettings<WebSettings> getAgentWebSettings() {
        return mWebView::getSettings;
    }

    public IUrlLoader getUrlLoader() {
        return mWebView::loadUrl;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @SuppressLint("JavascriptInterface")
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                mWebView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace() {
            @Override
            public void callJs(String js) {
                callJs(js, null);
            }

            @Override
            public void callJs(String js, android.webkit.ValueCallback<String> callback) {
                mWebView.evaluateJavascript(js, callback);
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
                mWebView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                destroy();
            }
        };
    }

    /** Goes back one page when there is one; returns whether it did. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    /** Stops the page, takes the WebView out of its parent and releases it. */
    public void destroy() {
        mWebView.stopLoading();
        if (mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        mWebView.destroy();
    }

    public static final class AgentBuilder {
        private final Activity mActivity;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        /** The view the WebView goes into, with the layout params it gets there. */
        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            return new IndicatorBuilder(mActivity, parent, params);
        }
    }

    public static final class IndicatorBuilder {
        private final Activity mActivity;
        private final ViewGroup mParent;
        private final ViewGroup.LayoutParams mParams;

        IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams params) {
            mActivity = activity;
            mParent = parent;
            mParams = params;
        }

        /** A thin progress bar over the top of the page while it loads. */
        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(mActivity, mParent, mParams, true);
        }

        public CommonBuilder closeIndicator() {
            return new CommonBuilder(mActivity, mParent, mParams, false);
        }
    }

    public static final class CommonBuilder {
        private final Activity mActivity;
        private final ViewGroup mParent;
        private final ViewGroup.LayoutParams mParams;
        private final boolean mIndicator;
        private WebViewClient mWebViewClient;
        private WebChromeClient mWebChromeClient;
        private WebView mWebView;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams params, boolean indicator) {
            mActivity = activity;
            mParent = parent;
            mParams = params;
            mIndicator = indicator;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            mWebViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            mWebChromeClient = client;
            return this;
        }

        /** The WebView to use (else a plain one is made). */
        public CommonBuilder setWebView(WebView webView) {
            mWebView = webView;
            return this;
        }

        /** Makes the WebView (if none was given), sets its clients and puts it into the parent. */
        public PreAgentWeb createAgentWeb() {
            WebView webView = mWebView != null ? mWebView : new WebView(mActivity);
            WebChromeClient chromeClient = mWebChromeClient != null ? mWebChromeClient : new WebChromeClient();
            webView.setWebViewClient(mWebViewClient != null ? mWebViewClient : new WebViewClient());
            webView.setWebChromeClient(chromeClient);
            if (mIndicator) {
                FrameLayout frame = new FrameLayout(mActivity);
                frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ProgressBar indicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
                indicator.setMax(100);
                int height = (int) (3 * mActivity.getResources().getDisplayMetrics().density);
                frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
                chromeClient.mIndicator = indicator;
                mParent.addView(frame, mParams);
            } else {
                mParent.addView(webView, mParams);
            }
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        /** Sets the WebView up for web apps: JavaScript, DOM storage, file access, wide viewport. */
        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb ready() {
            WebSettings settings = mAgentWeb.mWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            return this;
        }

        /** Loads the url (nothing for an empty one) and hands over the AgentWeb. */
        public AgentWeb go(String url) {
            if (!TextUtils.isEmpty(url)) {
                mAgentWeb.mWebView.loadUrl(url);
            }
            return mAgentWeb;
        }
    }
}
