package o

/** The lazily filled singleton holder (SingletonHolder) under the name the networking interfaces' companions use. */
typealias ComponentKey<T> = SingletonHolder<T>
