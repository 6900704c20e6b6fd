/*
 * Holds an execution failure, a value getter, a runtime handle and an id in final fields, and
 * exposes the failure and the runtime through the ExecutionRecord overrides. A nested Builder,
 * obtained through builder(), starts with its fields unset.
 */
package o;

public final class DefaultExecutionRecord extends ExecutionRecord {
    private final TypedExecutionFailure type;
    private final ValueGetter getter;
    private final RuntimeHandle runtime;
    private final Integer id;

    /**
     * The byte argument is ignored; it only gives package code a way to reach the private
     * four-argument constructor.
     */
    DefaultExecutionRecord(TypedExecutionFailure type, ValueGetter getter, RuntimeHandle runtime, Integer id, byte b) {
        this(type, getter, runtime, id);
    }

    private DefaultExecutionRecord(TypedExecutionFailure type, ValueGetter getter, RuntimeHandle runtime, Integer id) {
        this.type = type;
        this.getter = getter;
        this.runtime = runtime;
        this.id = id;
    }

    public static Builder builder() {
        return new Builder((byte) 0);
    }

    @Override
    public final RuntimeHandle getRuntime() {
        return this.runtime;
    }

    @Override
    public final ExecutionFailure getExecutionException() {
        // The stored TypedExecutionFailure is returned as the wider ExecutionFailure type.
        return this.type;
    }

    public static final class Builder {
        /**
         * Package-private fields that start as null; neither Builder constructor is public, so
         * builder() is the way in from outside the package.
         */
        TypedExecutionFailure type;
        ValueGetter getter;
        Integer id;

        Builder(byte b) {
            this();
        }

        private Builder() {
            this.type = null;
            this.getter = null;
            this.id = null;
        }
    }
}
