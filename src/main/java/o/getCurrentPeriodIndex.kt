package o

/** Marks a method of a lifecycle observer with the lifecycle event it belongs to. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class getCurrentPeriodIndex(val TargetApi: updatePlayWhenReady.ForegroundServiceStartNotAllowedException)
