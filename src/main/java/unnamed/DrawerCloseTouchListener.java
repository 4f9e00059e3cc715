/*
 * Turns any touch on its view into a close request on the MoodScanner and consumes the touch, so
 * it never reaches that view's own handling; the scanner test checks that no scan starts.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivevex.mood.MoodScanner;

/**
 * Set on the scanner's web layout and status text: a touch there only closes an open drawer.
 */
public class DrawerCloseTouchListener implements View.OnTouchListener {
    final MoodScanner scanner;

    public DrawerCloseTouchListener(MoodScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scanner.closeDrawer();
        // Returning true consumes the gesture. The action is not checked, so every later event of
        // the touch also calls this.
        return true;
    }
}
