/*
 * Menu item handler bound to one package name when it is built; a click asks the activity to open
 * that app and returns true, so the menu counts the click as handled.
 */
package unnamed;

import com.actionbarsherlock.view.MenuItem;
import com.mivevex.drawer.BaseActivity;

public class MenuLinkListener implements MenuItem.OnMenuItemClickListener {
    final BaseActivity activity;
    final String packageName;

    public MenuLinkListener(BaseActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.openApp(packageName);
        return true;
    }
}
