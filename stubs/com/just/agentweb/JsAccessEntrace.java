// Stand-in for AgentWeb (com.just.agentweb): calls a JavaScript function of the page.
package com.just.agentweb;

public interface JsAccessEntrace {
    /** Calls window.method(params...) in the page, each param passed as a JS string. */
    void quickCallJs(String method, String... params);
}
