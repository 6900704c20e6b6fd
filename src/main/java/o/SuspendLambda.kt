package o

/** kotlin.coroutines.jvm.internal.SuspendLambda under its own name in this package. */
@Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias SuspendLambda = kotlin.coroutines.jvm.internal.SuspendLambda
