// Stand-in for AgentWeb (com.just.agentweb): passes the host's life cycle on to the WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onPause();

    void onResume();

    void onDestroy();
}
