package o

/** Moshi, under the name the generated JSON adapters import. */
typealias Moshi = com.squareup.moshi.Moshi
