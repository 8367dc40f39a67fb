// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served): only the members this app calls.
package com.just.agentweb;

/** Follows the host screen's life: pause and resume the page, release the WebView at the end. */
public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
