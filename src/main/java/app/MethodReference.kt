package app

/** Kotlin's function-reference base under another name, as the app's function references extend it. */
typealias MethodReference = kotlin.jvm.internal.FunctionReferenceImpl
