/*
 * Supplies java.util Set and Collection views over any map that can address its entries by
 * position from 0 to getSize()-1. Subclasses implement the abstract index operations. The views
 * and their shared IndexIterator call those operations for every read, write and removal, so a
 * change made through a view reaches the map at once. The iterator assumes that removing an entry
 * shifts later ones down one position.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Key, value and entry views of a map kept by index. They copy nothing: every read and change
 * goes through the members below.
 */
abstract class MapCollections {

    protected abstract int getSize();

    protected abstract int indexOfKey(Object key);

    protected abstract int indexOfValue(Object value);

    /**
     * Returns the key of entry index for offset 0 and its value for offset 1; the views never pass
     * other offsets.
     */
    protected abstract Object getEntryPart(int index, int offset);

    protected abstract Object setValueAt(int index, Object value);

    protected abstract void removeAt(int index);

    protected abstract void put(Object key, Object value);

    protected abstract Map getMap();

    protected abstract void clear();

    /**
     * Removes each element of collection as a key and reports whether the size changed; absent or
     * repeated keys are skipped. For example, keys {a,b} with [b,x] go from 2 to 1 and give true.
     */
    public static boolean removeAll(Map map, Collection collection) {
        int oldSize = map.size();
        for (Object key : collection) {
            map.remove(key);
        }
        return oldSize != map.size();
    }

    // walks the entries by index; offset 0 gives keys, 1 values, -1 the entries themselves
    final class IndexIterator implements Iterator {
        final int offset;
        /**
         * Position of the entry last returned; -1 before the first call to next.
         */
        int index = -1;
        /**
         * Allows one remove per next, as Iterator requires.
         */
        boolean canRemove;

        IndexIterator(int offset) {
            this.offset = offset;
        }

        @Override
        public boolean hasNext() {
            return index + 1 < getSize();
        }

        @Override
        public Object next() {
            if (!hasNext()) throw new NoSuchElementException();
            index++;
            canRemove = true;
            // An IndexEntry holds only the position, so its key and value are read from the map
            // when asked for.
            return offset < 0 ? new IndexEntry(index) : getEntryPart(index, offset);
        }

        @Override
        public void remove() {
            if (!canRemove) throw new IllegalStateException();
            // Stepping index back makes the next call return the entry that shifted into the freed
            // position. Removing at 1 of 3 leaves index 0, and next then reads the former third
            // entry at position 1.
            removeAt(index--);
            canRemove = false;
        }
    }

    final class IndexEntry implements Map.Entry {
        final int index;

        IndexEntry(int index) {
            this.index = index;
        }

        @Override
        public Object getKey() {
            return getEntryPart(index, 0);
        }

        @Override
        public Object getValue() {
            return getEntryPart(index, 1);
        }

        @Override
        public Object setValue(Object value) {
            // Writes straight into the map and returns the previous value.
            return setValueAt(index, value);
        }
    }

    public Set getKeySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new IndexIterator(0);
            }

            @Override
            public int size() {
                return getSize();
            }

            @Override
            public boolean contains(Object key) {
                return indexOfKey(key) >= 0;
            }

            // Returns false when the key is absent, as Set.remove requires, without touching the
            // map.
            @Override
            public boolean remove(Object key) {
                int index = indexOfKey(key);
                if (index < 0) return false;
                removeAt(index);
                return true;
            }

            @Override
            public void clear() {
                // Empties the whole map in one call rather than removing entries one by one
                // through the iterator.
                MapCollections.this.clear();
            }
        };
    }

    /**
     * There is no remove override: AbstractCollection.remove finds a matching value through the
     * iterator and removes it with IndexIterator.remove.
     */
    public Collection getValues() {
        return new AbstractCollection() {
            @Override
            public Iterator iterator() {
                return new IndexIterator(1);
            }

            @Override
            public int size() {
                return getSize();
            }

            @Override
            public boolean contains(Object value) {
                return indexOfValue(value) >= 0;
            }

            @Override
            public void clear() {
                MapCollections.this.clear();
            }
        };
    }

    public Set getEntrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new IndexIterator(-1);
            }

            @Override
            public int size() {
                return getSize();
            }

            @Override
            public boolean contains(Object object) {
                // An entry is contained when its key is present and the stored value equals its
                // value, with null matching only null.
                if (!(object instanceof Map.Entry)) return false;
                Map.Entry entry = (Map.Entry) object;
                int index = indexOfKey(entry.getKey());
                if (index < 0) return false;
                Object value = getEntryPart(index, 1);
                return value == null ? entry.getValue() == null : value.equals(entry.getValue());
            }

            @Override
            public void clear() {
                MapCollections.this.clear();
            }
        };
    }
}
