// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served): only the members this app calls.
package com.just.agentweb;

/** Loads pages in the WebView. */
public interface IUrlLoader {
    void loadUrl(String url);
}
