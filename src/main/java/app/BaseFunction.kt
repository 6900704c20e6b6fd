package app

/** kotlin.jvm.internal.Lambda under another name. */
typealias BaseFunction<R> = kotlin.jvm.internal.Lambda<R>
