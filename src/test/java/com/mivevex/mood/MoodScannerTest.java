/*
 * Robolectric tests for the MoodScanner screen and its sliding drawer. launch starts the activity
 * from the package's launcher intent and keeps the controller and activity in fields, which
 * MoodResultTest also uses. The tests cover the up button toggling the drawer, back closing the
 * drawer before finishing, the first-resume peek, the drawer and menu links to other apps, the
 * share item, the press-to-scan gesture and its cancel, touches while the drawer is open, and
 * AnimationLayout's tap interception and child layout. Drawer slides are animations, so the tests
 * let the main looper's clock run past them.
 */
package com.mivevex.mood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.internal.view.menu.MenuItemImpl;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.actionbarsherlock.widget.ShareActionProvider;
import com.mivevex.drawer.AnimationLayout;
import com.mivevex.moodscanner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.TimerTask;

import unnamed.DrawerListener;
import unnamed.FeatureFlags;
import unnamed.IdResources;
import unnamed.StringResources;

@RunWith(RobolectricTestRunner.class)
public class MoodScannerTest {

    /**
     * Status text the scanner shows when idle, and shows again after a cancelled scan.
     */
    static final String READY = "Mood Scanner is ready.\n Please use your thumb.";

    ActivityController<MoodScanner> controller;
    MoodScanner scanner;

    @Before
    public void noPeek() {
        // Each test starts with the peek off; the one test that needs it turns it on before
        // launch.
        FeatureFlags.firstResume = false;
    }

    /** Starts the app as the launcher does, from the package's launch intent. */
    void launch() {
        // The same intent the launcher would use, built from the manifest's launcher activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mivevex.moodscanner");
        controller = Robolectric.buildActivity(MoodScanner.class, launch).setup();
        scanner = controller.get();
        // Runs the work posted during setup before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a 500 ms slide run to its end. */
    static void slide() {
        // 700 ms of looper time covers the 500 ms animation with some margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    void pressHome() {
        // Up is the drawer toggle, so each press starts an open or a close slide.
        shadowOf(scanner).clickMenuItem(android.R.id.home);
        slide();
    }

    View view(int id) {
        return scanner.findViewById(id);
    }

    String status() {
        return ((TextView) view(R.id.scanning)).getText().toString();
    }

    String page() {
        return shadowOf((WebView) view(R.id.animatedWebView)).getLastLoadDataWithBaseURL().data;
    }

    static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, and meta state is 0.
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    /**
     * Timer.schedule throws IllegalStateException once the timer is cancelled, so reaching fail
     * means the timer is still live.
     */
    static void assertCancelled(java.util.Timer timer) {
        try {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 1000);
            fail("timer still running");
        } catch (IllegalStateException expected) {
        }
    }

    String nextStartedData() {
        // getNextStartedActivity removes the intent it returns, so each call checks one new
        // launch.
        return shadowOf(scanner).getNextStartedActivity().getDataString();
    }

