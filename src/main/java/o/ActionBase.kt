package o

/** The lazily filled singleton holder (SingletonHolder) under the name SessionSetup's companion uses. */
typealias ActionBase<T> = SingletonHolder<T>
