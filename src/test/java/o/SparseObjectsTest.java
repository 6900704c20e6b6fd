package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * An absent key's lookup gives -(insertion point + 1), so a caller can insert it in key order.
 */
public class SparseObjectsTest {

    @Test
    public void absentKeyInAOneEntrySetGivesItsInsertionPoint() {
        SparseObjects objects = SharedElementEnterTransition.empty().put(5L, "five");
        assertEquals(-1, objects.indexOfKey(3L));
        assertEquals(-2, objects.indexOfKey(7L));
    }
}
