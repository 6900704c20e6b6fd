package adjust

/** kotlin.jvm.functions.Function0 under another name (an alias of o.navigateToDestination). */
typealias NoArgFunction<R> = o.navigateToDestination<R>
