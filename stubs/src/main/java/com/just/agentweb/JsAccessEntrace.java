// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served): only the members this app calls.
package com.just.agentweb;

import android.webkit.ValueCallback;

/** Runs JavaScript in the page. */
public interface JsAccessEntrace {
    void callJs(String js);

    /** Runs the script; the callback (may be null) gets its result as JSON text. */
    void callJs(String js, ValueCallback<String> callback);
}
