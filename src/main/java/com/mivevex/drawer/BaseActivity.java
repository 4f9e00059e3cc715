/*
 * Fills the action bar with a share provider and an "APP" submenu whose items each open another
 * app by package name. onCreateOptionsMenu takes the share intent from createShareIntent and
 * routes each share-target selection to handleShareIntent, which subclasses can override. openApp
 * launches an installed app or falls back to its store page.
 */
package com.mivevex.drawer;

import android.content.Intent;
import android.net.Uri;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.actionbarsherlock.widget.ShareActionProvider;
import com.actionbarsherlock.widget.ShareActionProvider.OnShareTargetSelectedListener;

import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.MenuLinkListener;

public class BaseActivity extends SherlockFragmentActivity implements OnShareTargetSelectedListener {
	
    public ShareActionProvider shareProvider;

	private void bindMenuLink(MenuItem item, String packageName) {

		// Each submenu item gets its own listener that carries the package name for that entry.
		MenuItem.OnMenuItemClickListener listener = new MenuLinkListener(this, packageName);
		item.setOnMenuItemClickListener(listener);
	}

    public Intent createShareIntent() {
    	
    	Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_TEXT, "Checkout ValentineScanner for Android at http://share.example/app  . It's free.");
		// The text/plain type lets the share provider list any target that accepts plain text.
		shareIntent.setType("text/plain");
		return shareIntent;

    }

    public void openApp(String packageName) {
        // Any exception from looking up or starting the launch intent falls back to opening the
        // package's market details page.
        try {
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
            startActivity(launchIntent);
        } catch (Exception e) {
	        Uri uri = Uri.parse("market://details?id=" + packageName);
            startActivity(new Intent(Intent.ACTION_VIEW).setData(uri));
        } 
    }
    
	public boolean handleShareIntent(Intent intent) {
		
		// By default this returns false for every share target; a subclass can override it to act
		// on the chosen intent.
		return false;
	}
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(LayoutResources.share_action_provider, menu);
        MenuItem shareItem = menu.findItem(IdResources.menu_item_share_action_provider_action_bar);
        shareItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        shareProvider = (ShareActionProvider) shareItem.getActionProvider();
        // Share targets are ranked using the history kept in the library's default history file.
        shareProvider.setShareHistoryFileName(ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME);
        shareProvider.setShareIntent(createShareIntent());
        shareProvider.setOnShareTargetSelectedListener(this);
        
		
		SubMenu subMenu = menu.addSubMenu("APP");
		
		subMenu.add(getResources().getString(unnamed.StringResources.menu1Text));
		subMenu.add(getResources().getString(unnamed.StringResources.menu2Text));
		subMenu.add(getResources().getString(unnamed.StringResources.menu3Text));
		subMenu.add(getResources().getString(unnamed.StringResources.menu4Text));
		subMenu.add(getResources().getString(unnamed.StringResources.menu5Text));
		// A sixth entry is added only when its text resource is not the literal word "null"; the
		// first five are always added.
		if(!getResources().getString(unnamed.StringResources.menu6Text).equals("null")){subMenu.add(getResources().getString(unnamed.StringResources.menu6Text));}
		
		// getItem indexes follow the order of the add calls, so index 0 is the menu1 entry. The
		// binding at index 5 is guarded by the package string rather than the text.
		bindMenuLink(subMenu.getItem(0), getResources().getString(unnamed.StringResources.menu1Package));
		bindMenuLink(subMenu.getItem(1), getResources().getString(unnamed.StringResources.menu2Package));
		bindMenuLink(subMenu.getItem(2), getResources().getString(unnamed.StringResources.menu3Package));
		bindMenuLink(subMenu.getItem(3), getResources().getString(unnamed.StringResources.menu4Package));
		bindMenuLink(subMenu.getItem(4), getResources().getString(unnamed.StringResources.menu5Package));
		if(!getResources().getString(unnamed.StringResources.menu6Package).equals("null")){bindMenuLink(subMenu.getItem(5), getResources().getString(unnamed.StringResources.menu6Package));}
		
		// getItem() with no index returns the item that stands for the submenu itself in the
		// action bar, and that item gets the icon.
		MenuItem subMenuItem = subMenu.getItem();
		subMenuItem.setIcon(unnamed.DrawableResources.more);
		subMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

		super.onCreateOptionsMenu(menu);
		return true;
	}

	@Override
	public boolean onShareTargetSelected(ShareActionProvider source, Intent intent) {
		return handleShareIntent(intent);
	}


}
