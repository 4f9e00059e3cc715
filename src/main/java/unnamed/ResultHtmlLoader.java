/*
 * Runnable posted to the UI thread that shows the final result page, built from the mood name,
 * detail and colour, and then ends the analysis cycle. It stops the shared timer, hides the
 * analyzing text and marks the analysis as done.
 */
package unnamed;

import android.view.View;

class ResultHtmlLoader implements Runnable {
    final ResultRevealTask owner;

    ResultHtmlLoader(ResultRevealTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The page script starts at font size 5 and adds 5 every 60 ms until the size reaches 50.
        // It applies sizes 5 to 45 over nine steps, then shows the detail div. colorHex, moodName
        // and moodDetail are concatenated into the markup as they are, and JavaScript must be
        // enabled in the web view for the script to run.
        owner.result.webView.loadDataWithBaseURL("fake://why/o/why/is/this/needed", "<HTML><HEAD><script>var fontsize=5; function expandHeader(){document.getElementById('header').style.fontSize=fontsize+'px'; fontsize+=5; if (fontsize<50) setTimeout('expandHeader()',60); else document.getElementById('detail').style.display = 'block';} </script> </HEAD> <BODY onload='expandHeader()' bgcolor='" + owner.result.colorHex + "'> \t<center> <div style='height:30%'></div><div style='color:white;' id='header'>" + owner.result.moodName + "</div> <div style='color:white;display: none' id='detail'>" + owner.result.moodDetail + "</div></center> </BODY></HTML>", "text/html", "utf-8", null);
        // Timer.cancel discards any tasks still scheduled, and after it the timer accepts no new
        // ones.
        owner.result.timer.cancel();
        owner.result.analyzingText.setVisibility(View.GONE);
        // Set only after the page load has been issued and the analyzing text hidden.
        owner.result.analysisDone = true;
    }
}
