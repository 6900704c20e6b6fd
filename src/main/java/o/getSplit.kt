package o

/** Kotlin's Triple under the name the tone-map model gives its three tone points. */
typealias getSplit<A, B, C> = Triple<A, B, C>
