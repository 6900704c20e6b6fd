package core

/** kotlin.coroutines.Continuation under another name (an alias of o.checkDeviceLocationSettings). */
typealias TaskContinuation<T> = o.checkDeviceLocationSettings<T>