    @Test
    public void startShowsReadyScannerWithUpHome() {
        launch();
        assertEquals(READY, status());
        int options = scanner.getSupportActionBar().getDisplayOptions();
        // DISPLAY_HOME_AS_UP must be set for the up button that toggles the drawer.
        assertTrue((options & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void homeTogglesDrawerAndBackClosesItBeforeFinishing() {
        launch();
        AnimationLayout layout = scanner.animationLayout;
        View sidebar = view(IdResources.animation_layout_sidebar);
        View content = view(IdResources.animation_layout_content);

        pressHome();
        assertTrue(layout.isOpened());
        assertEquals(View.VISIBLE, sidebar.getVisibility());
        // When the drawer is open, the content starts exactly at the sidebar's right edge.
        assertEquals(sidebar.getWidth(), content.getLeft());

        pressHome();
        assertFalse(layout.isOpened());
        assertEquals(0, content.getLeft());

        pressHome();
        // With the drawer open, the first back only closes it; the second back finishes the
        // activity.
        scanner.onBackPressed();
        slide();
        assertFalse(layout.isOpened());
        assertFalse(scanner.isFinishing());
        scanner.onBackPressed();
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void firstResumeOpensDrawerAndClosesItLater() throws Exception {
        // Enabled only here, so this launch peeks at the drawer and then clears the flag.
        FeatureFlags.firstResume = true;
        launch();
        slide();
        assertTrue(scanner.animationLayout.isOpened());
        assertFalse(FeatureFlags.firstResume);

        // A real sleep is needed because the close runs on a java.util.Timer thread; idling then
        // runs the close that it posted to the main looper.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        slide();
        assertFalse(scanner.animationLayout.isOpened());

        // Later resumes leave the drawer shut because the flag is already false.
        controller.pause().resume();
        slide();
        assertFalse(scanner.animationLayout.isOpened());
    }

    @Test
    public void drawerLinksOpenStorePageOrInstalledApp() {
        launch();
        String draw1 = scanner.getString(StringResources.draw1Package);
        view(IdResources.draw1).performClick();
        assertEquals("market://details?id=" + draw1, nextStartedData());
        view(IdResources.draw3).performClick();
        assertEquals("market://details?id=" + scanner.getString(StringResources.draw3Package), nextStartedData());
        view(IdResources.iconpro).performClick();
        assertEquals("market://details?id=" + scanner.getString(StringResources.proPackage), nextStartedData());

        String draw2 = scanner.getString(StringResources.draw2Package);
        ComponentName installed = new ComponentName(draw2, draw2 + ".Main");
        ShadowPackageManager packages = shadowOf(scanner.getPackageManager());
        // Registering a launcher activity for draw2 makes it count as installed, so the click
        // starts that component instead of the store page.
        packages.addActivityIfNotPresent(installed);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(installed, filter);
        view(IdResources.draw2).performClick();
        assertEquals(installed, shadowOf(scanner).getNextStartedActivity().getComponent());

        // The window focus change is what sizes the pro icon to match the draw2 icon, once the
        // views have real sizes.
        controller.windowFocusChanged(true);
        View proIcon = view(IdResources.iconproimg);
        assertTrue(view(IdResources.draw2icon).getWidth() > 0);
        assertEquals(view(IdResources.draw2icon).getWidth(), proIcon.getLayoutParams().width);
        assertEquals(view(IdResources.draw2icon).getHeight(), proIcon.getLayoutParams().height);
    }

    @Test
    public void appSubmenuLinksEachEntryToItsPackage() {
        launch();
        MenuBuilder menu = new MenuBuilder(scanner);
        // Building the menu directly with an ActionBarSherlock MenuBuilder lets the test read and
        // invoke the items.
        scanner.onCreateOptionsMenu(menu);
        SubMenu app = null;
        for (int i = 0; i < menu.size(); i++) {
            // The APP submenu is found by its title; if it is missing, app stays null and the next
            // line throws.
            if ("APP".equals(menu.getItem(i).getTitle())) app = menu.getItem(i).getSubMenu();
        }
        MenuItemImpl appItem = (MenuItemImpl) app.getItem();
        // requiresActionButton means the item is always shown as an action button.
        assertTrue(appItem.requiresActionButton());
        assertEquals(R.drawable.more, shadowOf(appItem.getIcon()).getCreatedFromResId());

        int[] texts = { StringResources.menu1Text, StringResources.menu2Text, StringResources.menu3Text,
                StringResources.menu4Text, StringResources.menu5Text, StringResources.menu6Text };
        int[] packages = { StringResources.menu1Package, StringResources.menu2Package, StringResources.menu3Package,
                StringResources.menu4Package, StringResources.menu5Package, StringResources.menu6Package };
        assertEquals(6, app.size());
        for (int n = 0; n < 6; n++) {
            MenuItem entry = app.getItem(n);
            assertEquals(scanner.getString(texts[n]), entry.getTitle());
            // invoke must report the click as handled and start the store link for that entry's
            // package.
            assertTrue(((MenuItemImpl) entry).invoke());
            assertEquals("market://details?id=" + scanner.getString(packages[n]), nextStartedData());
        }
    }

    @Test
    public void shareItemOffersScannerShareIntent() {
        launch();
        MenuBuilder menu = new MenuBuilder(scanner);
        scanner.onCreateOptionsMenu(menu);
        MenuItem share = menu.findItem(IdResources.menu_item_share_action_provider_action_bar);
        // The menu must hold the very provider that the scanner keeps in shareProvider.
        assertSame(scanner.shareProvider, share.getActionProvider());
        assertTrue(share.getActionProvider() instanceof ShareActionProvider);

        Intent intent = scanner.createShareIntent();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Checkout "));
        // The scanner does not consume the selection of a share target.
        assertFalse(scanner.onShareTargetSelected(scanner.shareProvider, intent));
    }

    @Test
    public void pressScansAndEarlyLiftCancels() {
        launch();
        View web = view(R.id.animatedWebView);
        // Pressing starts a scan: the status changes and the laser image is loaded into the web
        // view.
        web.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        assertEquals("Scanning wait...", status());
        assertTrue(page().contains("file:///android_asset/greenLaserRay.png"));

        // Lifting before the scan ends cancels it: the ready text returns, the page is blank and
        // the timer is cancelled.
        web.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 10, 10));
        assertEquals(READY, status());
        assertEquals("<html><body></body></html>", page());
        assertCancelled(scanner.scanTimer);
    }

    @Test
    public void openDrawerTakesTouchesAndOnlyCloses() {
        launch();
        View[] targets = { view(R.id.animatedWebView), view(R.id.web_layout), view(R.id.scanning) };
        for (View target : targets) {
            pressHome();
            assertTrue(scanner.animationLayout.isOpened());
            // The listener is called directly; closing the drawer leaves the scanner idle, with no
            // scan timer created.
            shadowOf(target).getOnTouchListener().onTouch(target, touch(MotionEvent.ACTION_DOWN, 10, 10));
            slide();
            assertFalse(scanner.animationLayout.isOpened());
            assertEquals(READY, status());
            assertEquals(null, scanner.scanTimer);
        }
    }

    @Test
    public void drawerLayoutHandsContentTapsToItsListener() {
        launch();
        AnimationLayout layout = scanner.animationLayout;
        // The sidebar takes 90% of the layout width, truncated: a 480 px layout gives a 432 px
        // sidebar.
        assertEquals((int) (layout.getWidth() * 0.9), view(IdResources.animation_layout_sidebar).getWidth());
        final int[] taps = { 0 };
        final boolean[] consume = { true };
        layout.setListener(new DrawerListener() {
            @Override
            public boolean onContentTouched() {
                taps[0]++;
                return consume[0];
            }
        });
        // While the drawer is closed, taps are not intercepted and the listener is never called.
        assertFalse(layout.onInterceptTouchEvent(touch(MotionEvent.ACTION_DOWN, 20, 20)));
        assertFalse(layout.onInterceptTouchEvent(touch(MotionEvent.ACTION_UP, 20, 20)));
        assertEquals(0, taps[0]);

        layout.open();
        slide();
        // A point 20 px inside the content, which now starts at the sidebar's edge.
        float x = view(IdResources.animation_layout_content).getLeft() + 20;
        // DOWN is never intercepted; on UP the listener's return value decides, true here and
        // false on the next tap.
        assertFalse(layout.onInterceptTouchEvent(touch(MotionEvent.ACTION_DOWN, x, 20)));
        assertTrue(layout.onInterceptTouchEvent(touch(MotionEvent.ACTION_UP, x, 20)));
        consume[0] = false;
        layout.onInterceptTouchEvent(touch(MotionEvent.ACTION_DOWN, x, 20));
        assertFalse(layout.onInterceptTouchEvent(touch(MotionEvent.ACTION_UP, x, 20)));
        // Both taps reached the listener, whatever it returned.
        assertEquals(2, taps[0]);

        int width = layout.getWidth(), height = layout.getHeight();
        // Children are placed relative to the layout, so offsetting it by (10,30) leaves the
        // sidebar at 0, the content at the sidebar's width and the bottom at the layout height.
        layout.layout(10, 30, 10 + width, 30 + height);
        assertEquals(0, view(IdResources.animation_layout_sidebar).getLeft());
        assertEquals(view(IdResources.animation_layout_sidebar).getWidth(), view(IdResources.animation_layout_content).getLeft());
        assertEquals(height, view(IdResources.animation_layout_content).getBottom());
    }
}
