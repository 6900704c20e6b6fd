package o

/** Moshi's Types, under the name the generated JSON adapters import. */
typealias Types = com.squareup.moshi.Types
