package support

/** kotlin.jvm.functions.Function0 under another name (an alias of o.navigateToDestination). */
typealias Invokable<R> = o.navigateToDestination<R>
