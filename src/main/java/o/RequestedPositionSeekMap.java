/*
 * Adapts the resetInternal base to getFirstMediaPeriodInfoOfNextPeriod, passing two fields of the
 * value argument to the base constructor. SuppressLint forwards its position to the base
 * TargetApi, and value always returns -1.
 */
package o;

final class RequestedPositionSeekMap extends resetInternal implements getFirstMediaPeriodInfoOfNextPeriod {
    public RequestedPositionSeekMap(long inputLength, long dataStartPosition,
                                    final setPlaybackParametersInternal.value value, boolean seekable) {
        super(inputLength, dataStartPosition, value.ForegroundServiceStartNotAllowedException,
                value.value, seekable);
    }

    @Override
    public final long SuppressLint(long position) {
        return TargetApi(position);
    }

    @Override
    public final long value() {
        return -1L;
    }
}
