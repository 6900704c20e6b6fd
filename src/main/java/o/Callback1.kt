package o

/** kotlin.jvm.functions.Function1 under another name (an alias of onCameraSurfacesReleased). */
typealias Callback1<P1, R> = onCameraSurfacesReleased<P1, R>
