package app

/** kotlin.coroutines.Continuation under another name; a class of its own because Java files name it too. */
interface CoroutineCallback<in T> : o.checkDeviceLocationSettings<T>
