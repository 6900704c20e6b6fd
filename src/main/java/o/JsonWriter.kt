package o

/** Moshi's JsonWriter, under the name the generated JSON adapters import. */
typealias JsonWriter = com.squareup.moshi.JsonWriter
