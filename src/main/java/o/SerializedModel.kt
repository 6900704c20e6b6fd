package o

/** Moshi's @JsonClass under another name. */
typealias SerializedModel = com.squareup.moshi.JsonClass
