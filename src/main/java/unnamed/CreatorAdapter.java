/*
 * Wraps a CreatorDelegate as a plain Parcelable.Creator that forwards both calls, and
 * CreatorFactory picks it below HONEYCOMB_MR2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// API < 13
class CreatorAdapter implements Parcelable.Creator {
    final CreatorDelegate helper;

    public CreatorAdapter(CreatorDelegate helper) {
        this.helper = helper;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Passes null as the delegate's second argument because this method receives only the
        // parcel.
        return this.helper.createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return this.helper.newArray(size);
    }
}
