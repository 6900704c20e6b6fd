package app

/** kotlin.jvm.functions.Function0 under another name (an alias of o.navigateToDestination). */
typealias NullaryFunction<R> = o.navigateToDestination<R>
