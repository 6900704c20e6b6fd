package o

/** Moshi's @Json under another name. */
typealias SerializedKey = com.squareup.moshi.Json
