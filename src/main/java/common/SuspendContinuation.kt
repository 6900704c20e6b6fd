package common

/** kotlin.coroutines.Continuation under another name (an alias of o.checkDeviceLocationSettings). */
typealias SuspendContinuation<T> = o.checkDeviceLocationSettings<T>
