/*
 * Adapts a CreatorDelegate to Parcelable.ClassLoaderCreator: both createFromParcel forms and
 * newArray forward to the one delegate, and the one-argument form passes a null loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// API 13 and up: the creator also takes the class loader and hands it on
class CreatorApi13 implements Parcelable.ClassLoaderCreator {
    final CreatorDelegate helper;

    CreatorApi13(CreatorDelegate helper) {
        this.helper = helper;
    }

    /**
     * Returns the plain Creator type; the class-loader method is still reachable through a cast.
     */
    static Parcelable.Creator create(CreatorDelegate helper) {
        return new CreatorApi13(helper);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.helper.createFromParcel(parcel, null);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return this.helper.createFromParcel(parcel, loader);
    }

    @Override
    public Object[] newArray(int size) {
        return this.helper.newArray(size);
    }
}
