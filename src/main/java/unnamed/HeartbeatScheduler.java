/*
 * Timer task that starts one analysis cycle. It resets the result's web view, posts the heartbeat
 * page to the UI thread, and then schedules ResultRevealTask on the same MoodResult timer after a
 * randomly chosen delay.
 */
package unnamed;

import com.mivevex.mood.MoodResult;

import java.util.TimerTask;

public class HeartbeatScheduler extends TimerTask {

    final MoodResult result;

    public HeartbeatScheduler(MoodResult moodResult) {
        result = moodResult;
    }

    @Override
    public void run() {
        // Keeps the default of 10000 when nextInt(5) returns 2, because that case falls through to
        // default. Each of the five delays is therefore equally likely.
        int delay = 10000;
        MoodResult.resetWebViewFor(result, result.webView);
        // Only posts the page load, so the delay below may be scheduled before the heartbeat page
        // has actually loaded.
        result.runOnUiThread(new HeartbeatLoader(this));
        // the result is revealed after a random delay of 8 to 12 seconds
        switch (result.random.nextInt(5)) {
            case 0:
                delay = 8000;
                break;
            case 1:
                delay = 9000;
                break;
            case 3:
                delay = 11000;
                break;
            case 4:
                delay = 12000;
                break;
            default:
                break;
        }
        // ResultRevealTask's UI step later cancels this same timer, so the reveal ends the cycle.
        result.timer.schedule(new ResultRevealTask(this.result), delay);
    }
}
