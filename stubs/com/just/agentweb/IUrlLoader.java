// Stand-in for AgentWeb (com.just.agentweb): loads a URL into the WebView.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);
}
