/*
 * Runnable that HeartbeatScheduler posts to the UI thread. It loads an inline HTML page into the
 * MoodResult web view, and the page scrolls an asset image to the right with a marquee.
 */
package unnamed;

class HeartbeatLoader implements Runnable {
    final HeartbeatScheduler owner;

    HeartbeatLoader(HeartbeatScheduler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Runs on the UI thread because WebView methods must be called there. The null history URL
        // means no separate history entry is named for this page.
        owner.result.webView.loadDataWithBaseURL("fake://why/o/why/is/this/needed", "<html><body><div style='height:10%'></div><marquee direction='right' SCROLLAMOUNT='8'><img src='file:///android_asset/heartbeat.jpg'></marquee></body> </html>", "text/html", "utf-8", null);
    }
}
