package core

/** kotlin.jvm.functions.Function1 under another name (an alias of o.onCameraSurfacesReleased). */
typealias OneArgFunction<P1, R> = o.onCameraSurfacesReleased<P1, R>
