package o

/** The lazily filled singleton holder (SingletonHolder) under the name PremiumStatusSource's companion uses. */
typealias PremiumStatusBase<T> = SingletonHolder<T>
