/*
 * Checks ArrayMap through its Map methods and through its key, value and entry views, including
 * null keys and removal while iterating, so changes made through a view must show in the map.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ArrayMapTest {

    @Test
    public void mapWorksThroughItsViews() {
        ArrayMap map = new ArrayMap();
        assertNull(map.put("a", 1));
        map.put("b", 2);
        map.put("c", 3);
        // Replacing an existing key returns the old value and keeps both the key's position and
        // the size.
        assertEquals(1, map.put("a", 10));
        assertEquals(3, map.size());
        assertEquals(10, map.get("a"));
        assertEquals(Arrays.asList("a", "b", "c"), Arrays.asList(map.keySet().toArray()));
        assertTrue(map.values().contains(2));

        for (Object object : map.entrySet()) {
            Map.Entry entry = (Map.Entry) object;
            if (entry.getKey().equals("b")) entry.setValue(20);
        }
        assertEquals(20, map.get("b"));

        Iterator values = map.values().iterator();
        while (values.hasNext()) {
            // Removing through the values iterator deletes the whole pair for key a.
            if (values.next().equals(10)) values.remove();
        }
        assertFalse(map.containsKey("a"));
        assertEquals(3, map.get("c"));
        assertTrue(map.keySet().remove("c"));
        assertEquals(1, map.size());

        Map more = new HashMap();
        more.put("b", 200);
        more.put("d", 4);
        more.put("e", 5);
        map.putAll(more);
        // b is overwritten and d and e are added, giving 1 + 2 = 3 entries.
        assertEquals(3, map.size());
        assertEquals(200, map.get("b"));

        // True because b was removed, taking the size from 3 to 2; the unknown x alone changes
        // nothing, so the next call gives false.
        assertTrue(map.removeAll(Arrays.asList("b", "x")));
        assertFalse(map.removeAll(Arrays.asList("x")));
        // The remaining values keep their insertion order.
        assertEquals(Arrays.asList(4, 5), Arrays.asList(map.values().toArray()));
        map.entrySet().clear();
        assertTrue(map.isEmpty());
    }

    @Test
    public void removingKeepsTheOtherPairsTogether() {
        ArrayMap map = new ArrayMap();
        for (int i = 0; i < 10; i++) map.put("k" + i, i);
        map.remove("k0");
        map.remove("k5");
        // The two removals leave 8 pairs, and the null key adds a ninth.
        map.put(null, "none");
        assertEquals(9, map.size());
        for (int i = 1; i < 10; i++) {
            // k5 was removed, so get gives null for it.
            assertEquals(i == 5 ? null : i, map.get("k" + i));
        }
        assertEquals("none", map.get(null));
        // Entry containment also compares the value: 9 matches and 8 does not.
        assertTrue(map.entrySet().contains(new HashMap.SimpleEntry("k9", 9)));
        assertFalse(map.entrySet().contains(new HashMap.SimpleEntry("k9", 8)));
    }
}
