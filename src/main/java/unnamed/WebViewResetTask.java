/*
 * Clears a web view's history, animation, form data and cache, then turns on JavaScript for
 * whatever page loads next.
 */
package unnamed;

import android.webkit.WebView;

import com.mivevex.mood.MoodResult;

public class WebViewResetTask implements Runnable {
    final MoodResult result;
    final WebView webView;

    public WebViewResetTask(MoodResult result, WebView webView) {
        this.result = result;
        this.webView = webView;
    }

    @Override
    public void run() {
        webView.clearHistory();
        webView.clearAnimation();
        webView.clearFormData();
        // Passing true also deletes the cached files on disk, not only those held in memory.
        webView.clearCache(true);
        // Enabling JavaScript here is what the script in ResultHtmlLoader's page depends on.
        webView.getSettings().setJavaScriptEnabled(true);
    }
}
