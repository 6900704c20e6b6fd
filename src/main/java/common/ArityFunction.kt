package common

/** kotlin.jvm.internal.Lambda under another name. */
typealias ArityFunction<R> = kotlin.jvm.internal.Lambda<R>
