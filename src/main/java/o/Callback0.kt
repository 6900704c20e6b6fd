package o

/** kotlin.jvm.functions.Function0 under another name (an alias of navigateToDestination). */
typealias Callback0<R> = navigateToDestination<R>
