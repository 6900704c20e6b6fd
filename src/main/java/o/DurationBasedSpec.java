/*
 * Duration-based spec whose duration comes only from its two integer parts.
 */
package o;

public interface DurationBasedSpec<V extends SpecVector> extends VectorizedSpec<V>
{
    int major();
    
    int minor();
    
    @Override
    default long getDurationNanos(final V start, final V end, final V velocity) {
        ParameterChecks.checkNotNull(start, "");
        ParameterChecks.checkNotNull(end, "");
        ParameterChecks.checkNotNull(velocity, "");
        // For example, major 300 and minor 50 give 350 * 1000000 = 350000000 nanoseconds.
        return (this.major() + this.minor()) * 1000000L;
    }
}
