package o

/** kotlin.jvm.functions.Function1 under an obfuscated name. */
interface onCameraSurfacesReleased<in P1, out R> : (P1) -> R
