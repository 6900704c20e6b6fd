/*
 * Unpacks start and end from the packed range, adjusts them against removedRange in one of five
 * cases, and repacks them through getTarget and isAvailable.value, so input and output share the
 * same packed form.
 */
package o;

public final class RangeClamper {
    // Shifts or shrinks a range after the second range has been removed.
    public static final long computeRange(long range, long removedRange) {
        int start = isAvailable.containsTypeVariable(range);
        int end = isAvailable.getComponentType(range);
        if (isAvailable.TargetApi(removedRange, range)) {
            // Depending on how the isAvailable checks relate the two ranges, the range collapses
            // to zero width at removedRange's start, loses removedRange's
            // ForegroundServiceStartNotAllowedException amount from its end, has its end moved to
            // removedRange's start, or both.
            if (isAvailable.ServiceStartNotAllowedException(removedRange, range)) {
                start = isAvailable.containsTypeVariable(removedRange);
                end = start;
            } else if (isAvailable.ServiceStartNotAllowedException(range, removedRange)) {
                end -= isAvailable.ForegroundServiceStartNotAllowedException(removedRange);
            } else if (!isAvailable.ServiceStartNotAllowedException(removedRange, start)) {
                end = isAvailable.containsTypeVariable(removedRange);
            } else {
                start = isAvailable.containsTypeVariable(removedRange);
                end -= isAvailable.ForegroundServiceStartNotAllowedException(removedRange);
            }
        } else if (end > isAvailable.containsTypeVariable(removedRange)) {
            start -= isAvailable.ForegroundServiceStartNotAllowedException(removedRange);
            end -= isAvailable.ForegroundServiceStartNotAllowedException(removedRange);
        }
        return isAvailable.value(getTarget.ForegroundServiceStartNotAllowedException(start, end));
    }
}
