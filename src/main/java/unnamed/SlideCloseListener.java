/*
 * Ends a closing slide: when the content's animation finishes, the layout is marked closed, laid
 * out again and the sidebar hidden; start and repeat need no action.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.mivevex.drawer.AnimationLayout;

public class SlideCloseListener implements Animation.AnimationListener {
    final AnimationLayout layout;
    final View sidebar;
    final View content;

    public SlideCloseListener(AnimationLayout layout, View sidebar, View content) {
        this.layout = layout;
        this.sidebar = sidebar;
        this.content = content;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Clearing the animation lets startSlide run again; the new layout places the content.
        content.clearAnimation();
        // Set before requestLayout so that the next pass puts the content back at the left edge.
        layout.opened = false;
        layout.requestLayout();
        // Hiding waits for the end so that the sidebar stays on screen while the slide runs.
        sidebar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
