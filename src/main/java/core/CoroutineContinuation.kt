package core

/** kotlin.coroutines.Continuation under another name (an alias of o.checkDeviceLocationSettings). */
typealias CoroutineContinuation<T> = o.checkDeviceLocationSettings<T>
