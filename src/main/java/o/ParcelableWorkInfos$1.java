/*
 * Forwards each callback argument to ParcelableWorkQuery$1.value after casting it to
 * com.calmezo.features.Record.SuppressLint, updating the static value counter before and after
 * that call.
 */
package o;

public final class ParcelableWorkInfos$1 implements getCurrentAdIndexInAdGroup {
    private static int base = 1;
    private static int value = 0;

    public final void TargetApi(Object obj) {
        // Scrambles the static counters; the results are not used elsewhere in this class.
        int start = base;
        int common = start & 21;
        // Adding the AND and the OR of two numbers gives their sum, so next is start + 21; with
        // base at 1 that is 1 + (20 | 1) = 22, and the counter becomes 22.
        int next = common + ((start ^ 21) | common);
        value = next % 128;
        int parity = next % 2;
        // A non-null obj of another type makes this cast throw ClassCastException; a null obj
        // passes the cast.
        ParcelableWorkQuery$1.value((com.calmezo.features.Record.SuppressLint) obj);
        int current = base;
        int shared = current & 69;
        int doubled = ((current ^ 69) | shared) << 1;
        int negated = -((current | 69) & ~shared);
        // doubled is twice (current | 69) and negated is minus (current ^ 69), so result equals
        // current + 69; with base at 1 that is 138 - 68 = 70.
        int result = (doubled ^ negated) + ((negated & doubled) << 1);
        value = result % 128;
        int resultParity = result % 2;
    }
}
