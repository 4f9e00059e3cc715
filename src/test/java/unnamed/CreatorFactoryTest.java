/*
 * Runs under Robolectric and checks two wrappers around a delegate that reads a string from a
 * parcel. The factory's creator must be a class-loader-aware creator that forwards the caller's
 * loader and the array size. The plain adapter must hand the delegate no loader at all. Named
 * records the last loader it received, so each test can see what was forwarded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreatorFactoryTest {

    /** Reads a string and remembers the loader that it was handed. */
    static class Named implements CreatorDelegate {
        ClassLoader loader;

        @Override
        public Object createFromParcel(Parcel parcel, ClassLoader loader) {
            this.loader = loader;
            return parcel.readString();
        }

        @Override
        public Object[] newArray(int size) {
            return new String[size];
        }
    }

    static Parcel parcelOf(String text) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(text);
        // Rewinds to the start so the delegate's read sees the string just written; otherwise
        // reading begins past the data.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void creatorHandsTheDelegateItsClassLoader() {
        Named delegate = new Named();
        Parcelable.Creator creator = CreatorFactory.newCreator(delegate);
        assertTrue(creator instanceof Parcelable.ClassLoaderCreator);
        ClassLoader loader = getClass().getClassLoader();
        assertEquals("calm", ((Parcelable.ClassLoaderCreator) creator).createFromParcel(parcelOf("calm"), loader));
        assertSame(loader, delegate.loader);
        assertEquals(3, creator.newArray(3).length);
    }

    @Test
    public void beforeApi13TheDelegateGetsNoClassLoader() {
        Named delegate = new Named();
        // Preset to a non-null loader so the later null check proves the adapter passed null, not
        // merely that nothing was recorded.
        delegate.loader = getClass().getClassLoader();
        assertEquals("calm", new CreatorAdapter(delegate).createFromParcel(parcelOf("calm")));
        assertNull(delegate.loader);
    }
}
