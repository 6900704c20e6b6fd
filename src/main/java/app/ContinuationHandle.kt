package app

/** kotlin.coroutines.Continuation under another name (an alias of o.checkDeviceLocationSettings). */
typealias ContinuationHandle<T> = o.checkDeviceLocationSettings<T>
