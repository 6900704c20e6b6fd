package o

/** kotlin.jvm.functions.Function0 under an obfuscated name. */
interface navigateToDestination<out R> : () -> R
