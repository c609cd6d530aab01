// Stand-in for AgentWeb (com.just.agentweb): exposes a Java object to the page's scripts.
package com.just.agentweb;

public interface JsInterfaceHolder {
    /** Adds obj (its @JavascriptInterface methods) to the page as the global object named name. */
    JsInterfaceHolder addJavaObject(String name, Object obj);
}
