/*
 * An ExecutionEvent that holds execution details, context, runtime and an optional error code.
 * Each value is set once through the private constructor, so callers reach this type only through
 * builder().
 */
package o;

public final class DefaultExecutionEvent extends ExecutionEvent {

    private final ExecutionDetails details;
    private final ExecutionContext context;
    private final RuntimeInfo runtime;
    private final Integer errorCode;

    private DefaultExecutionEvent(
            ExecutionDetails details,
            ExecutionContext context,
            RuntimeInfo runtime,
            Integer errorCode
    ) {
        this.details = details;
        this.context = context;
        this.runtime = runtime;
        this.errorCode = errorCode;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public RuntimeInfo getV8Runtime() {
        return runtime;
    }

    @Override
    public ExecutionError getExecutionException() {
        // The stored details also serve as the execution error, so this returns null whenever the
        // details were null.
        return details;
    }

    /**
     * Collects details, context and error code, and each starts as null until it is assigned.
     */
    public static final class Builder {
        ExecutionDetails details = null;
        ExecutionContext context = null;
        Integer errorCode = null;

        private Builder() {}
    }
}
