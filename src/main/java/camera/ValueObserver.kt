package camera

/** androidx.lifecycle.Observer under another name. */
typealias ValueObserver<T> = androidx.lifecycle.Observer<T>
