/*
 * Callable that returns what StoredValues holds under the "next_alarm_manager_id" key in the
 * transition's store. The null check runs first, so a missing transition fails before any lookup.
 */
package o;

import java.util.concurrent.Callable;

public final class NextAlarmIdCallable implements Callable {
    public final AlarmTransition transition;

    public NextAlarmIdCallable(AlarmTransition transition) {
        this.transition = transition;
    }

    @Override
    public final Object call() {
        AlarmTransition alarmTransition = this.transition;
        NullChecks.checkNotNull(alarmTransition, "");
        return StoredValues.get(alarmTransition.store, "next_alarm_manager_id");
    }
}
