/*
 * Wraps MainActivity.closeDrawer in a TimerTask so that it can be scheduled on a java.util.Timer.
 */
package unnamed;

import com.mivevex.drawer.MainActivity;

import java.util.TimerTask;

/**
 * Closes the drawer that the first resume opened. It runs on the Timer's thread, so the close is
 * posted to the UI thread.
 */
public class DrawerCloseTask extends TimerTask {
    final MainActivity activity;

    public DrawerCloseTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // runOnUiThread only queues the Runnable when called from this thread, so run returns
        // before the drawer starts closing.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.closeDrawer();
            }
        });
    }
}
