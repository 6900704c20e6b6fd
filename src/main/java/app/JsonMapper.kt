package app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.reflect.KType

/** The Moshi that the backend's requests and answers are read and written with. */
fun defaultJsonMapper(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

/** The adapter for [type]. */
@OptIn(ExperimentalStdlibApi::class)
fun <T> Moshi.jsonAdapter(type: KType): JsonAdapter<T> = adapter(type)
