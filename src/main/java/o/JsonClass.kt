package o

/** Moshi's JsonClass annotation, under the name the JSON models import. */
typealias JsonClass = com.squareup.moshi.JsonClass
