/*
 * Contract for adding and removing adjustTargetLiveOffsetUs listeners over
 * getChildPeriodUidFromConcatenatedUid for multi-window mode changes.
 */
package o;

public interface MultiWindowModeListenerHost {
    void addOnMultiWindowModeChangedListener(adjustTargetLiveOffsetUs<getChildPeriodUidFromConcatenatedUid> listener);

    void removeOnMultiWindowModeChangedListener(adjustTargetLiveOffsetUs<getChildPeriodUidFromConcatenatedUid> listener);
}
