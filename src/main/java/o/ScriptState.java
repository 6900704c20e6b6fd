package o;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Holds two lookup tables: one keyed by a pair of classes and one keyed by a single class.
 * Instances are built from a {@link ScriptState.Builder}.
 */
public final class ScriptState {
    public final Map<ClassPair, TypeConverter<?, ?>> typeMap;
    public final Map<Class<?>, TypeWrapper<?, ?>> classMap;

    /**
     * The byte argument is ignored and only forwards to the private constructor.
     */
    public ScriptState(Builder builder, byte unused) {
        this(builder);
    }

    private ScriptState(Builder builder) {
        // Copies the builder's tables, so later builder edits leave this state unchanged.
        typeMap = new HashMap<>(builder.typeMap);
        classMap = new HashMap<>(builder.classMap);
    }

    /**
     * A builder class for creating {@link ScriptState} instances.
     */
    public static final class Builder {

        final Map<ClassPair, TypeConverter<?, ?>> typeMap;
        public final Map<Class<?>, TypeWrapper<?, ?>> classMap;

        /**
         * Instantiate a new builder.
         */
        public Builder() {
            typeMap = new HashMap<>();
            classMap = new HashMap<>();
        }

        /**
         * Instantiate a builder holding copies of the tables of an existing state.
         */
        public Builder(ScriptState state) {
            // Fresh maps, so edits to this builder never alter the source state's tables.
            typeMap = new HashMap<>(state.typeMap);
            classMap = new HashMap<>(state.classMap);
        }

    }

    /**
     * A pair of classes used as the key of {@link ScriptState#typeMap}.
     */
    public static final class ClassPair {
        private final Class<?> first;
        private final Class<?> second;

        /**
         * The byte argument is ignored; the pair is stored in the given order.
         */
        public ClassPair(Class first, Class second, byte unused) {
            this(first, second);
        }

        private ClassPair(Class<?> first, Class<?> second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ClassPair)) {
                return false;
            }
            ClassPair other = (ClassPair) obj;
            // Order matters, so (A, B) differs from (B, A); the other pair's classes must be
            // non-null.
            return other.first.equals(first) && other.second.equals(second);
        }

        @Override
        public final int hashCode() {
            // Hashes both classes in order, which matches equals.
            return Objects.hash(first, second);
        }

        @Override
        public final String toString() {
            return first.getSimpleName() + " with primitive type: " + second.getSimpleName();
        }
    }

}
