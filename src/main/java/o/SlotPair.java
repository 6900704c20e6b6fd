/*
 * Holds a non-null source object with two DataRefs.Slot objects built from it at indices 0 and 1.
 */
package o;

public final class SlotPair {
    private final Object source;
    private final DataRefs.Slot first;
    private final DataRefs.Slot second;

    public SlotPair(Object obj) {
        Checks.checkNotNull(obj, "");
        this.source = obj;
        this.first = new DataRefs.Slot(obj, 0);
        this.second = new DataRefs.Slot(obj, 1);
    }
}
