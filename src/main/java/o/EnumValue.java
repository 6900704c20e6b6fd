package o;

/**
 * The value that a SortableEnum sorts by.
 */
public interface EnumValue extends Comparable<EnumValue> {
}
