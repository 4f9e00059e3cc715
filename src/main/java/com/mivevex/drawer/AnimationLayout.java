/*
 * Hosts a sidebar and a content view, and slides the content sideways by the sidebar's width to
 * show or hide the sidebar. onFinishInflate finds both children by id and builds the open and
 * close listeners, so it must run before any slide. onMeasure sizes the sidebar to 90% of this
 * view's width and stores that width as the slide distance that onLayout and startSlide share. The
 * opened flag sets the content's offset in onLayout, the slide direction in startSlide, and
 * whether taps on the shifted content reach the listener.
 */
package com.mivevex.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import unnamed.DrawerListener;
import unnamed.IdResources;
import unnamed.SlideCloseListener;
import unnamed.SlideOpenListener;

public class AnimationLayout extends ViewGroup {

	/**
	 * When true, the sidebar sits at the left edge and the content moves right to open; when
	 * false, both are mirrored.
	 */
	protected boolean leftAligned = true;
	protected int sidebarWidth = 150;
	protected View sidebar;
	protected View content;
	public boolean opened;
	protected SlideOpenListener openListener;
	protected SlideCloseListener closeListener;
	protected Animation animation;
	protected boolean touchStarted = false;


	public AnimationLayout(Context context) {
        this(context, null);
    }

    public AnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

	public boolean isOpened() {
		return opened;
	}

	public void startSlide() {
		
		// While content still has an animation attached, further calls do nothing, so repeated
		// calls cannot start overlapping slides.
		if (content.getAnimation() != null) return;
		
			
		if (opened) {
			if (leftAligned) {
				// Opened and left-aligned, the content moves left by sidebarWidth, back over the
				// sidebar.
				animation = new TranslateAnimation(0, -sidebarWidth, 0, 0);
			} else {
				animation = new TranslateAnimation(0, sidebarWidth, 0, 0);
			}
			animation.setAnimationListener(closeListener);
			
		} else {
			if (leftAligned) {
				animation = new TranslateAnimation(0, sidebarWidth, 0, 0);
			} else {
				animation = new TranslateAnimation(0, -sidebarWidth, 0, 0);			
			}
			animation.setAnimationListener(openListener);
		}

		animation.setDuration(500);		
		// Fill-after keeps the content drawn at its end offset once the 500 ms slide finishes.
		animation.setFillAfter(true);
		animation.setFillEnabled(true);
		
		content.startAnimation(animation);
	}

	public void open() {
		if (!opened) {
			startSlide();
		}
	}

	public void close() {
		if (opened) {
			startSlide();
		}
	}

	@Override
	protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {

		if (child == sidebar) {
			int mode = MeasureSpec.getMode(parentWidthMeasureSpec);
			// This is reached through measureChildren in onMeasure, after super.onMeasure has set
			// this view's width. With a measured width of 400, the sidebar is measured against 360
			// in the parent's mode.
			super.measureChild(child, MeasureSpec.makeMeasureSpec((int)(getMeasuredWidth()*0.9), mode), parentHeightMeasureSpec);			
		} else {
			super.measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec);
		}
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		
		sidebar = findViewById(IdResources.animation_layout_sidebar);
		content = findViewById(IdResources.animation_layout_content);

		if (sidebar == null)
			throw new NullPointerException("no view id = animation_sidebar");
		if (content == null)
			throw new NullPointerException("no view id = animation_content");

		openListener = new SlideOpenListener(this, sidebar, content);
		closeListener = new SlideCloseListener(this, sidebar, content);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean captureEvent = false;

		if (!isOpened()) {
			return captureEvent;
		}
		
		int x;
		int y;
		int action = ev.getAction();
		if ( (action != MotionEvent.ACTION_UP) && (action != MotionEvent.ACTION_DOWN) ) {
			return captureEvent;
		}
		
		// A tap counts only when it starts and ends on the shifted content view
	    x = (int) ev.getX();
	    y = (int) ev.getY();
	    if (content.getLeft() < x 
	    		&& content.getRight() > x 
	    		&& content.getTop() < y 
	    		&& content.getBottom() > y) {
			if (action == MotionEvent.ACTION_DOWN) {
				touchStarted = true;
			}
		} else {
			touchStarted = false;
		}

	    // A tap is reported only on ACTION_UP after a DOWN inside content, and only when a
	    // listener is set. The listener's return value decides whether the event is intercepted.
	    if (touchStarted 
	    		&& action == MotionEvent.ACTION_UP ) {
			if (listener != null) {
				touchStarted = false;
				captureEvent = listener.onContentTouched();
			}
		}
		return captureEvent;
	}
	
	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b){
		// l, t, r and b are in the parent's coordinates; the children are laid out in this view's.
		r -= l; b -= t; l = 0;
		int left = 0;
		if (!leftAligned) {
			// Right-aligned with a width of 400 and a sidebarWidth of 360, the sidebar spans 40 to
			// 400.
			left = r - sidebarWidth;
		} else {
			left = l;
		}
		sidebar.layout(left, 0, left + sidebarWidth, 0 + sidebar.getMeasuredHeight());
		if (opened) {
			if (leftAligned) {
				// When opened, the content is laid out shifted by sidebarWidth, partly past the
				// edge, which is where an open slide of that distance ends.
				content.layout(l + sidebarWidth, 0, r + sidebarWidth, b);
			} else {
				content.layout(l - sidebarWidth, 0, r - sidebarWidth, b);
			}
		} else {
			content.layout(l, 0, r, b);
		}


	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		super.measureChildren(widthMeasureSpec, heightMeasureSpec);
		// This is read after measureChildren, so it holds the 90% width given to the sidebar.
		sidebarWidth = sidebar.getMeasuredWidth();
	}


	public DrawerListener listener;

	public void setListener(DrawerListener listener) {
		this.listener = listener;
	}

}
