/*
 * Sorts visited nodes into three name sets and records the outcome in a holder supplied by the
 * creator. TargetApi runs once per item. It builds a string from the node and the stored trigger
 * name, then stores HIDDEN, VISIBLE or DROP, depending on which set contains that string. It
 * returns true only while the holder is still null. ServiceStartNotAllowedException then reports
 * the holder's value, or NOT_CONSIDERED when nothing was recorded.
 */
package o;

public final class FilterException$containsTypeVariable extends access$8600.SuppressLint {
    /**
     * The holder comes in through the constructor, so whoever supplied it can read the recorded
     * result afterwards.
     */
    private ColorTransforms.TargetApi<FilterException.SuppressLint> ServiceStartNotAllowedException;
    private String ForegroundServiceStartNotAllowedException;

    @Override // o.access$8600.SuppressLint
    public final boolean TargetApi(Object item) {
        getTimeSinceLaunch node = (getTimeSinceLaunch) item;
        clearConnections.SuppressLint(node, "");
        onBurnInClicked builder = onBurnInClicked.ForegroundServiceStartNotAllowedException_3;
        String triggerName = this.ForegroundServiceStartNotAllowedException;
        clearConnections.SuppressLint(builder, "");
        clearConnections.SuppressLint(node, "");
        clearConnections.SuppressLint((Object) triggerName, "");
        String value = onBurnInClicked.value(onAnalyticsIndexChanged.ForegroundServiceStartNotAllowedException(node), triggerName);
        // The sets are checked in order, so a string found in more than one set gets the first
        // match: HIDDEN before VISIBLE before DROP. With no match, the holder keeps whatever it
        // held before.
        if (access$getFirebaseAnalytics$p.SuppressLint.TargetApi().contains(value)) {
            this.ServiceStartNotAllowedException.ServiceStartNotAllowedException = FilterException.SuppressLint.HIDDEN;
        } else if (access$getFirebaseAnalytics$p.SuppressLint.TypeReference().contains(value)) {
            this.ServiceStartNotAllowedException.ServiceStartNotAllowedException = FilterException.SuppressLint.VISIBLE;
        } else if (access$getFirebaseAnalytics$p.SuppressLint.ForegroundServiceStartNotAllowedException().contains(value)) {
            this.ServiceStartNotAllowedException.ServiceStartNotAllowedException = FilterException.SuppressLint.DROP;
        }
        return this.ServiceStartNotAllowedException.ServiceStartNotAllowedException == null;
    }

    @Override // o.access$8600.SuppressLint
    public final Object ServiceStartNotAllowedException() {
        FilterException.SuppressLint current = this.ServiceStartNotAllowedException.ServiceStartNotAllowedException;
        return current == null ? FilterException.SuppressLint.NOT_CONSIDERED : current;
    }

    FilterException$containsTypeVariable(String str, ColorTransforms.TargetApi<FilterException.SuppressLint> holder) {
        super();
        this.ForegroundServiceStartNotAllowedException = str;
        this.ServiceStartNotAllowedException = holder;
    }
}
