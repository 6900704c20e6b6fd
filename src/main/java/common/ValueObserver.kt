package common

/** androidx.lifecycle.Observer under another name; a class of its own because Java files name it too. */
fun interface ValueObserver<T> : androidx.lifecycle.Observer<T> {
    /** Called with each new value. */
    fun interface ValueCallback<T> : androidx.lifecycle.Observer<T>
}
