package o

/** kotlin.jvm.functions.Function3 under an obfuscated name. */
interface recoverTempDocFiles<in P1, in P2, in P3, out R> : (P1, P2, P3) -> R
