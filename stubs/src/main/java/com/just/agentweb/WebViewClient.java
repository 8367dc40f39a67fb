// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served): only the members this app calls.
package com.just.agentweb;

/** The page-loading callbacks of an AgentWeb's WebView. */
public class WebViewClient extends android.webkit.WebViewClient {
}
