package o

/** A live value that backs a property (common.LiveDataDelegate) under an obfuscated name. */
typealias BaseJavetConsoleInterceptorExternalSyntheticLambda3<T> = common.LiveDataDelegate<T>
