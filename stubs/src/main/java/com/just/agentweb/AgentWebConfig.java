// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served): only the members this app calls.
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWebConfig {
    /** Lets WebView contents be inspected with a remote debugger. */
    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
