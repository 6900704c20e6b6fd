package o

import kotlin.coroutines.Continuation

/** kotlin.coroutines.Continuation under an obfuscated name. */
interface checkDeviceLocationSettings<in T> : Continuation<T> {
    companion object {
        /** The continuation itself when it already is one of these, else a view of it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> of(completion: Continuation<T>): checkDeviceLocationSettings<T> =
            completion as? checkDeviceLocationSettings<T> ?: Wrapped(completion)

        private class Wrapped<T>(completion: Continuation<T>) : checkDeviceLocationSettings<T>, Continuation<T> by completion
    }
}
