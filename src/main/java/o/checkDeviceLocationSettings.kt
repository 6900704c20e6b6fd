package o

/** kotlin.coroutines.Continuation under an obfuscated name. */
interface checkDeviceLocationSettings<in T> : kotlin.coroutines.Continuation<T>
