/*
 * Timer task that hands the result page to the UI thread through ResultHtmlLoader and clears the
 * result's revealPending flag.
 */
package unnamed;

import com.mivevex.mood.MoodResult;

import java.util.TimerTask;

public class ResultRevealTask extends TimerTask {
    final MoodResult result;

    ResultRevealTask(MoodResult result) {
        this.result = result;
    }

    @Override
    public void run() {
        result.runOnUiThread(new ResultHtmlLoader(this));
        // Cleared on the timer thread right after posting, possibly before the posted page load
        // has run.
        result.revealPending = false;
    }
}
