/*
 * Holds two ints and a long, set once in the constructor, beside the kind and name passed to
 * BaseEntry.
 */
package o;

final class CrisperPico extends BaseEntry {
    final int firstInt;
    final int secondInt;
    final long value;

    CrisperPico(int kind, String name, int first, int second, long value) {
        super(kind, name);
        firstInt = first;
        secondInt = second;
        this.value = value;
    }
}
