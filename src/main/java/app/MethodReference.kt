package app

/** Kotlin's function-reference base under another name, as the app's function references extend it. */
typealias MethodReference = kotlin.jvm.internal.FunctionReferenceImpl

/** Kotlin's adapted function-reference base (a reference that fills default arguments) under another name. */
typealias AdaptedMethodReference = kotlin.jvm.internal.AdaptedFunctionReference

/** Kotlin's Pair under another name, as the bound references to the white-balance view model take it ("Lkotlin/Pair;"). */
typealias ValuePair<A, B> = kotlin.Pair<A, B>
