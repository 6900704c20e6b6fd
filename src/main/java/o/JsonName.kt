package o

/** Moshi's Json name annotation, under the other name the JSON models import. */
typealias JsonName = com.squareup.moshi.Json
