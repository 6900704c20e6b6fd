package o

/** Moshi's @JsonClass under another name. */
typealias JsonModel = com.squareup.moshi.JsonClass
