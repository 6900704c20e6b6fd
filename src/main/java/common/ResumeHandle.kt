package common

/** kotlin.coroutines.Continuation under another name (an alias of o.checkDeviceLocationSettings). */
typealias ResumeHandle<T> = o.checkDeviceLocationSettings<T>
