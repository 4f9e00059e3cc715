/*
 * Click handler that reads the proPackage string at click time and asks the activity to open that
 * app, or its store page if it is missing.
 */
package unnamed;

import android.view.View;

import com.mivevex.drawer.MainActivity;

public class IconProClickListener implements View.OnClickListener {
    final MainActivity activity;

    public IconProClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openApp(activity.getResources().getString(StringResources.proPackage));
    }
}
