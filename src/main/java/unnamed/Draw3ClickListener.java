/*
 * Click handler that reads the draw3Package string when clicked and has the activity open that
 * app, or its store page if not installed.
 */
package unnamed;

import android.view.View;

import com.mivevex.drawer.MainActivity;

public class Draw3ClickListener implements View.OnClickListener {
    final MainActivity activity;

    public Draw3ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openApp(activity.getResources().getString(StringResources.draw3Package));
    }
}
