package common

/** A value that can be read and observed: androidx.lifecycle.LiveData under another name. */
typealias ValueSource<T> = androidx.lifecycle.LiveData<T>
