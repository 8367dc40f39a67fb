// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served): only the members this app calls.
package com.just.agentweb;

/** Java objects the page's JavaScript can call, each under a name. */
public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
