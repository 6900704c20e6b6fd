package app

/** kotlin.jvm.functions.Function1 under another name (an alias of o.onCameraSurfacesReleased). */
typealias Func1<P1, R> = o.onCameraSurfacesReleased<P1, R>
