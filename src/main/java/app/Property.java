/*
 * Models typed key-value entries that each write themselves into a PropertyBag, so a caller can
 * fill a bag by calling writeTo on a series of properties. Each of the three implementations holds
 * a non-null key and value, puts one entry into bag.values, and has value-based equality, hashing
 * and a readable toString.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
public interface Property {

    /**
     * Implementations require a non-null bag and put one entry under their key.
     */
    void writeTo(PropertyBag bag);

    public final class BooleanProperty implements Property {
        private final String key;
        private final boolean value;

        /**
         * Key and flag are fixed at construction; a null key fails at once.
         */
        public BooleanProperty(String str, boolean flag) {
            super();
            Intrinsics.checkNotNullParameter(str, "");
            this.key = str;
            this.value = flag;
        }

        @Override
        public final void writeTo(PropertyBag bag) {
            Intrinsics.checkNotNullParameter(bag, "");
            String str = this.key;
            boolean flag = this.value;
            Intrinsics.checkNotNullParameter(str, "");
            // The flag is boxed, so the bag receives a Boolean object.
            bag.values.put(str, Boolean.valueOf(flag));
        }

        @Override
        public final boolean equals(Object obj) {
            // Identity returns true at once; otherwise the other object must be the same property
            // type with an equal key and an equal flag.
            if (this != obj) {
                if (!(obj instanceof BooleanProperty)) {
                    return false;
                }
                BooleanProperty other = (BooleanProperty) obj;
                if (!Intrinsics.areEqual(this.key, other.key)) {
                    return false;
                }
                if (this.value != other.value) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Consistent with equals: the key hash times 31, plus 1 for true or 0 for false, so
            // the same key with true and with false gives hashes that differ by exactly 1.
            return this.key.hashCode() * 31 + (this.value ? 1 : 0);
        }

        @Override
        public final String toString() {
            String str = this.key;
            boolean flag = this.value;
            // For example, key "ads" with true prints Boolean(key=ads, value=true).
            return "Boolean(key=" + str + ", value=" + flag + ")";
        }
    }

    public final class MapProperty implements Property {
        private final String key;
        private final PropertyBag value;

        public MapProperty(String str, PropertyBag bag) {
            super();
            Intrinsics.checkNotNullParameter(str, "");
            // The nested bag is held by reference.
            Intrinsics.checkNotNullParameter(bag, "");
            this.key = str;
            this.value = bag;
        }

        @Override
        public final void writeTo(PropertyBag bag) {
            Intrinsics.checkNotNullParameter(bag, "");
            String str = this.key;
            PropertyBag nested = this.value;
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(nested, "");
            // The entry's value is the nested bag's values object itself, not the PropertyBag
            // wrapper, so the outer bag and the nested bag share that object.
            bag.values.put(str, nested.values);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof MapProperty)) {
                    return false;
                }
                MapProperty other = (MapProperty) obj;
                if (!Intrinsics.areEqual(this.key, other.key)) {
                    return false;
                }
                // Value comparison goes through PropertyBag's equals, so two map properties are
                // equal only if that class treats their bags as equal.
                if (!Intrinsics.areEqual(this.value, other.value)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Same multiply-by-31 scheme as the other properties, with the bag's own hash as the
            // value part.
            return (this.key.hashCode() * 31) + this.value.hashCode();
        }

        @Override
        public final String toString() {
            String str = this.key;
            PropertyBag bag = this.value;
            // The bag is printed through its own toString.
            return "Map(key=" + str + ", value=" + bag + ")";
        }
    }

    public final class StringProperty implements Property {
        private final String key;
        private final String value;

        public StringProperty(String str, String text) {
            super();
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(text, "");
            this.key = str;
            this.value = text;
        }

        @Override
        public final void writeTo(PropertyBag bag) {
            Intrinsics.checkNotNullParameter(bag, "");
            String str = this.key;
            String text = this.value;
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(text, "");
            // Key and value are checked non-null again before the put.
            bag.values.put(str, text);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof StringProperty)) {
                    return false;
                }
                StringProperty other = (StringProperty) obj;
                if (!Intrinsics.areEqual(this.key, other.key)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.value, other.value)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // With key hash h1 and value hash h2 the result is h1 * 31 + h2, so swapping key and
            // value usually changes the hash.
            return (this.key.hashCode() * 31) + this.value.hashCode();
        }

        @Override
        public final String toString() {
            String str = this.key;
            String text = this.value;
            return "String(key=" + str + ", value=" + text + ")";
        }
    }
}
