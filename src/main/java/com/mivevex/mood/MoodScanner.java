/*
 * Runs the scan screen: pressing on the web view shows a scrolling laser image and schedules a
 * ScanTimeoutTask after a random 9 to 13 seconds. Releasing before then cancels that task and
 * restores the idle text and a blank page. Every touch first tries to close the navigation drawer,
 * and no scan starts while scanBlocked is true. onResume clears that flag, refreshes the share
 * intent and blanks the page. openResultScreen starts MoodResult.
 */
package com.mivevex.mood;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.actionbarsherlock.view.MenuItem;
import com.mivevex.drawer.MainActivity;
import com.mivevex.moodscanner.R;

import java.util.Random;
import java.util.Timer;

import unnamed.DrawerCloseTouchListener;
import unnamed.ScanTimeoutTask;

public class MoodScanner extends MainActivity implements View.OnTouchListener {

	TextView statusText;
	WebView webView;
	public Timer scanTimer;
	/**
	 * Cleared in onResume. While true, onTouch consumes every event without starting or ending a
	 * scan.
	 */
	public boolean scanBlocked = false;

	@SuppressLint("SetJavaScriptEnabled")
	private void resetWebView(WebView webView) {
		webView.clearHistory();
		webView.clearAnimation();
		webView.clearFormData();
		webView.clearCache(true);
		webView.getSettings().setJavaScriptEnabled(true);

	}

	public void bindDrawerButtons() {

	}

	public void openResultScreen() {
		Intent moodIntent = new Intent(this, MoodResult.class);
		this.startActivity(moodIntent);
		return;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		setContentView(R.layout.drawer);
		bindDrawerButtons();
		statusText = (TextView) findViewById(R.id.scanning);
		webView = (WebView) findViewById(R.id.animatedWebView);
		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.setOnTouchListener(this);
		resetWebView(webView);
		findViewById(R.id.web_layout).setOnTouchListener(
				new DrawerCloseTouchListener(this));
		statusText.setOnTouchListener(new DrawerCloseTouchListener(this));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			toggleDrawer();
			return true;

		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();

		if (shareProvider != null)
			shareProvider.setShareIntent(createShareIntent());

		statusText.setText("Mood Scanner is ready.\n Please use your thumb.");
		statusText.setKeepScreenOn(true);
		scanBlocked = false;
		webView.loadDataWithBaseURL("fake://why/o/why/is/this/needed",
				"<html><body></body></html>", "text/html", "utf-8", null);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// When closeDrawer returns true, the touch is used only to close the drawer, so no scan
		// starts.
		if (closeDrawer()) {
			return true;
		} else if (scanBlocked) {
			return true;
		}

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			statusText.setText("Scanning wait...");

			webView.loadDataWithBaseURL("fake://why/o/why/is/this/needed",
					"<html><body>"

							+ "<marquee direction='down' SCROLLAMOUNT='15' height='100%'>"

							+ "<img width='100%' src='file:///android_asset/greenLaserRay.png'>"

							+ "</marquee>" + "</body></html>", "text/html",
					"utf-8", null);

			// A new Timer is made for each press. ACTION_UP cancels only the one held in this
			// field.
			scanTimer = new Timer();

			final Random scanTimeRand = new Random();

			int timeToScan = 0;

			// scan lasts a random 9 to 13 seconds
			switch (scanTimeRand.nextInt(5)) {

			case 0:
				timeToScan = 9000;
				break;
			case 1:
				timeToScan = 10000;
				break;
			case 2:
				timeToScan = 11000;
				break;

			case 3:
				timeToScan = 12000;
				break;

			case 4:
				timeToScan = 13000;
				break;
			default:
				timeToScan = 11000;
			}

			scanTimer.schedule(new ScanTimeoutTask(this), timeToScan);

			return true;
		case MotionEvent.ACTION_UP:

			statusText.setText("Mood Scanner is ready.\n Please use your thumb.");

			webView.loadDataWithBaseURL("fake://why/o/why/is/this/needed",
					"<html><body></body></html>", "text/html", "utf-8", null);

			// The null check covers a release with no earlier press recorded, such as when the
			// press only closed the drawer.
			if (scanTimer != null) {
				scanTimer.cancel();
			}
			return true;

		}
		// Other actions, such as ACTION_MOVE, are not consumed.
		return false;
	};
	
	
}
