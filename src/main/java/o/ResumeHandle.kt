package o

/** kotlin.coroutines.Continuation under another name; a class of its own because Java files name it too. */
interface ResumeHandle<in T> : checkDeviceLocationSettings<T>
