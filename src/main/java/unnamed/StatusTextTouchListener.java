package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivevex.mood.MoodScanner;

public class StatusTextTouchListener implements View.OnTouchListener {
    final MoodScanner scanner;

    public StatusTextTouchListener(MoodScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // This is called for each move and up event as well as the down event, because the action
        // is not checked.
        scanner.closeDrawer();
        return true;
    }
}
