/*
 * Picks a creator by SDK level: CreatorApi13's result from HONEYCOMB_MR2 upward, otherwise a
 * CreatorAdapter around the same delegate.
 */
package unnamed;

import android.os.Build;
import android.os.Parcelable;

public class CreatorFactory {

    public static Parcelable.Creator newCreator(CreatorDelegate delegate) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2 ? CreatorApi13.create(delegate) : new CreatorAdapter(delegate);
    }
}
