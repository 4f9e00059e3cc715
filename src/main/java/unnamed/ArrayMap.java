/*
 * Presents ArrayMapBase storage through the Map interface. Bulk insertion asks the base for room
 * first and then adds each entry through put. keySet, values and entrySet all come from one
 * ArrayMapCollections that is built on first use and bound to this map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Map on top of ArrayMapBase; the key, value and entry views come from MapCollections.
 */
public class ArrayMap extends ArrayMapBase implements Map {
    /**
     * Stays null until a view method first runs; from then on, all three views share this one
     * instance.
     */
    MapCollections collections;

    // creates the collection views on first use
    private MapCollections getCollections() {
        if (collections == null) {
            collections = new ArrayMapCollections(this);
        }
        return collections;
    }

    @Override
    public void putAll(Map map) {
        // Requests room for the current size plus every incoming entry, a total reached only when
        // none of the incoming keys is already here.
        ensureCapacity(size + map.size());
        for (Object object: map.entrySet()) {
            Map.Entry entry = (Map.Entry)object;
            // Entries are added one at a time through put, in the order the incoming map's entry
            // set iterates them.
            put(entry.getKey(), entry.getValue());
        }
    }

    public boolean removeAll(Collection collection) {
        return MapCollections.removeAll(this, collection);
    }

    @Override
    public Set keySet() {
        return getCollections().getKeySet();
    }

    @Override
    public Collection values() {
        return getCollections().getValues();
    }

    @Override
    public Set entrySet() {
        return getCollections().getEntrySet();
    }
}
