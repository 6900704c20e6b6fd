package o

/** The lazily filled singleton holder (SingletonHolder) under the name DataService's and IrisService's companion uses. */
typealias ServiceKey<T> = SingletonHolder<T>
