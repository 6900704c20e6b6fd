package o

/** Kotlin's two-argument function type under another name, as PairCombiner implements it. */
typealias Invokable2 = (Any, Any) -> Any
