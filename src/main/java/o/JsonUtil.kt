package o

/** Moshi's adapter helpers (unexpectedNull, missingProperty, the default-constructor marker), under the name the generated JSON adapters import. */
typealias JsonUtil = com.squareup.moshi.internal.Util
