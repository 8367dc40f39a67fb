// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served): only the members this app calls.
package com.just.agentweb;

import android.webkit.WebSettings;

/** The WebView's settings. */
public interface IAgentWebSettings<T extends WebSettings> {
    T getWebSettings();
}
