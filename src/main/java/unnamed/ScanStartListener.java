package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivevex.mood.MoodScanner;

public class ScanStartListener implements View.OnTouchListener {
    final MoodScanner scanner;

    public ScanStartListener(MoodScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        MoodScanner.isScannerActive(this.scanner);
        // Returning true consumes the gesture. The action is not checked, so every later event of
        // the touch also calls this.
        return true;
    }
}
