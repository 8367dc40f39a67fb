// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served): only the members this app calls.
package com.just.agentweb;

import android.webkit.WebView;

/** The WebView an AgentWeb made (or was given). */
public interface WebCreator {
    WebView getWebView();
}
