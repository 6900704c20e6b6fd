package adjust

/** kotlin.jvm.functions.Function0 under another name. */
typealias NoArgFunction<R> = Function0<R>
