/*
 * Orders instances by comparing the EnumValue each returns from getEnum.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
public abstract class SortableEnum implements Comparable {
    public abstract EnumValue getEnum();

    @Override
    public int compareTo(Object other) {
        // A null argument passes the cast and then fails the null check.
        SortableEnum sortable = (SortableEnum) other;
        Intrinsics.checkNotNullParameter(sortable, "");
        return this.getEnum().compareTo(sortable.getEnum());
    }
}
