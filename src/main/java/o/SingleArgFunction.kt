package o

/** kotlin.jvm.functions.Function1 under another name (an alias of onCameraSurfacesReleased). */
typealias SingleArgFunction<P1, R> = onCameraSurfacesReleased<P1, R>
