package o

/** Moshi's JsonAdapter, under the name the generated JSON adapters import. */
typealias JsonAdapter<T> = com.squareup.moshi.JsonAdapter<T>
