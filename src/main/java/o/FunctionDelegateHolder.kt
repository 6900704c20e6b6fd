package o

/** kotlin.jvm.internal.FunctionAdapter under an obfuscated name: an adapter that exposes the function it wraps. */
typealias FunctionDelegateHolder = kotlin.jvm.internal.FunctionAdapter
