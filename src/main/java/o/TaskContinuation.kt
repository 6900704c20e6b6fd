package o

/** kotlin.coroutines.Continuation under another name (an alias of checkDeviceLocationSettings). */
typealias TaskContinuation<T> = checkDeviceLocationSettings<T>
