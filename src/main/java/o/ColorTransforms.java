/*
 * Groups mutable, Serializable single-value boxes for an object, an int, a long, a float and a
 * boolean. Each exposes a public field that callers read and write directly, and toString renders
 * only the held value through String.valueOf.
 */
package o;

import java.io.Serializable;

public final class ColorTransforms {

    public static final class ObjectHolder<T> implements Serializable {
        public T value;

        public final String toString() {
            // A null value prints as the text null, since String.valueOf(Object) accepts null.
            return String.valueOf(this.value);
        }
    }

    public static final class IntHolder implements Serializable {
        public int value;

        public final String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class LongHolder implements Serializable {
        public long value;

        public final String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class FloatHolder implements Serializable {
        public float value;

        public final String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class BooleanHolder implements Serializable {
        public boolean flag;

        public final String toString() {
            return String.valueOf(this.flag);
        }
    }
}
