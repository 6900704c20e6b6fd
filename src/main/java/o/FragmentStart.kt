package o

/** The start event that DelayedLambda1 and DelayedLambda3 receive: when it happened. */
class FragmentStart(val timestamp: Long)
