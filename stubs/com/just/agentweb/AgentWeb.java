// Stand-in for AgentWeb (com.just.agentweb): a platform WebView (with an optional progress bar) put into the
// given parent, with its settings, JS calls, JS bridge objects, back navigation and life cycle.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

public final class AgentWeb {
    private final WebView webView;
    private final FrameLayout frame;

    private AgentWeb(WebView webView, FrameLayout frame) {
        this.webView = webView;
        this.frame = frame;
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireContext());
    }

    public static final class AgentBuilder {
        private final Context context;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private WebViewClient webViewClient;

        AgentBuilder(Context context) {
            this.context = context;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** Shows a thin progress bar over the top of the page while it loads. */
        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        /** Creates the WebView (JavaScript and DOM storage on) and adds it to the parent; loads nothing yet. */
        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(context);
            WebView webView = new WebView(context);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            // This stub switches on only JavaScript and DOM storage. AgentWeb's default settings
            // change a number of other WebView settings as well.
            settings.setDomStorageEnabled(true);
            if (webViewClient != null) webView.setWebViewClient(webViewClient);
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            if (indicator) {
                ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                int height = (int) (3 * context.getResources().getDisplayMetrics().density);
                frame.addView(bar, new FrameLayout.LayoutParams(-1, height));
                bar.setVisibility(android.view.View.GONE);
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        bar.setProgress(newProgress);
                        bar.setVisibility(newProgress >= 100 ? android.view.View.GONE : android.view.View.VISIBLE);
                    }
                });
            } else {
                webView.setWebChromeClient(new WebChromeClient());
            }
            if (parent != null) {
                if (layoutParams != null) parent.addView(frame, layoutParams);
                else parent.addView(frame);
            }
            return new PreAgentWeb(new AgentWeb(webView, frame));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * This ready() does nothing, because createAgentWeb has already built and set up the
         * WebView. In AgentWeb, ready() carries out that setup once, and go() calls it when it has
         * not been called.
         */
        public PreAgentWeb ready() {
            return this;
        }

        /** Loads url (when not empty) and hands back the AgentWeb; each call goes to the same WebView. */
        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }

    public IAgentWebSettings getAgentWebSettings() {
        return webView::getSettings;
    }

    public IUrlLoader getUrlLoader() {
        return webView::loadUrl;
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return (method, params) -> {
            StringBuilder js = new StringBuilder(method).append('(');
            for (int i = 0; i < params.length; i++) {
                if (i > 0) js.append(',');
                js.append(params[i] == null ? "null" : JSONObject.quote(params[i]));
            }
            js.append(')');
            String script = js.toString();
            if (Looper.myLooper() == Looper.getMainLooper()) webView.evaluateJavascript(script, null);
            else webView.post(() -> webView.evaluateJavascript(script, null));
        };
    }

    @SuppressLint("JavascriptInterface")
    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object obj) {
                // This stub adds obj without checking its methods. AgentWeb throws when obj has no
                // method annotated with @JavascriptInterface.
                webView.addJavascriptInterface(obj, name);
                return this;
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onPause() {
                webView.onPause();
            }

            @Override
            public void onResume() {
                webView.onResume();
            }

            @Override
            public void onDestroy() {
                webView.stopLoading();
                ViewGroup parent = (ViewGroup) frame.getParent();
                if (parent != null) parent.removeView(frame);
                webView.destroy();
            }
        };
    }

    /** Goes back in the page history; false when there is nothing to go back to. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Handles the back key as back(); other keys are not handled. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }
}
