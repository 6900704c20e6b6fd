package core

/** kotlin.coroutines.Continuation under another name; a class of its own because Java files name it too. */
interface Resumable<in T> : o.checkDeviceLocationSettings<T>
