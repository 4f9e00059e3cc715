/*
 * Hosts the sliding drawer. The back button closes an open drawer before it finishes the activity,
 * and the drawer buttons get their click listeners once the layout exists. On the first resume,
 * the drawer opens and a timer task is scheduled to close it.
 */
package com.mivevex.drawer;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.actionbarsherlock.widget.ShareActionProvider.OnShareTargetSelectedListener;

import java.util.Timer;

import unnamed.Draw1ClickListener;
import unnamed.Draw2ClickListener;
import unnamed.Draw3ClickListener;
import unnamed.DrawerCloseTask;
import unnamed.FeatureFlags;
import unnamed.IconProClickListener;
import unnamed.IdResources;

public class MainActivity extends BaseActivity implements OnShareTargetSelectedListener {

	public AnimationLayout animationLayout;

	/**
	 * Returns true only when an open drawer was asked to close, which lets onBackPressed consume
	 * the press.
	 */
	public boolean closeDrawer() {
		boolean result = false;
		if (animationLayout.isOpened()) {
			animationLayout.close();
			result = true;
		}
		return result;
	}

	public void toggleDrawer() {
		animationLayout.startSlide();
	}

	@Override
	public void onBackPressed() {
		if (!closeDrawer()) {
			finish();
		}
	}

	private void bindDrawerButtons() {

		findViewById(IdResources.draw1).setOnClickListener(new Draw1ClickListener(this));
		findViewById(IdResources.draw2).setOnClickListener(new Draw2ClickListener(this));
		findViewById(IdResources.draw3).setOnClickListener(new Draw3ClickListener(this));
		findViewById(IdResources.iconpro).setOnClickListener(new IconProClickListener(this));

	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// onPostCreate runs before onResume, so animationLayout is already set when onResume opens
		// the drawer.
		animationLayout = (AnimationLayout) findViewById(IdResources.animation_layout);
		bindDrawerButtons();
	}

	@Override
	public void onResume() {

		// This is a one-shot: clearing the flag opens the drawer on just one resume.
		// DrawerCloseTask runs 1500 ms later on the Timer's thread.
		if (FeatureFlags.firstResume) {

			animationLayout.open();

			Timer timer = new Timer();
			timer.schedule(new DrawerCloseTask(this), 1500L);

			FeatureFlags.firstResume = false;

		}

		super.onResume();

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Views report their real sizes only after layout, so the width and height of draw2icon
		// read here are copied onto iconproimg to give both icons the same size.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(findViewById(IdResources.draw2icon).getWidth(), findViewById(IdResources.draw2icon).getHeight());


		findViewById(IdResources.iconproimg).setLayoutParams(lp);

	}
	

}
