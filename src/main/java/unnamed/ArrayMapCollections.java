/*
 * Supplies every MapCollections hook by forwarding to the owning ArrayMap, reading its fields
 * directly or calling its methods. The key, value and entry views therefore act on the owner's
 * live storage and never keep a copy.
 */
package unnamed;

import java.util.Map;

class ArrayMapCollections extends MapCollections {
    final ArrayMap owner;

    ArrayMapCollections(ArrayMap owner) {
        this.owner = owner;
    }

    @Override
    protected int getSize() {
        // Reads the owner's size field on each call, so views report the count at the moment they
        // are asked.
        return owner.size;
    }

    @Override
    protected int indexOfKey(Object key) {
        return owner.indexOfKey(key);
    }

    // keys and values sit side by side in the backing array
    @Override
    protected Object getEntryPart(int index, int offset) {
        // Each entry fills two neighbouring slots, so entry 2 with offset 1 reads array[(2 << 1) +
        // 1], which is array[5].
        return owner.array[(index << 1) + offset];
    }

    @Override
    protected Object setValueAt(int index, Object value) {
        return owner.setValueAt(index, value);
    }

    @Override
    protected void removeAt(int index) {
        owner.removeAt(index);
    }

    @Override
    protected void put(Object key, Object value) {
        owner.put(key, value);
    }

    @Override
    protected int indexOfValue(Object value) {
        return owner.indexOfValue(value);
    }

    @Override
    protected Map getMap() {
        return owner;
    }

    @Override
    protected void clear() {
        owner.clear();
    }
}
