package o

/** Kotlin's kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference) under the name the reference classes give it. */
typealias FunctionReferenceBase = kotlin.jvm.internal.FunctionReferenceImpl
