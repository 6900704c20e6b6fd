package support

/** androidx.lifecycle.Observer under another name: onValue is onChanged. */
fun interface ValueObserver<T> : androidx.lifecycle.Observer<T> {
    fun onValue(value: T)

    override fun onChanged(value: T) = onValue(value)
}
