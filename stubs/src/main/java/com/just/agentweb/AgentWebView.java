// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served): only the members this app calls.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The WebView AgentWeb is built around. */
public class AgentWebView extends WebView {

    public AgentWebView(Context context) {
        super(context);
    }

    public AgentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
