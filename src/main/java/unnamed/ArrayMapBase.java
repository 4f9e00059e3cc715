/*
 * Implements a small map as a linear scan over one flat array, so entries keep insertion order and
 * each lookup costs time in proportion to size. put overwrites the value of a key already present,
 * in place, or grows the array and appends a new pair. removeAt closes the gap by shifting later
 * pairs left. Keys and values may be null.
 */
package unnamed;

/**
 * Keeps a map's entries in one array: the key of entry i at 2i and its value at 2i+1, for the
 * first size entries.
 */
public class ArrayMapBase {
    Object[] array = new Object[0];
    int size;

    /**
     * Null-safe equality: null matches only null, and anything else is compared with equals.
     */
    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public int indexOfKey(Object key) {
        for (int i = 0; i < size; i++) {
            if (same(array[i << 1], key)) return i;
        }
        return -1;
    }

    public int indexOfValue(Object value) {
        for (int i = 0; i < size; i++) {
            if (same(array[(i << 1) + 1], value)) return i;
        }
        return -1;
    }

    /**
     * Capacity counts entries, so the array needs twice as many slots; only the 2*size live slots
     * are copied.
     */
    public void ensureCapacity(int minimumCapacity) {
        if (array.length < minimumCapacity << 1) {
            Object[] grown = new Object[minimumCapacity << 1];
            System.arraycopy(array, 0, grown, 0, size << 1);
            array = grown;
        }
    }

    public Object setValueAt(int index, Object value) {
        Object old = array[(index << 1) + 1];
        array[(index << 1) + 1] = value;
        return old;
    }

    public Object removeAt(int index) {
        Object old = array[(index << 1) + 1];
        // Shifts every later pair one pair left; for example, removing index 1 of 3 copies slots
        // 4..5 onto 2..3.
        System.arraycopy(array, (index + 1) << 1, array, index << 1, (size - index - 1) << 1);
        size--;
        // The old last pair is now a duplicate of the one before it; clearing it drops those
        // references.
        array[size << 1] = null;
        array[(size << 1) + 1] = null;
        return old;
    }

    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) return setValueAt(index, value);
        // Asks for double the current capacity, or one entry when empty: size 0 asks for 1 entry
        // (2 slots), and size 2 asks for 4 entries (8 slots).
        ensureCapacity(Math.max(size + 1, size << 1));
        array[size << 1] = key;
        array[(size << 1) + 1] = value;
        size++;
        return null;
    }

    public void clear() {
        array = new Object[0];
        size = 0;
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public Object get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? array[(index << 1) + 1] : null;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    public Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }
}
