/*
 * Holds two values and fills any slot left out with EmptySlot.INSTANCE.
 */
package app;

public final class SlotPair {
    final Object secondValue;
    final Object value;

    public SlotPair(Object obj, Object obj2) {
        this.value = obj;
        this.secondValue = obj2;
    }

    /**
     * Both slots are empty.
     */
    public SlotPair() {
        this(EmptySlot.INSTANCE, EmptySlot.INSTANCE);
    }

    /**
     * Only the first slot is set.
     */
    public SlotPair(Object obj) {
        this(obj, EmptySlot.INSTANCE);
    }
}
