/*
 * Bundles four state trackers that share one task executor: a Boolean FlagTracker, a LevelTracker,
 * a network status tracker from NetworkStatusTrackers, and a Boolean SwitchTracker.
 */
package o

import android.content.Context

class TrackerSet private constructor(
    context: Context,
    taskExecutor: TaskExecutor,
    @JvmField val value: StateTracker<Boolean>,
    @JvmField val levelTracker: LevelTracker,
    @JvmField val networkStatusTracker: StateTracker<NetworkStatus>,
    @JvmField val switchTracker: StateTracker<Boolean>,
) {
    /**
     * Gives every tracker context.applicationContext rather than the Context passed in. Only the
     * four trackers are kept as fields.
     */
    constructor(context: Context, taskExecutor: TaskExecutor) : this(
        context,
        taskExecutor,
        FlagTracker(context.applicationContext, taskExecutor),
        LevelTracker(context.applicationContext, taskExecutor),
        NetworkStatusTrackers.value(context.applicationContext, taskExecutor),
        SwitchTracker(context.applicationContext, taskExecutor),
    )
}
