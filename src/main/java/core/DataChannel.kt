package core

/** A channel that hands received data to a callback. */
interface DataChannel {
    /** Called with each value that arrives. */
    fun interface Callback<T> : androidx.lifecycle.Observer<T>
}
