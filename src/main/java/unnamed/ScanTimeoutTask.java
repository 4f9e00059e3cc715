/*
 * Timer task that ends a scan: it blocks further scanning, opens the result screen and cancels the
 * scan timer.
 */
package unnamed;

import com.mivevex.mood.MoodScanner;

import java.util.TimerTask;

public class ScanTimeoutTask extends TimerTask {

    final MoodScanner scanner;

    public ScanTimeoutTask(MoodScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {
        // Set before the result screen opens, so the flag is already set by the time
        // openResultScreen runs.
        scanner.scanBlocked = true;
        scanner.openResultScreen();
        // Cancelling from inside a running task lets this run finish but stops any later execution
        // on scanTimer.
        scanner.scanTimer.cancel();
    }

}
