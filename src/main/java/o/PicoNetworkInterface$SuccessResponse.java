/*
 * Static helpers for int values, plus a fixed-size List view over a slice of an int array. clamp
 * bounds a value between a caller's minimum and a fixed maximum of 1073741823. toIntArray turns a
 * collection of numbers into an int array, copying the slice directly when given an IntArrayList.
 * IntArrayList holds a shared backing array with a start offset (inclusive) and an end offset
 * (exclusive). Every index it exposes is relative to start, so subList views share one array and
 * set writes through to it.
 */
package o;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class PicoNetworkInterface$SuccessResponse extends PicoNetworkInterface$ErrorResponse {
    /**
     * A min above 1073741823 is rejected with IllegalArgumentException before clamping; e.g.
     * clamp(5, 10) gives 10 and clamp(2000000000, 0) gives 1073741823.
     */
    public static int clamp(int value, int min) {
        com.google.common.base.Preconditions.checkArgument(min <= 1073741823, "min (%s) must be less than or equal to max (%s)", min, 1073741823);
        return Math.min(Math.max(value, min), 1073741823);
    }

    public static int[] toIntArray(Collection<? extends Number> collection) {
        // Fast path copies only the start..end slice of the backing array, so a subList view
        // converts to just its own elements.
        if (collection instanceof IntArrayList) {
            IntArrayList list = (IntArrayList) collection;
            return Arrays.copyOfRange(list.array, list.start, list.end);
        }
        // General path snapshots the collection first, then narrows each Number with intValue; a
        // null element fails with NullPointerException.
        Object[] elements = collection.toArray();
        int length = elements.length;
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            result[i] = ((Number) elements[i]).intValue();
        }
        return result;
    }

    /**
     * Size is end - start; add and remove are not overridden, so AbstractList makes them throw
     * UnsupportedOperationException and the size stays fixed.
     */
    public static final class IntArrayList extends AbstractList implements RandomAccess, Serializable {
        final int[] array;
        final int start;
        final int end;

        @Override
        public final Object set(int index, Object element) {
            // A non-Integer argument fails with ClassCastException before the bounds check; a null
            // one passes the check and fails on intValue.
            Integer newValue = (Integer) element;
            com.google.common.base.Preconditions.checkElementIndex(index, size());
            int[] values = this.array;
            // The index is relative to this view, and the write goes to the shared array, so it
            // shows through every view over that array.
            int position = this.start + index;
            int oldValue = values[position];
            values[position] = newValue.intValue();
            return Integer.valueOf(oldValue);
        }

        /**
         * Wraps the given array without copying it, so later writes to the array show in the list.
         */
        public IntArrayList(int[] values) {
            this(values, 0, values.length);
        }

        /**
         * Private, so only this class builds offset views; callers keep start <= end within the
         * array's bounds.
         */
        private IntArrayList(int[] values, int start, int end) {
            this.array = values;
            this.start = start;
            this.end = end;
        }

        @Override
        public final int size() {
            return this.end - this.start;
        }

        @Override
        public final boolean contains(Object obj) {
            // Anything that is not an Integer, including null or a Long, never matches.
            if (obj instanceof Integer) {
                int[] values = this.array;
                int target = ((Integer) obj).intValue();
                int from = this.start;
                int to = this.end;
                int position = from;
                while (true) {
                    if (position >= to) {
                        position = -1;
                        break;
                    } else if (values[position] == target) {
                        break;
                    } else {
                        position++;
                    }
                }
                if (position != -1) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int indexOf(Object obj) {
            int result;
            if (obj instanceof Integer) {
                int[] values = this.array;
                int target = ((Integer) obj).intValue();
                int from = this.start;
                int to = this.end;
                int position = from;
                while (true) {
                    result = -1;
                    if (position >= to) {
                        position = -1;
                        break;
                    } else if (values[position] == target) {
                        break;
                    } else {
                        position++;
                    }
                }
                // Turns the absolute array position back into a view index; e.g. with start 3, a
                // match at position 5 returns 2.
                if (position >= 0) {
                    result = position - from;
                }
                return result;
            }
            return -1;
        }

        @Override
        public final int lastIndexOf(Object obj) {
            int result;
            if (obj instanceof Integer) {
                int[] values = this.array;
                int target = ((Integer) obj).intValue();
                int from = this.start;
                // Scans backward from the last element, so the highest matching index is found
                // first.
                int position = this.end - 1;
                while (true) {
                    result = -1;
                    if (position < from) {
                        position = -1;
                        break;
                    } else if (values[position] == target) {
                        break;
                    } else {
                        position--;
                    }
                }
                if (position >= 0) {
                    result = position - from;
                }
                return result;
            }
            return -1;
        }

        @Override
        public final List<Integer> subList(int fromIndex, int toIndex) {
            com.google.common.base.Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
            // An empty range returns the shared immutable empty list rather than a view.
            if (fromIndex == toIndex) {
                return Collections.emptyList();
            }
            int[] values = this.array;
            int from = this.start;
            // View indexes are shifted by this view's start; e.g. with start 2, subList(1, 3)
            // covers array positions 3 up to 5, exclusive.
            return new IntArrayList(values, fromIndex + from, from + toIndex);
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Two IntArrayLists compare primitives element by element without boxing; any other
            // object goes through AbstractList's element-wise equals.
            if (obj instanceof IntArrayList) {
                IntArrayList other = (IntArrayList) obj;
                int size = size();
                if (other.size() != size) {
                    return false;
                }
                for (int i = 0; i < size; i++) {
                    if (this.array[this.start + i] != other.array[other.start + i]) {
                        return false;
                    }
                }
                return true;
            }
            return super.equals(obj);
        }

        @Override
        public final int hashCode() {
            int from = this.start;
            int hash = 1;
            for (int position = from; position < this.end; position++) {
                // Same formula as List.hashCode, since an Integer's hash is its value, so it
                // matches other lists of equal Integers; e.g. [1, 2] gives (31 + 1) * 31 + 2 =
                // 994.
                hash = (hash * 31) + this.array[position];
            }
            return hash;
        }

        @Override
        public final String toString() {
            if (size() == 0) {
                return "[]";
            }
            // Starting capacity allows about five characters per element.
            StringBuilder builder = new StringBuilder(size() * 5);
            builder.append('[');
            builder.append(this.array[this.start]);
            int position = this.start;
            while (true) {
                position++;
                if (position >= this.end) {
                    return builder.append(']').toString();
                }
                builder.append(", ");
                builder.append(this.array[position]);
            }
        }

        @Override
        public final Object get(int index) {
            com.google.common.base.Preconditions.checkElementIndex(index, size());
            return Integer.valueOf(this.array[this.start + index]);
        }

        @Override
        public final boolean isEmpty() {
            return this.end == this.start;
        }
    }
}
