// Stand-in for AgentWeb (com.just.agentweb): holds the WebView created in the parent.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
