/*
 * Robolectric tests for the mood result screen. The first test drives a real scan from MoodScanner
 * until it starts MoodResult. It then checks that back, up and share are refused with a toast
 * while the analysis runs, that a heartbeat image shows first, and that the finished page shows a
 * colour and a mood taken from the string resources. The second test checks how sharing trims a
 * long detail and that pausing ends the screen and its timer. Both wait on real Timer threads, so
 * they take seconds.
 */
package com.mivevex.mood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.NavUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.mivevex.moodscanner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

import unnamed.FeatureFlags;

@RunWith(RobolectricTestRunner.class)
public class MoodResultTest {

    /**
     * Clears the flag that makes the first resume open the drawer, so scans start with the drawer
     * shut.
     */
    @Before
    public void noPeek() {
        FeatureFlags.firstResume = false;
    }

    /** Lets real time pass, running what the timers post, until the condition holds. */
    static boolean waitFor(long maxMillis, java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(100);
        }
        return false;
    }

    static String page(MoodResult result) {
        ShadowWebView.LoadDataWithBaseURL load = shadowOf(result.webView).getLastLoadDataWithBaseURL();
        // Gives an empty string while nothing has been loaded, so contains checks simply fail
        // until a page appears.
        return load == null ? "" : load.data;
    }

    static void assertWaitToastAndStays(MoodResult result) {
        assertEquals("Analyzing wait...", ShadowToast.getTextOfLatestToast());
        assertFalse(result.isFinishing());
        // Reset so that the next call sees only a toast raised after this one.
        ShadowToast.reset();
    }

    @Test
    public void scanOpensResultThatRevealsAMoodBehindGates() throws Exception {
        MoodScannerTest scan = new MoodScannerTest();
        scan.launch();
        final MoodScanner scanner = scan.scanner;
        View web = scanner.findViewById(R.id.animatedWebView);
        // Holding the press, with no ACTION_UP yet, lets the scan run to its end and start
        // MoodResult.
        web.dispatchTouchEvent(MoodScannerTest.touch(MotionEvent.ACTION_DOWN, 10, 10));
        final Intent[] started = new Intent[1];
        assertTrue(waitFor(16000, () -> (started[0] = shadowOf(scanner).getNextStartedActivity()) != null));
        assertEquals(MoodResult.class.getName(), started[0].getComponent().getClassName());
        // The scanner stays blocked after starting the result, so a late lift must not reset its
        // status.
        assertTrue(scanner.scanBlocked);
        web.dispatchTouchEvent(MoodScannerTest.touch(MotionEvent.ACTION_UP, 10, 10));
        assertEquals("Scanning wait...", scan.status());
        // A pause/resume cycle, as when coming back from the result, clears the block.
        scan.controller.pause().resume();
        assertFalse(scanner.scanBlocked);

        final MoodResult result = Robolectric.buildActivity(MoodResult.class, started[0]).setup().get();
        assertEquals(View.VISIBLE, result.analyzingText.getVisibility());
        // Until analysis ends, back, up and share are each answered with the wait toast, and the
        // screen stays open.
        assertTrue(result.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertWaitToastAndStays(result);
        shadowOf(result).clickMenuItem(android.R.id.home);
        assertWaitToastAndStays(result);
        assertTrue(result.onShareTargetSelected(null, result.createShareIntent()));
        assertWaitToastAndStays(result);

        // The heartbeat image appears first, then analysisDone turns true within 15 s.
        assertTrue(waitFor(5000, () -> page(result).contains("file:///android_asset/heartbeat.jpg")));
        assertFalse(result.analysisDone);
        assertTrue(waitFor(15000, () -> result.analysisDone));
        assertEquals(View.GONE, result.analyzingText.getVisibility());
        String page = page(result);
        assertTrue(Arrays.asList(result.colorHexes).contains(result.colorHex));
        assertTrue(page.contains("bgcolor='" + result.colorHex + "'"));
        assertTrue(page.contains(">" + result.moodName + "</div>"));
        assertTrue(page.contains(">" + result.moodDetail + "</div>"));
        boolean known = false;
        // The strings mood1..mood177 have the form name$detail$, and the pair shown must match one
        // of them.
        for (int n = 1; n <= 177; n++) {
            int id = result.getResources().getIdentifier("mood" + n, "string", "com.mivevex.moodscanner");
            known |= result.getString(id).equals(result.moodName + "$" + result.moodDetail + "$");
        }
        assertTrue(known);

        // With the analysis done, share returns false and up raises no toast.
        assertFalse(result.onShareTargetSelected(null, result.createShareIntent()));
        // Robolectric does not carry out navigateUpTo: up passes the gate to the manifest parent.
        shadowOf(result).clickMenuItem(android.R.id.home);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        Intent up = NavUtils.getParentActivityIntent(result);
        assertEquals(MoodScanner.class.getName(), up.getComponent().getClassName());
        // Back is still consumed, but now it finishes the screen.
        assertTrue(result.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(result.isFinishing());
    }

    @Test
    public void shareCutsLongDetailAndLeavingEndsTheScreen() {
        ActivityController<MoodResult> controller = Robolectric.buildActivity(MoodResult.class).setup();
        MoodResult result = controller.get();
        result.moodName = "Calm";
        // A 42-character detail is kept whole; at 43 characters it is cut to the first 42 followed
        // by '...'.
        result.moodDetail = "123456789012345678901234567890123456789012";
        Intent share = result.createShareIntent();
        assertEquals("My Mood is Calm.", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("My Mood is 'Calm : " + result.moodDetail + "'"));
        result.moodDetail = result.moodDetail + "X";
        String text = result.createShareIntent().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("My Mood is 'Calm : 123456789012345678901234567890123456789012...'"));

        // Pausing finishes the result screen and cancels its timer.
        controller.pause();
        assertTrue(result.isFinishing());
        MoodScannerTest.assertCancelled(result.timer);
    }
}
