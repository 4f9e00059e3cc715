/*
 * Click handler that reads the draw1Package string at click time and asks the activity to open
 * that app, or its store page when it is absent.
 */
package unnamed;

import android.view.View;

import com.mivevex.drawer.MainActivity;

public class Draw1ClickListener implements View.OnClickListener {
    final MainActivity activity;

    public Draw1ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openApp(activity.getResources().getString(StringResources.draw1Package));
    }
}
