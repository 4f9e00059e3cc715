/*
 * The value returned here becomes AnimationLayout's intercept result for the tap's ACTION_UP, as
 * the layout test shows.
 */
package unnamed;

/**
 * Told of a tap that starts and ends on the content while the drawer is open; returning true
 * consumes it.
 */
public interface DrawerListener {
    boolean onContentTouched();
}
