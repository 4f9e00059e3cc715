/*
 * Declares the two creation steps that a Creator wrapper such as CreatorApi13 forwards to.
 */
package unnamed;

import android.os.Parcel;

/**
 * Builds the objects of a Parcelable.Creator made by CreatorFactory; loader is null before API 13.
 */
public interface CreatorDelegate {
    Object createFromParcel(Parcel parcel, ClassLoader loader);

    Object[] newArray(int size);
}
