package o

/** kotlin.coroutines.jvm.internal.SuspendLambda under another obfuscated name: o.getDisplayCutoutList. */
typealias onEmailIsMissing = getDisplayCutoutList
