package o

/** The lazily filled singleton holder (SingletonHolder) under the name DrmSession's companion uses. */
typealias DrmSessionHolder<T> = SingletonHolder<T>
