package app

/** kotlin.coroutines.jvm.internal.ContinuationImpl under the name SaveConsentsContinuation extends. */
internal typealias SuspendStep = kotlin.coroutines.jvm.internal.ContinuationImpl
