package o

/** Moshi's Json name annotation, under the name the JSON models import. */
typealias Json = com.squareup.moshi.Json
