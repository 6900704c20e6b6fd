package o

/**
 * The launcher. o/HostActivity.java is a second copy of its injected base (adjust.InjectedActivityBase)
 * and stays out of the build; the callers here mean the launcher itself.
 */
typealias HostActivity = com.calmezo.activity.CalmezoActivity
