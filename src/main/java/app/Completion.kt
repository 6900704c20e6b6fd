package app

/** kotlin.coroutines.Continuation under another name (an alias of o.checkDeviceLocationSettings). */
typealias Completion<T> = o.checkDeviceLocationSettings<T>
