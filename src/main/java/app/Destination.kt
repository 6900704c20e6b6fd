package app

/** kotlin.jvm.functions.Function0 under another name (an alias of o.navigateToDestination). */
typealias Destination<R> = o.navigateToDestination<R>
