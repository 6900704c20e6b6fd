/*
 * Single-method interface that supplies one long value.
 */
package o;

public interface GetTargetFragmentUsageViolation {
    long ForegroundServiceStartNotAllowedException();
}
